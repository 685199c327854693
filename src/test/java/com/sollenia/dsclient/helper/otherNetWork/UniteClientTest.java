package com.sollenia.dsclient.helper.otherNetWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollenia.dsclient.helper.Constants;
import com.sollenia.dsclient.helper.extens.BaseExtensKt;
import com.sollenia.dsclient.helper.otherNetWork.service.OtherServiceApi;
import com.sollenia.dsclient.helper.security.EncryptInterceptor;
import com.sollenia.dsclient.helper.utils.MemCache;
import com.sollenia.dsclient.helper.utils.PrefsUtils;
import com.sollenia.dsclient.lib.network.AppNetProvider;
import com.sollenia.dsclient.lib.network.NetMgr;
import com.sollenia.dsclient.model.data.RequestBean.RequestLogin;
import com.sollenia.dsclient.model.data.RequestBean.RequestSmsCode;
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean;
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Response;
import stubs.server.StandInServer;

/**
 * The app's two clients against the stand-in server: the head/body client (NetMgr with the
 * provider the Application registers) logs in, and the unite client (RetrofitHelper) exchanges
 * the session for a unite token, sends it on a call that needs it, and after the token expires
 * gets 401, refreshes, and succeeds again with the new token.
 */
@RunWith(RobolectricTestRunner.class)
public class UniteClientTest {

    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void pointAtStandInServer() {
        System.setProperty("dsclient.server", StandInServer.start());
        NetMgr.INSTANCE.registerProvider(new AppNetProvider());
    }

    /** A POST of the bean's JSON to HOST_API + path through the app's head/body client. */
    private static JsonObject postHost(String path, RequestBody body) throws Exception {
        OkHttpClient client = (OkHttpClient) NetMgr.INSTANCE.getRetrofit(Constants.INSTANCE.getHOST_API()).callFactory();
        Call call = client.newCall(new Request.Builder().url(Constants.INSTANCE.getHOST_API() + path).post(body).build());
        try (okhttp3.Response response = call.execute()) {
            assertTrue(path + " HTTP " + response.code(), response.isSuccessful());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static String login() throws Exception {
        JsonObject sms = postHost("uam/doAddUserSendLoginRandomCode",
                BaseExtensKt.requestDataBeanOf(new RequestSmsCode(new RequestSmsCode.Body(PHONE), new com.sollenia.dsclient.model.data.RequestBean.Head())));
        assertEquals(0, sms.getAsJsonObject("head").get("respCode").getAsInt());
        String code = StandInServer.lastSmsCode(PHONE);
        // The app sends the login in plain text when it has no public key.
        EncryptInterceptor.Companion.setENABLE_ENCRYPT(false);
        JsonObject login = postHost("uam/doUserLoginByRandomCode",
                BaseExtensKt.requestDataBeanOf(new RequestLogin(new RequestLogin.Body(code, PHONE, ""), new com.sollenia.dsclient.model.data.RequestBean.Head())));
        assertEquals(0, login.getAsJsonObject("head").get("respCode").getAsInt());
        String session = login.getAsJsonObject("head").get("cloudSessionId").getAsString();
        PrefsUtils.getInstance().putString("cloudSessionId", session);
        return session;
    }

    private static OtherServiceApi unite(String type) {
        return RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), type).getOtherServiceApi();
    }

    private static Response<UniteBean<List<SekectUserBindHouseInfoUniteBean>>> bindInfo() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", MemCache.INSTANCE.getUserUniteTokenInfo().getUserId());
        return unite("REQUEST_URL_TYPE_UNITE").doQueryUserHouseBindInfo(OtherServiceRequestBodyUtils.getRequestBody(params)).execute();
    }

    @Test
    public void uniteClientSendsItsTokenAndRefreshesItAfterExpiry() throws Exception {
        String session = login();
        assertTrue(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT().startsWith("http://127.0.0.1:"));

        Response<UniteBean<UniteUserAccessTokenBean>> token = unite("REQUEST_URL_TYPE_UNITE_REFRESH_TOKEN")
                .mshToUnite(session, "APP", "user").execute();
        assertEquals(200, token.body().getCode());
        UniteUserAccessTokenBean first = token.body().getData();
        assertFalse(first.getAccessToken().isEmpty());
        MemCache.INSTANCE.setUserUniteTokenInfo(first);

        Response<UniteBean<List<SekectUserBindHouseInfoUniteBean>>> ok = bindInfo();
        assertTrue(ok.isSuccessful());
        assertEquals(200, ok.body().getCode());
        assertEquals(first.getAccessToken(), ok.raw().request().header(RetrofitHelper.UNITE_AUTH_HEADER));

        StandInServer.expireUniteTokens();
        Response<UniteBean<List<SekectUserBindHouseInfoUniteBean>>> expired = bindInfo();
        assertEquals(401, expired.code());

        Response<UniteBean<UniteUserAccessTokenBean>> refreshed = unite("REQUEST_URL_TYPE_UNITE_REFRESH_TOKEN")
                .uniteRefreshToken("", "", "", "", "APP", "", "", "", "user", "refresh_token", "", first.getRefreshToken()).execute();
        assertEquals(200, refreshed.body().getCode());
        UniteUserAccessTokenBean second = refreshed.body().getData();
        assertNotNull(second);
        assertNotEquals(first.getAccessToken(), second.getAccessToken());
        MemCache.INSTANCE.setUserUniteTokenInfo(second);

        Response<UniteBean<List<SekectUserBindHouseInfoUniteBean>>> again = bindInfo();
        assertEquals(200, again.body().getCode());
        assertEquals(second.getAccessToken(), again.raw().request().header(RetrofitHelper.UNITE_AUTH_HEADER));
    }
}
