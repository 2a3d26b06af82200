/*
 * Gathers the views of the main measuring screen layout into one object whose typed final fields
 * replace per-view lookups. Inflation goes through two overloads that both end in bind, and a
 * caller holding an inflated view can call bind directly. bind resolves each id in declaration
 * order and builds the instance only once every view is found. A missing id throws instead, so
 * callers never get an object with a null view. The object keeps no state beyond these references,
 * and all of them are set once.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin_slam.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root plus 29 public view fields. The constructor is private, so bind is the only place
 * an instance is created.
 */
public final class SlamMainBinding2 implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the root to that class. A root of any other class
     * fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Declared ImageView despite the btn prefix. The view under this id must be an ImageView or a
     * subclass such as ImageButton, or bind throws ClassCastException.
     */
    @NonNull
    public final ImageView btnChangeCamera;

    @NonNull
    public final ImageView btnRecordSwitch;

    @NonNull
    public final ImageView btnTakePhoto;

    @NonNull
    public final ImageView imgMenu;

    @NonNull
    public final ImageView imgPreview;

    @NonNull
    public final LinearLayout layChangeCamera;

    @NonNull
    public final LinearLayout layMeasureBottom;

    @NonNull
    public final LinearLayout layProjectList;

    @NonNull
    public final LinearLayout layRecordSwitch;

    @NonNull
    public final LinearLayout laySlamState;

    /**
     * Has its own id and its own lookup in bind, separate from laySlamState. Removing either id
     * from the layout breaks binding.
     */
    @NonNull
    public final LinearLayout laySlamState2;

    @NonNull
    public final LinearLayout layTakePhoto;

    /**
     * The one field whose type comes from outside android and androidx. bind requires the view
     * under R.id.titleBar to be of that class, and any other class throws ClassCastException at
     * the assignment.
     */
    @NonNull
    public final TitleBarContainer titleBar;

    @NonNull
    public final TextView txtChangeCamera;

    @NonNull
    public final TextView txtGGA;

    @NonNull
    public final TextView txtIndicator;

    @NonNull
    public final TextView txtOffsetGGA;

    @NonNull
    public final TextView txtOffsetPos;

    @NonNull
    public final TextView txtPSX;

    @NonNull
    public final TextView txtPosAntenna;

    @NonNull
    public final TextView txtPosCrossing;

    @NonNull
    public final TextView txtPosLidar;

    @NonNull
    public final TextView txtPosPoint;

    @NonNull
    public final TextView txtQuality;

    @NonNull
    public final TextView txtRecordProject;

    @NonNull
    public final TextView txtRecordState;

    @NonNull
    public final TextView txtRecordSwitch;

    @NonNull
    public final TextView txtRecordTime;

    @NonNull
    public final TextView txtTakePhoto;

    /**
     * Parameters follow the field order, and bind passes them by position. Two neighbouring views
     * of the same type swapped in either list would compile but fill the wrong field.
     */
    private SlamMainBinding2(@NonNull RelativeLayout root, @NonNull ImageView btnChangeCamera,
            @NonNull ImageView btnRecordSwitch, @NonNull ImageView btnTakePhoto,
            @NonNull ImageView imgMenu, @NonNull ImageView imgPreview,
            @NonNull LinearLayout layChangeCamera, @NonNull LinearLayout layMeasureBottom,
            @NonNull LinearLayout layProjectList, @NonNull LinearLayout layRecordSwitch,
            @NonNull LinearLayout laySlamState, @NonNull LinearLayout laySlamState2,
            @NonNull LinearLayout layTakePhoto, @NonNull TitleBarContainer titleBar,
            @NonNull TextView txtChangeCamera, @NonNull TextView txtGGA,
            @NonNull TextView txtIndicator, @NonNull TextView txtOffsetGGA,
            @NonNull TextView txtOffsetPos, @NonNull TextView txtPSX,
            @NonNull TextView txtPosAntenna, @NonNull TextView txtPosCrossing,
            @NonNull TextView txtPosLidar, @NonNull TextView txtPosPoint,
            @NonNull TextView txtQuality, @NonNull TextView txtRecordProject,
            @NonNull TextView txtRecordState, @NonNull TextView txtRecordSwitch,
            @NonNull TextView txtRecordTime, @NonNull TextView txtTakePhoto) {
        // Assigned without checks, because bind calls this only after every lookup has returned
        // non-null.
        this.root = root;
        this.btnChangeCamera = btnChangeCamera;
        this.btnRecordSwitch = btnRecordSwitch;
        this.btnTakePhoto = btnTakePhoto;
        this.imgMenu = imgMenu;
        this.imgPreview = imgPreview;
        this.layChangeCamera = layChangeCamera;
        this.layMeasureBottom = layMeasureBottom;
        this.layProjectList = layProjectList;
        this.layRecordSwitch = layRecordSwitch;
        this.laySlamState = laySlamState;
        this.laySlamState2 = laySlamState2;
        this.layTakePhoto = layTakePhoto;
        this.titleBar = titleBar;
        this.txtChangeCamera = txtChangeCamera;
        this.txtGGA = txtGGA;
        this.txtIndicator = txtIndicator;
        this.txtOffsetGGA = txtOffsetGGA;
        this.txtOffsetPos = txtOffsetPos;
        this.txtPSX = txtPSX;
        this.txtPosAntenna = txtPosAntenna;
        this.txtPosCrossing = txtPosCrossing;
        this.txtPosLidar = txtPosLidar;
        this.txtPosPoint = txtPosPoint;
        this.txtQuality = txtQuality;
        this.txtRecordProject = txtRecordProject;
        this.txtRecordState = txtRecordState;
        this.txtRecordSwitch = txtRecordSwitch;
        this.txtRecordTime = txtRecordTime;
        this.txtTakePhoto = txtTakePhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Overrides ViewBinding.getRoot with the narrower RelativeLayout type, so callers can use
        // layout-specific API without casting.
        return root;
    }

    @NonNull
    public static SlamMainBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the inflater drops the root's XML layout params, and the caller
        // must place the view in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlamMainBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater returns the inflated root rather than the
        // parent, which bind needs. A non-null parent is still used to build layout params.
        View root = inflater.inflate(R.layout.activity_slam_main_zt, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after any addView, so a missing id throws while the view has already been added
        // to the parent.
        return bind(root);
    }

    /**
     * Expects a view inflated from activity_slam_main_zt. Ids are checked in field order and a
     * null from ViewBindings.findChildViewById ends the search, so only the first missing id is reported and later ones are
     * never tried.
     */
    @NonNull
    public static SlamMainBinding2 bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Each step writes id before its lookup, so when a null breaks out, id names the failing
        // view. Example: btnChangeCamera is found, id becomes R.id.btnRecordSwitch, that lookup
        // returns null, and the error names btnRecordSwitch while the remaining ids are never
        // checked.
        missingId: {
            id = R.id.btnChangeCamera;
            // ViewBindings.findChildViewById searches the children of rootView and below, not
            // rootView itself.
            ImageView btnChangeCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeCamera == null) {
                break missingId;
            }

            id = R.id.btnRecordSwitch;
            ImageView btnRecordSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnRecordSwitch == null) {
                break missingId;
            }

            id = R.id.btnTakePhoto;
            ImageView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnTakePhoto == null) {
                break missingId;
            }

            id = R.id.imgMenu;
            ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.imgPreview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = R.id.layChangeCamera;
            LinearLayout layChangeCamera = ViewBindings.findChildViewById(rootView, id);
            if (layChangeCamera == null) {
                break missingId;
            }

            id = R.id.layMeasureBottom;
            LinearLayout layMeasureBottom = ViewBindings.findChildViewById(rootView, id);
            if (layMeasureBottom == null) {
                break missingId;
            }

            id = R.id.layProjectList;
            LinearLayout layProjectList = ViewBindings.findChildViewById(rootView, id);
            if (layProjectList == null) {
                break missingId;
            }

            id = R.id.layRecordSwitch;
            LinearLayout layRecordSwitch = ViewBindings.findChildViewById(rootView, id);
            if (layRecordSwitch == null) {
                break missingId;
            }

            id = R.id.laySlamState;
            LinearLayout laySlamState = ViewBindings.findChildViewById(rootView, id);
            if (laySlamState == null) {
                break missingId;
            }

            id = R.id.laySlamState2;
            LinearLayout laySlamState2 = ViewBindings.findChildViewById(rootView, id);
            if (laySlamState2 == null) {
                break missingId;
            }

            id = R.id.layTakePhoto;
            LinearLayout layTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (layTakePhoto == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // The generic result is cast to TitleBarContainer by this assignment, so a view of
            // another class here throws ClassCastException rather than breaking out of the block.
            TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.txtChangeCamera;
            TextView txtChangeCamera = ViewBindings.findChildViewById(rootView, id);
            if (txtChangeCamera == null) {
                break missingId;
            }

            id = R.id.txtGGA;
            TextView txtGGA = ViewBindings.findChildViewById(rootView, id);
            if (txtGGA == null) {
                break missingId;
            }

            id = R.id.txtIndicator;
            TextView txtIndicator = ViewBindings.findChildViewById(rootView, id);
            if (txtIndicator == null) {
                break missingId;
            }

            id = R.id.txtOffsetGGA;
            TextView txtOffsetGGA = ViewBindings.findChildViewById(rootView, id);
            if (txtOffsetGGA == null) {
                break missingId;
            }

            id = R.id.txtOffsetPos;
            TextView txtOffsetPos = ViewBindings.findChildViewById(rootView, id);
            if (txtOffsetPos == null) {
                break missingId;
            }

            id = R.id.txtPSX;
            TextView txtPSX = ViewBindings.findChildViewById(rootView, id);
            if (txtPSX == null) {
                break missingId;
            }

            id = R.id.txtPosAntenna;
            TextView txtPosAntenna = ViewBindings.findChildViewById(rootView, id);
            if (txtPosAntenna == null) {
                break missingId;
            }

            id = R.id.txtPosCrossing;
            TextView txtPosCrossing = ViewBindings.findChildViewById(rootView, id);
            if (txtPosCrossing == null) {
                break missingId;
            }

            id = R.id.txtPosLidar;
            TextView txtPosLidar = ViewBindings.findChildViewById(rootView, id);
            if (txtPosLidar == null) {
                break missingId;
            }

            id = R.id.txtPosPoint;
            TextView txtPosPoint = ViewBindings.findChildViewById(rootView, id);
            if (txtPosPoint == null) {
                break missingId;
            }

            id = R.id.txtQuality;
            TextView txtQuality = ViewBindings.findChildViewById(rootView, id);
            if (txtQuality == null) {
                break missingId;
            }

            id = R.id.txtRecordProject;
            TextView txtRecordProject = ViewBindings.findChildViewById(rootView, id);
            if (txtRecordProject == null) {
                break missingId;
            }

            id = R.id.txtRecordState;
            TextView txtRecordState = ViewBindings.findChildViewById(rootView, id);
            if (txtRecordState == null) {
                break missingId;
            }

            id = R.id.txtRecordSwitch;
            TextView txtRecordSwitch = ViewBindings.findChildViewById(rootView, id);
            if (txtRecordSwitch == null) {
                break missingId;
            }

            id = R.id.txtRecordTime;
            TextView txtRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (txtRecordTime == null) {
                break missingId;
            }

            // This is the final lookup. After it every local is non-null, and the block exits only
            // through the return.
            id = R.id.txtTakePhoto;
            TextView txtTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (txtTakePhoto == null) {
                break missingId;
            }

            // The RelativeLayout cast comes last, so a wrong root class is reported only when
            // every child id is present.
            return new SlamMainBinding2((RelativeLayout) rootView, btnChangeCamera, btnRecordSwitch,
                    btnTakePhoto, imgMenu, imgPreview, layChangeCamera, layMeasureBottom,
                    layProjectList, layRecordSwitch, laySlamState, laySlamState2, layTakePhoto,
                    titleBar, txtChangeCamera, txtGGA, txtIndicator, txtOffsetGGA, txtOffsetPos,
                    txtPSX, txtPosAntenna, txtPosCrossing, txtPosLidar, txtPosPoint, txtQuality,
                    txtRecordProject, txtRecordState, txtRecordSwitch, txtRecordTime,
                    txtTakePhoto);
        }
        // Reached only by a break out of the labeled block. getResourceName gives the
        // package:type/entry form of id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, and no binding object is returned in this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
