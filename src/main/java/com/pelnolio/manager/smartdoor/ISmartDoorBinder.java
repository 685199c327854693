/*
 * Defines an eighteen-call Binder IPC contract and both ends of it. Stub, the service side, checks
 * each request's interface token, reads its arguments and dispatches on the transaction code to an
 * abstract method. Proxy, the client side, writes the token and arguments, sends them with a
 * blocking transact and reads the reply. asInterface returns a same-process Stub as is and wraps
 * anything else in a Proxy. Both ends must share DESCRIPTOR, the transaction numbers and each
 * call's argument order; a process-wide default implementation, set once, takes over codes the
 * remote does not handle.
 */
package com.pelnolio.manager.smartdoor;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every call is declared to throw RemoteException, which a Proxy call raises when the transaction
 * itself fails, for example DeadObjectException when the service process has died.
 */
public interface ISmartDoorBinder extends IInterface {

    /**
     * Abstract because it implements none of the eighteen calls; a service subclasses it and fills
     * them in, and because it extends Binder the instance can be handed out as an IBinder.
     */
    abstract class Stub extends Binder implements ISmartDoorBinder {
        /**
         * Interface token: Proxy writes it at the head of every request, onTransact checks it with
         * enforceInterface, and attachInterface and queryLocalInterface use it as the lookup key,
         * so changing it on one side makes every call from the other side fail.
         */
        private static final String DESCRIPTOR = "com.pelnolio.manager.smartdoor.ISmartDoorBinder";

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface return it
            // directly; without this, asInterface would wrap even a same-process Stub in a Proxy
            // and marshal every call through Parcels.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Turns a raw IBinder into an ISmartDoorBinder: null gives null, a binder whose local
         * interface is an ISmartDoorBinder (a Stub in this process) is returned as is, and
         * anything else, such as a binder from another process, gets a new Proxy on each call.
         */
        public static ISmartDoorBinder asInterface(IBinder obj) {
            if (obj == null)
                return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ISmartDoorBinder)
                return (ISmartDoorBinder) iin;
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String desc = DESCRIPTOR;
            switch (code) {
                // Answers the descriptor query sent with this code by writing DESCRIPTOR into the
                // reply; no token check is done for it.
                case INTERFACE_TRANSACTION:
                    reply.writeString(desc);
                    return true;
                case TRANSACTION_unRegisterSmartDoorAllCallback: {
                    // Reads the token from the head of the request and throws SecurityException if
                    // it is not DESCRIPTOR, so a mismatched peer is rejected before any argument
                    // is read or any method runs.
                    data.enforceInterface(desc);
                    unRegisterSmartDoorAllCallback();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerSmartDoorCallback: {
                    data.enforceInterface(desc);
                    ISmartDoorback _arg0;
                    // The callback arrives as a strong binder reference and is converted by
                    // ISmartDoorback.Stub.asInterface before being handed to
                    // registerSmartDoorCallback.
                    _arg0 = ISmartDoorback.Stub.asInterface(data.readStrongBinder());
                    registerSmartDoorCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterSmartDoorCallback: {
                    data.enforceInterface(desc);
                    ISmartDoorback _arg0;
                    // Unregistration receives the callback through the same conversion as
                    // registration; matching it against a registered callback is up to the
                    // implementation.
                    _arg0 = ISmartDoorback.Stub.asInterface(data.readStrongBinder());
                    unRegisterSmartDoorCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_init: {
                    data.enforceInterface(desc);
                    init();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_initAidlDeadObjectException: {
                    data.enforceInterface(desc);
                    initAidlDeadObjectException();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isExistsApp: {
                    data.enforceInterface(desc);
                    String _arg0;
                    _arg0 = data.readString();
                    // Like every void call here, isExistsApp sends back only the no-exception
                    // header; the reply carries no value for the client to read.
                    isExistsApp(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isInitialize: {
                    data.enforceInterface(desc);
                    isInitialize();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_closeCurrentApp: {
                    data.enforceInterface(desc);
                    closeCurrentApp();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAppVersionInfo: {
                    data.enforceInterface(desc);
                    String _arg0;
                    _arg0 = data.readString();
                    getAppVersionInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRuningAppid: {
                    data.enforceInterface(desc);
                    getRuningAppid();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getStringRuningAppId: {
                    data.enforceInterface(desc);
                    // The only call whose reply carries a value: the header must be written before
                    // the string because Proxy calls readException before readString, and a null
                    // result is written and read back as null.
                    String _result = getStringRuningAppId();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_releaseWgtToRunPathFromePath: {
                    data.enforceInterface(desc);
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    // Arguments are read in the order Proxy wrote them, path then alias; swapping
                    // the reads on either end would silently swap the values, since both are plain
                    // strings.
                    releaseWgtToRunPathFromePath(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startAppAppId: {
                    data.enforceInterface(desc);
                    String _arg0;
                    _arg0 = data.readString();
                    startAppAppId(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startAppAppId_Params: {
                    data.enforceInterface(desc);
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    startAppAppId_Params(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startAppAppId_Path: {
                    data.enforceInterface(desc);
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    startAppAppId_Path(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startAppAppId_Path_Params: {
                    data.enforceInterface(desc);
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    String _arg2;
                    _arg2 = data.readString();
                    // Three strings in write order: a call startAppAppId_Path_Params("a", "p",
                    // "x") writes a, p, x, and these reads give _arg0 = a, _arg1 = p, _arg2 = x.
                    startAppAppId_Path_Params(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_bluetoothOpenDoorStatus: {
                    data.enforceInterface(desc);
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    // The two strings reach bluetoothOpenDoorStatus as macAddress then status,
                    // matching the Proxy's write order.
                    bluetoothOpenDoorStatus(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMessageToWgt: {
                    data.enforceInterface(desc);
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    setMessageToWgt(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed here go to Binder.onTransact, which returns false for codes it does
            // not know; that false becomes the client's transact result and triggers the Proxy's
            // default-implementation fallback.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side of the contract: every method marshals its arguments into a fresh Parcel,
         * calls transact with flags 0 so the thread blocks until the reply arrives, and unmarshals
         * the result.
         */
        private static class Proxy implements ISmartDoorBinder {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                // Keeps the remote binder; every call goes through it and asBinder returns it.
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped binder, so sending this Proxy through a Parcel passes the
                // original remote object rather than a new one.
                return mRemote;
            }

            /**
             * Every void Proxy call follows this pattern: obtain request and reply parcels, write
             * the token and arguments, transact, then either fall back to the default
             * implementation or let readException rethrow any exception the service recorded.
             */
            public void unRegisterSmartDoorAllCallback() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call synchronous; if the service process is dead, transact
                    // throws DeadObjectException, which still passes through the finally block.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_unRegisterSmartDoorAllCallback, _data, _reply, 0);
                    // transact returns false when the remote does not handle the code, for example
                    // a service built without this call; the call then runs on the process-wide
                    // default implementation, if one is set, instead of reading the empty reply.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().unRegisterSmartDoorAllCallback();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void registerSmartDoorCallback(ISmartDoorback _arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder; otherwise the binder from its
                    // asBinder() is sent.
                    _data.writeStrongBinder(((_arg0 != null) ? _arg0.asBinder() : null));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_registerSmartDoorCallback, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().registerSmartDoorCallback(_arg0);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void unRegisterSmartDoorCallback(ISmartDoorback _arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((_arg0 != null) ? _arg0.asBinder() : null));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_unRegisterSmartDoorCallback, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().unRegisterSmartDoorCallback(_arg0);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void init() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_init, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().init();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void initAidlDeadObjectException() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_initAidlDeadObjectException, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().initAidlDeadObjectException();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void isExistsApp(String _arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null appId is written as a null string and read back as null by
                    // onTransact.
                    _data.writeString(_arg0);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isExistsApp, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().isExistsApp(_arg0);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void isInitialize() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isInitialize, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().isInitialize();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void closeCurrentApp() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_closeCurrentApp, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().closeCurrentApp();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void getAppVersionInfo(String _arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(_arg0);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getAppVersionInfo, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().getAppVersionInfo(_arg0);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void getRuningAppid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getRuningAppid, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().getRuningAppid();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public String getStringRuningAppId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getStringRuningAppId, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        // On the fallback path the default implementation's result is returned
                        // instead; with a Default that is null.
                        return getDefaultImpl().getStringRuningAppId();
                    }
                    _reply.readException();
                    // Read only after readException, so an exception recorded by the service is
                    // thrown before any value is taken from the reply.
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void releaseWgtToRunPathFromePath(String _arg0, String _arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written in parameter order, path first, to match the two reads in
                    // onTransact.
                    _data.writeString(_arg0);
                    _data.writeString(_arg1);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_releaseWgtToRunPathFromePath, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().releaseWgtToRunPathFromePath(_arg0, _arg1);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void startAppAppId(String _arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(_arg0);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_startAppAppId, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().startAppAppId(_arg0);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void startAppAppId_Params(String _arg0, String _arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(_arg0);
                    _data.writeString(_arg1);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_startAppAppId_Params, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().startAppAppId_Params(_arg0, _arg1);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void startAppAppId_Path(String _arg0, String _arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(_arg0);
                    _data.writeString(_arg1);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_startAppAppId_Path, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().startAppAppId_Path(_arg0, _arg1);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void startAppAppId_Path_Params(String _arg0, String _arg1, String _arg2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(_arg0);
                    _data.writeString(_arg1);
                    _data.writeString(_arg2);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_startAppAppId_Path_Params, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().startAppAppId_Path_Params(_arg0, _arg1, _arg2);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void bluetoothOpenDoorStatus(String _arg0, String _arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(_arg0);
                    _data.writeString(_arg1);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_bluetoothOpenDoorStatus, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().bluetoothOpenDoorStatus(_arg0, _arg1);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void setMessageToWgt(String _arg0, String _arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(_arg0);
                    _data.writeString(_arg1);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setMessageToWgt, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setMessageToWgt(_arg0, _arg1);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            /**
             * Public and static, so one default implementation is shared by every Proxy in the
             * process; setDefaultImpl writes it and getDefaultImpl reads it.
             */
            public static ISmartDoorBinder sDefaultImpl;

            /**
             * Answered locally from DESCRIPTOR without any transaction.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }

        /**
         * Sets the fallback only once: it returns true only when none is set yet and impl is not
         * null; a second call with another object returns false and leaves the first in place, and
         * a null impl always returns false.
         */
        public static boolean setDefaultImpl(ISmartDoorBinder impl) {
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Null until setDefaultImpl succeeds, so every Proxy fallback check is skipped until then.
         */
        public static ISmartDoorBinder getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Transaction codes are FIRST_CALL_TRANSACTION plus a fixed offset, shared by Proxy and
         * onTransact; for example setMessageToWgt is 1 + 17 = 18. Renumbering one end without the
         * other makes calls reach the wrong method.
         */
        static final int TRANSACTION_unRegisterSmartDoorAllCallback = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_registerSmartDoorCallback = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_unRegisterSmartDoorCallback = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_init = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_initAidlDeadObjectException = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_isExistsApp = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_isInitialize = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_closeCurrentApp = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_getAppVersionInfo = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_getRuningAppid = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_getStringRuningAppId = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_releaseWgtToRunPathFromePath = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_startAppAppId = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_startAppAppId_Params = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_startAppAppId_Path = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_startAppAppId_Path_Params = (IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_bluetoothOpenDoorStatus = (IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_setMessageToWgt = (IBinder.FIRST_CALL_TRANSACTION + 17);
    }

    /**
     * A do-nothing implementation: every void call returns at once and getStringRuningAppId
     * returns null, so an instance can be the object passed to setDefaultImpl.
     */
    class Default implements ISmartDoorBinder {
        public void unRegisterSmartDoorAllCallback() throws RemoteException {
        }


        public void registerSmartDoorCallback(ISmartDoorback aidlCallBackThird) throws RemoteException {
        }


        public void unRegisterSmartDoorCallback(ISmartDoorback aidlCallBackThird) throws RemoteException {
        }


        public void init() throws RemoteException {
        }


        public void initAidlDeadObjectException() throws RemoteException {
        }


        public void isExistsApp(String appId) throws RemoteException {
        }


        public void isInitialize() throws RemoteException {
        }


        public void closeCurrentApp() throws RemoteException {
        }


        public void getAppVersionInfo(String appId) throws RemoteException {
        }


        public void getRuningAppid() throws RemoteException {
        }


        public String getStringRuningAppId() throws RemoteException {
            return null;
        }


        public void releaseWgtToRunPathFromePath(String path, String aliasName) throws RemoteException {
        }


        public void startAppAppId(String appId) throws RemoteException {
        }


        public void startAppAppId_Params(String appId, String params) throws RemoteException {
        }


        public void startAppAppId_Path(String appId, String path) throws RemoteException {
        }


        public void startAppAppId_Path_Params(String appId, String path, String params) throws RemoteException {
        }


        public void bluetoothOpenDoorStatus(String macAddress, String status) throws RemoteException {
        }


        public void setMessageToWgt(String appId, String message) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            // There is no binder behind this object, so code that needs one from it gets null.
            return null;
        }
    }

    void unRegisterSmartDoorAllCallback() throws RemoteException;

    /**
     * The Proxy accepts null here and writes it as a null binder.
     */
    void registerSmartDoorCallback(ISmartDoorback aidlCallBackThird) throws RemoteException;

    void unRegisterSmartDoorCallback(ISmartDoorback aidlCallBackThird) throws RemoteException;

    void init() throws RemoteException;

    void initAidlDeadObjectException() throws RemoteException;

    /**
     * Returns nothing; the reply carries only the exception header.
     */
    void isExistsApp(String appId) throws RemoteException;

    void isInitialize() throws RemoteException;

    void closeCurrentApp() throws RemoteException;

    void getAppVersionInfo(String appId) throws RemoteException;

    void getRuningAppid() throws RemoteException;

    /**
     * Returns the string the service writes after the no-exception header; it may be null.
     */
    String getStringRuningAppId() throws RemoteException;

    /**
     * Two strings sent as path then alias; Default names the second parameter aliasName.
     */
    void releaseWgtToRunPathFromePath(String path, String alias) throws RemoteException;

    void startAppAppId(String appId) throws RemoteException;

    void startAppAppId_Params(String appId, String params) throws RemoteException;

    void startAppAppId_Path(String appId, String path) throws RemoteException;

    /**
     * Arguments travel in the order appId, path, params.
     */
    void startAppAppId_Path_Params(String appId, String path, String params) throws RemoteException;

    /**
     * Both values travel as strings; the Proxy writes macAddress before status.
     */
    void bluetoothOpenDoorStatus(String macAddress, String status) throws RemoteException;

    /**
     * toAppId is written before info, and onTransact reads them in that order.
     */
    void setMessageToWgt(String toAppId, String info) throws RemoteException;

}
