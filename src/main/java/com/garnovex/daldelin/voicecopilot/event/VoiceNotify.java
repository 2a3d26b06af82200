/*
 * Turns a recognised voice operation into an event by wrapping the type and parameter in a
 * VoiceCommonOperation and posting it on the default EventBus for subscribers.
 */
package com.garnovex.daldelin.voicecopilot.event;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:　监听语音输入内容回调事件
 */
public class VoiceNotify {

    /**
     * 回调监听语音输入内容后的事件，如进行页面跳转，执行功能等
     *
     * @param operationType 操作类型
     * @param params        参数，如页面名字
     */
    public static void eventVoiceCommonOperationResult(int operationType, String params) {
        VoiceEvent.VoiceCommonOperation voiceCommonOperation = new VoiceEvent.VoiceCommonOperation(operationType, params);
        EventBus.getDefault().post(voiceCommonOperation);
    }
}
