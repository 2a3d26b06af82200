/*
 * Persistent record of one app's name, package, version, signature digest, channel and a device
 * link value, mapped by the LiteOrm annotations to the app_info table. The database supplies _id,
 * while equals and hashCode compare only the descriptive fields. A freshly built instance
 * therefore equals a loaded one that holds the same values, whatever key that one carries.
 */
package com.renvalor.meta.database.model;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.renvalor.meta.database.model.base.BaseModel;

import java.util.Objects;

@Table("app_info")
public class AppInfoModel extends BaseModel {
    /**
     * Auto-increment key assigned by the database on insert; the constructor leaves it at Java's
     * default 0.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long _id;
    private String appName;
    private String packageName;
    private String versionName;
    private int versionCode;
    private String signaturesMD5;
    private String channel;
    /**
     * Plain long with no relation annotation, so the ORM stores it as an ordinary column.
     */
    private long linkDeviceInfoId;

    /**
     * Takes every field except _id.
     */
    public AppInfoModel(String appName, String packageName, String versionName, int versionCode, String signaturesMD5, String channel, long linkDeviceInfoId) {
        this.appName = appName;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.signaturesMD5 = signaturesMD5;
        this.channel = channel;
        this.linkDeviceInfoId = linkDeviceInfoId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        AppInfoModel appInfoModel = (AppInfoModel) o;
        return this.versionCode == appInfoModel.versionCode
                && Objects.equals(this.appName, appInfoModel.appName)
                && Objects.equals(this.packageName, appInfoModel.packageName)
                && Objects.equals(this.versionName, appInfoModel.versionName)
                && Objects.equals(this.signaturesMD5, appInfoModel.signaturesMD5)
                && Objects.equals(this.channel, appInfoModel.channel)
                && this.linkDeviceInfoId == appInfoModel.linkDeviceInfoId;
    }
    
    @Override
    public int hashCode() {

        // Hashes the same seven fields that equals compares, keeping the two consistent. Every one
        // of them has a setter, so mutating an instance held as a HashSet element or HashMap key
        // strands it under its old hash.
        return Objects.hash(appName, packageName, versionName, versionCode, signaturesMD5, channel, linkDeviceInfoId);
    }

    public String getAppName() {
        return appName;
    }

    public String getChannel() {
        return channel;
    }

    public long getLinkDeviceInfoId() {
        return linkDeviceInfoId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSignaturesMD5() {
        return signaturesMD5;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public long get_id() {
        return _id;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setLinkDeviceInfoId(long linkDeviceInfoId) {
        this.linkDeviceInfoId = linkDeviceInfoId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSignaturesMD5(String signaturesMD5) {
        this.signaturesMD5 = signaturesMD5;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Reassigning _id changes neither equals nor hashCode.
     */
    public void set_id(long _id) {
        this._id = _id;
    }
}
