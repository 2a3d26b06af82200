/*
 * Defines a download-task control interface that can be called across processes through Android
 * Binder, and both ends of its wire protocol. A caller turns an IBinder into a DownloadManager
 * with Stub.asInterface. Inside the serving process it gets the local object back; elsewhere it
 * gets a Proxy2, which writes the interface token and arguments into a Parcel, calls transact with
 * a fixed code, then reads back an exception marker and a result. On the serving side,
 * Stub.onTransact checks the token, reads the arguments in the same order, calls the concrete
 * subclass and writes the reply. A process-wide default implementation, stored once through
 * setDefaultImpl, takes over in the proxy whenever transact returns false.
 */
package com.garnovex.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Tasks are addressed by an int id, a URL string or a file path string. Every method declares
 * RemoteException because a proxied call can fail in the binder layer as well as in the
 * implementation.
 */
public interface DownloadManager extends IInterface {
    /**
     * The boolean result crosses the process boundary as an int, 1 for true and 0 for false.
     */
    boolean start(String str) throws RemoteException;

    void cancel(int taskId) throws RemoteException;

    void stop(int taskId) throws RemoteException;

    void resume(int taskId) throws RemoteException;

    boolean isRunning(int taskId) throws RemoteException;

    boolean isSameTaskExists(int taskId) throws RemoteException;

    boolean isTaskExistsByUrl(String str) throws RemoteException;

    boolean isTaskExistsByFilePath(String str) throws RemoteException;

    /**
     * When the call is proxied, deleteFile travels after taskId as an int, and the receiving stub
     * reads it back in that same order.
     */
    void deleteExistsSameTask(int taskId, boolean deleteFile) throws RemoteException;

    void deleteTasksByUrl(String str, boolean deleteFile) throws RemoteException;

    void deleteTasksByFilePath(String str, boolean deleteFile) throws RemoteException;

    /**
     * The int state is passed through both ends unchanged; no mapping of state values is done
     * here.
     */
    int getTaskState(int taskId) throws RemoteException;

    public static abstract class Stub extends Binder implements DownloadManager {

        /**
         * Token written at the head of every request and checked by enforceInterface before any
         * argument is read. It is also the key used with attachInterface and queryLocalInterface,
         * so caller and server must use the identical string.
         */
        private static final String DESCRIPTOR = "com.garnovex.ui.IDownloadManager";

        /**
         * Transaction codes tell onTransact which method a request is for. The proxy and the stub
         * must agree on every number, which does not follow the declaration order: isRunning is
         * 11, after the delete calls. Renumbering only one side sends calls to the wrong method.
         */
        static final int TRANSACTION_start = 1;
        static final int TRANSACTION_cancel = 2;
        static final int TRANSACTION_stop = 3;
        static final int TRANSACTION_resume = 4;
        static final int TRANSACTION_isSameTaskExists = 5;
        static final int TRANSACTION_isTaskExistsByUrl = 6;
        static final int TRANSACTION_isTaskExistsByFilePath = 7;
        static final int TRANSACTION_deleteExistsSameTask = 8;
        static final int TRANSACTION_deleteTasksByUrl = 9;
        static final int TRANSACTION_deleteTasksByFilePath = 10;
        static final int TRANSACTION_isRunning = 11;
        static final int TRANSACTION_getTaskState = 12;


        /**
         * Registering this object under DESCRIPTOR lets queryLocalInterface in the same process
         * return it directly, so local callers skip Parcel marshalling entirely.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local object when the binder lives in this
         * process; in every other case it wraps the binder in a new Proxy2, one per call.
         */
        public static DownloadManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            // Only a local object that really implements DownloadManager is returned as is; any
            // other local interface falls through to a proxy.
            if (iInterface != null && iInterface instanceof DownloadManager) {
                return (DownloadManager) iInterface;
            } else {
                return new Proxy2(binder);
            }
        }

        private static class Proxy2 implements DownloadManager {
            /**
             * Binder of the serving process; every call is sent through it, and asBinder hands it
             * back unchanged.
             */
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Reports the same token the proxy writes before every request.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }


            @Override
            public boolean start(String url) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    // The token has to come first because the stub's enforceInterface consumes it
                    // before reading any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(url);
                    // Flag 0 makes this a blocking two-way call that returns once the remote
                    // onTransact has written the reply. False means the remote did not handle the
                    // code.
                    boolean _status = this.remote.transact(TRANSACTION_start, _data, _reply, 0);
                    // Fallback: an unhandled transaction is answered by the process-wide default
                    // implementation, if one was set, and the reply Parcel is then not read.
                    if (!_status && DownloadManager.Stub.getDefaultImpl() != null) {
                        return DownloadManager.Stub.getDefaultImpl().start(url);
                    }
                    // Rethrows any exception the remote side wrote into the reply. It must run
                    // before readInt, otherwise the exception header would be read as the result.
                    _reply.readException();
                    // Any nonzero int counts as true, matching the stub, which writes 1 or 0.
                    _result = _reply.readInt() != 0;
                } finally {
                    // Recycling in finally returns both Parcels to the pool on every exit: the
                    // normal return, the early return through the default implementation, and any
                    // exception from transact or readException.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void cancel(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A void call sends only the task id; the reply carries just the exception
                    // marker, which is still read so remote failures surface here.
                    _data.writeInt(taskId);
                    boolean _status = this.remote.transact(TRANSACTION_cancel, _data, _reply, 0);
                    if (!_status && DownloadManager.Stub.getDefaultImpl() != null) {
                        DownloadManager.Stub.getDefaultImpl().cancel(taskId);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stop(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(taskId);
                    boolean _status = this.remote.transact(TRANSACTION_stop, _data, _reply, 0);
                    if (!_status && DownloadManager.Stub.getDefaultImpl() != null) {
                        DownloadManager.Stub.getDefaultImpl().stop(taskId);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void resume(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(taskId);
                    boolean _status = this.remote.transact(TRANSACTION_resume, _data, _reply, 0);
                    if (!_status && DownloadManager.Stub.getDefaultImpl() != null) {
                        DownloadManager.Stub.getDefaultImpl().resume(taskId);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isRunning(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(taskId);
                    boolean _status = this.remote.transact(TRANSACTION_isRunning, _data, _reply, 0);
                    if (!_status && DownloadManager.Stub.getDefaultImpl() != null) {
                        return DownloadManager.Stub.getDefaultImpl().isRunning(taskId);
                    }
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isSameTaskExists(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(taskId);
                    boolean _status = this.remote.transact(TRANSACTION_isSameTaskExists, _data, _reply, 0);
                    if (!_status && DownloadManager.Stub.getDefaultImpl() != null) {
                        return DownloadManager.Stub.getDefaultImpl().isSameTaskExists(taskId);
                    }
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isTaskExistsByUrl(String url) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(url);
                    boolean _status = this.remote.transact(TRANSACTION_isTaskExistsByUrl, _data, _reply, 0);
                    if (!_status && DownloadManager.Stub.getDefaultImpl() != null) {
                        return DownloadManager.Stub.getDefaultImpl().isTaskExistsByUrl(url);
                    }
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isTaskExistsByFilePath(String filePath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(filePath);
                    boolean _status = this.remote.transact(TRANSACTION_isTaskExistsByFilePath, _data, _reply, 0);
                    if (!_status && DownloadManager.Stub.getDefaultImpl() != null) {
                        return DownloadManager.Stub.getDefaultImpl().isTaskExistsByFilePath(filePath);
                    }
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void deleteExistsSameTask(int taskId, boolean deleteFile) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(taskId);
                    // The boolean is written as an int. For example, deleteFile=true is written as
                    // 1, which the stub turns back into true with readInt() != 0.
                    _data.writeInt(deleteFile ? 1 : 0);
                    boolean _status = this.remote.transact(TRANSACTION_deleteExistsSameTask, _data, _reply, 0);
                    if (!_status && DownloadManager.Stub.getDefaultImpl() != null) {
                        DownloadManager.Stub.getDefaultImpl().deleteExistsSameTask(taskId, deleteFile);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void deleteTasksByUrl(String url, boolean deleteFile) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(url);
                    // The flag is written after the URL string; the stub reads readString then
                    // readInt, so swapping these writes would misread both values.
                    _data.writeInt(deleteFile ? 1 : 0);
                    boolean _status = this.remote.transact(TRANSACTION_deleteTasksByUrl, _data, _reply, 0);
                    if (!_status && DownloadManager.Stub.getDefaultImpl() != null) {
                        DownloadManager.Stub.getDefaultImpl().deleteTasksByUrl(url, deleteFile);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void deleteTasksByFilePath(String filePath, boolean deleteFile) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(filePath);
                    // Same ordering rule as deleteTasksByUrl: the path string first, then the flag
                    // as 1 or 0.
                    _data.writeInt(deleteFile ? 1 : 0);
                    boolean _status = this.remote.transact(TRANSACTION_deleteTasksByFilePath, _data, _reply, 0);
                    if (!_status && DownloadManager.Stub.getDefaultImpl() != null) {
                        DownloadManager.Stub.getDefaultImpl().deleteTasksByFilePath(filePath, deleteFile);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Process-wide fallback implementation shared by every Proxy2 instance. setDefaultImpl
             * writes it and getDefaultImpl reads it; it stays null until set.
             */
            public static DownloadManager defaultImpl;

            @Override
            public int getTaskState(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(taskId);
                    boolean _status = this.remote.transact(TRANSACTION_getTaskState, _data, _reply, 0);
                    // The test is the inverse of the other methods but gives the same result: the
                    // reply is read when transact succeeded or when no default exists, and only a
                    // failed transact with a default set goes to the default.
                    if (_status || DownloadManager.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    } else {
                        return DownloadManager.Stub.getDefaultImpl().getTaskState(taskId);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }


        /**
         * The stub is itself the Binder that receives transactions, so it returns itself.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Dispatches an incoming request by its transaction code. Each case reads arguments in
            // the order the proxy wrote them, calls the subclass's implementation, and writes an
            // exception-free marker followed by any result.
            switch (code) {
                // The system's descriptor query is answered with DESCRIPTOR and needs no token
                // check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_start: {
                    // Throws a SecurityException when the token does not match DESCRIPTOR, so a
                    // request built for another interface is rejected before its arguments are
                    // read.
                    data.enforceInterface(DESCRIPTOR);
                    String url = data.readString();
                    boolean _result = this.start(url);
                    // The no-exception marker goes first and the result second, mirroring the
                    // proxy's readException followed by readInt.
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }

                case TRANSACTION_cancel: {
                    data.enforceInterface(DESCRIPTOR);
                    int taskId = data.readInt();
                    this.cancel(taskId);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    int taskId = data.readInt();
                    this.stop(taskId);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_resume: {
                    data.enforceInterface(DESCRIPTOR);
                    int taskId = data.readInt();
                    this.resume(taskId);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_isRunning: {
                    data.enforceInterface(DESCRIPTOR);
                    int taskId = data.readInt();
                    boolean _result = this.isRunning(taskId);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }

                case TRANSACTION_isSameTaskExists: {
                    data.enforceInterface(DESCRIPTOR);
                    int taskId = data.readInt();
                    boolean _result = this.isSameTaskExists(taskId);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }

                case TRANSACTION_isTaskExistsByUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    String url = data.readString();
                    boolean _result = this.isTaskExistsByUrl(url);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }

                case TRANSACTION_isTaskExistsByFilePath: {
                    data.enforceInterface(DESCRIPTOR);
                    String filePath = data.readString();
                    boolean _result = this.isTaskExistsByFilePath(filePath);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }

                case TRANSACTION_deleteExistsSameTask: {
                    data.enforceInterface(DESCRIPTOR);
                    int taskId = data.readInt();
                    // taskId is read before the flag because that is the order the proxy wrote
                    // them; the flag is true for any nonzero int.
                    boolean deleteFile = data.readInt() != 0;
                    this.deleteExistsSameTask(taskId, deleteFile);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_deleteTasksByUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    String url = data.readString();
                    boolean deleteFile = data.readInt() != 0;
                    this.deleteTasksByUrl(url, deleteFile);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_deleteTasksByFilePath: {
                    data.enforceInterface(DESCRIPTOR);
                    String filePath = data.readString();
                    boolean deleteFile = data.readInt() != 0;
                    this.deleteTasksByFilePath(filePath, deleteFile);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_getTaskState: {
                    data.enforceInterface(DESCRIPTOR);
                    int taskId = data.readInt();
                    int _result = this.getTaskState(taskId);
                    reply.writeNoException();
                    // The state int is written as is, with no boolean conversion.
                    reply.writeInt(_result);
                    return true;
                }

            }
            // Unknown codes go to Binder.onTransact, which returns false for codes it does not
            // handle; the proxy's transact then returns false and it falls back to the default
            // implementation.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Stores the default only once: the first non-null argument wins, and later calls return
         * false without replacing it. For example, setDefaultImpl(a) returns true; a later
         * setDefaultImpl(b) returns false and a stays. A null argument always returns false.
         */
        public static boolean setDefaultImpl(DownloadManager impl) {
            if (Stub.Proxy2.defaultImpl == null && impl != null) {
                Stub.Proxy2.defaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl has succeeded.
         */
        public static DownloadManager getDefaultImpl() {
            return Stub.Proxy2.defaultImpl;
        }

    }

    /**
     * Do-nothing implementation: every query returns false, the state is 0, and the commands have
     * no effect. Its asBinder returns null, so it cannot be passed across processes, but it fits
     * the type setDefaultImpl accepts.
     */
    class NullDownloadManager implements DownloadManager {
        @Override
        public IBinder asBinder() {
            return null;
        }


        @Override
        public boolean start(String url) throws RemoteException {
            return false;
        }

        @Override
        public void cancel(int taskId) throws RemoteException {

        }

        @Override
        public void stop(int taskId) throws RemoteException {

        }

        @Override
        public void resume(int taskId) throws RemoteException {

        }

        @Override
        public boolean isRunning(int taskId) throws RemoteException {
            return false;
        }

        @Override
        public boolean isSameTaskExists(int taskId) throws RemoteException {
            return false;
        }

        @Override
        public boolean isTaskExistsByUrl(String url) throws RemoteException {
            return false;
        }

        @Override
        public boolean isTaskExistsByFilePath(String filePath) throws RemoteException {
            return false;
        }

        @Override
        public void deleteExistsSameTask(int taskId, boolean deleteFile) throws RemoteException {

        }

        @Override
        public void deleteTasksByUrl(String url, boolean deleteFile) throws RemoteException {

        }

        @Override
        public void deleteTasksByFilePath(String filePath, boolean deleteFile) throws RemoteException {

        }

        @Override
        public int getTaskState(int taskId) throws RemoteException {
            // 0 is returned as the state for every task id.
            return 0;
        }
    }
}
