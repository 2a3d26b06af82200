package com.garnovex.southcloud.vip;

/**
 * Outcome of a membership authorization check, each value paired with a fixed integer code.
 */
public enum VIPAuthResult {
    AVAILABLE(0),           // 正常可用
    NEED_REFRESH(1),        // 需要刷新
    EXPIRED(2),             // 已过期
    OFFLINE_EXPIRED(3),     // 离线授权已过期
    NO_AUTH_INFO(4),        // 没有授权信息
    NO_THIS_MODULE(5),      // 没有这个模块
    PERMANENT_AVAILABLE(6),  // 永久可用
    LOCAL_TIME_EXCEPTION(7);  // 手机时间异常

    private final int code;

    VIPAuthResult(int code) {
        this.code = code;
    }

    /**
     * Searches by the code field, not by ordinal; an unknown code falls back to EXPIRED, so
     * fromCode(6) gives PERMANENT_AVAILABLE but fromCode(9) gives EXPIRED.
     */
    public static VIPAuthResult fromCode(int code) {
        for (VIPAuthResult result : values()) {
            if (result.code == code) {
                return result;
            }
        }
        return EXPIRED; // 默认返回EXPIRED
    }

    public int getCode() {
        return code;
    }
}
