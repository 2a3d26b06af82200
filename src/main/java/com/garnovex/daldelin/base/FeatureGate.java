package com.garnovex.daldelin.base;

/**
 * What a survey screen's tool bar asks of the screen about a button (by its name): whether it is
 * on (activated), whether it may be used (enabled; every button by default) and to run it.
 */
public interface FeatureGate {

    boolean isActivated(String btnName);

    boolean run(String btnName);

    default boolean isEnabled(String btnName) {
        return FeatureGateDefaults.runDefault(this, btnName);
    }
}
