/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.garnovex.southcloud;
/**
 * Binder interface of an account service. Callers get an instance from Stub.asInterface, and a
 * service implements it by extending Stub. Each method is one transaction whose arguments and
 * result travel in Parcels.
 */
public interface AccountInterface extends android.os.IInterface
{
  /** Default implementation for AccountInterface. */
  public static class Default implements com.garnovex.southcloud.AccountInterface
  {
    /**
     * Default does nothing and answers zero, false or null. Through setDefaultImpl, it can receive
     * the calls a Proxy cannot deliver.
     */
    @Override public void logout() throws android.os.RemoteException
    {
    }
    @Override public void setAutoLogin(boolean autoLogin) throws android.os.RemoteException
    {
    }
    @Override public int calculate(int cmd, int mainNo) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public java.lang.String getToken() throws android.os.RemoteException
    {
      return null;
    }
    @Override public void refreshToken() throws android.os.RemoteException
    {
    }
    @Override public java.lang.String getUser() throws android.os.RemoteException
    {
      return null;
    }
    @Override public boolean isLogin() throws android.os.RemoteException
    {
      return false;
    }
    @Override public void refreshMembership() throws android.os.RemoteException
    {
    }
    @Override public long getExpireTime() throws android.os.RemoteException
    {
      return 0L;
    }
    @Override public void startTask(boolean needResult, java.lang.String hashPath, int requestCode) throws android.os.RemoteException
    {
    }
    @Override public void clearCache() throws android.os.RemoteException
    {
    }
    @Override public boolean isTokenValid() throws android.os.RemoteException
    {
      return false;
    }
    @Override public void startTaskWithOptions(boolean needResult, java.lang.String hashPath, int requestCode, boolean hideRightView, int rightViewStyle) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String getSessionId() throws android.os.RemoteException
    {
      return null;
    }
    @Override public void setLastRefreshTime(long interval) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // Default has no binder behind it, so there is nothing to pass to another process.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.garnovex.southcloud.AccountInterface
  {
    /**
     * This token is written first into every request and checked by enforceInterface on the
     * receiving side, so both sides must use the same string.
     */
    private static final java.lang.String DESCRIPTOR = "com.garnovex.southcloud.AccountInterface";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // After attachInterface, queryLocalInterface on this binder returns the stub itself, which
      // lets asInterface skip the Proxy within one process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.garnovex.southcloud.AccountInterface interface,
     * generating a proxy if needed.
     */
    public static com.garnovex.southcloud.AccountInterface asInterface(android.os.IBinder obj)
    {
      // A null binder, as from an unbound service, gives null rather than a Proxy.
      if ((obj==null)) {
        return null;
      }
      // A local object with this descriptor is used directly, so its calls are plain Java calls
      // with no Parcel.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.garnovex.southcloud.AccountInterface))) {
        return ((com.garnovex.southcloud.AccountInterface)iin);
      }
      // Any other binder is wrapped in a Proxy that sends each call through transact.
      return new com.garnovex.southcloud.AccountInterface.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      // onTransact unpacks the arguments in the same order the Proxy wrote them, calls the method,
      // and writes the reply.
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // This transaction answers the interface descriptor without checking a token.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_logout:
        {
          // enforceInterface reads the token the Proxy wrote first and throws SecurityException on
          // a mismatch, so an unexpected caller never reaches logout.
          data.enforceInterface(descriptor);
          this.logout();
          // The no-exception header comes before any result, because the Proxy's readException
          // reads it first.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setAutoLogin:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          // Booleans travel as ints, and any non-zero value means true.
          _arg0 = (0!=data.readInt());
          this.setAutoLogin(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_calculate:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // cmd is read before mainNo, matching the Proxy's write order. Swapping either side
          // swaps the arguments silently.
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          int _result = this.calculate(_arg0, _arg1);
          reply.writeNoException();
          // The result follows the no-exception header, in the position the Proxy reads it.
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getToken:
        {
          data.enforceInterface(descriptor);
          java.lang.String _result = this.getToken();
          reply.writeNoException();
          // The String may be null, and writeString and readString carry null across as null.
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_refreshToken:
        {
          data.enforceInterface(descriptor);
          this.refreshToken();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getUser:
        {
          data.enforceInterface(descriptor);
          java.lang.String _result = this.getUser();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_isLogin:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.isLogin();
          reply.writeNoException();
          // The boolean goes out as 1 or 0, which the Proxy reads back with a non-zero test.
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_refreshMembership:
        {
          data.enforceInterface(descriptor);
          this.refreshMembership();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getExpireTime:
        {
          data.enforceInterface(descriptor);
          long _result = this.getExpireTime();
          reply.writeNoException();
          // The long takes a full 8-byte slot, and the Proxy reads it back with readLong.
          reply.writeLong(_result);
          return true;
        }
        case TRANSACTION_startTask:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          // needResult, hashPath and requestCode are read in this order, which is the order
          // startTask's Proxy writes them.
          _arg0 = (0!=data.readInt());
          java.lang.String _arg1;
          _arg1 = data.readString();
          int _arg2;
          _arg2 = data.readInt();
          this.startTask(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_clearCache:
        {
          data.enforceInterface(descriptor);
          this.clearCache();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_isTokenValid:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.isTokenValid();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_startTaskWithOptions:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          // The five arguments are read in the Proxy's write order: needResult, hashPath,
          // requestCode, hideRightView and rightViewStyle.
          _arg0 = (0!=data.readInt());
          java.lang.String _arg1;
          _arg1 = data.readString();
          int _arg2;
          _arg2 = data.readInt();
          boolean _arg3;
          _arg3 = (0!=data.readInt());
          int _arg4;
          _arg4 = data.readInt();
          this.startTaskWithOptions(_arg0, _arg1, _arg2, _arg3, _arg4);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getSessionId:
        {
          data.enforceInterface(descriptor);
          java.lang.String _result = this.getSessionId();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_setLastRefreshTime:
        {
          data.enforceInterface(descriptor);
          long _arg0;
          // The long is read with readLong, matching the Proxy's writeLong.
          _arg0 = data.readLong();
          this.setLastRefreshTime(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes not listed go to Binder.onTransact. If it returns false, the caller's transact
          // sees a false status.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * The client side of a remote binder. Each method packs the token and arguments into _data,
     * calls transact, and unpacks _reply.
     */
    private static class Proxy implements com.garnovex.southcloud.AccountInterface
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
      @Override public void logout() throws android.os.RemoteException
      {
        // Both Parcels come from the shared pool and go back in the finally block on every path,
        // including an early return or an exception.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flags 0 make a blocking call that waits for the reply.
          boolean _status = mRemote.transact(Stub.TRANSACTION_logout, _data, _reply, 0);
          // A false status with a default impl set sends the call to that impl, and the reply is
          // not read.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().logout();
            return;
          }
          // readException rethrows an exception the remote side reported. Otherwise it consumes
          // the no-exception header.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void setAutoLogin(boolean autoLogin) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The boolean is written as 1 or 0, the form onTransact's non-zero test expects.
          _data.writeInt(((autoLogin)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_setAutoLogin, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().setAutoLogin(autoLogin);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public int calculate(int cmd, int mainNo) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        // _result is set only after the reply is read. The fallback path returns before that
        // point.
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // cmd is written before mainNo, the order onTransact reads them.
          _data.writeInt(cmd);
          _data.writeInt(mainNo);
          boolean _status = mRemote.transact(Stub.TRANSACTION_calculate, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            // Returning inside try still runs the finally block, so the Parcels are recycled on
            // this path too.
            return getDefaultImpl().calculate(cmd, mainNo);
          }
          _reply.readException();
          // The result is read after the exception header, matching the order the stub wrote them.
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String getToken() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getToken, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getToken();
          }
          _reply.readException();
          // A null String written by the service comes back as null.
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void refreshToken() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_refreshToken, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().refreshToken();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.String getUser() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getUser, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getUser();
          }
          _reply.readException();
          // As with getToken, the answer may be null.
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean isLogin() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_isLogin, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().isLogin();
          }
          _reply.readException();
          // Any non-zero int reads as true.
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void refreshMembership() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_refreshMembership, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().refreshMembership();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public long getExpireTime() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        long _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getExpireTime, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getExpireTime();
          }
          _reply.readException();
          // readLong matches the stub's writeLong for the result.
          _result = _reply.readLong();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void startTask(boolean needResult, java.lang.String hashPath, int requestCode) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The arguments are written in the order onTransact reads them. Adding or reordering one
          // requires the same change on both sides.
          _data.writeInt(((needResult)?(1):(0)));
          _data.writeString(hashPath);
          _data.writeInt(requestCode);
          boolean _status = mRemote.transact(Stub.TRANSACTION_startTask, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().startTask(needResult, hashPath, requestCode);
            return;
          }
          // A void call still reads the exception header, so a remote exception surfaces here as a
          // thrown exception.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void clearCache() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_clearCache, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().clearCache();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public boolean isTokenValid() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_isTokenValid, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().isTokenValid();
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void startTaskWithOptions(boolean needResult, java.lang.String hashPath, int requestCode, boolean hideRightView, int rightViewStyle) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(((needResult)?(1):(0)));
          _data.writeString(hashPath);
          _data.writeInt(requestCode);
          // hideRightView travels as 1 or 0 between requestCode and rightViewStyle.
          _data.writeInt(((hideRightView)?(1):(0)));
          _data.writeInt(rightViewStyle);
          boolean _status = mRemote.transact(Stub.TRANSACTION_startTaskWithOptions, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().startTaskWithOptions(needResult, hashPath, requestCode, hideRightView, rightViewStyle);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.String getSessionId() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getSessionId, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getSessionId();
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void setLastRefreshTime(long interval) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The interval goes as an 8-byte long, read back with readLong.
          _data.writeLong(interval);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setLastRefreshTime, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().setLastRefreshTime(interval);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * This field is static, so one default impl is shared by every Proxy of this interface.
       */
      public static com.garnovex.southcloud.AccountInterface sDefaultImpl;
    }
    /**
     * Each code is FIRST_CALL_TRANSACTION plus the method's position. Both sides must number the
     * methods alike, and inserting a method shifts every later code.
     */
    static final int TRANSACTION_logout = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_setAutoLogin = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_calculate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_getToken = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_refreshToken = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_getUser = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_isLogin = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_refreshMembership = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_getExpireTime = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_startTask = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    static final int TRANSACTION_clearCache = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
    static final int TRANSACTION_isTokenValid = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
    static final int TRANSACTION_startTaskWithOptions = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
    static final int TRANSACTION_getSessionId = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
    static final int TRANSACTION_setLastRefreshTime = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
    public static boolean setDefaultImpl(com.garnovex.southcloud.AccountInterface impl) {
      // Only the first non-null impl is kept. A second call, or a null impl, returns false and
      // changes nothing.
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static com.garnovex.southcloud.AccountInterface getDefaultImpl() {
      // Returns null until setDefaultImpl succeeds, and then the Proxy methods skip the fallback.
      return Stub.Proxy.sDefaultImpl;
    }
  }
  /**
   * Each call made through a Proxy can throw RemoteException when the binder transaction fails.
   */
  public void logout() throws android.os.RemoteException;
  public void setAutoLogin(boolean autoLogin) throws android.os.RemoteException;
  public int calculate(int cmd, int mainNo) throws android.os.RemoteException;
  public java.lang.String getToken() throws android.os.RemoteException;
  public void refreshToken() throws android.os.RemoteException;
  public java.lang.String getUser() throws android.os.RemoteException;
  public boolean isLogin() throws android.os.RemoteException;
  public void refreshMembership() throws android.os.RemoteException;
  public long getExpireTime() throws android.os.RemoteException;
  public void startTask(boolean needResult, java.lang.String hashPath, int requestCode) throws android.os.RemoteException;
  public void clearCache() throws android.os.RemoteException;
  public boolean isTokenValid() throws android.os.RemoteException;
  public void startTaskWithOptions(boolean needResult, java.lang.String hashPath, int requestCode, boolean hideRightView, int rightViewStyle) throws android.os.RemoteException;
  public java.lang.String getSessionId() throws android.os.RemoteException;
  public void setLastRefreshTime(long interval) throws android.os.RemoteException;
}
