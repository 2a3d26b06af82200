package com.garnovex.bradelio.monitor.manager;

/**
 * One line of the collection progress list (CollectMsgAdapter): the message and its kind
 * (CollectMsgAdapter.TYPE_NORMAL, TYPE_WARNING, TYPE_SUCCESS, TYPE_BRAND).
 */
public class CollectMsgBean {
    private final String msg;
    private final int type;

    public CollectMsgBean(String msg, int type) {
        this.msg = msg;
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }
}
