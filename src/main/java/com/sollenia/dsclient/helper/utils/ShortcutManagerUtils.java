/*
 * Publishes Android dynamic launcher shortcuts from a list of AppShortcutBean entries.
 * setAPPShortcut stores the list and starts downloadImageIcon, a chain that advances a shared
 * index one bean at a time through DownloadUtils callbacks. Once the index passes the last bean,
 * startResetAppShortcut rebuilds every dynamic shortcut, using a local icon file when it decodes
 * and the bean's default drawable when it does not. An empty list clears the shortcuts instead,
 * and addKeeperManager publishes one fixed entry with no download. The singleton also holds the
 * clicked shortcut type and launch origin for other code to read.
 */
package com.sollenia.dsclient.helper.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShortcutManagerUtils {

    private String TAG = ShortcutManagerUtils.class.getSimpleName();
    public static final String AppShortcutType = "AppShortcutType";

    //服务中的app类别
    public static final String SHORTCUT_APP_TYPE_ZHMJ = AppIconsUtils.getInstance().getAPP_CODE_MAIN_ZHMJ();  //智慧门禁
    /**
     * These codes, like the one above, are read from AppIconsUtils once, when this class is
     * initialised, and keep those values.
     */
    public static final String SHORTCUT_APP_TYPE_WYJF = AppIconsUtils.getInstance().getAPP_CODE_MAIN_WYJF();  //物业缴费
    public static final String SHORTCUT_APP_TYPE_BSBX = AppIconsUtils.getInstance().getAPP_CODE_MAIN_GD_BSBX();  //保删保修
    public static final String SHORTCUT_APP_TYPE_UNIWYJF = AppIconsUtils.getInstance().getAPP_CODE_MAIN_UntiWYJF();  //统一物业缴费

    /**
     * Sent as the intent extra of the shortcut built by addKeeperManager.
     */
    public static final String SHORTCUT_APP_TYPE_KEEPER_MANAGER = "keeperManager";  //keeper管加

    /**
     * These two values are the choices for startAppType; the second is the default.
     */
    public static final String startAppTypeFromSplashActivity = "startAppTypeFromSplashActivity"; //启动应用的时候 从闪屏Activtiy启动
    public static final String startAppTypeNotFromSplashActivity = "startAppTypeNotFromSplashActivity"; //启动应用的时候 不是从闪屏Activtiy启动 主要是第二次启动

    /**
     * These names form the icon file paths below; shortcutKeeperManagerName is also the id of the
     * keeper shortcut.
     */
    public static final String shortcutZhmjName = "shortcutZhmj";
    public static final String shortcutWyjfName = "shortcutWyjf";
    public static final String shortcutBsbxName = "shortcutBsbx";
    public static final String shortcutKeeperManagerName = "shortcutKeeperManager";
    public static final String shortcutwyjfManagerName = "shortcutwyjfManager";

    /**
     * volatile backs the double-checked locking in getInstance.
     */
    private volatile static ShortcutManagerUtils INSTANCE;
    private List<AppShortcutBean> shortcutImageUrlList = new ArrayList<>();
    private Context mContext;
    private String currentClickShortcutType = "";
    private String startAppType = startAppTypeNotFromSplashActivity; //启动应用是从哪一个Activity启动

    private ShortcutManagerUtils(Context context) {
        LogUtils.e(TAG,"初始化");
        this.mContext = context;
        init();
    }

    /**
     * Only the context from the first call is stored; later arguments are ignored once the
     * instance exists.
     */
    public static ShortcutManagerUtils getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (ShortcutManagerUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShortcutManagerUtils(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Replaces the list with a new empty one and makes sure the icon directory exists.
     */
    public void init() {
        shortcutImageUrlList = new ArrayList<>();
        createFilePath();
    }

    public String getCurrentClickShortcutType() {
        return currentClickShortcutType;
    }

    public void setCurrentClickShortcutType(String currentClickShortcutType) {
        this.currentClickShortcutType = currentClickShortcutType;
    }

    public String getStartAppType() {
        return startAppType;
    }

    public void setStartAppType(String startAppType) {
        this.startAppType = startAppType;
    }

    /**
     * Built once, when the class is initialised, from the external storage directory.
     */
    private static final String DIR_BASE_PATH = Environment.getExternalStorageDirectory().toString() + File.separator + "newdoone" + File.separator + "dsclient" + File.separator;
    public static final String shortcutBasePath = DIR_BASE_PATH + "shortcutIcon" + File.separator;

    /**
     * For example, shortcutBasePath + "shortcutZhmj.png"; each constant pairs one name with the
     * .png suffix.
     */
    public static final String shortcutZhmjIconPath = shortcutBasePath + shortcutZhmjName + ".png";
    public static final String shortcutWyjfIconPath = shortcutBasePath + shortcutWyjfName + ".png";
    public static final String shortcutBsbxIconPath = shortcutBasePath + shortcutBsbxName + ".png";
    public static final String shortcutKeeperManagerIconPath = shortcutBasePath + shortcutKeeperManagerName + ".png";
    public static final String shortcutunwyjfManagerIconPath = shortcutBasePath + shortcutwyjfManagerName + ".png";

    /**
     * Returns the same way whether or not mkdirs succeeds; any exception is only printed.
     */
    private void createFilePath() {
        try {
            File dir = new File(shortcutBasePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*保存网络数据*/
    public void setAPPShortcut(List<AppShortcutBean> appShortcut) {
        // The index is reset first, so a new list always downloads from its first bean.
        index = 0;
        if (appShortcut == null || appShortcut.size() == 0) {
            clearAppShortcut();
            return;
        }
        // The beans are copied into the field, so changes to the caller's list afterwards do not
        // affect the chain.
        shortcutImageUrlList.clear();
        shortcutImageUrlList.addAll(appShortcut);
        if (shortcutImageUrlList == null || shortcutImageUrlList.size() == 0) {
            clearAppShortcut();
            return;
        }
        downloadImageIcon(shortcutImageUrlList);
    }

    /**
     * The download cursor shared by the chain. It is advanced inside download callbacks, and
     * volatile makes each write visible to the thread that runs the next step.
     */
    private volatile int index = 0;

    /**
     * Each call handles the bean at index, then advances through recursion. Example with three
     * beans where the second has an empty download path: index 0 downloads; its callback moves to
     * 1, which is skipped at once; 2 downloads; its callback sets index 3, which is past the end,
     * so the shortcuts are published.
     */
    private void downloadImageIcon(List<AppShortcutBean> shortcutIconList) {
        try {
            LogUtils.i(TAG,"downloadUniapp===>index="+index);
            if (shortcutIconList == null || shortcutIconList.size() == 0) {
                return;
            }
            // This is the end of the chain: publishing happens only after every bean has been
            // handled.
            if (index > shortcutIconList.size() - 1) {
                //开始更新桌面
                startResetAppShortcut();
                return;
            }
            createFilePath();

            if (index > shortcutIconList.size() - 1) {
                //开始更新桌面
                startResetAppShortcut();
                return;
            }
            AppShortcutBean bean = shortcutIconList.get(index);
            String name = bean.getName();
            String shortcutIconImageDownloadPath = bean.getShortcutIconImageDownloadPath();
            String shortcutIconImageLocalOldPath = bean.getShortcutIconImageLocalOldPath();  //原路径
            String shortcutIconImageLocalnewPath = bean.getShortcutIconImageLocalnewPath();  //新路径
            // An empty download path skips the network and keeps whatever icon file is already on
            // disk.
            if (TextUtils.isEmpty(shortcutIconImageDownloadPath)) {
                index++;
                downloadImageIcon(shortcutImageUrlList);
            } else {
                // Both success and fail advance the index, so one failed icon never stops the
                // rest; publishing then uses any existing file or the default drawable.
                DownloadUtils.INSTANCE.dowloadFile(name, shortcutIconImageDownloadPath, shortcutIconImageLocalOldPath, shortcutIconImageLocalnewPath, new DownloadUtils.DownloadInterface() {
                    @Override
                    public void success(String localPath) {
                        index++;
                        downloadImageIcon(shortcutImageUrlList);
                    }

                    @Override
                    public void fail() {
                        index++;
                        downloadImageIcon(shortcutImageUrlList);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置/重置 shortcut
     */
    private void startResetAppShortcut() {
        // Below API 26 this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager mShortcutManager = mContext.getSystemService(ShortcutManager.class);
            // Publishing only goes ahead when the launcher reports support for pinned shortcuts.
            if (mShortcutManager.isRequestPinShortcutSupported()) {
                //浅移除所有的类别app的shortcut 慎用
                mShortcutManager.removeAllDynamicShortcuts();
                List<ShortcutInfo> list = new ArrayList<>();
                for (int i = 0; i < shortcutImageUrlList.size(); i++) {
                    AppShortcutBean appShortcutBean = shortcutImageUrlList.get(i);
                    //生成shortcut
                    ShortcutInfo.Builder builder = new ShortcutInfo.Builder(mContext, appShortcutBean.getId())
                            .setShortLabel(appShortcutBean.getShortLable())
                            .setLongLabel(appShortcutBean.getLongLable());

                    // getShortcutIconImageLocalOldPath must not be null here, because new
                    // File(null) throws outside the try. The builder also rejects an empty id or
                    // short label.
                    if (new File(appShortcutBean.getShortcutIconImageLocalOldPath()).exists()) {
                        try {
                            Bitmap bitmap = BitmapFactory.decodeFile(appShortcutBean.getShortcutIconImageLocalOldPath());
                            if (bitmap != null) {
                                builder.setIcon(Icon.createWithBitmap(bitmap));
                            } else {
                                builder.setIcon(Icon.createWithResource(mContext, appShortcutBean.getDefaultDrawable()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            builder.setIcon(Icon.createWithResource(mContext, appShortcutBean.getDefaultDrawable()));
                        }
                    } else {
                        builder.setIcon(Icon.createWithResource(mContext, appShortcutBean.getDefaultDrawable()));
                    }
                    //自定义 action ，一般都是跳转到具体activity的，所以系统说让我们自定义
                    Intent intent = new Intent();
                    // Shortcut intents need an action. This one reaches only an activity whose
                    // manifest intent filter declares ActivityAction, and the AppShortcutType
                    // extra tells it which bean was tapped.
                    intent.setAction(ActivityAction);
                    intent.putExtra(AppShortcutType, appShortcutBean.getAppType());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    builder.setIntent(intent);
                    //将生成的shortcut放进顺序列表中
                    list.add(builder.build());
                }
                //动态设置shortcut
                mShortcutManager.setDynamicShortcuts(list);
            }
        }
    }

    private static final String ActivityAction = "com.sollenia.dsclient.MainActivityStart";

    //清除所有类别的app
    private void clearAppShortcut() {
        // Shares the API 26 and pin-support checks with startResetAppShortcut, so unsupported
        // devices keep their shortcuts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager mShortcutManager = mContext.getSystemService(ShortcutManager.class);
            if (mShortcutManager.isRequestPinShortcutSupported()) {
                //浅移除所有的类别app的shortcut 慎用
                mShortcutManager.removeAllDynamicShortcuts();
            }
        }
    }


    /**
     * Replaces the whole list with a single keeper entry and publishes at once, so shortcuts from
     * setAPPShortcut disappear. The icon comes from shortcutKeeperManagerIconPath if it decodes,
     * otherwise from the mipmap default.
     */
    public void addKeeperManager() {
        AppShortcutBean bean = new AppShortcutBean();
        bean.setId(shortcutKeeperManagerName);
        bean.setDefaultDrawable(R.mipmap.shortcut_default_keepermanager);
        bean.setLongLable("我的管家");
        bean.setShortLable("我的管家");
        bean.setName(shortcutKeeperManagerName);
        bean.setAppType(SHORTCUT_APP_TYPE_KEEPER_MANAGER);
        bean.setShortcutIconImageDownloadPath("");
        bean.setShortcutIconImageLocalOldPath(shortcutKeeperManagerIconPath);
        bean.setShortcutIconImageLocalnewPath(shortcutBasePath + shortcutKeeperManagerName + "_temp.png");
        shortcutImageUrlList.clear();
        shortcutImageUrlList.add(bean);
        startResetAppShortcut();
    }

    /*请求APP*/
    public interface RequestAppShortcutInterface {
        public void success(ArrayList<AppListItemViewModel> list);

        public void fail();
    }

    /**
     * Serializable so a bean can be passed in a Bundle or Intent. Every field except the download
     * details is read back when a shortcut is built.
     */
    public static class AppShortcutBean implements Serializable {
        private String id;  //唯一标识
        private String name;  //缓存图标的名称
        private String shortcutIconImageDownloadPath;  //图标下载位置
        /**
         * This is the file read as the shortcut icon when publishing.
         */
        private String shortcutIconImageLocalOldPath;  //图标原位置
        /**
         * Only handed to DownloadUtils; publishing never reads it.
         */
        private String shortcutIconImageLocalnewPath;  //图标新位置
        /**
         * Resource id used when the icon file is missing or does not decode.
         */
        private int defaultDrawable;  //默认图标
        private String shortLable;  //短名称
        private String longLable;  //长名称
        /**
         * Stored in the shortcut intent under the AppShortcutType key.
         */
        private String appType;  //App的类别

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShortcutIconImageDownloadPath() {
            return shortcutIconImageDownloadPath;
        }

        public void setShortcutIconImageDownloadPath(String shortcutIconImageDownloadPath) {
            this.shortcutIconImageDownloadPath = shortcutIconImageDownloadPath;
        }

        public String getShortcutIconImageLocalOldPath() {
            return shortcutIconImageLocalOldPath;
        }

        public void setShortcutIconImageLocalOldPath(String shortcutIconImageLocalOldPath) {
            this.shortcutIconImageLocalOldPath = shortcutIconImageLocalOldPath;
        }

        public String getShortcutIconImageLocalnewPath() {
            return shortcutIconImageLocalnewPath;
        }

        public void setShortcutIconImageLocalnewPath(String shortcutIconImageLocalnewPath) {
            this.shortcutIconImageLocalnewPath = shortcutIconImageLocalnewPath;
        }

        public int getDefaultDrawable() {
            return defaultDrawable;
        }

        public void setDefaultDrawable(int defaultDrawable) {
            this.defaultDrawable = defaultDrawable;
        }

        public String getShortLable() {
            return shortLable;
        }

        public void setShortLable(String shortLable) {
            this.shortLable = shortLable;
        }

        public String getLongLable() {
            return longLable;
        }

        public void setLongLable(String longLable) {
            this.longLable = longLable;
        }

        public String getAppType() {
            return appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }
    }

}
