package com.garnovex.daldelin.datamanager.pointlibrary;

import com.garnovex.daldelin.datamanager.data.ModuleSource;

import java.io.Serializable;

/**
 * How the point library opens: to pick a point (one or several), which module's points and head
 * configuration it shows, whether it was opened for a stakeout (and then closes the stake screen),
 * and whether only system or only surveyed points are offered.
 */
public class PointLibraryParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private final boolean select;
    private final boolean multipleChoice;
    private final String moduleSource;
    private final boolean stakeout;
    private final boolean finishStartStakeActivity;
    private final boolean systemSource;
    private final boolean surveySource;

    public PointLibraryParam(boolean select) {
        this(select, false);
    }

    public PointLibraryParam(boolean select, boolean multipleChoice) {
        this(select, multipleChoice, ModuleSource.SYSTEM.getValue(), false);
    }

    public PointLibraryParam(boolean select, boolean multipleChoice, String moduleSource, boolean stakeout) {
        this(select, multipleChoice, moduleSource, stakeout, false, false, false);
    }

    public PointLibraryParam(boolean select, boolean multipleChoice, String moduleSource, boolean stakeout,
                             boolean finishStartStakeActivity, boolean systemSource, boolean surveySource) {
        this.select = select;
        this.multipleChoice = multipleChoice;
        this.moduleSource = moduleSource;
        this.stakeout = stakeout;
        this.finishStartStakeActivity = finishStartStakeActivity;
        this.systemSource = systemSource;
        this.surveySource = surveySource;
    }

    /** Opened to pick a point: the picked point goes back to the opener. */
    public boolean isSelect() {
        return select;
    }

    /** The head configuration the table shows: the module source's. */
    public String getHeadConfigKey() {
        return moduleSource;
    }
}
