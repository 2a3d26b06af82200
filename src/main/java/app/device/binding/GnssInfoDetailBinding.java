/*
 * Looks up, by resource id, the twenty-seven TextViews of the layout
 * R.layout.sthlib_app_fragment_gnss_info_detail and keeps them as final fields beside the
 * LinearLayout root. inflate calls inflateAttached with no parent, and inflateAttached inflates
 * the layout, optionally adds it to a parent, and then calls bind. bind checks each id in turn and
 * throws NullPointerException naming the first one it cannot find, so an instance exists only when
 * every view was found. Callers then read or update the text views through the fields, and getRoot
 * returns the root given to bind.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;

public final class GnssInfoDetailBinding implements ViewBinding {
    /**
     * The numbered fields run from 11 to 19 and then from 21 to 36, twenty-five in all. Each one
     * is found under the id textInfo followed by the same number.
     */
    @NonNull
    public final TextView infoText11;

    @NonNull
    public final TextView infoText12;

    @NonNull
    public final TextView infoText13;

    @NonNull
    public final TextView infoText14;

    @NonNull
    public final TextView infoText15;

    @NonNull
    public final TextView infoText16;

    @NonNull
    public final TextView infoText17;

    @NonNull
    public final TextView infoText18;

    @NonNull
    public final TextView infoText19;

    @NonNull
    public final TextView infoText21;

    @NonNull
    public final TextView infoText22;

    @NonNull
    public final TextView infoText23;

    @NonNull
    public final TextView infoText24;

    @NonNull
    public final TextView infoText25;

    @NonNull
    public final TextView infoText26;

    @NonNull
    public final TextView infoText27;

    @NonNull
    public final TextView infoText28;

    @NonNull
    public final TextView infoText29;

    @NonNull
    public final TextView infoText30;

    @NonNull
    public final TextView infoText31;

    @NonNull
    public final TextView infoText32;

    @NonNull
    public final TextView infoText33;

    @NonNull
    public final TextView infoText34;

    @NonNull
    public final TextView infoText35;

    @NonNull
    public final TextView infoText36;

    /**
     * Found under id textInfoBasicStation, not under a name matching the field.
     */
    @NonNull
    public final TextView basicStationText;

    /**
     * Found under id textInfoFixType; it is the last lookup in bind, so it is reported only when
     * every earlier view exists.
     */
    @NonNull
    public final TextView fixTypeText;

    /**
     * Private, and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Private, so bind is the only caller, and every argument it receives has already been checked
     * for null. The argument order must match the order used in the return statement of bind.
     */
    private GnssInfoDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView infoText11,
            @NonNull TextView infoText12, @NonNull TextView infoText13,
            @NonNull TextView infoText14, @NonNull TextView infoText15,
            @NonNull TextView infoText16, @NonNull TextView infoText17,
            @NonNull TextView infoText18, @NonNull TextView infoText19,
            @NonNull TextView infoText21, @NonNull TextView infoText22,
            @NonNull TextView infoText23, @NonNull TextView infoText24,
            @NonNull TextView infoText25, @NonNull TextView infoText26,
            @NonNull TextView infoText27, @NonNull TextView infoText28,
            @NonNull TextView infoText29, @NonNull TextView infoText30,
            @NonNull TextView infoText31, @NonNull TextView infoText32,
            @NonNull TextView infoText33, @NonNull TextView infoText34,
            @NonNull TextView infoText35, @NonNull TextView infoText36,
            @NonNull TextView basicStationText, @NonNull TextView fixTypeText) {
        this.rootLayout = rootView;
        this.infoText11 = infoText11;
        this.infoText12 = infoText12;
        this.infoText13 = infoText13;
        this.infoText14 = infoText14;
        this.infoText15 = infoText15;
        this.infoText16 = infoText16;
        this.infoText17 = infoText17;
        this.infoText18 = infoText18;
        this.infoText19 = infoText19;
        this.infoText21 = infoText21;
        this.infoText22 = infoText22;
        this.infoText23 = infoText23;
        this.infoText24 = infoText24;
        this.infoText25 = infoText25;
        this.infoText26 = infoText26;
        this.infoText27 = infoText27;
        this.infoText28 = infoText28;
        this.infoText29 = infoText29;
        this.infoText30 = infoText30;
        this.infoText31 = infoText31;
        this.infoText32 = infoText32;
        this.infoText33 = infoText33;
        this.infoText34 = infoText34;
        this.infoText35 = infoText35;
        this.infoText36 = infoText36;
        this.basicStationText = basicStationText;
        this.fixTypeText = fixTypeText;
    }

    @NonNull
    public static GnssInfoDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break it identifies the view
        // that was not found.
        int id;
        // Leaving this block early means a required view is missing; id holds its resource id
        missingId: {
        // Each step sets id before calling findViewById, which keeps id correct for the error
        // message whichever lookup fails.
        id = R.id.textInfo11;
        TextView infoText11 = (TextView)rootView.findViewById(id);
        if (infoText11 == null) {
            break missingId;
        }
        id = R.id.textInfo12;
        TextView infoText12 = (TextView)rootView.findViewById(id);
        if (infoText12 == null) {
            break missingId;
        }
        id = R.id.textInfo13;
        TextView infoText13 = (TextView)rootView.findViewById(id);
        if (infoText13 == null) {
            break missingId;
        }
        id = R.id.textInfo14;
        TextView infoText14 = (TextView)rootView.findViewById(id);
        if (infoText14 == null) {
            break missingId;
        }
        id = R.id.textInfo15;
        TextView infoText15 = (TextView)rootView.findViewById(id);
        if (infoText15 == null) {
            break missingId;
        }
        id = R.id.textInfo16;
        TextView infoText16 = (TextView)rootView.findViewById(id);
        if (infoText16 == null) {
            break missingId;
        }
        id = R.id.textInfo17;
        TextView infoText17 = (TextView)rootView.findViewById(id);
        if (infoText17 == null) {
            break missingId;
        }
        id = R.id.textInfo18;
        TextView infoText18 = (TextView)rootView.findViewById(id);
        if (infoText18 == null) {
            break missingId;
        }
        id = R.id.textInfo19;
        TextView infoText19 = (TextView)rootView.findViewById(id);
        if (infoText19 == null) {
            break missingId;
        }
        // The sequence goes straight from textInfo19 to textInfo21, mirroring the fields; adding a
        // view means adding a field, a lookup here and a constructor argument together.
        id = R.id.textInfo21;
        TextView infoText21 = (TextView)rootView.findViewById(id);
        if (infoText21 == null) {
            break missingId;
        }
        id = R.id.textInfo22;
        TextView infoText22 = (TextView)rootView.findViewById(id);
        if (infoText22 == null) {
            break missingId;
        }
        id = R.id.textInfo23;
        TextView infoText23 = (TextView)rootView.findViewById(id);
        if (infoText23 == null) {
            break missingId;
        }
        id = R.id.textInfo24;
        TextView infoText24 = (TextView)rootView.findViewById(id);
        if (infoText24 == null) {
            break missingId;
        }
        id = R.id.textInfo25;
        TextView infoText25 = (TextView)rootView.findViewById(id);
        if (infoText25 == null) {
            break missingId;
        }
        id = R.id.textInfo26;
        TextView infoText26 = (TextView)rootView.findViewById(id);
        if (infoText26 == null) {
            break missingId;
        }
        id = R.id.textInfo27;
        TextView infoText27 = (TextView)rootView.findViewById(id);
        if (infoText27 == null) {
            break missingId;
        }
        id = R.id.textInfo28;
        TextView infoText28 = (TextView)rootView.findViewById(id);
        if (infoText28 == null) {
            break missingId;
        }
        id = R.id.textInfo29;
        TextView infoText29 = (TextView)rootView.findViewById(id);
        if (infoText29 == null) {
            break missingId;
        }
        id = R.id.textInfo30;
        TextView infoText30 = (TextView)rootView.findViewById(id);
        if (infoText30 == null) {
            break missingId;
        }
        id = R.id.textInfo31;
        TextView infoText31 = (TextView)rootView.findViewById(id);
        if (infoText31 == null) {
            break missingId;
        }
        id = R.id.textInfo32;
        TextView infoText32 = (TextView)rootView.findViewById(id);
        if (infoText32 == null) {
            break missingId;
        }
        id = R.id.textInfo33;
        TextView infoText33 = (TextView)rootView.findViewById(id);
        if (infoText33 == null) {
            break missingId;
        }
        id = R.id.textInfo34;
        TextView infoText34 = (TextView)rootView.findViewById(id);
        if (infoText34 == null) {
            break missingId;
        }
        id = R.id.textInfo35;
        TextView infoText35 = (TextView)rootView.findViewById(id);
        if (infoText35 == null) {
            break missingId;
        }
        id = R.id.textInfo36;
        TextView infoText36 = (TextView)rootView.findViewById(id);
        if (infoText36 == null) {
            break missingId;
        }
        // The two named views come after all the numbered ones, so a missing numbered view is
        // reported before either of them.
        id = R.id.textInfoBasicStation;
        TextView basicStationText = (TextView)rootView.findViewById(id);
        if (basicStationText == null) {
            break missingId;
        }
        // Lookups that succeed leave their views in local variables that are simply dropped if a
        // later lookup fails; nothing is half-built.
        id = R.id.textInfoFixType;
        TextView fixTypeText = (TextView)rootView.findViewById(id);
        if (fixTypeText == null) {
            break missingId;
        }
        // Casting the root to LinearLayout throws ClassCastException if the layout's top view is
        // some other type, even though every child was found.
        return new GnssInfoDetailBinding((LinearLayout)rootView, infoText11, infoText12, infoText13, infoText14, infoText15, infoText16, infoText17, infoText18, infoText19, infoText21, infoText22, infoText23, infoText24, infoText25, infoText26, infoText27, infoText28, infoText29, infoText30, infoText31, infoText32, infoText33, infoText34, infoText35, infoText36, basicStationText, fixTypeText);
        }
        // Reached only by breaking out of the labelled block. If, say, textInfo30 is absent, id
        // equals R.id.textInfo30 here, and getResourceName turns it into its full resource name
        // for the message. The label and this local variable share the name missingId without
        // conflict, because Java keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used to report a missing view, so callers that catch a layout
        // mismatch must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GnssInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent from which to derive layout parameters,
        // and the result is left detached.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static GnssInfoDetailBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attachToRoot false lets the inflater create layout parameters that
        // suit parent, while adding the view is deferred to the next step.
        View root = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it without a check.
            parent.addView(root);
        }
        // bind runs after any attaching, so a failed lookup throws while the root remains a child
        // of parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, not a copy and not a new lookup.
        return rootLayout;
    }
}
