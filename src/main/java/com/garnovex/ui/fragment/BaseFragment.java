/*
 * Gives app fragments shared helpers: one reused Toast for messages, formatting of angles,
 * coordinates and lengths, comma-separated value splitting, and null-tolerant text setters.
 * Subclasses call these helpers from their own code. The attached flag follows the
 * onAttach/onDetach lifecycle, and the Toast field is the only other state the helpers share.
 */
package com.garnovex.ui.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AngleFormatter;
import com.garnovex.ui.unitsystem.units.LengthUnitType;
import com.garnovex.ui.widget.SettingItemTextBar;

//父Fragment，完成一些公用操作，如弹框

public class BaseFragment extends Fragment {
    /**
     * True between onAttach and onDetach, so subclasses can check it before touching the host
     * activity.
     */
    protected boolean attached = false;

    /**
     * One Toast per fragment is reused, so a new message replaces the one on screen instead of
     * queueing behind it.
     */
    private Toast toast;

    public void showToastById(int id) {
        showToast(getString(id));
    }

    public void showToast(String message) {
        if(TextUtils.isEmpty(message)) {
            return;
        }

        // On API 27 and above, any old toast is cancelled and a fresh centred one is built for
        // each message. The second null check only runs on the first call, when no toast exists
        // yet.
        if(Build.VERSION.SDK_INT >= 27) {
            if(this.toast != null) {
                this.toast.cancel();
                this.toast = Toast.makeText(this.getActivity(), message, Toast.LENGTH_SHORT);
                this.toast.setGravity(Gravity.CENTER, 0, 0);
            }

            if(this.toast == null) {
                this.toast = Toast.makeText(this.getActivity(), message, Toast.LENGTH_SHORT);
                this.toast.setGravity(Gravity.CENTER, 0, 0);
            }
        } else {
            // Below API 27, a single centred toast is built once with empty text, and later calls
            // only swap its text and duration.
            if(this.toast == null) {
                this.toast = Toast.makeText(this.getActivity(), "", Toast.LENGTH_SHORT);
                this.toast.setGravity(Gravity.CENTER, 0, 0);
            }

            // Guards against makeText failing to give a toast, for example while no activity is
            // attached.
            if(this.toast == null) {
                return;
            }

            this.toast.setText(message);
            this.toast.setDuration(Toast.LENGTH_SHORT);
        }

        this.toast.show();
    }

    /**
     * Shares the same Toast instance. The gravity set here stays on it, so a later showToast below
     * API 27 keeps this position because that path never resets the gravity.
     */
    public void showToastAt(String message, int gravity, int xOffset, int yOffset) {
        if(message != null && !message.isEmpty()) {
            if(this.toast == null) {
                this.toast = Toast.makeText(this.getActivity(), "", Toast.LENGTH_SHORT);
            }

            if(this.toast == null) {
                return;
            }

            this.toast.setText(message);
            this.toast.setGravity(gravity, xOffset, yOffset);
            this.toast.show();
        }
    }

    public String formatAngle(double angle) {
        // NaN is shown as 0; formatLatitude and formatLongitude pass NaN through to the formatter
        // unchanged.
        if(Double.isNaN(angle)) {
            angle = 0.0D;
        }

        return AngleFormatter.formatAngleByType(angle, AngleData.AngleType.NONE);
    }

    public String formatLatitude(double angle) {
        return AngleFormatter.formatAngleByType(angle, AngleData.AngleType.LAT);
    }

    public String formatLongitude(double angle) {
        return AngleFormatter.formatAngleByType(angle, AngleData.AngleType.LON);
    }

    /**
     * Splits on commas and turns the literal text "null" into an empty string, e.g. "a,null,b"
     * gives ["a", "", "b"]. Because String.split drops trailing empty parts, "a,," gives just
     * ["a"].
     */
    protected String[] splitValues(String value) {
        if(value == null) {
            return null;
        } else {
            String[] values = value.split(",");

            for(int i = 0; i < values.length; ++i) {
                if(values[i].equals("null")) {
                    values[i] = "";
                }
            }

            return values;
        }
    }

    public String formatLength(double length) {
        // NaN is formatted as 0, as in formatAngle.
        if(Double.isNaN(length)) {
            length = 0.0D;
        }

        return LengthUnitType.formatLengthDefault(length);
    }

    public String formatLengthPlain(double length) {
        return LengthUnitType.formatLengthFlagged(length, false);
    }

    public void setButtonText(int resId, String text) {
        try {
            // Searches the host activity's whole view tree. A missing id does nothing, a null text
            // becomes "", and a view that is not a Button is ignored through the caught
            // ClassCastException.
            Button buttonItem = (Button)this.getActivity().findViewById(resId);
            if(buttonItem != null) {
                if(text == null) {
                    text = "";
                }

                buttonItem.setText(text);
            }
        } catch (ClassCastException e) {
            ;
        }

    }

    public void setEditTextText(int resId, String text) {
        try {
            // Same lookup and null handling as setButtonText, for EditText views.
            EditText editItem = (EditText)this.getActivity().findViewById(resId);
            if(editItem != null) {
                if(text == null) {
                    text = "";
                }

                editItem.setText(text);
            }
        } catch (ClassCastException e) {
            ;
        }

    }

    public void setSettingValue(View parentView, int resId, String value) {
        try {
            // Looks only under the given parentView rather than the activity. A view of another
            // type is skipped through the caught ClassCastException.
            SettingItemTextBar barItem = (SettingItemTextBar)parentView.findViewById(resId);
            barItem.setValue(value);
        } catch (ClassCastException e) {
            ;
        }

    }

    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.attached = true;
    }
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onDetach() {
        super.onDetach();
        this.attached = false;
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setControlTxt(int resId, String text) {
        try {
            // Same lookup and null handling as setButtonText, but any TextView works, including
            // Buttons and EditTexts.
            TextView textItem = (TextView)this.getActivity().findViewById(resId);
            if(textItem != null) {
                if(text == null) {
                    text = "";
                }

                textItem.setText(text);
            }
        } catch (ClassCastException e) {
            ;
        }

    }

}
