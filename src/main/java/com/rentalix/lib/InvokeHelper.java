/*
 * Turns a proxied method call into one JSON request, sends it through the current IMInvoker and
 * converts the reply into either the method's return type or a Response carrying an error code.
 * invoke builds the request from methodId, the interface name, the method name, the arguments
 * serialized one by one by Gson, and the client key. invokeRemote then calls the invoker and
 * decodes the reply. RemoteIMConnect sets the invoker when the service is bound and returns it to
 * a DefaultIMInvoker through reset when the service is unbound.
 */
package com.rentalix.lib;

import android.os.RemoteException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rentalix.aidl.AIDLData;
import com.rentalix.aidl.IClientCallback;
import com.rentalix.aidl.IMInvoker;
import com.rentalix.aidl.bean.Response;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashMap;

public class InvokeHelper {
    public IMInvoker getInvoker() {
        return this.invoker;
    }

    public void reset() {
        this.invoker = new DefaultIMInvoker();
        this.callbacks.clear();
    }

    private HashMap<IClientCallback, String> callbacks;
    private String methodId;
    private IMInvoker invoker;

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public void setInvoker(IMInvoker invoker) {
        this.invoker = invoker;
    }

    public Object invoke(Method method, Class<?> target, Object[] args) throws RemoteException {
        // Returns the errorCode 3080 Response at once when the singleton's connection reports
        // disconnected, without touching the invoker.
        if (!IMLibClient.getInstance().getConnectState()) {
            Response r = new Response();
            r.errorMsg = "服务未连接，请连接后稍后重试";
            r.errorCode = 3080;
            return r;
        }

        AIDLData data = new AIDLData();
        Gson gson = new Gson();

        JsonObject json = new JsonObject();
        json.addProperty("methodId", methodId);
        json.addProperty("className", target.getName());
        json.addProperty("methodName", method.getName());

        JsonArray arrys = new JsonArray();
        // A no-argument method gives null args, so the args key is left out entirely rather than
        // sent as an empty array.
        if (args != null) {
            for (Object object : args) {
                arrys.add(gson.toJsonTree(object));
            }
            json.add("args", arrys);
        }

        data.data = json.toString();
        data.clientKey = IMLibClient.getInstance().clientKey;
        return invokeRemote(method, data);
    }

    /**
     * Starts from a Response with errorCode 4 and returns it for a null reply, an empty successful
     * payload or any exception; a failed reply returns it with errorMsg set to the reply's data.
     */
    private Object invokeRemote(Method method, AIDLData data) throws RemoteException {
        Response response = new Response();
        response.errorMsg = "服务端错误";
        response.errorCode = 4;
        Gson gson = new Gson();
        if (IMLibClient.getInstance().isDebug()) {
            gson.toJson(data);
        }
        try {
            AIDLData ret = invoker.invokeMethod(data);
            if (ret == null) return response;

            if (ret.success) {
                if (ret.data == null || ret.data.length() == 0) {
                    return response;
                }
                // The payload is parsed first as Response only to see whether its data is present,
                // then parsed again as the method's generic return type.
                Response ret_obj = gson.fromJson(ret.data, Response.class);
                if (IMLibClient.getInstance().isDebug()) {
                    "return".concat(gson.toJson(ret));
                }
                //转换为对应指定method得返回类型
                int retCode = ret_obj.errorCode;
                String retMsg = ret_obj.errorMsg;
                // Example: the payload {"errorCode":7,"errorMsg":"x"} has no data, so the result
                // is a Response with code 7 and message x, whatever the method declares.
                if (ret_obj.data != null) {
                    Type returnType = method.getGenericReturnType();
                    return gson.fromJson(ret.data, returnType);
                } else {
                    response.errorCode = retCode;
                    response.errorMsg = retMsg;
                    return response;
                }
            } else {
                response.errorMsg = ret.data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    /**
     * The invoker starts as a DefaultIMInvoker, so invokeRemote has a non-null invoker before any
     * service binds.
     */
    public InvokeHelper() {
        invoker = new DefaultIMInvoker();
        callbacks = new HashMap<IClientCallback, String>();
    }
}
