/*
 * Fallback invoker that returns each request object unchanged; it also holds a defaultData whose
 * success flag starts false.
 */
package com.rentalix.lib;

import com.rentalix.aidl.AIDLData;
import com.rentalix.aidl.IMInvoker;

public class DefaultIMInvoker implements IMInvoker {
    public AIDLData defaultData;

	@Override
	public AIDLData invokeMethod(AIDLData params) throws Exception {
        return params;
	}

    public DefaultIMInvoker() {
        defaultData = new AIDLData();
        defaultData.success = false;
    }
}
