package com.garnovex.daldelin.base;

/** FeatureGate's defaults, callable from an implementation that overrides them. */
public final class FeatureGateDefaults {

    private FeatureGateDefaults() {
    }

    /** The default of isEnabled: every button may be used. */
    public static boolean runDefault(FeatureGate gate, String btnName) {
        return true;
    }
}
