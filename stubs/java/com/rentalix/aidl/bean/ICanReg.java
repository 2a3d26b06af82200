// Stand-in for the Rentalix total-station service SDK (com.rentalix, a vendor SDK not in any registry): marks a bean that can be registered for the service's pushed results.
package com.rentalix.aidl.bean;

public interface ICanReg {
}
