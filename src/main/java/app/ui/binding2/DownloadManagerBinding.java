/*
 * Binds the download manager screen layout, a LinearLayout root holding two text labels, two
 * SuperTextView buttons, a CustomTitleBar and a ViewPager, to typed final fields. Both inflate
 * overloads create the view tree from the layout resource and delegate to bind, which resolves the
 * six children in a fixed order and constructs the binding only when all are found. If a lookup
 * returns null, bind throws a NullPointerException naming that view's resource ID, and the IDs
 * after it are not checked.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.garnovex.ui.R;
import com.garnovex.ui.widget.CustomTitleBar;

import androidx.viewbinding.ViewBinding;

public final class DownloadManagerBinding implements ViewBinding {
    @NonNull
    public final SuperTextView addTaskButton;
    @NonNull
    public final TextView downloadFinishedText;
    @NonNull
    public final TextView downloadingText;
    @NonNull
    public final SuperTextView settingButton;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomTitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind, which passes a constructor argument only after
     * its null check has passed.
     */
    private DownloadManagerBinding(@NonNull LinearLayout rootView2, @NonNull TextView downloadFinishedText2, @NonNull TextView downloadingText2, @NonNull SuperTextView addTaskButton2, @NonNull SuperTextView settingButton2, @NonNull CustomTitleBar titleBar2, @NonNull ViewPager viewPager2) {
        this.rootView = rootView2;
        this.downloadFinishedText = downloadFinishedText2;
        this.downloadingText = downloadingText2;
        // addTaskButton and settingButton receive the views found under open_add_task_pop and
        // open_setting; downloadFinishedText and downloadingText come from downloadfinish and
        // downloading.
        this.addTaskButton = addTaskButton2;
        this.settingButton = settingButton2;
        this.titleBar = titleBar2;
        this.viewPager = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root gets no layout params from a container and is
        // attached nowhere; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root, not the parent, which bind
        // needs; parent then only provides layout params until it is added below.
        View root2 = inflater.inflate(R.layout.sthlib_ui_activity_download_manager, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static DownloadManagerBinding bind(@NonNull View rootView2) {
        // id tracks the view being checked, so after any failed lookup it holds that view's ID for
        // the exception message.
        int id = R.id.downloadfinish;
        TextView downloadfinish2 = (TextView) rootView2.findViewById(id);
        if (downloadfinish2 != null) {
            id = R.id.downloading;
            TextView downloading2 = (TextView) rootView2.findViewById(id);
            if (downloading2 != null) {
                id = R.id.open_add_task_pop;
                SuperTextView openAddTaskPop2 = (SuperTextView) rootView2.findViewById(id);
                if (openAddTaskPop2 != null) {
                    id = R.id.open_setting;
                    SuperTextView openSetting2 = (SuperTextView) rootView2.findViewById(id);
                    if (openSetting2 != null) {
                        id = R.id.titleBar;
                        CustomTitleBar titleBar2 = (CustomTitleBar) rootView2.findViewById(id);
                        if (titleBar2 != null) {
                            id = R.id.viewPager;
                            ViewPager viewPager2 = (ViewPager) rootView2.findViewById(id);
                            if (viewPager2 != null) {
                                // Casting the root to LinearLayout throws ClassCastException if
                                // the layout's root is of another type, even when all six children
                                // were found.
                                return new DownloadManagerBinding((LinearLayout) rootView2, downloadfinish2, downloading2, openAddTaskPop2, openSetting2, titleBar2, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
