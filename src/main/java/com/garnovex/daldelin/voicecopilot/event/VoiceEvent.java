/*
 * Holds one voice-command event: an integer operation type and a string parameter, both set once
 * in the constructor and read back through getters.
 */
package com.garnovex.daldelin.voicecopilot.event;

/**
 * @Description: 指令类型
 */
public class VoiceEvent {

    public static class VoiceCommonOperation {
        int operationType;
        String params;
        public VoiceCommonOperation(int operationType, String params) {
            this.operationType = operationType;
            this.params = params;
        }

        public int getOperationType() {
            return operationType;
        }

        public String getParams() {
            return params;
        }
    }

}
