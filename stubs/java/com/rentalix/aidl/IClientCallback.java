// Stand-in for the Rentalix total-station service SDK (com.rentalix, a vendor SDK not in any registry): a callback the service may call back on (its methods are not used by the app).
package com.rentalix.aidl;

import android.os.IInterface;

public interface IClientCallback extends IInterface {
}
