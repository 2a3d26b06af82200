/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package app.station;

/** The station server's binder interface (generated from IStationService.aidl). */
public interface IStationService extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements app.station.IStationService
  {
    /**
     * Interface token that both sides use on every call. The proxy writes it first in each request
     * and each case below checks it, so a peer that uses a different string has its calls
     * rejected.
     */
    private static final java.lang.String DESCRIPTOR = "app.station.IStationService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR, so that queryLocalInterface in asInterface finds
      // it when the caller is in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an app.station.IStationService interface,
     * generating a proxy if needed.
     */
    public static app.station.IStationService asInterface(android.os.IBinder obj)
    {
      // A null binder yields a null interface rather than a Proxy wrapped around null.
      if ((obj==null)) {
        return null;
      }
      // Returns an object only when the binder lives in this process and attached an interface
      // under this descriptor; for a binder from another process it returns null.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // In the local case the caller gets the implementation itself, so its methods run as plain
      // calls on the caller's thread without passing through a Parcel.
      if (((iin!=null)&&(iin instanceof app.station.IStationService))) {
        return ((app.station.IStationService)iin);
      }
      // In the remote case every call goes through a Proxy, which parcels the arguments and waits
      // for the reply. A new Proxy is created on each call to asInterface.
      return new app.station.IStationService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      // The stub is itself the binder, so this object is what gets handed to other processes and
      // later passed back into asInterface.
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      // INTERFACE_TRANSACTION is the framework's descriptor query. It is answered before the
      // switch and is not checked against an interface token.
      if (code == INTERFACE_TRANSACTION) {
        reply.writeString(descriptor);
        return true;
      }
      // Each case reads the arguments in exactly the order the matching Proxy method wrote them,
      // runs the implementation, then writes the no-exception header before any result. Changing
      // the order on one side only would make the other side read the wrong values.
      switch (code)
      {
        case TRANSACTION_registerCallback:
        {
          // Checks the token the proxy wrote with writeInterfaceToken. A request carrying another
          // descriptor fails here, before any argument is read.
          data.enforceInterface(descriptor);
          app.station.DataCallback _arg0;
          // The callback arrives as a binder and is wrapped again on this side. When the proxy was
          // given a null callback, it sent a null binder.
          _arg0 = app.station.DataCallback.Stub.asInterface(data.readStrongBinder());
          this.registerCallback(_arg0);
          // writeNoException writes the header that the proxy's readException consumes. If the
          // implementation call above throws, this line is skipped and the exception is left to
          // Binder's own transaction handling.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterCallback:
        {
          data.enforceInterface(descriptor);
          app.station.DataCallback _arg0;
          // Only the binder travels, so the binder it wraps is the only thing tying this call to
          // an earlier registerCallback.
          _arg0 = app.station.DataCallback.Stub.asInterface(data.readStrongBinder());
          this.unregisterCallback(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_checkStatus:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // type is read before arg because the proxy writes the int first. A null arg written by
          // the proxy is read back as null.
          _arg0 = data.readInt();
          String _arg1;
          _arg1 = data.readString();
          boolean _result = this.checkStatus(_arg0, _arg1);
          reply.writeNoException();
          // The boolean travels as an int: true is sent as 1 and false as 0, and the proxy takes
          // any non-zero value as true.
          reply.writeInt(_result ? 1 : 0);
          return true;
        }
        case TRANSACTION_getCoordinates:
        {
          data.enforceInterface(descriptor);
          // A null array from the implementation is written as length -1 and comes back as null
          // from createDoubleArray on the proxy side, while an empty array stays empty.
          double[] _result = this.getCoordinates();
          reply.writeNoException();
          reply.writeDoubleArray(_result);
          return true;
        }
        case TRANSACTION_getSlopeDistance:
        {
          data.enforceInterface(descriptor);
          // The result is a bare double, so there is no null case; NaN or an infinity is passed as
          // is.
          double _result = this.getSlopeDistance();
          reply.writeNoException();
          reply.writeDouble(_result);
          return true;
        }
        case TRANSACTION_stopMeasure:
        {
          data.enforceInterface(descriptor);
          // A call with no arguments or result, like this one, still carries the token and the
          // no-exception header, and the proxy waits for that reply before returning.
          this.stopMeasure();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setAzimuth:
        {
          data.enforceInterface(descriptor);
          double _arg0;
          _arg0 = data.readDouble();
          this.setAzimuth(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setAngles:
        {
          data.enforceInterface(descriptor);
          double _arg0;
          // The two doubles are read in the order hAngle, then vAngle, matching the proxy's
          // setAngles. For example, setAngles(90.0, 45.0) arrives as _arg0 = 90.0 and _arg1 =
          // 45.0.
          _arg0 = data.readDouble();
          double _arg1;
          _arg1 = data.readDouble();
          this.setAngles(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setCoordinates:
        {
          data.enforceInterface(descriptor);
          double _arg0;
          // The coordinates come as three bare doubles in x, y, z order, with no count or names,
          // so their position is the only thing that tells them apart.
          _arg0 = data.readDouble();
          double _arg1;
          _arg1 = data.readDouble();
          double _arg2;
          _arg2 = data.readDouble();
          this.setCoordinates(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_sendCommand:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // Same layout as checkStatus (an int, then a string), but nothing follows the header in
          // the reply.
          _arg0 = data.readInt();
          String _arg1;
          _arg1 = data.readString();
          this.sendCommand(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setOffset:
        {
          data.enforceInterface(descriptor);
          double[] _arg0;
          // createDoubleArray reads the length prefix and builds an array from it. A null sent by
          // the proxy arrives as null, so the implementation sees null here.
          _arg0 = data.createDoubleArray();
          this.setOffset(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_reset:
        {
          data.enforceInterface(descriptor);
          this.reset();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setTolerance:
        {
          data.enforceInterface(descriptor);
          double _arg0;
          _arg0 = data.readDouble();
          this.setTolerance(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_sendText:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          // The text is passed on as read; a null text stays null.
          _arg0 = data.readString();
          this.sendText(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setTargetPoint:
        {
          data.enforceInterface(descriptor);
          double[] _arg0;
          // Same array handling as setOffset: a length prefix, then the values, with null
          // preserved.
          _arg0 = data.createDoubleArray();
          this.setTargetPoint(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setHeight:
        {
          data.enforceInterface(descriptor);
          double _arg0;
          _arg0 = data.readDouble();
          this.setHeight(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setSurveyMode:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // The survey mode travels as a raw int; nothing in this interface limits its range.
          _arg0 = data.readInt();
          this.setSurveyMode(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getHeightDifference:
        {
          data.enforceInterface(descriptor);
          double _result = this.getHeightDifference();
          reply.writeNoException();
          reply.writeDouble(_result);
          return true;
        }
        case TRANSACTION_getStatus:
        {
          data.enforceInterface(descriptor);
          // getStatus, getValues and getMeasurement below share this shape: a double array written
          // after the header, where null is possible.
          double[] _result = this.getStatus();
          reply.writeNoException();
          reply.writeDoubleArray(_result);
          return true;
        }
        case TRANSACTION_getValues:
        {
          data.enforceInterface(descriptor);
          double[] _result = this.getValues();
          reply.writeNoException();
          reply.writeDoubleArray(_result);
          return true;
        }
        case TRANSACTION_getMeasurement:
        {
          data.enforceInterface(descriptor);
          double[] _result = this.getMeasurement();
          reply.writeNoException();
          reply.writeDoubleArray(_result);
          return true;
        }
        default:
        {
          // Codes not handled above go to Binder's own onTransact, which answers the framework's
          // codes and returns false for the rest.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Client side for a binder in another process. Each method obtains two Parcels, writes the
     * token and then the arguments, makes a blocking transact call and reads the reply.
     */
    private static class Proxy implements app.station.IStationService
    {
      /**
       * The remote binder. Calls through it throw RemoteException, such as DeadObjectException,
       * once the serving process has died.
       */
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        // Returns the remote binder rather than this Proxy, so the proxy can be written into a
        // Parcel as the binder it stands for.
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        // The same string the stub checks, so the proxy and the stub agree on which interface a
        // parcel belongs to.
        return DESCRIPTOR;
      }
      @Override public void registerCallback(app.station.DataCallback callback) throws android.os.RemoteException
      {
        // Both Parcels come from a shared pool and are given back in the finally block, so an
        // exception from transact or readException does not keep them out of the pool.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null callback is sent as a null binder, which the stub reads back as null.
          _data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
          // Flags 0 make this a two-way call: the thread blocks until the server has run
          // registerCallback and replied.
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
          // Rethrows an exception that the server recorded in the reply. On success it only
          // consumes the no-exception header, so any later reads start at the result.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unregisterCallback(app.station.DataCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterCallback, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public boolean checkStatus(int type, String arg) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(type);
          _data.writeString(arg);
          // type, then arg: the order in which the TRANSACTION_checkStatus case reads them.
          boolean _status = mRemote.transact(Stub.TRANSACTION_checkStatus, _data, _reply, 0);
          _reply.readException();
          // Any non-zero int counts as true, which matches the 1 or 0 the stub writes.
          _result = (0 != _reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public double[] getCoordinates() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        double[] _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getCoordinates, _data, _reply, 0);
          _reply.readException();
          // The result is read only after readException, because it follows the header in the
          // reply; a length of -1 gives null.
          _result = _reply.createDoubleArray();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public double getSlopeDistance() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        double _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getSlopeDistance, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readDouble();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void stopMeasure() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_stopMeasure, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void setAzimuth(double speed) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeDouble(speed);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setAzimuth, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void setAngles(double hAngle, double vAngle) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeDouble(hAngle);
          // hAngle is written before vAngle. Swapping these lines without swapping the stub's
          // reads would exchange the two angles.
          _data.writeDouble(vAngle);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setAngles, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void setCoordinates(double x, double y, double z) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // x, y, z are written in the order the TRANSACTION_setCoordinates case reads them into
          // _arg0, _arg1, _arg2.
          _data.writeDouble(x);
          _data.writeDouble(y);
          _data.writeDouble(z);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setCoordinates, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void sendCommand(int type, String cmd) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(type);
          _data.writeString(cmd);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendCommand, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void setOffset(double[] offsets) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // writeDoubleArray writes the length first, or -1 for a null array, so the server can
          // tell null from empty.
          _data.writeDoubleArray(offsets);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setOffset, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void reset() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_reset, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void setTolerance(double tolerance) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeDouble(tolerance);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setTolerance, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void sendText(String text) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(text);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendText, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void setTargetPoint(double[] values) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Same encoding as setOffset: any length is sent, including empty and null.
          _data.writeDoubleArray(values);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setTargetPoint, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void setHeight(double height) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeDouble(height);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setHeight, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void setSurveyMode(int mode) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The mode is sent as a raw int, with no check here.
          _data.writeInt(mode);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setSurveyMode, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public double getHeightDifference() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        double _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getHeightDifference, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readDouble();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public double[] getStatus() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        double[] _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getStatus, _data, _reply, 0);
          _reply.readException();
          // As in getCoordinates, a length of -1 in the reply gives a null result.
          _result = _reply.createDoubleArray();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public double[] getValues() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        double[] _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getValues, _data, _reply, 0);
          _reply.readException();
          _result = _reply.createDoubleArray();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public double[] getMeasurement() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        double[] _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getMeasurement, _data, _reply, 0);
          _reply.readException();
          _result = _reply.createDoubleArray();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
    /**
     * Transaction codes run consecutively from FIRST_CALL_TRANSACTION, so registerCallback is 1
     * and each later method is one more. Both ends must number the methods identically, and
     * inserting a method in the middle renumbers every code after it.
     */
    static final int TRANSACTION_registerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_unregisterCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_checkStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_getCoordinates = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_getSlopeDistance = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_stopMeasure = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_setAzimuth = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_setAngles = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_setCoordinates = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_sendCommand = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    static final int TRANSACTION_setOffset = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
    static final int TRANSACTION_reset = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
    static final int TRANSACTION_setTolerance = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
    static final int TRANSACTION_sendText = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
    static final int TRANSACTION_setTargetPoint = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
    static final int TRANSACTION_setHeight = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
    static final int TRANSACTION_setSurveyMode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);
    static final int TRANSACTION_getHeightDifference = (android.os.IBinder.FIRST_CALL_TRANSACTION + 17);
    static final int TRANSACTION_getStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 18);
    static final int TRANSACTION_getValues = (android.os.IBinder.FIRST_CALL_TRANSACTION + 19);
    /**
     * getMeasurement has the highest code, FIRST_CALL_TRANSACTION + 20, which is 21. A method
     * appended after it leaves all earlier codes as they are.
     */
    static final int TRANSACTION_getMeasurement = (android.os.IBinder.FIRST_CALL_TRANSACTION + 20);
  }
  /**
   * The interface that both the Stub's implementation and the Proxy provide. Each method declares
   * RemoteException because a call through the Proxy can fail in transport, for example when the
   * serving process has died.
   */
  public void registerCallback(app.station.DataCallback callback) throws android.os.RemoteException;
  public void unregisterCallback(app.station.DataCallback callback) throws android.os.RemoteException;
  public boolean checkStatus(int type, String arg) throws android.os.RemoteException;
  /**
   * Array results can be null after the round trip, since a null array is sent as length -1, so
   * callers should check before indexing.
   */
  public double[] getCoordinates() throws android.os.RemoteException;
  public double getSlopeDistance() throws android.os.RemoteException;
  public void stopMeasure() throws android.os.RemoteException;
  public void setAzimuth(double speed) throws android.os.RemoteException;
  public void setAngles(double hAngle, double vAngle) throws android.os.RemoteException;
  public void setCoordinates(double x, double y, double z) throws android.os.RemoteException;
  public void sendCommand(int type, String cmd) throws android.os.RemoteException;
  /**
   * setOffset and setTargetPoint take arrays whose length the interface does not fix; any size,
   * including empty or null, is sent as is.
   */
  public void setOffset(double[] offsets) throws android.os.RemoteException;
  public void reset() throws android.os.RemoteException;
  public void setTolerance(double tolerance) throws android.os.RemoteException;
  public void sendText(String text) throws android.os.RemoteException;
  public void setTargetPoint(double[] values) throws android.os.RemoteException;
  public void setHeight(double height) throws android.os.RemoteException;
  public void setSurveyMode(int mode) throws android.os.RemoteException;
  public double getHeightDifference() throws android.os.RemoteException;
  public double[] getStatus() throws android.os.RemoteException;
  public double[] getValues() throws android.os.RemoteException;
  public double[] getMeasurement() throws android.os.RemoteException;
}
