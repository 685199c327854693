package com.sollenia.dsclient.helper.otherNetWork.service;

import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.helper.Constants;
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener;
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2;
import com.sollenia.dsclient.helper.otherNetWork.RetrofitHelper;
import com.sollenia.dsclient.helper.otherNetWork.UniteBean;
import com.sollenia.dsclient.helper.utils.JSONUtils;
import com.sollenia.dsclient.helper.utils.Utils;
import com.sollenia.dsclient.model.data.HouseChargeAreaBean;
import com.sollenia.dsclient.model.data.HouseScoreBean;
import com.sollenia.dsclient.model.data.Integral;
import com.sollenia.dsclient.model.data.RequestBean.NewMainsBean;
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static entry points for the unite service. Every method follows one pattern: build the Call,
 * record it in requestMap, enqueue it, check for an expired token, and then either refresh and
 * resend or report to the OnDataResultListener2. Results always arrive asynchronously through
 * Retrofit's callback.
 */
public class OtherHttpService {
    /**
     * Holds the latest in-flight Call for each method, keyed by that method's own name. A second
     * request of the same kind replaces the earlier entry, so only the newest Call stays reachable
     * here. An entry is dropped when a response is handled, or when a network failure reaches a
     * non-null listener.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();


    /**
     * 获取福利页滚动数据
     *
     * @param map
     * @param listener
     */
    public static void queryRollingDate(HashMap<String, Object> map, final OnDataResultListener2<List<NewMainsBean>> listener) {
       // A Retrofit instance is requested on every call, using the value of
       // getUNITE_URL_VALUE_CURRENT() at that moment and the "REQUEST_URL_TYPE_UNITE" type.
       Call<UniteBean<List<NewMainsBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryRollingDate(map);
        // The put comes before enqueue because the callback removes this key. Registering
        // afterwards could let a fast response remove the key first and leave a finished Call
        // behind.
        requestMap.put("queryRollingDate", call);

        call.enqueue(new Callback<UniteBean<List<NewMainsBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<NewMainsBean>>> call, Response<UniteBean<List<NewMainsBean>>> response) {
                // There are two separate expiry checks: one on the HTTP status and one on the code
                // inside the UniteBean body. When there is no body, innerCode stays false and only
                // the HTTP status decides.
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
                    // Success needs body code 200 as well as passing both expiry checks. Any other
                    // body code, or a missing body, goes to onFail with an empty message. For
                    // example, HTTP 200 with body code 500 gives onFail("", null), while body code
                    // 200 gives onSuccess(data, 200). The empty message is what separates this
                    // case from the network-error message sent by onFailure.
                    if (listener != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (listener != null) {
                        listener.onFail("", null);
                    }
                    // Logs the whole Response at error level after every handled response, whether
                    // it succeeded or not.
                    LogUtils.e("OtherHttpService:queryRollingDate", JSONUtils.toJson(response));

                    requestMap.remove("queryRollingDate");
                }else {
                    // Either expiry check leads here. The token is refreshed and the whole request
                    // is sent again with the same map and listener, so the caller only ever sees
                    // the retried outcome. The map entry is not removed first; the retry's put
                    // replaces it. Each retried response that again reports expiry starts another
                    // refresh.
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            // The anonymous callbacks capture map, so it must stay effectively
                            // final. The retry resends the same map object, including any changes
                            // made to it after the first call.
                            OtherHttpService.queryRollingDate(map, listener);
                        }

                        @Override
                        public void onFail(String s) {
                            LogUtils.e("OtherHttpService:queryRollingDate", "111"+"$"+"error");

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<NewMainsBean>>> call, Throwable t) {
                // The remove sits inside the null check, so with a null listener a failed Call
                // stays in requestMap.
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
        // Same flow as queryRollingDate, with an untyped Object payload. A retry after a token
        // refresh reports the same map a second time.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getintegralUpgradeBuriedPoin(map);
        requestMap.put("getintegralUpgradeBuriedPoin", call);

        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
                    if (onDataResultListener2 != null && response != null && response.body() != null && response.body().getCode() == 200) {
                        onDataResultListener2.onSuccess(response.body().getData(), response.body().getCode());
                    } else if (onDataResultListener2 != null) {
                        onDataResultListener2.onFail("", null);
                    }
                    // Unlike queryRollingDate, this logs only the body, so the HTTP status does
                    // not appear in the log.
                    LogUtils.e("OtherHttpService:getintegralUpgradeBuriedPoin", JSONUtils.toJson(response.body()));
                    requestMap.remove("getintegralUpgradeBuriedPoin");
                }else {
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean uniteUserAccessTokenBean) {
                            OtherHttpService.getintegralUpgradeBuriedPoin(map, onDataResultListener2);
                        }

                        @Override
                        public void onFail(String s) {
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

    /**
     * Same flow as queryRollingDate. onSuccess receives the Integral from the body, and only the
     * body is logged.
     */
    public static void getJifendian(HashMap<String, Object> map, OnDataResultListener2<Integral> onDataResultListener2) {
        Call<UniteBean<Integral>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getJifendian(map);
        requestMap.put("getJifendian", call);

        call.enqueue(new Callback<UniteBean<Integral>>() {
            @Override
            public void onResponse(Call<UniteBean<Integral>> call, Response<UniteBean<Integral>> response) {
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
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
                            OtherHttpService.getJifendian(map, onDataResultListener2);
                        }

                        @Override
                        public void onFail(String s) {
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

    /**
     * Same flow as queryRollingDate with an Object payload. The full Response is logged.
     */
    public static void getNovite(HashMap<String, Object> map, OnDataResultListener2<Object> onDataResultListener2) {
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getNovite(map);
        requestMap.put("getNovite", call);

        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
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
        // Same flow as queryRollingDate with an Object payload. After a token refresh the same map
        // is submitted again, so the submission can reach the server twice if the first attempt
        // was processed.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getfaceDetection(map);
        requestMap.put("getfaceDetection", call);

        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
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

    /**
     * Same flow as queryRollingDate, delivering a HouseChargeAreaBean. Here a failed token refresh
     * is not even logged, so it passes without a trace and without a callback.
     */
    public static void getHouseChargeArea(HashMap<String, Object> map, OnDataResultListener2<HouseChargeAreaBean> listener) {
        Call<UniteBean<HouseChargeAreaBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getHouseChargeArea(map);
        requestMap.put("getHouseChargeArea", call);
        call.enqueue(new Callback<UniteBean<HouseChargeAreaBean>>() {
            @Override
            public void onResponse(Call<UniteBean<HouseChargeAreaBean>> call, Response<UniteBean<HouseChargeAreaBean>> response) {
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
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

                        // Left empty on purpose of this flow: no log and no listener call, and the
                        // "getHouseChargeArea" entry stays in requestMap.
                        @Override
                        public void onFail(String s) {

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

    /**
     * Same flow as getHouseChargeArea, delivering a HouseScoreBean. A failed token refresh is
     * likewise silent.
     */
    public static void getHouseScore(HashMap<String, Object> map, OnDataResultListener2<HouseScoreBean> listener) {
        Call<UniteBean<HouseScoreBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getHouseScore(map);
        requestMap.put("getHouseScore", call);
        call.enqueue(new Callback<UniteBean<HouseScoreBean>>() {
            @Override
            public void onResponse(Call<UniteBean<HouseScoreBean>> call, Response<UniteBean<HouseScoreBean>> response) {
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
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

    /**
     * Same flow as getHouseChargeArea with a Boolean payload. onSuccess receives the value exactly
     * as getData() returns it.
     */
    public static void showGuide(HashMap<String, Object> map, OnDataResultListener2<Boolean> listener) {
        Call<UniteBean<Boolean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().showGuide(map);
        requestMap.put("showGuide", call);
        call.enqueue(new Callback<UniteBean<Boolean>>() {
            @Override
            public void onResponse(Call<UniteBean<Boolean>> call, Response<UniteBean<Boolean>> response) {
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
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
    /**
     * Same flow as showGuide, under its own requestMap key. A showGuide request and a
     * showredUmbrella request can therefore be tracked at the same time.
     */
    public static void showredUmbrella(HashMap<String, Object> map, OnDataResultListener2<Boolean> listener) {
        Call<UniteBean<Boolean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().showredUmbrella(map);
        requestMap.put("showredUmbrella", call);
        call.enqueue(new Callback<UniteBean<Boolean>>() {
            @Override
            public void onResponse(Call<UniteBean<Boolean>> call, Response<UniteBean<Boolean>> response) {
                boolean code = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean innerCode = false;
                if (response != null && response.body() != null) {
                    innerCode = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                //正常
                if (!code && !innerCode) {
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



}
