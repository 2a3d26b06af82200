/*
 * Binds one download-list row: the file name and two icons, the size, speed figures, remaining
 * time, a status label, a progress bar, and start and delete controls. inflate or
 * inflateWithParent inflate the row layout and pass its root to bind. bind looks up eleven child
 * views by ID in a fixed order and constructs the binding only when every one of them exists. The
 * fields are final, so the references stay fixed to the row view that was passed to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.garnovex.ui.R;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for sthlib_ui_item_downloading.xml.
 */
public final class DownloadingItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from ID dele_task. Field names differ from the snake_case IDs throughout this class;
     * bind holds the mapping between them.
     */
    @NonNull
    public final ImageView deleteTask;

    @NonNull
    public final TextView downCdnSpeed;

    @NonNull
    public final TextView downSize;

    @NonNull
    public final TextView downSpeed;

    /**
     * Typed as SuperTextView from com.coorchice.library, so the view at down_status must be that
     * class. A plain TextView there would fail the assignment in bind with ClassCastException.
     */
    @NonNull
    public final SuperTextView downStatus;

    @NonNull
    public final ImageView fileIcon;

    @NonNull
    public final ImageView fileIcon2;

    @NonNull
    public final TextView fileName;

    /**
     * Bound from ID number_progress_bar. Any ProgressBar subclass at that ID satisfies the
     * assignment.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView remainingTime;

    @NonNull
    public final ImageView startTask;

    /**
     * Parameter order matches the field order, and bind passes arguments by position. Swapping two
     * arguments of the same type, such as downSize and downSpeed, would compile but bind the wrong
     * views.
     */
    private DownloadingItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView deleteTask,
            @NonNull TextView downCdnSpeed,
            @NonNull TextView downSize,
            @NonNull TextView downSpeed,
            @NonNull SuperTextView downStatus,
            @NonNull ImageView fileIcon,
            @NonNull ImageView fileIcon2,
            @NonNull TextView fileName,
            @NonNull ProgressBar progressBar,
            @NonNull TextView remainingTime,
            @NonNull ImageView startTask) {
        this.rootView = rootView;
        this.deleteTask = deleteTask;
        this.downCdnSpeed = downCdnSpeed;
        this.downSize = downSize;
        this.downSpeed = downSpeed;
        this.downStatus = downStatus;
        this.fileIcon = fileIcon;
        this.fileIcon2 = fileIcon2;
        this.fileName = fileName;
        this.progressBar = progressBar;
        this.remainingTime = remainingTime;
        this.startTask = startTask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * The inflater never attaches the root; parent only supplies layout params. attachToParent
     * true adds the root afterwards and needs a non-null parent.
     */
    @NonNull
    public static DownloadingItemBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sthlib_ui_item_downloading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadingItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For a row that has everything up to file_name but no
        // number_progress_bar, the throw reports R.id.number_progress_bar, and remaining_time and
        // start_task are never tried.
        int id = R.id.dele_task;
        ImageView deleteTask = rootView.findViewById(id);
        if (deleteTask != null) {
            id = R.id.down_cdnspeed;
            TextView downCdnSpeed = rootView.findViewById(id);
            if (downCdnSpeed != null) {
                id = R.id.down_size;
                TextView downSize = rootView.findViewById(id);
                if (downSize != null) {
                    id = R.id.down_speed;
                    TextView downSpeed = rootView.findViewById(id);
                    if (downSpeed != null) {
                        id = R.id.down_status;
                        SuperTextView downStatus = rootView.findViewById(id);
                        if (downStatus != null) {
                            id = R.id.file_icon;
                            ImageView fileIcon = rootView.findViewById(id);
                            if (fileIcon != null) {
                                id = R.id.file_icon2;
                                ImageView fileIcon2 = rootView.findViewById(id);
                                if (fileIcon2 != null) {
                                    id = R.id.file_name;
                                    TextView fileName = rootView.findViewById(id);
                                    if (fileName != null) {
                                        id = R.id.number_progress_bar;
                                        ProgressBar progressBar = rootView.findViewById(id);
                                        if (progressBar != null) {
                                            id = R.id.remaining_time;
                                            TextView remainingTime = rootView.findViewById(id);
                                            if (remainingTime != null) {
                                                id = R.id.start_task;
                                                ImageView startTask = rootView.findViewById(id);
                                                if (startTask != null) {
                                                    // The root is cast to LinearLayout only after all
                                                    // eleven lookups have succeeded.
                                                    return new DownloadingItemBinding(
                                                            (LinearLayout) rootView,
                                                            deleteTask,
                                                            downCdnSpeed,
                                                            downSize,
                                                            downSpeed,
                                                            downStatus,
                                                            fileIcon,
                                                            fileIcon2,
                                                            fileName,
                                                            progressBar,
                                                            remainingTime,
                                                            startTask);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message carries the full resource name of
        // that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
