/*
 * Provides process-wide MutableLiveData channels as static fields, so one screen can post a value
 * and another can observe it without sharing references. Each channel keeps its last value, and an
 * observer that becomes active receives that value at once, so an old value can reach a later
 * screen. Several channels carry the same type (three MeasurementPoint, three Integer, two
 * Boolean), so sender and receiver must agree on the field, not just the type.
 */
package com.garnovex.daldelin.bradeLio.utils;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;

import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;

public class BradeLioLiveData {
    public static MutableLiveData<double[]> doubleArrayLiveData = new MutableLiveData<>();
    public static MutableLiveData<Bundle> bundleLiveData = new MutableLiveData<Bundle>();
    public static MutableLiveData<Integer> integerLiveData = new MutableLiveData<Integer>();
    public static MutableLiveData<MeasurementPoint> dataLiveData = new MutableLiveData<MeasurementPoint>();
    public static MutableLiveData<Coordinate> coordinateLiveData = new MutableLiveData<Coordinate>();
    public static MutableLiveData<MeasurementPoint> stakeDataLiveData = new MutableLiveData<MeasurementPoint>();
    public static MutableLiveData<tagCurveNode> curveNodeLiveData = new MutableLiveData<>();
    public static MutableLiveData<BradeLioNewStationItem> stationItemLiveData = new MutableLiveData<BradeLioNewStationItem>();
    public static MutableLiveData<Boolean> booleanLiveData = new MutableLiveData<Boolean>();
    public static MutableLiveData<Integer> indexLiveData = new MutableLiveData<>();
    public static MutableLiveData<MeasurementPoint> dataListLiveData = new MutableLiveData<MeasurementPoint>();
    public static MutableLiveData<Boolean> flagLiveData = new MutableLiveData<Boolean>();
    public static MutableLiveData<Double> doubleLiveData = new MutableLiveData<Double>();
    public static MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
}
