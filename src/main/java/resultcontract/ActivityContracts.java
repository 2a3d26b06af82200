package resultcontract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Result contracts of the pipe survey's screens. */
public class ActivityContracts {

    /** Starts the given intent (a file or attribute-package chooser) and hands back its result as it comes. */
    public static class OpenFileContract extends ActivityResultContract<Intent, ActivityResult> {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Intent input) {
            return input;
        }

        @Override
        public ActivityResult parseResult(int resultCode, @Nullable Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }
}
