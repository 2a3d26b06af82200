/*
 * Static wrappers over native single-point tracking functions in the rtksinglepointtracker
 * library, which loads when the class initializes. Every wrapper forwards its arguments unchanged
 * to one overload of the native initialize or trackAll methods, or to trackSingle, and returns
 * that call's result. The wrappers give each overload its own name and add no logic, so behaviour,
 * argument rules and call order are decided entirely by the native code.
 */
package com.fenritor.singlepointtracker.lib;

import android.util.Pair;

import java.util.HashMap;

public class RtkSinglePointTrackerLib {

    static {
        System.loadLibrary("rtksinglepointtracker");
    }

    /**
     * The four initTracker variants share pic1, pic2, reloc and code, and differ only in how many
     * int levels they pass: none, one, two or three.
     */
    public static boolean initTracker(String pic1,
                                      String pic2,
                                      Pair<Double, Double> reloc,
                                      String code){
        return initialize(pic1, pic2, reloc, code);
    }

    public static boolean initTrackerWithLevel(String pic1,
                                               String pic2,
                                               Pair<Double, Double> reloc,
                                               String code,
                                               int level){
        return initialize(pic1, pic2, reloc, code, level);
    }

    public static boolean initTrackerWithLevels(String pic1,
                                                String pic2,
                                                Pair<Double, Double> reloc,
                                                String code,
                                                int level,
                                                int secondLevel){
        return initialize(pic1, pic2, reloc, code, level, secondLevel);
    }

    public static boolean initTrackerWithParams(String pic1,
                                                String pic2,
                                                Pair<Double, Double> reloc,
                                                String code,
                                                int level,
                                                int secondLevel,
                                                int thirdLevel){
        return initialize(pic1, pic2, reloc, code, level, secondLevel, thirdLevel);
    }

    /**
     * The threshold is passed through as an int with no range check on the Java side.
     */
    public static void setEpipolarThreshold(int threshold){
        setDistanceToEpipolarThreshold(threshold);
    }

    /**
     * targets is a raw HashMap, so the compiler checks neither its key nor its value types;
     * callers must fill it with whatever the native code reads.
     */
    public static boolean trackTargets(HashMap targets){
        return trackAll(targets);
    }

    public static boolean trackTargetsWithIndex(HashMap targets,
                                                int index){
        return trackAll(targets, index);
    }

    /**
     * Arguments go to the three-argument trackAll in the order targets, index, pointMap.
     */
    public static boolean trackTargetsWithIndexAndMap(HashMap targets,
                                                      int index,
                                                      HashMap pointMap){
        return trackAll(targets, index, pointMap);
    }

    /**
     * Without an index, this picks the trackAll overload that takes targets and pointMap.
     */
    public static boolean trackTargetsWithMaps(HashMap targets,
                                               HashMap pointMap){
        return trackAll(targets, pointMap);
    }

    public static boolean trackSingleTarget(String pic,
                                           Pair<Double, Double> reloc){
        return trackSingle(pic, reloc);
    }

    /**
     * Because these native methods are overloaded, JNI binds each one to a native symbol whose
     * name includes its argument signature, so every overload needs its own native implementation.
     */
    public native static boolean initialize(String pic1,
                                            String pic2,
                                            Pair<Double, Double> reloc,
                                            String code);

    public native static boolean initialize(String pic1,
                                            String pic2,
                                            Pair<Double, Double> reloc,
                                            String code,
                                            int level);

    public native static boolean initialize(String pic1,
                                            String pic2,
                                            Pair<Double, Double> reloc,
                                            String code,
                                            int level,
                                            int secondLevel);

    public native static boolean initialize(String pic1,
                                            String pic2,
                                            Pair<Double, Double> reloc,
                                            String code,
                                            int level,
                                            int secondLevel,
                                            int thirdLevel);

    /**
     * Returns nothing, so Java gets no success result from setting the threshold.
     */
    public native static void setDistanceToEpipolarThreshold(int threshold);

    public native static boolean trackAll(HashMap targets);

    public native static boolean trackAll(HashMap targets,
                                          int index);

    public native static boolean trackAll(HashMap targets,
                                          int index,
                                          HashMap pointMap);

    public native static boolean trackAll(HashMap targets,
                                          HashMap pointMap);

    /**
     * Unlike the trackAll overloads, this takes a single image string and a reloc pair instead of
     * a map of targets.
     */
    public native static boolean trackSingle(String pic,
                                             Pair<Double, Double> reloc);
}
