/*
 * Two small mutable holders for camera autofocus. AutoFocusState carries a BradeLioEnum status and
 * error code together, and AutoFocusFlags carries two booleans and two int counters.
 */
package com.garnovex.device.bradelio.bean;

public class CameraFocusBeans {
    public static class AutoFocusState {
        public BradeLioEnum.CameraAutoFocusStatue focusStatue;
        public BradeLioEnum.CameraAutoFocusErrorCode errorCode;

        public AutoFocusState(BradeLioEnum.CameraAutoFocusStatue status,
                              BradeLioEnum.CameraAutoFocusErrorCode code) {
            focusStatue = status;
            errorCode = code;
        }
    }

    public static class AutoFocusFlags {
        public boolean active;
        public boolean ready;
        public int retryCount;
        public int timeout;

        /**
         * Leaves active and ready false and retryCount and timeout 0.
         */
        public AutoFocusFlags() {
        }

        public AutoFocusFlags(boolean active, boolean ready, int retryCount, int timeout) {
            this.active = active;
            this.ready = ready;
            this.retryCount = retryCount;
            this.timeout = timeout;
        }
    }
}
