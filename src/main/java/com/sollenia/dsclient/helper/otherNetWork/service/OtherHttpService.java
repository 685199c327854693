/*
 * Static entry points for calls to several remote back ends over Retrofit. Most methods build a
 * payload from their arguments or from stored preferences, get the service API from RetrofitHelper
 * for a base URL and a request-type tag, park the Call in requestMap under a name, and enqueue it.
 * The callbacks unwrap the reply, hand the result to an OnDataResultListener or
 * OnDataResultListener2, and then drop the map entry. Many callbacks first test both the HTTP
 * status and the body code for an expired token; if either is flagged they call uniteRefreshToken
 * and, once it succeeds, run the same method again with the same arguments and listener.
 * mshToUnite and both refresh methods keep the token bean in MemCache and save it as JSON in
 * preferences, and getLocalUniteToken reads that copy back when MemCache is empty.
 */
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
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2;
import com.sollenia.dsclient.helper.otherNetWork.OtherBaseRequst;
import com.sollenia.dsclient.helper.otherNetWork.OtherMainBean;
import com.sollenia.dsclient.helper.otherNetWork.OtherServiceRequestBodyUtils;
import com.sollenia.dsclient.helper.otherNetWork.Potest;
import com.sollenia.dsclient.helper.otherNetWork.RetrofitHelper;
import com.sollenia.dsclient.helper.otherNetWork.UniteBean;
import com.sollenia.dsclient.helper.utils.AppIconsUtils;
import com.sollenia.dsclient.helper.utils.BuriedPointUtils;
import com.sollenia.dsclient.helper.utils.JSONUtils;
import com.sollenia.dsclient.helper.utils.MemCache;
import com.sollenia.dsclient.helper.utils.PrefsNewUtils;
import com.sollenia.dsclient.helper.utils.PrefsUtils;
import com.sollenia.dsclient.helper.utils.Utils;
import com.sollenia.dsclient.model.data.ActivitiesDetailesTableInfoBean;
import com.sollenia.dsclient.model.data.ActivitiesDetailesUniteBean;
import com.sollenia.dsclient.model.data.ActivitiesShowDetailesInfoBean;
import com.sollenia.dsclient.model.data.ActivitiesUniteBean;
import com.sollenia.dsclient.model.data.ChangePhoneBean;
import com.sollenia.dsclient.model.data.CheckUserInfoBean;
import com.sollenia.dsclient.model.data.CommonBeanDTO;
import com.sollenia.dsclient.model.data.HouseAuditNum;
import com.sollenia.dsclient.model.data.HouseAverageValueBean;
import com.sollenia.dsclient.model.data.HouseChargeAreaBean;
import com.sollenia.dsclient.model.data.HouseDetailList;
import com.sollenia.dsclient.model.data.HouseDetailesSelectUniteBean;
import com.sollenia.dsclient.model.data.HouseScoreBean;
import com.sollenia.dsclient.model.data.IdentifyPhoneCodeUniteBean;
import com.sollenia.dsclient.model.data.IdentifyUniteBean;
import com.sollenia.dsclient.model.data.Integral;
import com.sollenia.dsclient.model.data.JiashuDean;
import com.sollenia.dsclient.model.data.KeeperUniteBean;
import com.sollenia.dsclient.model.data.ListTotalBean;
import com.sollenia.dsclient.model.data.LoginResponse;
import com.sollenia.dsclient.model.data.MainAdvanceUniteBean;
import com.sollenia.dsclient.model.data.MainBannerUniteBean;
import com.sollenia.dsclient.model.data.MineCenterUrl;
import com.sollenia.dsclient.model.data.MineHouseNewListUniteBean;
import com.sollenia.dsclient.model.data.MineHouseUniteBean;
import com.sollenia.dsclient.model.data.NoticeUniteBean;
import com.sollenia.dsclient.model.data.PhoenCodeBean;
import com.sollenia.dsclient.model.data.PromotionBean;
import com.sollenia.dsclient.model.data.QueryAuthUserBean;
import com.sollenia.dsclient.model.data.QueryProjectInfoUniteBean;
import com.sollenia.dsclient.model.data.RequestBean.NewMainsBean;
import com.sollenia.dsclient.model.data.ResponeUniteAppIconBean;
import com.sollenia.dsclient.model.data.ResponeUniteAppVersionBean;
import com.sollenia.dsclient.model.data.ResponseAppBean;
import com.sollenia.dsclient.model.data.RunNews;
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean;
import com.sollenia.dsclient.model.data.SelectUserHouseAndUserIdentifyBean;
import com.sollenia.dsclient.model.data.SplashUniteBean;
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean;
import com.sollenia.dsclient.model.data.UserHouse;
import com.sollenia.dsclient.model.data.UserInfo;
import com.sollenia.dsclient.model.data.WearingMedalBean;
import com.sollenia.dsclient.model.data.WechatResponse;
import com.sollenia.dsclient.model.data.WeeklyListBean;
import com.sollenia.dsclient.model.data.WorkTicketNewBean;
import com.sollenia.dsclient.model.data.WorkTicktUniteBean;
import com.sollenia.dsclient.model.local.entity.AppIconNewEntity;
import com.sollenia.dsclient.view.util.TextUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherHttpService {
    private static final String TAG = "OtherHttpService:";

    /**
     * Calls still in flight, keyed by a name that is usually the method's own name. put replaces
     * any earlier call under the same key, so only the newest call per key can be reached for
     * cancelling. Callbacks remove their key once they have handed on a result. This is a plain
     * HashMap with no locking, and every method in the class shares it.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();

    //取消正在请求的网络
    public static void cancleNetWorkRequest() {
        // Cancelling a Retrofit call that is queued or running makes it finish through onFailure,
        // so the listeners of cancelled requests still receive their failure callback.
        for (Map.Entry<String, Call<?>> entry : requestMap.entrySet()) {
            entry.getValue().cancel();
        }
        // Clearing after the loop drops every tracked entry at once. Callbacks that run later call
        // remove on a key that is no longer there, which HashMap treats as a no-op.
        requestMap.clear();
    }

    //查询魔方首页数据
    public static void loadMainMoFang(
            Map<String, String> params,
            OnDataResultListener listener) {
        // createRetrofit is called on every request with the value Constants holds at that moment,
        // so the Mofang base URL is read fresh each time. The NOMAL tag is passed along with it.
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance().createRetrofit(
                Constants.INSTANCE.getMO_FANG_URL_CURRENT(),
                "REQUEST_URL_TYPE_NOMAL");
        OtherServiceApi otherServiceApi = retrofitHelper.getOtherServiceApi();
        // params goes straight to the API method. This request makes no token-expiry check, so an
        // expired token comes back as an ordinary reply.
        Call<OtherBaseRequst<OtherMainBean>> call = otherServiceApi.searchMoFangMain(params);
        // Tracked so that cancleNetWorkRequest can cancel it; the entry is removed in both
        // callbacks below.
        requestMap.put("loadMainMoFang", call);
        call.enqueue(new Callback<OtherBaseRequst<OtherMainBean>>() {
            @Override
            public void onResponse(Call<OtherBaseRequst<OtherMainBean>> call, Response<OtherBaseRequst<OtherMainBean>> response) {
                if (listener != null) {
                    // A missing response body or missing data is not treated as an error. The
                    // listener gets onSuccess(null), so callers must handle a null result. Only a
                    // transport failure reaches onFail.
                    if (response != null && response.body() != null && response.body().getData() != null) {
                        listener.onSuccess(response.body().getData());
                    } else {
                        listener.onSuccess(null);
                    }
                }
                // The entry is removed after the listener has run, and whether or not a listener
                // was supplied.
                requestMap.remove("loadMainMoFang");
            }

            @Override
            public void onFailure(Call<OtherBaseRequst<OtherMainBean>> call, Throwable t) {
                if (listener != null) {
                    // The message comes from the Throwable and may be null for exceptions created
                    // without one.
                    listener.onFail(t.getMessage());
                }
                requestMap.remove("loadMainMoFang");
            }
        });
    }

    //查询积分
    public static void loadDiChanJiFen(OnDataResultListener listener) {
        // Uses the DI_CHAN base URL and tag, which is a different back end from the unite calls
        // below. This request takes no parameters at all.
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance().createRetrofit(
                Constants.INSTANCE.getDI_CHAN_URL_CURRENT(),
                "REQUEST_URL_TYPE_DI_CHAN");
        OtherServiceApi otherServiceApi = retrofitHelper.getOtherServiceApi();
        // The reply type wraps its payload in getBody(), not getData() as the unite replies do.
        Call<DichanJiFenBean<DiChanBody>> call = otherServiceApi.seaechDiChanJiFen();
        requestMap.put("loadDiChanJiFen", call);
        call.enqueue(new Callback<DichanJiFenBean<DiChanBody>>() {
            @Override
            public void onResponse(Call<DichanJiFenBean<DiChanBody>> call, Response<DichanJiFenBean<DiChanBody>> response) {
                // Expiry is tested on the HTTP status first and then on the code inside the body.
                // If checkTokenIsOverTime flags either one, a refresh starts.
                boolean error = Utils.INSTANCE.checkTokenIsOverTime(response.code());

                if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                    error = true;
                }
                // While the refresh runs, the entry for this request stays in requestMap. The
                // retried call then puts a new Call under the same key and replaces it.
                if (error) {
                    // On a successful refresh the whole request is sent again with the same
                    // listener. If the refresh fails, the listener gets onFail.
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            loadDiChanJiFen(listener);
                        }

                        @Override
                        public void onFail(String errMes) {
                            if (listener != null) listener.onFail(errMes);
                        }
                    });
                } else {
                    if (listener != null) {
                        // A missing body or payload is reported as onSuccess(null), as in
                        // loadMainMoFang, not as a failure.
                        if (response != null && response.body() != null && response.body().getBody() != null) {
                            listener.onSuccess(response.body().getBody());
                        } else {
                            listener.onSuccess(null);
                        }
                    }
                    // The entry is removed only on this final path; the refresh branch leaves it
                    // for the retry to overwrite.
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
        // Same back end and tag as loadDiChanJiFen. params holds the list query and is reused
        // unchanged if the request is retried after a token refresh.
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance().createRetrofit(
                Constants.INSTANCE.getDI_CHAN_URL_CURRENT(),
                "REQUEST_URL_TYPE_DI_CHAN");
        OtherServiceApi otherServiceApi = retrofitHelper.getOtherServiceApi();
        Call<DichanJiFenBean<DiChanListBody>> call = otherServiceApi.seaechDiChanJiFenList(params);
        requestMap.put("loadDiChanJiFenList", call);
        call.enqueue(new Callback<DichanJiFenBean<DiChanListBody>>() {
                         @Override
                         public void onResponse(Call<DichanJiFenBean<DiChanListBody>> call, Response<DichanJiFenBean<DiChanListBody>> response) {
                             // If the HTTP status marks the token as expired, the refresh below
                             // starts even when the body's own code does not.
                             boolean error = Utils.INSTANCE.checkTokenIsOverTime(response.code());

                             if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                                 error = true;
                             }
                             // If the refresh fails, the listener gets onFail.
                             if (error) {
                                 uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                                     @Override
                                     public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                                         // The retry passes the original params and listener. The
                                         // caller therefore gets a single result even though two
                                         // HTTP requests were made.
                                         loadDiChanJiFenList(params, listener);
                                     }

                                     @Override
                                     public void onFail(String errMes) {
                                         if (listener != null) listener.onFail(errMes);
                                     }
                                 });
                             } else {
                                 if (listener != null) {
                                     // The payload comes from getBody(); without a body or payload
                                     // the listener still gets onSuccess, with null.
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
        // Fire and forget: the call is never stored in requestMap, so cancleNetWorkRequest cannot
        // cancel it, and both callbacks ignore the outcome. The buried-point URL from Constants is
        // the base.
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance().createRetrofit(
                Constants.INSTANCE.getBuriedPointUrl(),
                "REQUEST_URL_TYPE_NOMAL");
        OtherServiceApi otherServiceApi = retrofitHelper.getOtherServiceApi();
        // The bean's fields become separate API arguments. pt_log is serialised to a JSON string
        // with a new Gson instance before sending, so the server receives it as one text value.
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
     * Sends the agreement record in params as a request body built by
     * OtherServiceRequestBodyUtils. As with loadBuriedPoint, the call is not tracked and both
     * callbacks are empty, so the caller never learns whether it reached the server.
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
        // Logs in to the unite workbench. This map only gathers the three values, which are read
        // back out below and sent as separate API arguments.
        HashMap<String, Object> params = new HashMap<>();
        // cloudSessionId is read from PrefsUtils. When none is stored, a random UUID is used for
        // this request only, because the default is not written back to preferences.
        params.put("cloudSessionId", PrefsUtils.getInstance().getString("cloudSessionId", UUID.randomUUID().toString()));
        params.put("userType", "user");
        // sourceType is the app key from BuriedPointUtils, the same value uniteRefreshToken sends.
        params.put("sourceType", BuriedPointUtils.INSTANCE.getCONFIG_APPKEY());

        // Login uses the UNITE tag; the refresh methods use a separate REFRESH_TOKEN tag with the
        // same base URL.
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance().createRetrofit(
                Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(),
                "REQUEST_URL_TYPE_UNITE");
        OtherServiceApi otherServiceApi = retrofitHelper.getOtherServiceApi();
        // the session id is left out of the log
        LogUtils.e("iiiiiccccdddddd", params.keySet().toString());
        // Each value is cast back to String. All three were put into the map as Strings above, so
        // the casts match what was stored.
        Call<UniteBean<UniteUserAccessTokenBean>> call = otherServiceApi.mshToUnite(
                (String) params.get("cloudSessionId"),
                (String) params.get("sourceType"),
                (String) params.get("userType")
        );
        // Stored under its own key so that cancleNetWorkRequest can cancel a login in progress.
        // Calls to uniteRefreshToken are never stored, so this does not apply to them.
        requestMap.put("mshToUnite", call);
        call.enqueue(new Callback<UniteBean<UniteUserAccessTokenBean>>() {
            @Override
            public void onResponse(Call<UniteBean<UniteUserAccessTokenBean>> call, Response<UniteBean<UniteUserAccessTokenBean>> response) {
                // Expiry is checked on the login reply itself; a flagged reply leads to a refresh
                // and then a second login attempt.
                boolean error = Utils.INSTANCE.checkTokenIsOverTime(response.code());

                if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                    error = true;
                }
                // If the refresh fails, the listener gets onFail. If it succeeds, the login is
                // repeated with the same listener.
                if (error) {
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            mshToUnite(listener);
                        }

                        @Override
                        public void onFail(String errMes) {
                            if (listener != null) listener.onFail(errMes);
                        }
                    });
                } else {
                    // On success the token bean replaces the one in MemCache. It is also saved as
                    // JSON under the preference key that uniteRefreshToken writes, and
                    // getLocalUniteToken reads that key when MemCache is empty.
                    if (response != null && response.body() != null && response.body().getData() != null) {//正常登录
                        MemCache.INSTANCE.setUserUniteTokenInfo(response.body().getData());
                        PrefsNewUtils.getInstance().put("APP_SCHEDULED_TIMER_TASK_REFRESH_TOKEN_SERVICE_EVENT_SAVE_TOKEN_STRING_INFO", new Gson().toJson(MemCache.INSTANCE.getUserUniteTokenInfo()));
                        if (listener != null) {
                            // The listener receives the value read back from MemCache right after
                            // it was stored.
                            listener.onSuccess(MemCache.INSTANCE.getUserUniteTokenInfo());
                        }
                    } else {
                        // Here a reply with no data gives onFail with the fixed message string,
                        // the same one onFailure sends, not onSuccess(null) as in loadMainMoFang.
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
                    // A transport failure also gives the fixed string, not the throwable's
                    // message, so the caller sees one message for every kind of login failure.
                    listener.onFail("网络异常");
                }
                requestMap.remove("mshToUnite");
            }
        });
    }

    //统一工作台 刷新token
    public static void uniteRefreshToken(OnDataResultListener<UniteUserAccessTokenBean> listener) {
        // Refreshes the unite token. params only gathers the four values that are actually sent;
        // the API takes them as separate positional arguments below.
        HashMap<String, Object> params = new HashMap<>();
        // MemCache is preferred. When it holds no token, the copy saved in preferences is used
        // instead. getLocalUniteToken never returns null and falls back to an empty bean, so
        // getRefreshToken can be called on the result directly.
        UniteUserAccessTokenBean uniteUserAccessTokenBean = MemCache.INSTANCE.getUserUniteTokenInfo() == null ? getLocalUniteToken() : MemCache.INSTANCE.getUserUniteTokenInfo();
        String refreshToken = uniteUserAccessTokenBean.getRefreshToken();
        // With no refresh token there is nothing to send. The listener fails straight away, on the
        // calling thread, and no request is made or tracked.
        if (TextUtils.isEmpty2(refreshToken)) {
            LogUtils.i("统一工作台uniteRefreshToken", "token 为空 刷新失败");

            if (listener != null) {
                listener.onFail("统一工作台token刷新失败");
            }
            return;
        }

        // The refresh_token grant, the stored refresh token, the app key and the user type are the
        // only fields that are not empty.
        params.put("grantType", "refresh_token");
        params.put("refreshToken", refreshToken);
        params.put("sourceType", BuriedPointUtils.INSTANCE.getCONFIG_APPKEY());
        params.put("userType", "user");
        // Uses its own REFRESH_TOKEN tag. The call is not added to requestMap, so
        // cancleNetWorkRequest does not cancel a refresh in progress, and the retries waiting on
        // it still run.
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance().createRetrofit(
                Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(),
                "REQUEST_URL_TYPE_UNITE_REFRESH_TOKEN");
        OtherServiceApi otherServiceApi = retrofitHelper.getOtherServiceApi();
        // The API takes twelve positional strings, and this order must match
        // OtherServiceApi.uniteRefreshToken. Fields that a refresh does not use are sent as empty
        // strings.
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
                // Success needs a body, data and body code 200; anything else counts as a failed
                // refresh. The reply is not passed through checkTokenIsOverTime, so a refresh
                // cannot start another refresh.
                if (response != null && response.body() != null && response.body().getData() != null && response.body().getCode() == 200) {//正常刷新
                    // The new token replaces the cached one and is saved under the key
                    // getLocalUniteToken reads. The listener, and any retry it starts, then runs
                    // with the new token already in MemCache.
                    MemCache.INSTANCE.setUserUniteTokenInfo(response.body().getData());
                    PrefsNewUtils.getInstance().put("APP_SCHEDULED_TIMER_TASK_REFRESH_TOKEN_SERVICE_EVENT_SAVE_TOKEN_STRING_INFO", new Gson().toJson(MemCache.INSTANCE.getUserUniteTokenInfo()));
                    // sessId stays empty unless the reply carries auth user info, and the check
                    // below then skips both preference writes.
                    String sessId = "";
                    if (response.body().getData().getAuthUserInfo() != null) {
                        sessId = response.body().getData().getAuthUserInfo().getCloudSessionId();
                    }

                    // Only a non-empty session id is saved. When one is saved, the current time in
                    // milliseconds since the epoch goes under the timer key alongside it;
                    // otherwise both stored values keep their old contents.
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
                        // Every failure path gives the listener the same fixed message. Callers
                        // cannot tell a rejected refresh from a network error, and the waiting
                        // request methods pass this text on to their own listeners.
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
        // Same endpoint and tag as uniteRefreshToken, but every field comes from the caller. All
        // twelve keys must be present with non-null values, because toString() is called on each;
        // a missing one throws before the call is even built.
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance().createRetrofit(
                Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(),
                "REQUEST_URL_TYPE_UNITE_REFRESH_TOKEN");
        OtherServiceApi otherServiceApi = retrofitHelper.getOtherServiceApi();
        // The positional order must match OtherServiceApi.uniteRefreshToken, and it is the same
        // order uniteRefreshToken uses.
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
                // Same success rule as uniteRefreshToken: a body, data and body code 200. The same
                // cache and preference writes follow.
                if (response != null && response.body() != null && response.body().getData() != null && response.body().getCode() == 200) {//正常刷新
                    MemCache.INSTANCE.setUserUniteTokenInfo(response.body().getData());
                    PrefsNewUtils.getInstance().put("APP_SCHEDULED_TIMER_TASK_REFRESH_TOKEN_SERVICE_EVENT_SAVE_TOKEN_STRING_INFO", new Gson().toJson(MemCache.INSTANCE.getUserUniteTokenInfo()));
                    String sessId = "";
                    if (response.body().getData().getAuthUserInfo() != null) {
                        sessId = response.body().getData().getAuthUserInfo().getCloudSessionId();
                    }
                    // As in uniteRefreshToken, the session id and timer value are written only
                    // when a non-empty session id came back.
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
                        // Unlike uniteRefreshToken, a reply that has a body passes the server's
                        // msg to onFail. Only a missing body or a transport failure gives the
                        // fixed message.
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
        // Starts from an empty bean so that the method never returns null; uniteRefreshToken
        // relies on that when it reads the refresh token.
        UniteUserAccessTokenBean uniteUserAccessTokenBean = new UniteUserAccessTokenBean();

        String s = "";
        try {
            // Reads the JSON written by mshToUnite and by both refresh methods; the empty-string
            // default means nothing has been stored yet.
            s = PrefsNewUtils.getInstance().get("APP_SCHEDULED_TIMER_TASK_REFRESH_TOKEN_SERVICE_EVENT_SAVE_TOKEN_STRING_INFO", "");
            if (!TextUtils.isEmpty2(s)) {
                // Malformed JSON makes Gson throw, and the catch below turns that into the empty
                // default. A null parse result is also ignored, so the empty bean is kept.
                UniteUserAccessTokenBean storeUniteUserAccessTokenBean = new Gson().fromJson(s, UniteUserAccessTokenBean.class);
                if (storeUniteUserAccessTokenBean != null) {
                    uniteUserAccessTokenBean = storeUniteUserAccessTokenBean;
                }
            }

        } catch (Exception e) {
            // Only the stack trace is printed. The caller still receives the empty bean and cannot
            // tell a parse error from no stored token.
            e.printStackTrace();
        }

        return uniteUserAccessTokenBean;

    }

    /**
     * 检查APP版本
     */
    public static void getNewIterationByOprType(final OnDataResultListener<ResponeUniteAppVersionBean> listener) {
        // The query is fixed to oprType Android; the method takes no inputs besides the listener.
        HashMap<String, String> datas = new HashMap<>();
        datas.put("oprType", "Android");
        Call<UniteBean<ResponeUniteAppVersionBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getNewIterationByOprType(datas);
        // Tracked so that cancleNetWorkRequest can cancel it. A token refresh leaves the entry in
        // place until the retry replaces it or the refresh fails.
        requestMap.put("getNewIterationByOprType", call);
        call.enqueue(new Callback<UniteBean<ResponeUniteAppVersionBean>>() {
            @Override
            public void onResponse(Call<UniteBean<ResponeUniteAppVersionBean>> call, Response<UniteBean<ResponeUniteAppVersionBean>> response) {
                // The HTTP status is tested first, then the body code; either one flagged by
                // checkTokenIsOverTime is enough to start a refresh.
                boolean isTokenOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                    isTokenOverTime = true;
                }
                if (isTokenOverTime) {
                    //token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            // The retry reuses the same listener, so the caller hears once, from
                            // whichever attempt finishes last.
                            getNewIterationByOprType(listener);
                        }

                        // A failed token refresh is reported to the caller's listener through
                        // onFail, and the entry is removed.
                        @Override
                        public void onFail(String msg) {
                            if (listener != null)
                                listener.onFail(msg);
                            requestMap.remove("getNewIterationByOprType");
                        }
                    });
                } else {
                    // With data present the listener gets onSuccess. A missing body or missing
                    // data gives onFail with the fixed message here, not onSuccess(null).
                    if (listener != null && response != null && response.body() != null && response.body().getData() != null) {
                        listener.onSuccess(response.body().getData());
                    } else if (listener != null) {
                        listener.onFail("网络异常");
                    }
                    requestMap.remove("getNewIterationByOprType");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<ResponeUniteAppVersionBean>> call, Throwable t) {
                if (listener != null)
                    listener.onFail("网络异常");
                // Transport failures also use the fixed message rather than the throwable's text.
                requestMap.remove("getNewIterationByOprType");
            }
        });
    }

    /**
     * 获取APP图标接口
     */
    public static void getNewWgt(List<String> icons, String showpage, final OnDataResultListener listener) {
        // The body carries showPage, the list of icon names and the current main-icon version from
        // AppIconsUtils, serialised into one request body.
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("showPage", showpage);
        datas.put("names", icons);
        datas.put("version", AppIconsUtils.getInstance().getAPP_MAIN_ICON_VERSION());
        // No token-expiry check is made on this reply, so an expired token is treated like any
        // other answer.
        Call<UniteBean<List<AppIconNewEntity>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getNewWgt(OtherServiceRequestBodyUtils.getRequestBody(datas));
        requestMap.put("loadMainMoFang", call);
        call.enqueue(new Callback<UniteBean<List<AppIconNewEntity>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<AppIconNewEntity>>> call, Response<UniteBean<List<AppIconNewEntity>>> response) {
                if (listener != null) {
                    // Missing data is reported as onSuccess(null); only onFailure calls onFail.
                    if (response != null && response.body() != null && response.body().getData() != null) {
                        listener.onSuccess(response.body().getData());
                    } else {
                        listener.onSuccess(null);
                    }
                }
                requestMap.remove("getNewWgt");
            }

            @Override
            public void onFailure(Call<UniteBean<List<AppIconNewEntity>>> call, Throwable t) {
                // onFail carries the throwable's own message here, which may be null.
                if (listener != null)
                    listener.onFail(t.getMessage());
                requestMap.remove("getNewWgt");
            }
        });
    }

    /**
     * 获取动态APP图标接口
     */
    public static void getNewModulesByProjectId(final OnDataResultListener<List<ResponeUniteAppIconBean>> listener, Map<String, String> datas) {
        // datas is passed to the API method as it is, not converted into a request body, and is
        // reused unchanged if the call is retried.
        Call<UniteBean<List<ResponeUniteAppIconBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getNewModulesByProjectId(datas);
        requestMap.put("getNewModulesByProjectId", call);
        call.enqueue(new Callback<UniteBean<List<ResponeUniteAppIconBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<ResponeUniteAppIconBean>>> call, Response<UniteBean<List<ResponeUniteAppIconBean>>> response) {
                // The HTTP status is checked for expiry before the body code; a match on either
                // starts the refresh.
                boolean isTokenOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                    isTokenOverTime = true;
                }
                if (isTokenOverTime) {
                    //token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            // After a successful refresh the request runs again with the same
                            // listener and datas and is tracked again under the same key.
                            getNewModulesByProjectId(listener, datas);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg);
                        }
                    });
                } else {
                    if (listener != null) {
                        // With no body or no data the listener gets onSuccess(null), so an empty
                        // module list and a missing reply look the same to the caller.
                        if (response != null && response.body() != null && response.body().getData() != null) {
                            listener.onSuccess(response.body().getData());
                        } else {
                            listener.onSuccess(null);
                        }
                    } else {
                        if (listener != null)
                            listener.onFail("网络异常");
                    }
                    requestMap.remove("getNewModulesByProjectId");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<ResponeUniteAppIconBean>>> call, Throwable t) {
                if (listener != null)
                    listener.onFail("网络异常");
                // A transport failure gives the fixed message instead of the throwable's text.
                requestMap.remove("getNewModulesByProjectId");
            }
        });
    }

    /**
     * 获取动态Model图标接口
     */
    public static void getListModule4mobile(final OnDataResultListener<List<ResponseAppBean>> listener, Map<String, String> datas) {
        // Unlike getNewModulesByProjectId, datas is turned into a request body by
        // OtherServiceRequestBodyUtils before sending.
        Call<UniteBean<List<ResponseAppBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getListModule4mobile(OtherServiceRequestBodyUtils.getRequestBody(datas));
        requestMap.put("getListModule4mobile", call);
        call.enqueue(new Callback<UniteBean<List<ResponseAppBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<ResponseAppBean>>> call, Response<UniteBean<List<ResponseAppBean>>> response) {
                // Expiry is detected from either the HTTP status or the body code, as in the other
                // unite calls.
                boolean isTokenOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                    isTokenOverTime = true;
                }
                if (isTokenOverTime) {
                    //token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            // The retry resends the same datas and reports to the same listener.
                            getListModule4mobile(listener, datas);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg);
                        }
                    });
                } else {
                    if (listener != null) {
                        if (response != null && response.body() != null && response.body().getData() != null) {
                            // A missing body or missing data is reported as onSuccess(null), not
                            // as a failure.
                            listener.onSuccess(response.body().getData());
                        } else {
                            listener.onSuccess(null);
                        }
                    } else {
                        if (listener != null)
                            listener.onFail("网络异常");
                    }
                    LogUtils.e("OtherHttpService:getListModule4mobile", JSONUtils.toJson(response.body()));
                    requestMap.remove("getListModule4mobile");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<ResponseAppBean>>> call, Throwable t) {
                if (listener != null)
                    listener.onFail("网络异常");
                requestMap.remove("getListModule4mobile");
            }
        });
    }

    /**
     * 小程序端登录取User绑定信息
     *
     * @param data
     * @param listener
     */
    public static void userInformationBindFlag(Object data, final OnDataResultListener2<SelectUserHouseAndUserIdentifyBean> listener) {
        // Posts to HOST_API with the WEI_CHAT_LOGIN tag. The reply is a bare bean rather than a
        // UniteBean wrapper, so it has no body code and gets no token-expiry handling.
        Call<SelectUserHouseAndUserIdentifyBean> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getHOST_API(), "REQUEST_URL_TYPE_WEI_CHAT_LOGIN")
                .getOtherServiceApi().userInformationBindFlag(OtherServiceRequestBodyUtils.getRequestBody(data));
        requestMap.put("userInformationBindFlag", call);
        call.enqueue(new Callback<SelectUserHouseAndUserIdentifyBean>() {
            @Override
            public void onResponse(Call<SelectUserHouseAndUserIdentifyBean> call, Response<SelectUserHouseAndUserIdentifyBean> response) {
                // HTTP 401 is reported through onSuccess with a null result and code 401, not
                // through onFail. Callers must check the code before they use the result.
                if (response.code() == 401) {
                    ///返回信息异常
                    listener.onSuccess(null, 401);
                } else if (listener != null && response != null && response.body() != null) {
                    // Any other reply with a body passes the HTTP status, not a body code, as the
                    // second argument, so 200 means the HTTP exchange succeeded.
                    listener.onSuccess(response.body(), response.code());
                } else if (listener != null) {
                    // An empty body gives onFail with an empty message and a null status.
                    listener.onFail("", null);
                }
                LogUtils.e("OtherHttpService:userInformationBindFlag", JSONUtils.toJson(response));
                requestMap.remove("userInformationBindFlag");
            }

            @Override
            public void onFailure(Call<SelectUserHouseAndUserIdentifyBean> call, Throwable t) {
                // Transport failures go through requestOnFailure, which reports status 500.
                requestOnFailure(listener);
                requestMap.remove("userInformationBindFlag");
            }
        });
    }

    /**
     * Same flow as userInformationBindFlag, on the same host and tag, with its own API method and
     * requestMap key. HTTP 401 comes back as onSuccess(null, 401), and other replies with a body
     * come back as onSuccess with the HTTP status.
     */
    public static void gongdanhouyetanchuang(Object data, final OnDataResultListener2<SelectUserHouseAndUserIdentifyBean> listener) {
        Call<SelectUserHouseAndUserIdentifyBean> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getHOST_API(), "REQUEST_URL_TYPE_WEI_CHAT_LOGIN")
                .getOtherServiceApi().gongdanhouyetanchuang(OtherServiceRequestBodyUtils.getRequestBody(data));
        requestMap.put("gongdanhouyetanchuang", call);
        call.enqueue(new Callback<SelectUserHouseAndUserIdentifyBean>() {
            @Override
            public void onResponse(Call<SelectUserHouseAndUserIdentifyBean> call, Response<SelectUserHouseAndUserIdentifyBean> response) {
                if (response.code() == 401) {
                    ///返回信息异常
                    listener.onSuccess(null, 401);
                } else if (listener != null && response != null && response.body() != null) {
                    listener.onSuccess(response.body(), response.code());
                } else if (listener != null) {
                    // Without a body the listener gets onFail with an empty message and a null
                    // status.
                    listener.onFail("", null);
                }
                LogUtils.e("OtherHttpService:gongdanhouyetanchuang", JSONUtils.toJson(response));
                requestMap.remove("gongdanhouyetanchuang");
            }

            @Override
            public void onFailure(Call<SelectUserHouseAndUserIdentifyBean> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("gongdanhouyetanchuang");
            }
        });
    }

    /**
     * 首页数据查找
     */
    public static void doQueryUser(OnDataResultListener2<UserInfo.Body> listener) {
        // openType and queryType are both fixed at 1; the method takes no inputs except the
        // listener.
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("openType", 1);
        datas.put("queryType", 1);
        Call<UniteBean<UserInfo.Body>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().doQueryUser(OtherServiceRequestBodyUtils.getRequestBody(datas));
        requestMap.put("doQueryUser", call);
        call.enqueue(new Callback<UniteBean<UserInfo.Body>>() {
            @Override
            public void onResponse(Call<UniteBean<UserInfo.Body>> call, Response<UniteBean<UserInfo.Body>> response) {
                // The whole response is logged before any check, including on the expired-token
                // path.
                LogUtils.e("OtherHttpService:doQueryUser", JSONUtils.toJson(response));
                boolean isTokenOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                    isTokenOverTime = true;
                }
                if (isTokenOverTime) {
                    //token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryUser(listener);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                } else {
                    // A 401 that reaches this point is answered with onSuccess(null, 401), as in
                    // userInformationBindFlag.
                    if (response.code() == 401) {
                        ///返回信息异常
                        listener.onSuccess(null, 401);
                    } else if (listener != null && response != null && response.body() != null) {
                        // Any other reply with a body passes its data and its body code, even when
                        // that code is not 200, so the caller decides what counts as success.
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null) {
                        listener.onFail("", null);
                    }
                    requestMap.remove("doQueryUser");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<UserInfo.Body>> call, Throwable t) {
                // A transport failure gives the fixed message with a null status, not the 500 that
                // requestOnFailure would report.
                if (listener != null)
                    listener.onFail("网络异常", null);
                requestMap.remove("doQueryUser");
            }
        });
    }
    /**
     * 扫码登录接口
     */
    public static void doQueryAuthUser(String queryType, OnDataResultListener2<QueryAuthUserBean> listener) {
        // queryType is the only body field; the caller supplies its value as a string.
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("queryType", queryType);
        Call<UniteBean<QueryAuthUserBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().doQueryAuthUser(OtherServiceRequestBodyUtils.getRequestBody(datas));
        requestMap.put("doQueryAuthUser", call);
        call.enqueue(new Callback<UniteBean<QueryAuthUserBean>>() {
            @Override
            public void onResponse(Call<UniteBean<QueryAuthUserBean>> call, Response<UniteBean<QueryAuthUserBean>> response) {
                LogUtils.e("OtherHttpService:doQueryAuthUser", JSONUtils.toJson(response));
                // Either the HTTP status or the body code can mark the token as expired.
                boolean isTokenOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                    isTokenOverTime = true;
                }
                if (isTokenOverTime) {
                    //token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryAuthUser(queryType, listener);
                        }
                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                } else {
                    // Success needs body code 200. Any other code gives onFail with the server's
                    // msg and code. Without a body the listener gets a fixed message with status
                    // -1. For example, a body with code 500 and msg m gives onFail(m, 500).
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null && response.body() != null) {
                        listener.onFail(response.body().getMsg(), response.body().getCode());
                    } else {
                        listener.onFail("未知错误", -1);
                    }
                    requestMap.remove("doQueryAuthUser");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<QueryAuthUserBean>> call, Throwable t) {
                if (listener != null)
                    listener.onFail("网络异常", null);
                requestMap.remove("doQueryAuthUser");
            }
        });
    }
    /**
     * 绑定房屋接口
     */
    public static void bindApply(HashMap<String, Object> datas, OnDataResultListener2 listener) {
        // Call and Callback use the raw UniteBean type, so getData() returns an untyped value that
        // is handed to the raw listener without any check.
        Call<UniteBean> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().bindApply(OtherServiceRequestBodyUtils.getRequestBody(datas));
        requestMap.put("bindApply", call);
        call.enqueue(new Callback<UniteBean>() {
            @Override
            public void onResponse(Call<UniteBean> call, Response<UniteBean> response) {
                LogUtils.e("OtherHttpService:bindApply", JSONUtils.toJson(response));
                // The response is logged before the expiry test, so an expired reply is logged
                // too.
                boolean isTokenOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                    isTokenOverTime = true;
                }
                if (isTokenOverTime) {
                    //token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            // The retry resends the same datas map, with whatever it holds at that
                            // time, and reports to the same listener.
                            bindApply(datas, listener);
                        }
                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                } else {
                    // Body code 200 gives onSuccess, and another code gives onFail with the
                    // server's msg and code.
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null && response.body() != null) {
                        listener.onFail(response.body().getMsg(), response.body().getCode());
                    } else {
                        // Without a body, the HTTP reason phrase from response.message() is
                        // reported with status -1.
                        listener.onFail(response.message(), -1);
                    }
                    requestMap.remove("bindApply");
                }
            }

            @Override
            public void onFailure(Call<UniteBean> call, Throwable t) {
                if (listener != null)
                    listener.onFail("网络异常", null);
                requestMap.remove("bindApply");
            }
        });
    }

    //更改手机号
    public static void getChangePhoneCode(String phone, final OnDataResultListener2<PhoenCodeBean> listener) {
        // phone is the only field in the body that requests the code for a phone change.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        Call<UniteBean<PhoenCodeBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getChangePhoneCode(OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("getChangePhoneCode", call);
        call.enqueue(new Callback<UniteBean<PhoenCodeBean>>() {
            @Override
            public void onResponse(Call<UniteBean<PhoenCodeBean>> call, Response<UniteBean<PhoenCodeBean>> response) {
                LogUtils.e("OtherHttpService:getChangePhoneCode", JSONUtils.toJson(response));
                // The two expiry flags are computed separately and then combined. The return after
                // starting the refresh keeps the result code below from running on an expired
                // reply.
                boolean isTokenOverTime=Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isBodyTokenOverTime=(response!=null&&response.body()!=null&&Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if(isTokenOverTime||isBodyTokenOverTime){//token过期
                    // A refresh failure goes to the original listener's onFail.
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            getChangePhoneCode(phone,listener);
                        }
                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                    return;
                }
                // Body code 200 is success. Another code passes the server's msg and code to
                // onFail. With no body, a fixed message with status -1 is sent.
                if (listener != null && response != null && response.body() != null&&response.body().getCode()==200) {
                    listener.onSuccess(response.body().getData(),response.body().getCode());
                } else if(listener != null && response.body()!= null){
                    listener.onFail(response.body().getMsg(),response.body().getCode());
                }else if (listener != null) {
                    listener.onFail("未知错误",-1);
                }
                // The entry is removed only after a final result; the expired path returned
                // earlier and left it in place.
                requestMap.remove("getChangePhoneCode");
            }

            @Override
            public void onFailure(Call<UniteBean<PhoenCodeBean>> call, Throwable t) {
                if (listener != null) listener.onFail("网络异常",null);
                requestMap.remove("getChangePhoneCode");
            }
        });
    }
    /**
     * Submits the verification code and the new phone number. A retry after a token refresh reuses
     * both values and the listener.
     */
    public static void changePhone(final String code,final String phone, final OnDataResultListener2<ChangePhoneBean> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("phone", phone);
        Call<UniteBean<ChangePhoneBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().changePhone(OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("changePhone", call);
        call.enqueue(new Callback<UniteBean<ChangePhoneBean>>() {
            @Override
            public void onResponse(Call<UniteBean<ChangePhoneBean>> call, Response<UniteBean<ChangePhoneBean>> response) {
                LogUtils.e("OtherHttpService:changePhone", JSONUtils.toJson(response));
                // Either expiry flag starts the refresh and ends this callback early.
                boolean isTokenOverTime=Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isBodyTokenOverTime=(response!=null&&response.body()!=null&&Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if(isTokenOverTime||isBodyTokenOverTime){//token过期
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            changePhone(code,phone,listener);
                        }
                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                    return;
                }
                // Only body code 200 counts as success. Every other outcome, with or without a
                // body, gives onFail("", null), so the server's message is not passed on.
                if (listener != null && response != null && response.body() != null&&response.body().getCode()==200) {
                    listener.onSuccess(response.body().getData(),response.body().getCode());
                } else if(listener != null)
                    listener.onFail("",null);
                requestMap.remove("changePhone");
            }

            @Override
            public void onFailure(Call<UniteBean<ChangePhoneBean>> call, Throwable t) {
                if (listener != null) listener.onFail("网络异常",null);
                requestMap.remove("changePhone");
            }
        });
    }

    /**
     * Uses the single-argument OnDataResultListener, so failures carry only a message and no
     * status code.
     */
    public static void doQueryHouseUserDefaultOne(final OnDataResultListener<UserHouse.Body> listener) {
        HashMap<String, Object> params = new HashMap<>();
        // projectId comes from the stored project_id preference; when none is stored an empty
        // string is sent.
        params.put("projectId", PrefsUtils.getInstance().getString("project_id", ""));
        Call<UniteBean<UserHouse.Body>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryHouseUserDefaultOne(OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryHouseUserDefaultOne", call);
        call.enqueue(new Callback<UniteBean<UserHouse.Body>>() {
            @Override
            public void onResponse(Call<UniteBean<UserHouse.Body>> call, Response<UniteBean<UserHouse.Body>> response) {
                // The HTTP status and the body code are checked separately; either one set means
                // the token has expired.
                boolean isTokenOverTime=Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isBodyTokenOverTime=(response!=null&&response.body()!=null&&Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if(isTokenOverTime||isBodyTokenOverTime){//token过期
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryHouseUserDefaultOne(listener);
                        }
                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg);
                        }
                    });
                    return;
                }
                // Body code 200 gives onSuccess with the data. Any other outcome gives onFail with
                // an empty string.
                if (listener != null && response != null && response.body() != null&&response.body().getCode()==200) {
                    listener.onSuccess(response.body().getData());
                } else if (listener != null)
                    listener.onFail("");
                LogUtils.e("OtherHttpService:doQueryHouseUserDefaultOne", JSONUtils.toJson(response));
                requestMap.remove("doQueryHouseUserDefaultOne");
            }

            @Override
            public void onFailure(Call<UniteBean<UserHouse.Body>> call, Throwable t) {
                // A transport failure gives the fixed message string.
                if (listener != null) listener.onFail("网络异常");
                requestMap.remove("doQueryHouseUserDefaultOne");
            }
        });
    }
    public static void doQueryHouseUserList(final OnDataResultListener2<MineHouseUniteBean> listener) {
        // The query is fixed at status 2 and size 2; the method takes no other inputs.
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", 2);
        params.put("size", 2);
        Call<UniteBean<MineHouseUniteBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryHouseUserList(OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryHouseUserList", call);
        call.enqueue(new Callback<UniteBean<MineHouseUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<MineHouseUniteBean>> call, Response<UniteBean<MineHouseUniteBean>> response) {
                LogUtils.e("OtherHttpService:doQueryHouseUserList", JSONUtils.toJson(response));
                // Either expiry signal starts a refresh, and the return then skips the result
                // handling.
                boolean isTokenOverTime=Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isBodyTokenOverTime=(response!=null&&response.body()!=null&&Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if(isTokenOverTime||isBodyTokenOverTime){//token过期
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryHouseUserList(listener);
                        }
                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                    return;
                }
                // Any reply with a body goes to onSuccess with its data and its body code,
                // whatever that code is, so the caller has to check the code.
                if (listener != null && response != null && response.body() != null) {
                    listener.onSuccess(response.body().getData(),response.body().getCode());
                } else {
                    if (listener != null) listener.onFail("",null);
                    requestMap.remove("doQueryHouseUserList");
                }
            }
            @Override
            public void onFailure(Call<UniteBean<MineHouseUniteBean>> call, Throwable t) {
                // A transport failure gives the fixed message with a null status.
                if (listener != null) listener.onFail("网络异常",null );
                requestMap.remove("doQueryHouseUserList");
            }
        });
    }
    public static void doQueryH5Url(final OnDataResultListener2<MineCenterUrl.Body> listener) {
        HashMap<String, Object> params = new HashMap<>();
        // userId is read from the cached user info when both the info and its body exist;
        // otherwise it is sent as an empty string.
        params.put("userId", MemCache.INSTANCE.getUserInfo() != null && MemCache.INSTANCE.getUserInfo().getBody() != null ? MemCache.INSTANCE.getUserInfo().getBody().getUserId() : "");
        // The project, house and building ids come from PrefsUtils with empty-string defaults, so
        // the request is still sent when none has been stored.
        params.put("projectId", PrefsUtils.getInstance().getString("project_id", ""));
        params.put("houseId", PrefsUtils.getInstance().getString("house_id", ""));
        params.put("buildingId", PrefsUtils.getInstance().getString("building_id", ""));
        Call<UniteBean<MineCenterUrl.Body>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryH5Url(OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryH5Url", call);
        call.enqueue(new Callback<UniteBean<MineCenterUrl.Body>>() {
            @Override
            public void onResponse(Call<UniteBean<MineCenterUrl.Body>> call, Response<UniteBean<MineCenterUrl.Body>> response) {
                // Expiry on either the HTTP status or the body code leads to a refresh followed by
                // a fresh call that reads the ids again.
                boolean isTokenOverTime=Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isBodyTokenOverTime=(response!=null&&response.body()!=null&&Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if(isTokenOverTime||isBodyTokenOverTime){//token过期
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryH5Url(listener);
                        }
                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                    return;
                }
                // Body code 200 gives onSuccess with the data and code; anything else gives
                // onFail("", null).
                if (listener != null && response != null && response.body() != null&&response.body().getCode()==200) {
                    listener.onSuccess(response.body().getData(),response.body().getCode());
                } else if (listener != null)
                    listener.onFail("",null );
                LogUtils.e("OtherHttpService:doQueryH5Url", JSONUtils.toJson(response));
                requestMap.remove("doQueryH5Url");
            }

            @Override
            public void onFailure(Call<UniteBean<MineCenterUrl.Body>> call, Throwable t) {
                if (listener != null) listener.onFail("网络异常",null );
                requestMap.remove("doQueryH5Url");
            }
        });

    }

    public static void doQueryHouseUserV2(HashMap<String, Object> params, final OnDataResultListener2<HouseDetailList.Body> listener) {
        // params is sent as a request body and reused unchanged if the call is retried.
        Call<UniteBean<HouseDetailList.Body>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryHouseUserV2(OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryHouseUserV2", call);
        call.enqueue(new Callback<UniteBean<HouseDetailList.Body>>() {
            @Override
            public void onResponse(Call<UniteBean<HouseDetailList.Body>> call, Response<UniteBean<HouseDetailList.Body>> response) {
                // An expired token on either the HTTP status or the body code sends the call
                // through uniteRefreshToken first.
                boolean isTokenOverTime=Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isBodyTokenOverTime=(response!=null&&response.body()!=null&&Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if(isTokenOverTime||isBodyTokenOverTime){//token过期
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryHouseUserV2(params,listener);
                        }
                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                    return;
                }
                // Success needs body code 200; otherwise the listener gets onFail with an empty
                // message and a null status.
                if (listener != null && response != null && response.body() != null&&response.body().getCode()==200) {
                    listener.onSuccess(response.body().getData(),response.body().getCode());
                } else if (listener != null)
                    listener.onFail("",null);
                LogUtils.e("OtherHttpService:doQueryHouseUserV2", JSONUtils.toJson(response));
                requestMap.remove("doQueryHouseUserV2");
            }

            @Override
            public void onFailure(Call<UniteBean<HouseDetailList.Body>> call, Throwable t) {
                if (listener != null) listener.onFail("网络异常",null);
                requestMap.remove("doQueryHouseUserV2");
            }
        });
    }
    public static void doQueryHouseUserListV2(HashMap<String, Object> params, final OnDataResultListener2<MineHouseNewListUniteBean> listener) {
        // Writes size 1000 into the caller's own map before sending. The caller's map keeps that
        // entry afterwards, and a retry sends it again.
        params.put("size", 1000);
        Call<UniteBean<MineHouseNewListUniteBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryHouseUserListV2(OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryHouseUserListV2", call);
        call.enqueue(new Callback<UniteBean<MineHouseNewListUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<MineHouseNewListUniteBean>> call, Response<UniteBean<MineHouseNewListUniteBean>> response) {
                // Expiry detection, the early return and the retry work as in doQueryHouseUserV2.
                boolean isTokenOverTime=Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isBodyTokenOverTime=(response!=null&&response.body()!=null&&Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if(isTokenOverTime||isBodyTokenOverTime){//token过期
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryHouseUserListV2(params,listener);
                        }
                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                    return;
                }
                // Only body code 200 gives onSuccess; every other outcome gives onFail("", null).
                if (listener != null && response != null && response.body() != null&&response.body().getCode()==200) {
                    listener.onSuccess(response.body().getData(),response.body().getCode());
                } else if (listener != null)
                    listener.onFail("",null);
                LogUtils.e("OtherHttpService:doQueryHouseUserListV2", JSONUtils.toJson(response));
                requestMap.remove("doQueryHouseUserListV2");
            }

            @Override
            public void onFailure(Call<UniteBean<MineHouseNewListUniteBean>> call, Throwable t) {
                if (listener != null) listener.onFail("网络异常",null );
                requestMap.remove("doQueryHouseUserListV2");
            }
        });
    }
    public static void doQueryHouseUserCheckNum(HashMap<String, Object> params) {
        // The result is only logged. There is no listener and no token handling, and the entry is
        // removed on both success and failure.
        Call<UniteBean<HouseAuditNum.Body>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryHouseUserCheckNum(OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryHouseUserCheckNum", call);
        call.enqueue(new Callback<UniteBean<HouseAuditNum.Body>>() {
            @Override
            public void onResponse(Call<UniteBean<HouseAuditNum.Body>> call, Response<UniteBean<HouseAuditNum.Body>> response) {
                LogUtils.e("OtherHttpService:doQueryHouseUserCheckNum", JSONUtils.toJson(response));
                requestMap.remove("doQueryHouseUserCheckNum");
            }

            @Override
            public void onFailure(Call<UniteBean<HouseAuditNum.Body>> call, Throwable t) {
                requestMap.remove("doQueryHouseUserCheckNum");
            }
        });
    }

    public static void doEditHouseUser(HashMap<String, Object> params, OnDataResultListener2<ComoBody> listener) {
        // Sends the edit as a request body; on a successful token refresh the same params are sent
        // again.
        Call<UniteBean<ComoBody>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .doEditHouseUser(OtherServiceRequestBodyUtils.getRequestBody(params));
        OtherHttpService.requestMap.put("doEditHouseUser", call);
        call.enqueue(new Callback<UniteBean<ComoBody>>() {
            @Override
            public void onResponse(Call<UniteBean<ComoBody>> call, Response<UniteBean<ComoBody>> response) {
                boolean tokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                // bodyTokenTimeout stays false when there is no body, so in that case the HTTP
                // status alone decides.
                boolean bodyTokenTimeout = false;
                if (response != null && response.body() != null) {
                    bodyTokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (tokenTimeout || bodyTokenTimeout) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            OtherHttpService.doEditHouseUser(params, listener);
                        }

                        // If the refresh fails, the listener gets onFail for this request.
                        @Override
                        public void onFail(String error) { if (listener != null) listener.onFail(error, null); }
                    });
                    // Returning here skips the result handling and leaves the entry for the retry
                    // to replace.
                    return;
                }
                // Success needs body code 200. Otherwise the server's msg, or an empty string when
                // there is no body, goes to onFail with a null status.
                if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                    listener.onSuccess(response.body().getData(), response.body().getCode());
                } else if (listener != null) {
                    String msg = "";
                    if (response.body() != null) {
                        msg = response.body().getMsg();
                    }
                    listener.onFail(msg, null);
                }
                LogUtils.e("OtherHttpService:doEditHouseUser", JSONUtils.toJson(response));
                requestMap.remove("doEditHouseUser");
            }

            @Override
            public void onFailure(Call<UniteBean<ComoBody>> call, Throwable t) {
                if (listener != null) {
                    listener.onFail("网络异常", null);
                }
                requestMap.remove("doEditHouseUser");
            }
        });
    }

    //公告URL
    public static void listAnnouncementVisiable4Mobile(HashMap<String, Object> params, OnDataResultListener2<NoticeUniteBean> listener) {
        // Announcement list request; params becomes a request body. Results go through
        // requestOnResponse, so a 200 body code gives onSuccess and anything else gives onFail.
        Call<UniteBean<NoticeUniteBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .listAnnouncementVisiable4Mobile(OtherServiceRequestBodyUtils.getRequestBody(params));
        OtherHttpService.requestMap.put("listAnnouncementVisiable4Mobile", call);
        call.enqueue(new Callback<UniteBean<NoticeUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<NoticeUniteBean>> call, Response<UniteBean<NoticeUniteBean>> response) {
                // The HTTP status check runs first; the body code is checked only when a body
                // exists.
                boolean tokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyTokenTimeout = false;
                if (response != null && response.body() != null) {
                    bodyTokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (tokenTimeout || bodyTokenTimeout) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            OtherHttpService.listAnnouncementVisiable4Mobile(params, listener);
                        }

                        @Override
                        public void onFail(String error) { if (listener != null) listener.onFail(error, null); }
                    });
                } else {
                    // For example, a body with code 200 gives onSuccess(data, 200), and a body
                    // with code 500 and a message gives onFail(msg, 500).
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:listAnnouncementVisiable4Mobile", JSONUtils.toJson(response));
                    requestMap.remove("listAnnouncementVisiable4Mobile");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<NoticeUniteBean>> call, Throwable t) {
                // A transport failure becomes onFail with the fixed message and status 500.
                requestOnFailure(listener);
                requestMap.remove("listAnnouncementVisiable4Mobile");
            }
        });
    }

    //活动列表
    public static void listActivity(HashMap<String, Object> params, OnDataResultListener2<ActivitiesUniteBean> listener) {
        // Activity list request; params becomes a request body and is reused unchanged on retry.
        Call<UniteBean<ActivitiesUniteBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .listActivity(OtherServiceRequestBodyUtils.getRequestBody(params));
        OtherHttpService.requestMap.put("listActivity", call);
        call.enqueue(new Callback<UniteBean<ActivitiesUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<ActivitiesUniteBean>> call, Response<UniteBean<ActivitiesUniteBean>> response) {
                // bodyTokenTimeout stays false without a body, so then only the HTTP status can
                // start a refresh.
                boolean tokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyTokenTimeout = false;
                if (response != null && response.body() != null) {
                    bodyTokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (tokenTimeout || bodyTokenTimeout) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            OtherHttpService.listActivity(params, listener);
                        }

                        @Override
                        public void onFail(String error) { if (listener != null) listener.onFail(error, null); }
                    });
                } else {
                    // A non-200 code and a missing body both give onFail("", null); the server's
                    // msg is not passed on.
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null) {
                        listener.onFail("", null);
                    }
                    LogUtils.e("OtherHttpService:doQueryHouseUserListV2", JSONUtils.toJson(response));
                    requestMap.remove("listActivity");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<ActivitiesUniteBean>> call, Throwable t) {
                if (listener != null) {
                    listener.onFail("网络异常", null);
                    requestMap.remove("listActivity");
                }
            }
        });
    }

    //获取均价
    public static void getHouseAverageValue(HashMap<String, Object> params, OnDataResultListener2<HouseAverageValueBean> listener) {
        // Average-value query; params becomes a request body, and the reply data is a
        // HouseAverageValueBean.
        Call<UniteBean<HouseAverageValueBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .getHouseAverageValue(OtherServiceRequestBodyUtils.getRequestBody(params));
        OtherHttpService.requestMap.put("getHouseAverageValue", call);
        call.enqueue(new Callback<UniteBean<HouseAverageValueBean>>() {
            @Override
            public void onResponse(Call<UniteBean<HouseAverageValueBean>> call, Response<UniteBean<HouseAverageValueBean>> response) {
                // Either expiry signal sends the call through uniteRefreshToken and then repeats
                // it with the same params.
                boolean tokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyTokenTimeout = false;
                if (response != null && response.body() != null) {
                    bodyTokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (tokenTimeout || bodyTokenTimeout) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            OtherHttpService.getHouseAverageValue(params, listener);
                        }

                        @Override
                        public void onFail(String error) { if (listener != null) listener.onFail(error, null); }
                    });
                } else {
                    // Success needs body code 200; otherwise the listener gets onFail("", null)
                    // with no server message.
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null) {
                        listener.onFail("", null);
                    }
                    LogUtils.e("OtherHttpService:doQueryHouseUserListV2", JSONUtils.toJson(response));
                    requestMap.remove("getHouseAverageValue");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<HouseAverageValueBean>> call, Throwable t) {
                if (listener != null) {
                    listener.onFail("网络异常", null);
                    requestMap.remove("getHouseAverageValue");
                }
            }
        });
    }
//周报列表
    public static void queryPageList4C(HashMap<String, Object> params, OnDataResultListener2<WeeklyListBean> listener) {
        // Weekly list query sent as a request body.
        Call<UniteBean<WeeklyListBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .queryPageList4C(OtherServiceRequestBodyUtils.getRequestBody(params));
        OtherHttpService.requestMap.put("queryPageList4C", call);
        call.enqueue(new Callback<UniteBean<WeeklyListBean>>() {
            @Override
            public void onResponse(Call<UniteBean<WeeklyListBean>> call, Response<UniteBean<WeeklyListBean>> response) {
                // The HTTP status and the body code are checked for expiry separately and then
                // combined.
                boolean tokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyTokenTimeout = false;
                if (response != null && response.body() != null) {
                    bodyTokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (tokenTimeout || bodyTokenTimeout) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            OtherHttpService.queryPageList4C(params, listener);
                        }

                        @Override
                        public void onFail(String error) { if (listener != null) listener.onFail(error, null); }
                    });
                } else {
                    // Body code 200 gives onSuccess with the WeeklyListBean; all other outcomes
                    // give onFail("", null).
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null) {
                        listener.onFail("", null);
                    }
                    LogUtils.e("OtherHttpService:queryPageList4C", JSONUtils.toJson(response));
                    requestMap.remove("queryPageList4C");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<WeeklyListBean>> call, Throwable t) {
                if (listener != null) {
                    listener.onFail("网络异常", null);
                    requestMap.remove("queryPageList4C");
                }
            }
        });
    }
    //历史与计划内容
    public static void queryContentHistoryAndPlan(HashMap<String, Object> params, OnDataResultListener2<List<JiashuDean>> listener) {
        // History-and-plan query; the reply data is a list of JiashuDean.
        Call<UniteBean<List<JiashuDean>>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .queryContentHistoryAndPlan(OtherServiceRequestBodyUtils.getRequestBody(params));
        OtherHttpService.requestMap.put("queryContentHistoryAndPlan", call);
        call.enqueue(new Callback<UniteBean<List<JiashuDean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<JiashuDean>>> call, Response<UniteBean<List<JiashuDean>>> response) {
                // An expired token on either check starts a refresh; on success the same params
                // are sent again.
                boolean tokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyTokenTimeout = false;
                if (response != null && response.body() != null) {
                    bodyTokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (tokenTimeout || bodyTokenTimeout) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            OtherHttpService.queryContentHistoryAndPlan(params, listener);
                        }

                        @Override
                        public void onFail(String error) { if (listener != null) listener.onFail(error, null); }
                    });
                } else {
                    // The list is passed on only for body code 200, and it may still be null if
                    // the server sent no data.
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null) {
                        listener.onFail("", null);
                    }
                    LogUtils.e("OtherHttpService:queryContentHistoryAndPlan", JSONUtils.toJson(response));
                    requestMap.remove("queryContentHistoryAndPlan");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<JiashuDean>>> call, Throwable t) {
                if (listener != null) {
                    listener.onFail("网络异常", null);
                    requestMap.remove("queryContentHistoryAndPlan");
                }
            }
        });
    }

    //首页数据
    public static void getshouye(HashMap<String, Object> params, OnDataResultListener2<Potest> listener) {
        // Home-page data request sent as a request body; the result type is Potest.
        Call<UniteBean<Potest>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .getshouye(OtherServiceRequestBodyUtils.getRequestBody(params));
        OtherHttpService.requestMap.put("getshouye", call);
        call.enqueue(new Callback<UniteBean<Potest>>() {
            @Override
            public void onResponse(Call<UniteBean<Potest>> call, Response<UniteBean<Potest>> response) {
                // Either the HTTP status or the body code can mark the token as expired.
                boolean tokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyTokenTimeout = false;
                if (response != null && response.body() != null) {
                    bodyTokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (tokenTimeout || bodyTokenTimeout) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            OtherHttpService.getshouye(params, listener);
                        }

                        @Override
                        public void onFail(String error) {
                            // After a failed refresh the listener gets the refresh message, and a
                            // fixed marker line is then logged.
                            if (listener != null) listener.onFail(error, null);
                            LogUtils.e("OtherHttpService:getshouye", "111$error");
                        }
                    });

                } else {
                    // Body code 200 gives onSuccess; any other code or a missing body gives
                    // onFail("", null).
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null) {
                        listener.onFail("", null);
                    }
                    LogUtils.e("OtherHttpService:getshouye", JSONUtils.toJson(response));
                    requestMap.remove("getshouye");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Potest>> call, Throwable t) {
                if (listener != null) {
                    listener.onFail("网络异常", null);
                    requestMap.remove("getshouye");
                }
            }
        });
    }

    //获取状态
    public static void getState(HashMap<String, Object> params, OnDataResultListener2<Object> listener) {
        // params goes to the API method as a map rather than through OtherServiceRequestBodyUtils,
        // and the reply data is left as a plain Object.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .getState(params);
        OtherHttpService.requestMap.put("getState", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                // bodyTokenTimeout is evaluated only when a body exists.
                boolean tokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyTokenTimeout = false;
                if (response != null && response.body() != null) {
                    bodyTokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (tokenTimeout || bodyTokenTimeout) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            OtherHttpService.getState(params, listener);
                        }

                        @Override
                        public void onFail(String error) {
                            if (listener != null) listener.onFail(error, null);
                            LogUtils.e("OtherHttpService:getshouye", "111$error");
                        }
                    });

                } else {
                    // Success needs body code 200; the untyped data is handed to the listener as
                    // it came.
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null) {
                        listener.onFail("", null);
                    }
                    LogUtils.e("OtherHttpService:getState", JSONUtils.toJson(response));
                    requestMap.remove("getState");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                if (listener != null) {
                    listener.onFail("网络异常", null);
                    requestMap.remove("getState");
                }
            }
        });
    }

    //滚动新闻
    public static void getGunlb(HashMap<String, Object> params, OnDataResultListener2<List<RunNews>> listener) {
        // Scrolling news request; params is passed to the API as a map, not as a request body.
        Call<UniteBean<List<RunNews>>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .getGunlb(params);
        OtherHttpService.requestMap.put("getGunlb", call);
        call.enqueue(new Callback<UniteBean<List<RunNews>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<RunNews>>> call, Response<UniteBean<List<RunNews>>> response) {
                // Expiry is tested on both the HTTP status and the body code.
                boolean tokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyTokenTimeout = false;
                if (response != null && response.body() != null) {
                    bodyTokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (tokenTimeout || bodyTokenTimeout) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            OtherHttpService.getGunlb(params, listener);
                        }

                        @Override
                        public void onFail(String error) {
                            if (listener != null) listener.onFail(error, null);
                            LogUtils.e("OtherHttpService:getGunlb", "111$error");
                        }
                    });

                } else {
                    // Body code 200 gives the news list; otherwise onFail("", null).
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null) {
                        listener.onFail("", null);
                    }
                    LogUtils.e("OtherHttpService:getGunlb", JSONUtils.toJson(response));
                    requestMap.remove("getGunlb");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<RunNews>>> call, Throwable t) {
                if (listener != null) {
                    listener.onFail("网络异常", null);
                    requestMap.remove("getGunlb");
                }
            }
        });
    }

    /**
     * 获取福利页滚动数据
     *
     * @param map
     * @param listener
     */
    public static void queryRollingDate(HashMap<String, Object> map, final OnDataResultListener2<List<NewMainsBean>> listener) {
       // Welfare-page scrolling data; map is passed to the API directly and is reused unchanged on
       // retry.
       Call<UniteBean<List<NewMainsBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryRollingDate(map);
        requestMap.put("queryRollingDate", call);

        call.enqueue(new Callback<UniteBean<List<NewMainsBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<NewMainsBean>>> call, Response<UniteBean<List<NewMainsBean>>> response) {
                // code holds the HTTP-status expiry flag and innerCode holds the body-code flag;
                // both must be false for the normal branch to run.
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
                    // Within the normal branch, only body code 200 gives onSuccess; other codes
                    // and a missing body give onFail("", null).
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null) {
                        listener.onFail("", null);
                    }
                    LogUtils.e("OtherHttpService:queryRollingDate", JSONUtils.toJson(response));

                    requestMap.remove("queryRollingDate");
                }else {
                    // Here the refresh is the else branch. On success the request runs again with
                    // the same map and listener.
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            OtherHttpService.queryRollingDate(map, listener);
                        }

                        @Override
                        public void onFail(String s) {
                            if (listener != null) listener.onFail(s, null);
                            LogUtils.e("OtherHttpService:queryRollingDate", "111"+"$"+"error");

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<NewMainsBean>>> call, Throwable t) {
                if (listener != null) {
                    listener.onFail("网络异常", null);
                    requestMap.remove("queryRollingDate");
                }
            }
        });
    }

    /**
     * 埋点上报
     */
    public static void getintegralUpgradeBuriedPoin(HashMap<String, Object> map, OnDataResultListener2<Object> onDataResultListener2) {
        // Point-upgrade report; map goes to the API directly and the reply data is untyped.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getintegralUpgradeBuriedPoin(map);
        requestMap.put("getintegralUpgradeBuriedPoin", call);

        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                // Both flags must be false for the reply to be handled as a result; otherwise a
                // refresh starts.
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
                    // Body code 200 gives onSuccess; every other outcome gives onFail("", null).
                    if (onDataResultListener2 != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        onDataResultListener2.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (onDataResultListener2 != null) {
                        onDataResultListener2.onFail("", null);
                    }
                    LogUtils.e("OtherHttpService:getintegralUpgradeBuriedPoin", JSONUtils.toJson(response.body()));
                    requestMap.remove("getintegralUpgradeBuriedPoin");
                }else {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            // The report is sent again with the same map after a successful
                            // refresh.
                            OtherHttpService.getintegralUpgradeBuriedPoin(map, onDataResultListener2);
                        }

                        @Override
                        public void onFail(String s) {
                            if (onDataResultListener2 != null) onDataResultListener2.onFail(s, null);
                            LogUtils.e("OtherHttpService:getintegralUpgradeBuriedPoin", "111"+"$"+"error");

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                if (onDataResultListener2 != null) {
                    onDataResultListener2.onFail("网络异常", null);
                    requestMap.remove("getintegralUpgradeBuriedPoin");
                }
            }
        });
    }

    public static void getJifendian(HashMap<String, Object> map, OnDataResultListener2<Integral> onDataResultListener2) {
        // Points query; map goes to the API directly and the reply data is an Integral.
        Call<UniteBean<Integral>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getJifendian(map);
        requestMap.put("getJifendian", call);

        call.enqueue(new Callback<UniteBean<Integral>>() {
            @Override
            public void onResponse(Call<UniteBean<Integral>> call, Response<UniteBean<Integral>> response) {
                // code comes from the HTTP status and innerCode from the body; either one set
                // sends the call down the refresh branch.
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
                    // Success needs body code 200; the Integral data, which may be null, goes to
                    // the listener with that code.
                    if (onDataResultListener2 != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        onDataResultListener2.onSuccess((response.body().getData()), response.body().getCode());
                    } else if (onDataResultListener2 != null) {
                        onDataResultListener2.onFail("", null);
                    }
                    LogUtils.e("OtherHttpService:getJifendian", JSONUtils.toJson(response.body()));
                    requestMap.remove("getJifendian");
                }else {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            // A successful refresh repeats the query with the same map and
                            // listener.
                            OtherHttpService.getJifendian(map, onDataResultListener2);
                        }

                        @Override
                        public void onFail(String s) {
                            if (onDataResultListener2 != null) onDataResultListener2.onFail(s, null);
                            LogUtils.e("OtherHttpService:getJifendian", "111"+"$"+"error");

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Integral>> call, Throwable t) {
                if (onDataResultListener2 != null) {
                    onDataResultListener2.onFail("网络异常", null);
                    requestMap.remove("getJifendian");
                }
            }
        });
    }

    public static void getNovite(HashMap<String, Object> map, OnDataResultListener2<Object> onDataResultListener2) {
        // Query whose reply data is left untyped; map goes to the API directly.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getNovite(map);
        requestMap.put("getNovite", call);

        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                // The HTTP-status flag and the body-code flag together decide between handling the
                // result and refreshing.
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
                    // Only body code 200 gives onSuccess; other results give onFail("", null).
                    if (onDataResultListener2 != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        onDataResultListener2.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (onDataResultListener2 != null) {
                        onDataResultListener2.onFail("", null);
                    }
                    LogUtils.e("OtherHttpService:getNovite", JSONUtils.toJson(response));
                    requestMap.remove("getNovite");
                }else {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            OtherHttpService.getNovite(map, onDataResultListener2);
                        }

                        @Override
                        public void onFail(String s) {
                            if (onDataResultListener2 != null) onDataResultListener2.onFail(s, null);
                            LogUtils.e("OtherHttpService:getNovite", "111"+"$"+"error");

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                if (onDataResultListener2 != null) {
                    onDataResultListener2.onFail("网络异常", null);
                    requestMap.remove("getNovite");
                }
            }
        });
    }

    /**
     * 人脸识别提交
     */
    public static void getfaceDetection(HashMap<String, Object> map, OnDataResultListener2<Object> onDataResultListener2) {
        // Submits face-detection data; map goes to the API directly and the reply data is untyped.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getfaceDetection(map);
        requestMap.put("getfaceDetection", call);

        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                // If either expiry flag is set, the submission is repeated after a token refresh,
                // so it can reach the server twice.
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
                    // Body code 200 gives onSuccess; anything else gives onFail("", null).
                    if (onDataResultListener2 != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        onDataResultListener2.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (onDataResultListener2 != null) {
                        onDataResultListener2.onFail("", null);
                    }
                    LogUtils.e("OtherHttpService:getfaceDetection", JSONUtils.toJson(response));
                    requestMap.remove("getfaceDetection");
                }else {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            OtherHttpService.getfaceDetection(map, onDataResultListener2);
                        }

                        @Override
                        public void onFail(String s) {
                            if (onDataResultListener2 != null) onDataResultListener2.onFail(s, null);
                            LogUtils.e("OtherHttpService:getfaceDetection", "111"+"$"+"error");

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                if (onDataResultListener2 != null) {
                    onDataResultListener2.onFail("网络异常", null);
                    requestMap.remove("getfaceDetection");
                }
            }
        });
    }

    public static void getHouseChargeArea(HashMap<String, Object> map, OnDataResultListener2<HouseChargeAreaBean> listener) {
        // Charge-area query; map goes to the API directly and the reply data is a
        // HouseChargeAreaBean.
        Call<UniteBean<HouseChargeAreaBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getHouseChargeArea(map);
        requestMap.put("getHouseChargeArea", call);
        call.enqueue(new Callback<UniteBean<HouseChargeAreaBean>>() {
            @Override
            public void onResponse(Call<UniteBean<HouseChargeAreaBean>> call, Response<UniteBean<HouseChargeAreaBean>> response) {
                // Both flags false means the reply is handled normally; otherwise the token is
                // refreshed first.
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
                    // Body code 200 gives onSuccess with the bean; other outcomes give onFail("",
                    // null).
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null) {
                        listener.onFail("", null);
                    }
                    LogUtils.e("OtherHttpService:doQueryHouseUserListV2", JSONUtils.toJson(response));
                    requestMap.remove("getHouseChargeArea");
                }else {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            OtherHttpService.getHouseChargeArea(map, listener);
                        }

                        @Override
                        public void onFail(String s) {
                            if (listener != null) listener.onFail(s, null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UniteBean<HouseChargeAreaBean>> call, Throwable t) {
                if (listener != null) {
                    listener.onFail("网络异常", null);
                    requestMap.remove("getHouseChargeArea");
                }
            }
        });
    }

    public static void getHouseScore(HashMap<String, Object> map, OnDataResultListener2<HouseScoreBean> listener) {
        // House-score query; map goes to the API directly and the reply data is a HouseScoreBean.
        Call<UniteBean<HouseScoreBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getHouseScore(map);
        requestMap.put("getHouseScore", call);
        call.enqueue(new Callback<UniteBean<HouseScoreBean>>() {
            @Override
            public void onResponse(Call<UniteBean<HouseScoreBean>> call, Response<UniteBean<HouseScoreBean>> response) {
                // The refresh branch runs when either the HTTP status or the body code marks the
                // token as expired.
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
                    // Only body code 200 passes the score bean on; otherwise onFail("", null).
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null) {
                        listener.onFail("", null);
                    }
                    LogUtils.e("OtherHttpService:doQueryHouseUserListV2", JSONUtils.toJson(response));
                    requestMap.remove("getHouseScore");
                }else {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            OtherHttpService.getHouseScore(map, listener);
                        }

                        @Override
                        public void onFail(String s) {
                            if (listener != null) listener.onFail(s, null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UniteBean<HouseScoreBean>> call, Throwable t) {
                if (listener != null) {
                    listener.onFail("网络异常", null);
                    requestMap.remove("getHouseScore");
                }
            }
        });
    }

    public static void showGuide(HashMap<String, Object> map, OnDataResultListener2<Boolean> listener) {
        // Asks whether to show a guide; the reply data is a Boolean, and map goes to the API
        // directly.
        Call<UniteBean<Boolean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().showGuide(map);
        requestMap.put("showGuide", call);
        call.enqueue(new Callback<UniteBean<Boolean>>() {
            @Override
            public void onResponse(Call<UniteBean<Boolean>> call, Response<UniteBean<Boolean>> response) {
                // code and innerCode are the two expiry flags; a set flag sends the call down the
                // refresh path.
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
                    // Body code 200 gives onSuccess with the Boolean, which may be null if no data
                    // came back.
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null) {
                        listener.onFail("", null);
                    }
                    LogUtils.e("OtherHttpService:showGuide", JSONUtils.toJson(response));
                    requestMap.remove("showGuide");
                }else {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            OtherHttpService.showGuide(map, listener);
                        }

                        @Override
                        public void onFail(String s) {
                            if (listener != null) listener.onFail(s, null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Boolean>> call, Throwable t) {
                if (listener != null) {
                    listener.onFail("网络异常", null);
                    requestMap.remove("showGuide");
                }
            }
        });
    }
    public static void showredUmbrella(HashMap<String, Object> map, OnDataResultListener2<Boolean> listener) {
        // Same shape as showGuide, with its own API method and requestMap key; the reply data is a
        // Boolean.
        Call<UniteBean<Boolean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().showredUmbrella(map);
        requestMap.put("showredUmbrella", call);
        call.enqueue(new Callback<UniteBean<Boolean>>() {
            @Override
            public void onResponse(Call<UniteBean<Boolean>> call, Response<UniteBean<Boolean>> response) {
                // The HTTP-status flag is tested together with the body-code flag computed below.
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
                    // Body code 200 gives onSuccess; anything else gives onFail("", null).
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null) {
                        listener.onFail("", null);
                    }
                    LogUtils.e("OtherHttpService:showredUmbrella", JSONUtils.toJson(response));
                    requestMap.remove("showredUmbrella");
                }else {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            OtherHttpService.showredUmbrella(map, listener);
                        }

                        @Override
                        public void onFail(String s) {
                            if (listener != null) listener.onFail(s, null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Boolean>> call, Throwable t) {
                if (listener != null) {
                    listener.onFail("网络异常", null);
                    requestMap.remove("showredUmbrella");
                }
            }
        });
    }

    public static void getActivityDetilsById(HashMap<String, Object> params, final OnDataResultListener2<ActivitiesDetailesUniteBean> listener) {

        // Activity detail request; params goes to the API as a map and is reused unchanged on
        // retry.
        Call<UniteBean<ActivitiesDetailesUniteBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getActivityDetilsById(params);
        requestMap.put("getActivityDetilsById", call);
        call.enqueue(new Callback<UniteBean<ActivitiesDetailesUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<ActivitiesDetailesUniteBean>> call, Response<UniteBean<ActivitiesDetailesUniteBean>> response) {
                // responseOverTime comes from the HTTP status and bodyOverTime from the body code;
                // bodyOverTime is false when there is no body.
                boolean responseOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyOverTime = (response != null &&
                        response.body() != null &&
                        Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (responseOverTime || bodyOverTime) {
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            getActivityDetilsById(params, listener);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            if (listener != null) listener.onFail(errMsg, null);
                        }
                    });
                } else {
                    // requestOnResponse decides between onSuccess for body code 200 and onFail
                    // with the server's msg and code.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:getActivityDetilsById", JSONUtils.toJson(response));
                    requestMap.remove("getActivityDetilsById");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<ActivitiesDetailesUniteBean>> call, Throwable t) {
                // A transport failure is reported with the fixed message and status 500.
                requestOnFailure(listener);
                requestMap.remove("getActivityDetilsById");
            }
        });

    }

    public static void getActivityQuotaStatus(HashMap<String, Object> params, final OnDataResultListener2<Integer> listener) {

        // Quota-status query for an activity; the reply data is an Integer.
        Call<UniteBean<Integer>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getActivityQuotaStatus(params);
        requestMap.put("getActivityQuotaStatus", call);
        call.enqueue(new Callback<UniteBean<Integer>>() {
            @Override
            public void onResponse(Call<UniteBean<Integer>> call, Response<UniteBean<Integer>> response) {
                // Either expiry flag starts a refresh, after which the query runs again with the
                // same params.
                boolean responseOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyOverTime = (response != null &&
                        response.body() != null &&
                        Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (responseOverTime || bodyOverTime) {
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            getActivityQuotaStatus(params, listener);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            if (listener != null) listener.onFail(errMsg, null);
                        }
                    });
                } else {
                    // For example, a body with code 200 and data 3 gives onSuccess(3, 200); a
                    // missing body gives onFail(null, null).
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:getActivityQuotaStatus", JSONUtils.toJson(response));
                    requestMap.remove("getActivityQuotaStatus");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Integer>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("getActivityQuotaStatus");
            }
        });

    }

    public static void getRegistrationFormStructById(HashMap<String, Object> params, final OnDataResultListener2<List<ActivitiesDetailesTableInfoBean>> listener) {

        // Registration form structure for an activity; params goes to the API as a map.
        Call<UniteBean<List<ActivitiesDetailesTableInfoBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getRegistrationFormStructById(params);
        requestMap.put("getRegistrationFormStructById", call);
        call.enqueue(new Callback<UniteBean<List<ActivitiesDetailesTableInfoBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<ActivitiesDetailesTableInfoBean>>> call, Response<UniteBean<List<ActivitiesDetailesTableInfoBean>>> response) {
                // Expiry on either the HTTP status or the body code leads to a refresh and a
                // retry.
                boolean responseOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyOverTime = (response != null &&
                        response.body() != null &&
                        Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (responseOverTime || bodyOverTime) {
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            getRegistrationFormStructById(params, listener);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            if (listener != null) listener.onFail(errMsg, null);
                        }
                    });
                } else {
                    // The list goes to onSuccess only for body code 200; otherwise the server's
                    // msg and code go to onFail when a message is present.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:getRegistrationFormStructById", JSONUtils.toJson(response));
                    requestMap.remove("getRegistrationFormStructById");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<ActivitiesDetailesTableInfoBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("getRegistrationFormStructById");
            }
        });
    }

    public static void getRegistrationFormStructByIdV2(HashMap<String, Object> params, final OnDataResultListener2<List<ActivitiesDetailesTableInfoBean>> listener) {

        // Second variant of the form-structure request, with its own API method and requestMap
        // key.
        Call<UniteBean<List<ActivitiesDetailesTableInfoBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getRegistrationFormStructByIdV2(params);
        requestMap.put("getRegistrationFormStructByIdV2", call);
        call.enqueue(new Callback<UniteBean<List<ActivitiesDetailesTableInfoBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<ActivitiesDetailesTableInfoBean>>> call, Response<UniteBean<List<ActivitiesDetailesTableInfoBean>>> response) {
                // Same two expiry checks as the first variant.
                boolean responseOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyOverTime = (response != null &&
                        response.body() != null &&
                        Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (responseOverTime || bodyOverTime) {
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            getRegistrationFormStructByIdV2(params, listener);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            if (listener != null) listener.onFail(errMsg, null);
                        }
                    });
                } else {
                    // Result handling is shared through requestOnResponse.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:getRegistrationFormStructByIdV2", JSONUtils.toJson(response));
                    requestMap.remove("getRegistrationFormStructByIdV2");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<ActivitiesDetailesTableInfoBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("getRegistrationFormStructByIdV2");
            }
        });
    }

    public static void saveRegistrationActivityData(Object object, final OnDataResultListener2<Object> listener) {

        // Saves registration data; object is serialised into a request body, and on retry the same
        // object is serialised again.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().saveRegistrationActivityData(OtherServiceRequestBodyUtils.getRequestBody(object));
        requestMap.put("saveRegistrationActivityData", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                // An expired token on either check repeats the save after a refresh, so the data
                // can be posted twice.
                boolean responseOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyOverTime = (response != null &&
                        response.body() != null &&
                        Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (responseOverTime || bodyOverTime) {
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            saveRegistrationActivityData(object, listener);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            if (listener != null) listener.onFail(errMsg, null);
                        }
                    });
                } else {
                    // Body code 200 gives onSuccess with the untyped data; other codes go to
                    // onFail with the server's msg and code.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:saveRegistrationActivityData", JSONUtils.toJson(response));
                    requestMap.remove("saveRegistrationActivityData");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("saveRegistrationActivityData");
            }
        });
    }

    public static void saveWithoutRegistrationActivityData(HashMap<String, Object> params, final OnDataResultListener2<Object> listener) {

        // Saves without a registration form; params goes to the API as a map rather than as a
        // request body.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().saveWithoutRegistrationActivityData(params);
        requestMap.put("saveWithoutRegistrationActivityData", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                // Either expiry flag starts the refresh path.
                boolean responseOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyOverTime = (response != null &&
                        response.body() != null &&
                        Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (responseOverTime || bodyOverTime) {
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            saveWithoutRegistrationActivityData(params, listener);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            if (listener != null) listener.onFail(errMsg, null);
                        }
                    });
                } else {
                    // requestOnResponse maps the reply to onSuccess or onFail.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:saveWithoutRegistrationActivityData", JSONUtils.toJson(response));
                    requestMap.remove("saveWithoutRegistrationActivityData");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("saveWithoutRegistrationActivityData");
            }
        });
    }

    public static void getRegistrationFormsById(HashMap<String, Object> params, final OnDataResultListener2<ActivitiesShowDetailesInfoBean> listener) {

        // Fetches submitted registration forms; params goes to the API as a map.
        Call<UniteBean<ActivitiesShowDetailesInfoBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getRegistrationFormsById(params);
        requestMap.put("getRegistrationFormsById", call);
        call.enqueue(new Callback<UniteBean<ActivitiesShowDetailesInfoBean>>() {
            @Override
            public void onResponse(Call<UniteBean<ActivitiesShowDetailesInfoBean>> call, Response<UniteBean<ActivitiesShowDetailesInfoBean>> response) {
                // The HTTP status and the body code are both checked for expiry.
                boolean responseOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyOverTime = (response != null &&
                        response.body() != null &&
                        Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (responseOverTime || bodyOverTime) {
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            getRegistrationFormsById(params, listener);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            if (listener != null) listener.onFail(errMsg, null);
                        }
                    });
                } else {
                    // Only body code 200 yields the detail bean; otherwise onFail carries the
                    // server's message when one is present.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:getRegistrationFormsById", JSONUtils.toJson(response));
                    requestMap.remove("getRegistrationFormsById");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<ActivitiesShowDetailesInfoBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("getRegistrationFormsById");
            }
        });
    }

    public static void acceptHouseBindingAudit(Object object, final OnDataResultListener2<Integer> listener) {

        // Accepts a house-binding request; object is serialised into a request body, and the reply
        // data is an Integer.
        Call<UniteBean<Integer>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().acceptHouseBindingAudit(OtherServiceRequestBodyUtils.getRequestBody(object));
        requestMap.put("acceptHouseBindingAudit", call);
        call.enqueue(new Callback<UniteBean<Integer>>() {
            @Override
            public void onResponse(Call<UniteBean<Integer>> call, Response<UniteBean<Integer>> response) {
                // An expired token leads to a refresh and a second submission of the same object.
                boolean responseOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyOverTime = (response != null &&
                        response.body() != null &&
                        Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (responseOverTime || bodyOverTime) {
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            acceptHouseBindingAudit(object, listener);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            if (listener != null) listener.onFail(errMsg, null);
                        }
                    });
                } else {
                    // Body code 200 gives onSuccess with the Integer; other codes go to onFail
                    // with the server's msg and code.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:acceptHouseBindingAudit", JSONUtils.toJson(response));
                    requestMap.remove("acceptHouseBindingAudit");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Integer>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("acceptHouseBindingAudit");
            }
        });
    }

    public static void refusedHouseBindingAudit(Object object, final OnDataResultListener2<Object> listener) {

        // Rejects a house-binding request; object is serialised into a request body.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().refusedHouseBindingAudit(OtherServiceRequestBodyUtils.getRequestBody(object));
        requestMap.put("refusedHouseBindingAudit", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                // Either expiry flag repeats the rejection after a successful refresh.
                boolean responseOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyOverTime = (response != null &&
                        response.body() != null &&
                        Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (responseOverTime || bodyOverTime) {
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            refusedHouseBindingAudit(object, listener);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            if (listener != null) listener.onFail(errMsg, null);
                        }
                    });
                } else {
                    // The result is mapped by requestOnResponse.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:refusedHouseBindingAudit", JSONUtils.toJson(response));
                    requestMap.remove("refusedHouseBindingAudit");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("refusedHouseBindingAudit");
            }
        });
    }

    public static void logout(final Object object, final OnDataResultListener2<ComoBody> listener) {

        // Logs out with object as the request body. This call is tracked like any other, so
        // cancleNetWorkRequest can cancel it.
        Call<UniteBean<ComoBody>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().logout(OtherServiceRequestBodyUtils.getRequestBody(object));
        requestMap.put("logout", call);
        call.enqueue(new Callback<UniteBean<ComoBody>>() {
            @Override
            public void onResponse(Call<UniteBean<ComoBody>> call, Response<UniteBean<ComoBody>> response) {
                // Even the logout is sent through the token refresh when the server reports an
                // expired token.
                boolean responseOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyOverTime = (response != null &&
                        response.body() != null &&
                        Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (responseOverTime || bodyOverTime) {
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            logout(object, listener);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            if (listener != null) listener.onFail(errMsg, null);
                        }
                    });
                } else {
                    // Body code 200 gives onSuccess; any other outcome gives onFail with the
                    // server's msg and code when present, or with null for both.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:logout", JSONUtils.toJson(response));
                    requestMap.remove("logout");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<ComoBody>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("logout");
            }
        });
    }

    /**
     * 根据id获取活动状态
     */
    public static void getActivityStateById(HashMap<String, Object> param, OnDataResultListener2<String> listener) {
        // Activity state by id; param goes to the API as a map, and the reply data is a String.
        Call<UniteBean<String>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getActivityStateById(param);
        requestMap.put("getActivityStateById", call);
        call.enqueue(new Callback<UniteBean<String>>() {
            @Override
            public void onResponse(Call<UniteBean<String>> call, Response<UniteBean<String>> response) {
                boolean code = false;
                // b holds the HTTP-status flag and code the body-code flag; code stays false
                // without a body.
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            getActivityStateById(param, listener);
                        }

                        // If the refresh fails, the listener gets onFail and the map entry for
                        // this method stays in place.
                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                    // Returning here skips result handling until the retry reports.
                    return;
                }
                // requestOnResponse gives onSuccess only for body code 200.
                requestOnResponse(response, listener);
                LogUtils.e("OtherHttpService:getActivityStateById", JSONUtils.toJson(response));
                requestMap.remove("getActivityStateById");
            }

            @Override
            public void onFailure(Call<UniteBean<String>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("getActivityStateById");
            }
        });

    }

    /**
     * 获取开屏广告设置(移动端)
     */
    public static void listLaunchPageVisiable4Mobile(Object param, OnDataResultListener2<List<SplashUniteBean>> listener) {
        // Splash-page settings; param is serialised into a request body, and the reply data is a
        // list.
        Call<UniteBean<List<SplashUniteBean>>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().listLaunchPageVisiable4Mobile(OtherServiceRequestBodyUtils.getRequestBody(param));
        requestMap.put("listLaunchPageVisiable4Mobile", call);
        call.enqueue(new Callback<UniteBean<List<SplashUniteBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<SplashUniteBean>>> call, Response<UniteBean<List<SplashUniteBean>>> response) {
                boolean code = false;
                // Either flag set means the call is refreshed and retried with the same param.
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            listLaunchPageVisiable4Mobile(param, listener);
                        }

                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                    return;
                }
                // An empty or missing list still counts as success when the body code is 200.
                requestOnResponse(response, listener);
                LogUtils.e("OtherHttpService:listLaunchPageVisiable4Mobile", JSONUtils.toJson(response));
                requestMap.remove("listLaunchPageVisiable4Mobile");
            }

            @Override
            public void onFailure(Call<UniteBean<List<SplashUniteBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("listLaunchPageVisiable4Mobile");
            }
        });
    }

    /**
     * 获取总数
     */
    public static void listTotal(Object param, OnDataResultListener2<ListTotalBean> listener) {
        // Total-count query; param is serialised into a request body.
        Call<UniteBean<ListTotalBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().listTotal(OtherServiceRequestBodyUtils.getRequestBody(param));
        requestMap.put("listTotal", call);
        call.enqueue(new Callback<UniteBean<ListTotalBean>>() {
            @Override
            public void onResponse(Call<UniteBean<ListTotalBean>> call, Response<UniteBean<ListTotalBean>> response) {
                boolean code = false;
                // Expiry is checked on the HTTP status and then on the body code.
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            listTotal(param, listener);
                        }

                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                    return;
                }
                // The count bean goes to onSuccess only for body code 200.
                requestOnResponse(response, listener);
                LogUtils.e("OtherHttpService:listTotal", JSONUtils.toJson(response.body()));
                requestMap.remove("listTotal");
            }

            @Override
            public void onFailure(Call<UniteBean<ListTotalBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("listTotal");
            }
        });
    }

    /**
     * 获取优惠活动列表(移动端)
     */
    public static void list4Mobile(Object param, OnDataResultListener2<List<PromotionBean>> listener) {
        // Promotion list; param is serialised into a request body.
        Call<UniteBean<List<PromotionBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().list4Mobile(OtherServiceRequestBodyUtils.getRequestBody(param));
        requestMap.put("list4Mobile", call);
        call.enqueue(new Callback<UniteBean<List<PromotionBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<PromotionBean>>> call, Response<UniteBean<List<PromotionBean>>> response) {
                boolean code = false;
                // b and code are the HTTP-status and body-code expiry flags.
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            list4Mobile(param, listener);
                        }

                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                    return;
                }

                // requestOnResponse maps body code 200 to onSuccess and everything else to onFail.
                requestOnResponse(response, listener);
                LogUtils.e("OtherHttpService:list4Mobile", JSONUtils.toJson(response));
                requestMap.remove("list4Mobile");
            }

            @Override
            public void onFailure(Call<UniteBean<List<PromotionBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("list4Mobile");
            }
        });

    }

    /**
     * 获取轮播图列表(移动端)
     */
    public static void listRotationChartVisiable4Mobile(Object param, OnDataResultListener2<List<MainBannerUniteBean>> listener) {
        // Banner list; param is serialised into a request body and reused on retry.
        Call<UniteBean<List<MainBannerUniteBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().listRotationChartVisiable4Mobile(OtherServiceRequestBodyUtils.getRequestBody(param));
        requestMap.put("listRotationChartVisiable4Mobile", call);
        call.enqueue(new Callback<UniteBean<List<MainBannerUniteBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<MainBannerUniteBean>>> call, Response<UniteBean<List<MainBannerUniteBean>>> response) {
                boolean code = false;
                // A set flag starts the refresh, and the return then skips the result handling.
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            listRotationChartVisiable4Mobile(param, listener);
                        }

                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                    return;
                }
                // The banner list goes to the listener only for body code 200.
                requestOnResponse(response, listener);
                LogUtils.e("OtherHttpService:listRotationChartVisiable4Mobile", JSONUtils.toJson(response));
                requestMap.remove("listRotationChartVisiable4Mobile");
            }

            @Override
            public void onFailure(Call<UniteBean<List<MainBannerUniteBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("listRotationChartVisiable4Mobile");
            }
        });

    }

    /**
     * 获取弹窗内容维护页面列表(移动端)
     */
    public static void listPopupPageVisiable4Mobile(final Object param, OnDataResultListener2<List<MainAdvanceUniteBean>> listener) {
        // Popup-page list; param is serialised into a request body.
        Call<UniteBean<List<MainAdvanceUniteBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().listPopupPageVisiable4Mobile(OtherServiceRequestBodyUtils.getRequestBody(param));
        requestMap.put("listPopupPageVisiable4Mobile", call);
        call.enqueue(new Callback<UniteBean<List<MainAdvanceUniteBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<MainAdvanceUniteBean>>> call, Response<UniteBean<List<MainAdvanceUniteBean>>> response) {
                boolean code = false;
                // Either expiry flag leads to a refresh and a retry with the same param.
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            listPopupPageVisiable4Mobile(param, listener);
                        }

                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                    return;
                }
                // A non-200 body code reaches onFail with the server's msg and code when the
                // message is present.
                requestOnResponse(response, listener);
                LogUtils.e("OtherHttpService:listPopupPageVisiable4Mobile", JSONUtils.toJson(response));
                requestMap.remove("listPopupPageVisiable4Mobile");
            }

            @Override
            public void onFailure(Call<UniteBean<List<MainAdvanceUniteBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("listPopupPageVisiable4Mobile");
            }
        });

    }

    /**
     * 判断房屋下是否有未审核的访客，有则返回true 无则返回false
     */
    public static void houseHaveNonExamineVisitor(HashMap<String, Object> param, OnDataResultListener2<Boolean> listener) {
        // Asks whether a house has visitors awaiting review; param goes to the API as a map, and
        // the reply data is a Boolean.
        Call<UniteBean<Boolean>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi()
                        .houseHaveNonExamineVisitor(param);
        requestMap.put("houseHaveNonExamineVisitor", call);
        call.enqueue(new Callback<UniteBean<Boolean>>() {
            @Override
            public void onResponse(Call<UniteBean<Boolean>> call, Response<UniteBean<Boolean>> response) {
                boolean code = false;
                // The HTTP status and the body code are checked for expiry.
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            houseHaveNonExamineVisitor(param, listener);
                        }

                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                    return;
                }
                // Body code 200 gives onSuccess with the Boolean, which may be null if the server
                // sent no data.
                requestOnResponse(response, listener);
                LogUtils.e("OtherHttpService:houseHaveNonExamineVisitor", JSONUtils.toJson(response));
                requestMap.remove("houseHaveNonExamineVisitor");
            }

            @Override
            public void onFailure(Call<UniteBean<Boolean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("houseHaveNonExamineVisitor");
            }
        });
    }
    /**
     * 查询管家信息
     */
    public static void queryHouseKeeper(Object param, OnDataResultListener2<List<KeeperUniteBean>> listener) {
        // Housekeeper lookup; param is serialised into a request body, and the reply data is a
        // list.
        Call<UniteBean<List<KeeperUniteBean>>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryHouseKeeper(OtherServiceRequestBodyUtils.getRequestBody(param));
        requestMap.put("queryHouseKeeper", call);
        call.enqueue(new Callback<UniteBean<List<KeeperUniteBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<KeeperUniteBean>>> call, Response<UniteBean<List<KeeperUniteBean>>> response) {
                boolean code = false;
                // Either expiry flag starts a refresh, and the lookup is then repeated.
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            queryHouseKeeper(param, listener);
                        }

                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                    return;
                }
                // The list is passed on only for body code 200.
                requestOnResponse(response, listener);
                LogUtils.e("OtherHttpService:queryHouseKeeper", JSONUtils.toJson(response));
                requestMap.remove("queryHouseKeeper");
            }

            @Override
            public void onFailure(Call<UniteBean<List<KeeperUniteBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("queryHouseKeeper");
            }
        });

    }

    /**
     * 查询项目信息
     */
    public static void doQueryProject(Object param, OnDataResultListener2<QueryProjectInfoUniteBean> listener) {
        // Project information query; param is serialised into a request body.
        Call<UniteBean<QueryProjectInfoUniteBean>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryProject(OtherServiceRequestBodyUtils.getRequestBody(param));
        requestMap.put("doQueryProject", call);
        call.enqueue(new Callback<UniteBean<QueryProjectInfoUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<QueryProjectInfoUniteBean>> call, Response<UniteBean<QueryProjectInfoUniteBean>> response) {
                boolean code = false;
                // b and code together decide whether to refresh first.
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryProject(param, listener);
                        }

                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                    return;
                }
                // requestOnResponse turns the reply into onSuccess or onFail.
                requestOnResponse(response, listener);
                LogUtils.e("OtherHttpService:doQueryProject", JSONUtils.toJson(response));
                requestMap.remove("doQueryProject");
            }

            @Override
            public void onFailure(Call<UniteBean<QueryProjectInfoUniteBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("doQueryProject");
            }
        });
    }

    /**
     * unite接口：绑定用户房屋
     */
    public static void doBindUserHouseUnite(Object param, OnDataResultListener2<Object> listener) {
        // Binds a house to the user; param is serialised into a request body, and the reply data
        // is untyped.
        Call<UniteBean<Object>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doBindUserHouseUnite(OtherServiceRequestBodyUtils.getRequestBody(param));
        requestMap.put("doBindUserHouseUnite", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean code = false;
                // An expired token repeats the binding after a refresh, so it can be submitted
                // twice.
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doBindUserHouseUnite(param, listener);
                        }

                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                    return;
                }
                // Body code 200 gives onSuccess; otherwise the server's msg and code go to onFail
                // when present.
                requestOnResponse(response, listener);
                LogUtils.e("OtherHttpService:doBindUserHouseUnite", JSONUtils.toJson(response));
                requestMap.remove("doBindUserHouseUnite");
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("doBindUserHouseUnite");
            }
        });

    }

    /**
     * 发送绑定消息提醒管家
     */
    public static void doSendBindMsgRemindKeeperManager(Object params, final OnDataResultListener2<ComoBody> listener){
        // Sends a binding reminder to the housekeeper; params is serialised into a request body.
        Call<UniteBean<ComoBody>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doSendBindMsgRemindKeeperManager(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doSendBindMsgRemindKeeperManager", call);
        call.enqueue(new Callback<UniteBean<ComoBody>>() {
            @Override
            public void onResponse(Call<UniteBean<ComoBody>> call, Response<UniteBean<ComoBody>> response) {
                // Both expiry tests sit in one condition: the HTTP status first, then the body
                // code when a body exists.
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doSendBindMsgRemindKeeperManager(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                }else {
                    // The result is mapped by requestOnResponse; the log tag here is shorter than
                    // the method name.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:doSendBindMsg", JSONUtils.toJson(response));
                    requestMap.remove("doSendBindMsgRemindKeeperManager");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<ComoBody>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("doSendBindMsgRemindKeeperManager");
            }
        });
    }

    /**
     * 查询房屋基本信息
     */
    public static void doQueryHouseBaseInfo(Object params, final OnDataResultListener2<HouseDetailesSelectUniteBean> listener){
        // Basic house information; params is serialised into a request body.
        Call<UniteBean<HouseDetailesSelectUniteBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryHouseBaseInfo(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryHouseBaseInfo", call);
        call.enqueue(new Callback<UniteBean<HouseDetailesSelectUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<HouseDetailesSelectUniteBean>> call, Response<UniteBean<HouseDetailesSelectUniteBean>> response) {
                // If the HTTP status or the body code marks the token as expired, the query is
                // refreshed and retried.
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryHouseBaseInfo(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                }else {
                    // The detail bean goes to onSuccess only for body code 200.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:doQueryHouseBaseInfo", JSONUtils.toJson(response));
                    requestMap.remove("doQueryHouseBaseInfo");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<HouseDetailesSelectUniteBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("doQueryHouseBaseInfo");
            }
        });
    }

    /**
     * 完善用户信息
     */
    public static void perfectUserInfo(Object params, final OnDataResultListener2<IdentifyUniteBean> listener){
        // Completes the user's information; params is serialised into a request body, and the
        // reply data is an IdentifyUniteBean.
        Call<UniteBean<IdentifyUniteBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().perfectUserInfo(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("perfectUserInfo", call);
        call.enqueue(new Callback<UniteBean<IdentifyUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<IdentifyUniteBean>> call, Response<UniteBean<IdentifyUniteBean>> response) {
                // An expired token leads to a refresh and a second submission of the same params.
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            perfectUserInfo(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                }else {
                    // Body code 200 gives onSuccess; other codes give onFail with the server's msg
                    // and code.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:perfectUserInfo", JSONUtils.toJson(response));
                    requestMap.remove("perfectUserInfo");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<IdentifyUniteBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("perfectUserInfo");
            }
        });
    }

    /**
     * 校验用户信息
     */
    public static void checkUserInfo(Object params, final OnDataResultListener2<CheckUserInfoBean> listener){
        // Checks user information; params is serialised into a request body.
        Call<UniteBean<CheckUserInfoBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().checkUserInfo(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("checkUserInfo", call);
        call.enqueue(new Callback<UniteBean<CheckUserInfoBean>>() {
            @Override
            public void onResponse(Call<UniteBean<CheckUserInfoBean>> call, Response<UniteBean<CheckUserInfoBean>> response) {
                // The same combined expiry test as in perfectUserInfo.
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            checkUserInfo(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                }else {
                    // Result mapping is shared through requestOnResponse; only the body is logged.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:checkUserInfo", JSONUtils.toJson(response.body()));
                    requestMap.remove("checkUserInfo");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<CheckUserInfoBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("checkUserInfo");
            }
        });
    }

    /**
     * 查询用户绑定房屋信息接口
     */
    public static void doQueryUserHouseBindInfo(Object params, final OnDataResultListener2<List<SekectUserBindHouseInfoUniteBean>> listener){
        // The user's house-binding records; params is serialised into a request body, and the
        // reply data is a list.
        Call<UniteBean<List<SekectUserBindHouseInfoUniteBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryUserHouseBindInfo(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryUserHouseBindInfo", call);
        call.enqueue(new Callback<UniteBean<List<SekectUserBindHouseInfoUniteBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<SekectUserBindHouseInfoUniteBean>>> call, Response<UniteBean<List<SekectUserBindHouseInfoUniteBean>>> response) {
                // Either expiry signal sends the call through uniteRefreshToken before it is
                // retried.
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryUserHouseBindInfo(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                }else {
                    // The list reaches onSuccess only for body code 200.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:doQueryUserHouseBindInfo", JSONUtils.toJson(response));
                    requestMap.remove("doQueryUserHouseBindInfo");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<SekectUserBindHouseInfoUniteBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("doQueryUserHouseBindInfo");
            }
        });
    }

    /**
     * 绑定用户主房屋
     */
    public static void doBindMainUserHouse(Object params, final OnDataResultListener2<ComoBody> listener){
        // Sets the user's main house; params is serialised into a request body.
        Call<UniteBean<ComoBody>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doBindMainUserHouse(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doBindMainUserHouse", call);
        call.enqueue(new Callback<UniteBean<ComoBody>>() {
            @Override
            public void onResponse(Call<UniteBean<ComoBody>> call, Response<UniteBean<ComoBody>> response) {
                // An expired token repeats the request after a refresh.
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doBindMainUserHouse(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                }else {
                    // Body code 200 gives onSuccess; any other outcome gives onFail.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:doBindMainUserHouse", JSONUtils.toJson(response));
                    requestMap.remove("doBindMainUserHouse");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<ComoBody>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("doBindMainUserHouse");
            }
        });
    }

    /**
     * 查询是否已评分
     */
    public static void doQueryScored(Object params, final OnDataResultListener2<String> listener){
        // Asks whether a score has already been given; the reply data is a String.
        Call<UniteBean<String>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryScored(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryScored", call);
        call.enqueue(new Callback<UniteBean<String>>() {
            @Override
            public void onResponse(Call<UniteBean<String>> call, Response<UniteBean<String>> response) {
                // The HTTP status and the body code are both checked for expiry.
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryScored(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                }else {
                    // requestOnResponse passes the String on for body code 200.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:doQueryScored", JSONUtils.toJson(response));
                    requestMap.remove("doQueryScored");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<String>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("doQueryScored");
            }
        });
    }

    /**
     * 查询管家本月信息
     */
    public static void searchHouseKeeperMonthInfo(HashMap<String, Object> params, final OnDataResultListener2<Boolean> listener){
        // Housekeeper monthly info; params goes to the API as a map, and the reply data is a
        // Boolean.
        Call<UniteBean<Boolean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().searchHouseKeeperMonthInfo(
                params);
        requestMap.put("searchHouseKeeperMonthInfo", call);
        call.enqueue(new Callback<UniteBean<Boolean>>() {
            @Override
            public void onResponse(Call<UniteBean<Boolean>> call, Response<UniteBean<Boolean>> response) {
                // Either expiry flag leads to a refresh and a retry with the same params.
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            searchHouseKeeperMonthInfo(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                }else {
                    // Body code 200 gives onSuccess with the Boolean; otherwise onFail carries the
                    // server's message when present.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:houseKeeper", JSONUtils.toJson(response));
                    requestMap.remove("searchHouseKeeperMonthInfo");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Boolean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("searchHouseKeeperMonthInfo");
            }
        });
    }

    /**
     * 保存管家埋点信息
     */
    public static void houseKeeperBuriedPointSave(Object params, final OnDataResultListener2<String> listener){
        // Saves a housekeeper buried-point record; params is serialised into a request body.
        Call<UniteBean<String>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().houseKeeperBuriedPointSave(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("houseKeeperBuriedPointSave", call);
        call.enqueue(new Callback<UniteBean<String>>() {
            @Override
            public void onResponse(Call<UniteBean<String>> call, Response<UniteBean<String>> response) {
                // An expired token repeats the save after a refresh.
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            houseKeeperBuriedPointSave(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                }else {
                    // Only body code 200 counts as success. Every other outcome gives onFail("",
                    // null) rather than the server's message, because requestOnResponse is not
                    // used here.
                    if(null != listener && null != response && null != response.body() && response.body().getCode() == 200){
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    }else {
                        if(null != listener) listener.onFail("", null);
                    }
                    // The branch above is the only place the listener is notified for this response.
                    LogUtils.e("OtherHttpService:houseKeeperBuriedPointSave", JSONUtils.toJson(response.body()));
                    requestMap.remove("houseKeeperBuriedPointSave");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<String>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("houseKeeperBuriedPointSave");
            }
        });
    }


    /**
     * 创建工单接口
     */
    public static void workTicket(Object params, final OnDataResultListener2<WorkTicktUniteBean> listener){
        // Creates a work ticket; params is serialised into a request body, and the reply data is a
        // WorkTicktUniteBean.
        Call<UniteBean<WorkTicktUniteBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().workTicket(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("workTicket", call);
        call.enqueue(new Callback<UniteBean<WorkTicktUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<WorkTicktUniteBean>> call, Response<UniteBean<WorkTicktUniteBean>> response) {
                // An expired token leads to a refresh and a second creation request with the same
                // params, so the ticket data can be posted twice.
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            workTicket(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {
                            if (listener != null) listener.onFail(msg, null);
                        }
                    });
                }else {
                    // Body code 200 gives onSuccess; other codes give onFail with the server's msg
                    // and code.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:workTicket", JSONUtils.toJson(response));
                    requestMap.remove("workTicket");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<WorkTicktUniteBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("workTicket");
            }
        });
    }

    /**
     * 工单查询2
     */
    public static void workTicketTwo(Object paramsObject, OnDataResultListener2<WorkTicketNewBean> listener) {
        // Work-ticket query through the workTicketHome API method; paramsObject is serialised into
        // a request body.
        Call<UniteBean<WorkTicketNewBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .workTicketHome(OtherServiceRequestBodyUtils.getRequestBody(paramsObject));
        requestMap.put("workTicket", call);
        call.enqueue(new Callback<UniteBean<WorkTicketNewBean>>() {
            @Override
            public void onResponse(Call<UniteBean<WorkTicketNewBean>> call, Response<UniteBean<WorkTicketNewBean>> response) {
                // The HTTP status and the body code are checked for expiry in one condition.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            workTicketTwo(paramsObject, listener);
                        }

                        // If the refresh fails, the listener gets onFail, and the "workTicket"
                        // entry stays in requestMap.
                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                } else {
                    // The WorkTicketNewBean reaches onSuccess only for body code 200.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:workTicket", JSONUtils.toJson(response));
                    requestMap.remove("workTicket");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<WorkTicketNewBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("workTicket");
            }
        });
    }

    /**
     * Sends hashMap and only logs the response or the failure message. The call is not stored in
     * requestMap, and the listener is never called.
     */
    public static void openRequestTestNetWork(HashMap<String, Object> hashMap, OnDataResultListener2<ComoBody> listener) {
        RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .openRequestTestNetWork(hashMap)
                .enqueue(new Callback<UniteBean<ComoBody>>() {
                    @Override
                    public void onResponse(Call<UniteBean<ComoBody>> call, Response<UniteBean<ComoBody>> response) {
                        LogUtils.e("OtherHttpService:openRequest1", JSONUtils.toJson(response));
                    }

                    @Override
                    public void onFailure(Call<UniteBean<ComoBody>> call, Throwable t) {
                        LogUtils.e("OtherHttpService:openRequest2", t.getMessage());
                    }
                });
    }

    /**
     * 微信登录
     */
    public static void doUserLoginByWechatCode(String dataString, OnDataResultListener2<WechatResponse> listener) {
        // The caller supplies the JSON text ready-made. The body is created with a UTF-8 JSON
        // media type, so the string is encoded as UTF-8 when sent.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataString);
        // Goes to HOST_API with the WEI_CHAT_LOGIN tag, like userInformationBindFlag; the reply is
        // a bare WechatResponse with no token-expiry handling.
        Call<WechatResponse> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getHOST_API(), "REQUEST_URL_TYPE_WEI_CHAT_LOGIN")
                .getOtherServiceApi()
                .doUserLoginByWechatCode(body);
        requestMap.put("doUserLoginByWechatCode", call);
        call.enqueue(new Callback<WechatResponse>() {
            @Override
            public void onResponse(Call<WechatResponse> call, Response<WechatResponse> response) {
                if (listener != null && response != null && response.body() != null) {
                    // The WeChat reply carries its own head, whose respCode is passed as the
                    // status. Any reply with a body counts as success here whatever respCode says,
                    // so callers must check the code.
                    listener.onSuccess(response.body(), response.body().getHead().getRespCode());
                } else if (listener != null) {
                    // This branch is reached when the response or its body is missing. The check
                    // below then finds no body, so onFail(null, null) is sent.
                    String message = null;
                    Integer status = null;
                    if (response != null && response.body() != null && !TextUtils.isEmpty(response.body().getHead().getRespMsg())) {
                        message = response.body().getHead().getRespMsg();
                        status = response.body().getHead().getRespCode();
                    }
                    listener.onFail(message, status);
                }
                LogUtils.e("OtherHttpService:doUserLoginByWechatCode", JSONUtils.toJson(response));
                requestMap.remove("doUserLoginByWechatCode");
            }

            @Override
            public void onFailure(Call<WechatResponse> call, Throwable t) {
                // A transport failure becomes onFail with the fixed message and status 500.
                requestOnFailure(listener);
                requestMap.remove("doUserLoginByWechatCode");
            }
        });

    }

    /**
     * 手机号验证-节点
     */
    public static void userPhoneCode(Object hashMap, OnDataResultListener2<IdentifyPhoneCodeUniteBean> listener) {
        // Phone-number check step; hashMap is serialised into a request body despite its Object
        // type.
        Call<UniteBean<IdentifyPhoneCodeUniteBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .userPhoneCode(OtherServiceRequestBodyUtils.getRequestBody(hashMap));
        requestMap.put("userPhoneCode", call);
        call.enqueue(new Callback<UniteBean<IdentifyPhoneCodeUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<IdentifyPhoneCodeUniteBean>> call, Response<UniteBean<IdentifyPhoneCodeUniteBean>> response) {
                // An expired token on either the HTTP status or the body code starts a refresh,
                // and this method then runs again.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            userPhoneCode(hashMap, listener);
                        }

                        // A failed refresh goes to the listener\'s onFail and leaves the
                        // "userPhoneCode" entry in place.
                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                } else {
                    // Body code 200 gives onSuccess with the phone-code bean; otherwise onFail
                    // gets the server's msg and code when present.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:userPhoneCode", JSONUtils.toJson(response));
                    requestMap.remove("userPhoneCode");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<IdentifyPhoneCodeUniteBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("userPhoneCode");
            }
        });

    }


    /**
     * 验证码校验
     */
    public static void validPhoneCode(Object hashMap, OnDataResultListener2<IdentifyPhoneCodeUniteBean> listener) {
        // Verifies an SMS code; hashMap is serialised into a request body and resent as it is on
        // retry.
        Call<UniteBean<IdentifyPhoneCodeUniteBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .validPhoneCode(OtherServiceRequestBodyUtils.getRequestBody(hashMap));
        requestMap.put("validPhoneCode", call);
        call.enqueue(new Callback<UniteBean<IdentifyPhoneCodeUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<IdentifyPhoneCodeUniteBean>> call, Response<UniteBean<IdentifyPhoneCodeUniteBean>> response) {
                // Both expiry tests are combined, and a refresh runs before the code is checked
                // again.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            validPhoneCode(hashMap, listener);
                        }

                        // A failed refresh goes to the listener\'s onFail and leaves the
                        // "validPhoneCode" entry in place.
                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                } else {
                    // For example, a body with code 200 gives onSuccess(data, 200), and one with
                    // code 400 and a message gives onFail(msg, 400).
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:validPhoneCode", JSONUtils.toJson(response));
                    requestMap.remove("validPhoneCode");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<IdentifyPhoneCodeUniteBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("validPhoneCode");
            }
        });

    }

    /**
     * 录入收件信息
     */
    public static void exchangeIdCardApply(Object hashMap, OnDataResultListener2<ComoBody> listener) {
        // Records delivery information; hashMap is serialised into a request body.
        Call<UniteBean<ComoBody>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .exchangeIdCardApply(OtherServiceRequestBodyUtils.getRequestBody(hashMap));
        requestMap.put("exchangeIdCardApply", call);
        call.enqueue(new Callback<UniteBean<ComoBody>>() {
            @Override
            public void onResponse(Call<UniteBean<ComoBody>> call, Response<UniteBean<ComoBody>> response) {
                // An expired token repeats the submission after a refresh.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            exchangeIdCardApply(hashMap, listener);
                        }

                        // A failed refresh goes to the listener\'s onFail and leaves the
                        // "exchangeIdCardApply" entry in place.
                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                } else {
                    // requestOnResponse maps the reply to onSuccess or onFail.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:exchangeIdCardApply", JSONUtils.toJson(response));
                    requestMap.remove("exchangeIdCardApply");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<ComoBody>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("exchangeIdCardApply");
            }
        });

    }

    /**
     * 审核提醒
     */
    public static void remindToAudit(Object hashMap, OnDataResultListener2<ComoBody> listener) {
        // Sends a review reminder; hashMap is serialised into a request body.
        Call<UniteBean<ComoBody>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .remindToAudit(OtherServiceRequestBodyUtils.getRequestBody(hashMap));
        requestMap.put("remindToAudit", call);
        call.enqueue(new Callback<UniteBean<ComoBody>>() {
            @Override
            public void onResponse(Call<UniteBean<ComoBody>> call, Response<UniteBean<ComoBody>> response) {
                // Either expiry signal sends the reminder again after a successful refresh, so it
                // can go out twice.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            remindToAudit(hashMap, listener);
                        }

                        // A failed refresh goes to the listener\'s onFail and leaves the
                        // "remindToAudit" entry in place.
                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                } else {
                    // Body code 200 gives onSuccess; other codes give onFail with the server's
                    // message when present.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:remindToAudit", JSONUtils.toJson(response));
                    requestMap.remove("remindToAudit");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<ComoBody>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("remindToAudit");
            }
        });

    }

    /**
     * 租赁：一键登录
     */
    public static void getOneClickLoginToken(HashMap<String, Object> params, OnDataResultListener2<LoginResponse> listener) {
        // One-click login; params is encoded as a form body by getRequestFormBody rather than the
        // request body the other unite calls use.
        Call<UniteBean<LoginResponse>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .getOneClickLoginToken(OtherServiceRequestBodyUtils.getRequestFormBody(params));
        requestMap.put("getOneClickLoginToken", call);
        call.enqueue(new Callback<UniteBean<LoginResponse>>() {
            @Override
            public void onResponse(Call<UniteBean<LoginResponse>> call, Response<UniteBean<LoginResponse>> response) {
                // Even this login request goes through the token refresh when the reply reports an
                // expired token.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            getOneClickLoginToken(params, listener);
                        }

                        // A failed refresh goes to the listener\'s onFail and leaves the
                        // "getOneClickLoginToken" entry in place.
                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                } else {
                    // The LoginResponse reaches onSuccess only for body code 200.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:getOneClickLoginToken", JSONUtils.toJson(response));
                    requestMap.remove("getOneClickLoginToken");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<LoginResponse>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("getOneClickLoginToken");
            }
        });

    }

    /**
     * 管家申请资格审核
     */
    public static void getApplyHouse(HashMap<String, Object> hashMap,OnDataResultListener2<CommonBeanDTO.GetApplyHouseBean> listener) {
        // Checks a housekeeper application; hashMap goes to the API as a map.
        Call<UniteBean<CommonBeanDTO.GetApplyHouseBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .getApplyHouse(hashMap);
        requestMap.put("getApplyHouse", call);
        call.enqueue(new Callback<UniteBean<CommonBeanDTO.GetApplyHouseBean>>() {
            @Override
            public void onResponse(Call<UniteBean<CommonBeanDTO.GetApplyHouseBean>> call, Response<UniteBean<CommonBeanDTO.GetApplyHouseBean>> response) {
                // The HTTP status and the body code are both tested for expiry.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            getApplyHouse(hashMap, listener);
                        }

                        // A failed refresh goes to the listener\'s onFail and leaves the
                        // "getApplyHouse" entry in place.
                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                } else {
                    // Body code 200 gives onSuccess with the GetApplyHouseBean; otherwise onFail
                    // carries the server's msg and code.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:houseKeeper", JSONUtils.toJson(response));
                    requestMap.remove("getApplyHouse");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<CommonBeanDTO.GetApplyHouseBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("getApplyHouse");
            }
        });
    }
    /**
     * 租赁获取审核状态
     */
    public static void applyStatus(HashMap<String, Object> hashMap,OnDataResultListener2<CommonBeanDTO.GetApplyHouseBean> listener) {
        // Fetches the review status of an application; hashMap goes to the API as a map, and the
        // reply type is the same as in getApplyHouse.
        Call<UniteBean<CommonBeanDTO.GetApplyHouseBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .applyStatus(hashMap);
        requestMap.put("applyStatus", call);
        call.enqueue(new Callback<UniteBean<CommonBeanDTO.GetApplyHouseBean>>() {
            @Override
            public void onResponse(Call<UniteBean<CommonBeanDTO.GetApplyHouseBean>> call, Response<UniteBean<CommonBeanDTO.GetApplyHouseBean>> response) {
                // An expired token leads to a refresh and a repeat of this query.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            applyStatus(hashMap, listener);
                        }

                        // A failed refresh goes to the listener\'s onFail and leaves the
                        // "applyStatus" entry in place.
                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                } else {
                    // Result mapping is shared through requestOnResponse.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:houseKeeper", JSONUtils.toJson(response));
                    requestMap.remove("applyStatus");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<CommonBeanDTO.GetApplyHouseBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("applyStatus");
            }
        });
    }

    /**
     * 物业服务:获取勋章状态
     */
    public static void getWearingMedal(HashMap<String, Object> hashMap,OnDataResultListener2<WearingMedalBean> listener) {
        // Fetches medal status; hashMap goes to the API as a map, and the reply data is a
        // WearingMedalBean.
        Call<UniteBean<WearingMedalBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .getWearingMedal(hashMap);
        requestMap.put("getWearingMedal", call);
        call.enqueue(new Callback<UniteBean<WearingMedalBean>>() {
            @Override
            public void onResponse(Call<UniteBean<WearingMedalBean>> call, Response<UniteBean<WearingMedalBean>> response) {
                // Either expiry flag starts the refresh, and the query then runs again with the
                // same hashMap.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            getWearingMedal(hashMap, listener);
                        }

                        // A failed refresh goes to the listener\'s onFail and leaves the
                        // "getWearingMedal" entry in place.
                        @Override
                        public void onFail(String message) {
                            if (listener != null) listener.onFail(message, null);
                        }
                    });
                } else {
                    // The medal bean is passed on only for body code 200.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:getWearingMedal", JSONUtils.toJson(response));
                    requestMap.remove("getWearingMedal");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<WearingMedalBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("getWearingMedal");
            }
        });
    }

    /**
     * Shared result mapping for UniteBean replies. Only body code 200 is success, and then the
     * data, which may be null, and the code are passed on. Otherwise onFail gets the body's msg
     * and code if the msg passes the non-empty check, else null for both. Examples: code 200 with
     * data x gives onSuccess(x, 200); code 4001 with msg m gives onFail(m, 4001); no body gives
     * onFail(null, null).
     */
    private static <T> void requestOnResponse(Response<UniteBean<T>> response, OnDataResultListener2<T> listener) {
        if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
            listener.onSuccess(response.body().getData(), response.body().getCode());
        } else if (listener != null) {
            String message = null;
            Integer status = null;
            // The status is copied only together with a non-empty message, so a body with a code
            // but an empty msg reports a null status.
            if (response != null && response.body() != null && !TextUtils.isEmpty(response.body().getMsg())) {
                message = response.body().getMsg();
                status = response.body().getCode();
            }
            listener.onFail(message, status);
        }
    }

    /**
     * Every transport failure maps to the fixed message with status 500, whatever the throwable
     * was; the throwable itself is not passed in.
     */
    private static <T> void requestOnFailure(OnDataResultListener2<T> listener) {
        if (listener != null) {
            listener.onFail("网络异常", 500);
        }
    }

}
