/*
 * Starts and binds UnisdkClientService, then relays that service's initFinished notice to an
 * ISDKServiceUtilInterface listener. The expected order is getInstance,
 * setIsdkServiceUtilInterface, then init. Binding is asynchronous, so the listener can only be
 * reached after onServiceConnected has registered clientServiceInterface with the service.
 */
package com.pelnolio.manager.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.pelnolio.manager.IUnisdkClientServiceInterface;
import com.pelnolio.manager.UnisdkClientService;

public class SDKServiceUtil {
    private static volatile SDKServiceUtil INSTANCE;

    private String TAG = "SDKServiceUtil" ;

    //ClientService服务绑定
    private UnisdkClientService.ClientServiceBinder clientServiceBinder;
    private Context mContext;
    private ISDKServiceUtilInterface isdkServiceUtilInterface;

    private SDKServiceUtil(Context mContext) {
        this.mContext = mContext;
        LoggerUtilUnisdk.i(TAG, "SDKServiceUtil() context=" + mContext);
    }

    /**
     * Each call builds a new instance and overwrites INSTANCE, so a listener set on an earlier
     * instance stays with that instance.
     */
    public static SDKServiceUtil getInstance(Context context) {
                INSTANCE = new SDKServiceUtil(context);
        return INSTANCE;
    }
    public SDKServiceUtil setIsdkServiceUtilInterface(ISDKServiceUtilInterface isdkServiceUtilInterface) {
        this.isdkServiceUtilInterface = isdkServiceUtilInterface;
        return this;
    }

    public void init(){
        try {
            // Publishes the context into SDKServiceContextUtil before the service starts.
            SDKServiceContextUtil.getInstance().setmContext(mContext);
            Intent unisdkIntent = new Intent(mContext, UnisdkClientService.class);
            //先启动Service，再进行绑定
            mContext.startService(unisdkIntent);
            // A started service keeps running after the binding ends; isBind is false when the
            // system cannot bind to the service.
            boolean isBind = mContext.bindService(unisdkIntent, mConnection, Context.BIND_AUTO_CREATE);
            LoggerUtilUnisdk.i(TAG, "init bindService=" + isBind);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtilUnisdk.i(TAG, "initUnisdkClientService异常：" + e.getMessage());
        }
    }

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LoggerUtilUnisdk.e(TAG, "main-ServiceConnection --> " + "onServiceConnected");
            // The cast only holds for a binder returned in the same process as a
            // ClientServiceBinder.
            clientServiceBinder = (UnisdkClientService.ClientServiceBinder) service;
            UnisdkClientService unisdkClientService = clientServiceBinder.getService();
            unisdkClientService.setClientServiceInterface(clientServiceInterface);
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            LoggerUtilUnisdk.e(TAG, "main-ServiceConnection --> " + "onServiceDisconnected");
        }
    };
    private IUnisdkClientServiceInterface clientServiceInterface = new IUnisdkClientServiceInterface() {
        @Override
        public void initFinished() {
            LoggerUtilUnisdk.e(TAG, "clientService 初始化完成,可以初始化unisdk 咯");
            // If no listener has been set by now, the notice is dropped, not queued.
            if(isdkServiceUtilInterface!=null){
                isdkServiceUtilInterface.sdkInitFinished();
            }
        }
    };
}
