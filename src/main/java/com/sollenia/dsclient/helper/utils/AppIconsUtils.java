/*
 * Holds one shared set of code strings for home-screen ("MAIN") and personal-page ("ME") entries,
 * filled from one of two hard-coded tables chosen by the debug flag in Constants. Callers get the
 * single object through getInstance(), call init() to load the table, and then read codes through
 * the getters or all at once through getMapAppIconDTO(). Most setters write the field and also put
 * an AppIconDTOBean into a HashMap under the field's own name, so the field and the map agree only
 * for values written through those setters. A few setters, and direct writes to the public fields,
 * change only the field. The nested bean carries the key, a display label and the code for each
 * map entry.
 */
package com.sollenia.dsclient.helper.utils;

import com.sollenia.dsclient.helper.Constants;
import com.sollenia.dsclient.model.data.Appversion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lazily created singleton: the constructor is private and getInstance() is the only place an
 * object is made. What it serializes is its string fields, the map of beans and the list
 * reference; the APP_TYPE constants are static and are not part of that state.
 */
public class AppIconsUtils implements Serializable {
    /**
     * Static labels for three kinds of entry (native page, uniApp plugin, H5 page). They are fixed
     * at class load and shared by every caller, unlike the per-entry codes below.
     */
    public static final String APP_TYPE_original = "APP原生";//原生
    public static final String APP_TYPE_UNIAPP = "uniApp";//uniApp插件
    public static final String APP_TYPE_H5 = "h5";//H5页面

    /**
     * volatile is what makes the double-checked locking in getInstance() work. A thread that sees
     * a non-null reference also sees a fully constructed object, with its map already created.
     */
    private volatile static AppIconsUtils INSTANCE = null;

    /**
     * Every code field starts as "" rather than null. A getter for a key that the active table
     * does not set therefore returns "". For example, in debug mode getAPP_CODE_MAIN_BSBX()
     * returns "", because only the release table calls setAPP_CODE_MAIN_BSBX.
     */
    private String APP_CODE_MAIN_YJKM = "";     //首页 开门
    private String APP_CODE_MAIN_UntiWYJF = ""; //首页unit物业缴费
    /**
     * Public code fields such as this one can be assigned directly. Such an assignment skips the
     * setter, so mapAppIconDTO keeps its older bean for that key, or has none.
     */
    public String APP_CODE_MAIN_WYJF = "";     //首页物业缴费
    private String APP_CODE_MAIN_BSBX = "";     //首页报事报修
    private String APP_CODE_MAIN_CRM_BSBX = "";//客重报事
    private String APP_CODE_MAIN_CRM_TS = ""; //客重投诉
    private String APP_CODE_MAIN_CRM_ZX = ""; //客重咨询
    private String APP_CODE_MAIN_IC_SERVICE_PHONE = ""; //客服电话
    private String APP_CODE_MAIN_TS = "";       //首页投诉
    private String APP_CODE_MAIN_ZX = "";       //首页咨询
    private String APP_CODE_MAIN_BY = "";       //首页表扬
    private String APP_CODE_MAIN_HOT_LINE = "";       //首页热线
    private String APP_CODE_MAIN_GJTD = "";       //首页高管团队
    private String APP_CODE_MAIN_PZPF = "";       //首页品质评分
    private String APP_CODE_MAIN_BMFW = "";       //首页便民服务
    private String APP_CODE_MAIN_TZGG = "";       //首页通知公告
    private String APP_CODE_MAIN_XQHD = "";       //首页 本月社区活动
    private String APP_CODE_MAIN_PARK_PAY = "";       //首页停车缴费(临停缴费
    private String APP_CODE_MAIN_LTJF = "";       //首页临停缴费
    public String APP_CODE_MAIN_FKYQ = "";     //首页访客邀请
    private String APP_CODE_MAIN_SMFW = "";     //首页扫码服务
    private String APP_CODE_MAIN_WPFX = "";     //物品放行
    private String APP_CODE_MAIN_YXTG = "";     //首页有信推广
    private String APP_CODE_MAIN_XWYX = "";     //首页新物有象
    private String APP_CODE_MAIN_JJFW = "";     //首页家居服务
    private String APP_CODE_MAIN_MCFW = "";     //首页美藏服务
    private String APP_CODE_MAIN_MORE = "";     //首页更多
    public String APP_CODE_MAIN_ZHMJ = "";     //首页智慧门禁
    private String APP_CODE_MAIN_H5_TUI_HUO_ORDER = "";     //首页申请退货订单
    private String APP_CODE_MAIN_H5_ORDER_INVOICE = "";     //首页可开发票订单
    public String APP_CODE_MAIN_TCJF = "";     //首页临停车缴费(月租缴费)
    public String APP_CODE_MAIN_FWTJ = "";     //房屋体检
    private String APP_VISITOR_MANAGE = "";     //访客管理

    public String APP_CODE_MAIN_GD_BSBX = "";     //新报事报修
    public String APP_CODE_MAIN_GD_BSBX_USER = "";     //新报事投诉
    public String APP_CODE_MAIN_GD_ZXTS = "";     //新在线投诉
    public String APP_CODE_MAIN_GD_WDTS_USER = "";     //新我的投诉

    public String APP_CODE_MAIN_NOT_VEHICLE = "";     //首页无感支付
    /**
     * Read it through getAPP_MAIN_ICON_VERSION(), which replaces a null or empty value with "V7".
     * The raw field and its map entry keep whatever was last set.
     */
    public String APP_MAIN_ICON_VERSION = "";     //首页ICON版本

    public String APP_CODE_MAIN_FKYQ_NEW = "";//首页新加 访客邀请
    private String APP_CODE_MAIN_ONLINE_TS = "";//首页新加 在线投诉
    private String APP_CODE_MAIN_FKYQ_H5 = "";//首页新加 访客邀请 H5
    public String APP_CODE_MAIN_PAOPAO_MANAGER_H5 = "";//首页新加 资讯 H5
    private String APP_CODE_MAIN_MENG_CHONG_MANAGER_H5 = "";//首页新加 资讯 H5
    private String APP_CODE_MAIN_BIAO_YANG_H5 = "";//首页新加 标样 H5
    public String APP_CODE_MAIN_MHSQ = "";//首页猫缓社区
    private String APP_CODE_ME_USER_INVOICE = "";//用户发票
    private String APP_CODE_ME_USER_BILL = "";//用户缴费
    private String APP_CODE_ME_USER_BBS = "";//用户社区
    private String APP_CODE_ME_USER_ORDER = "";//用户订单
    private String APP_CODE_ME_USER_ENTRANCE = "";//用户门禁
    private String APP_CODE_ME_USER_ACTIVITY = "";//用户活动
    private String APP_CODE_ME_USER_MY_V6 = "";//用户我的V6
    private String APP_CODE_ME_USER_CALLER = "";//用户客服
    private String APP_CODE_ME_USER_COLLECT = "";//用户收藏
    private String APP_CODE_ME_USER_EVALUATE = "";//用户待评价订单
    private String APP_CODE_ME_USER_MYCARD = "";//用户卡包
    private String APP_CODE_ME_USER_INSURANCE = "";//用户保险卡
    public String APP_CODE_ME_USER_OPINION = "";//意见反馈
    private String APP_CODE_ME_USER_SETTING = "";//用户设置
    public String APP_CODE_ME_USER_REGARD = "";//用户关于
    public String APP_CODE_ME_TCJF = "";//月租卡缴费
    public String APP_CODE_ME_ZHMJ = "";//智慧门禁
    private String APP_CODE_ME_H5_TUI_HUO_ORDER = "";//申请退货订单
    private String APP_CODE_ME_H5_ORDER_INVOICE = "";//可开发票订单
    public String APP_CODE_ME_WYJF = "";//物业缴费

    public String APP_CODE_ME_GD_BSBX = "";//报事报修
    public String APP_CODE_ME_GD_BSBX_USER = "";//报事投诉
    public String APP_CODE_ME_GD_ZXTS = "";//在线投诉
    public String APP_CODE_ME_GD_WDTS_USER = "";//我的投诉
    private String APP_CODE_ME_MY_ACTIVITIES = "";//我的活动

    public String APP_CODE_ME_NOT_VEHICLE = "";//我的 无感支付 入口

    /**
     * Unlike the main-page version field, its getter has no fallback, so an empty value here is
     * returned as "".
     */
    private String APP_ME_ICON_VERSION = "";//我的页面ICON版本

    public String APP_CODE_ME_FKYQ_NEW = "";//我的 我的邀请

    public String APP_CODE_ME_ONLINE_TS = "";//我的 在线投诉

    private String APP_CODE_ME_SERVICE_ORDER = "";//V6我的加个维保订单

    //微信小程序ID
    private String APP_CODE_MAIN_WXXCX = "";
    /**
     * Both tables assign this key the same code, so it does not change between debug and release.
     */
    public String APP_CODE_ME_WYZD = "";

    private String APP_CODE_MAIN_JFYY = "";//首页 积分有约

    /**
     * Stays null until a caller uses setUniListBean. init() never touches it, so getUniListBean()
     * returns null until a caller supplies a list.
     */
    private List<Appversion.UnionItemBean> uniListBean = null;


    public String getAPP_CODE_MAIN_JFYY() {
        return APP_CODE_MAIN_JFYY;
    }

    /**
     * Stores the field only and adds no map entry. Although both tables set this key, it never
     * appears in getMapAppIconDTO().
     */
    public void setAPP_CODE_MAIN_JFYY(String APP_CODE_MAIN_JFYY) {
        this.APP_CODE_MAIN_JFYY = APP_CODE_MAIN_JFYY;
    }

    public String getAPP_CODE_MAIN_WXXCX() {
        return APP_CODE_MAIN_WXXCX;
    }

    /**
     * Field only, like setAPP_CODE_MAIN_JFYY, so the map never holds this key even after init().
     */
    public void setAPP_CODE_MAIN_WXXCX(String APP_CODE_MAIN_WXXCX) {
        this.APP_CODE_MAIN_WXXCX = APP_CODE_MAIN_WXXCX;
    }

    /**
     * First call creates the object and every later call returns the same one. The check, lock,
     * check sequence lets most calls skip the lock once INSTANCE is set.
     */
    public static AppIconsUtils getInstance() {

        // Unsynchronized fast path: after the first creation this test fails and the lock is never
        // taken.
        if (INSTANCE == null) {
            synchronized (AppIconsUtils.class) {

                // Second check under the lock. If two threads both saw null above, the one that
                // enters second finds the object already made and does not create another.
                if (INSTANCE == null)

                    INSTANCE = new AppIconsUtils();

            }
        }

        return INSTANCE;

    }

    /**
     * Private so that only getInstance() constructs. The mapAppIconDTO initializer runs as part of
     * construction, so the map exists before any setter can be called.
     */
    private AppIconsUtils() {
    }

    /**
     * Picks the debug or release table by the flag in Constants. Nothing is cleared first, so
     * calling init() again overwrites only the keys the chosen table sets. A key set only by the
     * release table, such as APP_CODE_MAIN_BSBX, keeps its value through a later debug init.
     */
    public void init() {
        if (Constants.INSTANCE.getIS_DEBUG()) {
            initAppIconsDebug();
        } else {
            initAppIconsRelease();
        }
    }

    /**
     * Returns the same literal that the matching table passes to setAPP_CODE_MAIN_UntiWYJF. It
     * works it out from the flag on each call instead of reading the field, so it gives that code
     * even before init() and ignores any later change made through the setter.
     */
    public String getAppWYJF() {
        if (Constants.INSTANCE.getIS_DEBUG()) {
            return "WOST3R";
        } else {
            return "EOPKZD";
        }
    }


    /**
     * Returns the live map, not a copy. Changes made by a caller show up in this object, and a
     * HashMap has no locking of its own.
     */
    public Map<String, AppIconDTOBean> getMapAppIconDTO() {
        return mapAppIconDTO;
    }

    /**
     * Keyed by the field name as a string, such as "APP_CODE_MAIN_YJKM", with one bean per key. A
     * later put for the same key replaces the earlier bean, so only the latest code is kept.
     */
    private Map<String, AppIconDTOBean> mapAppIconDTO = new HashMap<>();

    /**
     * Debug table. It calls setters through getInstance(), which is this same object when init()
     * was reached through getInstance(). It sets only some of the keys; the rest keep "" and stay
     * absent from the map unless something set them earlier.
     */
    private void initAppIconsDebug() {
        getInstance().setAPP_MAIN_ICON_VERSION("V7");


        // Goes through the setter, so the map gets "APP_CODE_MAIN_ZHMJ" with the label 智慧门禁.
        getInstance().setAPP_CODE_MAIN_ZHMJ("AOPM83");


        // In debug mode this value equals what getAppWYJF() returns; the release table keeps the
        // same pairing at its own UntiWYJF call.
        getInstance().setAPP_CODE_MAIN_UntiWYJF("WOST3R");
        getInstance().setAPP_CODE_MAIN_WYJF("WO7V3J");
        getInstance().setAPP_CODE_MAIN_TCJF("WONNCX");
        getInstance().setAPP_CODE_MAIN_FWTJ("8OH59X");
        // Goes through a field-only setter, so this code is readable only with
        // getAPP_CODE_MAIN_WXXCX(), not through the map.
        getInstance().setAPP_CODE_MAIN_WXXCX("SOJGMQ");

        //开门
        getInstance().setAPP_CODE_MAIN_YJKM("QOCDQY");
        //无感支付
        getInstance().setAPP_CODE_MAIN_NOT_VEHICLE("AOQRD9");

        // The map entry gets the label 报事报修, the same label used by the BSBX and CRM_BSBX entries,
        // so only the key tells them apart.
        getInstance().setAPP_CODE_MAIN_GD_BSBX("SO7DIF");

        //在线投诉
        getInstance().setAPP_CODE_MAIN_ONLINE_TS("AO25HQ");

        // Its map entry carries the label 新版访客邀请首页, one of the few non-empty labels.
        getInstance().setAPP_CODE_MAIN_FKYQ_NEW("EOE8PP");//访客邀请首页V6 测试环境
        // This call and the four after it (MENG_CHONG, BIAO_YANG, MHSQ, JFYY) use field-only
        // setters, so none of these keys reaches the map.
        getInstance().setAPP_CODE_MAIN_PAOPAO_MANAGER_H5("DOYJFN");//资讯V6 测试环境
        getInstance().setAPP_CODE_MAIN_MENG_CHONG_MANAGER_H5("WO26UC");//资讯V6 测试环境
        getInstance().setAPP_CODE_MAIN_BIAO_YANG_H5("WOB777");//标样V6 测试环境
        getInstance().setAPP_CODE_MAIN_MHSQ("MHSQ22");//猫缓社区V6 测试环境
        getInstance().setAPP_CODE_MAIN_JFYY("EO69RV");
        // Shares its code string with APP_CODE_MAIN_GD_BSBX set above, but is stored under its own
        // map key. Looking an entry up by value could match either one.
        getInstance().setAPP_CODE_MAIN_CRM_BSBX("SO7DIF");

        // Only the main-page version getter falls back to "V7"; for this key the value written
        // here is returned as is.
        getInstance().setAPP_ME_ICON_VERSION("V7");

        //意见反馈
        getInstance().setAPP_CODE_ME_USER_OPINION("xxxxxxx");
        // 关于
        getInstance().setAPP_CODE_ME_USER_REGARD("SO5E39");

        // The map gets "APP_CODE_ME_GD_BSBX" with an empty label.
        getInstance().setAPP_CODE_ME_GD_BSBX("ZOQW9V");

        // The ONLINE_TS call right after this one is field-only, so getAPP_CODE_ME_ONLINE_TS() has
        // the code but the map does not.
        getInstance().setAPP_CODE_ME_WYZD("ZOJUA9");
        getInstance().setAPP_CODE_ME_ONLINE_TS("ZOJUA0");

    }

    /**
     * Release table. It sets many more keys than the debug table, and it is the only one that
     * calls the CRM_TS, CRM_ZX, TS, ZX and most ME_USER setters. Where a key is written twice, the
     * last write is the one that stays in both the field and the map.
     */
    private void initAppIconsRelease() {
        getInstance().setAPP_MAIN_ICON_VERSION("V7");


        // The release pairing with getAppWYJF(): this code equals what that method returns when
        // the debug flag is off.
        getInstance().setAPP_CODE_MAIN_UntiWYJF("EOPKZD");
        getInstance().setAPP_CODE_MAIN_WYJF("SOE7Z3");
        getInstance().setAPP_CODE_MAIN_TCJF("SOJR4M");
        getInstance().setAPP_CODE_MAIN_ZHMJ("8O3QTX");

        // The map gets this key with the label 新版访客邀请首页, as in debug mode but with a different
        // code.
        getInstance().setAPP_CODE_MAIN_FKYQ_NEW("QO647G");
        getInstance().setAPP_CODE_MAIN_GD_BSBX("SOU947");


        // Field-only setter; online-complaint codes are never in the map in either mode.
        getInstance().setAPP_CODE_MAIN_ONLINE_TS("8OPKMM");

        getInstance().setAPP_CODE_MAIN_YJKM("ZOZ4l2");
        getInstance().setAPP_CODE_MAIN_BIAO_YANG_H5("8OI7ZN");
        getInstance().setAPP_CODE_MAIN_BIAO_YANG_H5("8OI7ZN");
        getInstance().setAPP_CODE_MAIN_FWTJ("QOFDB6");

        // Both PAOPAO_MANAGER_H5 and MENG_CHONG_MANAGER_H5 go through field-only setters, so read
        // them with their getters.
        getInstance().setAPP_CODE_MAIN_PAOPAO_MANAGER_H5("WO5IC9");
        getInstance().setAPP_CODE_MAIN_MENG_CHONG_MANAGER_H5("AOHKVK");

        //无感支付 Release
        getInstance().setAPP_CODE_MAIN_NOT_VEHICLE("AOF6SS");

        // 微信小程序
        getInstance().setAPP_CODE_MAIN_WXXCX("DOZBC6");

        //猫缓社区
        getInstance().setAPP_CODE_MAIN_MHSQ("MHSQ22");

        //积分有约
        getInstance().setAPP_CODE_MAIN_JFYY("EO69RV");


        // Only the release table sets APP_CODE_ME_MY_ACTIVITIES; in debug mode its getter returns
        // "".
        getInstance().setAPP_CODE_ME_MY_ACTIVITIES("xxxx");

        // Only the release table sets APP_CODE_MAIN_FKYQ, whose map entry carries the label 访客邀请.
        // In debug mode the field stays "".
        getInstance().setAPP_CODE_MAIN_FKYQ("AOYIDF");

        // Many of the keys from here on receive one identical code string. The map is keyed by
        // field name, so each still gets its own entry, but a reverse lookup by code cannot tell
        // these keys apart.
        getInstance().setAPP_CODE_MAIN_BSBX("xxxxxxx");//首页报事报修
        getInstance().setAPP_CODE_MAIN_CRM_BSBX("xxxxxxx");//客重报事 报修

        getInstance().setAPP_CODE_MAIN_CRM_TS("2O37XZ");
        getInstance().setAPP_CODE_MAIN_CRM_ZX("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_IC_SERVICE_PHONE("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_TS("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_ZX("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_BY("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_HOT_LINE("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_GJTD("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_PZPF("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_BMFW("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_TZGG("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_XQHD("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_PARK_PAY("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_LTJF("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_SMFW("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_WPFX("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_YXTG("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_XWYX("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_JJFW("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_MCFW("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_MORE("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_H5_TUI_HUO_ORDER("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_H5_ORDER_INVOICE("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_GD_BSBX_USER("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_GD_ZXTS("xxxxxxx");
        getInstance().setAPP_CODE_MAIN_GD_WDTS_USER("xxxxxxx");
        // Field-only setter, so unlike its neighbours this key is not added to the map.
        getInstance().setAPP_CODE_MAIN_FKYQ_H5("DOSXE3");


        // Same version string as the main page, stored under its own map key.
        getInstance().setAPP_ME_ICON_VERSION("V7");

        //意见反馈
        getInstance().setAPP_CODE_ME_USER_OPINION("xxxxxxx");
        // 关于
        getInstance().setAPP_CODE_ME_USER_REGARD("SO5E39");

        // The three ME_GD_BSBX, ME_WYZD and ME_ONLINE_TS calls repeat the debug table's codes, so
        // these keys do not change between modes. ME_ONLINE_TS still stays out of the map.
        getInstance().setAPP_CODE_ME_GD_BSBX("ZOQW9V");
        getInstance().setAPP_CODE_ME_WYZD("ZOJUA9");
        getInstance().setAPP_CODE_ME_ONLINE_TS("ZOJUA0");
        // Only the release table sets APP_CODE_ME_WYJF; its map entry has an empty label.
        getInstance().setAPP_CODE_ME_WYJF("8OWlBQ");
        getInstance().setAPP_CODE_ME_USER_INVOICE("xxxxxxx");
        getInstance().setAPP_CODE_ME_USER_BILL("xxxxxxx");
        getInstance().setAPP_CODE_ME_USER_BBS("xxxxxxx");
        getInstance().setAPP_CODE_ME_USER_ORDER("xxxxxxx");
        getInstance().setAPP_CODE_ME_USER_ENTRANCE("xxxxxxx");
        getInstance().setAPP_CODE_ME_USER_ACTIVITY("xxxxxxx");
        getInstance().setAPP_CODE_ME_USER_MY_V6("xxxxxxx");
        getInstance().setAPP_CODE_ME_USER_CALLER("xxxxxxx");
        getInstance().setAPP_CODE_ME_USER_COLLECT("xxxxxxx");
        getInstance().setAPP_CODE_ME_USER_EVALUATE("xxxxxxx");
        getInstance().setAPP_CODE_ME_USER_MYCARD("xxxxxxx");
        getInstance().setAPP_CODE_ME_USER_INSURANCE("xxxxxxx");
        getInstance().setAPP_CODE_ME_USER_SETTING("xxxxxxx");
        // ME_TCJF and ME_ZHMJ get codes only here; in debug mode both fields stay "".
        getInstance().setAPP_CODE_ME_TCJF("8OYGVR");
        getInstance().setAPP_CODE_ME_ZHMJ("EO8UD2");
        getInstance().setAPP_CODE_ME_H5_TUI_HUO_ORDER("xxxxxxx");
        getInstance().setAPP_CODE_ME_H5_ORDER_INVOICE("xxxxxxx");

        getInstance().setAPP_CODE_ME_GD_BSBX_USER("xxxxxxx");
        // Of the four ME_GD complaint keys, only ME_GD_ZXTS gets a distinct code here; the other
        // three share the repeated string.
        getInstance().setAPP_CODE_ME_GD_ZXTS("SO3EXT");
        getInstance().setAPP_CODE_ME_GD_WDTS_USER("xxxxxxx");

        //我的 无感支付
        getInstance().setAPP_CODE_ME_NOT_VEHICLE("EOS85G");

        // The map gets this key with the label 新版访客邀请我的界面.
        getInstance().setAPP_CODE_ME_FKYQ_NEW("ZOUXQM");

        // Field-only setter and the last step of the table; getAPP_CODE_ME_SERVICE_ORDER() is the
        // only way to read this code.
        getInstance().setAPP_CODE_ME_SERVICE_ORDER("EOKFDX");

    }

    public String getAPP_CODE_MAIN_YJKM() {
        return APP_CODE_MAIN_YJKM;
    }

    /**
     * Pattern used by most setters that follow: write the field, then replace the map bean for the
     * same key. For example, setAPP_CODE_MAIN_YJKM("A") leaves the field as "A" and the map
     * holding key "APP_CODE_MAIN_YJKM", label 一键开门, code "A".
     */
    public void setAPP_CODE_MAIN_YJKM(String APP_CODE_MAIN_YJKM) {
        this.APP_CODE_MAIN_YJKM = APP_CODE_MAIN_YJKM;
        // The parameter is passed into the bean without any check, so a null argument gives a bean
        // whose keyValue is null.
        mapAppIconDTO.put("APP_CODE_MAIN_YJKM", new AppIconDTOBean("APP_CODE_MAIN_YJKM", "一键开门", APP_CODE_MAIN_YJKM));
    }

    public String getAPP_CODE_MAIN_WYJF() {
        return APP_CODE_MAIN_WYJF;
    }

    /**
     * Reads the same field as getAPP_CODE_MAIN_UntiWYJF(); the two getter names differ only in the
     * case of one letter.
     */
    public String getAPP_CODE_MAIN_untiWYJF() {
        return APP_CODE_MAIN_UntiWYJF;
    }

    /**
     * Writing through this setter keeps the public field and the map in step. Assigning the public
     * field directly does not.
     */
    public void setAPP_CODE_MAIN_WYJF(String APP_CODE_MAIN_WYJF) {
        this.APP_CODE_MAIN_WYJF = APP_CODE_MAIN_WYJF;
        mapAppIconDTO.put("APP_CODE_MAIN_WYJF", new AppIconDTOBean("APP_CODE_MAIN_WYJF", "物业缴费", APP_CODE_MAIN_WYJF));

    }

    /**
     * The map key keeps the field's mixed case, "APP_CODE_MAIN_UntiWYJF", so lookups must match it
     * exactly.
     */
    public void setAPP_CODE_MAIN_UntiWYJF(String APP_CODE_MAIN_UntiWYJF) {
        this.APP_CODE_MAIN_UntiWYJF = APP_CODE_MAIN_UntiWYJF;
        mapAppIconDTO.put("APP_CODE_MAIN_UntiWYJF", new AppIconDTOBean("APP_CODE_MAIN_UntiWYJF", "unit物业缴费", APP_CODE_MAIN_UntiWYJF));

    }


    public String getAPP_CODE_MAIN_UntiWYJF() {
        return APP_CODE_MAIN_UntiWYJF;
    }

    public String getAPP_CODE_MAIN_BSBX() {
        return APP_CODE_MAIN_BSBX;
    }

    public void setAPP_CODE_MAIN_BSBX(String APP_CODE_MAIN_BSBX) {
        this.APP_CODE_MAIN_BSBX = APP_CODE_MAIN_BSBX;
        mapAppIconDTO.put("APP_CODE_MAIN_BSBX", new AppIconDTOBean("APP_CODE_MAIN_BSBX", "报事报修", APP_CODE_MAIN_BSBX));
    }

    public String getAPP_CODE_MAIN_CRM_BSBX() {
        return APP_CODE_MAIN_CRM_BSBX;
    }

    /**
     * Its label matches the BSBX and GD_BSBX entries (报事报修), so code that shows labels would show
     * three identical ones.
     */
    public void setAPP_CODE_MAIN_CRM_BSBX(String APP_CODE_MAIN_CRM_BSBX) {
        this.APP_CODE_MAIN_CRM_BSBX = APP_CODE_MAIN_CRM_BSBX;
        mapAppIconDTO.put("APP_CODE_MAIN_CRM_BSBX", new AppIconDTOBean("APP_CODE_MAIN_CRM_BSBX", "报事报修", APP_CODE_MAIN_CRM_BSBX));
    }

    public String getAPP_CODE_MAIN_CRM_TS() {
        return APP_CODE_MAIN_CRM_TS;
    }

    /**
     * From here on, many beans get an empty label. Code that builds display text from getName()
     * gets "" for these keys and must rely on the key or the code instead.
     */
    public void setAPP_CODE_MAIN_CRM_TS(String APP_CODE_MAIN_CRM_TS) {
        this.APP_CODE_MAIN_CRM_TS = APP_CODE_MAIN_CRM_TS;
        mapAppIconDTO.put("APP_CODE_MAIN_CRM_TS", new AppIconDTOBean("APP_CODE_MAIN_CRM_TS", "", APP_CODE_MAIN_CRM_TS));
    }

    public String getAPP_CODE_MAIN_CRM_ZX() {
        return APP_CODE_MAIN_CRM_ZX;
    }

    public void setAPP_CODE_MAIN_CRM_ZX(String APP_CODE_MAIN_CRM_ZX) {
        this.APP_CODE_MAIN_CRM_ZX = APP_CODE_MAIN_CRM_ZX;
        mapAppIconDTO.put("APP_CODE_MAIN_CRM_ZX", new AppIconDTOBean("APP_CODE_MAIN_CRM_ZX", "", APP_CODE_MAIN_CRM_ZX));
    }

    public String getAPP_CODE_MAIN_IC_SERVICE_PHONE() {
        return APP_CODE_MAIN_IC_SERVICE_PHONE;
    }

    public void setAPP_CODE_MAIN_IC_SERVICE_PHONE(String APP_CODE_MAIN_IC_SERVICE_PHONE) {
        this.APP_CODE_MAIN_IC_SERVICE_PHONE = APP_CODE_MAIN_IC_SERVICE_PHONE;
        mapAppIconDTO.put("APP_CODE_MAIN_IC_SERVICE_PHONE", new AppIconDTOBean("APP_CODE_MAIN_IC_SERVICE_PHONE", "", APP_CODE_MAIN_IC_SERVICE_PHONE));


    }

    public String getAPP_CODE_MAIN_TS() {
        return APP_CODE_MAIN_TS;
    }

    public void setAPP_CODE_MAIN_TS(String APP_CODE_MAIN_TS) {
        this.APP_CODE_MAIN_TS = APP_CODE_MAIN_TS;
        mapAppIconDTO.put("APP_CODE_MAIN_TS", new AppIconDTOBean("APP_CODE_MAIN_TS", "", APP_CODE_MAIN_TS));
    }

    public String getAPP_CODE_MAIN_ZX() {
        return APP_CODE_MAIN_ZX;
    }

    public void setAPP_CODE_MAIN_ZX(String APP_CODE_MAIN_ZX) {
        this.APP_CODE_MAIN_ZX = APP_CODE_MAIN_ZX;
        mapAppIconDTO.put("APP_CODE_MAIN_ZX", new AppIconDTOBean("APP_CODE_MAIN_ZX", "", APP_CODE_MAIN_ZX));
    }

    public String getAPP_CODE_MAIN_BY() {
        return APP_CODE_MAIN_BY;
    }

    public void setAPP_CODE_MAIN_BY(String APP_CODE_MAIN_BY) {
        this.APP_CODE_MAIN_BY = APP_CODE_MAIN_BY;
        mapAppIconDTO.put("APP_CODE_MAIN_BY", new AppIconDTOBean("APP_CODE_MAIN_BY", "", APP_CODE_MAIN_BY));
    }

    public String getAPP_CODE_MAIN_HOT_LINE() {
        return APP_CODE_MAIN_HOT_LINE;
    }

    public void setAPP_CODE_MAIN_HOT_LINE(String APP_CODE_MAIN_HOT_LINE) {
        this.APP_CODE_MAIN_HOT_LINE = APP_CODE_MAIN_HOT_LINE;
        mapAppIconDTO.put("APP_CODE_MAIN_HOT_LINE", new AppIconDTOBean("APP_CODE_MAIN_HOT_LINE", "", APP_CODE_MAIN_HOT_LINE));
    }

    public String getAPP_CODE_MAIN_GJTD() {
        return APP_CODE_MAIN_GJTD;
    }

    public void setAPP_CODE_MAIN_GJTD(String APP_CODE_MAIN_GJTD) {
        this.APP_CODE_MAIN_GJTD = APP_CODE_MAIN_GJTD;
        mapAppIconDTO.put("APP_CODE_MAIN_GJTD", new AppIconDTOBean("APP_CODE_MAIN_GJTD", "", APP_CODE_MAIN_GJTD));
    }

    public String getAPP_CODE_MAIN_PZPF() {
        return APP_CODE_MAIN_PZPF;
    }

    public void setAPP_CODE_MAIN_PZPF(String APP_CODE_MAIN_PZPF) {
        this.APP_CODE_MAIN_PZPF = APP_CODE_MAIN_PZPF;
        mapAppIconDTO.put("APP_CODE_MAIN_PZPF", new AppIconDTOBean("APP_CODE_MAIN_PZPF", "", APP_CODE_MAIN_PZPF));
    }

    public String getAPP_CODE_MAIN_BMFW() {
        return APP_CODE_MAIN_BMFW;
    }

    public void setAPP_CODE_MAIN_BMFW(String APP_CODE_MAIN_BMFW) {
        this.APP_CODE_MAIN_BMFW = APP_CODE_MAIN_BMFW;
        mapAppIconDTO.put("APP_CODE_MAIN_BMFW", new AppIconDTOBean("APP_CODE_MAIN_BMFW", "", APP_CODE_MAIN_BMFW));
    }

    public String getAPP_CODE_MAIN_TZGG() {
        return APP_CODE_MAIN_TZGG;
    }

    public void setAPP_CODE_MAIN_TZGG(String APP_CODE_MAIN_TZGG) {
        this.APP_CODE_MAIN_TZGG = APP_CODE_MAIN_TZGG;
        mapAppIconDTO.put("APP_CODE_MAIN_TZGG", new AppIconDTOBean("APP_CODE_MAIN_TZGG", "", APP_CODE_MAIN_TZGG));
    }

    public String getAPP_CODE_MAIN_XQHD() {
        return APP_CODE_MAIN_XQHD;
    }

    public void setAPP_CODE_MAIN_XQHD(String APP_CODE_MAIN_XQHD) {
        this.APP_CODE_MAIN_XQHD = APP_CODE_MAIN_XQHD;
        mapAppIconDTO.put("APP_CODE_MAIN_XQHD", new AppIconDTOBean("APP_CODE_MAIN_XQHD", "", APP_CODE_MAIN_XQHD));
    }

    public String getAPP_CODE_MAIN_PARK_PAY() {
        return APP_CODE_MAIN_PARK_PAY;
    }

    public void setAPP_CODE_MAIN_PARK_PAY(String APP_CODE_MAIN_PARK_PAY) {
        this.APP_CODE_MAIN_PARK_PAY = APP_CODE_MAIN_PARK_PAY;
        mapAppIconDTO.put("APP_CODE_MAIN_PARK_PAY", new AppIconDTOBean("APP_CODE_MAIN_PARK_PAY", "", APP_CODE_MAIN_PARK_PAY));
    }

    public String getAPP_CODE_MAIN_LTJF() {
        return APP_CODE_MAIN_LTJF;
    }

    public void setAPP_CODE_MAIN_LTJF(String APP_CODE_MAIN_LTJF) {
        this.APP_CODE_MAIN_LTJF = APP_CODE_MAIN_LTJF;
        mapAppIconDTO.put("APP_CODE_MAIN_LTJF", new AppIconDTOBean("APP_CODE_MAIN_LTJF", "", APP_CODE_MAIN_LTJF));
    }

    public String getAPP_CODE_MAIN_FKYQ() {
        return APP_CODE_MAIN_FKYQ;
    }

    /**
     * One of the labelled entries (访客邀请), but only the release table calls this setter.
     */
    public void setAPP_CODE_MAIN_FKYQ(String APP_CODE_MAIN_FKYQ) {
        this.APP_CODE_MAIN_FKYQ = APP_CODE_MAIN_FKYQ;
        mapAppIconDTO.put("APP_CODE_MAIN_FKYQ", new AppIconDTOBean("APP_CODE_MAIN_FKYQ", "访客邀请", APP_CODE_MAIN_FKYQ));
    }

    public String getAPP_CODE_MAIN_SMFW() {
        return APP_CODE_MAIN_SMFW;
    }

    public void setAPP_CODE_MAIN_SMFW(String APP_CODE_MAIN_SMFW) {
        this.APP_CODE_MAIN_SMFW = APP_CODE_MAIN_SMFW;
        mapAppIconDTO.put("APP_CODE_MAIN_SMFW", new AppIconDTOBean("APP_CODE_MAIN_SMFW", "", APP_CODE_MAIN_SMFW));
    }

    public String getAPP_CODE_MAIN_WPFX() {
        return APP_CODE_MAIN_WPFX;
    }

    public void setAPP_CODE_MAIN_WPFX(String APP_CODE_MAIN_WPFX) {
        this.APP_CODE_MAIN_WPFX = APP_CODE_MAIN_WPFX;
        mapAppIconDTO.put("APP_CODE_MAIN_WPFX", new AppIconDTOBean("APP_CODE_MAIN_WPFX", "", APP_CODE_MAIN_WPFX));
    }

    public String getAPP_CODE_MAIN_YXTG() {
        return APP_CODE_MAIN_YXTG;
    }

    public void setAPP_CODE_MAIN_YXTG(String APP_CODE_MAIN_YXTG) {
        this.APP_CODE_MAIN_YXTG = APP_CODE_MAIN_YXTG;
        mapAppIconDTO.put("APP_CODE_MAIN_YXTG", new AppIconDTOBean("APP_CODE_MAIN_YXTG", "", APP_CODE_MAIN_YXTG));
    }

    public String getAPP_CODE_MAIN_XWYX() {
        return APP_CODE_MAIN_XWYX;
    }

    public void setAPP_CODE_MAIN_XWYX(String APP_CODE_MAIN_XWYX) {
        this.APP_CODE_MAIN_XWYX = APP_CODE_MAIN_XWYX;
        mapAppIconDTO.put("APP_CODE_MAIN_XWYX", new AppIconDTOBean("APP_CODE_MAIN_XWYX", "", APP_CODE_MAIN_XWYX));
    }

    public String getAPP_CODE_MAIN_JJFW() {
        return APP_CODE_MAIN_JJFW;
    }

    public void setAPP_CODE_MAIN_JJFW(String APP_CODE_MAIN_JJFW) {
        this.APP_CODE_MAIN_JJFW = APP_CODE_MAIN_JJFW;
        mapAppIconDTO.put("APP_CODE_MAIN_JJFW", new AppIconDTOBean("APP_CODE_MAIN_JJFW", "", APP_CODE_MAIN_JJFW));
    }

    public String getAPP_CODE_MAIN_MCFW() {
        return APP_CODE_MAIN_MCFW;
    }

    public void setAPP_CODE_MAIN_MCFW(String APP_CODE_MAIN_MCFW) {
        this.APP_CODE_MAIN_MCFW = APP_CODE_MAIN_MCFW;
        mapAppIconDTO.put("APP_CODE_MAIN_MCFW", new AppIconDTOBean("APP_CODE_MAIN_MCFW", "", APP_CODE_MAIN_MCFW));
    }

    public String getAPP_CODE_MAIN_MORE() {
        return APP_CODE_MAIN_MORE;
    }

    public void setAPP_CODE_MAIN_MORE(String APP_CODE_MAIN_MORE) {
        this.APP_CODE_MAIN_MORE = APP_CODE_MAIN_MORE;
        mapAppIconDTO.put("APP_CODE_MAIN_MORE", new AppIconDTOBean("APP_CODE_MAIN_MORE", "", APP_CODE_MAIN_MORE));
    }

    public String getAPP_CODE_MAIN_ZHMJ() {
        return APP_CODE_MAIN_ZHMJ;
    }

    /**
     * The ZHMJ setters are called by both tables, so the map has this key in either mode.
     */
    public void setAPP_CODE_MAIN_ZHMJ(String APP_CODE_MAIN_ZHMJ) {
        this.APP_CODE_MAIN_ZHMJ = APP_CODE_MAIN_ZHMJ;
        mapAppIconDTO.put("APP_CODE_MAIN_ZHMJ", new AppIconDTOBean("APP_CODE_MAIN_ZHMJ", "智慧门禁", APP_CODE_MAIN_ZHMJ));
    }

    public String getAPP_CODE_MAIN_H5_TUI_HUO_ORDER() {
        return APP_CODE_MAIN_H5_TUI_HUO_ORDER;
    }

    public void setAPP_CODE_MAIN_H5_TUI_HUO_ORDER(String APP_CODE_MAIN_H5_TUI_HUO_ORDER) {
        this.APP_CODE_MAIN_H5_TUI_HUO_ORDER = APP_CODE_MAIN_H5_TUI_HUO_ORDER;
        mapAppIconDTO.put("APP_CODE_MAIN_H5_TUI_HUO_ORDER", new AppIconDTOBean("APP_CODE_MAIN_H5_TUI_HUO_ORDER", "", APP_CODE_MAIN_H5_TUI_HUO_ORDER));
    }

    public String getAPP_CODE_MAIN_H5_ORDER_INVOICE() {
        return APP_CODE_MAIN_H5_ORDER_INVOICE;
    }

    public void setAPP_CODE_MAIN_H5_ORDER_INVOICE(String APP_CODE_MAIN_H5_ORDER_INVOICE) {
        this.APP_CODE_MAIN_H5_ORDER_INVOICE = APP_CODE_MAIN_H5_ORDER_INVOICE;
        mapAppIconDTO.put("APP_CODE_MAIN_H5_ORDER_INVOICE", new AppIconDTOBean("APP_CODE_MAIN_H5_ORDER_INVOICE", "", APP_CODE_MAIN_H5_ORDER_INVOICE));
    }

    public String getAPP_CODE_MAIN_TCJF() {
        return APP_CODE_MAIN_TCJF;
    }

    /**
     * Labelled 停车缴费; both tables set it, each with its own code.
     */
    public void setAPP_CODE_MAIN_TCJF(String APP_CODE_MAIN_TCJF) {
        this.APP_CODE_MAIN_TCJF = APP_CODE_MAIN_TCJF;
        mapAppIconDTO.put("APP_CODE_MAIN_TCJF", new AppIconDTOBean("APP_CODE_MAIN_TCJF", "停车缴费", APP_CODE_MAIN_TCJF));
    }

    public String getAPP_CODE_MAIN_FWTJ() {
        return APP_CODE_MAIN_FWTJ;
    }

    /**
     * Labelled 房屋体检 and set by both tables.
     */
    public void setAPP_CODE_MAIN_FWTJ(String APP_CODE_MAIN_FWTJ) {
        this.APP_CODE_MAIN_FWTJ = APP_CODE_MAIN_FWTJ;
        mapAppIconDTO.put("APP_CODE_MAIN_FWTJ", new AppIconDTOBean("APP_CODE_MAIN_FWTJ", "房屋体检", APP_CODE_MAIN_FWTJ));
    }

    public String getAPP_VISITOR_MANAGE() {
        return APP_VISITOR_MANAGE;
    }

    /**
     * Neither table calls this setter, so the field stays "" and the map has no
     * "APP_VISITOR_MANAGE" entry until a caller sets it.
     */
    public void setAPP_VISITOR_MANAGE(String APP_VISITOR_MANAGE) {
        this.APP_VISITOR_MANAGE = APP_VISITOR_MANAGE;
        mapAppIconDTO.put("APP_VISITOR_MANAGE", new AppIconDTOBean("APP_VISITOR_MANAGE", "访客管理", APP_VISITOR_MANAGE));
    }

    public String getAPP_CODE_MAIN_GD_BSBX() {
        return APP_CODE_MAIN_GD_BSBX;
    }

    /**
     * Set by both tables, so it is one of the keys present in the map in either mode.
     */
    public void setAPP_CODE_MAIN_GD_BSBX(String APP_CODE_MAIN_GD_BSBX) {
        this.APP_CODE_MAIN_GD_BSBX = APP_CODE_MAIN_GD_BSBX;
        mapAppIconDTO.put("APP_CODE_MAIN_GD_BSBX", new AppIconDTOBean("APP_CODE_MAIN_GD_BSBX", "报事报修", APP_CODE_MAIN_GD_BSBX));
    }

    public String getAPP_CODE_MAIN_GD_BSBX_USER() {
        return APP_CODE_MAIN_GD_BSBX_USER;
    }

    /**
     * Only the release table sets this key; in debug mode its getter returns "".
     */
    public void setAPP_CODE_MAIN_GD_BSBX_USER(String APP_CODE_MAIN_GD_BSBX_USER) {
        this.APP_CODE_MAIN_GD_BSBX_USER = APP_CODE_MAIN_GD_BSBX_USER;
        mapAppIconDTO.put("APP_CODE_MAIN_GD_BSBX_USER", new AppIconDTOBean("APP_CODE_MAIN_GD_BSBX_USER", "", APP_CODE_MAIN_GD_BSBX_USER));
    }

    public String getAPP_CODE_MAIN_GD_ZXTS() {
        return APP_CODE_MAIN_GD_ZXTS;
    }

    public void setAPP_CODE_MAIN_GD_ZXTS(String APP_CODE_MAIN_GD_ZXTS) {
        this.APP_CODE_MAIN_GD_ZXTS = APP_CODE_MAIN_GD_ZXTS;
        mapAppIconDTO.put("APP_CODE_MAIN_GD_ZXTS", new AppIconDTOBean("APP_CODE_MAIN_GD_ZXTS", "", APP_CODE_MAIN_GD_ZXTS));
    }

    public String getAPP_CODE_MAIN_GD_WDTS_USER() {
        return APP_CODE_MAIN_GD_WDTS_USER;
    }

    public void setAPP_CODE_MAIN_GD_WDTS_USER(String APP_CODE_MAIN_GD_WDTS_USER) {
        this.APP_CODE_MAIN_GD_WDTS_USER = APP_CODE_MAIN_GD_WDTS_USER;
        mapAppIconDTO.put("APP_CODE_MAIN_GD_WDTS_USER", new AppIconDTOBean("APP_CODE_MAIN_GD_WDTS_USER", "", APP_CODE_MAIN_GD_WDTS_USER));
    }

    public String getAPP_CODE_ME_USER_INVOICE() {
        return APP_CODE_ME_USER_INVOICE;
    }

    /**
     * The ME_USER setters from here through setAPP_CODE_ME_USER_SETTING are called only by the
     * release table, each with an empty label.
     */
    public void setAPP_CODE_ME_USER_INVOICE(String APP_CODE_ME_USER_INVOICE) {
        this.APP_CODE_ME_USER_INVOICE = APP_CODE_ME_USER_INVOICE;
        mapAppIconDTO.put("APP_CODE_ME_USER_INVOICE", new AppIconDTOBean("APP_CODE_ME_USER_INVOICE", "", APP_CODE_ME_USER_INVOICE));
    }

    public String getAPP_CODE_ME_USER_BILL() {
        return APP_CODE_ME_USER_BILL;
    }

    public void setAPP_CODE_ME_USER_BILL(String APP_CODE_ME_USER_BILL) {
        this.APP_CODE_ME_USER_BILL = APP_CODE_ME_USER_BILL;
        mapAppIconDTO.put("APP_CODE_ME_USER_BILL", new AppIconDTOBean("APP_CODE_ME_USER_BILL", "", APP_CODE_ME_USER_BILL));
    }

    public String getAPP_CODE_ME_USER_BBS() {
        return APP_CODE_ME_USER_BBS;
    }

    public void setAPP_CODE_ME_USER_BBS(String APP_CODE_ME_USER_BBS) {
        this.APP_CODE_ME_USER_BBS = APP_CODE_ME_USER_BBS;
        mapAppIconDTO.put("APP_CODE_ME_USER_BBS", new AppIconDTOBean("APP_CODE_ME_USER_BBS", "", APP_CODE_ME_USER_BBS));
    }

    public String getAPP_CODE_ME_USER_ORDER() {
        return APP_CODE_ME_USER_ORDER;
    }

    public void setAPP_CODE_ME_USER_ORDER(String APP_CODE_ME_USER_ORDER) {
        this.APP_CODE_ME_USER_ORDER = APP_CODE_ME_USER_ORDER;
        mapAppIconDTO.put("APP_CODE_ME_USER_ORDER", new AppIconDTOBean("APP_CODE_ME_USER_ORDER", "", APP_CODE_ME_USER_ORDER));
    }

    public String getAPP_CODE_ME_USER_ENTRANCE() {
        return APP_CODE_ME_USER_ENTRANCE;
    }

    public void setAPP_CODE_ME_USER_ENTRANCE(String APP_CODE_ME_USER_ENTRANCE) {
        this.APP_CODE_ME_USER_ENTRANCE = APP_CODE_ME_USER_ENTRANCE;
        mapAppIconDTO.put("APP_CODE_ME_USER_ENTRANCE", new AppIconDTOBean("APP_CODE_ME_USER_ENTRANCE", "", APP_CODE_ME_USER_ENTRANCE));
    }

    public String getAPP_CODE_ME_USER_ACTIVITY() {
        return APP_CODE_ME_USER_ACTIVITY;
    }

    public void setAPP_CODE_ME_USER_ACTIVITY(String APP_CODE_ME_USER_ACTIVITY) {
        this.APP_CODE_ME_USER_ACTIVITY = APP_CODE_ME_USER_ACTIVITY;
        mapAppIconDTO.put("APP_CODE_ME_USER_ACTIVITY", new AppIconDTOBean("APP_CODE_ME_USER_ACTIVITY", "", APP_CODE_ME_USER_ACTIVITY));
    }

    public String getAPP_CODE_ME_USER_MY_V6() {
        return APP_CODE_ME_USER_MY_V6;
    }

    public void setAPP_CODE_ME_USER_MY_V6(String APP_CODE_ME_USER_MY_V6) {
        this.APP_CODE_ME_USER_MY_V6 = APP_CODE_ME_USER_MY_V6;
        mapAppIconDTO.put("APP_CODE_ME_USER_MY_V6", new AppIconDTOBean("APP_CODE_ME_USER_MY_V6", "", APP_CODE_ME_USER_MY_V6));
    }

    public String getAPP_CODE_ME_USER_CALLER() {
        return APP_CODE_ME_USER_CALLER;
    }

    public void setAPP_CODE_ME_USER_CALLER(String APP_CODE_ME_USER_CALLER) {
        this.APP_CODE_ME_USER_CALLER = APP_CODE_ME_USER_CALLER;
        mapAppIconDTO.put("APP_CODE_ME_USER_CALLER", new AppIconDTOBean("APP_CODE_ME_USER_CALLER", "", APP_CODE_ME_USER_CALLER));
    }

    public String getAPP_CODE_ME_USER_COLLECT() {
        return APP_CODE_ME_USER_COLLECT;
    }

    public void setAPP_CODE_ME_USER_COLLECT(String APP_CODE_ME_USER_COLLECT) {
        this.APP_CODE_ME_USER_COLLECT = APP_CODE_ME_USER_COLLECT;
        mapAppIconDTO.put("APP_CODE_ME_USER_COLLECT", new AppIconDTOBean("APP_CODE_ME_USER_COLLECT", "", APP_CODE_ME_USER_COLLECT));
    }

    public String getAPP_CODE_ME_USER_EVALUATE() {
        return APP_CODE_ME_USER_EVALUATE;
    }

    public void setAPP_CODE_ME_USER_EVALUATE(String APP_CODE_ME_USER_EVALUATE) {
        this.APP_CODE_ME_USER_EVALUATE = APP_CODE_ME_USER_EVALUATE;
        mapAppIconDTO.put("APP_CODE_ME_USER_EVALUATE", new AppIconDTOBean("APP_CODE_ME_USER_EVALUATE", "", APP_CODE_ME_USER_EVALUATE));
    }

    public String getAPP_CODE_ME_USER_MYCARD() {
        return APP_CODE_ME_USER_MYCARD;
    }

    public void setAPP_CODE_ME_USER_MYCARD(String APP_CODE_ME_USER_MYCARD) {
        this.APP_CODE_ME_USER_MYCARD = APP_CODE_ME_USER_MYCARD;
        mapAppIconDTO.put("APP_CODE_ME_USER_MYCARD", new AppIconDTOBean("APP_CODE_ME_USER_MYCARD", "", APP_CODE_ME_USER_MYCARD));
    }

    public String getAPP_CODE_ME_USER_INSURANCE() {
        return APP_CODE_ME_USER_INSURANCE;
    }

    public void setAPP_CODE_ME_USER_INSURANCE(String APP_CODE_ME_USER_INSURANCE) {
        this.APP_CODE_ME_USER_INSURANCE = APP_CODE_ME_USER_INSURANCE;
        mapAppIconDTO.put("APP_CODE_ME_USER_INSURANCE", new AppIconDTOBean("APP_CODE_ME_USER_INSURANCE", "", APP_CODE_ME_USER_INSURANCE));
    }

    public String getAPP_CODE_ME_USER_OPINION() {
        return APP_CODE_ME_USER_OPINION;
    }

    /**
     * Both tables call this setter with the same string, so the key is present in either mode.
     */
    public void setAPP_CODE_ME_USER_OPINION(String APP_CODE_ME_USER_OPINION) {
        this.APP_CODE_ME_USER_OPINION = APP_CODE_ME_USER_OPINION;
        mapAppIconDTO.put("APP_CODE_ME_USER_OPINION", new AppIconDTOBean("APP_CODE_ME_USER_OPINION", "", APP_CODE_ME_USER_OPINION));
    }

    public String getAPP_CODE_ME_USER_SETTING() {
        return APP_CODE_ME_USER_SETTING;
    }

    public void setAPP_CODE_ME_USER_SETTING(String APP_CODE_ME_USER_SETTING) {
        this.APP_CODE_ME_USER_SETTING = APP_CODE_ME_USER_SETTING;
        mapAppIconDTO.put("APP_CODE_ME_USER_SETTING", new AppIconDTOBean("APP_CODE_ME_USER_SETTING", "", APP_CODE_ME_USER_SETTING));
    }

    public String getAPP_CODE_ME_USER_REGARD() {
        return APP_CODE_ME_USER_REGARD;
    }

    /**
     * The only ME_USER entry with a non-empty label (关于); both tables give it the same code.
     */
    public void setAPP_CODE_ME_USER_REGARD(String APP_CODE_ME_USER_REGARD) {
        this.APP_CODE_ME_USER_REGARD = APP_CODE_ME_USER_REGARD;
        mapAppIconDTO.put("APP_CODE_ME_USER_REGARD", new AppIconDTOBean("APP_CODE_ME_USER_REGARD", "关于", APP_CODE_ME_USER_REGARD));
    }

    public String getAPP_CODE_ME_TCJF() {
        return APP_CODE_ME_TCJF;
    }

    public void setAPP_CODE_ME_TCJF(String APP_CODE_ME_TCJF) {
        this.APP_CODE_ME_TCJF = APP_CODE_ME_TCJF;
        mapAppIconDTO.put("APP_CODE_ME_TCJF", new AppIconDTOBean("APP_CODE_ME_TCJF", "", APP_CODE_ME_TCJF));
    }

    public String getAPP_CODE_ME_ZHMJ() {
        return APP_CODE_ME_ZHMJ;
    }

    public void setAPP_CODE_ME_ZHMJ(String APP_CODE_ME_ZHMJ) {
        this.APP_CODE_ME_ZHMJ = APP_CODE_ME_ZHMJ;
        mapAppIconDTO.put("APP_CODE_ME_ZHMJ", new AppIconDTOBean("APP_CODE_ME_ZHMJ", "", APP_CODE_ME_ZHMJ));
    }

    public String getAPP_CODE_ME_H5_TUI_HUO_ORDER() {
        return APP_CODE_ME_H5_TUI_HUO_ORDER;
    }

    public void setAPP_CODE_ME_H5_TUI_HUO_ORDER(String APP_CODE_ME_H5_TUI_HUO_ORDER) {
        this.APP_CODE_ME_H5_TUI_HUO_ORDER = APP_CODE_ME_H5_TUI_HUO_ORDER;
        mapAppIconDTO.put("APP_CODE_ME_H5_TUI_HUO_ORDER", new AppIconDTOBean("APP_CODE_ME_H5_TUI_HUO_ORDER", "", APP_CODE_ME_H5_TUI_HUO_ORDER));
    }

    public String getAPP_CODE_ME_H5_ORDER_INVOICE() {
        return APP_CODE_ME_H5_ORDER_INVOICE;
    }

    public void setAPP_CODE_ME_H5_ORDER_INVOICE(String APP_CODE_ME_H5_ORDER_INVOICE) {
        this.APP_CODE_ME_H5_ORDER_INVOICE = APP_CODE_ME_H5_ORDER_INVOICE;
        mapAppIconDTO.put("APP_CODE_ME_H5_ORDER_INVOICE", new AppIconDTOBean("APP_CODE_ME_H5_ORDER_INVOICE", "", APP_CODE_ME_H5_ORDER_INVOICE));
    }

    public String getAPP_CODE_ME_WYJF() {
        return APP_CODE_ME_WYJF;
    }

    /**
     * Backs a public field; a direct assignment to APP_CODE_ME_WYJF would leave this map entry
     * stale.
     */
    public void setAPP_CODE_ME_WYJF(String APP_CODE_ME_WYJF) {
        this.APP_CODE_ME_WYJF = APP_CODE_ME_WYJF;
        mapAppIconDTO.put("APP_CODE_ME_WYJF", new AppIconDTOBean("APP_CODE_ME_WYJF", "", APP_CODE_ME_WYJF));
    }


    public String getAPP_CODE_ME_WYZD() {
        return APP_CODE_ME_WYZD;
    }

    /**
     * Backs a public field that both tables set to the same code.
     */
    public void setAPP_CODE_ME_WYZD(String APP_CODE_ME_WYZD) {
        this.APP_CODE_ME_WYZD = APP_CODE_ME_WYZD;
        mapAppIconDTO.put("APP_CODE_ME_WYZD", new AppIconDTOBean("APP_CODE_ME_WYZD", "", APP_CODE_ME_WYZD));
    }

    public String getAPP_CODE_ME_GD_BSBX() {
        return APP_CODE_ME_GD_BSBX;
    }

    public void setAPP_CODE_ME_GD_BSBX(String APP_CODE_ME_GD_BSBX) {
        this.APP_CODE_ME_GD_BSBX = APP_CODE_ME_GD_BSBX;
        mapAppIconDTO.put("APP_CODE_ME_GD_BSBX", new AppIconDTOBean("APP_CODE_ME_GD_BSBX", "", APP_CODE_ME_GD_BSBX));
    }

    public String getAPP_CODE_ME_GD_BSBX_USER() {
        return APP_CODE_ME_GD_BSBX_USER;
    }

    public void setAPP_CODE_ME_GD_BSBX_USER(String APP_CODE_ME_GD_BSBX_USER) {
        this.APP_CODE_ME_GD_BSBX_USER = APP_CODE_ME_GD_BSBX_USER;
        mapAppIconDTO.put("APP_CODE_ME_GD_BSBX_USER", new AppIconDTOBean("APP_CODE_ME_GD_BSBX_USER", "", APP_CODE_ME_GD_BSBX_USER));
    }

    public String getAPP_CODE_ME_GD_ZXTS() {
        return APP_CODE_ME_GD_ZXTS;
    }

    public void setAPP_CODE_ME_GD_ZXTS(String APP_CODE_ME_GD_ZXTS) {
        this.APP_CODE_ME_GD_ZXTS = APP_CODE_ME_GD_ZXTS;
        mapAppIconDTO.put("APP_CODE_ME_GD_ZXTS", new AppIconDTOBean("APP_CODE_ME_GD_ZXTS", "", APP_CODE_ME_GD_ZXTS));
    }

    public String getAPP_CODE_ME_GD_WDTS_USER() {
        return APP_CODE_ME_GD_WDTS_USER;
    }

    public void setAPP_CODE_ME_GD_WDTS_USER(String APP_CODE_ME_GD_WDTS_USER) {
        this.APP_CODE_ME_GD_WDTS_USER = APP_CODE_ME_GD_WDTS_USER;
        mapAppIconDTO.put("APP_CODE_ME_GD_WDTS_USER", new AppIconDTOBean("APP_CODE_ME_GD_WDTS_USER", "", APP_CODE_ME_GD_WDTS_USER));
    }

    /**
     * Falls back to "V7" when the field is null or empty. For example, after
     * setAPP_MAIN_ICON_VERSION("") this getter returns "V7".
     */
    public String getAPP_MAIN_ICON_VERSION() {

        if (APP_MAIN_ICON_VERSION == null || APP_MAIN_ICON_VERSION.isEmpty())
            return "V7";
        else {
            return APP_MAIN_ICON_VERSION;
        }

    }

    public void setAPP_MAIN_ICON_VERSION(String APP_MAIN_ICON_VERSION) {
        this.APP_MAIN_ICON_VERSION = APP_MAIN_ICON_VERSION;
        // The bean records the raw argument, so after setAPP_MAIN_ICON_VERSION("") the map entry's
        // keyValue is "" while the getter reports "V7".
        mapAppIconDTO.put("APP_MAIN_ICON_VERSION", new AppIconDTOBean("APP_MAIN_ICON_VERSION", "", APP_MAIN_ICON_VERSION));
    }

    public String getAPP_ME_ICON_VERSION() {
        return APP_ME_ICON_VERSION;
    }

    public void setAPP_ME_ICON_VERSION(String APP_ME_ICON_VERSION) {
        this.APP_ME_ICON_VERSION = APP_ME_ICON_VERSION;
        mapAppIconDTO.put("APP_ME_ICON_VERSION", new AppIconDTOBean("APP_ME_ICON_VERSION", "", APP_ME_ICON_VERSION));
    }

    public String getAPP_CODE_ME_MY_ACTIVITIES() {
        return APP_CODE_ME_MY_ACTIVITIES;
    }

    /**
     * Only the release table calls this setter; its bean has an empty label.
     */
    public void setAPP_CODE_ME_MY_ACTIVITIES(String APP_CODE_ME_MY_ACTIVITIES) {
        this.APP_CODE_ME_MY_ACTIVITIES = APP_CODE_ME_MY_ACTIVITIES;
        mapAppIconDTO.put("APP_CODE_ME_MY_ACTIVITIES", new AppIconDTOBean("APP_CODE_ME_MY_ACTIVITIES", "", APP_CODE_ME_MY_ACTIVITIES));
    }

    public String getAPP_CODE_MAIN_NOT_VEHICLE() {
        return APP_CODE_MAIN_NOT_VEHICLE;
    }

    /**
     * Both tables set this key, each with its own code; the label is empty.
     */
    public void setAPP_CODE_MAIN_NOT_VEHICLE(String APP_CODE_MAIN_NOT_VEHICLE) {
        this.APP_CODE_MAIN_NOT_VEHICLE = APP_CODE_MAIN_NOT_VEHICLE;
        mapAppIconDTO.put("APP_CODE_MAIN_NOT_VEHICLE", new AppIconDTOBean("APP_CODE_MAIN_NOT_VEHICLE", "", APP_CODE_MAIN_NOT_VEHICLE));
    }


    public String getAPP_CODE_ME_NOT_VEHICLE() {
        return APP_CODE_ME_NOT_VEHICLE;
    }

    /**
     * Only the release table sets the ME no-sense-payment key.
     */
    public void setAPP_CODE_ME_NOT_VEHICLE(String APP_CODE_ME_NOT_VEHICLE) {
        this.APP_CODE_ME_NOT_VEHICLE = APP_CODE_ME_NOT_VEHICLE;
        mapAppIconDTO.put("APP_CODE_ME_NOT_VEHICLE", new AppIconDTOBean("APP_CODE_ME_NOT_VEHICLE", "", APP_CODE_ME_NOT_VEHICLE));
    }

    public String getAPP_CODE_MAIN_FKYQ_NEW() {
        return APP_CODE_MAIN_FKYQ_NEW;
    }

    /**
     * Stores the label 新版访客邀请首页 next to the code.
     */
    public void setAPP_CODE_MAIN_FKYQ_NEW(String APP_CODE_MAIN_FKYQ_NEW) {
        this.APP_CODE_MAIN_FKYQ_NEW = APP_CODE_MAIN_FKYQ_NEW;
        mapAppIconDTO.put("APP_CODE_MAIN_FKYQ_NEW", new AppIconDTOBean("APP_CODE_MAIN_FKYQ_NEW", "新版访客邀请首页", APP_CODE_MAIN_FKYQ_NEW));
    }

    public String getAPP_CODE_ME_FKYQ_NEW() {
        return APP_CODE_ME_FKYQ_NEW;
    }

    /**
     * The personal-page counterpart, stored under a separate key with its own label (新版访客邀请我的界面).
     */
    public void setAPP_CODE_ME_FKYQ_NEW(String APP_CODE_ME_FKYQ_NEW) {
        this.APP_CODE_ME_FKYQ_NEW = APP_CODE_ME_FKYQ_NEW;
        mapAppIconDTO.put("APP_CODE_ME_FKYQ_NEW", new AppIconDTOBean("APP_CODE_ME_FKYQ_NEW", "新版访客邀请我的界面", APP_CODE_ME_FKYQ_NEW));
    }

    public String getAPP_CODE_MAIN_ONLINE_TS() {
        return APP_CODE_MAIN_ONLINE_TS;
    }

    /**
     * Like every setter from here through setAPP_CODE_ME_SERVICE_ORDER, this one writes only the
     * field. These keys never appear in getMapAppIconDTO(), even though init() sets them.
     */
    public void setAPP_CODE_MAIN_ONLINE_TS(String APP_CODE_MAIN_ONLINE_TS) {
        this.APP_CODE_MAIN_ONLINE_TS = APP_CODE_MAIN_ONLINE_TS;
    }

    // 我的界面 在线投诉
    public String getAPP_CODE_ME_ONLINE_TS() {
        return APP_CODE_ME_ONLINE_TS;
    }

    /**
     * Field only. A public field backs it, so a direct assignment and this setter have the same
     * effect.
     */
    public void setAPP_CODE_ME_ONLINE_TS(String APP_CODE_ME_ONLINE_TS) {
        this.APP_CODE_ME_ONLINE_TS = APP_CODE_ME_ONLINE_TS;
    }

    public String getAPP_CODE_MAIN_FKYQ_H5() {
        return APP_CODE_MAIN_FKYQ_H5;
    }

    /**
     * Field only. Only the release table sets it; in debug mode the getter returns "".
     */
    public void setAPP_CODE_MAIN_FKYQ_H5(String APP_CODE_MAIN_FKYQ_H5) {
        this.APP_CODE_MAIN_FKYQ_H5 = APP_CODE_MAIN_FKYQ_H5;
    }

    public String getAPP_CODE_MAIN_PAOPAO_MANAGER_H5() {
        return APP_CODE_MAIN_PAOPAO_MANAGER_H5;
    }

    /**
     * Field only. Backs a public field; both tables set it.
     */
    public void setAPP_CODE_MAIN_PAOPAO_MANAGER_H5(String APP_CODE_MAIN_PAOPAO_MANAGER_H5) {
        this.APP_CODE_MAIN_PAOPAO_MANAGER_H5 = APP_CODE_MAIN_PAOPAO_MANAGER_H5;
    }

    public String getAPP_CODE_MAIN_MENG_CHONG_MANAGER_H5() {
        return APP_CODE_MAIN_MENG_CHONG_MANAGER_H5;
    }

    /**
     * Field only. Both tables call it, each with its own code.
     */
    public void setAPP_CODE_MAIN_MENG_CHONG_MANAGER_H5(String APP_CODE_MAIN_MENG_CHONG_MANAGER_H5) {
        this.APP_CODE_MAIN_MENG_CHONG_MANAGER_H5 = APP_CODE_MAIN_MENG_CHONG_MANAGER_H5;
    }

    public String getAPP_CODE_MAIN_BIAO_YANG_H5() {
        return APP_CODE_MAIN_BIAO_YANG_H5;
    }

    /**
     * Field only. The release table calls it twice in a row with the same value, and the later
     * write is the one kept.
     */
    public void setAPP_CODE_MAIN_BIAO_YANG_H5(String APP_CODE_MAIN_BIAO_YANG_H5) {
        this.APP_CODE_MAIN_BIAO_YANG_H5 = APP_CODE_MAIN_BIAO_YANG_H5;
    }

    public String getAPP_CODE_MAIN_MHSQ() {
        return APP_CODE_MAIN_MHSQ;
    }

    /**
     * Field only. Both tables pass the same code.
     */
    public void setAPP_CODE_MAIN_MHSQ(String APP_CODE_MAIN_MHSQ) {
        this.APP_CODE_MAIN_MHSQ = APP_CODE_MAIN_MHSQ;
    }

    public String getAPP_CODE_ME_SERVICE_ORDER() {
        return APP_CODE_ME_SERVICE_ORDER;
    }

    /**
     * Field only. Only the release table sets it; in debug mode the getter returns "".
     */
    public void setAPP_CODE_ME_SERVICE_ORDER(String APP_CODE_ME_SERVICE_ORDER) {
        this.APP_CODE_ME_SERVICE_ORDER = APP_CODE_ME_SERVICE_ORDER;
    }

    /**
     * Returns the stored reference, so changes a caller makes to the list are seen by every other
     * reader.
     */
    public List<Appversion.UnionItemBean> getUniListBean() {
        return uniListBean;
    }

    /**
     * Keeps the list reference as passed, without copying it; passing null resets the getter to
     * null.
     */
    public void setUniListBean(List<Appversion.UnionItemBean> uniListBean) {
        this.uniListBean = uniListBean;
    }

    /**
     * One map entry. key repeats the map key (the field name), name is a display label that is
     * often "", and keyValue is the code string.
     */
    public static class AppIconDTOBean implements Serializable {
        /**
         * Always equals the map key the bean was stored under when it was created by a setter
         * above.
         */
        private String key;
        /**
         * Either a fixed label from the outer setter or "", never derived from the code.
         */
        private String name;
        /**
         * The code at the time of the put; later writes to the outer field through a setter
         * replace the bean rather than change this one.
         */
        private String keyValue;

        /**
         * No-argument form leaves all three values null until its setters run.
         */
        public AppIconDTOBean() {
        }

        /**
         * Every outer setter that records a map entry uses this constructor, passing the field
         * name, a label and the new code.
         */
        public AppIconDTOBean(String key, String name, String keyValue) {
            this.key = key;
            this.name = name;
            this.keyValue = keyValue;
        }

        public String getKey() {
            return key;
        }

        /**
         * The map holds this bean by reference, so changing its key here does not move it to a
         * different map key.
         */
        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKeyValue() {
            return keyValue;
        }

        /**
         * Changing keyValue on a bean taken from the map changes that entry but not the outer
         * field, so the field getter and the map would then disagree.
         */
        public void setKeyValue(String keyValue) {
            this.keyValue = keyValue;
        }

    }
}
