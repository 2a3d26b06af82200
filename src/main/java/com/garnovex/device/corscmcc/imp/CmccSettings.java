/*
 * Holds CMCC account settings read from a content store and builds a CmccDevice from them.
 * configure must run first: until then the strings are null and accountType stays -1, which
 * isAvailable reports as unavailable.
 */
package com.garnovex.device.corscmcc.imp;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;

public class CmccSettings extends DeviceCreator {
    private int accountType = -1;
    private String user;
    private String password;
    private String accountId;
    private String mountPoint;
    private String systemType;
    private com.garnovex.device.base.content.DefaultContentStore content;

    public CmccSettings() {
    }

    @Override
    public Device create() {
        // Each call builds a new device, which copies these values when it is constructed.
        return new CmccDevice(this);
    }

    @Override
    public DeviceCreator configure(com.garnovex.device.base.content.DefaultContentStore content) {
        // Missing keys fall back to empty strings and -1, so a store without ACCOUNT_TYPE leaves
        // the settings unavailable.
        this.content = content;
        user = content.getValue("ACCOUNT_USER", "");
        password = content.getValue("ACCOUNT_PASSWORD", "");
        accountId = content.getValue("ACCOUNT_ID", "");
        accountType = content.getValue("ACCOUNT_TYPE", -1);
        mountPoint = content.getValue("MOUNT_POINT", "");
        systemType = content.getValue("CMCC_SYSTEM_TYPE", "");
        return this;
    }

    @Override
    public boolean isAvailable() {
        return accountType != -1;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getPassword() {
        return password;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getUser() {
        return user;
    }

    public com.garnovex.device.base.content.DefaultContentStore getContent() {
        return content;
    }

    public String getSystemType() {
        return systemType;
    }

    public String getMountPoint() {
        return mountPoint;
    }
}
