/*
 * Collects device and OS facts for the app: Build fields, system properties read by reflection on
 * android.os.SystemProperties, and vendor-specific OS names chosen by the channel that
 * ChannelEnvUtils reports for the phone. getProp is the shared reader behind getSystemInfo,
 * harmonyOsv and getOsVersion, and it falls back to a caller-given default on empty values or
 * reflection failure. Network state is reduced to a NetWorkBean name and code pair taken from
 * ConnectivityManager, while the foreground, front-task and restart helpers act on the WanApp
 * instance or a passed Context. The unit helpers convert between px, dp and sp with round-half-up.
 * All members are static, and the only fields are constants, so no state is kept between calls.
 */
package com.sollenia.dsclient.helper.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.WanApp;
import com.sollenia.dsclient.pushchanel.ChannelEnvUtils;
import com.sollenia.dsclient.view.MainActivity;
import com.sollenia.dsclient.view.splash.SplashActivity;
import com.sollenia.dsclient.view.util.TextUtils;
import com.umeng.socialize.utils.ContextUtil;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SystemUtil {

  /**
   * System property keys, passed as the name argument of getProp or getSystemProperty.
   */
  public static final String HUA_WEI = "ro.config.marketing_name";
  public static final String HUA_WEI1 = "ro.product.name";


  /**
   * The OPPO_ keys drive the vendor branch in getSystemInfo and getOsVersion: OPPO_COLOROS_NAME
   * chooses the branch, and the other two supply the version text.
   */
  public final static String OPPO_COLOROS_VERSION = "ro.build.version.oplusrom";
  public final static String OPPO_COLOROS_NAME = "ro.oplus.system.gallery.name";
  /**
   * 其他OPPO手机获取版本号字段。
   */
  public final static String OPPO_OTHER_VERSION = "ro.build.version.release";

  public static final String XIAOMI_EMIUI = "ro.build.version.emui";


  public final static String XIAOMI_MIUI_NAME = "ro.miui.ui.version.name";
  public final static String XIAOMI_MIUI_CODE = "ro.miui.ui.version.code";
  public final static String XIAOMI_MIUI_MARKET_NAME1 = "ro.product.marketname";
  public final static String XIAOMI_MIUI_MARKET_NAME2 = "ro.product.odm.marketname";
  public final static String XIAOMI_MIUI_MARKET_NAME3 = "ro.product.vendor.marketname";



  /**
   * 获取当前手机系统语言。
   *
   * @return 返回当前系统语言代码。例如：当前设置的是“中文-中国”，则返回“zh”
   */
  public static String getSystemLanguage() {
    return Locale.getDefault().getLanguage();
  }

  /**
   * 获取当前系统上的语言列表(Locale列表)
   *
   * @return 语言列表
   */
  public static Locale[] getSystemLanguageList() {
    return Locale.getAvailableLocales();
  }

  /**
   * 获取当前手机系统版本号
   *
   * @return 系统版本号
   */
  public static String getSystemVersion() {
    return Build.VERSION.RELEASE;
  }

  /**
   * 获取手机型号
   *
   * @return 手机型号
   */
  public static String getSystemModel() {
    return Build.MODEL;
  }

  /**
   * 获取手机品牌
   *
   * @return 手机品牌
   */
  public static String getDeviceBrand() {
    return Build.BRAND;
  }

  /**
   * Joins the non-empty parts with commas in a fixed order: manufacturer, brand, release,
   * osBandName, harmonyOsv, the ro.product.marketname property, then the channel-specific suffix.
   * Example: manufacturer "A", brand "B", release "13" and nothing else gives "A,B,13". If the
   * manufacturer is empty, the result starts with a comma.
   */
  public static String getSystemInfo() {
    String os = "";
    if (!TextUtils.isEmpty(Build.MANUFACTURER)) {
      os = os.concat(Build.MANUFACTURER);
    }

    if (!TextUtils.isEmpty(Build.BRAND)) {
      os = os.concat(",").concat(Build.BRAND);
    }

    if (!TextUtils.isEmpty(Build.VERSION.RELEASE)) {
      os = os.concat(",").concat(Build.VERSION.RELEASE);
    }

    if (!TextUtils.isEmpty(osBandName())) {
      os = os.concat(",").concat(osBandName());
    }

    if (!TextUtils.isEmpty(harmonyOsv())) {
      os = os.concat(",").concat(harmonyOsv());
    }

    String kirinName = getProp("ro.product.marketname", "");
    if (!TextUtils.isEmpty(kirinName)) {
      os = os.concat(",").concat(kirinName);
    }

    // 兼容oppo
    if (ChannelEnvUtils.INSTANCE.getChennelEnvForPhone().equals(ChannelEnvUtils.INSTANCE.getTYPE_OPPO())) {
      // 第一种方式，兼容 coloros
      String galleryName = getProp(OPPO_COLOROS_NAME, "");
      // 判断是否包含coloros字段
      if (galleryName.contains("coloros")) {
        // The gallery name only selects the branch. When it contains "coloros", the version
        // property follows a fixed label, and the label is appended even when the version is
        // empty.
        String osVersion = getProp(OPPO_COLOROS_VERSION, "");
        if (!TextUtils.isEmpty(osVersion)) {
          os = os.concat(",ColorOS ").concat(osVersion);
        } else {
          os = os.concat(",ColorOS ");
        }
      } else {
        // 第二种方式，兼容 OPPO:Android
        String osVersion = getProp(OPPO_OTHER_VERSION, "");
        // In this branch nothing is appended when the release property is empty.
        if (!TextUtils.isEmpty(osVersion)) {
          os = os.concat(",OPPO Android ").concat(osVersion);
        }
      }

    }

    return os;
  }


  /**
   * Invokes a static getOsBrand method on a class looked up by name. Passing the Class object as
   * the receiver works because static invocation ignores the target. Any failure, including the
   * class being absent, prints the trace and yields "", so callers test only for emptiness.
   */
  public static String osBandName() {
    try {
      Class c = Class.forName("com.huawei.system.BuildEx");
      Method method = c.getMethod("getOsBrand");
      return (String) method.invoke(c);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Goes through getProp, so an absent or empty property gives "".
   */
  public static String harmonyOsv() {
    return getProp("hw_sc.build.platform.version", "");
  }

  /**
   * Calls the hidden SystemProperties.get(String) by reflection and maps both an empty value and
   * any exception to defaultAttr. Callers pass "" so they can test for emptiness rather than null.
   */
  private static String getProp(String name, String defaultAttr) {
    try {
      Class c = Class.forName("android.os.SystemProperties");
      Method getMethod = c.getDeclaredMethod("get", String.class);
      String attr = (String) getMethod.invoke(c, name);
      if (TextUtils.isEmpty(attr)) {
        return defaultAttr;
      }
      return attr;
    } catch (Exception e) {
      e.printStackTrace();
      return defaultAttr;
    }
  }

  /**
   * px值转换成dp值
   *
   * @param px 像素
   * @return dp值
   */
  public static int px2dp(Context context, float px) {
    // Rounds half up for non-negative input: 25 px at density 2.0 gives 12.5 + 0.5 = 13.0, cast to
    // 13 dp.
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (px / scale + 0.5f);
  }

  /**
   * dp值转换px值
   *
   * @param dp dp值
   * @return px值
   */
  public static int dp2px(Context context, float dp) {
    // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px after the int cast.
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dp * scale + 0.5f);
  }

  /**
   * px值转换成sp值
   *
   * @param pxValue 像素
   * @return sp值
   */
  public static int px2sp(Context context, float pxValue) {
    // Uses scaledDensity, which includes the user's font size setting, unlike the dp helpers that
    // use density alone.
    final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
    return (int) (pxValue / fontScale + 0.5f);
  }

  /**
   * sp值转换成px值
   *
   * @param spValue sp值
   * @return px值
   */
  public static int sp2px(Context context, float spValue) {
    // Example: 14 sp with scaledDensity 3.0 gives 42.5, which the int cast truncates to 42 px.
    final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
    return (int) (spValue * fontScale + 0.5f);
  }

  /**
   * 时间戳转成字符串
   *
   * @param timestamp 时间戳
   * @param patStr    时间格式，例：yyyy-MM-dd HH:mm:ss
   * @return 返回格式化后的字符串
   */
  public static String timeStamp2Date(String timestamp, String patStr) {
    // The literal text "null" is treated like a missing value and returns "" instead of being
    // parsed.
    if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
      return "";
    }
    if (patStr == null || patStr.isEmpty()) {
      patStr = "yyyy-MM-dd HH:mm:ss";
    }
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat sdf = new SimpleDateFormat(patStr);
    // The timestamp is read as milliseconds since the epoch and formatted in the default time
    // zone. Non-numeric text makes Long.valueOf throw NumberFormatException to the caller.
    return sdf.format(new Date(Long.valueOf(timestamp)));
  }


  /**
   * 获取设备厂商，如Xiaomi
   *
   * @return 设备厂商
   */
  public static String getDeviceManufacturer() {
    return Build.MANUFACTURER;
  }

  /**
   * 获取设备产品名称
   *
   * @return
   */
  public static String getDeviceProduct() {
    return Build.PRODUCT;
  }

  /**
   * 获取设备型号，如MI2SC
   *
   * @return 设备型号
   */
  public static String getDeviceModel() {
    return Build.MODEL;
  }

  /**
   * 获取设备主板
   *
   * @return
   */
  public static String getDeviceBoard() {
    return Build.BOARD;
  }

  /**
   * 获取设备驱动名称
   *
   * @return
   */
  public static String getDeviceDevice() {
    return Build.DEVICE;
  }

  /**
   * 获取设备指纹
   *
   * @return 设备指纹
   */
  public static String getDeviceFubgerprint() {
    return Build.FINGERPRINT;
  }

  /**
   * 获取设备硬件名称
   *
   * @return
   */
  public static String getDeviceHardware() {
    return Build.HARDWARE;
  }

  /**
   * 获取设备HOST值
   *
   * @return
   */
  public static String getDeviceHost() {
    return Build.HOST;
  }

  /**
   * 获取设备显示屏编号
   *
   * @return
   */
  public static String getDeviceDisplay() {
    return Build.DISPLAY;
  }

  /**
   * 获取设备ID
   *
   * @return
   */
  public static String getDeviceId() {
    return Build.ID;
  }

  public static String getDeviceUser() {
    return Build.USER;
  }

  public static String getDeviceSerial() {
    return Build.SERIAL;
  }

  /**
   * 获取SystemSDK版本号
   *
   * @return
   */
  public static int getDeviceSDK() {
    return Build.VERSION.SDK_INT;
  }

  /**
   * 获取系统版本号
   *
   * @return
   */
  public static String getDeviceAndroidVersion() {
    return Build.VERSION.RELEASE;
  }

  /**
   * 获取IMEI
   * @param context
   * @return
   */
  public static String getIMEI(Context context){
    return "";
  }


  /**
   * Pairs a display label with a numeric code: -1 for no network or unclassified, 1 for Wi-Fi, and
   * 2 to 5 for the mobile generation.
   */
  public static class NetWorkBean implements Serializable {


    private String name;
    private int type;

    public NetWorkBean() {
    }

    public NetWorkBean(String name, int type) {
      this.name = name;
      this.type = type;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public int getType() {
      return type;
    }

    public void setType(int type) {
      this.type = type;
    }
  }

  /**
   * 获取手机网络类型
   *
   * @return
   */
  public static NetWorkBean getNetWorkType() {
      // Classifies in order: no active or unavailable network first, then Wi-Fi connected or
      // connecting, then mobile. Wi-Fi therefore wins when both are up. Any exception returns the
      // no-network bean.
      try {
          Application application = WanApp.Companion.instance();
          ConnectivityManager connectivity =
                  (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);

          // 判断是否有网络
          NetworkInfo networkInfoActive = connectivity.getActiveNetworkInfo();
          if (networkInfoActive == null) {
              return new NetWorkBean("无网络", -1);
          }
          NetworkInfo networkInfoActive1 = connectivity.getActiveNetworkInfo();

          if (networkInfoActive1 == null || !networkInfoActive1.isAvailable()) {
              return new NetWorkBean("无网络", -1);
          }

          NetworkInfo networkInfoWifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
          if (networkInfoWifi != null) {
              NetworkInfo.State stateWifi = networkInfoWifi.getState();
              if (stateWifi != null) {
                  if (stateWifi == NetworkInfo.State.CONNECTED || stateWifi == NetworkInfo.State.CONNECTING) {
                      return new NetWorkBean("WIFI", 1);
                  }
              }
          }

          // A missing mobile NetworkInfo after the Wi-Fi check is reported as no network, not as
          // OTHER.
          NetworkInfo networkInfoData = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
          if (networkInfoData == null) {
              return new NetWorkBean("无网络", -1);
          }
          NetworkInfo.State stateData = networkInfoData.getState();
          String subTypeName = networkInfoData.getSubtypeName();
          if (stateData != null) {
              if (stateData == NetworkInfo.State.CONNECTED || stateData == NetworkInfo.State.CONNECTING) {
                  // The generation comes from the active network's subtype, while the connected
                  // test above uses the mobile NetworkInfo's state.
                  switch (networkInfoActive1.getSubtype()) {
                      case TelephonyManager.NETWORK_TYPE_GPRS:
                      case TelephonyManager.NETWORK_TYPE_EDGE:
                      case TelephonyManager.NETWORK_TYPE_CDMA:
                      case TelephonyManager.NETWORK_TYPE_1xRTT:
                      case TelephonyManager.NETWORK_TYPE_IDEN:
                      case TelephonyManager.NETWORK_TYPE_GSM:
                          return new NetWorkBean("2G", 2);
                      case TelephonyManager.NETWORK_TYPE_UMTS:
                      case TelephonyManager.NETWORK_TYPE_HSDPA:
                      case TelephonyManager.NETWORK_TYPE_HSUPA:
                      case TelephonyManager.NETWORK_TYPE_HSPA:
                      case TelephonyManager.NETWORK_TYPE_EVDO_0:
                      case TelephonyManager.NETWORK_TYPE_EVDO_A:
                      case TelephonyManager.NETWORK_TYPE_EVDO_B:
                      case TelephonyManager.NETWORK_TYPE_EHRPD:
                      case TelephonyManager.NETWORK_TYPE_HSPAP:
                      case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                          return new NetWorkBean("3G", 3);
                      case TelephonyManager.NETWORK_TYPE_LTE:
                          return new NetWorkBean("4G", 4);
                      case TelephonyManager.NETWORK_TYPE_NR:
                          return new NetWorkBean("5G", 5);
                      default:
                          // Subtypes outside the listed constants fall back to a case-insensitive
                          // match of the mobile subtype name against three 3G names.
                          if (subTypeName.equalsIgnoreCase("TD-SCDMA")
                                  || subTypeName.equalsIgnoreCase("WCDMA")
                                  || subTypeName.equalsIgnoreCase("CDMA2000")) {
                              return new NetWorkBean("3G", 3);
                          } else {
                              // Every unmatched subtype whose name is not one of the three 3G
                              // names is reported as other.
                              return new NetWorkBean("OTHER", -1);
                          }
                  }
              }
          }
      }catch (Exception e){
          e.printStackTrace();
          return new NetWorkBean("无网络", -1);
      }
    // Reached only when the mobile state is null or neither connected nor connecting, so that case
    // reports OTHER rather than no network.
    return new NetWorkBean("OTHER", -1);
  }

  //获取当前手机系统
  public static String getOs() {
    // 兼容华为
    if (ChannelEnvUtils.INSTANCE.getChennelEnvForPhone().equals(ChannelEnvUtils.INSTANCE.getTYPE_HUA_WEI())) {
      // For the TYPE_HUA_WEI channel the OS name is the reflected brand, which is "" if the lookup
      // fails. Every other channel gets "Android".
      return osBandName();
    }
    return "Android";
  }
  //获取当前手机系统版本号  7.1.1  系统版本号
  public static String  getOsVersion(){
    // 兼容华为
    if (ChannelEnvUtils.INSTANCE.getChennelEnvForPhone().equals(ChannelEnvUtils.INSTANCE.getTYPE_HUA_WEI())) {
      // Concatenates brand and platform version with no separator; either part may be empty.
      return osBandName() + harmonyOsv();
    }

    // 兼容oppo
    if (ChannelEnvUtils.INSTANCE.getChennelEnvForPhone().equals(ChannelEnvUtils.INSTANCE.getTYPE_OPPO())) {
      // 兼容 coloros
      String galleryName = getProp(OPPO_COLOROS_NAME, "");
      // 判断是否包含coloros字段
      if (galleryName.contains("coloros")) {
        // Unlike getSystemInfo, the label here has no leading comma. If the non-gallery branch
        // finds no release property, control falls through to the checks below and ends at the
        // final return.
        String osVersion = getProp(OPPO_COLOROS_VERSION, "");
        if (!TextUtils.isEmpty(osVersion)) {
          return "ColorOS ".concat(osVersion);
        } else {
          return "ColorOS ";
        }
      } else {
        // 兼容 OPPO:Android
        String osVersion = getProp(OPPO_OTHER_VERSION, "");
        if (!TextUtils.isEmpty(osVersion)) {
          return "Android ".concat(osVersion);
        }
      }
    }
    // 兼容小米
    if (ChannelEnvUtils.INSTANCE.getChennelEnvForPhone().equals(ChannelEnvUtils.INSTANCE.getTYPE_XIAO_MI())) {
      // The grant_version property is used only when the init.svc.miuibooster property is
      // non-empty; otherwise the Build release is used.
      String param = "persist.sys.grant_version";
      String version=getProp(param,"");

      String mVersion = Build.VERSION.RELEASE;
      /**
       * 判断MIUI标志位
       */
      String flagCode = getProp("init.svc.miuibooster", "");
      if (!TextUtils.isEmpty2(flagCode)&&!TextUtils.isEmpty2(version)) {
        // Example: "v12.5.skhcnxm" becomes "V12.5.SKHCNXM" and then "V12.5", which is appended
        // after the fixed prefix below.
        version=version.toUpperCase().replace(".SKHCNXM","");
      }
      String versionType="Android";
      if (!TextUtils.isEmpty2(flagCode)) {
        versionType="MIUI"+version;
      }else {
        versionType="Android"+mVersion;
      }
      return versionType;
    }
    // There is no space between the prefix and the release, so release "13" gives "Android13".
    return  "Android"+ Build.VERSION.RELEASE;
  }

  /**
   * 是否是弱网络
   *
   * @return true是，false否
   */
  public static boolean isWeakNetwork() {
    // The only test is for no active network, or an active one that isAvailable() reports as
    // false. Signal strength is not examined.
    ConnectivityManager cm = (ConnectivityManager) WanApp.Companion.instance().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeInfo = cm.getActiveNetworkInfo();
    if (activeInfo != null) {
      boolean isConnected = activeInfo.isAvailable();
      return !isConnected;
    }
    return true;
  }

  //判断某一个app在前台还是后台
  public static boolean isAppOnForeground() {
    ActivityManager activityManager = (ActivityManager) WanApp.Companion.instance().getSystemService(Context.ACTIVITY_SERVICE);
    // The first process whose name matches the package decides the result. Foreground or visible
    // importance counts as front, and no match returns false.
    List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
      if (appProcess.processName.equals(ContextUtil.getPackageName())) {
        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
          LogUtils.e("SystemUtils", "前台显示");
          return true;
        } else {
          Log.e("SystemUtils", "后台显示");
          return false;
        }
      }
    }
    return false;
  }

  //将本应用跑到前台
  public static void setTopApp() {
    // Skips task switching when the process already counts as foreground.
    if (isAppOnForeground()) {
      return;
    }
    /**
     * 获取ActivityManager
     */
    @SuppressWarnings("deprecation")
    ActivityManager activityManager = (ActivityManager) WanApp.Companion.instance(). getSystemService(WanApp.Companion.instance().ACTIVITY_SERVICE);

    /**app切换到前台 */
    List<ActivityManager.RunningTaskInfo> appTask = activityManager.getRunningTasks(100);
    // Scans at most 100 tasks from getRunningTasks. It moves the first one whose top activity
    // belongs to this package to the front, then stops.
    for (ActivityManager.RunningTaskInfo task : appTask) {
      if (task.topActivity.getPackageName().equals(WanApp.Companion.instance().getPackageName())) {
        activityManager.moveTaskToFront(task.id, 0);
        return;
      }
    }
  }

  public static void startAppFront3(Context context, String pkgName) {
    PackageManager packageManager = context.getPackageManager();
    Intent appStartIntent = packageManager.getLaunchIntentForPackage(pkgName);
    // Returns without starting anything when pkgName has no launch intent.
    if (null == appStartIntent) return;
    appStartIntent.addCategory(Intent.CATEGORY_LAUNCHER);
    appStartIntent.setFlags(Intent.FLAG_RECEIVER_FOREGROUND | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    appStartIntent.setAction(Intent.ACTION_MAIN);
    appStartIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    appStartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(appStartIntent);
  }

  /**
   * Starts this package's launcher intent from the given context.
   */
  public static void startAppFront2(Context context) {
    String packageName = context.getPackageName();//获取包名
    PackageManager packageManager = context.getPackageManager();//获取包管理者
    Intent intent = packageManager.getLaunchIntentForPackage(packageName); //开启app主页面的意图
    context.startActivity(intent);  //开启意图
  }

  //将本应用的主页面跑到前台
  public static void startAppFront(Context context) {
    // Targets MainActivity directly. NEW_TASK lets a non-activity context start it, and
    // RESET_TASK_IF_NEEDED brings an existing task forward in its launch state.
    Intent intent = new Intent(context, MainActivity.class);
    intent.addCategory(Intent.CATEGORY_LAUNCHER);
    intent.setAction(Intent.ACTION_MAIN);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    context.startActivity(intent);
  }


  /**
   * 获取系统属性
   */
  public static String getSystemProperty(final String propName) {
    // Unlike getProp, this returns the raw value, including an empty string, and returns null only
    // when reflection fails.
    try {
      Class c = Class.forName("android.os.SystemProperties");
      Method getMethod = c.getDeclaredMethod("get", String.class);
      return (String) getMethod.invoke(c, propName);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }


  /**
   * 重新启动app
   */
  public static void reStartApp() {
    // Restart sequence: start SplashActivity now, also arm a one-shot alarm for the same intent
    // 100 ms later, then kill the process. The alarm must be set before killProcess, since nothing
    // in this process runs after it.
    Intent intent = new Intent();
    Context context = WanApp.Companion.instance();
    intent.setClass(context, SplashActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
    // FLAG_IMMUTABLE is required for PendingIntents when targeting API 31 and later.
    PendingIntent restartIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    //100毫秒后重启应用
    AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent);

    //退出程序
    android.os.Process.killProcess(android.os.Process.myPid());
    System.exit(0);
  }

}
