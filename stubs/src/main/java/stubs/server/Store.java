// Stand-in for the app's servers: the state they keep (estates from data.json, users, sessions and tokens, house bindings, work orders, sign-ups, orders, points).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import static stubs.server.Env.o;
import static stubs.server.Env.str;

final class Store {
    static final long UNITE_TTL_SECONDS = 7200;

    String base = "";
    final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(100000);

    // estates, from the data file
    final Map<String, JsonObject> cities = new LinkedHashMap<>();
    final Map<String, JsonObject> projects = new LinkedHashMap<>();
    final Map<String, JsonObject> buildings = new LinkedHashMap<>();
    final Map<String, JsonObject> units = new LinkedHashMap<>();
    /** houseId → room with its unit, building and project names filled in. */
    final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    final Map<String, JsonObject> owners = new LinkedHashMap<>();

    // people and their sessions
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> hostRefresh = new HashMap<>();
    final Map<String, String[]> uniteAccess = new HashMap<>(); // token → {userId, expiresAtMillis}
    final Map<String, String> uniteRefresh = new HashMap<>();
    final Map<String, String> unionTokens = new HashMap<>();
    final Map<String, String> wechat = new HashMap<>(); // WeChat code → userId
    String wechatPending = "";

    // what the app submits
    final List<JsonObject> houseUsers = new ArrayList<>();
    final List<JsonObject> invitations = new ArrayList<>();
    final List<JsonObject> workbills = new ArrayList<>();
    final List<JsonObject> signups = new ArrayList<>();
    final List<JsonObject> invoices = new ArrayList<>();
    final List<JsonObject> agreements = new ArrayList<>();
    final List<JsonObject> doorLogs = new ArrayList<>();
    final List<JsonObject> evaluations = new ArrayList<>();
    final List<JsonObject> logs = new ArrayList<>();
    final List<JsonObject> idApplications = new ArrayList<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Set<String> paidFees = new HashSet<>();
    final List<JsonObject> paymentHistory = new ArrayList<>();
    final Map<String, Double> deposits = new LinkedHashMap<>(); // houseId|chargeItemId → balance
    final List<JsonObject> depositRecords = new ArrayList<>();
    final List<JsonObject> pointRecords = new ArrayList<>();
    final Map<String, JsonObject> claimables = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();

    private Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement c : seed.getAsJsonArray("cities")) cities.put(str(c.getAsJsonObject(), "cityId"), c.getAsJsonObject());
        for (JsonElement o : seed.getAsJsonArray("owners")) owners.put(str(o.getAsJsonObject(), "ownerId"), o.getAsJsonObject());
        for (JsonElement pe : seed.getAsJsonArray("projects")) {
            JsonObject p = pe.getAsJsonObject();
            JsonObject city = cities.get(str(p, "cityId"));
            p.addProperty("cityName", str(city, "name"));
            p.addProperty("provinceName", str(city, "provinceName"));
            projects.put(str(p, "projectId"), p);
            for (JsonElement be : p.getAsJsonArray("buildings")) {
                JsonObject b = be.getAsJsonObject();
                b.addProperty("projectId", str(p, "projectId"));
                buildings.put(str(b, "buildingId"), b);
                for (JsonElement ue : b.getAsJsonArray("units")) {
                    JsonObject u = ue.getAsJsonObject();
                    u.addProperty("buildingId", str(b, "buildingId"));
                    units.put(str(u, "unitId"), u);
                    for (JsonElement re : u.getAsJsonArray("rooms")) {
                        JsonObject r = re.getAsJsonObject();
                        JsonObject room = o("houseId", str(r, "houseId"), "houseCode", str(r, "code"), "houseName", str(r, "name"),
                                "roomName", str(r, "name"), "floor", str(r, "floor"), "houseArea", str(r, "houseArea"),
                                "unitId", str(u, "unitId"), "unitName", str(u, "name"), "unitCode", str(u, "code"),
                                "buildingId", str(b, "buildingId"), "buildingName", str(b, "name"), "buildingCode", str(b, "code"),
                                "projectId", str(p, "projectId"), "projectName", str(p, "name"), "cityName", str(p, "cityName"),
                                "partnerId", str(seed, "partnerId"), "ownerId", str(r, "owner"),
                                "houseFullName", str(b, "name") + str(u, "name") + str(r, "name"));
                        rooms.put(str(r, "houseId"), room);
                    }
                }
            }
        }
        for (JsonElement d : seed.getAsJsonArray("deposits")) {
            JsonObject dep = d.getAsJsonObject();
            deposits.put(str(dep, "houseId") + "|" + str(dep, "chargeItemId"), dep.get("balance").getAsDouble());
            for (JsonElement rec : dep.getAsJsonArray("records")) {
                JsonObject x = rec.getAsJsonObject().deepCopy();
                x.addProperty("houseId", str(dep, "houseId"));
                x.addProperty("chargeItemId", str(dep, "chargeItemId"));
                depositRecords.add(x);
            }
        }
        for (JsonElement h : seed.getAsJsonArray("paymentHistory")) {
            paymentHistory.add(h.getAsJsonObject().deepCopy());
            for (JsonElement f : h.getAsJsonObject().getAsJsonArray("feeIds")) paidFees.add(f.getAsString());
        }
    }

    static Store load() {
        try (Reader in = new InputStreamReader(StandInServer.class.getResourceAsStream("/stubs/server/data.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(in).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server data file unreadable", e);
        }
    }

    // ---- small helpers ----

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
        return base + path;
    }

    JsonObject owner(JsonObject room) {
        return owners.get(str(room, "ownerId"));
    }

    // ---- users, codes, sessions, tokens ----

    JsonObject userByPhone(String phone, boolean create) {
        for (JsonObject u : users.values()) if (phone.equals(str(u, "phone"))) return u;
        if (!create) return null;
        String id = newId();
        JsonObject u = o("userId", id, "phone", phone, "nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "createTime", now(), "state", "1", "sexName", "", "sex", "", "birthday", "", "attchId", "", "attchSrc", "",
                "wxBindingStatus", "N", "realName", "", "cardType", "", "idNumber", "", "projectId", "", "sourceType", "2",
                "sourceTypeName", "APP", "openType", "1");
        users.put(id, u);
        addPoints(id, seed.getAsJsonObject("points").get("initial").getAsInt(), str(seed.getAsJsonObject("points"), "welcome"), "系统");
        return u;
    }

    String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** True when code is the one last issued to phone; a code logs in once. */
    boolean useCode(String phone, String code) {
        String want = smsCodes.get(phone);
        if (want == null || !want.equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    String lastCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A new head/body session for the user; returns {cloudSessionId, refreshToken}. */
    String[] newSession(String userId) {
        String sid = token();
        String refresh = token();
        sessions.put(sid, userId);
        hostRefresh.put(refresh, userId);
        return new String[]{sid, refresh};
    }

    String currentSession(String userId) {
        String last = "";
        for (Map.Entry<String, String> e : sessions.entrySet()) if (e.getValue().equals(userId)) last = e.getKey();
        return last;
    }

    JsonObject issueUnite(String userId, String refresh) {
        String access = token();
        uniteAccess.put(access, new String[]{userId, String.valueOf(System.currentTimeMillis() + UNITE_TTL_SECONDS * 1000)});
        if (refresh == null) {
            refresh = token();
            uniteRefresh.put(refresh, userId);
        }
        JsonObject u = users.get(userId);
        JsonObject authUser = o("id", userId, "account", str(u, "phone"), "name", str(u, "realName"), "nickName", str(u, "nickname"),
                "avatar", url(str(u, "attchSrc")), "wechatAvatar", "", "phone", str(u, "phone"), "sex", Env.num(str(u, "sex"), 0),
                "accountType", "user", "deptId", "", "deptName", "", "fullName", str(u, "realName"), "roleId", 0, "mdmStaffId", "");
        return o("accessToken", access, "expiresIn", String.valueOf(UNITE_TTL_SECONDS), "userId", userId,
                "userName", str(u, "nickname"), "account", str(u, "phone"), "avatar", url(str(u, "attchSrc")), "accountType", "user",
                "tokenType", "bearer", "refreshToken", refresh, "grantType", "refresh_token", "requestCode", "", "sourceType", "",
                "license", "", "authUserInfo", o("authUser", authUser, "roles", new JsonArray(), "cloudSessionId", currentSession(userId),
                        "qwStaffId", "", "qwName", "", "qwUserId", "", "boolInfo", new JsonArray(), "env", "local"));
    }

    /** The user of a live unite access token, or null. */
    String uniteUser(String token) {
        String[] t = uniteAccess.get(token);
        if (t == null || Long.parseLong(t[1]) < System.currentTimeMillis()) return null;
        return t[0];
    }

    void expireUniteTokens() {
        for (String[] t : uniteAccess.values()) t[1] = "0";
    }

    void endSessions() {
        sessions.clear();
    }

    // ---- houses ----

    static String roleName(String role) {
        return "1".equals(role) ? "业主" : "2".equals(role) ? "家属" : "3".equals(role) ? "租客" : "";
    }

    static String statusName(String status) {
        return "1".equals(status) ? "待审核" : "2".equals(status) ? "已认证" : "3".equals(status) ? "已驳回" : "";
    }

    JsonObject addHouseUser(String userId, String houseId, String role, String status, String expiryDate, String source) {
        for (JsonObject hu : houseUsers) {
            if (str(hu, "userId").equals(userId) && str(hu, "houseId").equals(houseId) && !"3".equals(str(hu, "status"))) {
                hu.addProperty("role", role);
                hu.addProperty("status", status);
                return hu;
            }
        }
        boolean first = housesOf(userId, "2").isEmpty() && "2".equals(status);
        JsonObject hu = o("houseUserId", newId(), "userId", userId, "houseId", houseId, "role", role, "status", status,
                "isDefault", first ? "Y" : "N", "expiryDate", expiryDate == null ? "" : expiryDate, "createTime", now(),
                "checkTime", "2".equals(status) ? now() : "", "remark", "", "applyRemark", "", "applyFiles", new JsonArray(), "sourceType", source);
        houseUsers.add(hu);
        return hu;
    }

    /** The user's house bindings with the given status ("" for any but refused). */
    List<JsonObject> housesOf(String userId, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject hu : houseUsers) {
            if (!str(hu, "userId").equals(userId)) continue;
            if (status.isEmpty() ? !"3".equals(str(hu, "status")) && !"0".equals(str(hu, "status")) : status.equals(str(hu, "status"))) out.add(hu);
        }
        return out;
    }

    JsonObject houseUser(String houseUserId) {
        for (JsonObject hu : houseUsers) if (str(hu, "houseUserId").equals(houseUserId)) return hu;
        return null;
    }

    JsonObject defaultHouse(String userId) {
        List<JsonObject> mine = housesOf(userId, "2");
        for (JsonObject hu : mine) if ("Y".equals(str(hu, "isDefault"))) return hu;
        return mine.isEmpty() ? null : mine.get(0);
    }

    void setDefault(String userId, String houseUserId) {
        for (JsonObject hu : housesOf(userId, "")) hu.addProperty("isDefault", str(hu, "houseUserId").equals(houseUserId) ? "Y" : "N");
    }

    /** A binding joined with its room and its user, carrying the field names of every house list bean. */
    JsonObject houseView(JsonObject hu) {
        JsonObject v = rooms.get(str(hu, "houseId")).deepCopy();
        for (Map.Entry<String, JsonElement> e : hu.entrySet()) v.add(e.getKey(), e.getValue());
        JsonObject u = users.get(str(hu, "userId"));
        String status = str(hu, "status");
        v.addProperty("roleName", roleName(str(hu, "role")));
        v.addProperty("statusName", statusName(status));
        v.addProperty("houseStatus", "1");
        v.addProperty("houseStatusName", "已交付");
        v.addProperty("projectStatus", "1");
        v.addProperty("deliverFlag", "1");
        v.addProperty("state", "1");
        v.addProperty("showTitle", "Y");
        v.addProperty("applyUserName", str(u, "realName").isEmpty() ? str(u, "nickname") : str(u, "realName"));
        v.addProperty("applyUserPhone", str(u, "phone"));
        v.addProperty("applyIdcard", str(u, "idNumber"));
        v.addProperty("applyCardType", str(u, "cardType"));
        v.addProperty("phone", str(u, "phone"));
        v.addProperty("nickname", str(u, "nickname"));
        v.addProperty("attchSrc", url(str(u, "attchSrc")));
        v.addProperty("sexName", str(u, "sexName"));
        v.addProperty("chargeArea", str(v, "houseArea"));
        v.addProperty("custId", str(hu, "userId"));
        JsonObject project = projects.get(str(v, "projectId"));
        v.addProperty("latitude", str(project, "latitude"));
        v.addProperty("longitude", str(project, "longitude"));
        return v;
    }

    /** Rooms registered under the user's verified identity. */
    List<JsonObject> roomsInName(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        if (str(user, "idNumber").isEmpty()) return out;
        for (JsonObject room : rooms.values()) {
            JsonObject ow = owner(room);
            if (ow != null && str(ow, "idNumber").equalsIgnoreCase(str(user, "idNumber"))
                    && str(ow, "realName").equals(str(user, "realName"))) out.add(room);
        }
        return out;
    }

    boolean audit(String houseUserId, boolean approve) {
        JsonObject hu = houseUser(houseUserId);
        if (hu == null || !"1".equals(str(hu, "status"))) return false;
        hu.addProperty("status", approve ? "2" : "3");
        hu.addProperty("checkTime", now());
        if (approve && defaultHouse(str(hu, "userId")) == hu) setDefault(str(hu, "userId"), houseUserId);
        return true;
    }

    // ---- bills, orders, deposits, points ----

    /** The unpaid fees of a house, by cycle, each fee carrying the house's name. */
    List<JsonObject> unpaidCycles(String houseId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject room = rooms.get(houseId);
        for (JsonElement be : seed.getAsJsonArray("bills")) {
            JsonObject b = be.getAsJsonObject();
            if (!str(b, "houseId").equals(houseId)) continue;
            for (JsonElement ce : b.getAsJsonArray("cycles")) {
                JsonObject c = ce.getAsJsonObject();
                JsonArray fees = new JsonArray();
                double sum = 0;
                for (JsonElement fe : c.getAsJsonArray("fees")) {
                    JsonObject f = fe.getAsJsonObject();
                    if (paidFees.contains(str(f, "feeId"))) continue;
                    JsonObject fee = f.deepCopy();
                    fee.addProperty("houseName", str(room, "houseFullName"));
                    fee.addProperty("houseType", "住宅");
                    fee.addProperty("feeTerm", str(c, "cycle"));
                    for (String k : new String[]{"lateName", "lateFen", "meterReading"}) if (!fee.has(k)) fee.addProperty(k, "");
                    fees.add(fee);
                    sum += f.get("amount").getAsDouble();
                }
                if (fees.size() > 0) out.add(o("cycle", str(c, "cycle"), "sumFee", round(sum), "feeList", fees, "childFeeList", new JsonArray()));
            }
        }
        return out;
    }

    String custName(String houseId) {
        for (JsonElement be : seed.getAsJsonArray("bills")) {
            if (str(be.getAsJsonObject(), "houseId").equals(houseId)) return str(be.getAsJsonObject(), "custName");
        }
        JsonObject ow = owner(rooms.get(houseId));
        return ow == null ? "" : str(ow, "realName");
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A new unpaid order; kind is "bill", "deposit", "park" or "normal". */
    JsonObject newOrder(String kind, String userId, String houseId, String projectId, double amount, List<String> feeIds, JsonObject extra) {
        String webOrder = "W" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + newId();
        JsonObject order = o("webOrder", webOrder, "kind", kind, "userId", userId, "houseId", houseId, "projectId", projectId,
                "amount", round(amount), "feeIds", Env.tree(feeIds), "status", 1001, "createTime", now(), "payTime", "",
                "sceneCode", "ZHWY", "payChannel", "allinpay", "paymentId", "", "extra", extra == null ? new JsonObject() : extra);
        orders.put(webOrder, order);
        return order;
    }

    boolean markPaid(String webOrder) {
        JsonObject order = orders.get(webOrder);
        if (order == null) return false;
        if (order.get("status").getAsInt() == 1002) return true;
        order.addProperty("status", 1002);
        order.addProperty("payTime", now());
        order.addProperty("paymentId", "P" + newId());
        String houseId = str(order, "houseId");
        String kind = str(order, "kind");
        double amount = order.get("amount").getAsDouble();
        String itemName = "物业服务费";
        String cycles = "";
        if ("bill".equals(kind)) {
            for (JsonElement f : order.getAsJsonArray("feeIds")) {
                paidFees.add(f.getAsString());
                String c = cycleOf(f.getAsString());
                if (!cycles.contains(c)) cycles = cycles.isEmpty() ? c : cycles + "," + c;
            }
        } else if ("deposit".equals(kind)) {
            JsonObject x = order.getAsJsonObject("extra");
            String key = houseId + "|" + str(x, "chargeItemId");
            deposits.put(key, round(deposits.getOrDefault(key, 0.0) + amount));
            depositRecords.add(o("houseId", houseId, "chargeItemId", str(x, "chargeItemId"), "occurBalance", amount,
                    "operatorDate", now(), "remark", "预存充值", "squareTypeName", "预存"));
            itemName = str(x, "chargeItemName");
        } else if ("park".equals(kind)) {
            itemName = "停车费";
        }
        paymentHistory.add(o("orderNo", webOrder, "houseId", houseId, "orderStatus", 1002, "chargeItemName", itemName,
                "orderAmount", amount, "orderTime", str(order, "createTime"), "orderPayTime", str(order, "payTime"),
                "payTypeName", "支付宝".equals(str(order, "payTypeName")) ? "支付宝" : "在线支付", "feeIds", order.get("feeIds"),
                "cycle", cycles));
        JsonObject extra = order.getAsJsonObject("extra");
        int used = extra.has("integral") ? Env.num(str(extra, "integral"), 0) : 0;
        if (used > 0) addPoints(str(order, "userId"), -used, "缴费抵扣", "物业缴费");
        int integral = (int) Math.floor(amount * seed.getAsJsonObject("points").get("payRate").getAsDouble());
        if (integral > 0 && !str(order, "userId").isEmpty()) {
            String id = newId();
            claimables.put(webOrder, o("id", id, "integral", integral, "userId", str(order, "userId"), "claimed", false));
        }
        return true;
    }

    String cycleOf(String feeId) {
        for (JsonElement be : seed.getAsJsonArray("bills")) {
            for (JsonElement ce : be.getAsJsonObject().getAsJsonArray("cycles")) {
                for (JsonElement fe : ce.getAsJsonObject().getAsJsonArray("fees")) {
                    if (str(fe.getAsJsonObject(), "feeId").equals(feeId)) return str(ce.getAsJsonObject(), "cycle");
                }
            }
        }
        return "";
    }

    void addPoints(String userId, int change, String remark, String source) {
        pointRecords.add(o("userId", userId, "changeValue", change, "createDate", now(), "remark", remark, "sourceName", source,
                "operatorType", change >= 0 ? "1" : "2"));
    }

    int points(String userId) {
        int total = 0;
        for (JsonObject r : pointRecords) if (str(r, "userId").equals(userId)) total += r.get("changeValue").getAsInt();
        return total;
    }
}
