package com.renvalor.daldelin_general.survey.photogrammetry;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.databinding.PhotogrammetryBinding;

/**
 * The photogrammetry screen (absent from the first commit; written from its count-down listener and
 * its binding): shows its layout, and runs an action once its count-down dialog finishes
 * ({@link PhotogrammetryCountdownListener}), as the project's other count-down screens do.
 * Nothing in the first commit opens it.
 */
public class PhotogrammetryActivity extends BaseActivity {

    PhotogrammetryBinding binding;

    private Runnable delayedAction;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhotogrammetryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /** Runs the action once the count-down dialog finishes. */
    public void delayExecuteWithDialog(Runnable action) {
        delayedAction = action;
        delayExecuteWithDialog(new PhotogrammetryCountdownListener(this));
    }

    public static void onCountdownFinish(PhotogrammetryActivity activity) {
        Runnable action = activity.delayedAction;
        activity.delayedAction = null;
        if (action != null) {
            action.run();
        }
    }
}
