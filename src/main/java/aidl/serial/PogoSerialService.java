/*
 * Defines a Binder IPC contract with one call, sendPacket, which carries an int, long, boolean,
 * float, double and string. Proxy2 writes the arguments into a Parcel in that fixed order and
 * transacts. Stub.onTransact reads them back in the same order and dispatches to the local
 * implementation. asInterface returns the local object when the binder lives in the same process,
 * and otherwise wraps it in Proxy2. A process-wide default implementation, set at most once,
 * handles the call when transact reports failure; DefaultImpl does nothing.
 */
package aidl.serial;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PogoSerialService extends IInterface {

    void sendPacket(int data, long value, boolean status, float gain, double temp, String text) throws RemoteException;

    abstract class Stub extends Binder implements PogoSerialService {
        /**
         * Both sides must agree on this descriptor: the proxy writes it with writeInterfaceToken
         * and the stub checks it with enforceInterface.
         */
        private static final String DESCRIPTOR = "com.unistrong.pogoserialtester.IMyAidlInterface";
        public static final int TRANSACTION_sendPacket = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static PogoSerialService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // This is non-null only for a binder attached with this descriptor in the same
            // process, as the constructor does, which lets local callers skip parcelling entirely.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof PogoSerialService) {
                return (PogoSerialService) iin;
            }
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a descriptor query by returning the interface name.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_sendPacket:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    long _arg1 = data.readLong();
                    // Booleans travel as ints, and any non-zero value reads as true, which matches
                    // the proxy's 1/0 encoding.
                    boolean _arg2 = 0 != data.readInt();
                    float _arg3 = data.readFloat();
                    double _arg4 = data.readDouble();
                    String _arg5 = data.readString();
                    // The read order must mirror the write order in Proxy2.sendPacket; one
                    // mismatch would misread every field after it.
                    this.sendPacket(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
                    // Writing no exception lets the proxy's readException return normally.
                    reply.writeNoException();
                    return true;
            }
            // Codes this stub does not know fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements PogoSerialService {
            private IBinder remote;
            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void sendPacket( int prov, long sat, boolean sig, float est_ep_err, double svr, String n_sat) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(getInterfaceDescriptor());
                    _data.writeInt(prov);
                    _data.writeLong(sat);
                    _data.writeInt(((sig) ? (1) : (0)));
                    _data.writeFloat(est_ep_err);
                    _data.writeDouble(svr);
                    _data.writeString(n_sat);
                    // Flags of 0 make this a two-way call that waits for the reply.
                    boolean _status = remote.transact(TRANSACTION_sendPacket, _data, _reply, 0);
                    // If transact returns false and a default implementation is set, the call goes
                    // to that implementation and returns before readException.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().sendPacket(prov, sat, sig, est_ep_err, svr, n_sat);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static PogoSerialService sDefaultImpl;
        }

        /**
         * Only the first non-null implementation is accepted; later calls return false and leave
         * it unchanged.
         */
        public static boolean setDefaultImpl(PogoSerialService impl) {
            if (Proxy2.sDefaultImpl == null && impl != null) {
                Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static PogoSerialService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

    }

    class DefaultImpl implements PogoSerialService {

        @Override
        public void sendPacket(int prov, long sat, boolean sig, float est_ep_err, double svr, String n_sat) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
