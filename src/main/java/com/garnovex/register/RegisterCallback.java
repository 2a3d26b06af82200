package com.garnovex.register;

/**
 * 注册回调
 */
public abstract class RegisterCallback {

    /**
     * 注册回调
     *
     * @param type 消息类型
     * @param msg  内容
     */
    public abstract void OnRegisterCodeCallBack(CodeType type, String msg);

}
