package com.sollenia.dsclient.helper.otherNetWork.service;
import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.helper.Constants;
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener;
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2;
import com.sollenia.dsclient.helper.otherNetWork.OtherServiceRequestBodyUtils;
import com.sollenia.dsclient.helper.otherNetWork.RetrofitHelper;
import com.sollenia.dsclient.helper.otherNetWork.UniteBean;
import com.sollenia.dsclient.helper.utils.AppIconsUtils;
import com.sollenia.dsclient.helper.utils.JSONUtils;
import com.sollenia.dsclient.helper.utils.Utils;
import com.sollenia.dsclient.model.data.QueryAuthUserBean;
import com.sollenia.dsclient.model.data.ResponeUniteAppIconBean;
import com.sollenia.dsclient.model.data.ResponeUniteAppVersionBean;
import com.sollenia.dsclient.model.data.ResponseAppBean;
import com.sollenia.dsclient.model.data.SelectUserHouseAndUserIdentifyBean;
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean;
import com.sollenia.dsclient.model.data.UserInfo;
import com.sollenia.dsclient.model.local.entity.AppIconNewEntity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static entry points for requests made through RetrofitHelper. Each request is built against
 * either the unified URL or HOST_API, recorded in requestMap, and reported through listener
 * callbacks.
 */
public class OtherHttpService {
    /**
     * Holds in-flight calls keyed by a request name. A later request under the same key overwrites
     * the earlier entry. Entries are removed in the completion callbacks.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();

    /**
     * 检查APP版本
     */
    public static void getNewIterationByOprType(final OnDataResultListener<ResponeUniteAppVersionBean> listener) {
        HashMap<String, String> datas = new HashMap<>();
        // The platform value sent for the version check is always "Android".
        datas.put("oprType", "Android");
        Call<UniteBean<ResponeUniteAppVersionBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getNewIterationByOprType(datas);
        // The call is stored before enqueue so it is already in requestMap when the callback runs.
        requestMap.put("getNewIterationByOprType", call);
        call.enqueue(new Callback<UniteBean<ResponeUniteAppVersionBean>>() {
            @Override
            public void onResponse(Call<UniteBean<ResponeUniteAppVersionBean>> call, Response<UniteBean<ResponeUniteAppVersionBean>> response) {
                // Expiry is detected two ways: from the HTTP status code, or from the code field
                // inside the response body. Either one sets the flag.
                boolean isTokenOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                    isTokenOverTime = true;
                }
                // On token expiry this branch refreshes the unified token and then reruns the
                // whole request with the same listener. The requestMap entry is not removed here;
                // the rerun puts its new call under the same key, replacing the old entry.
                if (isTokenOverTime) {
                    //token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            // The retry builds a fresh call. If that response is also judged
                            // expired, another refresh and retry follow.
                            getNewIterationByOprType(listener);
                        }

                        // A failed token refresh is dropped here, so the caller's listener never
                        // gets onSuccess or onFail for this request.
                        @Override
                        public void onFail(String msg) {
                        }
                    });
                } else {
                    // Success requires a non-null data payload. A body whose data is null is
                    // reported as the failure "网络异常", the same as a transport error.
                    if (listener != null && response != null && response.body() != null && response.body().getData() != null) {
                        listener.onSuccess((ResponeUniteAppVersionBean) response.body().getData());
                    } else if (listener != null) {
                        listener.onFail("网络异常");
                    }
                    // Removal happens only after a final result. The expiry branch leaves the
                    // entry for the retry to replace.
                    requestMap.remove("getNewIterationByOprType");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<ResponeUniteAppVersionBean>> call, Throwable t) {
                if (listener != null)
                    listener.onFail("网络异常");
                requestMap.remove("getNewIterationByOprType");
            }
        });
    }

    /**
     * 获取APP图标接口
     */
    public static void getNewWgt(List<String> icons, String showpage, final OnDataResultListener listener) {
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("showPage", showpage);
        datas.put("names", icons);
        // The locally held icon version is sent with the icon names and showPage.
        datas.put("version", AppIconsUtils.getInstance().getAPP_MAIN_ICON_VERSION());
        Call<UniteBean<List<AppIconNewEntity>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getNewWgt(OtherServiceRequestBodyUtils.getRequestBody(datas));
        requestMap.put("loadMainMoFang", call);
        call.enqueue(new Callback<UniteBean<List<AppIconNewEntity>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<AppIconNewEntity>>> call, Response<UniteBean<List<AppIconNewEntity>>> response) {
                if (listener != null) {
                    // This request has no token-expiry check. Missing body or data is delivered as
                    // onSuccess(null), not as a failure, so listeners must accept null.
                    if (response != null && response.body() != null && response.body().getData() != null) {
                        listener.onSuccess(response.body().getData());
                    } else {
                        listener.onSuccess(null);
                    }
                }
                // Removal runs whether or not a listener was given.
                requestMap.remove("getNewWgt");
            }

            @Override
            public void onFailure(Call<UniteBean<List<AppIconNewEntity>>> call, Throwable t) {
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
        // datas is passed to the API method as a map instead of through getRequestBody, unlike the
        // POST-body requests below.
        Call<UniteBean<List<ResponeUniteAppIconBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getNewModulesByProjectId(datas);
        requestMap.put("getNewModulesByProjectId", call);
        call.enqueue(new Callback<UniteBean<List<ResponeUniteAppIconBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<ResponeUniteAppIconBean>>> call, Response<UniteBean<List<ResponeUniteAppIconBean>>> response) {
                boolean isTokenOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                    isTokenOverTime = true;
                }
                if (isTokenOverTime) {
                    //token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            // The same datas map is reused for the retry, so the caller should not
                            // change it while the request is pending.
                            getNewModulesByProjectId(listener, datas);
                        }

                        @Override
                        public void onFail(String msg) {
                        }
                    });
                } else {
                    // With a listener present, a missing body or missing data becomes
                    // onSuccess(null). Only a transport error reaches onFail.
                    if (listener != null) {
                        if (response != null && response.body() != null && response.body().getData() != null) {
                            listener.onSuccess((List<ResponeUniteAppIconBean>) response.body().getData());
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
                requestMap.remove("getNewModulesByProjectId");
            }
        });
    }

    /**
     * 获取动态Model图标接口
     */
    public static void getListModule4mobile(final OnDataResultListener<List<ResponseAppBean>> listener, Map<String, String> datas) {
        Call<UniteBean<List<ResponseAppBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getListModule4mobile(OtherServiceRequestBodyUtils.getRequestBody(datas));
        requestMap.put("getListModule4mobile", call);
        call.enqueue(new Callback<UniteBean<List<ResponseAppBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<ResponseAppBean>>> call, Response<UniteBean<List<ResponseAppBean>>> response) {
                boolean isTokenOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                    isTokenOverTime = true;
                }
                if (isTokenOverTime) {
                    //token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            getListModule4mobile(listener, datas);
                        }

                        @Override
                        public void onFail(String msg) {
                        }
                    });
                } else {
                    if (listener != null) {
                        if (response != null && response.body() != null && response.body().getData() != null) {
                            listener.onSuccess((List<ResponseAppBean>) response.body().getData());
                        } else {
                            listener.onSuccess(null);
                        }
                    } else {
                        if (listener != null)
                            listener.onFail("网络异常");
                    }
                    // The response body is logged as JSON after the listener has been notified.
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
        // This request goes to HOST_API under the "REQUEST_URL_TYPE_WEI_CHAT_LOGIN" type. The
        // response is not wrapped in UniteBean, and there is no token refresh.
        Call<SelectUserHouseAndUserIdentifyBean> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getHOST_API(), "REQUEST_URL_TYPE_WEI_CHAT_LOGIN")
                .getOtherServiceApi().userInformationBindFlag(OtherServiceRequestBodyUtils.getRequestBody(data));
        requestMap.put("userInformationBindFlag", call);
        call.enqueue(new Callback<SelectUserHouseAndUserIdentifyBean>() {
            @Override
            public void onResponse(Call<SelectUserHouseAndUserIdentifyBean> call, Response<SelectUserHouseAndUserIdentifyBean> response) {
                // HTTP 401 is handed to onSuccess with null data and code 401, so the caller
                // handles it as a result rather than a failure.
                if (response.code() == 401) {
                    ///返回信息异常
                    listener.onSuccess(null, 401);
                } else if (listener != null && response != null && response.body() != null) {
                    // The code passed here is the HTTP status, not a code from the body.
                    listener.onSuccess((SelectUserHouseAndUserIdentifyBean) response.body(), response.code());
                } else if (listener != null) {
                    // A missing body is reported with an empty message and a null code.
                    listener.onFail("", null);
                }
                LogUtils.e("OtherHttpService:userInformationBindFlag", JSONUtils.toJson(response));
                requestMap.remove("userInformationBindFlag");
            }

            @Override
            public void onFailure(Call<SelectUserHouseAndUserIdentifyBean> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("userInformationBindFlag");
            }
        });
    }

    /**
     * Same request and callback flow as userInformationBindFlag, but against its own endpoint.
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
                    listener.onSuccess((SelectUserHouseAndUserIdentifyBean) response.body(), response.code());
                } else if (listener != null) {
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
        HashMap<String, Object> datas = new HashMap<>();
        // openType and queryType are both fixed at 1 for this query.
        datas.put("openType", 1);
        datas.put("queryType", 1);
        Call<UniteBean<UserInfo.Body>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().doQueryUser(OtherServiceRequestBodyUtils.getRequestBody(datas));
        requestMap.put("doQueryUser", call);
        call.enqueue(new Callback<UniteBean<UserInfo.Body>>() {
            @Override
            public void onResponse(Call<UniteBean<UserInfo.Body>> call, Response<UniteBean<UserInfo.Body>> response) {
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
                        }
                    });
                } else {
                    // Reached only when neither the HTTP status nor the body code was classed as
                    // expired.
                    if (response.code() == 401) {
                        ///返回信息异常
                        listener.onSuccess(null, 401);
                    } else if (listener != null && response != null && response.body() != null) {
                        // Unlike the HOST_API requests, the code passed here comes from the body
                        // rather than the HTTP status. The data may still be null.
                        listener.onSuccess((UserInfo.Body) response.body().getData(), response.body().getCode());
                    } else if (listener != null) {
                        listener.onFail("", null);
                    }
                    requestMap.remove("doQueryUser");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<UserInfo.Body>> call, Throwable t) {
                if (listener != null)
                    listener.onFail("网络异常", null);
                // A transport failure reports "网络异常" with a null code, so listeners must not unbox
                // the code without a check.
                requestMap.remove("doQueryUser");
            }
        });
    }
    /**
     * 扫码登录接口
     */
    public static void doQueryAuthUser(String queryType, OnDataResultListener2<QueryAuthUserBean> listener) {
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
                boolean isTokenOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                    isTokenOverTime = true;
                }
                if (isTokenOverTime) {
                    //token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            // The retry reuses the original queryType.
                            doQueryAuthUser(queryType, listener);
                        }
                        @Override
                        public void onFail(String msg) {
                        }
                    });
                } else {
                    // Only a body code of 200 counts as success. Any other body code is passed to
                    // onFail along with the server's msg.
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess((QueryAuthUserBean) response.body().getData(), response.body().getCode());
                    } else if (listener != null && response.body() != null) {
                        listener.onFail(response.body().getMsg(), response.body().getCode());
                    } else {
                        // With no body at all, the caller receives "未知错误" and the code -1.
                        listener.onFail("未知错误", -1);
                    }
                    requestMap.remove("doQueryAuthUser");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<QueryAuthUserBean>> call, Throwable t) {
                // A transport failure reports a null code, unlike the -1 used when the body is
                // missing.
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
        // The raw UniteBean type leaves the data untyped, so the listener gets whatever the body's
        // data holds.
        Call<UniteBean> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().bindApply(OtherServiceRequestBodyUtils.getRequestBody(datas));
        requestMap.put("bindApply", call);
        call.enqueue(new Callback<UniteBean>() {
            @Override
            public void onResponse(Call<UniteBean> call, Response<UniteBean> response) {
                LogUtils.e("OtherHttpService:bindApply", JSONUtils.toJson(response));
                boolean isTokenOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) {
                    isTokenOverTime = true;
                }
                if (isTokenOverTime) {
                    //token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            // The retry resends the same datas map.
                            bindApply(datas, listener);
                        }
                        @Override
                        public void onFail(String msg) {
                        }
                    });
                } else {
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null && response.body() != null) {
                        listener.onFail(response.body().getMsg(), response.body().getCode());
                    } else {
                        // With no body, the HTTP reason phrase from response.message() is passed
                        // along with -1.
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
}
