// Stand-in for the app's unite gateway (OtherServiceApi, {code,msg,data} with code 200), served at the server root.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer.Req;

import static stubs.server.Env.arr;
import static stubs.server.Env.num;
import static stubs.server.Env.o;
import static stubs.server.Env.records;
import static stubs.server.Env.str;
import static stubs.server.Env.u;

final class UniteApi {
    private static Store st;

    interface UserRoute {
        Object handle(Req r, JsonObject user) throws Exception;
    }

    private UniteApi() {
    }

    /** The user of the unite access token the request carries (header brireno-unite-auth or Authorization), or null. */
    static String tokenUser(Req r) {
        String t = token(r);
        return t.isEmpty() ? null : st.uniteUser(t);
    }

    static String token(Req r) {
        String t = r.header("brireno-unite-auth");
        if (t.isEmpty()) t = r.header("Authorization").replaceFirst("(?i)^bearer\\s+", "");
        if (t.isEmpty()) t = r.header("token");
        return t;
    }

    static StandInServer.Reply expired() {
        return StandInServer.Reply.json(401, u(401, "token已过期，请重新获取", null));
    }

    /**
     * A call that needs a live unite access token this server issued: an unknown or expired token
     * gets HTTP 401 (the client refreshes and retries); a request with no token at all gets code 403,
     * since a refresh would not add one.
     */
    static void auth(String path, UserRoute route) {
        StandInServer.on(path, r -> {
            String id = tokenUser(r);
            if (id != null) return route.handle(r, st.users.get(id));
            return token(r).isEmpty() ? u(403, "缺少统一认证令牌（请求头 brireno-unite-auth）", null) : expired();
        });
    }

    static void register(Store store) {
        st = store;
        tokens();
        users();
        houses();
        keeper();
        activities();
        content();
        app();
    }

    // ---------------------------------------------------------------- tokens

    private static void tokens() {
        StandInServer.on("unite/unite-auth/token/mshToUnite", r -> {
            String userId = st.sessions.get(r.s("cloudSessionId"));
            // Not 401: the client answers 401 with a token refresh and then asks here again.
            return userId == null ? u(403, "会话无效，请重新登录", null) : u(st.issueUnite(userId, null));
        });
        StandInServer.on("unite/unite-auth/token", r -> {
            if (!"refresh_token".equals(r.s("grantType"))) return u(400, "不支持的授权方式", null);
            String userId = st.uniteRefresh.get(r.s("refreshToken"));
            return userId == null ? u(401, "refreshToken无效", null) : u(st.issueUnite(userId, r.s("refreshToken")));
        });
        // the request timeout (ms) the app is configured to wait for (an int in the app's bean)
        StandInServer.on("unite/unite-data/open/openRequest", r -> u(o("millisecond", 8000)));
        StandInServer.on("unite/unite-system/agreement/v1/open/addUserAgreeAgreement", r -> {
            JsonObject a = r.body().deepCopy();
            a.addProperty("time", Store.now());
            st.agreements.add(a);
            return u("ok");
        });
    }

    // ---------------------------------------------------------------- users

    private static void users() {
        auth("c-unite/unite-data/data/users/doQueryUserByApp", (r, u) -> u(HostApi.userView(u)));
        auth("c-unite/unite-data/data/users/doQueryAuthUser", (r, u) -> u(Env.pick(u, "userId", "phone", "realName", "cardType", "idNumber")));
        auth("c-unite/unite-data/data/users/checkUserInfo", (r, u) -> {
            String idNumber = r.s("idNumber").trim();
            String name = r.s("userName").trim();
            if (idNumber.isEmpty() || name.isEmpty()) return u(400, "请填写姓名和证件号码", null);
            JsonObject holder = holderOf(idNumber, u);
            if (holder != null) {
                String p = str(holder, "phone");
                return u(o("resultType", "3", "idNumber", idNumber, "realName", name, "phone", p.substring(0, 3) + "****" + p.substring(7), "phoneFull", p));
            }
            JsonObject b = o("realName", name, "cardType", r.s("cardType"), "idNumber", idNumber);
            HostApi.setIdentity(u, b);
            return u(o("resultType", "1", "idNumber", idNumber, "realName", name, "phone", str(u, "phone"), "phoneFull", str(u, "phone")));
        });
        auth("c-unite/unite-data/data/users/perfectUserInfo", (r, u) -> u(HostApi.setIdentity(u, r.body())));
        auth("c-unite/unite-data/data/users/userPhoneCode", (r, u) -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) return u(400, "请输入正确手机号", null);
            JsonObject holder = holderOf(r.s("idNumber"), u);
            // An ID held by another account moves only with a code sent to that account's phone.
            if (holder != null && !phone.equals(str(holder, "phone"))) return u(400, "手机号与该证件绑定的手机号不一致", null);
            String code = st.issueCode(phone);
            System.out.println("[stand-in server] identity code for " + phone + ": " + code);
            return u(o("code", 1, "message", "验证码已发送", "idNumber", r.s("idNumber"), "phone", phone, "realName", r.s("realName")));
        });
        auth("c-unite/unite-data/data/users/validPhoneCode", (r, u) -> {
            JsonObject holder = holderOf(r.s("idNumber"), u);
            if (holder != null && !r.s("phone").equals(str(holder, "phone"))) return u(400, "手机号与该证件绑定的手机号不一致", null);
            if (!st.useCode(r.s("phone"), r.s("code"))) return u(400, "验证码错误", null);
            String name = holder != null ? str(holder, "realName") : r.s("realName");
            if (holder != null) {
                for (String k : new String[]{"realName", "cardType", "idNumber"}) holder.addProperty(k, "");
            }
            HostApi.setIdentity(u, o("realName", name, "cardType", r.s("cardType"), "idNumber", r.s("idNumber")));
            return u(o("code", 1, "message", "验证成功", "idNumber", r.s("idNumber"), "phone", r.s("phone"), "realName", name));
        });
        auth("c-unite/unite-data/data/users/phone/valid", (r, u) -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) return u(400, "请输入正确手机号", null);
            if (phone.equals(str(u, "phone"))) return u(o("resultType", 2, "resultMsg", "新手机号与当前手机号相同", "phone", phone));
            if (st.userByPhone(phone, false) != null) return u(o("resultType", 3, "resultMsg", "该手机号已注册", "phone", phone));
            String code = st.issueCode(phone);
            System.out.println("[stand-in server] phone-change code for " + phone + ": " + code);
            return u(o("resultType", 1, "resultMsg", "验证码发送成功", "phone", phone));
        });
        auth("c-unite/unite-data/data/users/phone/exchange", (r, u) -> {
            String phone = r.s("phone");
            if (phone.equals(str(u, "phone"))) return u(o("resultType", 2, "resultMsg", "新手机号与当前手机号相同"));
            if (st.userByPhone(phone, false) != null) return u(o("resultType", 3, "resultMsg", "该手机号已注册"));
            // a wrong code is an answer of its own (resultType 4), not a failed call
            if (!st.useCode(phone, r.s("code"))) return u(o("resultType", 4, "resultMsg", "验证码错误"));
            u.addProperty("phone", phone);
            // The old sessions end: the app asks the user to log in again with the new phone.
            st.sessions.values().removeIf(id -> id.equals(str(u, "userId")));
            return u(o("resultType", 1, "resultMsg", "修改成功"));
        });
        auth("c-unite/unite-data/data/users/logout", (r, u) -> {
            String id = str(u, "userId");
            st.users.remove(id);
            st.sessions.values().removeIf(id::equals);
            st.hostRefresh.values().removeIf(id::equals);
            st.uniteRefresh.values().removeIf(id::equals);
            st.uniteAccess.values().removeIf(t -> t[0].equals(id));
            st.wechat.values().removeIf(id::equals);
            st.houseUsers.removeIf(hu -> str(hu, "userId").equals(id));
            return u(o("code", 200, "msg", "注销成功"));
        });
        auth("unite/unite-clientside/app/medals/wearing", (r, u) -> {
            boolean earned = !str(u, "idNumber").isEmpty() && !st.housesOf(str(u, "userId"), "2").isEmpty();
            if (!earned) return u(null);
            JsonObject m = st.seed.getAsJsonObject("medal").deepCopy();
            m.addProperty("userId", str(u, "userId"));
            m.addProperty("displayIcon", st.url(str(m, "displayIcon")));
            m.addProperty("grantId", str(u, "userId") + "-" + str(m, "medalId"));
            m.addProperty("grantedAt", str(u, "createTime"));
            return u(m);
        });
        auth("c-unite/unite-data/doQueryH5Url", (r, u) -> u(HostApi.h5Urls()));
    }

    /** Another user who holds this ID number, or null. */
    static JsonObject holderOf(String idNumber, JsonObject me) {
        for (JsonObject x : st.users.values()) {
            if (x != me && !idNumber.isEmpty() && idNumber.equalsIgnoreCase(str(x, "idNumber"))) return x;
        }
        return null;
    }

    // ---------------------------------------------------------------- houses

    private static void houses() {
        auth("c-unite/unite-data/houseUser/doQueryHouseUserList", (r, u) -> {
            String status = r.s("status");
            List<JsonElement> mine = HostApi.houseViews(str(u, "userId"), status);
            // the default house first, the others in binding order
            mine.sort(java.util.Comparator.comparing(v -> "Y".equals(str(v.getAsJsonObject(), "isDefault")) ? 0 : 1));
            return u(records(mine, num(r.s("current"), 1), num(r.s("size"), 100)));
        });
        auth("c-unite/unite-data/houseUser/doQueryHouseUserListV2", (r, u) -> {
            List<JsonElement> all = new ArrayList<>();
            for (JsonObject hu : st.houseUsers) if (str(hu, "userId").equals(str(u, "userId"))) all.add(st.houseView(hu));
            return u(records(all, num(r.s("current"), 1), num(r.s("size"), 100)));
        });
        auth("c-unite/unite-data/houseUser/doQueryHouseUserDefaultOne", (r, u) -> {
            JsonObject hu = st.defaultHouse(str(u, "userId"));
            return u(hu == null ? null : st.houseView(hu));
        });
        auth("c-unite/unite-data/houseUser/doQueryHouseUserV2", (r, u) -> {
            JsonObject hu = st.houseUser(r.s("houseUserId"));
            return hu == null ? u(400, "房屋不存在", null) : u(HostApi.houseDetail(hu, r.s("all")));
        });
        auth("c-unite/unite-data/houseUser/doQueryHouseUserCheckNum", (r, u) -> {
            int n = 0;
            for (JsonObject mine : st.housesOf(str(u, "userId"), "2")) {
                if (!"1".equals(str(mine, "role"))) continue;
                for (JsonObject x : st.houseUsers) if (str(x, "houseId").equals(str(mine, "houseId")) && "1".equals(str(x, "status"))) n++;
            }
            return u(o("houseUserCheckNum", String.valueOf(n)));
        });
        auth("c-unite/unite-data/houseUser/doQueryHouseBaseInfo", (r, u) -> u(st.rooms.get(r.s("houseId"))));
        auth("c-unite/unite-data/houseUser/doQueryUserHouseBindInfo", (r, u) -> u(arr(HostApi.roomsInNameUnbound(u))));
        auth("c-unite/unite-data/houseUser/doEditHouseUser", (r, u) -> {
            JsonObject hu = st.houseUser(r.s("houseUserId"));
            if (hu == null || !str(hu, "userId").equals(str(u, "userId"))) return u(400, "房屋不存在", null);
            // The request sends "1" (or "Y") to make it the default house; lists answer "Y"/"N".
            String want = r.s("isDefault");
            if (want.isEmpty() || "1".equals(want) || "Y".equals(want)) st.setDefault(str(u, "userId"), str(hu, "houseUserId"));
            return u(o("code", 200, "msg", "设置成功"));
        });
        auth("c-unite/unite-data/houseUser/doBindMainUserHouse", (r, u) -> {
            Object done = HostApi.bindMain(u, r.body().get("houseIds"));
            return done == null ? u(400, "所选房屋不在您的名下", null) : u(o("code", 200, "msg", "绑定成功"));
        });
        auth("c-unite/unite-data/houseUser/doBindUserHouseCheck", (r, u) -> {
            String houseId = r.s("houseId");
            JsonObject room = st.rooms.get(houseId);
            if (room == null) return u(400, "房屋不存在", null);
            for (JsonObject hu : st.housesOf(str(u, "userId"), "")) {
                if (str(hu, "houseId").equals(houseId)) return u(400, "您已绑定或申请过该房屋", null);
            }
            JsonObject ow = st.owner(room);
            boolean mine = ow != null && !str(u, "idNumber").isEmpty() && str(ow, "idNumber").equalsIgnoreCase(str(u, "idNumber"));
            if ("1".equals(r.s("role")) && mine) {
                st.addHouseUser(str(u, "userId"), houseId, "1", "2", "", "identity");
                return u(true);
            }
            return u(false);
        });
        auth("c-unite/unite-data/houseUser/doSendBindMsg", (r, u) -> {
            for (JsonObject hu : st.housesOf(str(u, "userId"), "1")) {
                if (str(hu, "houseId").equals(r.s("houseId"))) {
                    hu.addProperty("remindTime", Store.now());
                    return u(o("code", 200, "msg", "提醒成功"));
                }
            }
            return u(400, "没有待审核的申请", null);
        });
        auth("c-unite/unite-data/houseUserApply/bindApply", (r, u) -> {
            String houseId = r.s("roomCode");
            if (!st.rooms.containsKey(houseId)) return u(400, "房屋不存在", null);
            JsonObject hu = st.addHouseUser(str(u, "userId"), houseId, r.s("role"), "1", r.s("expiryDate"), "apply");
            hu.addProperty("applyRemark", r.s("applyRemark"));
            hu.add("applyFiles", r.body().has("applyFiles") ? r.body().get("applyFiles") : new JsonArray());
            return u(o("houseUserId", str(hu, "houseUserId")));
        });
        auth("c-unite/unite-data/houseUserApply/exchangeIdCardApply", (r, u) -> {
            JsonObject a = r.body().deepCopy();
            String id = st.newId();
            a.addProperty("applyCardId", id);
            a.addProperty("userId", str(u, "userId"));
            a.addProperty("status", "1");
            a.addProperty("createTime", Store.now());
            st.idApplications.add(a);
            return u(o("code", 200, "msg", "提交成功", "applyCardId", id));
        });
        auth("c-unite/unite-data/houseUserApply/remindToAudit", (r, u) -> {
            for (JsonObject a : st.idApplications) if (str(a, "userId").equals(str(u, "userId"))) a.addProperty("remindTime", Store.now());
            return u(o("code", 200, "msg", "提醒成功"));
        });
        auth("c-unite/unite-data/houseUserApply/getApplyHouse", (r, u) -> {
            for (JsonObject a : st.idApplications) {
                if (str(a, "applyCardId").equals(r.s("applyCardId")) || str(a, "userId").equals(str(u, "userId"))) return u(applyView(a, u));
            }
            return u(o("resultType", 0, "phone", str(u, "phone")));
        });
        auth("c-unite/unite-data/houseUserApply/applyStatus", (r, u) -> {
            for (JsonObject a : st.idApplications) if (str(a, "userId").equals(str(u, "userId")) && "1".equals(str(a, "status"))) return u(applyView(a, u));
            return u(o("resultType", 0, "phone", str(u, "phone")));
        });
        auth("c-unite/unite-clientside/cos/users/acceptHouseBindingAudit", (r, u) -> {
            JsonObject hu = st.houseUser(r.s("houseUserId"));
            if (hu == null || !HostApi.ownsHouse(u, str(hu, "houseId"))) return u(400, "无权审核", null);
            if (!st.audit(str(hu, "houseUserId"), true)) return u(400, "该申请已处理", null);
            if (!r.s("role").isEmpty()) hu.addProperty("role", r.s("role"));
            if (!r.s("expiryDate").isEmpty()) hu.addProperty("expiryDate", r.s("expiryDate"));
            hu.addProperty("remark", r.s("remark"));
            return u(1);
        });
        auth("c-unite/unite-clientside/cos/users/refusedHouseBindingAudit", (r, u) -> {
            JsonObject hu = st.houseUser(r.s("houseUserId"));
            if (hu == null || !HostApi.ownsHouse(u, str(hu, "houseId"))) return u(400, "无权审核", null);
            if (!st.audit(str(hu, "houseUserId"), false)) return u(400, "该申请已处理", null);
            hu.addProperty("remark", r.s("remark"));
            return u(null);
        });
        auth("c-unite/unite-system/project/doQueryProject", (r, u) -> {
            JsonObject p = st.projects.get(r.s("projectId"));
            if (p == null) return u(400, "项目不存在", null);
            JsonObject v = Env.pick(p, "projectId", "code", "name", "hotline", "latitude", "longitude", "cityId", "cityName", "provinceName");
            v.addProperty("partnerId", str(st.seed, "partnerId"));
            v.addProperty("partnerName", str(st.seed, "partnerName"));
            v.addProperty("projectMapName", str(p, "name"));
            v.addProperty("deliverFlag", "1");
            v.addProperty("state", "1");
            v.addProperty("busType", 1);
            v.addProperty("busTypeName", "住宅");
            return u(v);
        });
        // House value cards: the estate's price and score from the data file, the house's own area.
        auth("c-unite/unite-data/beautiful/getHouseAverageValue", (r, u) -> {
            JsonObject p = st.projects.get(r.s("projectId"));
            if (p == null || !p.has("avgAreaPrice")) return u(null);
            return u(o("body", o("projectId", str(p, "projectId"), "projectName", str(p, "name"), "avgAreaPrice", str(p, "avgAreaPrice"))));
        });
        auth("c-unite/unite-data/beautiful/getHouseScore", (r, u) -> {
            JsonObject p = st.projects.get(r.s("projectId"));
            if (p == null || !p.has("overallScore")) return u(null);
            return u(o("projectId", num(str(p, "projectId"), 0), "projectName", str(p, "name"), "overallScore", str(p, "overallScore")));
        });
        auth("c-unite/unite-data/beautiful/getHouseChargeArea", (r, u) -> {
            JsonObject room = st.rooms.get(r.s("houseId"));
            return u(room == null ? null : o("houseId", str(room, "houseId"), "chargeArea", str(room, "houseArea"), "houseArea", str(room, "houseArea")));
        });
        auth("partner/doQueryUserHouseBindInfo", (r, u) -> u(null));
    }

    static JsonObject applyView(JsonObject a, JsonObject u) {
        JsonObject v = a.deepCopy();
        v.addProperty("resultType", "1".equals(str(a, "status")) ? 1 : 0);
        v.addProperty("phone", str(u, "phone"));
        JsonObject room = st.rooms.get(str(a, "houseId"));
        if (room != null) {
            v.addProperty("houseName", str(room, "houseFullName"));
            v.addProperty("projectName", str(room, "projectName"));
        }
        return v;
    }

    // ---------------------------------------------------------------- housekeeper and logs

    private static void keeper() {
        auth("c-unite/unite-data/qwStaff/queryHouseKeeper", (r, u) -> {
            JsonObject room = st.rooms.get(r.s("houseId"));
            if (room == null) {
                JsonObject hu = st.defaultHouse(str(u, "userId"));
                room = hu == null ? null : st.rooms.get(str(hu, "houseId"));
            }
            if (room == null) return u(new JsonArray());
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement ke : HostApi.keepers(str(room, "projectId"), str(room, "buildingId"))) {
                JsonObject k = ke.getAsJsonObject();
                out.add(o("id", str(k, "staffId"), "staffId", str(k, "staffId"), "userId", str(k, "staffId"), "userName", str(k, "userName"),
                        "qwName", str(k, "userName"), "phone", str(k, "phone"), "qwPhone", str(k, "phone"), "gender", str(k, "gender"),
                        "avatar", st.url(str(k, "avatar")), "qrCode", st.url(str(k, "qrCode")), "score", k.get("score").getAsInt(),
                        "houseId", str(room, "houseId"), "roomName", str(room, "houseFullName"), "projectId", str(room, "projectId"),
                        "projectName", str(room, "projectName"), "hotline", str(st.projects.get(str(room, "projectId")), "hotline"),
                        "isDeleted", 0, "createStaffId", ""));
            }
            return u(arr(out));
        });
        StandInServer.Route logSave = r -> {
            JsonObject log = r.body().deepCopy();
            log.addProperty("time", Store.now());
            st.logs.add(log);
            return u("");
        };
        StandInServer.on("c-unite/unite-tool/appPoint/log/save", logSave);
        auth("c-unite/unite-tool/appPoint/log/houseKeeper", (r, u) -> u(false));
        auth("c-unite/unite-tool/appPoint/log/workTicket", (r, u) -> u(null));
        auth("c-unite/unite-tool/appPoint/log/appHomePage", (r, u) -> u(null));
        auth("c-unite/unite-tool/appPoint/log/integralUpdate", (r, u) -> u(null));
        auth("c-unite/unite-data/qwScore/doQueryScored", (r, u) -> u(""));
        // The home-page pop-up: the first work-order follow-up of the asked house (else the default one) that the caller
        // has not closed yet; its rating window runs from the first time it is shown.
        auth("c-unite/unite-message/message/ticketFollow/homepagePopUp", (r, u) -> {
            JsonObject def = st.defaultHouse(str(u, "userId"));
            String houseId = r.s("houseId").isEmpty() ? str(def, "houseId") : r.s("houseId");
            boolean held = false;
            for (JsonObject hu : st.housesOf(str(u, "userId"), "2")) held |= str(hu, "houseId").equals(houseId);
            for (JsonElement e : st.seed.getAsJsonArray("ticketFollows")) {
                JsonObject t = e.getAsJsonObject();
                if (!held || !str(t, "houseId").equals(houseId) || t.has("closedBy")) continue;
                if (!t.has("expireTime")) {
                    long end = System.currentTimeMillis() + t.get("expireHours").getAsLong() * 3600_000L;
                    t.addProperty("expireTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(end)));
                }
                return u(Env.pick(t, "id", "title", "infoStr", "ticketCompleteTime", "expireTime"));
            }
            return u(null);
        });
        // The pop-up of that follow-up was closed (or followed): it is not offered again.
        auth("c-unite/unite-message/message/ticketFollow/updatePopUpStatus", (r, u) -> {
            for (JsonElement e : st.seed.getAsJsonArray("ticketFollows")) {
                if (str(e.getAsJsonObject(), "id").equals(r.s("id"))) e.getAsJsonObject().addProperty("closedBy", str(u, "userId"));
            }
            return u(null);
        });
        auth("unite/unite-tool/appPoint/log/redUmbrella", (r, u) -> u(false));
        auth("unite/unite-access/person/v1/faceDetection", (r, u) -> {
            u.addProperty("faceImg", r.s("ossPath"));
            return u(null);
        });
        auth("c-unite/unite-access/visitorRecord/v1/houseHaveNonExamineVisitor", (r, u) -> u(false));
        auth("unite/unite-clientside/integralUserRecord/queryMyRecordStatistics", (r, u) -> {
            int paid = 0;
            for (JsonObject o : st.orders.values()) if (str(o, "userId").equals(str(u, "userId")) && o.get("status").getAsInt() == 1002) paid++;
            int unpaid = 0;
            for (JsonObject hu : st.housesOf(str(u, "userId"), "2")) unpaid += st.unpaidCycles(str(hu, "houseId")).size();
            return u(o("total", st.points(str(u, "userId")), "payPropertyFeeCount", paid, "noPayPropertyFeeCount", unpaid, "willExpireCount", 0));
        });
    }

    // ---------------------------------------------------------------- activities

    static boolean visibleTo(JsonObject item, JsonObject u) {
        JsonArray ps = item.getAsJsonArray("projectIds");
        List<JsonObject> mine = st.housesOf(str(u, "userId"), "2");
        if (mine.isEmpty()) return true;
        for (JsonObject hu : mine) if (ps.contains(new JsonPrimitive(str(st.rooms.get(str(hu, "houseId")), "projectId")))) return true;
        return false;
    }

    static JsonObject activity(String id) {
        for (JsonElement a : st.seed.getAsJsonArray("activities")) if (str(a.getAsJsonObject(), "id").equals(id)) return a.getAsJsonObject();
        return null;
    }

    static List<JsonObject> signupsOf(String activityId, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : st.signups) {
            if (str(s, "activityId").equals(activityId) && (userId == null || str(s, "userId").equals(userId))) out.add(s);
        }
        return out;
    }

    static JsonObject activityView(JsonObject a, JsonObject u) {
        JsonObject v = a.deepCopy();
        v.remove("form");
        v.addProperty("coverUrl", st.url(str(a, "coverUrl")));
        v.addProperty("address", st.url(str(a, "address")));
        JsonArray projectIds = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonElement p : a.getAsJsonArray("projectIds")) {
            projectIds.add(o("id", p.getAsString(), "buildingIds", new JsonArray()));
            names.append(names.length() == 0 ? "" : "、").append(str(st.projects.get(p.getAsString()), "name"));
        }
        v.add("projectIds", projectIds);
        v.addProperty("projectName", names.toString());
        int taken = signupsOf(str(a, "id"), null).size();
        v.addProperty("registrationMemberLimit", a.get("quota").getAsInt());
        v.addProperty("registrationLimitTypeName", a.get("registrationLimitType").getAsInt() == 2 ? "限制名额" : "不限名额");
        v.addProperty("registrationStatus", signupsOf(str(a, "id"), str(u, "userId")).isEmpty() ? 0 : 1);
        v.addProperty("viewCounts", taken);
        String now = Store.now();
        v.addProperty("executeStatus", now.compareTo(str(a, "activeBeginTime")) < 0 ? "未开始"
                : now.compareTo(str(a, "activeEndTime")) <= 0 ? "进行中" : "已结束");
        v.addProperty("untilActivtyEnd", str(a, "activeEndTime"));
        v.addProperty("untilRegistrationEnd", str(a, "registrationTimeEnd"));
        v.addProperty("activtyTimePeriod", str(a, "activeBeginTime") + " - " + str(a, "activeEndTime"));
        v.addProperty("createTime", str(a, "registrationTimeBegin"));
        v.addProperty("createUser", str(st.seed, "partnerName"));
        v.addProperty("visiableBeginTime", str(a, "registrationTimeBegin"));
        v.addProperty("visiableEndTime", str(a, "activeEndTime"));
        v.addProperty("onlineJumpType", 0);
        JsonArray tableInfos = new JsonArray();
        for (JsonElement f : a.getAsJsonArray("form")) {
            JsonObject fo = f.getAsJsonObject();
            tableInfos.add(o("id", str(fo, "fieldCode"), "isRequired", fo.get("required").getAsBoolean(), "title", str(fo, "fieldName"),
                    "type", fo.get("fieldType").getAsInt(), "respMsg", fo.has("values") ? fo.get("values") : new JsonArray()));
        }
        v.add("tableInfos", tableInfos);
        return v;
    }

    private static void activities() {
        auth("c-unite/unite-clientside/activity/listActivityVisiable4Mobile", (r, u) -> {
            boolean mineOnly = !r.s("userId").isEmpty();
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement ae : st.seed.getAsJsonArray("activities")) {
                JsonObject a = ae.getAsJsonObject();
                if (!r.s("state").isEmpty() && !r.s("state").equals(str(a, "state"))) continue;
                if (mineOnly ? signupsOf(str(a, "id"), str(u, "userId")).isEmpty() : !visibleTo(a, u)) continue;
                all.add(activityView(a, u));
            }
            int page = num(r.s("currentPage"), 1), size = num(r.s("pageSize"), 10);
            JsonObject rec = records(all, page, size);
            return u(o("total", all.size(), "list", rec.get("records")));
        });
        auth("c-unite/unite-clientside/activity/getActivityDetilsById", (r, u) -> {
            JsonObject a = activity(r.s("id"));
            return a == null ? u(400, "活动不存在", null) : u(activityView(a, u));
        });
        auth("c-unite/unite-clientside/activity/getActivityStateById", (r, u) -> {
            JsonObject a = activity(r.s("activityId"));
            return u(a == null ? "" : str(a, "state"));
        });
        auth("c-unite/unite-clientside/activity/getActivityQuotaStatus", (r, u) -> {
            JsonObject a = activity(r.s("activityId"));
            if (a == null) return u(400, "活动不存在", null);
            return u(signupsOf(str(a, "id"), null).size() < a.get("quota").getAsInt() ? 2 : 1);
        });
        UserRoute form = (r, u) -> {
            JsonObject a = activity(r.s("activityId"));
            if (a == null) return u(400, "活动不存在", null);
            JsonArray infos = new JsonArray();
            for (JsonElement f : a.getAsJsonArray("form")) {
                JsonObject fo = f.getAsJsonObject().deepCopy();
                if (!fo.has("values")) fo.add("values", new JsonArray());
                infos.add(fo);
            }
            JsonArray out = new JsonArray();
            if (infos.size() > 0) out.add(o("activityId", str(a, "id"), "structId", "S" + str(a, "id"), "tableStructInfos", infos));
            return u(out);
        };
        auth("c-unite/unite-clientside/activity/getRegistrationFormStructById", form);
        auth("c-unite/unite-clientside/activity/getRegistrationFormStructByIdV2", form);
        auth("c-unite/unite-clientside/activity/getRegistrationFormsById", (r, u) -> {
            JsonObject a = activity(r.s("activityId"));
            if (a == null) return u(400, "活动不存在", null);
            JsonArray head = new JsonArray();
            for (JsonElement f : a.getAsJsonArray("form")) head.add(Env.pick(f.getAsJsonObject(), "fieldName", "fieldCode"));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject s : signupsOf(str(a, "id"), str(u, "userId"))) {
                JsonObject row = new JsonObject();
                for (JsonElement fd : s.getAsJsonArray("fieldData")) row.add(str(fd.getAsJsonObject(), "fieldCode"), fd.getAsJsonObject().get("data"));
                rows.add(row);
            }
            return u(o("head", head, "record", records(rows, num(r.s("pageNo"), 1), num(r.s("pageSize"), 100)).get("records")));
        });
        auth("c-unite/unite-clientside/activity/saveRegistrationActivityData", (r, u) -> {
            if (r.json == null || !r.json.isJsonArray() || r.json.getAsJsonArray().size() == 0) return u(400, "报名信息为空", null);
            JsonArray cards = r.json.getAsJsonArray();
            JsonObject a = activity(str(cards.get(0).getAsJsonObject(), "activityId"));
            if (a == null) return u(400, "活动不存在", null);
            if (!"P".equals(str(a, "state"))) return u(400, "活动已下架", null);
            if (signupsOf(str(a, "id"), null).size() + cards.size() > a.get("quota").getAsInt()) return u(400, "名额已满，感谢您的支持", null);
            for (JsonElement c : cards) {
                JsonObject card = c.getAsJsonObject();
                for (JsonElement fd : card.getAsJsonArray("fieldData")) {
                    JsonObject f = fd.getAsJsonObject();
                    if (f.has("required") && f.get("required").getAsBoolean() && str(f, "data").trim().isEmpty()) {
                        return u(400, "请填写" + str(f, "fieldCode"), null);
                    }
                }
                st.signups.add(o("activityId", str(a, "id"), "userId", str(u, "userId"), "fieldData", card.get("fieldData"), "createTime", Store.now()));
            }
            return u(null);
        });
        auth("c-unite/unite-clientside/activity/saveWithoutRegistrationActivityData", (r, u) -> {
            JsonObject a = activity(r.s("activityId"));
            if (a == null) return u(400, "活动不存在", null);
            if (!signupsOf(str(a, "id"), str(u, "userId")).isEmpty()) return u(400, "您已报名", null);
            if (signupsOf(str(a, "id"), null).size() >= a.get("quota").getAsInt()) return u(400, "名额已满，感谢您的支持", null);
            st.signups.add(o("activityId", str(a, "id"), "userId", str(u, "userId"), "fieldData", new JsonArray(), "createTime", Store.now()));
            return u(null);
        });
        auth("unite/unite-clientside/activityCustomerData/queryRollingDate", (r, u) -> u(new JsonArray()));
    }

    // ---------------------------------------------------------------- notices, banners, pop-ups

    private static List<JsonElement> byPage(String key, String showPage, JsonObject u) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray(key)) {
            JsonObject x = e.getAsJsonObject();
            if (!showPage.isEmpty() && !showPage.equals(str(x, "showPage"))) continue;
            JsonObject v = x.deepCopy();
            v.addProperty("coverUrl", st.url(str(x, "coverUrl")));
            if (!str(x, "h5Address").isEmpty()) v.addProperty("h5Address", st.url(str(x, "h5Address")));
            if (v.has("smallIconUrl")) v.addProperty("smallIconUrl", st.url(str(x, "smallIconUrl")));
            v.addProperty("projectIds", "");
            v.addProperty("visiableIdentity", "");
            v.addProperty("visiableTimeBegin", "2026-01-01 00:00:00");
            v.addProperty("visiableTimeEnd", "2099-12-31 23:59:59");
            out.add(v);
        }
        return out;
    }

    private static void content() {
        auth("c-unite/unite-clientside/content/listAnnouncementVisiable4Mobile", (r, u) -> {
            List<JsonElement> all = new ArrayList<>();
            String kw = r.s("keywords");
            for (JsonElement ne : st.seed.getAsJsonArray("notices")) {
                JsonObject n = ne.getAsJsonObject();
                if (!visibleTo(n, u) || (!kw.isEmpty() && !str(n, "title").contains(kw))) continue;
                JsonObject v = n.deepCopy();
                v.remove("projectIds");
                v.addProperty("address", st.url("web/notice.html?id=" + str(n, "id")));
                all.add(v);
            }
            JsonObject rec = records(all, num(r.s("currentPage"), 1), num(r.s("pageSize"), 10));
            return u(o("total", all.size(), "list", rec.get("records"), "records", rec.get("records")));
        });
        auth("unite/unite-clientside/open/findAnnouncementById", (r, u) -> {
            for (JsonElement ne : st.seed.getAsJsonArray("notices")) if (str(ne.getAsJsonObject(), "id").equals(r.s("id"))) return u(ne);
            return u(400, "公告不存在", null);
        });
        auth("c-unite/unite-clientside/content/listRotationChartVisiable4Mobile", (r, u) -> u(arr(byPage("banners", r.s("showPage"), u))));
        auth("c-unite/unite-clientside/content/listPopupPageVisiable4Mobile", (r, u) -> u(arr(byPage("popups", r.s("showPage"), u))));
        // Rolling news of the home tab's community card, and its weekly briefings.
        auth("c-unite/unite-data/sqContent/queryCommunityGuestCopywriting", (r, u) -> u(st.seed.getAsJsonArray("rollingNews")));
        for (String p : new String[]{"c-unite/unite-clientside/content/listLaunchPageVisiable4Mobile", "c-unite/unite-clientside/popularize/list4Mobile",
                "unite/unite-data/sqContent/queryContentHistoryAndPlan"}) {
            auth(p, (r, u) -> u(new JsonArray()));
        }
        auth("c-unite/unite-clientside/content/listTotal", (r, u) -> u(null));
        auth("c-unite/unite-data/open/sqContent/queryPageList4C", (r, u) -> {
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("weeklyBriefings")) {
                JsonObject w = e.getAsJsonObject().deepCopy();
                w.addProperty("activityUrl", st.url(str(w, "activityUrl")));
                all.add(w);
            }
            return u(records(all, num(r.s("current"), 1), num(r.s("size"), 10)));
        });
    }

    // ---------------------------------------------------------------- app version, menus, packages

    private static void app() {
        auth("c-unite/unite-clientside/app/getNewIterationByOprType", (r, u) -> {
            JsonObject v = st.seed.getAsJsonObject("appVersion").deepCopy();
            v.addProperty("downloadUrl", st.url(str(v, "downloadUrl")));
            if (!v.has("projectIds")) v.add("projectIds", new JsonArray());
            return u(v);
        });
        auth("c-unite/unite-app/newModule/listModule4mobile", (r, u) -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : byPage("appIcons", r.s("showPage"), u)) {
                JsonObject v = e.getAsJsonObject();
                v.add("projectIds", new JsonArray());
                v.add("versions", new JsonArray());
                v.addProperty("bigIconUrl", str(v, "smallIconUrl"));
                if (v.has("fileUrl")) v.addProperty("fileUrl", st.url(str(v, "fileUrl")));
                if (v.has("linkUrl")) v.addProperty("linkUrl", st.url(str(v, "linkUrl")));
                v.addProperty("state", "1");
                v.addProperty("kind", "app");
                v.addProperty("version", str(st.seed.getAsJsonObject("wgtVersion"), "version"));
                out.add(v);
            }
            return u(arr(out));
        });
        auth("c-unite/unite-app/newModule/getWgtUrl", (r, u) -> {
            // the package each named module of the page holds now; a module without one is left out
            JsonArray out = new JsonArray();
            JsonElement names = r.body().get("names");
            if (names != null && names.isJsonArray()) {
                for (JsonElement n : names.getAsJsonArray()) {
                    for (JsonElement e : byPage("appIcons", r.s("showPage"), u)) {
                        JsonObject v = e.getAsJsonObject();
                        if (n.getAsString().equals(str(v, "applicationName")) && v.has("fileUrl")) out.add(o("name", n.getAsString(), "url", st.url(str(v, "fileUrl"))));
                    }
                }
            }
            return u(out);
        });
        auth("c-unite/unite-clientside/app/getNewModulesByProjectId", (r, u) -> u(new JsonArray()));
        auth("c-unite/unite-clientside/app/showGuide", (r, u) -> {
            // the guide of a page (source) shows on the user's first ask only
            String key = "guideShown" + r.s("source");
            boolean first = !u.has(key);
            u.addProperty(key, true);
            return u(first);
        });
    }
}
