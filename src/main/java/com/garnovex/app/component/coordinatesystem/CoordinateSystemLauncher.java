package com.garnovex.app.component.coordinatesystem;

import com.garnovex.core.transform.CoordinateReferenceSystem;

/**
 * The component's link to its host: the theme its screens take when the intent names none, and the
 * host's state, which receives the edited CRS when the main screen confirms.
 */
public class CoordinateSystemLauncher {
    private static CoordinateSystemLauncher instance;
    private int theme = 0;
    private State state;

    /** What the host hands in to hear of the component's work. */
    public interface State {
        void onCrsChanged(CoordinateReferenceSystem crs);

        void onCompletion();
    }

    public static synchronized CoordinateSystemLauncher getInstance() {
        if (instance == null) {
            instance = new CoordinateSystemLauncher();
        }
        return instance;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void syncCrsToState(CoordinateReferenceSystem crs) {
        if (state != null) {
            state.onCrsChanged(crs);
        }
    }

    public void notifyCompletion() {
        if (state != null) {
            state.onCompletion();
        }
    }
}
