// Stand-in for the Rentalix total-station service SDK (com.rentalix, a vendor SDK not in any registry): the parcel that carries one JSON request or reply to and from the service.
package com.rentalix.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class AIDLData implements Parcelable {
    public String data;
    public String clientKey;
    public boolean success;

    public AIDLData() {
    }

    protected AIDLData(Parcel in) {
        data = in.readString();
        clientKey = in.readString();
        success = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
        dest.writeString(clientKey);
        dest.writeByte((byte) (success ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AIDLData> CREATOR = new Creator<AIDLData>() {
        @Override
        public AIDLData createFromParcel(Parcel in) {
            return new AIDLData(in);
        }

        @Override
        public AIDLData[] newArray(int size) {
            return new AIDLData[size];
        }
    };
}
