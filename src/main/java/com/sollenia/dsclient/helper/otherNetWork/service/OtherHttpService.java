package com.sollenia.dsclient.helper.otherNetWork.service;

import com.google.gson.Gson;
import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.helper.Constants;
import com.sollenia.dsclient.helper.otherNetWork.ComoBody;
import com.sollenia.dsclient.helper.otherNetWork.ComonBean;
import com.sollenia.dsclient.helper.otherNetWork.DiChanBody;
import com.sollenia.dsclient.helper.otherNetWork.DiChanListBody;
import com.sollenia.dsclient.helper.otherNetWork.DichanJiFenBean;
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener;
import com.sollenia.dsclient.helper.otherNetWork.OtherBaseRequst;
import com.sollenia.dsclient.helper.otherNetWork.OtherMainBean;
import com.sollenia.dsclient.helper.otherNetWork.OtherServiceRequestBodyUtils;
import com.sollenia.dsclient.helper.otherNetWork.RetrofitHelper;
import com.sollenia.dsclient.helper.otherNetWork.UniteBean;
import com.sollenia.dsclient.helper.utils.BuriedPointUtils;
import com.sollenia.dsclient.helper.utils.MemCache;
import com.sollenia.dsclient.helper.utils.PrefsNewUtils;
import com.sollenia.dsclient.helper.utils.PrefsUtils;
import com.sollenia.dsclient.helper.utils.Utils;
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean;
import com.sollenia.dsclient.view.util.TextUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one in-flight call per method name, so only the newest call of each method can be
 * cancelled from here. Calls not put in this map are not affected by cancleNetWorkRequest.
 */
public class OtherHttpService {
    private static final String TAG = "OtherHttpService:";

    /**
     * Keyed by the calling method's name. A second call of the same method replaces the earlier
     * entry, so that earlier call is no longer tracked.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();

    //取消正在请求的网络
    public static void cancleNetWorkRequest() {
        // With Retrofit, cancelling an enqueued call delivers onFailure to its callback, so
        // listeners of tracked calls get onFail. The callbacks' later remove runs against the
        // already cleared map.
        for (Map.Entry<String, Call<?>> entry : requestMap.entrySet()) {
            entry.getValue().cancel();
        }
        requestMap.clear();
    }

    //查询魔方首页数据
    public static void loadMainMoFang(
            Map<String, String> params,
            OnDataResultListener listener) {
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance().createRetrofit(
                Constants.INSTANCE.getMO_FANG_URL_CURRENT(),
                "REQUEST_URL_TYPE_NOMAL");
        OtherServiceApi otherServiceApi = retrofitHelper.getOtherServiceApi();
        Call<OtherBaseRequst<OtherMainBean>> call = otherServiceApi.searchMoFangMain(params);
        requestMap.put("loadMainMoFang", call);
        call.enqueue(new Callback<OtherBaseRequst<OtherMainBean>>() {
            @Override
            public void onResponse(Call<OtherBaseRequst<OtherMainBean>> call, Response<OtherBaseRequst<OtherMainBean>> response) {
                if (listener != null) {
                    if (response != null && response.body() != null && response.body().getData() != null) {
                        listener.onSuccess(response.body().getData());
                    } else {
                        listener.onSuccess(null);
                    }
                }
                requestMap.remove("loadMainMoFang");
            }

            @Override
            public void onFailure(Call<OtherBaseRequst<OtherMainBean>> call, Throwable t) {
                if (listener != null) {
                    listener.onFail(t.getMessage());
                }
                requestMap.remove("loadMainMoFang");
            }
        });
    }

    //查询积分
    public static void loadDiChanJiFen(OnDataResultListener listener) {
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance().createRetrofit(
                Constants.INSTANCE.getDI_CHAN_URL_CURRENT(),
                "REQUEST_URL_TYPE_DI_CHAN");
        OtherServiceApi otherServiceApi = retrofitHelper.getOtherServiceApi();
        Call<DichanJiFenBean<DiChanBody>> call = otherServiceApi.seaechDiChanJiFen();
        requestMap.put("loadDiChanJiFen", call);
        call.enqueue(new Callback<DichanJiFenBean<DiChanBody>>() {
            @Override
            public void onResponse(Call<DichanJiFenBean<DiChanBody>> call, Response<DichanJiFenBean<DiChanBody>> response) {
                // Token expiry is checked on both the HTTP status and the code inside the body.
                // Either one triggers a refresh.
                boolean error = Utils.INSTANCE.checkTokenIsOverTime(response.code());

                if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                    error = true;
                }
                if (error) {
                    // On a successful refresh the whole request is sent again with the same
                    // listener. If the refresh fails, the listener gets neither onSuccess nor
                    // onFail.
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            loadDiChanJiFen(listener);
                        }

                        @Override
                        public void onFail(String errMes) {

                        }
                    });
                } else {
                    if (listener != null) {
                        if (response != null && response.body() != null && response.body().getBody() != null) {
                            listener.onSuccess(response.body().getBody());
                        } else {
                            listener.onSuccess(null);
                        }
                    }
                    // This entry is removed only on the non-expired path. While a refresh is
                    // pending the entry stays, and the retry's put replaces it with the new call.
                    requestMap.remove("loadDiChanJiFen");
                }
            }

            @Override
            public void onFailure(Call<DichanJiFenBean<DiChanBody>> call, Throwable t) {
                if (listener != null) {
                    listener.onFail(t.getMessage());
                }
                requestMap.remove("loadDiChanJiFen");
            }
        });
    }

    //查询积分明细
    public static void loadDiChanJiFenList(Map<String, String> params, OnDataResultListener listener) {
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance().createRetrofit(
                Constants.INSTANCE.getDI_CHAN_URL_CURRENT(),
                "REQUEST_URL_TYPE_DI_CHAN");
        OtherServiceApi otherServiceApi = retrofitHelper.getOtherServiceApi();
        Call<DichanJiFenBean<DiChanListBody>> call = otherServiceApi.seaechDiChanJiFenList(params);
        requestMap.put("loadDiChanJiFenList", call);
        call.enqueue(new Callback<DichanJiFenBean<DiChanListBody>>() {
                         @Override
                         public void onResponse(Call<DichanJiFenBean<DiChanListBody>> call, Response<DichanJiFenBean<DiChanListBody>> response) {
                             boolean error = Utils.INSTANCE.checkTokenIsOverTime(response.code());

                             if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                                 error = true;
                             }
                             // If the refresh fails, nothing is reported to the listener.
                             if (error) {
                                 uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                                     @Override
                                     public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                                         loadDiChanJiFenList(params, listener);
                                     }

                                     @Override
                                     public void onFail(String errMes) {

                                     }
                                 });
                             } else {
                                 if (listener != null) {
                                     if (response != null && response.body() != null && response.body().getBody() != null) {
                                         listener.onSuccess(response.body().getBody());
                                     } else {
                                         listener.onSuccess(null);
                                     }
                                 }
                                 requestMap.remove("loadDiChanJiFenList");
                             }
                         }

                         @Override
                         public void onFailure(Call<DichanJiFenBean<DiChanListBody>> call, Throwable t) {
                             if (listener != null) {
                                 listener.onFail(t.getMessage());
                             }
                             requestMap.remove("loadDiChanJiFenList");
                         }
                     }
        );
    }


    // 统一工作台_埋点
    public static void loadBuriedPoint(BuriedPointUtils.BuriedPointBean pointBean) {
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance().createRetrofit(
                Constants.INSTANCE.getBuriedPointUrl(),
                "REQUEST_URL_TYPE_NOMAL");
        OtherServiceApi otherServiceApi = retrofitHelper.getOtherServiceApi();
        // pt_log is sent as a single JSON string built by Gson, not as separate fields.
        Call<ComonBean<ComoBody>> call = otherServiceApi.buriedPoint(pointBean.getSystem(), pointBean.getAppkey()
                , pointBean.getLtype(), pointBean.getFaceid(), new Gson().toJson(pointBean.getPt_log()));
        call.enqueue(new Callback<ComonBean<ComoBody>>() {
            @Override
            public void onResponse(Call<ComonBean<ComoBody>> call, Response<ComonBean<ComoBody>> response) {

            }

            @Override
            public void onFailure(Call<ComonBean<ComoBody>> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the map as a request body and ignores the outcome. It is not tracked in requestMap.
     */
    public static void addUserAgreeAgreement(HashMap<String, Object> params) {

        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance().createRetrofit(
                Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(),
                "REQUEST_URL_TYPE_NOMAL");
        OtherServiceApi otherServiceApi = retrofitHelper.getOtherServiceApi();
        Call<UniteBean<String>> call = otherServiceApi.addUserAgreeAgreement(OtherServiceRequestBodyUtils.getRequestBody(params));
        call.enqueue(new Callback<UniteBean<String>>() {
            @Override
            public void onResponse(Call<UniteBean<String>> call, Response<UniteBean<String>> response) {

            }

            @Override
            public void onFailure(Call<UniteBean<String>> call, Throwable t) {

            }
        });
    }

    //统一工作台登录
    public static void mshToUnite(OnDataResultListener<UniteUserAccessTokenBean> listener) {
        HashMap<String, Object> params = new HashMap<>();
        // If no session id is stored, a fresh random UUID is sent. That UUID is not saved, so each
        // such call sends a different one.
        params.put("cloudSessionId", PrefsUtils.getInstance().getString("cloudSessionId", UUID.randomUUID().toString()));
        params.put("userType", "user");
        params.put("sourceType", BuriedPointUtils.INSTANCE.getCONFIG_APPKEY());

        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance().createRetrofit(
                Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(),
                "REQUEST_URL_TYPE_UNITE");
        OtherServiceApi otherServiceApi = retrofitHelper.getOtherServiceApi();
        // the session id is left out of the log
        LogUtils.e("iiiiiccccdddddd", params.keySet().toString());
        // The values are read back out of the map and cast. Every value put above is a String, so
        // the casts hold.
        Call<UniteBean<UniteUserAccessTokenBean>> call = otherServiceApi.mshToUnite(
                (String) params.get("cloudSessionId"),
                (String) params.get("sourceType"),
                (String) params.get("userType")
        );
        requestMap.put("mshToUnite", call);
        call.enqueue(new Callback<UniteBean<UniteUserAccessTokenBean>>() {
            @Override
            public void onResponse(Call<UniteBean<UniteUserAccessTokenBean>> call, Response<UniteBean<UniteUserAccessTokenBean>> response) {
                boolean error = Utils.INSTANCE.checkTokenIsOverTime(response.code());

                if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                    error = true;
                }
                // If the refresh fails, the listener is not called. If it succeeds, the login is
                // repeated with the same listener.
                if (error) {
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            mshToUnite(listener);
                        }

                        @Override
                        public void onFail(String errMes) {

                        }
                    });
                } else {
                    if (response != null && response.body() != null && response.body().getData() != null) {//正常登录
                        // Both the memory cache and the persisted JSON are updated.
                        // getLocalUniteToken reads the persisted copy under this same key when the
                        // cache is empty.
                        MemCache.INSTANCE.setUserUniteTokenInfo(response.body().getData());
                        PrefsNewUtils.getInstance().put("APP_SCHEDULED_TIMER_TASK_REFRESH_TOKEN_SERVICE_EVENT_SAVE_TOKEN_STRING_INFO", new Gson().toJson(MemCache.INSTANCE.getUserUniteTokenInfo()));
                        if (listener != null) {
                            listener.onSuccess(MemCache.INSTANCE.getUserUniteTokenInfo());
                        }
                    } else {
                        // A missing body or data is reported as a failure here, unlike
                        // loadMainMoFang, which reports success with null.
                        if (listener != null) {
                            listener.onFail("网络异常");
                        }
                    }
                    requestMap.remove("mshToUnite");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<UniteUserAccessTokenBean>> call, Throwable t) {
                if (listener != null) {
                    listener.onFail("网络异常");
                }
                requestMap.remove("mshToUnite");
            }
        });
    }

    //统一工作台 刷新token
    public static void uniteRefreshToken(OnDataResultListener<UniteUserAccessTokenBean> listener) {
        HashMap<String, Object> params = new HashMap<>();
        // getLocalUniteToken never returns null; it returns an empty bean if nothing usable is
        // stored. So the next line always has an object to read.
        UniteUserAccessTokenBean uniteUserAccessTokenBean = MemCache.INSTANCE.getUserUniteTokenInfo() == null ? getLocalUniteToken() : MemCache.INSTANCE.getUserUniteTokenInfo();
        String refreshToken = uniteUserAccessTokenBean.getRefreshToken();
        // With no refresh token, the method fails at once and no request is sent.
        if (TextUtils.isEmpty2(refreshToken)) {
            LogUtils.i("统一工作台uniteRefreshToken", "token 为空 刷新失败");

            if (listener != null) {
                listener.onFail("统一工作台token刷新失败");
            }
            return;
        }

        params.put("grantType", "refresh_token");
        params.put("refreshToken", refreshToken);
        params.put("sourceType", BuriedPointUtils.INSTANCE.getCONFIG_APPKEY());
        params.put("userType", "user");
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance().createRetrofit(
                Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(),
                "REQUEST_URL_TYPE_UNITE_REFRESH_TOKEN");
        OtherServiceApi otherServiceApi = retrofitHelper.getOtherServiceApi();
        // Only sourceType, userType, grantType and refreshToken are filled. Every other field is
        // sent as an empty string.
        Call<UniteBean<UniteUserAccessTokenBean>> call = otherServiceApi.uniteRefreshToken(
                "", //password
                "", //clientId
                "", //code
                "", //phone
                params.get("sourceType").toString(),
                "", //appId
                "", //clientSecret
                "", //id
                params.get("userType").toString(),
                params.get("grantType").toString(),
                "", //account
                params.get("refreshToken").toString());

        call.enqueue(new Callback<UniteBean<UniteUserAccessTokenBean>>() {
            @Override
            public void onResponse(Call<UniteBean<UniteUserAccessTokenBean>> call, Response<UniteBean<UniteUserAccessTokenBean>> response) {
                // Success needs both data and a body code of exactly 200. Any other code counts as
                // a failure even when data is present.
                if (response != null && response.body() != null && response.body().getData() != null && response.body().getCode() == 200) {//正常刷新
                    MemCache.INSTANCE.setUserUniteTokenInfo(response.body().getData());
                    PrefsNewUtils.getInstance().put("APP_SCHEDULED_TIMER_TASK_REFRESH_TOKEN_SERVICE_EVENT_SAVE_TOKEN_STRING_INFO", new Gson().toJson(MemCache.INSTANCE.getUserUniteTokenInfo()));
                    // The session id is saved only when the response carries a non-empty one.
                    // Otherwise the stored id that mshToUnite sends is kept.
                    String sessId = "";
                    if (response.body().getData().getAuthUserInfo() != null) {
                        sessId = response.body().getData().getAuthUserInfo().getCloudSessionId();
                    }

                    if (!TextUtils.isEmpty2(sessId)) {
                        // Stored through PrefsUtils under the key that mshToUnite reads, while the
                        // token and timer go through PrefsNewUtils.
                        PrefsUtils.getInstance().putString("cloudSessionId", sessId);
                        // Epoch milliseconds of this refresh. It is written only together with a
                        // new session id, not on every successful refresh.
                        PrefsNewUtils.getInstance().put("APP_SCHEDULED_TIMER_TASK_REFRESH_TOKEN_SERVICE_EVENT_SAVE_TOKEN_TIMER", new Date().getTime());
                    }
                    LogUtils.i("统一工作台uniteRefreshToken", "token刷新成功");
                    if (listener != null) {
                        listener.onSuccess(MemCache.INSTANCE.getUserUniteTokenInfo());
                    }
                } else {
                    LogUtils.i("统一工作台uniteRefreshToken", "token刷新失败");
                    if (listener != null) {
                        listener.onFail("统一工作台token刷新失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<UniteBean<UniteUserAccessTokenBean>> call, Throwable t) {
                LogUtils.i("统一工作台uniteRefreshToken", "token刷新失败");
                if (listener != null) {
                    listener.onFail("统一工作台token刷新失败");
                }
            }
        });
    }


    //统一工作台 刷新token
    public static void uniteRefreshTokenTow(HashMap<String, Object> params, OnDataResultListener<UniteUserAccessTokenBean> listener) {
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance().createRetrofit(
                Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(),
                "REQUEST_URL_TYPE_UNITE_REFRESH_TOKEN");
        OtherServiceApi otherServiceApi = retrofitHelper.getOtherServiceApi();
        Call<UniteBean<UniteUserAccessTokenBean>> call = otherServiceApi.uniteRefreshToken(
                params.get("password").toString(), //password
                params.get("clientId").toString(), //clientId
                params.get("code").toString(), //code
                params.get("phone").toString(), //phone
                params.get("sourceType").toString(),
                params.get("appId").toString(), //appId
                params.get("clientSecret").toString(), //clientSecret
                params.get("id").toString(), //id
                params.get("userType").toString(),
                params.get("grantType").toString(),
                params.get("account").toString(), //account
                params.get("refreshToken").toString());

        call.enqueue(new Callback<UniteBean<UniteUserAccessTokenBean>>() {
            @Override
            public void onResponse(Call<UniteBean<UniteUserAccessTokenBean>> call, Response<UniteBean<UniteUserAccessTokenBean>> response) {
                if (response != null && response.body() != null && response.body().getData() != null && response.body().getCode() == 200) {//正常刷新
                    MemCache.INSTANCE.setUserUniteTokenInfo(response.body().getData());
                    PrefsNewUtils.getInstance().put("APP_SCHEDULED_TIMER_TASK_REFRESH_TOKEN_SERVICE_EVENT_SAVE_TOKEN_STRING_INFO", new Gson().toJson(MemCache.INSTANCE.getUserUniteTokenInfo()));
                    String sessId = "";
                    if (response.body().getData().getAuthUserInfo() != null) {
                        sessId = response.body().getData().getAuthUserInfo().getCloudSessionId();
                    }
                    if (!TextUtils.isEmpty2(sessId)) {
                        PrefsUtils.getInstance().putString("cloudSessionId", sessId);
                        PrefsNewUtils.getInstance().put("APP_SCHEDULED_TIMER_TASK_REFRESH_TOKEN_SERVICE_EVENT_SAVE_TOKEN_TIMER", new Date().getTime());
                    }
                    LogUtils.i("统一工作台uniteRefreshToken", "token刷新成功");
                    if (listener != null) {
                        listener.onSuccess(MemCache.INSTANCE.getUserUniteTokenInfo());
                    }
                } else {
                    LogUtils.i("统一工作台uniteRefreshToken", "token刷新失败");
                    if (listener != null) {
                        // When a body is present, its msg is passed through instead of the fixed
                        // text, so the listener may get the server's wording or null.
                        listener.onFail(response != null && response.body() != null ? response.body().getMsg() : "统一工作台token刷新失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<UniteBean<UniteUserAccessTokenBean>> call, Throwable t) {
                LogUtils.i("统一工作台uniteRefreshToken", "token刷新失败");
                if (listener != null) {
                    listener.onFail("统一工作台token刷新失败");
                }
            }
        });
    }

    //原生存储的token
    public static UniteUserAccessTokenBean getLocalUniteToken() {
        UniteUserAccessTokenBean uniteUserAccessTokenBean = new UniteUserAccessTokenBean();

        String s = "";
        try {
            s = PrefsNewUtils.getInstance().get("APP_SCHEDULED_TIMER_TASK_REFRESH_TOKEN_SERVICE_EVENT_SAVE_TOKEN_STRING_INFO", "");
            if (!TextUtils.isEmpty2(s)) {
                UniteUserAccessTokenBean storeUniteUserAccessTokenBean = new Gson().fromJson(s, UniteUserAccessTokenBean.class);
                if (storeUniteUserAccessTokenBean != null) {
                    uniteUserAccessTokenBean = storeUniteUserAccessTokenBean;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return uniteUserAccessTokenBean;

    }

}
