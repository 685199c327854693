package com.sollenia.dsclient.helper.otherNetWork.service;

import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.helper.Constants;
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener;
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2;
import com.sollenia.dsclient.helper.otherNetWork.OtherServiceRequestBodyUtils;
import com.sollenia.dsclient.helper.otherNetWork.RetrofitHelper;
import com.sollenia.dsclient.helper.otherNetWork.UniteBean;
import com.sollenia.dsclient.helper.utils.JSONUtils;
import com.sollenia.dsclient.helper.utils.Utils;
import com.sollenia.dsclient.model.data.KeeperUniteBean;
import com.sollenia.dsclient.model.data.ListTotalBean;
import com.sollenia.dsclient.model.data.MainAdvanceUniteBean;
import com.sollenia.dsclient.model.data.MainBannerUniteBean;
import com.sollenia.dsclient.model.data.PromotionBean;
import com.sollenia.dsclient.model.data.QueryProjectInfoUniteBean;
import com.sollenia.dsclient.model.data.SplashUniteBean;
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Network calls to the unite service; each response handler retries the request after a token refresh.
public class OtherHttpService {
    /**
     * Holds the in-flight Call for each endpoint, keyed by the method name. Only one Call per name
     * is kept. A second request to the same method before the first completes replaces the entry,
     * and whichever completes first removes the key. Entries are removed on a normal response and
     * on failure. On the token-expired path they are not removed; the retry's own put overwrites
     * them instead.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();

    /**
     * 根据id获取活动状态
     */
    public static void getActivityStateById(HashMap<String, Object> param, OnDataResultListener2<String> listener) {
        // The base URL is read from Constants on every call, so a change to the current unite URL
        // applies to the next request. The param map is handed to the API as-is, not wrapped by
        // OtherServiceRequestBodyUtils like most methods here.
        Call<UniteBean<String>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getActivityStateById(param);
        // Registered before enqueue so the entry already exists when a callback comes to remove
        // it.
        requestMap.put("getActivityStateById", call);
        call.enqueue(new Callback<UniteBean<String>>() {
            @Override
            public void onResponse(Call<UniteBean<String>> call, Response<UniteBean<String>> response) {
                boolean code = false;
                // Expiry can be signalled either by the HTTP status or by the code inside the
                // body, and either one triggers a refresh.
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                // The body code is checked only when a body is present. A response without a body
                // is judged by its HTTP status alone.
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                if (b || code) {//token过期
                    // On expiry the token is refreshed and the whole method is run again with the
                    // same param and listener. That builds a new Call and re-registers it under
                    // the same key. There is no retry count: if the retried request again reports
                    // expiry, it refreshes and retries again.
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            getActivityStateById(param, listener);
                        }

                        // If the refresh fails, the listener gets no callback at all and the map
                        // entry for this method stays in place.
                        @Override
                        public void onFail(String message) {

                        }
                    });
                    // Returning here keeps the expired response from reaching the listener. The
                    // caller only ever sees the result of the retried request.
                    return;
                }
                // The result is passed on before logging and before the key is removed from the
                // map.
                requestOnResponse(response, listener);
                LogUtils.e("OtherHttpService:getActivityStateById", JSONUtils.toJson(response));
                requestMap.remove("getActivityStateById");
            }

            @Override
            public void onFailure(Call<UniteBean<String>> call, Throwable t) {
                // Transport failures are neither retried nor checked for token expiry.
                requestOnFailure(listener);
                requestMap.remove("getActivityStateById");
            }
        });

    }

    /**
     * 获取开屏广告设置(移动端)
     */
    public static void listLaunchPageVisiable4Mobile(Object param, OnDataResultListener2<List<SplashUniteBean>> listener) {
        // The param is serialized into a request body by OtherServiceRequestBodyUtils, unlike the
        // map-based calls.
        Call<UniteBean<List<SplashUniteBean>>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().listLaunchPageVisiable4Mobile(OtherServiceRequestBodyUtils.getRequestBody(param));
        requestMap.put("listLaunchPageVisiable4Mobile", call);
        call.enqueue(new Callback<UniteBean<List<SplashUniteBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<SplashUniteBean>>> call, Response<UniteBean<List<SplashUniteBean>>> response) {
                boolean code = false;
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                // Same refresh-and-retry flow as getActivityStateById: a status or body code for
                // expiry refreshes the token and reruns this method.
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            listLaunchPageVisiable4Mobile(param, listener);
                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                    return;
                }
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
        Call<UniteBean<ListTotalBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().listTotal(OtherServiceRequestBodyUtils.getRequestBody(param));
        requestMap.put("listTotal", call);
        call.enqueue(new Callback<UniteBean<ListTotalBean>>() {
            @Override
            public void onResponse(Call<UniteBean<ListTotalBean>> call, Response<UniteBean<ListTotalBean>> response) {
                boolean code = false;
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                // Same refresh-and-retry flow. The retry reuses the original param object, so any
                // change the caller makes to it before the retry runs is sent.
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            listTotal(param, listener);
                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                    return;
                }
                requestOnResponse(response, listener);
                // Only the response body is logged here, while the other methods log the whole
                // Response.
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
        Call<UniteBean<List<PromotionBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().list4Mobile(OtherServiceRequestBodyUtils.getRequestBody(param));
        requestMap.put("list4Mobile", call);
        call.enqueue(new Callback<UniteBean<List<PromotionBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<PromotionBean>>> call, Response<UniteBean<List<PromotionBean>>> response) {
                boolean code = false;
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                // Same refresh-and-retry flow as the methods above. There is no retry limit while
                // the server keeps reporting expiry.
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            list4Mobile(param, listener);
                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                    return;
                }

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
        Call<UniteBean<List<MainBannerUniteBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().listRotationChartVisiable4Mobile(OtherServiceRequestBodyUtils.getRequestBody(param));
        requestMap.put("listRotationChartVisiable4Mobile", call);
        call.enqueue(new Callback<UniteBean<List<MainBannerUniteBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<MainBannerUniteBean>>> call, Response<UniteBean<List<MainBannerUniteBean>>> response) {
                boolean code = false;
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                // Same refresh-and-retry flow. The map entry is replaced by the retried Call
                // rather than removed.
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            listRotationChartVisiable4Mobile(param, listener);
                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                    return;
                }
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
        Call<UniteBean<List<MainAdvanceUniteBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().listPopupPageVisiable4Mobile(OtherServiceRequestBodyUtils.getRequestBody(param));
        requestMap.put("listPopupPageVisiable4Mobile", call);
        call.enqueue(new Callback<UniteBean<List<MainAdvanceUniteBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<MainAdvanceUniteBean>>> call, Response<UniteBean<List<MainAdvanceUniteBean>>> response) {
                boolean code = false;
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                // Same refresh-and-retry flow as the methods above.
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            listPopupPageVisiable4Mobile(param, listener);
                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                    return;
                }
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
        // Like getActivityStateById, the param map is passed to the API directly rather than
        // converted to a request body.
        Call<UniteBean<Boolean>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi()
                        .houseHaveNonExamineVisitor(param);
        requestMap.put("houseHaveNonExamineVisitor", call);
        call.enqueue(new Callback<UniteBean<Boolean>>() {
            @Override
            public void onResponse(Call<UniteBean<Boolean>> call, Response<UniteBean<Boolean>> response) {
                boolean code = false;
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                // Expiry on either the HTTP status or the body code leads to a refresh and a full
                // rerun with the same map.
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            houseHaveNonExamineVisitor(param, listener);
                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                    return;
                }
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
        Call<UniteBean<List<KeeperUniteBean>>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryHouseKeeper(OtherServiceRequestBodyUtils.getRequestBody(param));
        requestMap.put("queryHouseKeeper", call);
        call.enqueue(new Callback<UniteBean<List<KeeperUniteBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<KeeperUniteBean>>> call, Response<UniteBean<List<KeeperUniteBean>>> response) {
                boolean code = false;
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                // Same refresh-and-retry flow as the methods above.
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            queryHouseKeeper(param, listener);
                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                    return;
                }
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
        Call<UniteBean<QueryProjectInfoUniteBean>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryProject(OtherServiceRequestBodyUtils.getRequestBody(param));
        requestMap.put("doQueryProject", call);
        call.enqueue(new Callback<UniteBean<QueryProjectInfoUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<QueryProjectInfoUniteBean>> call, Response<UniteBean<QueryProjectInfoUniteBean>> response) {
                boolean code = false;
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                // Same refresh-and-retry flow as the methods above.
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryProject(param, listener);
                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                    return;
                }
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
        Call<UniteBean<Object>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doBindUserHouseUnite(OtherServiceRequestBodyUtils.getRequestBody(param));
        requestMap.put("doBindUserHouseUnite", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean code = false;
                boolean b = Utils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    code = Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }
                // On expiry the bind request is sent again with the same parameters after the
                // refresh.
                if (b || code) {//token过期
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doBindUserHouseUnite(param, listener);
                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                    return;
                }
                requestOnResponse(response, listener);
                LogUtils.e("OtherHttpService:doBindUserHouseUnite", JSONUtils.toJson(response));
                requestMap.remove("doBindUserHouseUnite");
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                // A transport failure of the bind is reported once and not retried.
                requestOnFailure(listener);
                requestMap.remove("doBindUserHouseUnite");
            }
        });

    }
}
