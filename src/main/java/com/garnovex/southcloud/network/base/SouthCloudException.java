/*
 * Checked exception carrying a code, a separate errorCode and a message; getMessage returns the
 * stored field, so the no-argument constructor yields null and zeros.
 */
package com.garnovex.southcloud.network.base;

import androidx.annotation.Nullable;

public class SouthCloudException extends Exception {

    private int code;
    private int errorCode;
    private String message;

    public SouthCloudException() {
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Nullable
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * The message is passed to super and also stored in its own field, which is what getMessage
     * returns.
     */
    public SouthCloudException(int code, int errorCode, String message) {
        super(message);
        this.code = code;
        this.errorCode = errorCode;
        this.message = message;
    }
}
