/*
 * Defines a Binder IPC contract with six calls: sending a key/value setting, querying a string,
 * looking up an int code, setting a mode, and reading or sending byte blocks. Stub is the
 * service-side base: asInterface hands back the local object when the binder lives in this
 * process, and otherwise wraps it in Proxy2. Proxy2 writes each call into a Parcel after the
 * interface token and a transaction code; Stub.onTransact checks that token, reads the arguments
 * in the same order and calls the abstract method. When transact reports a code as unhandled,
 * Proxy2 passes the call to a process-wide fallback registered through setDefault.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for device control, with a local stub, a remote proxy and
 * an empty default implementation.
 */
public
interface DeviceControl extends IInterface
{
	/**
	 * Default implementation that does nothing and returns zero or null.
	 */
	public class EmptyDeviceControl implements DeviceControl {
		@Override
		public void configure(String key, String value) throws RemoteException { }
		@Override
		public String queryInfo(String key) throws RemoteException { return null; }
		@Override
		public int lookupCode(String key, int index) throws RemoteException { return 0; }
		@Override
		public void setMode(int mode) throws RemoteException { }
		@Override
		public int readBlock(int length, byte[] data, int option) throws RemoteException { return 0; }
		@Override
		public int sendBlock(int option1, byte[] data, int option2) throws RemoteException { return 0; }

		/**
		 * Returning null means this object has no binder behind it, so it cannot be handed to
		 * another process.
		 */
		@Override
		public IBinder asBinder() {
			return null;
		}
	}

	/**
   * Local-side IPC implementation stub class.
   */
public static abstract class Stub extends Binder implements DeviceControl
	{
		private static final String DESCRIPTOR = "com.techinfo.devicemanager.IDeviceControlInterface";
		/** Construct the stub and attach it to the interface. */
		public Stub()
		{
			// Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this
			// object within the same process, so calls skip marshalling.
			this.attachInterface(this, DESCRIPTOR);
		}
		/**
		 * Cast an IBinder object into an DeviceControl interface,
		 * generating a proxy if needed.
		 */
		public static DeviceControl asInterface(android.os.IBinder obj)
		{
			// A null binder yields null rather than a proxy.
			if ((obj==null)) {
				return null;
			}
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			// Same-process case: methods are called directly, so arguments such as byte arrays are
			// passed by reference, not copied through a Parcel.
			if (((iin!=null)&&(iin instanceof DeviceControl))) {
				return ((DeviceControl)iin);
			}
			// Cross-process case: every call on the returned proxy becomes a transaction on obj.
			return new Stub.Proxy2(obj);
		}
		@Override public android.os.IBinder asBinder()
		{
			return this;
		}
		@Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
		{
			switch (code)
			{
			// Answers the framework's descriptor query with the same string the proxy writes as
			// its token.
			case INTERFACE_TRANSACTION:
			{
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_configure: {
				// enforceInterface reads the token written by writeInterfaceToken and throws
				// SecurityException if it differs.
				data.enforceInterface(DESCRIPTOR);
				String key = data.readString();
				String value = data.readString();
				// One-way call: nothing is written to reply, since the caller neither waits for
				// nor reads one.
				this.configure(key, value);
				return true;
			}
			case TRANSACTION_queryInfo: {
				data.enforceInterface(DESCRIPTOR);
				String key = data.readString();
				String value = this.queryInfo(key);
				// The status comes first so the proxy's readException can decode it before reading
				// the result; reads must mirror these writes exactly.
				reply.writeNoException();
				reply.writeString(value);
				return true;
			}
			case TRANSACTION_lookupCode: {
				data.enforceInterface(DESCRIPTOR);
				String keyword = data.readString();
				int option = data.readInt();
				int value = this.lookupCode(keyword, option);
				reply.writeNoException();
				reply.writeInt(value);
				return true;
			}
			case TRANSACTION_readBlock: {
				data.enforceInterface(DESCRIPTOR);
				// First int is the caller's buflen argument; the second is the length of the
				// caller's array, or -1 when it passed null.
				int value1 = data.readInt();
				int buflen1 = data.readInt();
				// Only the size crosses the wire: a fresh zeroed array of that size is filled by
				// the implementation and written back. Example: a 16-byte caller array sends 16,
				// new byte[16] is filled here, and the reply carries those 16 bytes.
				byte[] buffer = buflen1 < 0 ? null : new byte[buflen1];
				int option1 = data.readInt();
				int result1 = this.readBlock(value1, buffer, option1);
				reply.writeNoException();
				reply.writeInt(result1);
				reply.writeByteArray(buffer);
				return true;
			}
			case TRANSACTION_sendBlock: {
				data.enforceInterface(DESCRIPTOR);
				int value2 = data.readInt();
				// createByteArray reads a length-prefixed array and returns null when the length
				// was written as -1.
				byte[] buffer2 = data.createByteArray();
				int option3 = data.readInt();
				int result2 = this.sendBlock(value2, buffer2, option3);
				reply.writeNoException();
				reply.writeInt(result2);
				return true;
			}
			case TRANSACTION_setMode: {
				data.enforceInterface(DESCRIPTOR);
				int mode = data.readInt();
				this.setMode(mode);
				return true;
			}}
			// Codes not matched above go to Binder, which handles system codes and reports others
			// as unhandled.
			return super.onTransact(code, data, reply, flags);
		}
		public static class Proxy2 implements DeviceControl {
			private IBinder remote;
			/**
			 * Fallback implementation used when a transaction is not handled
			 * by the remote side; set once through setDefault().
			 */
			public static DeviceControl defaultImpl;
			public Proxy2(android.os.IBinder remote) {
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
			public void configure(String key, String value) throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(key);
					_data.writeString(value);
					// FLAG_ONEWAY returns without waiting and uses no reply parcel, so an
					// exception thrown by the service never reaches this caller.
					boolean _status = remote.transact(Stub.TRANSACTION_configure, _data, null, android.os.IBinder.FLAG_ONEWAY);
					// A false status means the remote side did not handle the code; the fallback,
					// if one was registered, runs in its place.
					if (!_status && DeviceControl.Stub.getDefault() != null) {
						DeviceControl.Stub.getDefault().configure(key, value);
					}
				} finally {
					_data.recycle();
				}
			}

			@Override
			public String queryInfo(String key) throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				String _ret;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(key);
					// Flag 0 blocks until the service has written its reply.
					boolean _status = remote.transact(Stub.TRANSACTION_queryInfo, _data, _reply, 0);
					if (!_status && DeviceControl.Stub.getDefault() != null) {
						return DeviceControl.Stub.getDefault().queryInfo(key);
					}
					// Rethrows an exception raised by the service before the result is read.
					_reply.readException();
					_ret = _reply.readString();
				} finally {
					// Recycling in finally returns both parcels to the pool even when an exception
					// escapes; they must not be used afterwards.
					_reply.recycle();
					_data.recycle();
				}
				return _ret;
			}

			@Override
			public int lookupCode(String key, int option) throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _ret;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(key);
					_data.writeInt(option);
					boolean _status = remote.transact(Stub.TRANSACTION_lookupCode, _data, _reply, 0);
					if (!_status && DeviceControl.Stub.getDefault() != null) {
						return DeviceControl.Stub.getDefault().lookupCode(key, option);
					}
					_reply.readException();
					_ret = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _ret;
			}

			@Override
			public void setMode(int mode) throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(mode);
					boolean _status = remote.transact(Stub.TRANSACTION_setMode, _data, null, IBinder.FLAG_ONEWAY);
					if (!_status && DeviceControl.Stub.getDefault() != null) {
						DeviceControl.Stub.getDefault().setMode(mode);
					}
				} finally {
					_data.recycle();
				}
			}

			@Override
			public int readBlock(int buflen, byte[] buffer, int option) throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _ret;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(buflen);
					// Only the buffer size is sent; the contents come back in the reply.
					if (buffer == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(buffer.length);
					}
					_data.writeInt(option);
					boolean _status = remote.transact(Stub.TRANSACTION_readBlock, _data, _reply, 0);
					if (!_status && DeviceControl.Stub.getDefault() != null) {
						// The fallback receives the caller's own array and fills it in place.
						return DeviceControl.Stub.getDefault().readBlock(buflen, buffer, option);
					}
					_reply.readException();
					_ret = _reply.readInt();
					// Copies the reply bytes into the caller's array; Parcel throws
					// RuntimeException if the returned length differs from buffer.length.
					_reply.readByteArray(buffer);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _ret;
			}

			@Override
			public int sendBlock(int option1, byte[] buffer, int option2) throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _ret;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(option1);
					// Writes the length then the bytes, or -1 for null, matching createByteArray
					// in the stub.
					_data.writeByteArray(buffer);
					_data.writeInt(option2);
					boolean _status = remote.transact(Stub.TRANSACTION_sendBlock, _data, _reply, 0);
					if (!_status && DeviceControl.Stub.getDefault() != null) {
						return DeviceControl.Stub.getDefault().sendBlock(option1, buffer, option2);
					}
					_reply.readException();
					_ret = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _ret;
			}
		}
		/**
		 * Codes are offsets from FIRST_CALL_TRANSACTION and form the wire protocol; proxy and stub
		 * must agree on each number.
		 */
		public static final int TRANSACTION_configure = (IBinder.FIRST_CALL_TRANSACTION + 0);
		public static final int TRANSACTION_queryInfo = (IBinder.FIRST_CALL_TRANSACTION + 1);
		public static final int TRANSACTION_lookupCode = (IBinder.FIRST_CALL_TRANSACTION + 2);
		public static final int TRANSACTION_readBlock = (IBinder.FIRST_CALL_TRANSACTION + 3);
		public static final int TRANSACTION_sendBlock = (IBinder.FIRST_CALL_TRANSACTION + 4);
		public static final int TRANSACTION_setMode = (IBinder.FIRST_CALL_TRANSACTION + 5);
		/**
		 * Null until setDefault succeeds.
		 */
		public static DeviceControl getDefault() {
			return DeviceControl.Stub.Proxy2.defaultImpl;
		}
		/**
		 * Only the first non-null implementation is kept; later calls return false and leave it
		 * unchanged.
		 */
		public static boolean setDefault(DeviceControl impl) {
			if (DeviceControl.Stub.Proxy2.defaultImpl == null && impl != null) {
				DeviceControl.Stub.Proxy2.defaultImpl = impl;
				return true;
			}
			return false;
		}
	}
	public void configure(String key, String value) throws RemoteException;
	public String queryInfo(String key) throws RemoteException;
	public int lookupCode(String key, int option) throws RemoteException;
	public void setMode(int mode) throws RemoteException;
	/**
	 * buffer is an output parameter: across processes its contents are replaced with what the
	 * service wrote.
	 */
	public int readBlock(int buflen, byte[] buffer, int option) throws RemoteException;
	public int sendBlock(int option1, byte[] buffer, int option2) throws RemoteException;
}
