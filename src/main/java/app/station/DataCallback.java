/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package app.station;

/** Data pushed by the station service (generated from DataCallback.aidl). */
public interface DataCallback extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements app.station.DataCallback
  {
    /**
     * The proxy writes this string as the interface token and enforceInterface checks it, so both
     * sides must use the same string.
     */
    private static final java.lang.String DESCRIPTOR = "app.station.DataCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an app.station.DataCallback interface,
     * generating a proxy if needed.
     */
    public static app.station.DataCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // A binder from the same process gives back the local object directly; otherwise a Proxy
      // wraps the remote binder and each call becomes a transaction.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof app.station.DataCallback))) {
        return ((app.station.DataCallback)iin);
      }
      return new app.station.DataCallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      // Answers the framework's descriptor query without checking a token.
      if (code == INTERFACE_TRANSACTION) {
        reply.writeString(descriptor);
        return true;
      }
      switch (code)
      {
        case TRANSACTION_onDataReceived:
        {
          // Reads the arguments in the same order Proxy writes them: the byte array first, then
          // the int.
          data.enforceInterface(descriptor);
          byte[] _arg0;
          _arg0 = data.createByteArray();
          int _arg1;
          _arg1 = data.readInt();
          this.onDataReceived(_arg0, _arg1);
          // The reply carries a no-exception status, so the caller's readException returns
          // normally.
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes this interface does not define go to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements app.station.DataCallback
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void onDataReceived(byte[] data, int length) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(data);
          _data.writeInt(length);
          // Flags 0 makes this a two-way call that blocks until the other side returns.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onDataReceived, _data, _reply, 0);
          // Rethrows on this side an exception that the remote side reported in the reply.
          _reply.readException();
        }
        finally {
          // Both parcels are recycled in finally, even when transact or readException throws.
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Transaction codes count up from FIRST_CALL_TRANSACTION, so the caller and the callee must
     * agree on this numbering.
     */
    static final int TRANSACTION_onDataReceived = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  }
  public void onDataReceived(byte[] data, int length) throws android.os.RemoteException;
}
