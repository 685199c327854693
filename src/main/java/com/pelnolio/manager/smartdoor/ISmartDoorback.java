/*
 * Defines a Binder callback interface together with its hand-written marshalling. Stub receives
 * transactions and dispatches each code to the abstract method of the same name, while Proxy turns
 * each method call on a remote IBinder into a Parcel and a blocking transact. Both sides share
 * DESCRIPTOR and the TRANSACTION_ codes, and each Stub case must read arguments in exactly the
 * order and types its Proxy method writes them. asInterface chooses between the two: a binder from
 * the same process yields the local Stub, and any other yields a Proxy. Every method returns void,
 * so only a status or an exception comes back in the reply parcel.
 */
package com.pelnolio.manager.smartdoor;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback from the mini-app process to the app: one method per result or mini-app event that
 * ISmartDoorBinder relays to its registered listeners (SmartDoorManager's stub fans them out).
 */
public interface ISmartDoorback extends IInterface {

    /**
     * This is the receiving side. A concrete subclass implements the callback methods, and the
     * platform calls onTransact with the codes below when a Proxy in another process transacts on
     * this binder.
     */
    abstract class Stub extends Binder implements ISmartDoorback {
        /**
         * Proxy writes this token first into every call parcel, and enforceInterface checks it in
         * each case. Both processes must use the same string, or every call fails with a
         * SecurityException.
         */
        private static final String DESCRIPTOR = "com.pelnolio.manager.smartdoor.ISmartDoorback";

        /**
         * attachInterface records this object under DESCRIPTOR. That record is what lets
         * queryLocalInterface in asInterface return the object directly to callers in the same
         * process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. When queryLocalInterface finds a Stub in this process,
         * calls go straight to it on the caller's thread with no parceling. Otherwise a Proxy
         * wraps the binder, and each call becomes a transact.
         */
        public static ISmartDoorback asInterface(IBinder obj) {
            if (obj == null)
                return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ISmartDoorback)
                return (ISmartDoorback) iin;
            return new Proxy(obj);
        }

        /**
         * A Stub is its own binder, so handing asBinder() to another process lets that side build
         * a Proxy around it.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on a binder thread for calls from other processes. Each case checks the token,
         * reads arguments in the order Proxy wrote them, calls the implementation and writes a
         * success status. Returning true tells Binder the code was handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the platform's descriptor query with DESCRIPTOR. No token check is done
                // for this code, because the query carries no arguments.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Code 1, which is FIRST_CALL_TRANSACTION (value 1) plus 0. It carries an
                // int-encoded flag followed by an app id string.
                case TRANSACTION_onIsExistsApp: {
                    // Throws SecurityException before any argument is read if the parcel's token
                    // is not DESCRIPTOR, so a parcel meant for another interface never reaches the
                    // implementation.
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as ints. Proxy writes 1 or 0, and any nonzero value reads
                    // back as true, so a stray 2 would also mean true.
                    boolean _arg0 = data.readInt() != 0;
                    // readString gives back null when the sender wrote null, so implementations
                    // must expect a null app id.
                    String _arg1 = data.readString();
                    onIsExistsApp(_arg0, _arg1);
                    // If the implementation throws a RuntimeException, this line is never reached.
                    // Binder writes that exception into reply instead, and the proxy's
                    // readException rethrows it in the calling process.
                    reply.writeNoException();
                    return true;
                }
                // Code 2 uses the same layout as code 1: an int-encoded flag, then an app id.
                case TRANSACTION_onIsInitialize: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    String _arg1 = data.readString();
                    // Any exception here propagates out of onTransact. The success status below is
                    // written only after the implementation has returned normally.
                    onIsInitialize(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 3 is the last of the three flag-plus-app-id cases. These cases differ only
                // in which method they call.
                case TRANSACTION_onCloseCurrentApp: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    String _arg1 = data.readString();
                    onCloseCurrentApp(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 4 carries two strings, version info first and app id second. Swapping the
                // two reads would silently hand each value to the other parameter, because both
                // have the same type.
                case TRANSACTION_onGetAppVersionInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onGetAppVersionInfo(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 5 carries two strings, the running app id first and the app id second, in
                // the same order as onGetRuningAppid's parameters.
                case TRANSACTION_onGetRuningAppid: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onGetRuningAppid(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 6 is the only case with a single argument, so exactly one string is read
                // after the token.
                case TRANSACTION_onCloseUniapp: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    onCloseUniapp(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Code 7 begins the event cases. Each of them reads an event string and then a
                // data string, and either may be null.
                case TRANSACTION_onReceiveUniAppEventOpenPersonWebview: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventOpenPersonWebview(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 8 carries two strings, passed through unchanged; nothing is parsed here.
                case TRANSACTION_onReceiveUniAppEventInvitationShare: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventInvitationShare(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 9 is the last event code before the run is interrupted by code 10.
                case TRANSACTION_onReceiveUniAppEventWyjf: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventWyjf(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 10 breaks the run of event cases with an int-encoded success flag and an
                // app id, in the same layout as codes 1 to 3.
                case TRANSACTION_onInitFinished: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    String _arg1 = data.readString();
                    onInitFinished(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 11 is the only case with three arguments: a raw int, then two strings.
                case TRANSACTION_onReleaseWgtToRunPathFromePath: {
                    data.enforceInterface(DESCRIPTOR);
                    // This int is read as-is, not as a boolean, so negative and large values reach
                    // the implementation unchanged, with no range check.
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    onReleaseWgtToRunPathFromePath(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                // Code 12 resumes the event layout of two strings, which the remaining cases
                // through code 33 share.
                case TRANSACTION_onReceiveUniAppEventViewPdf: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventViewPdf(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 13 follows the same pattern as code 12.
                case TRANSACTION_onReceiveUniAppEventUmengTj: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventUmengTj(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 14. The Bluetooth-named codes 14 and 15 carry their payload only as
                // strings, so any structure is up to the implementation.
                case TRANSACTION_onReceiveUniAppEventBluetoothInitData: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventBluetoothInitData(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 15 follows the same layout as code 14.
                case TRANSACTION_onReceiveUniAppEventBluetoothEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventBluetoothEvent(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 16. The event string is read before the data string, matching the proxy's
                // write order.
                case TRANSACTION_onReceiveUniAppEventShowH5Page: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventShowH5Page(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 17. A null event or data string written by the proxy arrives here as null.
                case TRANSACTION_onReceiveUniAppEventIsOpenNotify: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventIsOpenNotify(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 18 follows the same two-string layout.
                case TRANSACTION_onReceiveUniAppEventNewParkGoToPay: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventNewParkGoToPay(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 19 follows the same two-string layout.
                case TRANSACTION_onReceiveUniAppEventTakePhoto: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventTakePhoto(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 20 follows the same two-string layout.
                case TRANSACTION_onReceiveUniAppEventAddHousePerson: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventAddHousePerson(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 21 follows the same two-string layout.
                case TRANSACTION_onReceiveUniAppEventOpenAppSet: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventOpenAppSet(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 22. Because the call is two-way, the proxy's caller stays blocked until
                // this case writes its status.
                case TRANSACTION_onReceiveUniAppEventCallPhone: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventCallPhone(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 23 follows the same two-string layout.
                case TRANSACTION_onReceiveUniAppEventShareSms: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventShareSms(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 24 follows the same two-string layout.
                case TRANSACTION_onReceiveUniAppEventOpenZHMJ: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventOpenZHMJ(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 25 follows the same two-string layout.
                case TRANSACTION_onReceiveUniAppEventOpenFKGL: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventOpenFKGL(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 26 follows the same two-string layout.
                case TRANSACTION_onReceiveUniAppEventOpenPPFU: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventOpenPPFU(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 27 follows the same two-string layout.
                case TRANSACTION_onReceiveUniAppEventOpenBSBX: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventOpenBSBX(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 28 follows the same two-string layout.
                case TRANSACTION_onReceiveUniAppEventOpenUni: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventOpenUni(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 29 follows the same two-string layout.
                case TRANSACTION_onReceiveUniAppEventOpenWXXCX: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventOpenWXXCX(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 30 follows the same two-string layout.
                case TRANSACTION_onReceiveUniAppEventOpenMHSQ: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventOpenMHSQ(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 31 follows the same two-string layout.
                case TRANSACTION_onReceiveUniAppEventToggleHouse: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventToggleHouse(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 32 follows the same two-string layout.
                case TRANSACTION_onReceiveUniAppEventOpenGaodeMap: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventOpenGaodeMap(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Code 33 is the highest code handled. A new method needs its own constant, case
                // and proxy method, all kept in step.
                case TRANSACTION_onReceiveUniAppEventOpenXINFUDIAN: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    onReceiveUniAppEventOpenXINFUDIAN(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Any code not matched above, including anything above 33, falls to Binder's default
            // handling instead of reaching an implementation method.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * This is the calling side, used when asInterface gets a binder owned by another process.
         * Each method writes the token and its arguments into a fresh Parcel, transacts with flags
         * 0 and rethrows any exception the remote side reported.
         */
        private static class Proxy implements ISmartDoorback {
            /**
             * The remote binder every call is sent through. asBinder also returns it, so passing
             * this proxy on hands over the original binder rather than a wrapper.
             */
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Both parcels come from Parcel's pool and are returned in finally. They are recycled
             * even when transact throws, for example a DeadObjectException when the other process
             * has died.
             */
            @Override
            public void onIsExistsApp(boolean isExistsApp, String appId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must be written first, because the receiving case's
                    // enforceInterface reads it before any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // true becomes 1 and false becomes 0; the receiving case turns them back with
                    // readInt() != 0.
                    _data.writeInt(isExistsApp ? 1 : 0);
                    _data.writeString(appId);
                    // Flags 0 makes this a two-way call: this thread blocks until the other
                    // process's onTransact for code 1 has returned.
                    mRemote.transact(Stub.TRANSACTION_onIsExistsApp, _data, _reply, 0);
                    // Rethrows an exception the implementation raised remotely. A plain success
                    // status makes it return without effect.
                    _reply.readException();
                } finally {
                    // Neither parcel may be touched after recycle, since the pool can hand it to
                    // another caller.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Follows the same pattern as onIsExistsApp, with code 2 and the flag encoded the same
             * way.
             */
            @Override
            public void onIsInitialize(boolean isInitialize, String appId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isInitialize ? 1 : 0);
                    _data.writeString(appId);
                    mRemote.transact(Stub.TRANSACTION_onIsInitialize, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 3. The caller stays blocked while the remote onCloseCurrentApp runs.
             */
            @Override
            public void onCloseCurrentApp(boolean closeCurrentApp, String appId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(closeCurrentApp ? 1 : 0);
                    _data.writeString(appId);
                    mRemote.transact(Stub.TRANSACTION_onCloseCurrentApp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 4. Version info is written before the app id, the order the receiving
             * case reads them.
             */
            @Override
            public void onGetAppVersionInfo(String versionInfo, String appId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(versionInfo);
                    _data.writeString(appId);
                    mRemote.transact(Stub.TRANSACTION_onGetAppVersionInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 5. Either string may be null; writeString records null so the other side
             * reads null back.
             */
            @Override
            public void onGetRuningAppid(String runingAppid, String appId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(runingAppid);
                    _data.writeString(appId);
                    mRemote.transact(Stub.TRANSACTION_onGetRuningAppid, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 6. The parcel holds only the token and the one app id string.
             */
            @Override
            public void onCloseUniapp(String appid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(appid);
                    mRemote.transact(Stub.TRANSACTION_onCloseUniapp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 7. The event name and its data go as two separate strings, and neither
             * side parses the data.
             */
            @Override
            public void onReceiveUniAppEventOpenPersonWebview(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventOpenPersonWebview, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 8, with the same two-string layout as code 7.
             */
            @Override
            public void onReceiveUniAppEventInvitationShare(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventInvitationShare, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 9. A failure to deliver surfaces as RemoteException from transact, before
             * readException is reached.
             */
            @Override
            public void onReceiveUniAppEventWyjf(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventWyjf, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 10, with success written as 1 or 0 ahead of the app id.
             */
            @Override
            public void onInitFinished(boolean success, String appId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(success ? 1 : 0);
                    _data.writeString(appId);
                    mRemote.transact(Stub.TRANSACTION_onInitFinished, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 11. The int must stay first, since the receiving case reads it first and
             * then the two strings.
             */
            @Override
            public void onReleaseWgtToRunPathFromePath(int code, String object, String appId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int is written raw, so the full int range crosses unchanged.
                    _data.writeInt(code);
                    _data.writeString(object);
                    _data.writeString(appId);
                    mRemote.transact(Stub.TRANSACTION_onReleaseWgtToRunPathFromePath, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 12, using the event layout again.
             */
            @Override
            public void onReceiveUniAppEventViewPdf(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventViewPdf, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 13, with event first and data second.
             */
            @Override
            public void onReceiveUniAppEventUmengTj(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventUmengTj, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 14. The caller waits for the remote handler to finish before this
             * returns.
             */
            @Override
            public void onReceiveUniAppEventBluetoothInitData(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventBluetoothInitData, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 15, with the same layout as code 14.
             */
            @Override
            public void onReceiveUniAppEventBluetoothEvent(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventBluetoothEvent, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 16, with event then data.
             */
            @Override
            public void onReceiveUniAppEventShowH5Page(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventShowH5Page, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 17. Its reply carries only a status, because the method is void.
             */
            @Override
            public void onReceiveUniAppEventIsOpenNotify(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventIsOpenNotify, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 18, with event then data.
             */
            @Override
            public void onReceiveUniAppEventNewParkGoToPay(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventNewParkGoToPay, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 19, with event then data.
             */
            @Override
            public void onReceiveUniAppEventTakePhoto(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventTakePhoto, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 20, with event then data.
             */
            @Override
            public void onReceiveUniAppEventAddHousePerson(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventAddHousePerson, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 21, with event then data.
             */
            @Override
            public void onReceiveUniAppEventOpenAppSet(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventOpenAppSet, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 22, with event then data.
             */
            @Override
            public void onReceiveUniAppEventCallPhone(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventCallPhone, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 23, with event then data.
             */
            @Override
            public void onReceiveUniAppEventShareSms(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventShareSms, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 24, with event then data.
             */
            @Override
            public void onReceiveUniAppEventOpenZHMJ(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventOpenZHMJ, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 25, with event then data.
             */
            @Override
            public void onReceiveUniAppEventOpenFKGL(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventOpenFKGL, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 26, with event then data.
             */
            @Override
            public void onReceiveUniAppEventOpenPPFU(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventOpenPPFU, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 27, with event then data.
             */
            @Override
            public void onReceiveUniAppEventOpenBSBX(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventOpenBSBX, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 28, with event then data.
             */
            @Override
            public void onReceiveUniAppEventOpenUni(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventOpenUni, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 29, with event then data.
             */
            @Override
            public void onReceiveUniAppEventOpenWXXCX(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventOpenWXXCX, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 30, with event then data.
             */
            @Override
            public void onReceiveUniAppEventOpenMHSQ(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventOpenMHSQ, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 31, with event then data.
             */
            @Override
            public void onReceiveUniAppEventToggleHouse(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventToggleHouse, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 32, with event then data.
             */
            @Override
            public void onReceiveUniAppEventOpenGaodeMap(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventOpenGaodeMap, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 33, the highest code defined.
             */
            @Override
            public void onReceiveUniAppEventOpenXINFUDIAN(String event, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_onReceiveUniAppEventOpenXINFUDIAN, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }

        /**
         * Codes are numbered from FIRST_CALL_TRANSACTION (1) in declaration order, giving 1 for
         * onIsExistsApp through 33 for onReceiveUniAppEventOpenXINFUDIAN. Both processes must be
         * built from this same list. Otherwise a code reaches a different case, which reads
         * arguments of the wrong layout.
         */
        static final int TRANSACTION_onIsExistsApp = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onIsInitialize = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onCloseCurrentApp = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onGetAppVersionInfo = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onGetRuningAppid = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onCloseUniapp = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onReceiveUniAppEventOpenPersonWebview = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onReceiveUniAppEventInvitationShare = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_onReceiveUniAppEventWyjf = IBinder.FIRST_CALL_TRANSACTION + 8;
        /**
         * FIRST_CALL_TRANSACTION + 9 gives 10. Offsets need not be grouped by argument layout,
         * only unique, because dispatch matches the exact value.
         */
        static final int TRANSACTION_onInitFinished = IBinder.FIRST_CALL_TRANSACTION + 9;
        /**
         * FIRST_CALL_TRANSACTION + 10 gives 11, the only code whose parcel holds three arguments.
         */
        static final int TRANSACTION_onReleaseWgtToRunPathFromePath = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_onReceiveUniAppEventViewPdf = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_onReceiveUniAppEventUmengTj = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_onReceiveUniAppEventBluetoothInitData = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_onReceiveUniAppEventBluetoothEvent = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_onReceiveUniAppEventShowH5Page = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_onReceiveUniAppEventIsOpenNotify = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_onReceiveUniAppEventNewParkGoToPay = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_onReceiveUniAppEventTakePhoto = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_onReceiveUniAppEventAddHousePerson = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_onReceiveUniAppEventOpenAppSet = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_onReceiveUniAppEventCallPhone = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_onReceiveUniAppEventShareSms = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_onReceiveUniAppEventOpenZHMJ = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_onReceiveUniAppEventOpenFKGL = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_onReceiveUniAppEventOpenPPFU = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_onReceiveUniAppEventOpenBSBX = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_onReceiveUniAppEventOpenUni = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_onReceiveUniAppEventOpenWXXCX = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_onReceiveUniAppEventOpenMHSQ = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_onReceiveUniAppEventToggleHouse = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_onReceiveUniAppEventOpenGaodeMap = IBinder.FIRST_CALL_TRANSACTION + 31;
        /**
         * FIRST_CALL_TRANSACTION + 32 gives 33, the largest offset, far below the platform's upper
         * limit for call codes.
         */
        static final int TRANSACTION_onReceiveUniAppEventOpenXINFUDIAN = IBinder.FIRST_CALL_TRANSACTION + 32;
    }

    /**
     * Code 1. The flag crosses as an int; through a Proxy this throws RemoteException when the
     * transaction fails.
     */
    void onIsExistsApp(boolean isExistsApp, String appId) throws RemoteException;

    /**
     * Code 2, with the same wire layout as onIsExistsApp.
     */
    void onIsInitialize(boolean isInitialize, String appId) throws RemoteException;

    /**
     * Code 3, carrying a flag and an app id.
     */
    void onCloseCurrentApp(boolean closeCurrentApp, String appId) throws RemoteException;

    /**
     * Code 4. Both parameters are strings, so their order matters on the wire.
     */
    void onGetAppVersionInfo(String versionInfo, String appId) throws RemoteException;

    /**
     * Code 5, with two strings in parameter order.
     */
    void onGetRuningAppid(String runingAppid, String appId) throws RemoteException;

    /**
     * Code 6, which carries a single string.
     */
    void onCloseUniapp(String appid) throws RemoteException;

    /**
     * Code 7. Event and data are opaque strings to this interface.
     */
    void onReceiveUniAppEventOpenPersonWebview(String event, String data) throws RemoteException;

    /**
     * Code 8, carrying event and data.
     */
    void onReceiveUniAppEventInvitationShare(String event, String data) throws RemoteException;

    /**
     * Code 9, carrying event and data.
     */
    void onReceiveUniAppEventWyjf(String event, String data) throws RemoteException;

    /**
     * Code 10. success is sent as 1 or 0.
     */
    void onInitFinished(boolean success, String appId) throws RemoteException;

    /**
     * Code 11. code is a raw int and is not checked.
     */
    void onReleaseWgtToRunPathFromePath(int code, String object, String appId) throws RemoteException;

    /**
     * Code 12, carrying event and data.
     */
    void onReceiveUniAppEventViewPdf(String event, String data) throws RemoteException;

    /**
     * Code 13, carrying event and data.
     */
    void onReceiveUniAppEventUmengTj(String event, String data) throws RemoteException;

    /**
     * Code 14, carrying event and data.
     */
    void onReceiveUniAppEventBluetoothInitData(String event, String data) throws RemoteException;

    /**
     * Code 15, carrying event and data.
     */
    void onReceiveUniAppEventBluetoothEvent(String event, String data) throws RemoteException;

    /**
     * Code 16, carrying event and data.
     */
    void onReceiveUniAppEventShowH5Page(String event, String data) throws RemoteException;

    /**
     * Code 17, carrying event and data.
     */
    void onReceiveUniAppEventIsOpenNotify(String event, String data) throws RemoteException;

    /**
     * Code 18, carrying event and data.
     */
    void onReceiveUniAppEventNewParkGoToPay(String event, String data) throws RemoteException;

    /**
     * Code 19, carrying event and data.
     */
    void onReceiveUniAppEventTakePhoto(String event, String data) throws RemoteException;

    /**
     * Code 20, carrying event and data.
     */
    void onReceiveUniAppEventAddHousePerson(String event, String data) throws RemoteException;

    /**
     * Code 21, carrying event and data.
     */
    void onReceiveUniAppEventOpenAppSet(String event, String data) throws RemoteException;

    /**
     * Code 22, carrying event and data.
     */
    void onReceiveUniAppEventCallPhone(String event, String data) throws RemoteException;

    /**
     * Code 23, carrying event and data.
     */
    void onReceiveUniAppEventShareSms(String event, String data) throws RemoteException;

    /**
     * Code 24, carrying event and data.
     */
    void onReceiveUniAppEventOpenZHMJ(String event, String data) throws RemoteException;

    /**
     * Code 25, carrying event and data.
     */
    void onReceiveUniAppEventOpenFKGL(String event, String data) throws RemoteException;

    /**
     * Code 26, carrying event and data.
     */
    void onReceiveUniAppEventOpenPPFU(String event, String data) throws RemoteException;

    /**
     * Code 27, carrying event and data.
     */
    void onReceiveUniAppEventOpenBSBX(String event, String data) throws RemoteException;

    /**
     * Code 28, carrying event and data.
     */
    void onReceiveUniAppEventOpenUni(String event, String data) throws RemoteException;

    /**
     * Code 29, carrying event and data.
     */
    void onReceiveUniAppEventOpenWXXCX(String event, String data) throws RemoteException;

    /**
     * Code 30, carrying event and data.
     */
    void onReceiveUniAppEventOpenMHSQ(String event, String data) throws RemoteException;

    /**
     * Code 31, carrying event and data.
     */
    void onReceiveUniAppEventToggleHouse(String event, String data) throws RemoteException;

    /**
     * Code 32, carrying event and data.
     */
    void onReceiveUniAppEventOpenGaodeMap(String event, String data) throws RemoteException;

    /**
     * Code 33, the last method. Its transaction constant is the highest one.
     */
    void onReceiveUniAppEventOpenXINFUDIAN(String event, String data) throws RemoteException;

}
