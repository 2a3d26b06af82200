/*
 * Carries an install/uninstall policy, made of an int mode plus lists of package names and
 * signatures, across Android IPC as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the three fields in the same order (the int, then the two string lists) because a Parcel
 * is read back by position. CREATOR is what the framework calls to rebuild instances.
 */
package com.selrador.mdm.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//设置应用安装/卸载策略实体类
public class AppInstallOrUninstallPolicy implements Parcelable {

    private int mode;
    private List<String> packageNameList;
    private List<String> signatureList;

    protected AppInstallOrUninstallPolicy(Parcel in) {
        mode = in.readInt();
        // A list written as null by writeStringList comes back here as null, not as an empty list.
        packageNameList = in.createStringArrayList();
        signatureList = in.createStringArrayList();
    }

    public static final Creator<AppInstallOrUninstallPolicy> CREATOR = new Creator<AppInstallOrUninstallPolicy>() {
        @Override
        public AppInstallOrUninstallPolicy createFromParcel(Parcel in) {
            return new AppInstallOrUninstallPolicy(in);
        }

        @Override
        public AppInstallOrUninstallPolicy[] newArray(int size) {
            return new AppInstallOrUninstallPolicy[size];
        }
    };

    public int getMode() {
        return mode;
    }

    /**
     * The getters and setters pass the list reference itself, so later edits by either side show
     * up in this policy.
     */
    public List<String> getPackageNameList() {
        return packageNameList;
    }

    public List<String> getSignatureList() {
        return signatureList;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPackageNameList(List<String> packageNameList) {
        this.packageNameList = packageNameList;
    }

    public void setSignatureList(List<String> signatureList) {
        this.signatureList = signatureList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
        dest.writeStringList(packageNameList);
        dest.writeStringList(signatureList);
    }
}
