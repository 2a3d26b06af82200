// Stand-in for the Rentalix total-station service SDK (com.rentalix, a vendor SDK not in any registry): the service's binder interface, in the form the aidl tool generates.
package com.rentalix.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Declares a one-call binder interface, invokeMethod, in the shape the aidl tool generates.
 * asInterface returns the local object when the binder lives in this process and otherwise wraps
 * it in Proxy. Proxy writes the interface token, a presence int and the AIDLData parcel, then
 * reads the reply the same way. Stub.onTransact undoes this on the service side.
 */
public interface IMRegister extends IInterface {
    AIDLData invokeMethod(AIDLData params) throws RemoteException;

    abstract class Stub extends Binder implements IMRegister {
        private static final String DESCRIPTOR = "com.rentalix.aidl.IMRegister";
        static final int TRANSACTION_invokeMethod = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IMRegister asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IMRegister) {
                return (IMRegister) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_invokeMethod) {
                data.enforceInterface(DESCRIPTOR);
                AIDLData arg0 = data.readInt() != 0 ? AIDLData.CREATOR.createFromParcel(data) : null;
                AIDLData result = this.invokeMethod(arg0);
                reply.writeNoException();
                if (result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IMRegister {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public AIDLData invokeMethod(AIDLData params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (params != null) {
                        data.writeInt(1);
                        params.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_invokeMethod, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? AIDLData.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
