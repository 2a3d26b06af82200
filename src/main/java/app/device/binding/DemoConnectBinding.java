/*
 * Binds the demo connect layout and its fifteen views: two buttons, an image, five
 * SettingItemEditTextBar inputs, four LinearLayouts, a RadioGroup and two RadioButtons. inflate
 * loads the layout and passes the root to bind. bind looks up each view by id, stops at the first
 * missing one with a NullPointerException naming it, and otherwise calls the private constructor.
 * The fields are declared in a different order from the one bind and the constructor share. A
 * change to the layout's views therefore means editing the field, the lookup and the constructor
 * call together.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;

public final class DemoConnectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SettingItemEditTextBar azimuthInput;

    @NonNull
    public final RadioButton blhRadio;

    /**
     * connectButton and debugButton use the same id names as the Bluetooth layout. Each binding
     * only sees views under its own root.
     */
    @NonNull
    public final Button connectButton;

    @NonNull
    public final LinearLayout currentCoordinateLayout;

    @NonNull
    public final LinearLayout demoLayout;

    @NonNull
    public final Button debugButton;

    @NonNull
    public final SettingItemEditTextBar heightInput;

    @NonNull
    public final RadioButton nehRadio;

    @NonNull
    public final LinearLayout radioGroupLayout;

    @NonNull
    public final ImageView srcPointImage;

    @NonNull
    public final SettingItemEditTextBar speedInput;

    @NonNull
    public final RadioGroup sourceRadioGroup;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final SettingItemEditTextBar valueInput1;

    @NonNull
    public final SettingItemEditTextBar valueInput2;

    /**
     * Parameters of one type (five SettingItemEditTextBar, four LinearLayout besides the root, two
     * Button, two RadioButton) are told apart only by position. bind's argument list must follow
     * this order exactly; a swap compiles and binds the wrong view.
     */
    private DemoConnectBinding(@NonNull LinearLayout rootView, @NonNull Button connectButton,
            @NonNull Button debugButton, @NonNull ImageView srcPointImage,
            @NonNull SettingItemEditTextBar azimuthInput, @NonNull SettingItemEditTextBar heightInput,
            @NonNull SettingItemEditTextBar speedInput, @NonNull SettingItemEditTextBar valueInput1,
            @NonNull SettingItemEditTextBar valueInput2, @NonNull LinearLayout currentCoordinateLayout,
            @NonNull LinearLayout demoLayout, @NonNull LinearLayout radioGroupLayout,
            @NonNull LinearLayout bottomLayout, @NonNull RadioGroup sourceRadioGroup,
            @NonNull RadioButton blhRadio, @NonNull RadioButton nehRadio) {
        this.root = rootView;
        this.connectButton = connectButton;
        this.debugButton = debugButton;
        this.srcPointImage = srcPointImage;
        this.azimuthInput = azimuthInput;
        this.heightInput = heightInput;
        this.speedInput = speedInput;
        this.valueInput1 = valueInput1;
        this.valueInput2 = valueInput2;
        this.currentCoordinateLayout = currentCoordinateLayout;
        this.demoLayout = demoLayout;
        this.radioGroupLayout = radioGroupLayout;
        this.bottomLayout = bottomLayout;
        this.sourceRadioGroup = sourceRadioGroup;
        this.blhRadio = blhRadio;
        this.nehRadio = nehRadio;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DemoConnectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so this path never reaches the addView
        // call.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false and then calling addView gives the same attached
        // result as attaching during inflation. The difference is that the returned view is the
        // inflated root itself rather than parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.sthlib_app_layout_device_connect_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoConnectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run in constructor order, not field order. The view reported as missing
            // is the first absent one in this sequence.
            id = R.id.buttonConnect;
            Button connectButton = rootView.findViewById(id);
            if (connectButton == null) {
                break missingId;
            }
            id = R.id.buttonDebug;
            Button debugButton = rootView.findViewById(id);
            if (debugButton == null) {
                break missingId;
            }
            id = R.id.imageViewSrc_point;
            ImageView srcPointImage = rootView.findViewById(id);
            if (srcPointImage == null) {
                break missingId;
            }
            id = R.id.inputAzimuthBar;
            SettingItemEditTextBar azimuthInput = rootView.findViewById(id);
            if (azimuthInput == null) {
                break missingId;
            }
            id = R.id.inputHeightBar;
            SettingItemEditTextBar heightInput = rootView.findViewById(id);
            if (heightInput == null) {
                break missingId;
            }
            id = R.id.inputSpeedBar;
            SettingItemEditTextBar speedInput = rootView.findViewById(id);
            if (speedInput == null) {
                break missingId;
            }
            id = R.id.inputValueBar1;
            SettingItemEditTextBar valueInput1 = rootView.findViewById(id);
            if (valueInput1 == null) {
                break missingId;
            }
            id = R.id.inputValueBar2;
            SettingItemEditTextBar valueInput2 = rootView.findViewById(id);
            if (valueInput2 == null) {
                break missingId;
            }
            id = R.id.layoutCurrentCoordinate;
            LinearLayout currentCoordinateLayout = rootView.findViewById(id);
            if (currentCoordinateLayout == null) {
                break missingId;
            }
            id = R.id.layoutDemo;
            LinearLayout demoLayout = rootView.findViewById(id);
            if (demoLayout == null) {
                break missingId;
            }
            id = R.id.layoutRadioGroup;
            LinearLayout radioGroupLayout = rootView.findViewById(id);
            if (radioGroupLayout == null) {
                break missingId;
            }
            id = R.id.ll_bottom;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.radioGroupSelect;
            RadioGroup sourceRadioGroup = rootView.findViewById(id);
            if (sourceRadioGroup == null) {
                break missingId;
            }
            // blhRadio and nehRadio are found by searching the whole root, not sourceRadioGroup,
            // so they bind wherever they sit in the layout.
            id = R.id.radioRourceBLH;
            RadioButton blhRadio = rootView.findViewById(id);
            if (blhRadio == null) {
                break missingId;
            }
            id = R.id.radioRourceNEH;
            RadioButton nehRadio = rootView.findViewById(id);
            if (nehRadio == null) {
                break missingId;
            }
            // The root's type is not tested before this cast. A root of another type throws a
            // ClassCastException even after all fifteen lookups succeed.
            return new DemoConnectBinding((LinearLayout) rootView, connectButton, debugButton, srcPointImage, azimuthInput, heightInput, speedInput, valueInput1, valueInput2, currentCoordinateLayout, demoLayout, radioGroupLayout, bottomLayout, sourceRadioGroup, blhRadio, nehRadio);
        }
        // Reached only by a break out of missingId, with id holding the failed lookup. The local
        // String can reuse the label's name because Java keeps labels and variables in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
