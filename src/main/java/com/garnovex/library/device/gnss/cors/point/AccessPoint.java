/*
 * Holds one named point with an east/north coordinate pair and a distance, and lets it be copied
 * through an Android Parcel, Java serialization or clone(). Zero in any of the three numbers means
 * the value was never filled in, which isUnKnownDistance() reports. The Parcel constructor must
 * read fields in the same order writeToParcel writes them.
 */
package com.garnovex.library.device.gnss.cors.point;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class AccessPoint implements Serializable, Parcelable, Cloneable {
    public final String mName;
    /**
     * Sentinel for "not set": new points start with both coordinates at 0, and mDistance also
     * defaults to 0.
     */
    private static final float EMPTY_SIZE = 0.0f;
    public float mX;
    public float mY;
    public float mDistance = 0.0f;

    public AccessPoint(String name) {
        mName = name;
        mX = EMPTY_SIZE;
        mY = EMPTY_SIZE;
    }

    /**
     * True when any of the three values is exactly 0, so a point whose real coordinate or distance
     * happens to be 0 is also reported as unknown.
     */
    public boolean isUnKnownDistance() {
        return mDistance == EMPTY_SIZE || mX == EMPTY_SIZE || mY == EMPTY_SIZE;
    }

    @Override
    @NonNull
    public String toString() {
        return "AccessPoint{" +
                "mName='" + mName + '\'' +
                ", mX=" + mX +
                ", mY=" + mY +
                ", mDistance=" + mDistance +
                ",isUnKnownDistance = " + isUnKnownDistance() +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order name, x, y, distance must match the reads in AccessPoint(Parcel), or the
        // fields come back shifted.
        dest.writeString(mName);
        dest.writeFloat(mX);
        dest.writeFloat(mY);
        dest.writeFloat(mDistance);
    }

    public static final Parcelable.Creator<AccessPoint> CREATOR = new Parcelable.Creator<AccessPoint>() {
        @Override
        public AccessPoint createFromParcel(Parcel in) {
            return new AccessPoint(in);
        }

        @Override
        public AccessPoint[] newArray(int size) {
            return new AccessPoint[size];
        }
    };

    @NonNull
    @Override
    public AccessPoint clone() {
        // The three-argument constructor does not take a distance, so it is copied separately
        // afterwards.
        AccessPoint point = new AccessPoint(mName, mX, mY);
        point.mDistance = this.mDistance;
        return point;
    }

    public AccessPoint(String name, float x, float y){
        mName = name;
        mX = x;
        mY = y;
    }

    protected AccessPoint(Parcel in) {
        mName = in.readString();
        mX = in.readFloat();
        mY = in.readFloat();
        mDistance = in.readFloat();
    }


}
