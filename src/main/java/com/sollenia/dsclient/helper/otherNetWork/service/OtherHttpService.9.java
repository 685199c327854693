package com.sollenia.dsclient.helper.otherNetWork.service;
import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.helper.Constants;
import com.sollenia.dsclient.helper.otherNetWork.ComoBody;
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener;
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2;
import com.sollenia.dsclient.helper.otherNetWork.OtherServiceRequestBodyUtils;
import com.sollenia.dsclient.helper.otherNetWork.RetrofitHelper;
import com.sollenia.dsclient.helper.otherNetWork.UniteBean;
import com.sollenia.dsclient.helper.utils.JSONUtils;
import com.sollenia.dsclient.helper.utils.Utils;
import com.sollenia.dsclient.model.data.CommonBeanDTO;
import com.sollenia.dsclient.model.data.IdentifyPhoneCodeUniteBean;
import com.sollenia.dsclient.model.data.LoginResponse;
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean;
import com.sollenia.dsclient.model.data.WearingMedalBean;
import com.sollenia.dsclient.model.data.WechatResponse;
import com.sollenia.dsclient.model.data.WorkTicketNewBean;
import com.sollenia.dsclient.view.util.TextUtils;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Network calls that wrap Retrofit requests for the unite and other services, with token refresh
 * handling and shared response and failure helpers.
 */
public class OtherHttpService {

    /**
     * One in-flight Call per fixed key, so a second request to the same endpoint replaces the
     * first entry. Entries are removed only when a request settles without a token refresh. On the
     * refresh path, the retried request puts a new Call under the same key.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();

    /**
     * 工单查询2
     */
    public static void workTicketTwo(Object paramsObject, OnDataResultListener2<WorkTicketNewBean> listener) {
        Call<UniteBean<WorkTicketNewBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .workTicketHome(OtherServiceRequestBodyUtils.getRequestBody(paramsObject));
        // The key differs from the method name; the remove calls below must use the same string.
        requestMap.put("workTicket", call);
        call.enqueue(new Callback<UniteBean<WorkTicketNewBean>>() {
            @Override
            public void onResponse(Call<UniteBean<WorkTicketNewBean>> call, Response<UniteBean<WorkTicketNewBean>> response) {
                // A token is treated as expired if either the HTTP status or the code inside the
                // body passes checkTokenIsOverTime. Either way the same request is sent again with
                // the same params and listener once the token is refreshed. The retried request
                // goes through this check again.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            workTicketTwo(paramsObject, listener);
                        }

                        // If the refresh fails, the listener gets neither onSuccess nor onFail,
                        // and the "workTicket" entry stays in requestMap.
                        @Override
                        public void onFail(String message) {

                        }
                    });
                } else {
                    // The listener is called before logging and before the entry is removed, so it
                    // still sees the request as tracked.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:workTicket", JSONUtils.toJson(response));
                    requestMap.remove("workTicket");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<WorkTicketNewBean>> call, Throwable t) {
                // A transport failure never triggers a token refresh; it goes straight to the
                // fixed 500 failure.
                requestOnFailure(listener);
                requestMap.remove("workTicket");
            }
        });
    }

    /**
     * The response and failure are only logged. This request is not stored in requestMap, so it
     * has no entry to replace or remove.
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
        // The body is sent as the given JSON string unchanged, with its media type declaring
        // UTF-8. This goes to HOST_API rather than the unite base URL.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataString);
        Call<WechatResponse> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getHOST_API(), "REQUEST_URL_TYPE_WEI_CHAT_LOGIN")
                .getOtherServiceApi()
                .doUserLoginByWechatCode(body);
        requestMap.put("doUserLoginByWechatCode", call);
        call.enqueue(new Callback<WechatResponse>() {
            @Override
            public void onResponse(Call<WechatResponse> call, Response<WechatResponse> response) {
                // Unlike the unite calls, any non-null body counts as success here, whatever
                // respCode says. respCode is passed through so the caller decides, and this path
                // has no token-expiry check.
                if (listener != null && response != null && response.body() != null) {
                    listener.onSuccess(response.body(), response.body().getHead().getRespCode());
                } else if (listener != null) {
                    String message = null;
                    Integer status = null;
                    // Status is only set when respMsg is non-empty, matching requestOnResponse. A
                    // missing body or empty message gives onFail(null, null).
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
                requestOnFailure(listener);
                requestMap.remove("doUserLoginByWechatCode");
            }
        });

    }

    /**
     * 手机号验证-节点
     */
    public static void userPhoneCode(Object hashMap, OnDataResultListener2<IdentifyPhoneCodeUniteBean> listener) {
        Call<UniteBean<IdentifyPhoneCodeUniteBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .userPhoneCode(OtherServiceRequestBodyUtils.getRequestBody(hashMap));
        requestMap.put("userPhoneCode", call);
        call.enqueue(new Callback<UniteBean<IdentifyPhoneCodeUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<IdentifyPhoneCodeUniteBean>> call, Response<UniteBean<IdentifyPhoneCodeUniteBean>> response) {
                // Same expiry rule as workTicketTwo. After a refresh the call is re-issued with
                // the same map and listener.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            userPhoneCode(hashMap, listener);
                        }

                        // A failed refresh leaves the listener without a callback and the
                        // "userPhoneCode" entry in place.
                        @Override
                        public void onFail(String message) {

                        }
                    });
                } else {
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
        Call<UniteBean<IdentifyPhoneCodeUniteBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .validPhoneCode(OtherServiceRequestBodyUtils.getRequestBody(hashMap));
        requestMap.put("validPhoneCode", call);
        call.enqueue(new Callback<UniteBean<IdentifyPhoneCodeUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<IdentifyPhoneCodeUniteBean>> call, Response<UniteBean<IdentifyPhoneCodeUniteBean>> response) {
                // Same expiry rule. After a refresh the code check is re-sent with the same map
                // and listener.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            validPhoneCode(hashMap, listener);
                        }

                        // A failed refresh leaves the listener without a callback and the
                        // "validPhoneCode" entry in place.
                        @Override
                        public void onFail(String message) {

                        }
                    });
                } else {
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
        Call<UniteBean<ComoBody>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .exchangeIdCardApply(OtherServiceRequestBodyUtils.getRequestBody(hashMap));
        requestMap.put("exchangeIdCardApply", call);
        call.enqueue(new Callback<UniteBean<ComoBody>>() {
            @Override
            public void onResponse(Call<UniteBean<ComoBody>> call, Response<UniteBean<ComoBody>> response) {
                // Same expiry rule. After a refresh the same application data is submitted again.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            exchangeIdCardApply(hashMap, listener);
                        }

                        // A failed refresh leaves the listener without a callback and the
                        // "exchangeIdCardApply" entry in place.
                        @Override
                        public void onFail(String message) {

                        }
                    });
                } else {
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
        Call<UniteBean<ComoBody>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .remindToAudit(OtherServiceRequestBodyUtils.getRequestBody(hashMap));
        requestMap.put("remindToAudit", call);
        call.enqueue(new Callback<UniteBean<ComoBody>>() {
            @Override
            public void onResponse(Call<UniteBean<ComoBody>> call, Response<UniteBean<ComoBody>> response) {
                // Same expiry rule. After a refresh the reminder is sent again with the same map.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            remindToAudit(hashMap, listener);
                        }

                        // A failed refresh leaves the listener without a callback and the
                        // "remindToAudit" entry in place.
                        @Override
                        public void onFail(String message) {

                        }
                    });
                } else {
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
        // This endpoint takes a form body built from params, while the other unite calls that take
        // an Object send getRequestBody.
        Call<UniteBean<LoginResponse>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .getOneClickLoginToken(OtherServiceRequestBodyUtils.getRequestFormBody(params));
        requestMap.put("getOneClickLoginToken", call);
        call.enqueue(new Callback<UniteBean<LoginResponse>>() {
            @Override
            public void onResponse(Call<UniteBean<LoginResponse>> call, Response<UniteBean<LoginResponse>> response) {
                // Same expiry rule as the other unite calls. After a refresh the form body is
                // rebuilt from the same params.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            getOneClickLoginToken(params, listener);
                        }

                        // A failed refresh leaves the listener without a callback and the
                        // "getOneClickLoginToken" entry in place.
                        @Override
                        public void onFail(String message) {

                        }
                    });
                } else {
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
        // The map is handed to the API method as is, without going through
        // OtherServiceRequestBodyUtils.
        Call<UniteBean<CommonBeanDTO.GetApplyHouseBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .getApplyHouse(hashMap);
        requestMap.put("getApplyHouse", call);
        call.enqueue(new Callback<UniteBean<CommonBeanDTO.GetApplyHouseBean>>() {
            @Override
            public void onResponse(Call<UniteBean<CommonBeanDTO.GetApplyHouseBean>> call, Response<UniteBean<CommonBeanDTO.GetApplyHouseBean>> response) {
                // Same expiry rule. After a refresh the same map is sent again.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            getApplyHouse(hashMap, listener);
                        }

                        // A failed refresh leaves the listener without a callback and the
                        // "getApplyHouse" entry in place.
                        @Override
                        public void onFail(String message) {

                        }
                    });
                } else {
                    requestOnResponse(response, listener);
                    // This log tag is shared with applyStatus, so those two entries are told apart
                    // only by content.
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
        // The map is passed directly, as in getApplyHouse.
        Call<UniteBean<CommonBeanDTO.GetApplyHouseBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .applyStatus(hashMap);
        requestMap.put("applyStatus", call);
        call.enqueue(new Callback<UniteBean<CommonBeanDTO.GetApplyHouseBean>>() {
            @Override
            public void onResponse(Call<UniteBean<CommonBeanDTO.GetApplyHouseBean>> call, Response<UniteBean<CommonBeanDTO.GetApplyHouseBean>> response) {
                // Same expiry rule. After a refresh the same map is sent again.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            applyStatus(hashMap, listener);
                        }

                        // A failed refresh leaves the listener without a callback and the
                        // "applyStatus" entry in place.
                        @Override
                        public void onFail(String message) {

                        }
                    });
                } else {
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
        // The map is passed directly to the API method.
        Call<UniteBean<WearingMedalBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .getWearingMedal(hashMap);
        requestMap.put("getWearingMedal", call);
        call.enqueue(new Callback<UniteBean<WearingMedalBean>>() {
            @Override
            public void onResponse(Call<UniteBean<WearingMedalBean>> call, Response<UniteBean<WearingMedalBean>> response) {
                // Same expiry rule. After a refresh the same map is sent again.
                if (Utils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean result) {
                            getWearingMedal(hashMap, listener);
                        }

                        // A failed refresh leaves the listener without a callback and the
                        // "getWearingMedal" entry in place.
                        @Override
                        public void onFail(String message) {

                        }
                    });
                } else {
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
     * Success means the body's own code is 200; an HTTP 2xx with any other body code goes to
     * onFail. For example, body code 200 gives onSuccess(data, 200), and body code 401 with msg
     * "x" gives onFail("x", 401).
     */
    private static <T> void requestOnResponse(Response<UniteBean<T>> response, OnDataResultListener2<T> listener) {
        if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
            listener.onSuccess(response.body().getData(), response.body().getCode());
        } else if (listener != null) {
            String message = null;
            Integer status = null;
            // Message and status are filled only together, and only when the body has a non-empty
            // msg. A missing body or an empty msg gives onFail(null, null), even if the body
            // carried a code.
            if (response != null && response.body() != null && !TextUtils.isEmpty(response.body().getMsg())) {
                message = response.body().getMsg();
                status = response.body().getCode();
            }
            listener.onFail(message, status);
        }
    }

    /**
     * Every transport failure reports the same fixed message and status 500, whatever the
     * Throwable was. A caller cannot tell it apart from a server-reported 500 by status alone.
     */
    private static <T> void requestOnFailure(OnDataResultListener2<T> listener) {
        if (listener != null) {
            listener.onFail("网络异常", 500);
        }
    }


}
