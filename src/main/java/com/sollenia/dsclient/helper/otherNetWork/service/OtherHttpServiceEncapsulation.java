/*
 * Runs each backend request only after a unified access token is available: every public method
 * except list4Mobile first calls mshToUniteEncapsulation, which either proceeds at once when
 * MemCache already holds a non-empty access token or first requests one through
 * OtherHttpService.mshToUnite. Control then reaches the matching OtherHttpService call inside the
 * success callback, which passes the caller's arguments and listener on as they are, so the result
 * goes straight to the caller. If the token request fails, its message reaches the caller's
 * onFail, with a null code wherever the listener accepts one. The only shared state used is the
 * token held in MemCache.INSTANCE, and this class stores nothing between calls.
 */
package com.sollenia.dsclient.helper.otherNetWork.service;

import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.helper.otherNetWork.ComoBody;
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener;
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2;
import com.sollenia.dsclient.helper.otherNetWork.Potest;
import com.sollenia.dsclient.helper.utils.MemCache;
import com.sollenia.dsclient.model.data.ActivitiesDetailesTableInfoBean;
import com.sollenia.dsclient.model.data.ActivitiesDetailesUniteBean;
import com.sollenia.dsclient.model.data.ActivitiesShowDetailesInfoBean;
import com.sollenia.dsclient.model.data.ActivitiesUniteBean;
import com.sollenia.dsclient.model.data.ChangePhoneBean;
import com.sollenia.dsclient.model.data.CheckUserInfoBean;
import com.sollenia.dsclient.model.data.CommonBeanDTO;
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
import com.sollenia.dsclient.model.data.RunNews;
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean;
import com.sollenia.dsclient.model.data.SelectUserHouseAndUserIdentifyBean;
import com.sollenia.dsclient.model.data.SplashUniteBean;
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean;
import com.sollenia.dsclient.model.data.UserHouse;
import com.sollenia.dsclient.model.data.UserInfo;
import com.sollenia.dsclient.model.data.WeeklyListBean;
import com.sollenia.dsclient.model.data.WorkTicketNewBean;
import com.sollenia.dsclient.model.data.WorkTicktUniteBean;
import com.sollenia.dsclient.view.util.TextUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Holds only static methods and no instance state; callers use it in front of OtherHttpService so
 * that each request is preceded by the token step. Every method is void, so results and errors
 * come back only through the listener the caller supplied.
 */
public class OtherHttpServiceEncapsulation {
    /**
     * Prefix for the LogUtils message written when a cached token is reused.
     */
    private static final String TAG = "OtherHttpServiceEncapsulation:";

    /**
     * Has two paths. With a cached token, success() runs synchronously, so the wrapped request is
     * issued before the public method returns. Without one, success() runs later from the
     * mshToUnite callback, on whatever thread OtherHttpService delivers it, and the outcome of
     * that request is relayed as success() or fail(). Callers of the public methods therefore
     * cannot assume the request has started when the method returns.
     */
    private static void mshToUniteEncapsulation(final OtherHttpServiceEncapsulationInterface lis){
        // Only presence is tested: a null token object, or an access token for which
        // TextUtils.isEmpty is true, triggers a fresh token request, while any other value is
        // reused with no further check. The getter is called twice, and the short-circuit || means
        // the second call runs only when the first returned non-null.
        if (MemCache.INSTANCE.getUserUniteTokenInfo()==null||TextUtils.isEmpty(MemCache.INSTANCE.getUserUniteTokenInfo().getAccessToken())){
            // Nothing here merges overlapping calls: if several public methods run while no token
            // is cached, each issues its own mshToUnite request and continues independently when
            // its own callback arrives.
            OtherHttpService.mshToUnite(new OnDataResultListener<UniteUserAccessTokenBean>() {
                @Override
                public void onSuccess(UniteUserAccessTokenBean value) {
                    // The returned token bean is not read here; only the fact of success is passed
                    // on.
                    if (lis!=null){
                        lis.success();
                    }
                }

                @Override
                public void onFail(String s) {
                    // The code is always null on this path because the single-argument onFail of
                    // OnDataResultListener carries only a message. Every public wrapper forwards
                    // that null to its caller's onFail(s, code), so a caller that switches on the
                    // code must handle null.
                    if (lis!=null){
                        lis.fail(s,null);
                    }
                }
            });
        }else {
            // Reached whenever a non-empty token is already cached; the message records presence
            // only, not the token value, and is written at error level through LogUtils.e.
            LogUtils.e(TAG,"MemCache.userUniteTokenInfo.accessToken: present");
            // The null checks on lis in this method never fire for the public methods, which
            // always pass a new anonymous instance; they only guard a direct call with null.
            if (lis!=null){
                lis.success();
            }
        }
    }


    /**查询用户的绑定房屋列表
     * @param lis
     */
    public static void doQueryHouseUserListEncapsulation(final OnDataResultListener2<MineHouseUniteBean> lis){
        // Takes no request parameters: once the token step succeeds, doQueryHouseUserList receives
        // only the listener, so nothing about this request can be shaped by the caller.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.doQueryHouseUserList(lis);
            }

            @Override
            public void fail(String s, Integer code) {
                // lis is dereferenced without a null check, so a null listener throws here when
                // the token step fails, while on the success path it is handed to OtherHttpService
                // as is; the same holds for every wrapper below.
                lis.onFail(s,code);
            }
        });
    }

    /**查询H5链接地址
     * @param lis
     */
    public static void getdoQueryH5UrltEncapsulation(final OnDataResultListener2<MineCenterUrl.Body> lis){
        // Like the house list query, this passes no parameters; the listener is typed on the
        // nested MineCenterUrl.Body rather than on the whole response bean.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.doQueryH5Url(lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**房屋绑定查询个人信息
     * @param maps
     * @param lis
     */
    public static void doQueryHouseUserV2Encapsulation(final HashMap<String,Object>maps, final OnDataResultListener2<HouseDetailList.Body> lis){
        // maps is captured by the anonymous callback and read only when success() runs; on the
        // deferred path the map is read at that later moment, so changes the caller makes after
        // this method returns can reach the request.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.doQueryHouseUserV2(maps,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }




    /**
     * 根据用户id查询用户绑定的房屋信息增加分页
     *
     * @param obj
     * @param lis
     */
    public static void doQueryHouseUserListV2Encapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<MineHouseNewListUniteBean> lis) {
        // Any paging values the caller put in obj are passed through untouched; this class neither
        // adds nor checks keys.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.doQueryHouseUserListV2(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * 查询用户信息绑定标识
     *
     * @param  maps
     * @param lis
     */
    public static void  userInformationBindFlag(final HashMap<String, Object> maps, final OnDataResultListener2<SelectUserHouseAndUserIdentifyBean> lis) {
        // Shares its map and result types with gongdanhouyetanchuang below; the two differ only in
        // which OtherHttpService method the success callback calls.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.userInformationBindFlag(maps,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**工单提醒弹窗
     * @param maps
     * @param lis
     */
    public static void  gongdanhouyetanchuang(final HashMap<String, Object> maps, final OnDataResultListener2<SelectUserHouseAndUserIdentifyBean> lis) {
        // Same parameter and listener types as userInformationBindFlag, so passing a call site to
        // the wrong one of the two still compiles; the backend method named inside success() is
        // the only difference.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.gongdanhouyetanchuang(maps,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }


    /**
     * @param obj
     * @param lis
     * 房屋认证操作
     */
    public static void doEditHouseUserEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<ComoBody> lis) {
        // A write request: when the token step fails, nothing is sent and the caller sees only the
        // token failure message, so a retry has to go through this method again to re-run the
        // token check.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.doEditHouseUser(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**滚动公告第三方数据获取
     * @param obj
     * @param lis
     */
    public static void listAnnouncementVisiable4MobileEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<NoticeUniteBean> lis) {
        // The token is checked on every call, so repeated calls repeat only the MemCache lookup
        // while a token stays cached, not the token request.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.listAnnouncementVisiable4Mobile(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**活动分页列表
     * @param obj
     * @param lis
     */
    public static void listActivityEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<ActivitiesUniteBean> lis) {
        // Whatever listActivity delivers reaches lis directly; this wrapper never sees the result,
        // only the outcome of the token step.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.listActivity(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**获取房屋估价趋势
     * @param obj
     * @param lis
     */
    public static void getHouseAverageValue(final HashMap<String, Object> obj, final OnDataResultListener2<HouseAverageValueBean> lis) {
        // A failure before the request because no token could be obtained, and a failure of
        // getHouseAverageValue itself, both land on lis.onFail; for the former the code is null.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getHouseAverageValue(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }
    /**首页数据
     * @param obj
     * @param lis
     */
    public static void getshouye(final HashMap<String, Object> obj, final OnDataResultListener2<Potest> lis) {
        // The wrapper does not depend on the Potest type; it only relays the listener that
        // getshouye accepts.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getshouye(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }
    /**积分积分服务接口
     * @param obj
     * @param lis
     */
    public static void getJifendian(final HashMap<String, Object> obj, final OnDataResultListener2<Integral> lis) {
        // If the token request fails, OtherHttpService.getJifendian is never called and obj is
        // never read.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getJifendian(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**查询状态
     * @param obj
     * @param lis
     */
    public static void getState(final HashMap<String, Object> obj, final OnDataResultListener2<Object> lis) {
        // Typed with Object, so the caller receives whatever getState produces and must cast it
        // itself; the compiler cannot check that cast.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getState(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**获取跑马灯
     * @param obj
     * @param lis
     */
    public static void getGunlb(final HashMap<String, Object> obj, final OnDataResultListener2<List<RunNews>> lis) {
        // The List<RunNews> produced by getGunlb is passed on without filtering or copying by this
        // wrapper.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getGunlb(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**查询滚动日期
     * @param obj
     * @param lis
     */
    public static void queryRollingDate(final HashMap<String, Object> obj, final OnDataResultListener2<List<NewMainsBean>> lis) {
        // Relays the List<NewMainsBean> that queryRollingDate produces; the element type is taken
        // from the RequestBean package as it stands.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.queryRollingDate(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**积分升级埋点
     * @param obj
     * @param lis
     */
    public static void getintegralUpgradeBuriedPoin(final HashMap<String, Object> obj, final OnDataResultListener2<Object> lis) {
        // Typed Object; when the token step fails the event is neither sent nor queued, since this
        // class keeps no retry state.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getintegralUpgradeBuriedPoin(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**查询推荐码
     * @param obj
     * @param lis
     */
    public static void getNovite(final HashMap<String, Object> obj, final OnDataResultListener2<Object> lis) {
        // Object-typed like getState; any check of the returned value's shape belongs to the
        // caller.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getNovite(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**人脸检测
     * @param obj
     * @param lis
     */
    public static void getfaceDetection(final HashMap<String, Object> obj, final OnDataResultListener2<Object> lis) {
        // Everything the request needs must already be in obj; the wrapper adds no fields and
        // merges nothing from MemCache into the map.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getfaceDetection(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }
    /**
     * 周刊分页数据
     * @param obj
     * @param lis
     */
    public static void queryPageList4C(final HashMap<String, Object> obj, final OnDataResultListener2<WeeklyListBean> lis) {
        // Returns a WeeklyListBean for the page described by obj; the wrapper sets no bounds on
        // page values and passes them as given.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.queryPageList4C(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }
    /**
     * 周刊详情
     * @param obj
     * @param lis
     */
    public static void queryContentHistoryAndPlan(final HashMap<String, Object> obj, final OnDataResultListener2<List<JiashuDean>> lis) {
        // The List<JiashuDean> arrives straight from OtherHttpService; the element type is used as
        // it stands.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.queryContentHistoryAndPlan(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * 查询房屋收费面积
     * @param obj
     * @param lis
     */
    public static void getHouseChargeArea(final HashMap<String, Object> obj, final OnDataResultListener2<HouseChargeAreaBean> lis) {
        // Parallel to getHouseScore below: same map type, different result bean and backend
        // method, so the two can run side by side, each with its own token check.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getHouseChargeArea(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * 查询房屋评分
     * @param obj
     * @param lis
     */
    public static void getHouseScore(final HashMap<String, Object> obj, final OnDataResultListener2<HouseScoreBean> lis) {
        // Runs independently of getHouseChargeArea; if both start with no token cached, neither
        // waits for the other's token request.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getHouseScore(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * 首页引导页
     * @param obj
     * @param lis
     */
    public static void showGuide(final HashMap<String, Object> obj, final OnDataResultListener2<Boolean> lis) {
        // Boolean result; when the token step fails the caller receives onFail rather than false,
        // so any default for this decision has to be chosen in the caller's failure handler.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.showGuide(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * 查询是否显示红伞
     * @param obj
     * @param lis
     */
    public static void showredUmbrella(final HashMap<String, Object> obj, final OnDataResultListener2<Boolean> lis) {
        // Same Boolean pattern as showGuide; a failure caused by the token step arrives only
        // through onFail with a null code.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.showredUmbrella(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**根据id查询活动详情列表信息
     * @param obj
     * @param lis
     */
    public static void getActivityDetilsByIdEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<ActivitiesDetailesUniteBean> lis) {
        // Example with no token cached: the caller calls this, mshToUnite is requested, its
        // onSuccess calls success() here, which calls getActivityDetilsById(obj, lis), and the
        // details bean then reaches lis without passing back through this class.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getActivityDetilsById(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**根据活动Id查询活动是否已经报名
     * @param obj
     * @param lis
     */
    public static void getActivityQuotaStatusEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<Integer> lis) {
        // The Integer result and the Integer error code are separate channels: a null code in
        // onFail comes from the token step, not from this status value.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getActivityQuotaStatus(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**根据活动id获取报名表各选项
     * @param obj
     * @param lis
     */
    public static void getRegistrationFormStructByIdEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<List<ActivitiesDetailesTableInfoBean>> lis) {
        // Paired with the V2 method below: both share the same doc text and types, but this one
        // calls getRegistrationFormStructById and the other getRegistrationFormStructByIdV2, so
        // the choice rests on the backend method, not the signature.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getRegistrationFormStructById(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**根据活动id获取报名表各选项
     * @param obj
     * @param lis
     */
    public static void getRegistrationFormStructByIdEncapsulationV2(final HashMap<String, Object> obj, final OnDataResultListener2<List<ActivitiesDetailesTableInfoBean>> lis) {
        // Differs from the method above only in calling the V2 backend method; the token step is
        // identical.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getRegistrationFormStructByIdV2(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**报名
     * @param obj
     * @param lis
     */
    public static void saveRegistrationActivityDataEncapsulation(final Object obj, final OnDataResultListener2<Object> lis) {
        // Accepts any Object rather than a HashMap, so the request body type is not checked here;
        // the caller must pass whatever saveRegistrationActivityData accepts.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.saveRegistrationActivityData(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**取消报名
     * @param obj
     * @param lis
     */
    public static void saveWithoutRegistrationActivityData(final HashMap<String, Object> obj, final OnDataResultListener2<Object> lis) {
        // Despite lacking the Encapsulation suffix, this still goes through the token step, as
        // every method except list4Mobile does.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.saveWithoutRegistrationActivityData(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**根据活动id查询活动的报名表
     * @param obj
     * @param lis
     */
    public static void getRegistrationFormsByIdEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<ActivitiesShowDetailesInfoBean> lis) {
        // Returns ActivitiesShowDetailesInfoBean; the wrapper adds nothing to obj, so obj must
        // already carry whatever getRegistrationFormsById needs.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getRegistrationFormsById(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**房屋绑定审核通过
     * @param obj
     * @param lis
     */
    public static void acceptHouseBindingAuditEncapsulation(final Object obj, final OnDataResultListener2<Integer> lis) {
        // Object parameter and Integer result, while refusedHouseBindingAuditEncapsulation below
        // returns Object; the two audit outcomes differ in result type.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.acceptHouseBindingAudit(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**房屋绑定审核不通过
     * @param obj
     * @param lis
     */
    public static void refusedHouseBindingAuditEncapsulation(final Object obj, final OnDataResultListener2<Object> lis) {
        // When the token step fails, the refusal is not sent; the caller must call this wrapper
        // again for it to reach the backend.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.refusedHouseBindingAudit(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * Logout also requires a token first: with nothing cached, it requests one before calling
     * OtherHttpService.logout. This class does not clear MemCache afterwards, so any token reset
     * belongs to OtherHttpService or the caller.
     */
    public static void logoutEncapsulation(final Object obj, final OnDataResultListener2<ComoBody> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.logout(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**根据id 判断活动的状态
     * @param obj
     * @param lis
     */
    public static void getActivityStateByIdEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<String> lis){
        // String-typed result from getActivityStateById, passed through unparsed.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getActivityStateById(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * Waits for the token step like the other list calls; whenever nothing is cached, a token
     * request runs before the launch page list is fetched.
     */
    public static void listLaunchPageVisiable4MobileEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<List<SplashUniteBean>> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.listLaunchPageVisiable4Mobile(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * ListTotalBean is delivered as listTotal produces it, after the token step.
     */
    public static void listTotal(final HashMap<String, Object> obj, final OnDataResultListener2<ListTotalBean> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.listTotal(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * The only method that skips mshToUniteEncapsulation: it calls OtherHttpService.list4Mobile at
     * once, so the request is issued synchronously whatever the token state, and no token request
     * is ever started from here. Adding the token step would move it onto the deferred path when
     * no token is cached.
     */
    public static void list4Mobile(final HashMap<String, Object> obj, final OnDataResultListener2<List<PromotionBean>> lis) {
        OtherHttpService.list4Mobile(obj,lis);
    }

    /**
     * Unlike list4Mobile just above, this waits for a token, so when both are started together
     * their results can arrive in either order.
     */
    public static void listRotationChartVisiable4MobileEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<List<MainBannerUniteBean>> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.listRotationChartVisiable4Mobile(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * Each of these list methods runs its own token check: calling the launch page, rotation chart
     * and popup lists in a row with no token cached sends three token requests.
     */
    public static void listPopupPageVisiable4MobileEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<List<MainAdvanceUniteBean>> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.listPopupPageVisiable4Mobile(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**查询是否有未审核的访客
     * @param obj
     * @param lis
     */
    public static void houseHaveNonExamineVisitorEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<Boolean> lis) {
        // Boolean-typed like showGuide and relayed as received; obj is read only once success()
        // runs.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.houseHaveNonExamineVisitor(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**查询管家信息
     * @param obj
     * @param lis
     */
    public static void queryHouseKeeperEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<List<KeeperUniteBean>> lis) {
        // The List<KeeperUniteBean> is passed through; the wrapper does not filter or sort it.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.queryHouseKeeper(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * QueryProjectInfoUniteBean comes back through lis, and obj is forwarded as given.
     */
    public static void doQueryProjectEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<QueryProjectInfoUniteBean> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.doQueryProject(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**房屋绑定接口
     * @param obj
     * @param lis
     */
    public static void doBindUserHouseUniteEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<Object> lis) {
        // Binding write gated on the token: if the token request fails, no bind is attempted and
        // onFail receives the token message, which the caller can tell apart from a bind error
        // only by its null code.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.doBindUserHouseUnite(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**管家绑定审核提醒
     * @param obj
     * @param lis
     */
    public static void doSendBindMsgRemindKeeperManagerEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<ComoBody> lis) {
        // ComoBody result; calling this twice sends two requests, since nothing here suppresses
        // repeats.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.doSendBindMsgRemindKeeperManager(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**查询房屋详情
     * @param obj
     * @param lis
     */
    public static void doQueryHouseBaseInfoEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<HouseDetailesSelectUniteBean> lis) {
        // The HouseDetailesSelectUniteBean arrives directly from doQueryHouseBaseInfo; the wrapper
        // never touches it.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.doQueryHouseBaseInfo(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**完善用户信息
     * @param obj
     * @param lis
     */
    public static void perfectUserInfoEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<IdentifyUniteBean> lis) {
        // Write of user details; the same map object is read when the deferred success() runs, so
        // it should be filled completely before the call.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.perfectUserInfo(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**校验用户信息用以核查
     * @param obj
     * @param lis
     */
    public static void checkUserInfoEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<CheckUserInfoBean> lis) {
        // Shares the token step with perfectUserInfoEncapsulation: running this check and then
        // that update reuses the token cached by the first call for the second.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.checkUserInfo(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**查询用户房屋绑定信息
     * @param obj
     * @param lis
     */
    public static void doQueryUserHouseBindInfoEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<List<SekectUserBindHouseInfoUniteBean>> lis) {
        // Returns the List<SekectUserBindHouseInfoUniteBean> straight from
        // doQueryUserHouseBindInfo.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.doQueryUserHouseBindInfo(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**申请人将自己的信息绑定到房屋上
     * @param obj
     * @param lis
     */
    public static void doBindMainUserHouseEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<ComoBody> lis) {
        // Gated like doBindUserHouseUniteEncapsulation, but calls a different OtherHttpService
        // method and returns ComoBody instead of Object.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.doBindMainUserHouse(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * String result from doQueryScored passed through unparsed; any numeric conversion is the
     * caller's job and can fail there, not here.
     */
    public static void doQueryScoredEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<String> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.doQueryScored(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }


    /**
     * 查询分配房管家信息
     * @param obj
     * @param lis
     */
    public static  void searchHouseKeeperMonthInfoEncapsulation(final HashMap<String, Object> obj,final OnDataResultListener2<Boolean> lis){
        // Boolean result; the token step still runs first even though only a flag comes back.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.searchHouseKeeperMonthInfo(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * First of two overloads: an argument whose static type is HashMap resolves here at compile
     * time, and any other static type, including Map, resolves to the Object overload at the end
     * of the class. Each forwards to the houseKeeperBuriedPointSave overload matching its own
     * parameter type.
     */
    public static  void houseKeeperBuriedPointSaveEncapsulation(final HashMap<String, Object> obj,final OnDataResultListener2<String> lis){
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.houseKeeperBuriedPointSave(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }




    /**
     * Paired with workTicketEncapsulationTwo: same map type, but a different result bean
     * (WorkTicktUniteBean here) and backend method.
     */
    public static void  workTicketEncapsulation(final HashMap<String, Object> obj, final OnDataResultListener2<WorkTicktUniteBean> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.workTicket(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }



    /**
     * Second work ticket variant, returning WorkTicketNewBean from workTicketTwo; the choice
     * between the two rests on which result bean is needed.
     */
    public static void  workTicketEncapsulationTwo(final HashMap<String, Object> obj, final OnDataResultListener2<WorkTicketNewBean> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.workTicketTwo(obj,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * Takes only a listener; doQueryUser receives no caller-supplied parameters.
     */
    public static void doQueryUserEncapsulation(final OnDataResultListener2<UserInfo.Body> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.doQueryUser(lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * code is captured by the anonymous class and must stay effectively final. Inside fail(String
     * s, Integer code) the Integer parameter shadows this String, so there code means the error
     * code, while inside success() it still means the String passed in.
     */
    public static void doQueryAuthUser(String code, final OnDataResultListener2<QueryAuthUserBean> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.doQueryAuthUser(code, lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * Uses the raw OnDataResultListener2, so no result type is checked at compile time and the
     * caller gets an unchecked value. params is captured without final and so must not be
     * reassigned in this method.
     */
    public static void bindApply(HashMap<String, Object> params, final OnDataResultListener2 lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.bindApply(params, lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * phone is forwarded as given, with no format check here, and the code request starts only
     * after the token step.
     */
    public static void getChangePhoneCode(String phone, final OnDataResultListener2<PhoenCodeBean> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getChangePhoneCode(phone,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * The argument order for OtherHttpService.changePhone is smsCode then phone, matching this
     * method; swapping them at a call site still compiles because both are String.
     */
    public static void changePhone(String smsCode, String phone, final OnDataResultListener2<ChangePhoneBean> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.changePhone(smsCode, phone,lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }
    /**
     * Uses the older OnDataResultListener, whose onFail takes only a message, so the code passed
     * to fail() is dropped here; it is null on this path anyway.
     */
    public static void doQueryHouseUserDefaultOneEncapsulation(final OnDataResultListener<UserHouse.Body> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.doQueryHouseUserDefaultOne(lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s);
            }
        });
    }

    /**
     * params and lis are not declared final but are captured by the anonymous class, so both must
     * stay effectively final; the same applies to the methods below that omit final.
     */
    public static void openRequestTestNetWorkEncapsulation(HashMap<String, Object> params, OnDataResultListener2<ComoBody> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.openRequestTestNetWork(params, lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * Paired with validPhoneCodeEncapsulation: both return IdentifyPhoneCodeUniteBean, but this
     * one calls userPhoneCode and that one validPhoneCode, each after its own token check.
     */
    public static void userPhoneCodeEncapsulation(HashMap<String, Object> map, OnDataResultListener2<IdentifyPhoneCodeUniteBean> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.userPhoneCode(map, lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * If the token step fails here, the entered code is never sent, and the caller sees the token
     * failure with a null code.
     */
    public static void validPhoneCodeEncapsulation(HashMap<String, Object> params, OnDataResultListener2<IdentifyPhoneCodeUniteBean> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.validPhoneCode(params, lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * exchangeIdCardApply is reached only after the token step, and the map is read when success()
     * runs, which may be after this method returns.
     */
    public static void exchangeIdCardApplyEncapsulation(HashMap<String, Object> params, OnDataResultListener2<ComoBody> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.exchangeIdCardApply(params, lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * Repeated calls each pass through the token gate, and each sends its own remindToAudit
     * request once a token is present.
     */
    public static void remindToAuditEncapsulation(HashMap<String, Object> params, OnDataResultListener2<ComoBody> lis) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.remindToAudit(params, lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * This call also first ensures a unified token exists, so with nothing cached a token request
     * comes before it. The listener is named listener rather than lis, and it behaves the same.
     */
    public static void getOneClickLoginToken(HashMap<String, Object> params, OnDataResultListener2<LoginResponse> listener) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getOneClickLoginToken(params, listener);
            }

            @Override
            public void fail(String s, Integer code) {
                listener.onFail(s,code);
            }
        });
    }

    /**
     * Shares CommonBeanDTO.GetApplyHouseBean with applyStatusEncapsulation; the two differ only in
     * the OtherHttpService method they call.
     */
    public static void getApplyHouseEncapsulation(HashMap<String, Object> params, OnDataResultListener2<CommonBeanDTO.GetApplyHouseBean> listener) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.getApplyHouse(params, listener);
            }

            @Override
            public void fail(String s, Integer code) {
                listener.onFail(s,code);
            }
        });
    }

    /**
     * Same result type as getApplyHouseEncapsulation, so a handler written for one compiles
     * against the other; only the backend method tells them apart.
     */
    public static void applyStatusEncapsulation(HashMap<String, Object> params, OnDataResultListener2<CommonBeanDTO.GetApplyHouseBean> listener) {
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.applyStatus(params, listener);
            }

            @Override
            public void fail(String s, Integer code) {
                listener.onFail(s,code);
            }
        });
    }

    /**管家埋点保存（数字管家月度账单）
     * @param params
     * @param lis
     */
    public static void houseKeeperBuriedPointSaveEncapsulation(final Object params, final OnDataResultListener2<String> lis){
        // Object overload of houseKeeperBuriedPointSaveEncapsulation, chosen for any argument
        // whose static type is not HashMap. params stays typed Object inside the callback, so the
        // inner call also resolves to the Object-accepting houseKeeperBuriedPointSave overload,
        // even when the runtime value is a HashMap.
        mshToUniteEncapsulation(new OtherHttpServiceEncapsulationInterface() {
            @Override
            public void success() {
                OtherHttpService.houseKeeperBuriedPointSave(params, lis);
            }

            @Override
            public void fail(String s, Integer code) {
                lis.onFail(s,code);
            }
        });
    }

    /**
     * Callback contract between mshToUniteEncapsulation and each wrapper: success() means a token
     * is available and the wrapped request may be sent, and fail carries the token request's
     * message. code is an Integer so it can be null, which is what mshToUniteEncapsulation always
     * passes.
     */
    public interface OtherHttpServiceEncapsulationInterface{
        void success();
        void fail(String str,Integer code);
    }
}
