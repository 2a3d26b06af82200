package com.garnovex.daldelin.survey.mark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.garnovex.library.data.Coordinate;
import com.garnovex.library.util.FileUtil;

import java.io.File;

import app.project.ProjectManager;

/**
 * Records a video mark for a point with the device's video capture: the input is the point (its
 * name names the file, kept in the project's image folder beside the point photos) and the video
 * it has so far (null for none); the result is the new video's path, or the earlier one when
 * nothing was recorded.
 */
public class VideoMarkContract extends ActivityResultContract<Pair<Coordinate, String>, String> {

    @Nullable
    private String outputPath;
    @Nullable
    private String previousPath;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Pair<Coordinate, String> input) {
        previousPath = input.second;
        File dir = new File(ProjectManager.getInstance().getImageDir());
        dir.mkdirs();
        String name = input.first == null || input.first.getPointName() == null ? "point" : input.first.getPointName();
        File file = new File(dir, name + "_" + System.currentTimeMillis() + ".mp4");
        outputPath = file.getPath();
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getFileUri(context, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    @Nullable
    @Override
    public String parseResult(int resultCode, @Nullable Intent intent) {
        if (resultCode == Activity.RESULT_OK && outputPath != null && new File(outputPath).length() > 0) {
            return outputPath;
        }
        return previousPath;
    }
}
