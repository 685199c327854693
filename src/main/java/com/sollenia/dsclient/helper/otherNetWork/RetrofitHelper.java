package com.sollenia.dsclient.helper.otherNetWork;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.sollenia.dsclient.helper.otherNetWork.service.OtherServiceApi;
import com.sollenia.dsclient.helper.utils.MemCache;
import com.sollenia.dsclient.helper.utils.PrefsNewUtils;
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the clients of the app's other servers (the unite gateway, MoFang, DiChan, buried point,
 * and the WeChat-login calls on HOST_API): createRetrofit(baseUrl, type) gives a helper whose
 * getOtherServiceApi() sends through a client set up for that request type.
 * <ul>
 * <li>REQUEST_URL_TYPE_UNITE: JSON, with the unite access token in header brireno-unite-auth, read
 * at each request, so a call repeated after OtherHttpService.uniteRefreshToken carries the new one;</li>
 * <li>REQUEST_URL_TYPE_UNITE_REFRESH_TOKEN: the token calls themselves (mshToUnite, refresh), no token;</li>
 * <li>REQUEST_URL_TYPE_DI_CHAN: the unite access token in header token (a 401 there is answered with a unite
 * token refresh and the same call again);</li>
 * <li>REQUEST_URL_TYPE_NOMAL and REQUEST_URL_TYPE_WEI_CHAT_LOGIN: plain JSON.</li>
 * </ul>
 * Expired tokens (HTTP 401, body code 401/-4/-2) are answered by OtherHttpService, which refreshes
 * and sends the same call again.
 */
public class RetrofitHelper {

    public static final String REQUEST_URL_TYPE_UNITE = "REQUEST_URL_TYPE_UNITE";
    public static final String REQUEST_URL_TYPE_UNITE_REFRESH_TOKEN = "REQUEST_URL_TYPE_UNITE_REFRESH_TOKEN";
    public static final String REQUEST_URL_TYPE_NOMAL = "REQUEST_URL_TYPE_NOMAL";
    public static final String REQUEST_URL_TYPE_DI_CHAN = "REQUEST_URL_TYPE_DI_CHAN";
    public static final String REQUEST_URL_TYPE_WEI_CHAT_LOGIN = "REQUEST_URL_TYPE_WEI_CHAT_LOGIN";

    /** Header that carries the unite access token. */
    public static final String UNITE_AUTH_HEADER = "brireno-unite-auth";
    private static final String TOKEN_STORE_KEY = "APP_SCHEDULED_TIMER_TASK_REFRESH_TOKEN_SERVICE_EVENT_SAVE_TOKEN_STRING_INFO";
    private static final long TIMEOUT_SECONDS = 10;

    private static volatile RetrofitHelper instance;
    private static final Map<String, RetrofitHelper> helpers = new HashMap<>();

    private final OtherServiceApi otherServiceApi;

    private RetrofitHelper(OtherServiceApi otherServiceApi) {
        this.otherServiceApi = otherServiceApi;
    }

    public static RetrofitHelper getInstance() {
        if (instance == null) {
            synchronized (RetrofitHelper.class) {
                if (instance == null) {
                    instance = new RetrofitHelper(null);
                }
            }
        }
        return instance;
    }

    /** The helper for this server and request type (built once, then reused). */
    public RetrofitHelper createRetrofit(String baseUrl, String type) {
        String key = type + "|" + baseUrl;
        synchronized (helpers) {
            RetrofitHelper helper = helpers.get(key);
            if (helper == null) {
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(createClient(type))
                        .addConverterFactory(GsonConverterFactory.create(new Gson()))
                        // Callbacks on the main thread, as Retrofit does on a device (its platform check
                        // sees no Dalvik VM under the host's JVM).
                        .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                        .build();
                helper = new RetrofitHelper(retrofit.create(OtherServiceApi.class));
                helpers.put(key, helper);
            }
            return helper;
        }
    }

    public OtherServiceApi getOtherServiceApi() {
        if (otherServiceApi == null) {
            throw new IllegalStateException("call createRetrofit(baseUrl, type) first");
        }
        return otherServiceApi;
    }

    private static OkHttpClient createClient(String type) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.addInterceptor(headerInterceptor(type));
        return builder.build();
    }

    private static Interceptor headerInterceptor(String type) {
        return chain -> {
            Request.Builder request = chain.request().newBuilder()
                    .header("Accept", "application/json");
            if (REQUEST_URL_TYPE_UNITE.equals(type)) {
                String token = uniteAccessToken();
                if (token != null && !token.isEmpty()) {
                    request.header(UNITE_AUTH_HEADER, token);
                }
            } else if (REQUEST_URL_TYPE_DI_CHAN.equals(type)) {
                String token = uniteAccessToken();
                if (token != null && !token.isEmpty()) {
                    request.header("token", token);
                }
            }
            return chain.proceed(request.build());
        };
    }

    /** The unite access token: the cached one, else the one stored by the last token call. */
    public static String uniteAccessToken() {
        UniteUserAccessTokenBean bean = MemCache.INSTANCE.getUserUniteTokenInfo();
        if (bean == null) {
            try {
                String stored = PrefsNewUtils.getInstance().get(TOKEN_STORE_KEY, "");
                if (stored != null && !stored.isEmpty()) {
                    bean = new Gson().fromJson(stored, UniteUserAccessTokenBean.class);
                }
            } catch (Exception e) {
                bean = null;
            }
        }
        return bean == null ? null : bean.getAccessToken();
    }
}
