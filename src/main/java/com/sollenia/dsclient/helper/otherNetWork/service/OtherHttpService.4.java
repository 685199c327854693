package com.sollenia.dsclient.helper.otherNetWork.service;
import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.helper.Constants;
import com.sollenia.dsclient.helper.otherNetWork.ComoBody;
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener;
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2;
import com.sollenia.dsclient.helper.otherNetWork.OtherServiceRequestBodyUtils;
import com.sollenia.dsclient.helper.otherNetWork.Potest;
import com.sollenia.dsclient.helper.otherNetWork.RetrofitHelper;
import com.sollenia.dsclient.helper.otherNetWork.UniteBean;
import com.sollenia.dsclient.helper.utils.JSONUtils;
import com.sollenia.dsclient.helper.utils.Utils;
import com.sollenia.dsclient.model.data.ActivitiesUniteBean;
import com.sollenia.dsclient.model.data.HouseAverageValueBean;
import com.sollenia.dsclient.model.data.JiashuDean;
import com.sollenia.dsclient.model.data.NoticeUniteBean;
import com.sollenia.dsclient.model.data.RunNews;
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean;
import com.sollenia.dsclient.model.data.WeeklyListBean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static entry points for the unite-service endpoints. Each method builds a Retrofit client for
 * the current unite base URL and sends its request asynchronously. It reports to an
 * OnDataResultListener2. A token timeout, seen either in the HTTP status or in the body code,
 * triggers a token refresh and then the same request again.
 */
public class OtherHttpService {

    /**
     * In-flight calls, keyed by method name, so each endpoint tracks at most one call. A second
     * request to the same endpoint replaces the earlier entry under that key. Entries are removed
     * once a response is handled or the call fails.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();

    /**
     * Success means a body whose code is 200; the listener then gets the body data and that code.
     * Any other response reports the server message from the body, or "" when there is no body.
     */
    public static void doEditHouseUser(HashMap<String, Object> params, OnDataResultListener2<ComoBody> listener) {
        // The base URL is read on every call, so a retry after a token refresh uses the URL
        // current at that moment.
        Call<UniteBean<ComoBody>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .doEditHouseUser(OtherServiceRequestBodyUtils.getRequestBody(params));
        // Registered before enqueue, so the entry exists before any callback can remove it.
        OtherHttpService.requestMap.put("doEditHouseUser", call);
        call.enqueue(new Callback<UniteBean<ComoBody>>() {
            @Override
            public void onResponse(Call<UniteBean<ComoBody>> call, Response<UniteBean<ComoBody>> response) {
                // Both the HTTP status and the code inside the body are checked, because a
                // timed-out token can show up in either.
                boolean tokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyTokenTimeout = false;
                if (response != null && response.body() != null) {
                    bodyTokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                // On timeout the listener is not called from this response. It hears only from the
                // retried request.
                if (tokenTimeout || bodyTokenTimeout) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            // The retry reuses the same params map and listener objects. Changes
                            // the caller makes to the map after the first call are therefore sent
                            // with the retry. Each timed-out response starts another refresh and
                            // retry round.
                            OtherHttpService.doEditHouseUser(params, listener);
                        }

                        // If the refresh fails, the listener receives no callback for this
                        // request.
                        @Override
                        public void onFail(String error) {}
                    });
                    // Returning here skips the log and the map removal. The retried call's put
                    // replaces this entry under the same key.
                    return;
                }
                // A 2xx HTTP status alone is not success; the body code must be exactly 200.
                if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                    listener.onSuccess(response.body().getData(), response.body().getCode());
                } else if (listener != null) {
                    // Stays "" when the response has no body, for example on an HTTP error status.
                    String msg = "";
                    if (response.body() != null) {
                        msg = response.body().getMsg();
                    }
                    // The second argument is always null on this path.
                    listener.onFail(msg, null);
                }
                LogUtils.e("OtherHttpService:doEditHouseUser", JSONUtils.toJson(response));
                requestMap.remove("doEditHouseUser");
            }

            @Override
            public void onFailure(Call<UniteBean<ComoBody>> call, Throwable t) {
                if (listener != null) {
                    // Transport errors such as no connection or a socket timeout land here. The
                    // listener gets a fixed network-error message rather than the throwable's
                    // text.
                    listener.onFail("网络异常", null);
                }
                requestMap.remove("doEditHouseUser");
            }
        });
    }

    //公告URL
    public static void listAnnouncementVisiable4Mobile(HashMap<String, Object> params, OnDataResultListener2<NoticeUniteBean> listener) {
        // Same refresh-and-retry flow as doEditHouseUser. Success and failure are reported through
        // requestOnResponse and requestOnFailure instead of inline checks.
        Call<UniteBean<NoticeUniteBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .listAnnouncementVisiable4Mobile(OtherServiceRequestBodyUtils.getRequestBody(params));
        OtherHttpService.requestMap.put("listAnnouncementVisiable4Mobile", call);
        call.enqueue(new Callback<UniteBean<NoticeUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<NoticeUniteBean>> call, Response<UniteBean<NoticeUniteBean>> response) {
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
                        public void onFail(String error) {}
                    });
                } else {
                    // The map entry is removed only on this non-timeout path. On timeout, the
                    // retried call replaces it under the same key.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:listAnnouncementVisiable4Mobile", JSONUtils.toJson(response));
                    requestMap.remove("listAnnouncementVisiable4Mobile");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<NoticeUniteBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("listAnnouncementVisiable4Mobile");
            }
        });
    }

    //活动列表
    public static void listActivity(HashMap<String, Object> params, OnDataResultListener2<ActivitiesUniteBean> listener) {
        // Same refresh-and-retry flow as doEditHouseUser, except that a failed response reports ""
        // instead of the server message.
        Call<UniteBean<ActivitiesUniteBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .listActivity(OtherServiceRequestBodyUtils.getRequestBody(params));
        OtherHttpService.requestMap.put("listActivity", call);
        call.enqueue(new Callback<UniteBean<ActivitiesUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<ActivitiesUniteBean>> call, Response<UniteBean<ActivitiesUniteBean>> response) {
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
                        public void onFail(String error) {}
                    });
                } else {
                    // The response is logged and removed from the map only after the listener has
                    // been called.
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null) {
                        // A missing body or any body code other than 200 gives an empty message,
                        // so callers cannot tell the cases apart from the text.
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
        // Same flow and reporting as listActivity: body code 200 means success, anything else
        // reports "".
        Call<UniteBean<HouseAverageValueBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .getHouseAverageValue(OtherServiceRequestBodyUtils.getRequestBody(params));
        OtherHttpService.requestMap.put("getHouseAverageValue", call);
        call.enqueue(new Callback<UniteBean<HouseAverageValueBean>>() {
            @Override
            public void onResponse(Call<UniteBean<HouseAverageValueBean>> call, Response<UniteBean<HouseAverageValueBean>> response) {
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
                        public void onFail(String error) {}
                    });
                } else {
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
        // Same flow and reporting as listActivity. The result is the page object from the body
        // data.
        Call<UniteBean<WeeklyListBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .queryPageList4C(OtherServiceRequestBodyUtils.getRequestBody(params));
        OtherHttpService.requestMap.put("queryPageList4C", call);
        call.enqueue(new Callback<UniteBean<WeeklyListBean>>() {
            @Override
            public void onResponse(Call<UniteBean<WeeklyListBean>> call, Response<UniteBean<WeeklyListBean>> response) {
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
                        public void onFail(String error) {}
                    });
                } else {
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
        // Same flow and reporting as listActivity. On success the listener receives the whole list
        // from the body data.
        Call<UniteBean<List<JiashuDean>>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .queryContentHistoryAndPlan(OtherServiceRequestBodyUtils.getRequestBody(params));
        OtherHttpService.requestMap.put("queryContentHistoryAndPlan", call);
        call.enqueue(new Callback<UniteBean<List<JiashuDean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<JiashuDean>>> call, Response<UniteBean<List<JiashuDean>>> response) {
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
                        public void onFail(String error) {}
                    });
                } else {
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
        // Same flow and reporting as listActivity. A failed token refresh is only logged, and the
        // listener still gets no callback.
        Call<UniteBean<Potest>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .getshouye(OtherServiceRequestBodyUtils.getRequestBody(params));
        OtherHttpService.requestMap.put("getshouye", call);
        call.enqueue(new Callback<UniteBean<Potest>>() {
            @Override
            public void onResponse(Call<UniteBean<Potest>> call, Response<UniteBean<Potest>> response) {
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
                            LogUtils.e("OtherHttpService:getshouye", "111$error");
                        }
                    });

                } else {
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
        // Unlike the methods above, the params map is handed to the API method as it is, not
        // wrapped by OtherServiceRequestBodyUtils.getRequestBody. The result data is untyped, so
        // callers must cast it themselves.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .getState(params);
        OtherHttpService.requestMap.put("getState", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean tokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyTokenTimeout = false;
                if (response != null && response.body() != null) {
                    bodyTokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (tokenTimeout || bodyTokenTimeout) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            // The retry passes the same map object again, so the refreshed request
                            // carries the same parameters.
                            OtherHttpService.getState(params, listener);
                        }

                        @Override
                        public void onFail(String error) {
                            LogUtils.e("OtherHttpService:getshouye", "111$error");
                        }
                    });

                } else {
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
        // Like getState, this sends the params map directly rather than a built request body. On
        // success the listener receives the list from the body data.
        Call<UniteBean<List<RunNews>>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .getGunlb(params);
        OtherHttpService.requestMap.put("getGunlb", call);
        call.enqueue(new Callback<UniteBean<List<RunNews>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<RunNews>>> call, Response<UniteBean<List<RunNews>>> response) {
                boolean tokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean bodyTokenTimeout = false;
                if (response != null && response.body() != null) {
                    bodyTokenTimeout = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (tokenTimeout || bodyTokenTimeout) {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            // Each timeout followed by a successful refresh issues the request
                            // again with the same params and listener.
                            OtherHttpService.getGunlb(params, listener);
                        }

                        @Override
                        public void onFail(String error) {
                            LogUtils.e("OtherHttpService:getGunlb", "111$error");
                        }
                    });

                } else {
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
}
