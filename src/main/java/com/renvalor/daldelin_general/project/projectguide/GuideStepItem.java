/*
 * Holds one guide step's title, description text and two drawable resource ids; the checked icon
 * is drawn while the step is active and the unchecked one while it has not been reached yet. info
 * is mutable so the screen can replace the default description with a chosen value such as the
 * project name.
 */
package com.renvalor.daldelin_general.project.projectguide;

import androidx.annotation.DrawableRes;

public class GuideStepItem {
    private String title;
    private String info;

    @DrawableRes
    private int uncheckedIcon;
    @DrawableRes
    private int checkedIcon;

    public int getUncheckedIcon() {
        return uncheckedIcon;
    }

    public int getCheckedIcon() {
        return checkedIcon;
    }

    public String getInfo() {
        return info;
    }

    public String getTitle() {
        return title;
    }

    public void setUncheckedIcon(int uncheckedIcon) {
        this.uncheckedIcon = uncheckedIcon;
    }

    public void setCheckedIcon(int checkedIcon) {
        this.checkedIcon = checkedIcon;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public GuideStepItem(){

    }
    public GuideStepItem(String title, String info,int uncheckedIcon,int checkedIcon){
        this.title = title;
        this.info = info;
        this.uncheckedIcon = uncheckedIcon;
        this.checkedIcon = checkedIcon;
    }
}
