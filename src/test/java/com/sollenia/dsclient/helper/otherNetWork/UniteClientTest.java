/*
 * Exercises the app's HTTP clients against StandInServer over real sockets. login() builds
 * UserService on NetMgr's HOST_API Retrofit, asks for an SMS code, reads back the code the server
 * recorded, logs in and stores the session id. The unite client from RetrofitHelper trades that
 * session for a token through mshToUnite. The tests put the token into MemCache, where the client
 * picks it up for its auth header. One test walks through success, a 401 after expiry, an explicit
 * refresh and success with the new token. The other clears the server and expects OtherHttpService
 * to report the refused refresh through onFail.
 */
package com.sollenia.dsclient.helper.otherNetWork;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sollenia.dsclient.TestServer;
import com.sollenia.dsclient.helper.Constants;
import com.sollenia.dsclient.helper.extens.BaseExtensKt;
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService;
import com.sollenia.dsclient.helper.otherNetWork.service.OtherServiceApi;
import com.sollenia.dsclient.helper.security.EncryptInterceptor;
import com.sollenia.dsclient.helper.utils.MemCache;
import com.sollenia.dsclient.helper.utils.PrefsUtils;
import com.sollenia.dsclient.lib.network.AppNetProvider;
import com.sollenia.dsclient.lib.network.NetMgr;
import com.sollenia.dsclient.model.data.BaseResponse;
import com.sollenia.dsclient.model.data.LoginResponse;
import com.sollenia.dsclient.model.data.RequestBean.Head;
import com.sollenia.dsclient.model.data.RequestBean.RequestLogin;
import com.sollenia.dsclient.model.data.RequestBean.RequestSmsCode;
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean;
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean;
import com.sollenia.dsclient.model.remote.api.UserService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import stubs.server.StandInServer;

/**
 * The app's two clients against the stand-in server: UserService on the head/body client (NetMgr
 * with the provider the Application registers) sends the SMS code and logs in, and the unite client (RetrofitHelper) exchanges
 * the session for a unite token, sends it on a call that needs it, and after the token expires
 * gets 401, refreshes, and succeeds again with the new token.
 */
@RunWith(RobolectricTestRunner.class)
public class UniteClientTest {

    /**
     * One number serves both tests; StandInServer.lastSmsCode looks up the sent code by it.
     */
    private static final String PHONE = "13800000001";

    /**
     * Runs once per class: the server address and the provider must both be set before login()
     * asks NetMgr for a Retrofit.
     */
    @BeforeClass
    public static void pointAtStandInServer() {
        TestServer.INSTANCE.start();
        NetMgr.INSTANCE.registerProvider(new AppNetProvider());
    }

    private static String login() {
        // blockingGet makes each Rx call synchronous on the test thread, so no looper idling is
        // needed.
        UserService userService = NetMgr.INSTANCE.getRetrofit(Constants.INSTANCE.getHOST_API()).create(UserService.class);
        BaseResponse sms = userService.getSmsCode(BaseExtensKt.requestDataBeanOf(
                new RequestSmsCode(new RequestSmsCode.Body(PHONE), new Head()))).blockingGet();
        assertEquals(0, sms.getHead().getRespCode());
        String code = StandInServer.lastSmsCode(PHONE);
        // The app sends the login in plain text when it has no public key.
        EncryptInterceptor.Companion.setENABLE_ENCRYPT(false);
        // ENABLE_ENCRYPT is a static that stays off for the rest of this test;
        // TestSession.freshProcess turns it back on in the next test's Application.
        LoginResponse login = userService.login(BaseExtensKt.requestDataBeanOf(
                new RequestLogin(new RequestLogin.Body(code, PHONE, ""), new Head()))).blockingGet();
        assertEquals(0, login.getHead().getRespCode());
        assertFalse(login.getBody().getRefreshToken().isEmpty());
        String session = login.getHead().getCloudSessionId();
        // Stored under cloudSessionId in PrefsUtils, the same key TestSession.store uses for the
        // app's session.
        PrefsUtils.getInstance().putString("cloudSessionId", session);
        return session;
    }

    /**
     * The type string is handed to createRetrofit as given: REQUEST_URL_TYPE_UNITE for business
     * calls, REQUEST_URL_TYPE_UNITE_REFRESH_TOKEN for token calls.
     */
    private static OtherServiceApi unite(String type) {
        return RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), type).getOtherServiceApi();
    }

    /**
     * The userId comes from MemCache's current token, so setUserUniteTokenInfo must run before
     * this; execute() is synchronous.
     */
    private static Response<UniteBean<List<SekectUserBindHouseInfoUniteBean>>> bindInfo() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", MemCache.INSTANCE.getUserUniteTokenInfo().getUserId());
        return unite("REQUEST_URL_TYPE_UNITE").doQueryUserHouseBindInfo(OtherServiceRequestBodyUtils.getRequestBody(params)).execute();
    }

    @Test
    public void uniteClientSendsItsTokenAndRefreshesItAfterExpiry() throws Exception {
        String session = login();
        // The unite base URL must point at the local server, or the token calls below would leave
        // the machine.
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
        // raw().request() is the request as it was finally sent, after the client's interceptors,
        // so the header shows what the client really attached.
        assertEquals(first.getAccessToken(), ok.raw().request().header(RetrofitHelper.UNITE_AUTH_HEADER));

        StandInServer.expireUniteTokens();
        Response<UniteBean<List<SekectUserBindHouseInfoUniteBean>>> expired = bindInfo();
        // code() is the HTTP status, while body().getCode() above is the code inside the JSON
        // answer.
        assertEquals(401, expired.code());

        // Only the grant type, the app and user types and the first token's refresh token are
        // filled in; every other argument is an empty string.
        Response<UniteBean<UniteUserAccessTokenBean>> refreshed = unite("REQUEST_URL_TYPE_UNITE_REFRESH_TOKEN")
                .uniteRefreshToken("", "", "", "", "APP", "", "", "", "user", "refresh_token", "", first.getRefreshToken()).execute();
        assertEquals(200, refreshed.body().getCode());
        UniteUserAccessTokenBean second = refreshed.body().getData();
        assertNotNull(second);
        // A differing access token shows the refresh issued a new token and did not echo the old
        // one.
        assertNotEquals(first.getAccessToken(), second.getAccessToken());
        MemCache.INSTANCE.setUserUniteTokenInfo(second);

        Response<UniteBean<List<SekectUserBindHouseInfoUniteBean>>> again = bindInfo();
        assertEquals(200, again.body().getCode());
        assertEquals(second.getAccessToken(), again.raw().request().header(RetrofitHelper.UNITE_AUTH_HEADER));
    }

    @Test
    public void aFailedTokenRefreshReachesTheCaller() throws Exception {
        String session = login();
        UniteUserAccessTokenBean token = unite("REQUEST_URL_TYPE_UNITE_REFRESH_TOKEN")
                .mshToUnite(session, "APP", "user").execute().body().getData();
        MemCache.INSTANCE.setUserUniteTokenInfo(token);
        // the server no longer knows the app's tokens: the call gets 401 and the refresh is refused
        StandInServer.reset();

        // A one-element array, because the anonymous listener can only capture effectively final
        // locals and needs somewhere to write its result.
        String[] result = {null};
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", token.getUserId());
        OtherHttpService.doQueryUserHouseBindInfo(params, new OnDataResultListener2<List<SekectUserBindHouseInfoUniteBean>>() {
            @Override
            public void onSuccess(List<SekectUserBindHouseInfoUniteBean> data, int code) {
                result[0] = "success";
            }

            @Override
            public void onFail(String errMes, Integer code) {
                result[0] = "fail: " + errMes;
            }
        });
        // At most 500 rounds of idle and a 20 ms sleep, about 10 s of real time. Idling runs the
        // callbacks the client posts to the main looper.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("fail: 统一工作台token刷新失败", result[0]);
    }
}
