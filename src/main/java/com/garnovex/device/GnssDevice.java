/*
 * Declares a Binder IPC contract for controlling a device connection: type and info queries,
 * connect and disconnect, writing raw bytes, reconnect and timing settings, and listener
 * registration. On the service side, GnssDeviceStub receives a Parcel per call, chooses a method
 * by its integer code, unpacks the arguments, calls the abstract method and packs the reply. On
 * the client side, GnssDeviceProxy does the mirror image: it packs the arguments, calls transact
 * on the remote binder and unpacks the result. Both sides must agree on every code number and on
 * the order and type of every field written. Default is a do-nothing implementation of the same
 * contract.
 */
package com.garnovex.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a call may cross a process boundary through the
 * proxy; a caller in the same process that got the stub itself from asInterface calls the
 * implementation directly.
 */
public interface GnssDevice extends IInterface {
   DeviceType getDeviceType() throws RemoteException;

   void setBaudRate(int baudRate) throws RemoteException;

   void writeData(byte[] bytes) throws RemoteException;

   int getStatus() throws RemoteException;

   /**
    * Sent as an int flag (1 or 0) followed by the long, under code 13; both sides rely on that
    * exact order.
    */
   void setAutoReconnect(boolean enabled, long value) throws RemoteException;

   boolean isRoot() throws RemoteException;

   void setPriority(int priority) throws RemoteException;

   boolean isConnecting() throws RemoteException;

   boolean isUnconnected() throws RemoteException;

   void connect() throws RemoteException;

   DeviceInfo getRootDeviceInfo() throws RemoteException;

   void disconnect() throws RemoteException;

   long getReconnectInterval() throws RemoteException;

   void addListener(GnssDeviceListener listener) throws RemoteException;

   boolean isAutoConnecting() throws RemoteException;

   DeviceType getConnectedDeviceType() throws RemoteException;

   void setConnectTimeout(int frequency) throws RemoteException;

   boolean isConnected() throws RemoteException;

   boolean isDestroyed() throws RemoteException;

   /**
    * Unlike writeData, this reports a boolean back to the caller; it travels under code 3 while
    * writeData uses code 4.
    */
   boolean write(byte[] command) throws RemoteException;

   /**
    * Returns a binder-backed object rather than a Parcelable, so the caller gets a live handle
    * into the service, not a copy of data.
    */
   PreferenceStore getSession() throws RemoteException;

   void reset() throws RemoteException;

   DeviceInfo getCurrentDeviceInfo() throws RemoteException;

   void removeListener(GnssDeviceListener listener) throws RemoteException;

   /**
    * A service subclasses this and implements the interface methods; the Binder base class
    * delivers each incoming call to onTransact, which does all unpacking and dispatch.
    */
   public abstract static class GnssDeviceStub extends Binder implements GnssDevice {
      /**
       * The same token appears as a string literal throughout the stub and the proxy instead of
       * through this field, so changing it means changing every literal, or enforceInterface will
       * reject calls from the other side.
       */
      private static final String DESCRIPTOR = "com.garnovex.device.IGnssDevice";
      /**
       * These numbers form the wire protocol; the switch in onTransact and every proxy transact
       * call use the same values as literals, so renumbering means editing all three places
       * together. Several names differ from the method served: 3 is write, 6 getRootDeviceInfo, 9
       * isRoot, 12 setConnectTimeout, 13 setAutoReconnect, 14 isConnecting, 15
       * getReconnectInterval, 17 isAutoConnecting, 18 isUnconnected and 20 getStatus.
       */
      static final int TRANSACTION_getSession = 1;
      static final int TRANSACTION_reset = 2;
      static final int TRANSACTION_sendCommand = 3;
      static final int TRANSACTION_writeData = 4;
      static final int TRANSACTION_getCurrentDeviceInfo = 5;
      static final int TRANSACTION_getDeviceInfo = 6;
      static final int TRANSACTION_getConnectedDeviceType = 7;
      static final int TRANSACTION_getDeviceType = 8;
      static final int TRANSACTION_isReady = 9;
      static final int TRANSACTION_connect = 10;
      static final int TRANSACTION_disconnect = 11;
      static final int TRANSACTION_setFrequency = 12;
      static final int TRANSACTION_configure = 13;
      static final int TRANSACTION_isRunning = 14;
      static final int TRANSACTION_getLastUpdateTime = 15;
      static final int TRANSACTION_isConnected = 16;
      static final int TRANSACTION_isActive = 17;
      static final int TRANSACTION_isAvailable = 18;
      static final int TRANSACTION_isDestroyed = 19;
      static final int TRANSACTION_getState = 20;
      static final int TRANSACTION_setPriority = 21;
      static final int TRANSACTION_setBaudRate = 22;
      static final int TRANSACTION_addListener = 23;
      static final int TRANSACTION_removeListener = 24;

      /**
       * Registering this object under the descriptor is what lets queryLocalInterface in
       * asInterface find it when the caller lives in the same process.
       */
      public GnssDeviceStub() {
         this.attachInterface(this, "com.garnovex.device.IGnssDevice");
      }

      /**
       * Turns a binder received from elsewhere into a usable interface; a null binder yields null
       * instead of a proxy around nothing.
       */
      public static GnssDevice asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.garnovex.device.IGnssDevice");
            // A match found in this process is returned as is, so calls skip parceling entirely;
            // otherwise a new proxy is created on each call, wrapping the remote binder.
            return localInterface != null && localInterface instanceof GnssDevice ? (GnssDevice)localInterface : new GnssDeviceProxy(binder);
         }
      }

      /**
       * Only the first non-null implementation is kept: a second call, or a call with null,
       * changes nothing and returns false. The value is stored in the proxy's static field and is
       * shared by every proxy in the process.
       */
      public static boolean setDefaultImpl(GnssDevice impl) {
         if (GnssDeviceProxy.defaultImpl == null && impl != null) {
            GnssDeviceProxy.defaultImpl = impl;
            return true;
         } else {
            return false;
         }
      }

      public static GnssDevice getDefaultImpl() {
         return GnssDeviceProxy.defaultImpl;
      }

      /**
       * The stub is itself the Binder, so it hands out itself; the proxy instead returns the
       * remote binder it wraps.
       */
      public IBinder asBinder() {
         return this;
      }

      /**
       * Each handled case returns true to tell the Binder machinery the call was consumed. Every
       * case first checks the interface token written by the proxy, so a parcel meant for another
       * interface is rejected before any argument is read.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         PreferenceStore session;
         DeviceInfo info;
         DeviceType type;
         boolean result;
         switch (code) {
            case 1:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               session = this.getSession();
               reply.writeNoException();
               // A null session is sent as a null binder, and the proxy turns it back through
               // PreferenceStoreStub.asInterface.
               reply.writeStrongBinder(session != null ? session.asBinder() : null);
               return true;
            case 2:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               this.reset();
               reply.writeNoException();
               return true;
            case 3:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               // createByteArray reads the array in the form writeByteArray wrote it in the proxy,
               // so a null array passed by the caller arrives here as null.
               result = this.write(data.createByteArray());
               reply.writeNoException();
               // Booleans cross as ints; the proxy treats any non-zero value as true, so 1 and 0
               // are the only values written here.
               reply.writeInt(result ? 1 : 0);
               return true;
            case 4:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               this.writeData(data.createByteArray());
               reply.writeNoException();
               return true;
            case 5:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               info = this.getCurrentDeviceInfo();
               reply.writeNoException();
               // Nullable objects carry a leading presence flag: 1 followed by the object's
               // fields, or 0 alone for null. The proxy reads the flag first and calls CREATOR
               // only when it is non-zero, so the two must stay in step.
               if (info != null) {
                  reply.writeInt(1);
                  info.writeToParcel(reply, 1);
               } else {
                  reply.writeInt(0);
               }

               return true;
            case 6:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               info = this.getRootDeviceInfo();
               reply.writeNoException();
               if (info != null) {
                  reply.writeInt(1);
                  info.writeToParcel(reply, 1);
               } else {
                  reply.writeInt(0);
               }

               return true;
            case 7:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               type = this.getConnectedDeviceType();
               reply.writeNoException();
               if (type != null) {
                  reply.writeInt(1);
                  type.writeToParcel(reply, 1);
               } else {
                  reply.writeInt(0);
               }

               return true;
            case 8:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               type = this.getDeviceType();
               reply.writeNoException();
               if (type != null) {
                  reply.writeInt(1);
                  type.writeToParcel(reply, 1);
               } else {
                  reply.writeInt(0);
               }

               return true;
            case 9:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               result = this.isRoot();
               reply.writeNoException();
               reply.writeInt(result ? 1 : 0);
               return true;
            case 10:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               this.connect();
               reply.writeNoException();
               return true;
            case 11:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               this.disconnect();
               reply.writeNoException();
               return true;
            case 12:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               // The argument is a single int read straight from the parcel; the proxy writes
               // exactly one int for code 12.
               this.setConnectTimeout(data.readInt());
               reply.writeNoException();
               return true;
            case 13:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               // The flag is read into a local before the long so the reads follow the proxy's
               // write order, int then long; swapping them would misread both values.
               boolean enabled = data.readInt() != 0;
               this.setAutoReconnect(enabled, data.readLong());
               reply.writeNoException();
               return true;
            case 14:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               result = this.isConnecting();
               reply.writeNoException();
               reply.writeInt(result ? 1 : 0);
               return true;
            case 15:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               // The local holds the getReconnectInterval result and is written as a long; the
               // proxy reads it back with readLong, so changing the type on one side only would
               // corrupt the reply.
               long lastUpdateTime = this.getReconnectInterval();
               reply.writeNoException();
               reply.writeLong(lastUpdateTime);
               return true;
            case 16:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               result = this.isConnected();
               reply.writeNoException();
               reply.writeInt(result ? 1 : 0);
               return true;
            case 17:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               result = this.isAutoConnecting();
               reply.writeNoException();
               reply.writeInt(result ? 1 : 0);
               return true;
            case 18:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               result = this.isUnconnected();
               reply.writeNoException();
               reply.writeInt(result ? 1 : 0);
               return true;
            case 19:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               result = this.isDestroyed();
               reply.writeNoException();
               reply.writeInt(result ? 1 : 0);
               return true;
            case 20:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               // The status int is passed through unchanged; no range is checked on either side.
               int state = this.getStatus();
               reply.writeNoException();
               reply.writeInt(state);
               return true;
            case 21:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               this.setPriority(data.readInt());
               reply.writeNoException();
               return true;
            case 22:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               this.setBaudRate(data.readInt());
               reply.writeNoException();
               return true;
            case 23:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               // The listener arrives as a raw binder and is rebuilt with
               // GnssDeviceListenerStub.asInterface before the implementation sees it, so the
               // implementation receives an interface object, not a binder.
               this.addListener(GnssDeviceListener.GnssDeviceListenerStub.asInterface(data.readStrongBinder()));
               reply.writeNoException();
               return true;
            case 24:
               data.enforceInterface("com.garnovex.device.IGnssDevice");
               this.removeListener(GnssDeviceListener.GnssDeviceListenerStub.asInterface(data.readStrongBinder()));
               reply.writeNoException();
               return true;
            // For this code the stub answers with its descriptor string alone: there is no token
            // check and no exception header, so a caller must read the string directly from the
            // reply.
            case 1598968902:
               reply.writeString("com.garnovex.device.IGnssDevice");
               return true;
            default:
               // Any other code goes to Binder.onTransact; for a code it does not handle the call
               // returns false, which the proxy sees as a failed transact.
               return super.onTransact(code, data, reply, flags);
         }
      }

      /**
       * Every method follows one pattern: obtain two parcels, write the token and then the
       * arguments in declaration order, transact synchronously with flags 0, and read the reply.
       * The finally block recycles both parcels on every exit, including the early return to the
       * default implementation and any thrown exception.
       */
      private static class GnssDeviceProxy implements GnssDevice {
         /**
          * Shared by all proxies in the process and set only through
          * GnssDeviceStub.setDefaultImpl; it is consulted only when transact returns false.
          */
         public static GnssDevice defaultImpl;
         /**
          * The remote service's binder; each call on the proxy becomes one transact on it.
          */
         private IBinder remote;

         GnssDeviceProxy(IBinder remote) {
            this.remote = remote;
         }

         public IBinder asBinder() {
            return this.remote;
         }

         /**
          * Returns the same token that each method writes as the first field of its request
          * parcel.
          */
         public String getInterfaceDescriptor() {
            return "com.garnovex.device.IGnssDevice";
         }

         public DeviceType getDeviceType() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            DeviceType result;
            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               // A false return means the remote side did not handle the code. With a default
               // implementation set, the call is repeated on it and its answer returned; with none
               // set, the method still goes on to read the reply.
               if (!this.remote.transact(8, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  result = GnssDeviceStub.getDefaultImpl().getDeviceType();
                  return result;
               }

               // readException rethrows on this side an exception the service reported in the
               // reply header, so it must be called before any result field is read.
               reply.readException();
               // Mirrors the stub's presence flag: 0 means the service returned null, and CREATOR
               // reads no further fields.
               if (reply.readInt() != 0) {
                  result = DeviceType.CREATOR.createFromParcel(reply);
               } else {
                  result = null;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public void setBaudRate(int baudRate) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               // The baud rate is written as one int with no check; any value, including zero or a
               // negative, reaches the service as is.
               data.writeInt(baudRate);
               if (!this.remote.transact(22, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  GnssDeviceStub.getDefaultImpl().setBaudRate(baudRate);
                  return;
               }

               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public void writeData(byte[] bytes) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               // The whole array is copied into the parcel, so a large array makes a large
               // transaction; a null array is written in a form the stub reads back as null.
               data.writeByteArray(bytes);
               if (!this.remote.transact(4, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  GnssDeviceStub.getDefaultImpl().writeData(bytes);
                  return;
               }

               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public int getStatus() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               if (!this.remote.transact(20, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  result = GnssDeviceStub.getDefaultImpl().getStatus();
                  return result;
               }

               reply.readException();
               // The status comes back as a raw int with no mapping applied here.
               result = reply.readInt();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public void setAutoReconnect(boolean enabled, long value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               // The flag goes first as 1 or 0 and then the long, matching the stub's reads for
               // code 13.
               data.writeInt(enabled ? 1 : 0);
               data.writeLong(value);
               if (!this.remote.transact(13, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  GnssDeviceStub.getDefaultImpl().setAutoReconnect(enabled, value);
                  return;
               }

               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public boolean isRoot() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               if (!this.remote.transact(9, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  result = GnssDeviceStub.getDefaultImpl().isRoot();
                  return result;
               }

               reply.readException();
               // result defaults to false and only a non-zero int turns it true, so an int such as
               // 2 from the service still reads as true.
               result = false;
               if (reply.readInt() != 0) {
                  result = true;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public void setPriority(int priority) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               data.writeInt(priority);
               if (!this.remote.transact(21, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  GnssDeviceStub.getDefaultImpl().setPriority(priority);
                  return;
               }

               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public boolean isConnecting() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               if (!this.remote.transact(14, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  result = GnssDeviceStub.getDefaultImpl().isConnecting();
                  return result;
               }

               reply.readException();
               result = false;
               if (reply.readInt() != 0) {
                  result = true;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public boolean isUnconnected() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               if (!this.remote.transact(18, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  result = GnssDeviceStub.getDefaultImpl().isUnconnected();
                  return result;
               }

               reply.readException();
               result = false;
               if (reply.readInt() != 0) {
                  result = true;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public void connect() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               if (!this.remote.transact(10, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  GnssDeviceStub.getDefaultImpl().connect();
                  return;
               }

               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public DeviceInfo getRootDeviceInfo() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            DeviceInfo result;
            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               if (!this.remote.transact(6, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  result = GnssDeviceStub.getDefaultImpl().getRootDeviceInfo();
                  return result;
               }

               reply.readException();
               if (reply.readInt() != 0) {
                  result = DeviceInfo.CREATOR.createFromParcel(reply);
               } else {
                  result = null;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public void disconnect() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               if (!this.remote.transact(11, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  GnssDeviceStub.getDefaultImpl().disconnect();
                  return;
               }

               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public long getReconnectInterval() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            long result;
            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               if (!this.remote.transact(15, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  result = GnssDeviceStub.getDefaultImpl().getReconnectInterval();
                  return result;
               }

               reply.readException();
               result = reply.readLong();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public void addListener(GnssDeviceListener listener) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               IBinder binder;
               // A null listener becomes a null binder, which the stub turns back into a null
               // listener before addListener sees it.
               if (listener != null) {
                  binder = listener.asBinder();
               } else {
                  binder = null;
               }

               data.writeStrongBinder(binder);
               if (!this.remote.transact(23, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  // The default implementation is handed the original listener object, not the
                  // binder written into the parcel.
                  GnssDeviceStub.getDefaultImpl().addListener(listener);
                  return;
               }

               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public boolean isAutoConnecting() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               if (!this.remote.transact(17, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  result = GnssDeviceStub.getDefaultImpl().isAutoConnecting();
                  return result;
               }

               reply.readException();
               result = false;
               if (reply.readInt() != 0) {
                  result = true;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public DeviceType getConnectedDeviceType() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            DeviceType result;
            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               if (!this.remote.transact(7, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  result = GnssDeviceStub.getDefaultImpl().getConnectedDeviceType();
                  return result;
               }

               reply.readException();
               if (reply.readInt() != 0) {
                  result = DeviceType.CREATOR.createFromParcel(reply);
               } else {
                  result = null;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * The value is named frequency here but goes out as the single int of code 12, which the
          * stub passes to setConnectTimeout.
          */
         public void setConnectTimeout(int frequency) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               data.writeInt(frequency);
               if (!this.remote.transact(12, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  GnssDeviceStub.getDefaultImpl().setConnectTimeout(frequency);
                  return;
               }

               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public boolean isConnected() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               if (!this.remote.transact(16, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  result = GnssDeviceStub.getDefaultImpl().isConnected();
                  return result;
               }

               reply.readException();
               result = false;
               if (reply.readInt() != 0) {
                  result = true;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public boolean isDestroyed() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               if (!this.remote.transact(19, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  result = GnssDeviceStub.getDefaultImpl().isDestroyed();
                  return result;
               }

               reply.readException();
               result = false;
               if (reply.readInt() != 0) {
                  result = true;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public boolean write(byte[] command) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               data.writeByteArray(command);
               // The bytes are sent under code 3 and a boolean is read back, unlike writeData,
               // which uses code 4 and reads no result.
               if (!this.remote.transact(3, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  result = GnssDeviceStub.getDefaultImpl().write(command);
                  return result;
               }

               reply.readException();
               result = false;
               if (reply.readInt() != 0) {
                  result = true;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public PreferenceStore getSession() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            PreferenceStore result;
            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               if (!this.remote.transact(1, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  result = GnssDeviceStub.getDefaultImpl().getSession();
                  return result;
               }

               reply.readException();
               // The session comes back as a binder and is wrapped through
               // PreferenceStoreStub.asInterface, so a session living in this process is returned
               // directly rather than through a proxy.
               result = PreferenceStore.PreferenceStoreStub.asInterface(reply.readStrongBinder());
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public void reset() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               if (!this.remote.transact(2, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  GnssDeviceStub.getDefaultImpl().reset();
                  return;
               }

               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public DeviceInfo getCurrentDeviceInfo() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            DeviceInfo result;
            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               if (!this.remote.transact(5, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  result = GnssDeviceStub.getDefaultImpl().getCurrentDeviceInfo();
                  return result;
               }

               reply.readException();
               if (reply.readInt() != 0) {
                  result = DeviceInfo.CREATOR.createFromParcel(reply);
               } else {
                  result = null;
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public void removeListener(GnssDeviceListener listener) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.garnovex.device.IGnssDevice");
               IBinder binder;
               // Handled the same way as in addListener, so the stub receives the listener rebuilt
               // from the same binder.
               if (listener != null) {
                  binder = listener.asBinder();
               } else {
                  binder = null;
               }

               data.writeStrongBinder(binder);
               if (!this.remote.transact(24, data, reply, 0) && GnssDeviceStub.getDefaultImpl() != null) {
                  GnssDeviceStub.getDefaultImpl().removeListener(listener);
                  return;
               }

               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }
      }
   }

   /**
    * Every query returns null, false or 0 and every command does nothing, so a caller gets neutral
    * values rather than an exception; asBinder returns null because no Binder backs this object.
    * It can be passed to setDefaultImpl or extended to override only some methods.
    */
   public static class Default implements GnssDevice {
      public DeviceType getDeviceType() throws RemoteException {
         return null;
      }

      public void setBaudRate(int baudRate) throws RemoteException {
      }

      public void writeData(byte[] bytes) throws RemoteException {
      }

      /**
       * Zero is what the status reads as from this implementation, the same value the proxy reads
       * when the reply holds 0.
       */
      public int getStatus() throws RemoteException {
         return 0;
      }

      public void setAutoReconnect(boolean enabled, long value) throws RemoteException {
      }

      public boolean isRoot() throws RemoteException {
         return false;
      }

      public void setPriority(int priority) throws RemoteException {
      }

      public boolean isConnecting() throws RemoteException {
         return false;
      }

      public boolean isUnconnected() throws RemoteException {
         return false;
      }

      public void connect() throws RemoteException {
      }

      public DeviceInfo getRootDeviceInfo() throws RemoteException {
         return null;
      }

      public void disconnect() throws RemoteException {
      }

      /**
       * A reconnect interval of 0 is returned, so code reading it gets zero rather than a real
       * setting.
       */
      public long getReconnectInterval() throws RemoteException {
         return 0L;
      }

      public void addListener(GnssDeviceListener listener) throws RemoteException {
      }

      public boolean isAutoConnecting() throws RemoteException {
         return false;
      }

      public DeviceType getConnectedDeviceType() throws RemoteException {
         return null;
      }

      public void setConnectTimeout(int frequency) throws RemoteException {
      }

      public boolean isConnected() throws RemoteException {
         return false;
      }

      public boolean isDestroyed() throws RemoteException {
         return false;
      }

      /**
       * Returning false tells the caller the bytes were not written, unlike writeData, which gives
       * no result at all.
       */
      public boolean write(byte[] command) throws RemoteException {
         return false;
      }

      public PreferenceStore getSession() throws RemoteException {
         return null;
      }

      public void reset() throws RemoteException {
      }

      public DeviceInfo getCurrentDeviceInfo() throws RemoteException {
         return null;
      }

      public void removeListener(GnssDeviceListener listener) throws RemoteException {
      }

      public IBinder asBinder() {
         // A null binder here means this object cannot be written into a parcel as a live handle
         // or passed across a process boundary.
         return null;
      }
   }
}
