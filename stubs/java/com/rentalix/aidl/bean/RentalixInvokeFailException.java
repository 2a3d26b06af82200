// Stand-in for the Rentalix total-station service SDK (com.rentalix, a vendor SDK not in any registry): a remote call that failed.
package com.rentalix.aidl.bean;

public class RentalixInvokeFailException extends RuntimeException {
    public RentalixInvokeFailException(String message, Throwable cause) {
        super(message, cause);
    }
}
