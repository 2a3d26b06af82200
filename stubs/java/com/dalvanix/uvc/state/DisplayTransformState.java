package com.dalvanix.uvc.state;

/** How the preview is turned (native values as CameraNativeUtils passes them). */
public enum DisplayTransformState {
    NONE(0), ROTATE_90(1), ROTATE_180(2), ROTATE_270(3), MIRROR(4), FLIP(5);

    private final int value;

    DisplayTransformState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The state with this native value, NONE for an unknown one (-1 = not read). */
    public static DisplayTransformState fromValue(int value) {
        for (DisplayTransformState state : values()) {
            if (state.value == value) return state;
        }
        return NONE;
    }
}
