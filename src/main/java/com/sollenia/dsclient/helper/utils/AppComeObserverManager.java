/*
 * Holds one process-wide instance that stores callback references, so one part of the app can
 * register a handler and another can later fetch and call it without a direct link between them.
 * Each slot is a plain field with a getter and setter. Setting a slot replaces the listener it
 * held before, and a getter returns null until something has been set, so callers must check for
 * null. The nested interfaces define the callbacks: a go-to-login action used by two separate
 * slots, startup actions, and closing a progress dialog.
 */
package com.sollenia.dsclient.helper.utils;

import java.io.Serializable;

/***
 * 关于APP 加载逻辑的去耦合 观察者管理工具类 这是一个单例模式
 */

public class AppComeObserverManager implements Serializable {
    /**
     * volatile makes sure a thread that sees a non-null INSTANCE also sees it fully constructed,
     * which the unlocked first check in getInstance depends on.
     */
    private static volatile AppComeObserverManager INSTANCE;
    private AppComeObserverManager() {  }
    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static AppComeObserverManager getInstance() {
        if(INSTANCE == null)             {
            synchronized (AppComeObserverManager.class)             {
                if(INSTANCE == null)                 {
                    INSTANCE = new AppComeObserverManager();
                }
            }
        }
        return INSTANCE;
    }



    /**
     * The splash and login-page slots share one interface type but are separate fields, so
     * registering one leaves the other untouched.
     */
    private AppSplashAndLoginPageWechatLoginInterface splashPageLoginLis;
    private AppSplashAndLoginPageWechatLoginInterface LoginPageLoginLis;
    private  AppAdvanceInterface appAdvanceInterface;
    private  CloseLoadWgtProgressDialogInterface  closeLoadWgtProgressDialogInterface;


    public AppAdvanceInterface getAppAdvanceInterface() {
        return appAdvanceInterface;
    }

    public void setAppAdvanceInterface(AppAdvanceInterface appAdvanceInterface) {
        this.appAdvanceInterface = appAdvanceInterface;
    }

    public CloseLoadWgtProgressDialogInterface getCloseLoadWgtProgressDialogInterface() {
        return closeLoadWgtProgressDialogInterface;
    }

    public void setCloseLoadWgtProgressDialogInterface(CloseLoadWgtProgressDialogInterface closeLoadWgtProgressDialogInterface) {
        this.closeLoadWgtProgressDialogInterface = closeLoadWgtProgressDialogInterface;
    }

    public AppSplashAndLoginPageWechatLoginInterface getSplashPageLoginLis() {
        return splashPageLoginLis;
    }

    public void setSplashPageLoginLis(AppSplashAndLoginPageWechatLoginInterface splashPageLoginLis) {
        this.splashPageLoginLis = splashPageLoginLis;
    }

    public AppSplashAndLoginPageWechatLoginInterface getLoginPageLoginLis() {
        return LoginPageLoginLis;
    }

    public void setLoginPageLoginLis(AppSplashAndLoginPageWechatLoginInterface loginPageLoginLis) {
        LoginPageLoginLis = loginPageLoginLis;
    }

    public interface AppSplashAndLoginPageWechatLoginInterface {
        void goLogin();
    }

    public interface AppAdvanceInterface {
        void  startInitAdvance();
        void  showKeeperManagerMonthDialog();
    }

    public interface CloseLoadWgtProgressDialogInterface {
       void  closeProressDialog();
    }
}
