/*
 * Process-wide entry point that holds the current IMConnect and turns Java interfaces into proxies
 * whose abstract-method calls go to that connection's InvokeHelper. connect and
 * connectWithRemoteDevice first try to unbind the previous connection, then install and start the
 * new one. A proxy built earlier therefore reaches whichever connection is current at call time.
 * InvokeHelper reads clientKey and the debug flag on every request. Until a connect method runs,
 * the connection is a NullIMConnect, which reports itself disconnected.
 */
package com.rentalix.lib;

import android.app.Application;

import androidx.annotation.Nullable;

import com.rentalix.aidl.IMConnect;
import com.rentalix.aidl.IMConnectListener;
import com.rentalix.aidl.bean.Response;
import com.rentalix.aidl.bean.RentalixInvokeFailException;
import com.rentalix.common.Extensions;

import org.jetbrains.annotations.NotNull;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * use the main client from here first
 */
public class IMLibClient {
    private static IMLibClient instance;
    /**
     * Copied into each request's AIDLData by InvokeHelper.invoke; it stays empty until
     * registerClient sets a non-empty key.
     */
    public String clientKey = "";
    /**
     * Starts as a NullIMConnect so getConnectState and getHelper return usable values before any
     * connect call.
     */
    private IMConnect connection = new NullIMConnect();
    private boolean debugMode = false;

    public static IMLibClient getInstance() {
        if (instance == null) {
            synchronized (IMLibClient.class) {
                if (instance == null) {
                    instance = new IMLibClient();
                }
            }
        }

        return instance;
    }

    /**
     * build your remote method from here
     *
     * @param target the interface whose calls are forwarded to the remote service
     */
    @SuppressWarnings("unchecked")
    public <T> T buildClientFunc(Class<T> target) {
        // Each proxy call fetches the singleton's current helper again, so the proxy need not be
        // rebuilt after reconnecting.
        return (T) Proxy.newProxyInstance(target.getClassLoader(), new Class[]{target},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        try {
                            // A default interface method runs its own body on the proxy instead of
                            // going remote, through a private Lookup built by reflection; null
                            // args becomes an empty array.
                            if (method.isDefault()) {
                                Constructor<MethodHandles.Lookup> declaredConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
                                declaredConstructor.setAccessible(true);
                                Class<?> declaringClass = method.getDeclaringClass();
                                return declaredConstructor.newInstance(declaringClass, MethodHandles.Lookup.PRIVATE).unreflectSpecial(method, declaringClass).bindTo(proxy).invokeWithArguments(args == null ? new Object[0] : args);
                            } else {
                                return IMLibClient.getInstance().getHelper().invoke(method, target, args);
                            }
                        } catch (Exception e) {
                            // In single-config mode a failure returns the same 3080 Response as
                            // the not-connected path. Otherwise it is wrapped in
                            // RentalixInvokeFailException. A Response returned for a method whose
                            // return type cannot hold it makes the proxy throw ClassCastException.
                            if (!Extensions.isSingleConfig()) {
                                throw new RentalixInvokeFailException("Rentalix invokeFail", e);
                            } else {
                                Response r = new Response();
                                r.errorMsg = "服务未连接，请连接后稍后重试";
                                r.errorCode = 3080;
                                return r;
                            }
                        }
                    }
                });
    }

    public void clearImConnect() {
        this.connection = null;
    }

    /**
     * Always replaces the connection with a new RemoteIMConnect; exceptions from unbinding the old
     * one or binding the new one are printed and swallowed, so the caller learns the outcome only
     * through the listener.
     */
    public synchronized void connect(Application application, @Nullable IMConnectListener listener) {
        if (this.connection != null) {
            try {
                this.connection.unConnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The listener is set before connect so that a failed bind or a later connected callback
        // can reach it.
        this.connection = new RemoteIMConnect(application);
        this.connection.setIMConnectListener(listener);
        try {
            this.connection.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike connect, this sets no listener and lets exceptions from the new connection's connect
     * reach the caller; the IMConnect is installed first, so it stays current even if connect
     * throws.
     */
    public synchronized void connectWithRemoteDevice(@NotNull IMConnect imConnect) throws Exception {
        if (this.connection != null) {
            try {
                this.connection.unConnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.connection = imConnect;
        imConnect.connect();
    }

    public Boolean getConnectState() {
        return this.connection.getConnectState();
    }

    public InvokeHelper getHelper() {
        return connection.getIMInvoke();
    }

    public boolean isDebug() {
        return this.debugMode;
    }

    /**
     * Rejects null or empty keys with RuntimeException; a registered key is sent with every later
     * request.
     */
    public void registerClient(String key) {
        if (key == null || key.isEmpty()) {
            throw new RuntimeException("can not set empty key");
        }
        this.clientKey = key;
    }

    public void setDebug(boolean value) {
        this.debugMode = value;
    }

    public void unConnect() {
        this.connection.unConnect();
    }

    private IMLibClient() {
    }
}
