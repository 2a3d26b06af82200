package com.garnovex.daldelin.survey.mark;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The video mark screen's state shared by its fragments: the video shown (LiveData; "" when the
 * point has none) and the path the screen hands back when it closes ("" after a delete).
 */
public class VideoMarkViewModel extends ViewModel {

    private final MutableLiveData<String> videoPath = new MutableLiveData<>();
    @Nullable
    private String resultPath;

    public MutableLiveData<String> videoPathLiveData() {
        return videoPath;
    }

    /** The path to hand back; the shown video changes only through videoPathLiveData. */
    public void setVideoPath(@Nullable String path) {
        resultPath = path;
    }

    @Nullable
    public String getVideoPath() {
        return resultPath;
    }
}
