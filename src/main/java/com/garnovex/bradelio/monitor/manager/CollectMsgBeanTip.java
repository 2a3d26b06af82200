package com.garnovex.bradelio.monitor.manager;

/**
 * A message the collect view model hands the round driver (MonitorAutoCollectManager.attachFragment):
 * shown as success, error, plain or assistance text, or (ERROR_TEXT_PROCESS) counted as a failed
 * measurement that is retried.
 */
public class CollectMsgBeanTip {
    public enum TipType {
        SUCCESS_TEXT,
        ERROR_TEXT_SHOW,
        ERROR_TEXT_PROCESS,
        TEXT_SHOW,
        ASSISTANCE_TEXT
    }

    private final String msg;
    private final TipType type;

    public CollectMsgBeanTip(String msg, TipType type) {
        this.msg = msg;
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public TipType getType() {
        return type;
    }
}
