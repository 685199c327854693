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
import com.sollenia.dsclient.model.data.ActivitiesDetailesTableInfoBean;
import com.sollenia.dsclient.model.data.ActivitiesDetailesUniteBean;
import com.sollenia.dsclient.model.data.ActivitiesShowDetailesInfoBean;
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the other-service HTTP calls: activity details, quota, registration forms,
 * audit handling and logout, each retrying after a token refresh.
 */
public class OtherHttpService {

    /**
     * In-flight calls are keyed by method name, so each endpoint has at most one entry. Starting
     * the same request again before the first ends overwrites the earlier Call under that key. An
     * entry is removed when its call ends in a response or a failure. On the token-refresh path
     * the entry stays until the retried call stores its own Call under the same key.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();

    /**
     * Loads one activity's details. When the server reports an expired token, the token is
     * refreshed and the whole request is issued again with the same params and listener.
     */
    public static void getActivityDetilsById(HashMap<String, Object> params, final OnDataResultListener2<ActivitiesDetailesUniteBean> listener) {

        // The base URL is read from Constants on every call, retries included, so a change to the
        // current unite URL applies from the next request on.
        Call<UniteBean<ActivitiesDetailesUniteBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getActivityDetilsById(params);
        requestMap.put("getActivityDetilsById", call);
        call.enqueue(new Callback<UniteBean<ActivitiesDetailesUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<ActivitiesDetailesUniteBean>> call, Response<UniteBean<ActivitiesDetailesUniteBean>> response) {
                // Expiry can arrive as an HTTP status or as a code inside the response envelope.
                // Both are checked, and either one sends the request down the refresh path.
                boolean responseOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                // Retrofit leaves body() null for non-2xx responses, so the envelope code is read
                // only when a body exists. Otherwise only the HTTP status decides expiry.
                boolean bodyOverTime = (response != null &&
                        response.body() != null &&
                        Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (responseOverTime || bodyOverTime) {
                    // requestOnResponse is not called on this path, so the expired attempt
                    // delivers nothing to the listener.
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            // The retry builds a new Call with the same params and listener and
                            // registers it again in requestMap. The listener only hears from the
                            // attempt that is not reported as expired.
                            getActivityDetilsById(params, listener);
                        }

                        @Override
                        public void onFail(String errMsg) {

                        }
                    });
                } else {
                    // Every reply not flagged as expired is handed over here, including HTTP
                    // errors and non-expiry business codes. Turning those into success or failure
                    // is left to requestOnResponse.
                    requestOnResponse(response, listener);
                    // The whole response is serialized for the log only after the listener has
                    // been handed the result.
                    LogUtils.e("OtherHttpService:getActivityDetilsById", JSONUtils.toJson(response));
                    requestMap.remove("getActivityDetilsById");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<ActivitiesDetailesUniteBean>> call, Throwable t) {
                // Transport-level failures, such as no connection, a timeout or a cancelled Call,
                // end here without any token refresh.
                requestOnFailure(listener);
                requestMap.remove("getActivityDetilsById");
            }
        });

    }

    /**
     * Fetches an activity's quota status as an Integer. It uses the same expiry check,
     * refresh-and-retry and requestMap bookkeeping as getActivityDetilsById.
     */
    public static void getActivityQuotaStatus(HashMap<String, Object> params, final OnDataResultListener2<Integer> listener) {

        Call<UniteBean<Integer>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getActivityQuotaStatus(params);
        requestMap.put("getActivityQuotaStatus", call);
        call.enqueue(new Callback<UniteBean<Integer>>() {
            @Override
            public void onResponse(Call<UniteBean<Integer>> call, Response<UniteBean<Integer>> response) {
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

                        }
                    });
                } else {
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

    /**
     * Fetches the registration form structure as a list of ActivitiesDetailesTableInfoBean. It
     * follows the same expiry, retry and bookkeeping flow as the other requests.
     */
    public static void getRegistrationFormStructById(HashMap<String, Object> params, final OnDataResultListener2<List<ActivitiesDetailesTableInfoBean>> listener) {

        Call<UniteBean<List<ActivitiesDetailesTableInfoBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getRegistrationFormStructById(params);
        requestMap.put("getRegistrationFormStructById", call);
        call.enqueue(new Callback<UniteBean<List<ActivitiesDetailesTableInfoBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<ActivitiesDetailesTableInfoBean>>> call, Response<UniteBean<List<ActivitiesDetailesTableInfoBean>>> response) {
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

                        }
                    });
                } else {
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

    /**
     * The V2 variant calls its own endpoint and uses its own requestMap key. It can therefore run
     * alongside getRegistrationFormStructById without replacing that entry.
     */
    public static void getRegistrationFormStructByIdV2(HashMap<String, Object> params, final OnDataResultListener2<List<ActivitiesDetailesTableInfoBean>> listener) {

        Call<UniteBean<List<ActivitiesDetailesTableInfoBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getRegistrationFormStructByIdV2(params);
        requestMap.put("getRegistrationFormStructByIdV2", call);
        call.enqueue(new Callback<UniteBean<List<ActivitiesDetailesTableInfoBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<ActivitiesDetailesTableInfoBean>>> call, Response<UniteBean<List<ActivitiesDetailesTableInfoBean>>> response) {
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

                        }
                    });
                } else {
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

    /**
     * Sends the registration object as a request body built by OtherServiceRequestBodyUtils. On a
     * retry the body is built again from the same object, so any change made to it while the call
     * is pending is what gets resent.
     */
    public static void saveRegistrationActivityData(Object object, final OnDataResultListener2<Object> listener) {

        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().saveRegistrationActivityData(OtherServiceRequestBodyUtils.getRequestBody(object));
        requestMap.put("saveRegistrationActivityData", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean responseOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyOverTime = (response != null &&
                        response.body() != null &&
                        Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (responseOverTime || bodyOverTime) {
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            // The save is resent in full after the refresh, with the same object
                            // and listener.
                            saveRegistrationActivityData(object, listener);
                        }

                        @Override
                        public void onFail(String errMsg) {

                        }
                    });
                } else {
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

    /**
     * Unlike saveRegistrationActivityData, this passes a params map straight to the API instead of
     * a built request body.
     */
    public static void saveWithoutRegistrationActivityData(HashMap<String, Object> params, final OnDataResultListener2<Object> listener) {

        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().saveWithoutRegistrationActivityData(params);
        requestMap.put("saveWithoutRegistrationActivityData", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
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

                        }
                    });
                } else {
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

    /**
     * Fetches the filled-in registration forms as an ActivitiesShowDetailesInfoBean. It uses the
     * same expiry, retry and bookkeeping flow.
     */
    public static void getRegistrationFormsById(HashMap<String, Object> params, final OnDataResultListener2<ActivitiesShowDetailesInfoBean> listener) {

        Call<UniteBean<ActivitiesShowDetailesInfoBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getRegistrationFormsById(params);
        requestMap.put("getRegistrationFormsById", call);
        call.enqueue(new Callback<UniteBean<ActivitiesShowDetailesInfoBean>>() {
            @Override
            public void onResponse(Call<UniteBean<ActivitiesShowDetailesInfoBean>> call, Response<UniteBean<ActivitiesShowDetailesInfoBean>> response) {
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

                        }
                    });
                } else {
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

    /**
     * Accepts a house-binding audit, sending the object as a request body built by
     * OtherServiceRequestBodyUtils. An expired token leads to a refresh and the same object being
     * sent again.
     */
    public static void acceptHouseBindingAudit(Object object, final OnDataResultListener2<Integer> listener) {

        Call<UniteBean<Integer>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().acceptHouseBindingAudit(OtherServiceRequestBodyUtils.getRequestBody(object));
        requestMap.put("acceptHouseBindingAudit", call);
        call.enqueue(new Callback<UniteBean<Integer>>() {
            @Override
            public void onResponse(Call<UniteBean<Integer>> call, Response<UniteBean<Integer>> response) {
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

                        }
                    });
                } else {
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

    /**
     * Refuses a house-binding audit. It mirrors acceptHouseBindingAudit but has its own requestMap
     * key and an Object result instead of an Integer.
     */
    public static void refusedHouseBindingAudit(Object object, final OnDataResultListener2<Object> listener) {

        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().refusedHouseBindingAudit(OtherServiceRequestBodyUtils.getRequestBody(object));
        requestMap.put("refusedHouseBindingAudit", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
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

                        }
                    });
                } else {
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

    /**
     * Logout goes through the same expiry check, so an expired token is refreshed first and the
     * logout request is then sent again with the same object.
     */
    public static void logout(final Object object, final OnDataResultListener2<ComoBody> listener) {

        Call<UniteBean<ComoBody>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().logout(OtherServiceRequestBodyUtils.getRequestBody(object));
        requestMap.put("logout", call);
        call.enqueue(new Callback<UniteBean<ComoBody>>() {
            @Override
            public void onResponse(Call<UniteBean<ComoBody>> call, Response<UniteBean<ComoBody>> response) {
                boolean responseOverTime = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyOverTime = (response != null &&
                        response.body() != null &&
                        Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (responseOverTime || bodyOverTime) {
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            // The retried logout reuses the captured object and listener, which is
                            // why both parameters are declared final.
                            logout(object, listener);
                        }

                        @Override
                        public void onFail(String errMsg) {

                        }
                    });
                } else {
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

}
