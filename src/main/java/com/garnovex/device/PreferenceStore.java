/*
 * Carries key-value settings calls across a Binder. A caller holding an IBinder gets a
 * PreferenceStore from PreferenceStoreStub.asInterface: the local object in the same process,
 * otherwise a PreferenceStoreProxy. The proxy writes the interface token and the arguments into a
 * Parcel and sends them under a fixed transaction code from 1 to 19. The stub's onTransact checks
 * the token, reads the arguments in the same order, calls the concrete implementation and writes a
 * no-exception marker followed by any result. Both sides must keep the same code and argument
 * order for each method, or calls land on the wrong method or misread their data.
 */
package com.garnovex.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to a device's settings store (AIDL-generated form): a GNSS service hands its
 * session out through GnssDevice.getSession(), and clients read and write the settings through
 * it. RemoteContentServiceImpl is the service side, RemoteContentStore the client side.
 */
public interface PreferenceStore extends IInterface {
    /**
     * Transaction 1. The list goes through Parcel.writeList, so each element must be a type Parcel
     * can write. The stub rebuilds it as an ArrayList with this interface's class loader before
     * calling the implementation.
     */
    void putList(String id, java.util.List value) throws RemoteException;

    /**
     * Transaction 2; takes no arguments and replies with only the exception marker.
     */
    void clear() throws RemoteException;

    /**
     * Transaction 3; the answer crosses as an int, 1 for true and 0 for false.
     */
    boolean contains(String id) throws RemoteException;

    /**
     * Transaction 4; the result may be null, which crosses as a single 0 flag with no Bundle after
     * it.
     */
    android.os.Bundle getAll() throws RemoteException;

    /**
     * The getters from here to getDouble send the caller's default along with the id. What the
     * service returns for a missing id is up to the implementation, and the proxy returns whatever
     * the reply holds.
     */
    boolean getBoolean(String id, boolean defaultValue) throws RemoteException;

    float getFloat(String id, float defaultValue) throws RemoteException;

    int getInt(String id, int defaultValue) throws RemoteException;

    long getLong(String id, long defaultValue) throws RemoteException;

    String getString(String id, String defaultValue) throws RemoteException;

    double getDouble(String id, double defaultValue) throws RemoteException;

    /**
     * Transaction 11; typed as a raw List and read on the client as an ArrayList, so callers get
     * an ArrayList whatever list class the implementation returned.
     */
    java.util.List getStringList(String id) throws RemoteException;

    /**
     * Transaction 12; a null Bundle is allowed and reaches the implementation as null.
     */
    void putAll(android.os.Bundle values) throws RemoteException;

    void putBoolean(String id, boolean value) throws RemoteException;

    void putDouble(String id, double value) throws RemoteException;

    void putFloat(String id, float value) throws RemoteException;

    void putInt(String id, int value) throws RemoteException;

    void putLong(String id, long value) throws RemoteException;

    void putString(String id, String value) throws RemoteException;

    /**
     * Transaction 19, the highest code in use. Each method's code is its position in this
     * declaration order, starting at 1 with putList.
     */
    void remove(String id) throws RemoteException;

    /**
     * Service-side base: a concrete subclass implements the 19 store methods and is itself the
     * Binder given to clients, which is why asBinder returns this.
     */
    abstract class PreferenceStoreStub extends Binder implements PreferenceStore {
        /**
         * Written first by the proxy and checked by enforceInterface in every case, so both ends
         * must use this exact string. It is also the answer to INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.garnovex.device.PreferenceStore";

        public PreferenceStoreStub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // can find it when caller and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out. A binder from the same process yields the stub itself, so calls
         * skip parceling entirely. Any other binder is wrapped in a new proxy on each call.
         */
        public static PreferenceStore asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof PreferenceStore) return (PreferenceStore) iin;
            return new PreferenceStoreProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The framework's descriptor query is answered before the switch and needs no
            // interface token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case 1: {
                    // Rejects a parcel whose leading token is not DESCRIPTOR, so a call meant for
                    // another interface fails here instead of being misread as store arguments.
                    data.enforceInterface(DESCRIPTOR);
                    String _id = data.readString();
                    // The class loader lets list elements that are app Parcelables be rebuilt.
                    // Arguments are read in exactly the order the proxy wrote them.
                    java.util.List _value = data.readArrayList(PreferenceStore.class.getClassLoader());
                    this.putList(_id, _value);
                    // Every reply starts with writeNoException. The proxy's readException consumes
                    // it before reading any result, so a result is always written after it.
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    this.clear();
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    String _id = data.readString();
                    boolean _result = this.contains(_id);
                    reply.writeNoException();
                    // Booleans travel as int 1 or 0, and the proxy treats any non-zero value as
                    // true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    android.os.Bundle _result = this.getAll();
                    reply.writeNoException();
                    // A leading int marks presence: 1 followed by the Bundle, or 0 alone for null.
                    // This is the layout the proxy's getAll reads.
                    if (_result != null) { reply.writeInt(1); _result.writeToParcel(reply, 0); } else { reply.writeInt(0); }
                    return true;
                }
                case 5: {
                    data.enforceInterface(DESCRIPTOR);
                    String _id = data.readString();
                    // Mirrors the proxy's defaultValue ? 1 : 0 encoding, with non-zero read as
                    // true.
                    boolean _defaultValue = (0 != data.readInt());
                    boolean _result = this.getBoolean(_id, _defaultValue);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 6: {
                    data.enforceInterface(DESCRIPTOR);
                    String _id = data.readString();
                    float _defaultValue = data.readFloat();
                    float _result = this.getFloat(_id, _defaultValue);
                    reply.writeNoException();
                    reply.writeFloat(_result);
                    return true;
                }
                case 7: {
                    data.enforceInterface(DESCRIPTOR);
                    String _id = data.readString();
                    int _defaultValue = data.readInt();
                    int _result = this.getInt(_id, _defaultValue);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case 8: {
                    data.enforceInterface(DESCRIPTOR);
                    String _id = data.readString();
                    long _defaultValue = data.readLong();
                    long _result = this.getLong(_id, _defaultValue);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case 9: {
                    data.enforceInterface(DESCRIPTOR);
                    String _id = data.readString();
                    String _defaultValue = data.readString();
                    String _result = this.getString(_id, _defaultValue);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 10: {
                    data.enforceInterface(DESCRIPTOR);
                    String _id = data.readString();
                    double _defaultValue = data.readDouble();
                    double _result = this.getDouble(_id, _defaultValue);
                    reply.writeNoException();
                    reply.writeDouble(_result);
                    return true;
                }
                case 11: {
                    data.enforceInterface(DESCRIPTOR);
                    String _id = data.readString();
                    java.util.List _result = this.getStringList(_id);
                    reply.writeNoException();
                    // writeList also encodes a null result, which the proxy's readArrayList then
                    // returns as null.
                    reply.writeList(_result);
                    return true;
                }
                case 12: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the presence flag first, matching the proxy's putAll; a 0 passes null
                    // to the implementation.
                    android.os.Bundle _values = (0 != data.readInt()) ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    this.putAll(_values);
                    reply.writeNoException();
                    return true;
                }
                case 13: {
                    data.enforceInterface(DESCRIPTOR);
                    String _id = data.readString();
                    boolean _value = (0 != data.readInt());
                    this.putBoolean(_id, _value);
                    reply.writeNoException();
                    return true;
                }
                case 14: {
                    data.enforceInterface(DESCRIPTOR);
                    String _id = data.readString();
                    double _value = data.readDouble();
                    this.putDouble(_id, _value);
                    reply.writeNoException();
                    return true;
                }
                case 15: {
                    data.enforceInterface(DESCRIPTOR);
                    String _id = data.readString();
                    float _value = data.readFloat();
                    this.putFloat(_id, _value);
                    reply.writeNoException();
                    return true;
                }
                case 16: {
                    data.enforceInterface(DESCRIPTOR);
                    String _id = data.readString();
                    int _value = data.readInt();
                    this.putInt(_id, _value);
                    reply.writeNoException();
                    return true;
                }
                case 17: {
                    data.enforceInterface(DESCRIPTOR);
                    String _id = data.readString();
                    long _value = data.readLong();
                    this.putLong(_id, _value);
                    reply.writeNoException();
                    return true;
                }
                case 18: {
                    data.enforceInterface(DESCRIPTOR);
                    String _id = data.readString();
                    String _value = data.readString();
                    this.putString(_id, _value);
                    reply.writeNoException();
                    return true;
                }
                case 19: {
                    data.enforceInterface(DESCRIPTOR);
                    String _id = data.readString();
                    this.remove(_id);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes outside 1 to 19 fall to Binder's default handling, which returns false for
            // codes it does not know.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side for a binder that is not local. Each method does one synchronous transact
         * with flags 0, so the calling thread blocks until the service's onTransact has returned.
         */
        private static class PreferenceStoreProxy implements PreferenceStore {
            private final IBinder remote;

            PreferenceStoreProxy(IBinder remote) {
                // Held for the proxy's lifetime; asBinder hands it back so the store can be passed
                // on through another Binder call.
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void putList(String id, java.util.List value) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    data.writeList(value);
                    // A dead or unreachable service makes transact throw a RemoteException, which
                    // reaches the caller after the parcels are recycled.
                    remote.transact(1, data, reply, 0);
                    // Rethrows any exception the service recorded in the reply. After
                    // writeNoException it just reads the marker.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clear() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean contains(String id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    // The value is copied out of the reply inside try, before finally recycles the
                    // reply, and returned afterwards.
                    result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public android.os.Bundle getAll() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                android.os.Bundle result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(4, data, reply, 0);
                    reply.readException();
                    // Reads the stub's presence flag; a 0 returns null without invoking the Bundle
                    // creator.
                    result = (0 != reply.readInt()) ? android.os.Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean getBoolean(String id, boolean defaultValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    data.writeInt(defaultValue ? 1 : 0);
                    remote.transact(5, data, reply, 0);
                    reply.readException();
                    result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public float getFloat(String id, float defaultValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                float result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    data.writeFloat(defaultValue);
                    remote.transact(6, data, reply, 0);
                    reply.readException();
                    // Floats and doubles cross as their raw bit patterns, so NaN and infinities
                    // come back unchanged.
                    result = reply.readFloat();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public int getInt(String id, int defaultValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    data.writeInt(defaultValue);
                    remote.transact(7, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public long getLong(String id, long defaultValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    data.writeLong(defaultValue);
                    remote.transact(8, data, reply, 0);
                    reply.readException();
                    result = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public String getString(String id, String defaultValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    data.writeString(defaultValue);
                    remote.transact(9, data, reply, 0);
                    reply.readException();
                    // May be null: Parcel strings carry null, so a null default or a null stored
                    // value comes back as null.
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public double getDouble(String id, double defaultValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                double result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    data.writeDouble(defaultValue);
                    remote.transact(10, data, reply, 0);
                    reply.readException();
                    result = reply.readDouble();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public java.util.List getStringList(String id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                java.util.List result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    remote.transact(11, data, reply, 0);
                    reply.readException();
                    // Uses the same class loader as the stub's putList case, so app Parcelables in
                    // the list can be rebuilt.
                    result = reply.readArrayList(PreferenceStore.class.getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public void putAll(android.os.Bundle values) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same flag-then-Bundle layout the stub's case 12 reads.
                    if (values != null) { data.writeInt(1); values.writeToParcel(data, 0); } else { data.writeInt(0); }
                    remote.transact(12, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putBoolean(String id, boolean value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    // Encoded as 1 or 0; the stub's case 13 reads non-zero as true.
                    data.writeInt(value ? 1 : 0);
                    remote.transact(13, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putDouble(String id, double value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    data.writeDouble(value);
                    remote.transact(14, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putFloat(String id, float value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    data.writeFloat(value);
                    remote.transact(15, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putInt(String id, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    data.writeInt(value);
                    remote.transact(16, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putLong(String id, long value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    data.writeLong(value);
                    remote.transact(17, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void putString(String id, String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    data.writeString(value);
                    // The value string may be null; the stub reads it back as null and passes it
                    // to putString unchanged.
                    remote.transact(18, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void remove(String id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    // Code 19 pairs with the stub's last case. Changing a code on one side only
                    // sends calls to the wrong method.
                    remote.transact(19, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }
}
