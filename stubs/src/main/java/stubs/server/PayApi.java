// Stand-in for the payment module's servers: ApiService ({code,msg,success,data}, at the root) and the life-payment proxy MSHApiService (head/body, under "platproxy/").
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServer.Req;

import static stubs.server.Env.arr;
import static stubs.server.Env.o;
import static stubs.server.Env.str;
import static stubs.server.Env.u;
import static stubs.server.UniteApi.auth;

final class PayApi {
    private static Store st;
    /** Points per yuan of deduction, and the share of a bill that points may pay. */
    static final int POINTS_PER_YUAN = 100;
    static final double MAX_DEDUCTION_SHARE = 0.1;

    private PayApi() {
    }

    static void register(Store store) {
        st = store;
        bills();
        deposits();
        orders();
        afterPayment();
        StandInServer.on("platproxy/pay/doAddPaymentForLife", PayApi::lifePayment);
    }

    static String money(double v) {
        return String.format("%.2f", Store.round(v));
    }

    static double sum(List<JsonObject> cycles) {
        double s = 0;
        for (JsonObject c : cycles) s += c.get("sumFee").getAsDouble();
        return Store.round(s);
    }

    static double balance(String houseId) {
        double b = 0;
        for (Map.Entry<String, Double> e : st.deposits.entrySet()) if (e.getKey().startsWith(houseId + "|")) b += e.getValue();
        return Store.round(b);
    }

    // ---------------------------------------------------------------- bills

    private static void bills() {
        auth("c-unite/unite-pay/doQueryHouseAcctbill", (r, u) -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject hu : st.housesOf(str(u, "userId"), "2")) {
                JsonObject room = st.rooms.get(str(hu, "houseId"));
                double total = sum(st.unpaidCycles(str(hu, "houseId")));
                out.add(o("houseId", str(room, "houseId"), "projectId", str(room, "projectId"), "projectName", str(room, "projectName"),
                        "roomName", str(room, "houseFullName"), "houseName", str(room, "houseFullName"), "houseFullName", str(room, "houseFullName"),
                        "custName", st.custName(str(room, "houseId")), "totalFee", money(total), "finalFee", money(total), "deduction", "0.00",
                        "integral", 0, "currentBalance", money(balance(str(room, "houseId"))), "role", str(hu, "role"),
                        "roleName", Store.roleName(str(hu, "role")), "isDefault", str(hu, "isDefault"), "houseUserId", str(hu, "houseUserId")));
            }
            return u(o("current", 1, "size", out.size(), "total", out.size(), "pages", 1, "records", arr(out)));
        });
        auth("c-unite/unite-pay/doQueryAcctbill", (r, u) -> {
            String houseId = r.s("houseId");
            JsonObject room = st.rooms.get(houseId);
            if (room == null || !bound(u, houseId)) return u(400, "未绑定该房屋", null);
            List<JsonObject> cycles = st.unpaidCycles(houseId);
            JsonArray outJson = new JsonArray();
            for (JsonObject c : cycles) {
                for (JsonElement fe : c.getAsJsonArray("feeList")) {
                    JsonObject f = fe.getAsJsonObject();
                    outJson.add(o("feesId", str(f, "feeId"), "feeFen", String.valueOf(Math.round(f.get("amount").getAsDouble() * 100)),
                            "houseType", "住宅", "meterReading", str(f, "meterReading"), "staryyyy", str(f, "feeStarYear"), "feeDate", str(f, "feeDate"),
                            "lateName", "", "isLock", "N", "lateFen", "0", "houseName", str(room, "houseFullName"), "costName", str(f, "feeName"),
                            "yyyyMM", str(c, "cycle"), "endyyyy", str(f, "feeEndYear")));
                }
            }
            return u(o("houseName", str(room, "houseFullName"), "custName", st.custName(houseId), "totalFee", money(sum(cycles)),
                    "lateFeeCount", "0", "isYearAll", "N", "inStr", "", "outStr", outJson.toString(), "cycleList", arr(cycles), "outJsonList", outJson));
        });
        auth("c-unite/unite-pay/doQueryIntegralAcctbill", (r, u) -> {
            double total = 0;
            JsonElement list = r.body().get("billList");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) total += billAmount(e);
            }
            total = Store.round(total);
            int points = st.points(str(u, "userId"));
            double deduction = Math.min(Math.floor(points / (double) POINTS_PER_YUAN * 100) / 100, Math.floor(total * MAX_DEDUCTION_SHARE * 100) / 100);
            int integral = (int) Math.round(deduction * POINTS_PER_YUAN);
            return u(o("deduction", money(deduction), "finalFee", money(total - deduction), "integral", integral, "totalFee", money(total)));
        });
        auth("c-unite/unite-pay/checkDepositConfig", (r, u) -> {
            String houseId = r.s("houseId");
            List<JsonObject> cycles = st.unpaidCycles(houseId);
            JsonObject p = st.projects.get(r.s("projectId").isEmpty() ? str(st.rooms.get(houseId), "projectId") : r.s("projectId"));
            String latest = cycles.isEmpty() ? "" : str(cycles.get(cycles.size() - 1), "cycle");
            return u(o("projectId", Env.num(str(p, "projectId"), 0), "projectName", str(p, "name"), "yearPay", 0, "flag", 1,
                    "preStorage", cycles.isEmpty() ? 0 : 1, "preStorageMonth", latest, "preStorageStartDate", "", "preStorageEndDate", "",
                    "estatePayMethod", "1", "carRenewalMaxDuration", 12, "modifyCarNumber", 0, "mergeAllHouseFlag", 0));
        });
        auth("c-unite/unite-pay/payment/checkUserPaymentInOrder", (r, u) -> {
            for (JsonObject o : st.orders.values()) {
                if (str(o, "userId").equals(str(u, "userId")) && o.get("status").getAsInt() == 1001 && HostApi.recent(o)) return u(true);
            }
            return u(false);
        });
    }

    static boolean bound(JsonObject u, String houseId) {
        for (JsonObject hu : st.housesOf(str(u, "userId"), "2")) if (str(hu, "houseId").equals(houseId)) return true;
        return false;
    }

    /** The amount of one bill entry as the client sends it (a fee, a cycle, or a plain number). */
    static double billAmount(JsonElement e) {
        if (e.isJsonPrimitive()) return e.getAsDouble();
        if (!e.isJsonObject()) return 0;
        JsonObject o = e.getAsJsonObject();
        if (o.has("feeList") && o.get("feeList").isJsonArray()) {
            double s = 0;
            for (JsonElement f : o.getAsJsonArray("feeList")) s += billAmount(f);
            return s;
        }
        for (String k : new String[]{"amount", "sumFee", "feeFen"}) {
            if (o.has(k) && !str(o, k).isEmpty()) return "feeFen".equals(k) ? o.get(k).getAsDouble() / 100 : o.get(k).getAsDouble();
        }
        return 0;
    }

    // ---------------------------------------------------------------- pre-stored accounts

    private static void deposits() {
        auth("c-unite/unite-pay/payment/doQueryDepositConfig", (r, u) -> {
            String houseId = r.s("houseId");
            JsonObject room = st.rooms.get(houseId);
            if (room == null) return u(400, "房屋不存在", null);
            JsonArray items = new JsonArray();
            for (JsonElement ie : st.seed.getAsJsonArray("depositItems")) {
                JsonObject i = ie.getAsJsonObject();
                JsonArray amounts = new JsonArray();
                for (JsonElement a : i.getAsJsonArray("amounts")) amounts.add(o("amount", a.getAsString(), "remark", "", "flag", 0));
                items.add(o("depositType", str(i, "depositType"), "chargeItemId", str(i, "chargeItemId"), "chargeItemName", str(i, "chargeItemName"),
                        "depositDetailConfigVo", amounts, "currentItemBalance", money(st.deposits.getOrDefault(houseId + "|" + str(i, "chargeItemId"), 0.0)),
                        "minBalance", str(i, "minBalance"), "maxBalance", str(i, "maxBalance"), "customerId", str(u, "userId")));
            }
            return u(o("currentBalance", money(balance(houseId)), "depositConfigVo", items, "ysHouseId", houseId,
                    "ysCommId", str(room, "projectId"), "houseId", houseId));
        });
        auth("c-unite/unite-pay/payment/doAddDeposit", (r, u) -> {
            String houseId = r.s("houseId");
            if (!bound(u, houseId)) return u(400, "未绑定该房屋", null);
            double amount = Double.parseDouble(r.s("depositBalance").isEmpty() ? "0" : r.s("depositBalance"));
            JsonObject item = null;
            for (JsonElement ie : st.seed.getAsJsonArray("depositItems")) if (str(ie.getAsJsonObject(), "chargeItemId").equals(r.s("chargeItemId"))) item = ie.getAsJsonObject();
            if (item == null) return u(400, "预存项目不存在", null);
            if (amount < Double.parseDouble(str(item, "minBalance")) || amount > Double.parseDouble(str(item, "maxBalance"))) {
                return u(400, "预存金额需在" + str(item, "minBalance") + "至" + str(item, "maxBalance") + "元之间", null);
            }
            JsonObject order = st.newOrder("deposit", str(u, "userId"), houseId, r.s("projectId"), amount, new ArrayList<>(), r.body().deepCopy());
            return u(o("payChannel", str(order, "payChannel"), "webOrder", str(order, "webOrder"), "sceneCode", str(order, "sceneCode")));
        });
        auth("c-unite/unite-pay/payment/doQueryDepositAndUseList", (r, u) -> {
            String houseId = r.s("houseId");
            JsonObject room = st.rooms.get(houseId);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject d : st.depositRecords) {
                if (!str(d, "houseId").equals(houseId)) continue;
                String itemName = "";
                for (JsonElement ie : st.seed.getAsJsonArray("depositItems")) if (str(ie.getAsJsonObject(), "chargeItemId").equals(str(d, "chargeItemId"))) itemName = str(ie.getAsJsonObject(), "chargeItemName");
                out.add(0, o("depositType", "1", "houseName", str(room, "houseFullName"), "chargeItemName", itemName, "customerID", Env.num(str(u, "userId"), 0),
                        "customerName", st.custName(houseId), "chargeItemID", Env.num(str(d, "chargeItemId"), 0), "houseID", houseId,
                        "remark", str(d, "remark"), "operatorDate", str(d, "operatorDate"), "subjectCode", "", "occurBalance", d.get("occurBalance").getAsDouble(),
                        "squareTypeName", str(d, "squareTypeName")));
            }
            return u(arr(out));
        });
    }

    // ---------------------------------------------------------------- orders and their state

    private static void orders() {
        auth("c-unite/unite-pay/payment/doAddRechargeInOrder", (r, u) -> {
            String houseId = r.s("houseId");
            if (!bound(u, houseId)) return u(400, "未绑定该房屋", null);
            List<String> unpaid = new ArrayList<>();
            for (JsonObject c : st.unpaidCycles(houseId)) for (JsonElement f : c.getAsJsonArray("feeList")) unpaid.add(str(f.getAsJsonObject(), "feeId"));
            List<String> feeIds = new ArrayList<>();
            double amount = 0;
            JsonElement items = r.body().get("feeItem");
            if (items != null && items.isJsonArray()) {
                for (JsonElement f : items.getAsJsonArray()) {
                    String id = str(f.getAsJsonObject(), "feeId");
                    if (!unpaid.contains(id)) return u(400, "账单已缴或不存在：" + id, null);
                    feeIds.add(id);
                    amount += billAmount(f);
                }
            }
            if (feeIds.isEmpty()) return u(400, "请选择支付账单", null);
            amount = Store.round(amount);
            String finalFee = r.s("finalFee");
            double pay = finalFee.isEmpty() ? amount : Double.parseDouble(finalFee);
            JsonObject extra = r.body().deepCopy();
            extra.addProperty("orderAmount", amount);
            JsonObject order = st.newOrder("bill", str(u, "userId"), houseId, r.s("projectId"), pay, feeIds, extra);
            return u(o("payChannel", str(order, "payChannel"), "webOrder", str(order, "webOrder"), "sceneCode", str(order, "sceneCode")));
        });
        auth("unite/unite-pay/wxpayconfig/doQueryWxConfig", (r, u) -> {
            JsonObject w = st.seed.getAsJsonObject("wxPay").deepCopy();
            w.addProperty("notify_url", st.url("pay/notify"));
            return u(w);
        });
        auth("c-unite/unite-pay/payment/findPaymentByWebOrder", (r, u) -> {
            JsonObject o = st.orders.get(r.s("weborder").isEmpty() ? r.s("webOrder") : r.s("weborder"));
            if (o == null) return u(400, "订单不存在", null);
            return u(o("paymentId", str(o, "paymentId"), "orderStatus", str(o, "status")));
        });
        auth("c-unite/unite-pay/payment/queryUserPaymentHistoryList", (r, u) -> u(arr(history(u, "", r.s("payMonth")))));
        auth("c-unite/unite-pay/payment/queryPaymentListFromNewSeeV2", (r, u) -> u(arr(history(u, r.s("houseId"), r.s("payMonth")))));
        auth("c-unite/unite-pay/payment/doQueryPaymentDetailV2", (r, u) -> {
            for (JsonObject h : st.paymentHistory) {
                if (!str(h, "orderNo").equals(r.s("orderNo"))) continue;
                JsonObject room = st.rooms.get(str(h, "houseId"));
                JsonArray recharges = new JsonArray();
                double amount = h.get("orderAmount").getAsDouble();
                recharges.add(o("chargeItemID", "601", "chargeItemName", str(h, "chargeItemName"), "calcStartDate", str(h, "cycle"),
                        "calcEndDate", str(h, "cycle"), "chargeDetailID", "", "subjectCode", "", "paidChargeSum", amount, "discount", 0));
                boolean invoiced = false;
                for (JsonObject inv : st.invoices) if (str(inv, "feesIds").equals(str(h, "orderNo"))) invoiced = true;
                return u(o("orderNo", str(h, "orderNo"), "orderStatus", h.get("orderStatus").getAsInt(), "status", "已支付", "orderAmount", amount,
                        "discountSum", 0, "totalAmount", amount, "orderTime", str(h, "orderTime"), "orderPayTime", str(h, "orderPayTime"),
                        "payTypeName", str(h, "payTypeName"), "customerID", str(u, "userId"), "customerName", st.custName(str(h, "houseId")),
                        "houseID", str(h, "houseId"), "houseName", str(room, "houseFullName"), "chargeItemID", "601", "chargeItemName", str(h, "chargeItemName"),
                        "calcStartDate", str(h, "cycle"), "calcEndDate", str(h, "cycle"), "chargeDetailID", "", "subjectCode", "", "paidChargeSum", amount,
                        "discount", 0, "billNum", str(h, "orderNo"), "billJPGUrl", "", "projectName", str(room, "projectName"),
                        "canInvoice", invoiced ? "0" : "1", "recharges", recharges));
            }
            return u(400, "订单不存在", null);
        });
        auth("c-unite/unite-pay/invoice/doAddInvoiceV3", (r, u) -> {
            if (r.s("invoiceTitle").trim().isEmpty()) return u(400, "请输入发票抬头", null);
            if (!r.s("receiveMail").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return u(400, "请填写正确的邮箱地址", null);
            boolean known = false;
            for (JsonObject h : st.paymentHistory) if (str(h, "orderNo").equals(r.s("feesIds"))) known = true;
            if (!known) return u(400, "订单不存在", null);
            for (JsonObject inv : st.invoices) if (str(inv, "feesIds").equals(r.s("feesIds"))) return u(400, "该订单已申请开票", null);
            JsonObject inv = r.body().deepCopy();
            inv.addProperty("userId", str(u, "userId"));
            inv.addProperty("invoiceId", st.newId());
            inv.addProperty("createTime", Store.now());
            st.invoices.add(inv);
            return u(o("invoiceId", str(inv, "invoiceId")));
        });
    }

    static List<JsonElement> history(JsonObject u, String houseId, String month) {
        List<String> houses = new ArrayList<>();
        for (JsonObject hu : st.housesOf(str(u, "userId"), "2")) houses.add(str(hu, "houseId"));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject h : st.paymentHistory) {
            if (!houses.contains(str(h, "houseId")) || (!houseId.isEmpty() && !houseId.equals(str(h, "houseId")))) continue;
            if (!month.isEmpty() && !str(h, "orderPayTime").startsWith(month)) continue;
            JsonObject room = st.rooms.get(str(h, "houseId"));
            out.add(0, o("projectName", str(room, "projectName"), "orderNo", str(h, "orderNo"), "orderStatus", h.get("orderStatus").getAsInt(),
                    "roomName", str(room, "houseFullName"), "chargeItemName", str(h, "chargeItemName"), "orderAmount", h.get("orderAmount").getAsDouble(),
                    "orderTime", str(h, "orderTime"), "payTypeName", str(h, "payTypeName"), "houseId", str(h, "houseId"), "projectId", str(room, "projectId"),
                    "customerID", str(u, "userId"), "customerName", st.custName(str(h, "houseId")), "orderPayTime", str(h, "orderPayTime")));
        }
        return out;
    }

    // ---------------------------------------------------------------- the payment result page

    private static void afterPayment() {
        auth("c-unite/unite-clientside/integralUserRecord/queryPayIntegralToBeClaimed", (r, u) -> {
            JsonObject c = st.claimables.get(r.s("weborder"));
            if (c == null || c.get("claimed").getAsBoolean() || !str(c, "userId").equals(str(u, "userId"))) return u(null);
            return u(o("id", str(c, "id"), "integral", c.get("integral").getAsInt()));
        });
        auth("c-unite/unite-clientside/integralUserRecord/pickUp", (r, u) -> {
            int n = 0;
            if (r.json != null && r.json.isJsonArray()) {
                for (JsonElement id : r.json.getAsJsonArray()) {
                    for (JsonObject c : st.claimables.values()) {
                        if (str(c, "id").equals(id.getAsString()) && !c.get("claimed").getAsBoolean() && str(c, "userId").equals(str(u, "userId"))) {
                            c.addProperty("claimed", true);
                            st.addPoints(str(u, "userId"), c.get("integral").getAsInt(), "缴费奖励积分", "物业缴费");
                            n++;
                        }
                    }
                }
            }
            return n == 0 ? u(400, "没有可领取的积分", null) : u(n);
        });
        auth("c-unite/unite-tool/appPoint/log/function", (r, u) -> {
            for (JsonObject e : st.evaluations) if (str(e, "userId").equals(str(u, "userId"))) return u(false);
            return u(true);
        });
        auth("c-unite/unite-data/functionScore/doQueryScoreDetail", (r, u) -> u(st.seed.getAsJsonObject("scoreDetail")));
        auth("c-unite/unite-data/functionScore/add", (r, u) -> {
            if (r.s("score").isEmpty()) return u(400, "请对本次服务评价", null);
            JsonObject e = r.body().deepCopy();
            e.addProperty("userId", str(u, "userId"));
            e.addProperty("createTime", Store.now());
            st.evaluations.add(e);
            return u(null);
        });
        auth("c-unite/unite-app/newModule/queryDrainageModulesByProject", (r, u) -> u(new JsonArray()));
        auth("c-unite/unite-appraise/appraise-record/getRecordUrlList", (r, u) -> u(new JsonArray()));
    }

    // ---------------------------------------------------------------- life-payment proxy

    private static Object lifePayment(Req r) {
        String userId = st.sessions.get(str(r.head(), "cloudSessionId"));
        if (userId == null) userId = UniteApi.tokenUser(r);
        if (userId == null) return o("head", Env.head(r, Env.EXPIRED, "登录已失效", null, null), "body", new JsonObject(), "success", false);
        JsonObject order = st.orders.get(r.s("webOrder"));
        if (order == null || !str(order, "userId").equals(userId)) {
            return o("head", Env.head(r, Env.FAIL, "订单不存在", null, null), "body", new JsonObject(), "success", false);
        }
        order.addProperty("payTypeName", "alipay".equals(r.s("bankName")) ? "支付宝" : "微信");
        JsonObject wx = st.seed.getAsJsonObject("wxPay");
        return o("head", Env.head(r, Env.OK, "成功", null, null), "body", o("webOrder", str(order, "webOrder"), "payInfo", HostApi.payInfo(order),
                "sceneCode", str(order, "sceneCode"), "userName", str(wx, "userName"), "miniprogramType", str(wx, "miniprogramType")), "success", true);
    }
}
