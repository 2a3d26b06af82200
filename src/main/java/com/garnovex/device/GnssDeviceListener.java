/*
 * Carries Nmea0183Data objects, raw byte buffers and DeviceEvent notifications to a listener
 * across a Binder boundary. A caller holding an IBinder passes it to
 * GnssDeviceListenerStub.asInterface and gets back either the local object or a proxy. The proxy
 * packs each call's arguments into a Parcel and transacts it. The receiving stub's onTransact
 * unpacks them in the same order and invokes the abstract callback. A static default
 * implementation, shared through the proxy class, takes a call when the remote side does not
 * handle its transaction code.
 */
package com.garnovex.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.garnovex.device.imp.gnss.data.Nmea0183Data;

import java.util.List;

/**
 * Every callback declares RemoteException because a proxy may forward the call over Binder.
 */
public interface GnssDeviceListener extends IInterface {

    public void onNmeaData(Nmea0183Data nmeaData) throws RemoteException;

    /**
     * length is sent as its own int after the array, and the receiver gets both exactly as given,
     * so the count of meaningful bytes is whatever the sender passed.
     */
    public void onBytesReceived(byte[] data, int length) throws RemoteException;

    /**
     * msgs goes through Parcel.writeList, so every element must be a type Parcel can write; the
     * receiver gets an ArrayList read with the stub class's class loader.
     */
    public void onDeviceEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String address, int status, List msgs) throws RemoteException;

    /**
     * Receiving side: subclass it, implement the three callbacks and hand the instance out as an
     * IBinder; onTransact routes each incoming transaction to those callbacks.
     */
    public abstract static class GnssDeviceListenerStub extends Binder implements GnssDeviceListener {

        /**
         * Written first by the proxy and checked by enforceInterface in onTransact; both sides
         * must use the same string or the check throws.
         */
        private static final String DESCRIPTOR = "com.garnovex.device.IGnssDeviceListener";

        /**
         * The codes, not the method declaration order, identify each call; proxy and stub share
         * these constants, so renumbering one would send a call to the wrong callback.
         */
        static final int TRANSACTION_onNmeaData = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onDeviceEvent = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onBytesReceived = IBinder.FIRST_CALL_TRANSACTION + 2;

        /**
         * attachInterface makes queryLocalInterface on this Binder return the object itself, which
         * is how asInterface recognises an in-process listener.
         */
        public GnssDeviceListenerStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself when the binder is local and
         * implements this interface, and otherwise a new proxy, created afresh on each call.
         */
        public static GnssDeviceListener asInterface(IBinder b) {
            if (b == null) {
                return null;
            }
            IInterface iin = b.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof GnssDeviceListener)) {
                return new GnssDeviceListenerProxy(b);
            }
            return (GnssDeviceListener) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Only the first non-null implementation is accepted: once sDefaultImpl is set, later
         * calls return false and leave it unchanged, and a null argument also returns false.
         */
        public static boolean setDefaultImpl(GnssDeviceListener impl) {
            if (GnssDeviceListenerProxy.sDefaultImpl != null) {
                return false;
            }
            if (impl != null) {
                GnssDeviceListenerProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static GnssDeviceListener getDefaultImpl() {
            return GnssDeviceListenerProxy.sDefaultImpl;
        }

        /**
         * Each case checks the interface token, reads arguments in exactly the order the proxy
         * wrote them, calls the callback and writes a no-exception marker; unknown codes go to
         * Binder's own handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers the query for which interface this binder implements, so the reply
                // carries the descriptor with no token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onNmeaData: {
                    data.enforceInterface(descriptor);
                    Nmea0183Data nmeaData;
                    // A leading int marks whether a parcelable follows: 0 means the sender passed
                    // null and nothing more was written for it, any other value means the object's
                    // fields come next.
                    if ((0 != data.readInt())) {
                        nmeaData = Nmea0183Data.CREATOR.createFromParcel(data);
                    } else {
                        nmeaData = null;
                    }
                    this.onNmeaData(nmeaData);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDeviceEvent: {
                    data.enforceInterface(descriptor);
                    DeviceEvent deviceEvent;
                    if ((0 != data.readInt())) {
                        deviceEvent = DeviceEvent.CREATOR.createFromParcel(data);
                    } else {
                        deviceEvent = null;
                    }
                    DeviceInfo deviceInfo;
                    if ((0 != data.readInt())) {
                        deviceInfo = DeviceInfo.CREATOR.createFromParcel(data);
                    } else {
                        deviceInfo = null;
                    }
                    // address, status and msgs follow the two flagged parcelables, matching the
                    // write order in the proxy's onDeviceEvent.
                    java.lang.String address = data.readString();
                    int status = data.readInt();
                    List msgs = data.readArrayList(getClass().getClassLoader());
                    this.onDeviceEvent(deviceEvent, deviceInfo, address, status, msgs);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onBytesReceived: {
                    data.enforceInterface(descriptor);
                    byte[] dataReceived;
                    dataReceived = data.createByteArray();
                    int length = data.readInt();
                    this.onBytesReceived(dataReceived, length);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Caller side of a remote listener: each method writes the token and arguments, transacts
         * with flags 0 so the caller blocks for the reply, and rethrows any exception the stub
         * recorded.
         */
        private static class GnssDeviceListenerProxy implements GnssDeviceListener {
            private IBinder mRemote;

            GnssDeviceListenerProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onNmeaData(Nmea0183Data nmeaData) throws RemoteException {
                // Both parcels come from the platform pool and are recycled in the finally block
                // even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Null is sent as a lone 0 flag; a non-null object is preceded by 1, matching
                    // the read in onTransact.
                    if ((nmeaData != null)) {
                        data.writeInt(1);
                        nmeaData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // transact returns false when the remote binder did not handle the code; then
                    // a registered default implementation is called locally with the original
                    // arguments and the reply is not read.
                    boolean _status = mRemote.transact(TRANSACTION_onNmeaData, data, reply, 0);
                    if (!_status && GnssDeviceListenerStub.getDefaultImpl() != null) {
                        GnssDeviceListenerStub.getDefaultImpl().onNmeaData(nmeaData);
                        return;
                    }
                    // Throws on this thread any exception the stub wrote instead of
                    // writeNoException.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onBytesReceived(byte[] dataReceived, int length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(dataReceived);
                    data.writeInt(length);
                    boolean _status = mRemote.transact(TRANSACTION_onBytesReceived, data, reply, 0);
                    if (!_status && GnssDeviceListenerStub.getDefaultImpl() != null) {
                        GnssDeviceListenerStub.getDefaultImpl().onBytesReceived(dataReceived, length);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDeviceEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, java.lang.String address, int status, List msgs) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if ((deviceEvent != null)) {
                        data.writeInt(1);
                        deviceEvent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if ((deviceInfo != null)) {
                        data.writeInt(1);
                        deviceInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(address);
                    data.writeInt(status);
                    // Each element is serialised by its runtime type; the stub reads them back
                    // with readArrayList.
                    data.writeList(msgs);
                    boolean _status = mRemote.transact(TRANSACTION_onDeviceEvent, data, reply, 0);
                    if (!_status && GnssDeviceListenerStub.getDefaultImpl() != null) {
                        GnssDeviceListenerStub.getDefaultImpl().onDeviceEvent(deviceEvent, deviceInfo, address, status, msgs);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Shared by every proxy instance and assigned only through
             * GnssDeviceListenerStub.setDefaultImpl.
             */
            public static GnssDeviceListener sDefaultImpl;
        }
    }

    /**
     * Callbacks ignore their arguments, and asBinder returns null, so this object has no Binder to
     * hand to another process.
     */
    class EmptyGnssDeviceListener implements GnssDeviceListener {

        @Override
        public void onNmeaData(Nmea0183Data nmeaData) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onBytesReceived(byte[] data, int length) throws RemoteException {

        }

        @Override
        public void onDeviceEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String address, int status, List msgs) throws RemoteException {

        }

    }
}
