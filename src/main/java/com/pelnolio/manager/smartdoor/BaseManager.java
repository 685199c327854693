/*
 * Gives smart-door managers a shared Context, binder lookup through the BinderManager singleton,
 * and a death recipient that forwards binder death to each subclass's binderDiedImpl once
 * registered with IBinder.linkToDeath.
 */
package com.pelnolio.manager.smartdoor;

import android.content.Context;
import android.os.IBinder;

import com.pelnolio.manager.BinderManager;

public abstract class BaseManager {

    protected Context mContext;

    public BaseManager(Context context) {
        mContext = context;
    }

    public IBinder queryBinder(String binderCode) {
        return BinderManager.getInstance().queryBinder(binderCode);
    }

    protected IBinder.DeathRecipient mBinderDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            binderDiedImpl();
        }
    };

    protected abstract void binderDiedImpl();
}
