// Stand-in for the app's HOST_API gateway (UserService, head/body envelope with respCode), served under "host/".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import stubs.server.StandInServer.Req;

import static stubs.server.Env.arr;
import static stubs.server.Env.h;
import static stubs.server.Env.hOk;
import static stubs.server.Env.num;
import static stubs.server.Env.o;
import static stubs.server.Env.page;
import static stubs.server.Env.pick;
import static stubs.server.Env.str;

final class HostApi {
    private static Store st;
    private static KeyPair rsa;
    private static final String KEY_ID = "local-1";

    interface UserRoute {
        Object handle(Req r, JsonObject user) throws Exception;
    }

    private HostApi() {
    }

    static void open(String path, StandInServer.Route route) {
        StandInServer.on("host/" + path, route);
    }

    /** A call that needs a session this server issued; others answer respCode -4. */
    static void auth(String path, UserRoute route) {
        StandInServer.on("host/" + path, r -> {
            JsonObject user = user(r);
            return user == null ? h(r, Env.EXPIRED, "登录已失效，请重新登录", null) : route.handle(r, user);
        });
    }

    /** The caller: the head's cloudSessionId (or the query's), else a unite access token header. */
    static JsonObject user(Req r) {
        String sid = str(r.head(), "cloudSessionId");
        if (sid.isEmpty()) sid = r.query.getOrDefault("cloudSessionId", "");
        String id = st.sessions.get(sid);
        if (id == null) id = UniteApi.tokenUser(r);
        return id == null ? null : st.users.get(id);
    }

    static void register(Store store) {
        st = store;
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            rsa = g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        login();
        user();
        houses();
        services();
        payments();
        content();
        messages();
        homeSections();
    }

    // ---------------------------------------------------------------- login and session

    private static void login() {
        open("uam/doAddUserSendLoginRandomCode", r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) return h(r, Env.FAIL, "请输入正确手机号", null);
            String code = st.issueCode(phone);
            // The code only goes to this server's standard output; no SMS is sent, although the
            // reply says one was.
            System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
            return h(r, Env.OK, "短信发送成功", null);
        });
        open("uam/getPublicKey", r -> h(r, Env.OK, "成功", o("publicKey", Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded()),
                "keyId", KEY_ID, "expire", 300)));
        open("uam/doUserLoginByRandomCode", HostApi::loginByCode);
        open("uam/doUserLoginByWechatCode", r -> {
            String code = r.s("code");
            String userId = st.wechat.get(code);
            if (userId == null) {
                st.wechatPending = code;
                return h(r, Env.EMPTY, "该微信未绑定手机号", o("refreshToken", ""));
            }
            return loggedIn(r, st.users.get(userId));
        });
        open("uam/doUserLoginByToken", HostApi::loginByUniteToken);
        open("unite/unite-auth/token", HostApi::loginByUniteToken);
        open("uam/doQueryPhoneByToken", r -> {
            String id = st.uniteUser(r.s("accessToken"));
            return id == null ? h(r, Env.FAIL, "token无效", null) : hOk(r, o("phone", str(st.users.get(id), "phone")));
        });
        open("appskin/doQueryAppDefaultSkin", r -> h(r, Env.EMPTY, "暂无皮肤配置", null));
        auth("uam/doEditUserRefreshToken", (r, u) -> {
            String given = r.s("refreshToken");
            String owner = st.hostRefresh.get(given);
            if (!given.isEmpty() && owner == null) return h(r, Env.EXPIRED, "refreshToken无效", null);
            String[] s = st.newSession(str(u, "userId"));
            return o("head", Env.head(r, Env.OK, "成功", s[0], str(u, "userId")), "body", o("refreshToken", s[1]));
        });
        auth("uam/getUnionUserToken", (r, u) -> {
            String token = st.token();
            st.unionTokens.put(token, str(u, "userId"));
            return hOk(r, o("access_token", token, "expires_in", "7200", "token_type", "bearer", "home", "", "kdsm", "", "pet", ""));
        });
        auth("uam/doEditUserWechatLogout", (r, u) -> hOk(r, unbindWechat(u)));
        auth("user/doEditUserWechat", (r, u) -> hOk(r, unbindWechat(u)));
    }

    private static JsonObject unbindWechat(JsonObject u) {
        st.wechat.values().removeIf(id -> id.equals(str(u, "userId")));
        u.addProperty("wxBindingStatus", "N");
        return new JsonObject();
    }

    private static Object loginByCode(Req r) throws Exception {
        JsonObject body = r.body();
        byte[] aesKey = null;
        if (body.has("encryptedData")) {
            if (!KEY_ID.equals(str(body, "keyId"))) return h(r, Env.FAIL, "密钥已过期", null);
            Cipher oaep = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
            oaep.init(Cipher.DECRYPT_MODE, rsa.getPrivate(), new OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
            aesKey = oaep.doFinal(Base64.getDecoder().decode(str(body, "encryptedKey")));
            Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
            gcm.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, Base64.getDecoder().decode(str(body, "iv"))));
            String plain = new String(gcm.doFinal(Base64.getDecoder().decode(str(body, "encryptedData"))), StandardCharsets.UTF_8);
            body = JsonParser.parseString(plain).getAsJsonObject();
        }
        String phone = str(body, "phone");
        JsonObject reply;
        if (!st.useCode(phone, str(body, "randomCode"))) {
            reply = h(r, Env.FAIL, "验证码错误或已过期", o("refreshToken", ""));
        } else {
            JsonObject u = st.userByPhone(phone, true);
            if ("2".equals(str(body, "loginType")) && !st.wechatPending.isEmpty()) {
                st.wechat.put(st.wechatPending, str(u, "userId"));
                st.wechatPending = "";
                u.addProperty("wxBindingStatus", "Y");
            }
            reply = loggedIn(r, u);
        }
        if (aesKey == null) return reply;
        // The client replaces the whole reply with the plaintext of body.encryptedData.
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
        gcm.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, iv));
        String enc = Base64.getEncoder().encodeToString(gcm.doFinal(reply.toString().getBytes(StandardCharsets.UTF_8)));
        return o("head", reply.get("head"), "body", o("encryptedData", enc, "iv", Base64.getEncoder().encodeToString(iv)));
    }

    private static JsonObject loggedIn(Req r, JsonObject u) {
        String[] s = st.newSession(str(u, "userId"));
        return o("head", Env.head(r, Env.OK, "登录成功", s[0], str(u, "userId")), "body", o("refreshToken", s[1]), "success", true);
    }

    private static Object loginByUniteToken(Req r) {
        String id = st.uniteUser(r.s("accessToken"));
        if (id == null) return h(r, Env.FAIL, "token无效", o("refreshToken", ""));
        return loggedIn(r, st.users.get(id));
    }

    // ---------------------------------------------------------------- the user

    static JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.addProperty("attchSrc", st.url(str(u, "attchSrc")));
        v.addProperty("linkphone", str(u, "phone"));
        v.addProperty("roleName", roleOf(u));
        v.addProperty("unionUserId", str(u, "userId"));
        return v;
    }

    private static String roleOf(JsonObject u) {
        JsonObject hu = st.defaultHouse(str(u, "userId"));
        return hu == null ? "游客" : Store.roleName(str(hu, "role"));
    }

    private static void user() {
        auth("user/doQueryUser", (r, u) -> hOk(r, userView(u)));
        auth("user/doEditUser", (r, u) -> {
            JsonObject b = r.body();
            if (b.has("nickName")) u.addProperty("nickname", str(b, "nickName"));
            if (b.has("sex")) {
                u.addProperty("sex", str(b, "sex"));
                u.addProperty("sexName", "1".equals(str(b, "sex")) ? "男" : "2".equals(str(b, "sex")) ? "女" : "");
            }
            if (b.has("birthday")) u.addProperty("birthday", str(b, "birthday"));
            if (b.has("attchName")) {
                // The name is the one the upload answered; the picture is that stored file.
                String name = str(b, "attchName");
                if (!name.startsWith("http") && !st.files.containsKey("up/" + name)) return h(r, Env.FAIL, "图片不存在", null);
                u.addProperty("attchId", name);
                u.addProperty("attchSrc", name.startsWith("http") ? name : "files/up/" + name);
            }
            return hOk(r, null);
        });
        auth("user/perfectUserInfo", (r, u) -> {
            JsonObject v = setIdentity(u, r.body());
            v.addProperty("userName", str(u, "realName"));
            v.addProperty("partnerId", str(st.seed, "partnerId"));
            v.addProperty("fileCardFront", str(u, "fileCardFront"));
            v.addProperty("fileCardBack", str(u, "fileCardBack"));
            return hOk(r, v);
        });
        auth("user/doQueryUserAuthInfo", (r, u) -> str(u, "idNumber").isEmpty() ? h(r, Env.EMPTY, "未实名认证", null)
                : hOk(r, userView(u)));
        auth("user/userInformationBindFlag", (r, u) -> hOk(r, bindFlag(u)));
        StandInServer.on("host/zuul/file/fileupload", r -> {
            JsonObject u = user(r);
            if (u == null) return h(r, Env.EXPIRED, "登录已失效，请重新登录", null);
            String[] saved = OtherApi.saveUpload(r, "up");
            if (saved == null) return h(r, Env.FAIL, "未收到文件", null);
            return hOk(r, o("absolutePath", st.url(saved[0]), "fileName", saved[1]));
        });
    }

    static JsonObject bindFlag(JsonObject u) {
        return o("hasBindHouse", !st.housesOf(str(u, "userId"), "2").isEmpty(), "hasPerfectUserInfo", !str(u, "idNumber").isEmpty());
    }

    /** Stores the identity the user submitted; it is the one every later read returns. */
    static JsonObject setIdentity(JsonObject u, JsonObject b) {
        for (String k : new String[]{"realName", "cardType", "idNumber", "fileCardFront", "fileCardBack"}) {
            if (b.has(k)) u.addProperty(k, str(b, k));
        }
        if (!b.has("realName") && b.has("userName")) u.addProperty("realName", str(b, "userName"));
        String id = str(u, "idNumber");
        if ("1".equals(str(u, "cardType")) && id.length() == 18) {
            u.addProperty("birthday", id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
            boolean male = (id.charAt(16) - '0') % 2 == 1;
            u.addProperty("sex", male ? "1" : "2");
            u.addProperty("sexName", male ? "男" : "女");
        }
        return Env.pick(u, "userId", "realName", "cardType", "idNumber", "phone");
    }

    // ---------------------------------------------------------------- estates and houses

    static List<JsonElement> houseViews(String userId, String status) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject hu : st.housesOf(userId, status)) out.add(st.houseView(hu));
        return out;
    }

    /** One binding in detail, with the other people of that house when the caller is its owner. */
    static JsonObject houseDetail(JsonObject hu, String all) {
        JsonObject v = st.houseView(hu);
        JsonArray others = new JsonArray();
        boolean owner = "1".equals(str(hu, "role"));
        for (JsonObject x : st.houseUsers) {
            if (!str(x, "houseId").equals(str(hu, "houseId")) || x == hu || "0".equals(str(x, "status"))) continue;
            if (!owner && !"Y".equals(all)) continue;
            JsonObject xv = st.houseView(x);
            xv.addProperty("isShow", owner && "1".equals(str(x, "status")) ? "Y" : "N");
            others.add(xv);
        }
        v.add("applyUserVoList", others);
        v.addProperty("applyInfo", str(hu, "applyRemark"));
        v.addProperty("statusName2", Store.statusName(str(hu, "status")));
        v.addProperty("checkUserStaffName", "");
        return v;
    }

    static List<JsonElement> projectList(String cityId) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject p : st.projects.values()) {
            if (!cityId.isEmpty() && !cityId.equals(str(p, "cityId"))) continue;
            out.add(o("partnerId", str(st.seed, "partnerId"), "partnerName", str(st.seed, "partnerName"), "projectId", str(p, "projectId"),
                    "code", str(p, "code"), "name", str(p, "name"), "projectName", str(p, "name"), "busTypeName", "住宅",
                    "statusName", "已交付", "provinceName", str(p, "provinceName"), "cityName", str(p, "cityName"), "cityId", str(p, "cityId"),
                    "state", "1", "stateName", "正常", "deliverFlag", "1", "isDefault", "N", "latitude", str(p, "latitude"),
                    "longitude", str(p, "longitude"), "hotline", str(p, "hotline")));
        }
        return out;
    }

    static List<JsonElement> keepers(String projectId, String buildingId) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement ke : st.seed.getAsJsonArray("housekeepers")) {
            JsonObject k = ke.getAsJsonObject();
            if (!str(k, "projectId").equals(projectId)) continue;
            if (!buildingId.isEmpty() && !k.getAsJsonArray("buildingIds").contains(new com.google.gson.JsonPrimitive(buildingId))) continue;
            out.add(k);
        }
        if (out.isEmpty() && !buildingId.isEmpty()) return keepers(projectId, "");
        return out;
    }

    private static JsonObject bind(JsonObject u, String houseId, String role, String expiry) {
        JsonObject room = st.rooms.get(houseId);
        JsonObject ow = room == null ? null : st.owner(room);
        boolean ownerMatch = ow != null && str(ow, "idNumber").equalsIgnoreCase(str(u, "idNumber")) && !str(u, "idNumber").isEmpty();
        String status = "1".equals(role) && ownerMatch ? "2" : "1";
        return st.addHouseUser(str(u, "userId"), houseId, role, status, expiry, "app");
    }

    private static void houses() {
        auth("partner/doQueryHouseUserList", (r, u) -> hOk(r, page(houseViews(str(u, "userId"), "2"), num(r.s("pageNum"), 1), num(r.s("pageSize"), 100))));
        auth("partner/doQueryHouseUserListV2", (r, u) -> hOk(r, page(houseViews(str(u, "userId"), ""), num(r.s("pageNum"), 1), num(r.s("pageSize"), 100))));
        auth("partner/doQueryHouseUserDefaultOne", (r, u) -> {
            JsonObject hu = st.defaultHouse(str(u, "userId"));
            return hu == null ? h(r, Env.EMPTY, "暂无房屋", null) : hOk(r, st.houseView(hu));
        });
        auth("partner/doQueryHouseUserV2", (r, u) -> {
            JsonObject hu = st.houseUser(r.s("houseUserId"));
            return hu == null ? h(r, Env.EMPTY, "房屋不存在", null) : hOk(r, houseDetail(hu, "Y"));
        });
        auth("partner/doQueryHouseUserCheckNum", (r, u) -> {
            int n = 0;
            for (JsonObject mine : st.housesOf(str(u, "userId"), "2")) {
                if (!"1".equals(str(mine, "role"))) continue;
                for (JsonObject x : st.houseUsers) if (str(x, "houseId").equals(str(mine, "houseId")) && "1".equals(str(x, "status"))) n++;
            }
            return hOk(r, o("houseUserCheckNum", String.valueOf(n)));
        });
        auth("partner/doQueryHouseBaseInfo", (r, u) -> {
            JsonObject room = st.rooms.get(r.s("houseId"));
            if (room == null) return h(r, Env.EMPTY, "房屋不存在", null);
            JsonObject v = room.deepCopy();
            v.addProperty("buildArea", str(room, "houseArea"));
            v.addProperty("chargeArea", str(room, "houseArea"));
            v.addProperty("city", str(room, "cityName"));
            v.addProperty("parkingNos", "");
            v.addProperty("userId", str(u, "userId"));
            for (JsonObject hu : st.housesOf(str(u, "userId"), "")) {
                if (str(hu, "houseId").equals(str(room, "houseId"))) {
                    v.addProperty("houseUserId", str(hu, "houseUserId"));
                    v.addProperty("role", str(hu, "role"));
                }
            }
            return hOk(r, v);
        });
        auth("partner/doQueryUserIsAddHouse", (r, u) -> {
            for (JsonObject hu : st.housesOf(str(u, "userId"), "")) {
                if (str(hu, "houseId").equals(r.s("houseId"))) return hOk(r, st.houseView(hu));
            }
            return h(r, Env.EMPTY, "未绑定该房屋", null);
        });
        auth("partner/doQueryUserHouseBindInfo", (r, u) -> hOk(r, arr(roomsInNameUnbound(u))));
        auth("partner/doBindUserHouse", (r, u) -> {
            JsonObject hu = bind(u, r.s("houseId"), r.s("role").isEmpty() ? "1" : r.s("role"), r.s("expiryDate"));
            return hOk(r, st.houseView(hu));
        });
        auth("partner/doBindMainUserHouse", (r, u) -> hOk(r, bindMain(u, r.body().get("houseIds"))));
        auth("partner/queryHouseStaffContact", (r, u) -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement ke : keepers(r.s("projectId"), r.s("buildingId"))) {
                JsonObject k = ke.getAsJsonObject();
                out.add(o("housekeeperId", str(k, "staffId"), "staffId", str(k, "staffId"), "nickname", str(k, "userName"), "phone", str(k, "phone"),
                        "portraitPicUrl", st.url(str(k, "avatar")), "wechatPicUrl", st.url(str(k, "qrCode")), "wechatQRCode", st.url(str(k, "qrCode")),
                        "sex", str(k, "gender"), "sexName", "1".equals(str(k, "gender")) ? "男" : "女", "userId", str(k, "staffId")));
            }
            return hOk(r, arr(out));
        });
        auth("partner/doQueryBuildingList", (r, u) -> {
            JsonObject p = st.projects.get(r.s("projectId"));
            if (p == null) return h(r, Env.EMPTY, "暂无楼栋数据", null);
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement b : p.getAsJsonArray("buildings")) {
                out.add(Env.pick(b.getAsJsonObject(), "buildingId", "projectId", "code", "name"));
            }
            return hOk(r, page(out, 1, 1000));
        });
        auth("partner/doQueryUnitList", (r, u) -> {
            JsonObject b = st.buildings.get(r.s("buildingId"));
            if (b == null) return h(r, Env.EMPTY, "暂无单元数据", null);
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement x : b.getAsJsonArray("units")) out.add(Env.pick(x.getAsJsonObject(), "unitId", "buildingId", "code", "name"));
            return hOk(r, page(out, 1, 1000));
        });
        auth("partner/doQueryHouseList", (r, u) -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject room : st.rooms.values()) {
                if (!str(room, "unitId").equals(r.s("unitId"))) continue;
                JsonObject v = room.deepCopy();
                JsonObject ow = st.owner(room);
                String name = ow == null ? "" : str(ow, "realName");
                v.addProperty("ownerNames", name.isEmpty() ? "" : name.charAt(0) + "**");
                v.addProperty("status", "1");
                v.addProperty("statusName", "已交付");
                v.addProperty("groupshow", "N");
                v.addProperty("stageName", "");
                v.addProperty("busType", "1");
                v.addProperty("innerArea", str(room, "houseArea"));
                out.add(v);
            }
            return out.isEmpty() ? h(r, Env.EMPTY, "暂无房间数据", null) : hOk(r, page(out, 1, 1000));
        });
        auth("partner/doEditHouseUser", (r, u) -> {
            JsonObject hu = st.houseUser(r.s("houseUserId"));
            if (hu == null || !str(hu, "userId").equals(str(u, "userId"))) return h(r, Env.FAIL, "房屋不存在", null);
            st.setDefault(str(u, "userId"), str(hu, "houseUserId"));
            return hOk(r, null);
        });
        auth("partner/doEditHouseUserStatus", (r, u) -> {
            JsonObject hu = st.houseUser(r.s("houseUserId"));
            if (hu == null || !ownsHouse(u, str(hu, "houseId"))) return h(r, Env.FAIL, "无权审核", null);
            if (!st.audit(str(hu, "houseUserId"), "2".equals(r.s("status")))) return h(r, Env.FAIL, "该申请已处理", null);
            return hOk(r, null);
        });
        UserRoute remove = (r, u) -> {
            JsonObject hu = st.houseUser(r.s("houseUserId"));
            if (hu == null) return h(r, Env.FAIL, "房屋不存在", null);
            if (!str(hu, "userId").equals(str(u, "userId")) && !ownsHouse(u, str(hu, "houseId"))) return h(r, Env.FAIL, "无权操作", null);
            st.houseUsers.remove(hu);
            if ("Y".equals(str(hu, "isDefault"))) {
                JsonObject next = st.defaultHouse(str(hu, "userId"));
                if (next != null) st.setDefault(str(hu, "userId"), str(next, "houseUserId"));
            }
            return hOk(r, null);
        };
        auth("partner/doEditHouseUserState", remove);
        auth("partner/doEditHouseUserStateV2", remove);
        auth("partner/doEditHouseUserExpiryDate", (r, u) -> {
            JsonObject hu = st.houseUser(r.s("houseUserId"));
            if (hu == null || !ownsHouse(u, str(hu, "houseId"))) return h(r, Env.FAIL, "无权操作", null);
            hu.addProperty("expiryDate", r.s("expiryDate"));
            return hOk(r, null);
        });
        UserRoute addHouse = (r, u) -> {
            if (!st.rooms.containsKey(r.s("houseId"))) return h(r, Env.FAIL, "房屋不存在", null);
            JsonObject hu = bind(u, r.s("houseId"), r.s("role").isEmpty() ? "1" : r.s("role"), r.s("expiryDate"));
            JsonObject v = st.houseView(hu);
            return hOk(r, v);
        };
        auth("partner/doAddHouseUser", addHouse);
        auth("partner/doAddHouseUserV2", addHouse);
        auth("partner/doAddRoommate", (r, u) -> {
            if (!ownsHouse(u, r.s("houseId"))) return h(r, Env.FAIL, "只有业主可以添加住户", null);
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) return h(r, Env.FAIL, "请输入正确手机号", null);
            JsonObject mate = st.userByPhone(phone, true);
            if (str(mate, "idNumber").isEmpty()) setIdentity(mate, r.body());
            st.addHouseUser(str(mate, "userId"), r.s("houseId"), r.s("role"), "2", r.s("expiryDate"), "owner");
            return hOk(r, null);
        });
        UserRoute invite = (r, u) -> {
            JsonObject inv = r.body().deepCopy();
            inv.addProperty("inviterUserId", str(u, "userId"));
            inv.addProperty("createTime", Store.now());
            if (!inv.has("invitationId") || str(inv, "invitationId").isEmpty()) inv.addProperty("invitationId", st.newId());
            st.invitations.add(inv);
            return hOk(r, o("invitationId", str(inv, "invitationId")));
        };
        auth("partner/doInviteRoommate", invite);
        auth("partner/doAddHouseUserInvite", invite);
        auth("partner/doQueryCityProjects", (r, u) -> {
            List<JsonElement> groups = new ArrayList<>();
            for (JsonObject c : st.cities.values()) {
                if (!r.s("cityId").isEmpty() && !r.s("cityId").equals(str(c, "cityId"))) continue;
                List<JsonElement> ps = projectList(str(c, "cityId"));
                if (!ps.isEmpty()) groups.add(o("cityName", str(c, "name"), "cityId", str(c, "cityId"), "projects", arr(ps)));
            }
            return groups.isEmpty() ? h(r, Env.EMPTY, "暂无小区数据", arr(groups)) : hOk(r, arr(groups));
        });
        auth("system/doQueryCityListV2", (r, u) -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : st.cities.values()) {
                JsonObject v = c.deepCopy();
                v.addProperty("linkMan", "");
                v.addProperty("linkPhone", "");
                out.add(v);
            }
            return hOk(r, arr(out));
        });
        auth("uam/doEditChangeProjectId", (r, u) -> {
            if (!st.projects.containsKey(r.s("projectId"))) return h(r, Env.FAIL, "小区不存在", null);
            u.addProperty("projectId", r.s("projectId"));
            return hOk(r, null);
        });
    }

    static boolean ownsHouse(JsonObject u, String houseId) {
        for (JsonObject hu : st.housesOf(str(u, "userId"), "2")) {
            if (str(hu, "houseId").equals(houseId) && "1".equals(str(hu, "role"))) return true;
        }
        return false;
    }

    /** Rooms in the user's name that the user has not bound yet, in the shape of the bind-info beans. */
    static List<JsonElement> roomsInNameUnbound(JsonObject u) {
        List<JsonElement> out = new ArrayList<>();
        outer:
        for (JsonObject room : st.roomsInName(u)) {
            for (JsonObject hu : st.housesOf(str(u, "userId"), "2")) if (str(hu, "houseId").equals(str(room, "houseId"))) continue outer;
            out.add(o("houseId", str(room, "houseId"), "projectId", str(room, "projectId"), "projectName", str(room, "projectName"),
                    "roomName", str(room, "houseFullName"), "city", str(room, "cityName"), "role", "1", "realName", str(u, "realName"),
                    "cardType", str(u, "cardType"), "idNumber", str(u, "idNumber"), "phone", str(u, "phone"), "sex", str(u, "sex"),
                    "userId", str(u, "userId"), "expiryDate", "", "isSelect", false));
        }
        return out;
    }

    /** Binds the listed rooms in the user's name as owner; other rooms are refused. */
    static Object bindMain(JsonObject u, JsonElement houseIds) {
        List<String> ids = new ArrayList<>();
        if (houseIds != null && houseIds.isJsonArray()) for (JsonElement e : houseIds.getAsJsonArray()) ids.add(e.getAsString());
        else if (houseIds != null && !houseIds.isJsonNull()) for (String s : houseIds.getAsString().split(",")) if (!s.isEmpty()) ids.add(s.trim());
        List<String> mine = new ArrayList<>();
        for (JsonObject room : st.roomsInName(u)) mine.add(str(room, "houseId"));
        int bound = 0;
        for (String id : ids) {
            if (!mine.contains(id)) continue;
            st.addHouseUser(str(u, "userId"), id, "1", "2", "", "identity");
            bound++;
        }
        return bound == 0 ? null : o("count", bound);
    }

    // ---------------------------------------------------------------- services

    private static void services() {
        auth("partner/doQueryWorkbillWorktimeList", (r, u) -> {
            List<JsonElement> out = new ArrayList<>();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            SimpleDateFormat label = new SimpleDateFormat("MM月dd日", Locale.CHINA);
            // the slots of the day asked for; an empty date asks for today's
            java.util.Date asked;
            try {
                asked = r.s("date").isEmpty() ? new java.util.Date() : day.parse(r.s("date"));
            } catch (java.text.ParseException ex) {
                return h(r, Env.FAIL, "日期格式不正确", null);
            }
            String date = day.format(asked);
            for (JsonElement slot : st.seed.getAsJsonArray("workTimes")) {
                String b = slot.getAsJsonArray().get(0).getAsString(), e = slot.getAsJsonArray().get(1).getAsString();
                out.add(o("timeMsg", date + " " + b + "-" + e, "showTimeMsg", label.format(asked) + " " + b + "-" + e,
                        "beginTime", date + " " + b + ":00", "endTime", date + " " + e + ":00"));
            }
            return hOk(r, arr(out));
        });
        auth("taskbill/doAddWorkbill", (r, u) -> {
            JsonObject b = r.body();
            if (str(b, "content").trim().isEmpty()) return h(r, Env.FAIL, "请填写具体内容", null);
            JsonObject room = st.rooms.get(str(b, "houseId"));
            JsonObject def = st.defaultHouse(str(u, "userId"));
            if (room == null && def != null) room = st.rooms.get(str(def, "houseId"));
            String id = st.newId();
            JsonArray files = new JsonArray();
            if (b.has("beginFileNames") && b.get("beginFileNames").isJsonArray()) {
                int i = 0;
                for (JsonElement f : b.getAsJsonArray("beginFileNames")) {
                    files.add(o("workbillPicId", Integer.parseInt(id) * 10 + i, "workbillId", Integer.parseInt(id), "type", 1,
                            "fileId", i++, "createTime", System.currentTimeMillis(), "fileName", f.getAsString()));
                }
            }
            String type = str(b, "type");
            JsonObject w = o("workbillId", id, "sourceWorkbillId", "", "workbillcategoryId", type, "weborder", "GD" + id,
                    "userId", str(u, "userId"), "content", str(b, "content"), "type", type, "typeName", workbillType(type),
                    "linkPhone", str(b, "linkPhone"), "partnerId", str(st.seed, "partnerId"), "projectId", str(room, "projectId"),
                    "houseId", str(room, "houseId"), "houseName", str(room, "houseFullName"), "scopeRepair", "1",
                    "fixBeginTime", str(b, "fixBeginTime"), "fixEndTime", str(b, "fixEndTime"), "targetStaffId", str(b, "targetStaffId"),
                    "createTime", Store.now(), "createTimeTxt", Store.now(), "status", "1", "statusName", "待受理", "payStatus", "",
                    "fileNames", files, "userName", str(u, "realName"), "nickName", str(u, "nickname"), "custName", str(u, "realName"),
                    "detailsUrl", st.url("web/owner/workbill.html?id=" + id), "commentUrl", st.url("web/owner/workbillComment.html?id=" + id),
                    // only a done order (status R001/G001) has a commentFlag; a new one is 待受理, so its row opens detailsUrl
                    "commentFlag", "", "userWorkbillStatusImgSrc", "");
            st.workbills.add(0, w);
            return hOk(r, w);
        });
        auth("taskbill/doQueryWorkbillList", (r, u) -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject w : st.workbills) {
                if (!str(w, "userId").equals(str(u, "userId"))) continue;
                if (!r.s("type").isEmpty() && !r.s("type").equals(str(w, "type"))) continue;
                out.add(w);
            }
            return hOk(r, page(out, num(r.s("pageNum"), 1), num(r.s("pageSize"), 10)));
        });
        auth("device/doQueryUserKeys", (r, u) -> {
            List<String> projects = new ArrayList<>();
            for (JsonObject hu : st.housesOf(str(u, "userId"), "2")) {
                String p = str(st.rooms.get(str(hu, "houseId")), "projectId");
                if (!projects.contains(p)) projects.add(p);
            }
            JsonArray ps = new JsonArray(), keys = new JsonArray();
            for (String p : projects) ps.add(o("projectId", p, "projectName", str(st.projects.get(p), "name")));
            for (JsonElement ke : st.seed.getAsJsonArray("doorKeys")) {
                JsonObject k = ke.getAsJsonObject();
                if (!projects.contains(str(k, "projectId"))) continue;
                JsonObject v = k.deepCopy();
                v.addProperty("projectName", str(st.projects.get(str(k, "projectId")), "name"));
                v.addProperty("phone", str(u, "phone"));
                keys.add(v);
            }
            return hOk(r, o("projectList", ps, "keyList", keys));
        });
        auth("device/doAddDoorOpenLog", (r, u) -> {
            st.doorLogs.add(o("userId", str(u, "userId"), "retCode", r.s("retCode"), "time", Store.now()));
            return hOk(r, null);
        });
        UserRoute face = (r, u) -> {
            JsonObject b = r.body();
            String img = b.has("faceImg") ? str(b, "faceImg") : b.has("ossPath") ? str(b, "ossPath") : str(b, "imgUrl");
            u.addProperty("faceImg", img);
            return hOk(r, null);
        };
        auth("access/person/faceDetection", face);
        auth("access/person/v1/doUpdateFace", face);
        auth("intfadapt/doQueryWxConfig", (r, u) -> hOk(r, Env.pick(st.seed.getAsJsonObject("wxPay"), "userName", "miniprogramType")));
        auth("content/doQueryH5Url", (r, u) -> hOk(r, h5Urls()));
        auth("appshop/doQueryAppList", (r, u) -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement ie : st.seed.getAsJsonArray("appIcons")) {
                JsonObject i = ie.getAsJsonObject();
                if (!str(i, "appPage").equals(r.s("pageCode"))) continue;
                out.add(o("appId", str(i, "appId"), "appCode", str(i, "appNum"), "pageCode", str(i, "appPage"), "appName", str(i, "applicationName"),
                        "iconSrc", st.url(str(i, "smallIconUrl")), "smallIconUrl", st.url(str(i, "smallIconUrl")), "bigIconUrl", st.url(str(i, "smallIconUrl")),
                        "url", str(i, "linkUrl").isEmpty() ? "" : st.url(str(i, "linkUrl")), "state", "1", "sort", str(i, "orderNum"), "hotline", hotline(u), "hotlineBlankMsg", "暂无热线电话", "bindHouseFlag", "N",
                        "authFlag", "Y", "createTime", "", "modifyStaffId", "", "modifyTime", ""));
            }
            return hOk(r, page(out, 1, 1000));
        });
        auth("unionuser/doQueryLocalizationProjectV2", (r, u) -> {
            // The estate nearest to the given position.
            double lat = parse(r.s("latitude")), lng = parse(r.s("longitude"));
            JsonObject best = null;
            double bestD = Double.MAX_VALUE;
            for (JsonObject p : st.projects.values()) {
                double d = Math.pow(parse(str(p, "latitude")) - lat, 2) + Math.pow(parse(str(p, "longitude")) - lng, 2);
                if (d < bestD) {
                    bestD = d;
                    best = p;
                }
            }
            boolean owner = false;
            for (JsonObject hu : st.housesOf(str(u, "userId"), "2")) {
                owner |= "1".equals(str(hu, "role")) && str(st.rooms.get(str(hu, "houseId")), "projectId").equals(str(best, "projectId"));
            }
            return hOk(r, o("defaultProject", str(best, "projectId"), "defaultProjectName", str(best, "name"), "experimentProject", "",
                    "defaultHotline", str(best, "hotline"), "isOwner", owner ? "Y" : "N"));
        });
        auth("point/doQueryTotalPointInfo", (r, u) -> {
            int total = st.points(str(u, "userId"));
            return hOk(r, o("canUseAmount", String.valueOf(total), "amount", String.valueOf(total), "lockAmount", "0",
                    "roleShowLink", st.url("web/owner/pointRule.html"), "willExpAmount", "0"));
        });
        auth("point/doQueryRecordListForUser", (r, u) -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : st.pointRecords) {
                if (!str(p, "userId").equals(str(u, "userId"))) continue;
                out.add(0, o("recordId", st.newId(), "userId", str(u, "userId"), "userName", str(u, "nickname"), "phone", str(u, "phone"),
                        "amount", p.get("changeValue").getAsString(), "changeType", str(p, "operatorType"), "status", "1",
                        "remark", str(p, "remark"), "createTime", str(p, "createDate"), "yyyyMMdd", str(p, "createDate").substring(0, 10)));
            }
            return hOk(r, page(out, num(r.s("pageNum"), 1), num(r.s("pageSize"), 10)));
        });
    }

    static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String hotline(JsonObject u) {
        JsonObject hu = st.defaultHouse(str(u, "userId"));
        return hu == null ? "" : str(st.projects.get(str(st.rooms.get(str(hu, "houseId")), "projectId")), "hotline");
    }

    static String workbillType(String type) {
        switch (type) {
            case "BX": return "报修";
            case "TS": return "投诉";
            case "ZX": return "咨询";
            case "BY": return "表扬";
            default: return type;
        }
    }

    /** The H5 page addresses, all served by this server under web/. */
    static JsonObject h5Urls() {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"myProject", "myEvaluate", "loginAgreement", "userLoginAgreement", "pointItem", "housekeeperSharing",
                "invitationLog", "invitationList", "toMtcrmStaffPageWorkbillList", "parkBusinessAnalysis", "carListV2", "parkPayV2", "billList",
                "mallUrl", "mallOrderUrl", "invoiceH5url", "myInsuranceList", "myCollectUrl", "myAppraiseUrl", "communityServiceUrl",
                "grouponH5Url", "activityH5Url", "convienListUrl", "myPayCartUrl", "mySpuListUrl", "spuList", "myUniappMyOrderUrl",
                "runinLegUrl", "expressTakeUrl", "myActivityUrl"}) {
            o.addProperty(k, st.url("web/owner/" + k + ".html"));
        }
        return o;
    }

    // ---------------------------------------------------------------- payments (uni-app and parking pages)

    private static void payments() {
        UserRoute order = (r, u) -> {
            JsonObject b = r.body();
            List<String> feeIds = new ArrayList<>();
            if (b.has("feeItem") && b.get("feeItem").isJsonArray()) {
                for (JsonElement f : b.getAsJsonArray("feeItem")) {
                    if (f.isJsonObject() && f.getAsJsonObject().has("feeId")) feeIds.add(str(f.getAsJsonObject(), "feeId"));
                }
            }
            String kind = r.path.contains("Park") ? "park" : feeIds.isEmpty() ? "normal" : "bill";
            double amount = Double.parseDouble(r.s("amount").isEmpty() ? (r.s("amountYuan").isEmpty() ? "0" : r.s("amountYuan")) : r.s("amount"));
            JsonObject o = keepWebOrder(r, st.newOrder(kind, str(u, "userId"), r.s("houseId"), r.s("projectId"), amount, feeIds, b.deepCopy()));
            return hOk(r, payParams(o, r.s("bankName")));
        };
        for (String p : new String[]{"pay/doAddParkPayment", "pay/doAddParkPaymentV2", "pay/doAddTempParkPayment",
                "intfadapt/doAddAlipayInOrder", "intfadapt/doAddWxpayInOrder", "pay/doAddRechargeInOrder"}) {
            auth(p, order);
        }
        headSession("pay/doAddPaymentNormalPay", order);
        headSession("pay/doAddPaymentForLife", (r, u) -> {
            JsonObject o = st.orders.get(r.s("webOrder"));
            if (o == null) o = keepWebOrder(r, st.newOrder("normal", str(u, "userId"), r.s("houseId"), r.s("projectId"),
                    Double.parseDouble(r.s("amountYuan").isEmpty() ? "0" : r.s("amountYuan")), new ArrayList<>(), r.body().deepCopy()));
            return hOk(r, o("webOrder", str(o, "webOrder"), "sceneCode", str(o, "sceneCode"), "payInfo", payInfo(o)));
        });
        auth("pay/findPaymentByWebOrder", (r, u) -> {
            JsonObject o = st.orders.get(r.s("weborder").isEmpty() ? r.s("webOrder") : r.s("weborder"));
            if (o == null) return h(r, Env.FAIL, "订单不存在", o("paymentId", null));
            boolean paid = o.get("status").getAsInt() == 1002;
            return paid ? hOk(r, o("paymentId", str(o, "paymentId"))) : h(r, Env.EMPTY, "订单未支付", o("paymentId", null));
        });
        UserRoute check = (r, u) -> {
            for (JsonObject o : st.orders.values()) {
                if (str(o, "userId").equals(str(u, "userId")) && o.get("status").getAsInt() == 1001 && str(o, "houseId").equals(r.s("houseId"))
                        && recent(o)) return h(r, Env.FAIL, "有订单在系统处理中，请稍后缴费", null);
            }
            return hOk(r, null);
        };
        auth("pay/doQueryCheckDataInOrder", check);
        auth("pay/doQueryCheckDataInParkOrder", check);
    }

    /** The new order takes the order number the paying page (a mini-app) made, when it sent one. */
    static JsonObject keepWebOrder(Req r, JsonObject o) {
        if (!r.s("webOrder").isEmpty()) {
            st.orders.remove(str(o, "webOrder"));
            o.addProperty("webOrder", r.s("webOrder"));
            st.orders.put(r.s("webOrder"), o);
        }
        return o;
    }

    /** A pay call whose head must carry a session this server issued; the unite token sent beside it does not stand in. */
    private static void headSession(String path, UserRoute route) {
        StandInServer.on("host/" + path, r -> {
            JsonObject user = st.users.get(st.sessions.getOrDefault(str(r.head(), "cloudSessionId"), ""));
            return user == null ? h(r, Env.EXPIRED, "登录已失效，请重新登录", null) : route.handle(r, user);
        });
    }

    static boolean recent(JsonObject order) {
        try {
            long t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(order, "createTime")).getTime();
            return System.currentTimeMillis() - t < 120_000;
        } catch (Exception e) {
            return false;
        }
    }

    /** What the pay SDKs need to start paying this order: an Alipay order string or the WeChat app-pay fields. */
    static JsonObject payParams(JsonObject order, String bank) {
        // The WeChat fields here are made locally: prepayid is the web order number and sign is
        // the hex of String.hashCode over the order number and timestamp, unlike WeChat Pay app
        // payment, where the prepay id comes from WeChat Pay's unified-order call and the sign is
        // computed over the fields with the merchant's key.
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String wo = str(order, "webOrder");
        // For Alipay the order string holds only out_trade_no and total_amount, unlike the order
        // strings the Alipay app SDK takes, which put these inside biz_content beside app_id,
        // method, timestamp and a sign made with the merchant's private key.
        return o("outStr", "alipay".equalsIgnoreCase(bank) || bank.isEmpty() ? "out_trade_no=" + wo + "&total_amount=" + str(order, "amount") : "",
                "appid", str(st.seed.getAsJsonObject("wxPay"), "appid"), "partnerid", str(st.seed.getAsJsonObject("wxPay"), "cusid"),
                "prepayid", wo, "noncestr", st.token().substring(0, 16), "timestamp", ts, "sign", Integer.toHexString((wo + ts).hashCode()),
                "tradeType", "APP", "webOrder", wo);
    }

    static String payInfo(JsonObject order) {
        // The H5 pay address; the pay screens wrap it in the Alipay link themselves.
        return java.net.URLEncoder.encode(st.url("web/pay.html?webOrder=" + str(order, "webOrder")), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- content nobody in the running app reads

    private static void content() {
        JsonObject emptyPage = page(new ArrayList<>(), 1, 10);
        // The ads of a slot (its code, e.g. the launch ad "start_ad"); the splash asks before any login.
        open("content/doQueryAdContentList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("ads")) {
                JsonObject a = e.getAsJsonObject();
                if (!str(a, "code").equals(r.s("code"))) continue;
                JsonObject v = pick(a, "contentId", "title", "description");
                v.addProperty("url", st.url(str(a, "url")));
                v.addProperty("src", st.url(str(a, "src")));
                out.add(v);
            }
            return hOk(r, page(out, 1, 100));
        });
        // Message centre and content lists: this server keeps no messages, so the lists are empty.
        for (String p : new String[]{
                "bbs/doQueryBbsListByUser", "bbs/doQueryBbsCommentList", "bbs/doQueryMyBbsCommentList", "activity/doQueryActivityList",
                "activity/doQueryActivityForUserJoinList", "taskbill/doQueryWorkbillEvaluatePFPagination", "unioncms/doQueryPageList",
                "uniongoods/doQuerySpuPagination", "uniongoods/doQueryShelfPagination", "uniongoods/doQueryShelfSpuPagination",
                "unionmarket/doQueryCouponListByUserId", "unioncms/doQueryLabelPaginationC",
                "unioncms/doQueryTagPagination", "unioncms/doQueryContentList", "visitor/doQueryGoodsPassRecordPagination",
                "partner/doQueryProjectAuthorityPagination", "unionseller/doQueryShopPaginationC", "access/visitorRecord/v1/doMyInvitation",
                "partner/doQueryCarnoUserList"}) {
            auth(p, (r, u) -> hOk(r, emptyPage));
        }
        // Beans whose body is a list.
        for (String p : new String[]{"message/doQueryUserMsgList2", "pay/doQueryHisAcctbill", "activity/doQueryAdActivitys",
                "access/projectAccessType/v1/queryAccessTypeByProjectId", "access/projectAccessType/v1/doQueryAccessTypeByUserId",
                "access/person/v1/doDeleteFace", "access/person/v1/doHousePersonList",
                "uniongoods/doQueryCategoryTreeList", "unionseller/doQueryExploreNearbyShopList"}) {
            auth(p, (r, u) -> hOk(r, new JsonArray()));
        }
        for (String p : new String[]{"bbs/doAddBbsComment", "bbs/doAddBbsPraise",
                "bbs/doAddBbsCommentPraise", "bbs/doAddBbs", "bbs/doAddOpinion", "bbs/doQueryBbs", "taskbill/doAddWorkbillPF",
                "taskbill/doQueryProjectEvaluate", "taskbill/doQueryUserPFLastOne", "report/doQueryProjectMonth",
                "report/doQueryProjectMonthReport", "weekly/doQueryWeeklyForUser", "partner/doQueryBuildingStaffMy",
                "partner/doQueryProjectStaffMy", "partner/doQueryProjectHotlineList", "unionuser/doQueryHousekeeperUser",
                "unioncms/doQueryDataFactoryByPageAndTemplate", "unioncms/doQueryPagePath",
                "uniontrade/doQueryCartCount", "unionmarket/doQueryGrouponUserList",
                "unioncms/doQueryPageTemplateListByMallId",
                "unionmarket/doQueryRecordCouponUsableCountByUser", "appshop/doQueryAllAppListByUser", "unioncms/doQueryAppCategoryList",
                "content/doQueryAppVersion", "access/personDeviceAuth/v1/doQueryPersonDeviceByProjectId",
                "access/access/v1/doRemoteOpenDoor", "access/access/v1/doQrOpenDoor", "access/person/v1/doReissue",
                "access/visitorRecord/v1/doVisitorInvitation", "access/visitorRecord/v1/doDetails", "access/visitorRecord/v1/doInvalid",
                "visitor/doAddGoodsPassRecord", "visitor/doQueryGoodsPassRecord", "unioncms/doQueryUrl",
                "partner/doQueryProjectAuthorityListByProjectId", "intfadapt/doQueryAcctbill", "pay/doQueryAcctbill",
                "unite/unite-message/message/ticketFollow/homepagePopUp"}) {
            auth(p, (r, u) -> hOk(r, null));
        }
    }
    // ---------------------------------------------------------------- message centre and page templates

    /**
     * A user's messages: the seed's messages for everyone, plus one "house_user_check" message for
     * each application still waiting on a house the user owns (relateId: the owner's own house
     * user, whose audit list shows it). Read ids are kept on the user.
     */
    static List<JsonObject> messagesOf(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray read = u.has("readMsgs") ? u.getAsJsonArray("readMsgs") : new JsonArray();
        for (JsonElement e : st.seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            if (!str(m, "h5Url").isEmpty()) m.addProperty("h5Url", st.url(str(m, "h5Url")));
            if (!str(m, "url").isEmpty()) m.addProperty("url", st.url(str(m, "url")));
            out.add(m);
        }
        for (JsonObject mine : st.housesOf(str(u, "userId"), "2")) {
            if (!"1".equals(str(mine, "role"))) continue;
            for (JsonObject x : st.houseUsers) {
                if (!str(x, "houseId").equals(str(mine, "houseId")) || !"1".equals(str(x, "status"))) continue;
                JsonObject room = st.rooms.get(str(x, "houseId"));
                out.add(o("userMsgId", "audit-" + str(x, "houseUserId"), "type", "house_user_check", "typeName", "房屋审核",
                        "typeColor", "#FF8A00", "message", "有新的住户申请绑定" + (room == null ? "您的房屋" : str(room, "houseFullName")) + "，请审核",
                        "content", "", "url", "", "h5Url", "", "method", "", "relateId", str(mine, "houseUserId"),
                        "createTime", str(x, "createTime"), "createTimeTxt", str(x, "createTime"), "state", "1"));
            }
        }
        for (JsonObject m : out) {
            m.addProperty("userId", str(u, "userId"));
            boolean isRead = false;
            for (JsonElement id : read) isRead |= id.getAsString().equals(str(m, "userMsgId"));
            m.addProperty("readflag", isRead ? "1" : "0");
        }
        return out;
    }

    static void markRead(JsonObject u, String id) {
        if (!u.has("readMsgs")) u.add("readMsgs", new JsonArray());
        JsonArray read = u.getAsJsonArray("readMsgs");
        for (JsonElement e : read) if (e.getAsString().equals(id)) return;
        read.add(id);
    }

    private static void messages() {
        auth("message/doQueryUserMsgList", (r, u) -> {
            String kw = r.s("keyword");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject m : messagesOf(u)) {
                if (kw.isEmpty() || str(m, "message").contains(kw) || str(m, "typeName").contains(kw)) all.add(m);
            }
            return hOk(r, page(all, num(r.s("pageNum"), 1), num(r.s("pageSize"), 15)));
        });
        auth("message/doQueryUserMsgNum", (r, u) -> {
            int unread = 0;
            List<JsonObject> all = messagesOf(u);
            for (JsonObject m : all) if ("0".equals(str(m, "readflag"))) unread++;
            return hOk(r, o("readNum", all.size() - unread, "unReadNum", unread, "allNum", all.size()));
        });
        auth("message/doReadUserMsg", (r, u) -> {
            JsonElement ids = r.body().get("redMsgId");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) return h(r, 1, "消息id不能为空", null);
            for (JsonElement id : ids.getAsJsonArray()) markRead(u, id.getAsString());
            return hOk(r, null);
        });
        auth("message/doChangeMsgFlagAll", (r, u) -> {
            for (JsonObject m : messagesOf(u)) markRead(u, str(m, "userMsgId"));
            return hOk(r, null);
        });
        // Page templates by code (e.g. the home tab's hot activities, "ownerEntranceV6").
        auth("unioncms/doQueryPageTemplateList", (r, u) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("pageTemplates")) {
                JsonObject t = e.getAsJsonObject();
                if (!r.s("templateCode").isEmpty() && !r.s("templateCode").equals(str(t, "templateCode"))) continue;
                JsonObject v = t.deepCopy();
                for (JsonElement d : v.getAsJsonArray("dataFactoryList")) {
                    JsonObject df = d.getAsJsonObject();
                    df.addProperty("picFileUrl", st.url(str(df, "picFileUrl")));
                    df.addProperty("h5Url", st.url(str(df, "h5Url")));
                }
                out.add(v);
            }
            return hOk(r, out);
        });
    }

    // ---------------------------------------------------------------- the home tab's group buying, activities and services

    private static void homeSections() {
        // Group buying open to the asked estate.
        auth("unionmarket/doQueryGrouponPaginationClientV2", (r, u) -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("groupons")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                if (!r.s("projectId").isEmpty() && !g.getAsJsonArray("projectIdList").contains(new JsonPrimitive(r.s("projectId")))) continue;
                g.addProperty("picFileUrl", st.url(str(g, "picFileUrl")));
                g.addProperty("h5Url", st.url(str(g, "h5Url")));
                out.add(g);
            }
            return hOk(r, page(out, num(r.s("start"), 1), num(r.s("length"), 10)));
        });
        // The estate's activities (those the unite gateway lists), with the people signed up so far.
        auth("unionuser/doQueryProjectActivityList", (r, u) -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject();
                if (!r.s("projectId").isEmpty() && !a.getAsJsonArray("projectIds").contains(new JsonPrimitive(r.s("projectId")))) continue;
                JsonArray joined = new JsonArray();
                for (JsonObject s : UniteApi.signupsOf(str(a, "id"), null)) joined.add(o("attchSrc", st.url(str(st.users.get(str(s, "userId")), "attchSrc"))));
                out.add(o("id", str(a, "id"), "title", str(a, "title"), "bannerUrl", st.url(str(a, "coverUrl")), "activityTypeName", str(a, "typeName"),
                        "h5Url", st.url("web/owner/activity.html?id=" + str(a, "id")), "userDetailsVos", joined,
                        "joinNum", String.valueOf(joined.size()), "indexStatusName", str(a, "stateName")));
            }
            int size = num(r.s("pageSize"), 10), from = Math.min((num(r.s("pageNum"), 1) - 1) * size, out.size());
            return hOk(r, arr(out.subList(from, Math.min(from + size, out.size()))));
        });
        // Content lists by call type: the civilian services; no other type has any here.
        auth("content/doQueryContentList", (r, u) -> {
            List<JsonElement> out = new ArrayList<>();
            if ("civilian_service".equals(r.s("callType"))) {
                for (JsonElement e : st.seed.getAsJsonArray("civilianServices")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    c.addProperty("adSrc", st.url(str(c, "adSrc")));
                    c.addProperty("url", st.url(str(c, "url")));
                    out.add(c);
                }
            }
            return hOk(r, page(out, num(r.s("pageNum"), 1), num(r.s("pageSize"), 10)));
        });
    }
}
