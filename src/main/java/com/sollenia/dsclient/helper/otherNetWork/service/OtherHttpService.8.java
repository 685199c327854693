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
import com.sollenia.dsclient.model.data.CheckUserInfoBean;
import com.sollenia.dsclient.model.data.HouseDetailesSelectUniteBean;
import com.sollenia.dsclient.model.data.IdentifyUniteBean;
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean;
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean;
import com.sollenia.dsclient.model.data.WorkTicktUniteBean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 联体平台接口
 * 令牌过期时先刷新令牌，再重新发起请求
 */
public class OtherHttpService {

    /**
     * Calls in flight, keyed by method name. If a method is called again before its first call
     * finishes, the entry is replaced, so only the latest Call per name is held. Entries are
     * removed on a final response or a failure, but not when a token refresh is started.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();
    /**
     * 发送绑定消息提醒管家
     */
    public static void doSendBindMsgRemindKeeperManager(Object params, final OnDataResultListener2<ComoBody> listener){
        // The client is built through RetrofitHelper with the unite base URL read at call time. A
        // retry after a refresh therefore uses whatever URL is current then.
        Call<UniteBean<ComoBody>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doSendBindMsgRemindKeeperManager(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        // The call is registered before enqueue so the entry exists by the time either callback
        // can remove it.
        requestMap.put("doSendBindMsgRemindKeeperManager", call);
        call.enqueue(new Callback<UniteBean<ComoBody>>() {
            @Override
            public void onResponse(Call<UniteBean<ComoBody>> call, Response<UniteBean<ComoBody>> response) {
                // Token expiry is tested twice, once on the HTTP status and once on the code
                // inside the body. An expired token reported either way leads to a refresh instead
                // of a result.
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    // The request is not answered here. The listener only hears back after the
                    // refresh succeeds and the re-issued call completes.
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            // The retry goes back through this same method. It builds a fresh
                            // Call, overwrites the map entry and runs the same expiry check again,
                            // so a second expired reply triggers a second refresh. The same params
                            // object is turned into a body again, so changes made to it in the
                            // meantime are sent.
                            doSendBindMsgRemindKeeperManager(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {

                        }
                    });
                }else {
                    // Every reply not judged expired goes to requestOnResponse as it is, including
                    // HTTP error statuses and non-success body codes.
                    requestOnResponse(response, listener);
                    LogUtils.e("OtherHttpService:doSendBindMsg", JSONUtils.toJson(response));
                    // The entry is removed after the listener has been handled, and only in this
                    // non-refresh branch.
                    requestMap.remove("doSendBindMsgRemindKeeperManager");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<ComoBody>> call, Throwable t) {
                // Network and conversion errors arrive here. No token check is made on this path,
                // so they are never retried.
                requestOnFailure(listener);
                requestMap.remove("doSendBindMsgRemindKeeperManager");
            }
        });
    }

    /**
     * 查询房屋基本信息
     */
    public static void doQueryHouseBaseInfo(Object params, final OnDataResultListener2<HouseDetailesSelectUniteBean> listener){
        Call<UniteBean<HouseDetailesSelectUniteBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryHouseBaseInfo(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryHouseBaseInfo", call);
        call.enqueue(new Callback<UniteBean<HouseDetailesSelectUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<HouseDetailesSelectUniteBean>> call, Response<UniteBean<HouseDetailesSelectUniteBean>> response) {
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryHouseBaseInfo(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {

                        }
                    });
                }else {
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
        Call<UniteBean<IdentifyUniteBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().perfectUserInfo(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("perfectUserInfo", call);
        call.enqueue(new Callback<UniteBean<IdentifyUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<IdentifyUniteBean>> call, Response<UniteBean<IdentifyUniteBean>> response) {
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            perfectUserInfo(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {

                        }
                    });
                }else {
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
        Call<UniteBean<CheckUserInfoBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().checkUserInfo(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("checkUserInfo", call);
        call.enqueue(new Callback<UniteBean<CheckUserInfoBean>>() {
            @Override
            public void onResponse(Call<UniteBean<CheckUserInfoBean>> call, Response<UniteBean<CheckUserInfoBean>> response) {
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            checkUserInfo(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {

                        }
                    });
                }else {
                    requestOnResponse(response, listener);
                    // Only the body is logged here, while most other calls log the whole Response.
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
        Call<UniteBean<List<SekectUserBindHouseInfoUniteBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryUserHouseBindInfo(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryUserHouseBindInfo", call);
        call.enqueue(new Callback<UniteBean<List<SekectUserBindHouseInfoUniteBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<SekectUserBindHouseInfoUniteBean>>> call, Response<UniteBean<List<SekectUserBindHouseInfoUniteBean>>> response) {
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryUserHouseBindInfo(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {

                        }
                    });
                }else {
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
        Call<UniteBean<ComoBody>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doBindMainUserHouse(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doBindMainUserHouse", call);
        call.enqueue(new Callback<UniteBean<ComoBody>>() {
            @Override
            public void onResponse(Call<UniteBean<ComoBody>> call, Response<UniteBean<ComoBody>> response) {
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doBindMainUserHouse(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {

                        }
                    });
                }else {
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
        Call<UniteBean<String>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryScored(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryScored", call);
        call.enqueue(new Callback<UniteBean<String>>() {
            @Override
            public void onResponse(Call<UniteBean<String>> call, Response<UniteBean<String>> response) {
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            doQueryScored(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {

                        }
                    });
                }else {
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
        // Unlike the other calls, the map is handed to the API as it is rather than turned into a
        // body by OtherServiceRequestBodyUtils.
        Call<UniteBean<Boolean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().searchHouseKeeperMonthInfo(
                params);
        requestMap.put("searchHouseKeeperMonthInfo", call);
        call.enqueue(new Callback<UniteBean<Boolean>>() {
            @Override
            public void onResponse(Call<UniteBean<Boolean>> call, Response<UniteBean<Boolean>> response) {
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            // The retry reuses the same HashMap instance, so entries changed since
                            // the first attempt are what gets sent.
                            searchHouseKeeperMonthInfo(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {

                        }
                    });
                }else {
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
        Call<UniteBean<String>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().houseKeeperBuriedPointSave(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("houseKeeperBuriedPointSave", call);
        call.enqueue(new Callback<UniteBean<String>>() {
            @Override
            public void onResponse(Call<UniteBean<String>> call, Response<UniteBean<String>> response) {
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            houseKeeperBuriedPointSave(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {

                        }
                    });
                }else {
                    // This call alone judges the result itself. Only a body whose code is exactly
                    // 200 counts as success. A null listener, null response or null body falls to
                    // the failure branch.
                    if(null != listener && null != response && null != response.body() && response.body().getCode() == 200){
                        listener.onSuccess(response.body().getData(), response.body().getCode());
                    }else {
                        // On failure the listener gets an empty message and a null second
                        // argument.
                        if(null != listener) listener.onFail("", null);
                    }
                    // requestOnResponse still runs after the branch above, with the same response
                    // and listener.
                    requestOnResponse(response, listener);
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
        Call<UniteBean<WorkTicktUniteBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().workTicket(
                OtherServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("workTicket", call);
        call.enqueue(new Callback<UniteBean<WorkTicktUniteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<WorkTicktUniteBean>> call, Response<UniteBean<WorkTicktUniteBean>> response) {
                if(Utils.INSTANCE.checkTokenIsOverTime(response.code()) ||
                        (null != response && null != response.body() && Utils.INSTANCE.checkTokenIsOverTime(response.body().getCode()))){
                    uniteRefreshToken(new OnDataResultListener<UniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(UniteUserAccessTokenBean data) {
                            workTicket(params, listener);
                        }

                        @Override
                        public void onFail(String msg) {

                        }
                    });
                }else {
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


}
