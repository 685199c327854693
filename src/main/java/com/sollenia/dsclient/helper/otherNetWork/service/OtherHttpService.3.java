package com.sollenia.dsclient.helper.otherNetWork.service;

import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.helper.Constants;
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener;
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2;
import com.sollenia.dsclient.helper.otherNetWork.OtherServiceRequestBodyUtils;
import com.sollenia.dsclient.helper.otherNetWork.RetrofitHelper;
import com.sollenia.dsclient.helper.otherNetWork.UniteBean;
import com.sollenia.dsclient.helper.utils.JSONUtils;
import com.sollenia.dsclient.helper.utils.MemCache;
import com.sollenia.dsclient.helper.utils.PrefsUtils;
import com.sollenia.dsclient.helper.utils.Utils;
import com.sollenia.dsclient.model.data.ChangePhoneBean;
import com.sollenia.dsclient.model.data.HouseAuditNum;
import com.sollenia.dsclient.model.data.HouseDetailList;
import com.sollenia.dsclient.model.data.MineCenterUrl;
import com.sollenia.dsclient.model.data.MineHouseNewListUniteBean;
import com.sollenia.dsclient.model.data.MineHouseUniteBean;
import com.sollenia.dsclient.model.data.PhoenCodeBean;
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean;
import com.sollenia.dsclient.model.data.UserHouse;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherHttpService {
    /**
     * Holds the pending call for each request under its method name, so a second call of the same
     * method replaces the earlier entry. Each entry is removed when its callback finishes, except
     * where noted below.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();


    //更改手机号
    public static void getChangePhoneCode(String phone, final OnDataResultListener2<PhoenCodeBean> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // Every request here goes to the current unite base URL with the "REQUEST_URL_TYPE_UNITE"
        // type, and the params map becomes the request body.
        Call<UniteBean<PhoenCodeBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getChangePhoneCode(OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("getChangePhoneCode", call);
        call.enqueue(new Callback<UniteBean<PhoenCodeBean>>() {
            @Override
            public void onResponse(Call<UniteBean<PhoenCodeBean>> call, Response<UniteBean<PhoenCodeBean>> response) {
                LogUtils.e("OtherHttpService:getChangePhoneCode", JSONUtils.toJson(response));
                // A request counts as token-expired if either the HTTP status or the code inside
                // the body passes checkTokenIsOverTime. Both checks are needed because either one
                // can carry the signal.
                boolean isTokenOverTime=Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isTokenOverTime2=(response!=null&&response.body()!=null&&Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                // On expiry, no listener method is called here. The request is sent again with the
                // same arguments only after the refresh reports success. On that path the
                // requestMap entry stays until the new call's put replaces it.
                if(isTokenOverTime||isTokenOverTime2){//token过期
                    // Refresh failure is ignored, so in that case the original listener receives
                    // no callback at all.
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            getChangePhoneCode(phone,listener);
                        }
                        @Override
                        public void onFail(String msg) {
                        }
                    });
                    // Returning here skips both the listener and the requestMap cleanup for this
                    // call. The retried call does both itself.
                    return;
                }
                // Success means the body's own code is 200, not the HTTP status. A 2xx response
                // whose body carries another code still goes to onFail.
                if (listener != null && response != null && response.body() != null&&response.body().getCode()==200) {
                    listener.onSuccess(response.body().getData(),response.body().getCode());
                } else if(listener != null && response.body()!= null){
                    listener.onFail(response.body().getMsg(),response.body().getCode());
                }else if (listener != null) {
                    listener.onFail("未知错误",-1);
                }
                requestMap.remove("getChangePhoneCode");
            }

            @Override
            public void onFailure(Call<UniteBean<PhoenCodeBean>> call, Throwable t) {
                // On a transport failure no server code exists, so the code argument is null.
                if (listener != null) listener.onFail("网络异常",null);
                requestMap.remove("getChangePhoneCode");
            }
        });
    }
    /**
     * Submits the code from getChangePhoneCode together with the phone number. Unlike
     * getChangePhoneCode, every non-200 result reaches onFail with an empty message and a null
     * code, so the server's message is not passed on.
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
                boolean isTokenOverTime=Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isTokenOverTime2=(response!=null&&response.body()!=null&&Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if(isTokenOverTime||isTokenOverTime2){//token过期
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            changePhone(code,phone,listener);
                        }
                        @Override
                        public void onFail(String msg) {
                        }
                    });
                    return;
                }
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
     * Looks up one house record for the project id stored in preferences. An empty id is sent if
     * none was saved. This listener takes only a message on failure and no code.
     */
    public static void doQueryHouseUserDefaultOne(final OnDataResultListener<UserHouse.Body> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("projectId", PrefsUtils.getInstance().getString("project_id", ""));
        Call<UniteBean<UserHouse.Body>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryHouseUserDefaultOne(OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryHouseUserDefaultOne", call);
        call.enqueue(new Callback<UniteBean<UserHouse.Body>>() {
            @Override
            public void onResponse(Call<UniteBean<UserHouse.Body>> call, Response<UniteBean<UserHouse.Body>> response) {
                boolean isTokenOverTime=Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isTokenOverTime2=(response!=null&&response.body()!=null&&Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if(isTokenOverTime||isTokenOverTime2){//token过期
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryHouseUserDefaultOne(listener);
                        }
                        @Override
                        public void onFail(String msg) {
                        }
                    });
                    return;
                }
                if (listener != null && response != null && response.body() != null&&response.body().getCode()==200) {
                    listener.onSuccess(response.body().getData());
                } else if (listener != null)
                    listener.onFail("");
                // Logging comes after the listener here, so a listener that throws stops the log
                // line and the requestMap cleanup.
                LogUtils.e("OtherHttpService:doQueryHouseUserDefaultOne", JSONUtils.toJson(response));
                requestMap.remove("doQueryHouseUserDefaultOne");
            }

            @Override
            public void onFailure(Call<UniteBean<UserHouse.Body>> call, Throwable t) {
                if (listener != null) listener.onFail("网络异常");
                requestMap.remove("doQueryHouseUserDefaultOne");
            }
        });
    }
    public static void doQueryHouseUserList(final OnDataResultListener2<MineHouseUniteBean> listener) {
        HashMap<String, Object> params = new HashMap<>();
        // Fixed values sent on every call. Nothing here depends on the caller.
        params.put("status", 2);
        params.put("size", 2);
        Call<UniteBean<MineHouseUniteBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryHouseUserList(OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryHouseUserList", call);
        call.enqueue(new Callback<UniteBean<MineHouseUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<MineHouseUniteBean>> call, Response<UniteBean<MineHouseUniteBean>> response) {
                LogUtils.e("OtherHttpService:doQueryHouseUserList", JSONUtils.toJson(response));
                boolean isTokenOverTime=Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isTokenOverTime2=(response!=null&&response.body()!=null&&Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if(isTokenOverTime||isTokenOverTime2){//token过期
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryHouseUserList(listener);
                        }
                        @Override
                        public void onFail(String msg) {
                        }
                    });
                    return;
                }
                // Unlike the other list queries, this one does not test the body code. Any
                // response with a body goes to onSuccess, which receives the code so the caller
                // can decide.
                if (listener != null && response != null && response.body() != null) {
                    listener.onSuccess(response.body().getData(),response.body().getCode());
                } else {
                    if (listener != null) listener.onFail("",null);
                    requestMap.remove("doQueryHouseUserList");
                }
            }
            @Override
            public void onFailure(Call<UniteBean<MineHouseUniteBean>> call, Throwable t) {
                if (listener != null) listener.onFail("网络异常",null );
                requestMap.remove("doQueryHouseUserList");
            }
        });
    }
    public static void doQueryH5Url(final OnDataResultListener2<MineCenterUrl.Body> listener) {
        HashMap<String, Object> params = new HashMap<>();
        // Falls back to an empty user id when no user info or body is cached, so the request is
        // still sent.
        params.put("userId", MemCache.INSTANCE.getUserInfo() != null && MemCache.INSTANCE.getUserInfo().getBody() != null ? MemCache.INSTANCE.getUserInfo().getBody().getUserId() : "");
        // Project, house and building ids come from preferences and default to empty strings if
        // never stored.
        params.put("projectId", PrefsUtils.getInstance().getString("project_id", ""));
        params.put("houseId", PrefsUtils.getInstance().getString("house_id", ""));
        params.put("buildingId", PrefsUtils.getInstance().getString("building_id", ""));
        Call<UniteBean<MineCenterUrl.Body>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryH5Url(OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryH5Url", call);
        call.enqueue(new Callback<UniteBean<MineCenterUrl.Body>>() {
            @Override
            public void onResponse(Call<UniteBean<MineCenterUrl.Body>> call, Response<UniteBean<MineCenterUrl.Body>> response) {
                boolean isTokenOverTime=Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isTokenOverTime2=(response!=null&&response.body()!=null&&Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if(isTokenOverTime||isTokenOverTime2){//token过期
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryH5Url(listener);
                        }
                        @Override
                        public void onFail(String msg) {
                        }
                    });
                    return;
                }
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

    /**
     * Sends the caller's map unchanged. The same map is reused if the request is retried after a
     * token refresh.
     */
    public static void doQueryHouseUserV2(HashMap<String, Object> params, final OnDataResultListener2<HouseDetailList.Body> listener) {
        Call<UniteBean<HouseDetailList.Body>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryHouseUserV2(OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryHouseUserV2", call);
        call.enqueue(new Callback<UniteBean<HouseDetailList.Body>>() {
            @Override
            public void onResponse(Call<UniteBean<HouseDetailList.Body>> call, Response<UniteBean<HouseDetailList.Body>> response) {
                boolean isTokenOverTime=Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isTokenOverTime2=(response!=null&&response.body()!=null&&Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if(isTokenOverTime||isTokenOverTime2){//token过期
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryHouseUserV2(params,listener);
                        }
                        @Override
                        public void onFail(String msg) {
                        }
                    });
                    return;
                }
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
        // This writes into the caller's map, so any "size" the caller set is replaced with 1000.
        // The same map object is sent again if the request is retried after a token refresh.
        params.put("size", 1000);
        Call<UniteBean<MineHouseNewListUniteBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryHouseUserListV2(OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryHouseUserListV2", call);
        call.enqueue(new Callback<UniteBean<MineHouseNewListUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<MineHouseNewListUniteBean>> call, Response<UniteBean<MineHouseNewListUniteBean>> response) {
                boolean isTokenOverTime=Utils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isTokenOverTime2=(response!=null&&response.body()!=null&&Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if(isTokenOverTime||isTokenOverTime2){//token过期
                    OtherHttpService.uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryHouseUserListV2(params,listener);
                        }
                        @Override
                        public void onFail(String msg) {
                        }
                    });
                    return;
                }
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
    /**
     * Fire-and-forget: there is no listener, so the result is only logged. There is no
     * token-expiry handling either, so an expired token is not refreshed and the call is not
     * retried.
     */
    public static void doQueryHouseUserCheckNum(HashMap<String, Object> params) {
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
}
