package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Before;
import org.junit.Test;

/** The stand-in server's own rules that every job test rests on: codes, sessions, tokens, unpaid orders. */
public class StandInServerTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private String base;

    @Before
    public void setUp() {
        base = StandInServer.start();
        StandInServer.reset();
    }

    private HttpResponse<String> post(String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json));
        if (token != null) b.header("brireno-unite-auth", token);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private JsonObject json(HttpResponse<String> r) {
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    private JsonObject host(String path, String session, String body) throws Exception {
        return json(post("host/" + path, null, "{\"head\":{\"cloudSessionId\":\"" + session + "\"},\"body\":" + body + "}"));
    }

    private String login(String phone) throws Exception {
        host("uam/doAddUserSendLoginRandomCode", "", "{\"phone\":\"" + phone + "\"}");
        String code = StandInServer.lastSmsCode(phone);
        JsonObject r = host("uam/doUserLoginByRandomCode", "", "{\"phone\":\"" + phone + "\",\"randomCode\":\"" + code + "\",\"loginType\":\"\"}");
        assertEquals(0, r.getAsJsonObject("head").get("respCode").getAsInt());
        assertTrue(r.getAsJsonObject("body").get("refreshToken").getAsString().length() > 0);
        return r.getAsJsonObject("head").get("cloudSessionId").getAsString();
    }

    @Test
    public void onlyTheIssuedCodeLogsInAndOnlyIssuedSessionsAreAccepted() throws Exception {
        host("uam/doAddUserSendLoginRandomCode", "", "{\"phone\":\"13800000001\"}");
        String code = StandInServer.lastSmsCode("13800000001");
        String wrong = code.equals("000000") ? "111111" : "000000";
        JsonObject refused = host("uam/doUserLoginByRandomCode", "", "{\"phone\":\"13800000001\",\"randomCode\":\"" + wrong + "\"}");
        assertNotEquals(0, refused.getAsJsonObject("head").get("respCode").getAsInt());

        String session = login("13800000001");
        JsonObject me = host("user/doQueryUser", session, "{}");
        assertEquals("13800000001", me.getAsJsonObject("body").get("phone").getAsString());
        assertEquals(-4, host("user/doQueryUser", "not-issued", "{}").getAsJsonObject("head").get("respCode").getAsInt());
    }

    @Test
    public void anExpiredUniteTokenIsRefusedUntilTheRefreshTokenGivesANewOne() throws Exception {
        String session = login("13800000002");
        JsonObject t = json(post("unite/unite-auth/token/mshToUnite?cloudSessionId=" + session + "&sourceType=a&userType=user", null, "")).getAsJsonObject("data");
        String access = t.get("accessToken").getAsString();
        assertEquals(200, post("c-unite/unite-data/data/users/doQueryUserByApp", access, "{}").statusCode());

        StandInServer.expireUniteTokens();
        assertEquals(401, post("c-unite/unite-data/data/users/doQueryUserByApp", access, "{}").statusCode());

        JsonObject fresh = json(post("unite/unite-auth/token?grantType=refresh_token&refreshToken=" + t.get("refreshToken").getAsString(), null, ""));
        assertEquals(200, fresh.get("code").getAsInt());
        String next = fresh.getAsJsonObject("data").get("accessToken").getAsString();
        assertEquals(200, post("c-unite/unite-data/data/users/doQueryUserByApp", next, "{}").statusCode());
        assertEquals(401, json(post("unite/unite-auth/token?grantType=refresh_token&refreshToken=nope", null, "")).get("code").getAsInt());
    }

    @Test
    public void aBillOrderStaysUnpaidUntilTheBillingSideMarksItPaid() throws Exception {
        String session = login("13800000003");
        String access = json(post("unite/unite-auth/token/mshToUnite?cloudSessionId=" + session, null, "")).getAsJsonObject("data").get("accessToken").getAsString();
        post("c-unite/unite-data/data/users/checkUserInfo", access, "{\"cardType\":\"1\",\"idNumber\":\"110101199001011234\",\"userName\":\"张三\"}");
        post("c-unite/unite-data/houseUser/doBindMainUserHouse", access, "{\"houseIds\":[\"4002\"]}");
        String order = json(post("c-unite/unite-pay/payment/doAddRechargeInOrder", access,
                "{\"houseId\":\"4002\",\"projectId\":\"1001\",\"feeItem\":[{\"feeId\":\"800201\",\"amount\":430.0}]}"))
                .getAsJsonObject("data").get("webOrder").getAsString();
        String find = "{\"weborder\":\"" + order + "\"}";
        assertEquals("1001", json(post("c-unite/unite-pay/payment/findPaymentByWebOrder", access, find)).getAsJsonObject("data").get("orderStatus").getAsString());

        assertTrue(StandInServer.markPaid(order));
        assertEquals("1002", json(post("c-unite/unite-pay/payment/findPaymentByWebOrder", access, find)).getAsJsonObject("data").get("orderStatus").getAsString());
        JsonObject bills = json(post("c-unite/unite-pay/doQueryAcctbill", access, "{\"houseId\":\"4002\"}")).getAsJsonObject("data");
        assertEquals(0, bills.getAsJsonArray("cycleList").size());
    }
}
