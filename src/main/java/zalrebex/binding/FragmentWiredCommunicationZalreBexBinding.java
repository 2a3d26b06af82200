/*
 * Binds a settings screen layout to typed view references: two labelled rows each paired with a
 * text view, a switch bar, and a scroll view, under a LinearLayout root. inflate creates the view
 * tree and passes it to bind. bind resolves every required child by id, casts the root, and builds
 * the immutable holder, throwing on the first id it cannot find. The container field and getRoot
 * return the same view, so callers can use either one.
 */
package zalrebex.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.commonview.UnFocusableScrollView;
import com.garnovex.tserverapp.R;

public final class FragmentWiredCommunicationZalreBexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout baudRateRow;

    @NonNull
    public final LinearLayout serialNumberRow;

    @NonNull
    public final SettingItemSwitchBar monitoringSwitch;

    /**
     * Same object as rootView: bind passes the cast root for both arguments, so this is not a
     * separate child view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView baudRateText;

    @NonNull
    public final TextView serialNumberText;

    /**
     * Resolved from the id wiredContainer, not from the field name. The field named container is
     * the root itself.
     */
    @NonNull
    public final UnFocusableScrollView wiredScroll;

    private FragmentWiredCommunicationZalreBexBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout baudRateRow,
            @NonNull LinearLayout serialNumberRow,
            @NonNull SettingItemSwitchBar monitoringSwitch,
            @NonNull LinearLayout container,
            @NonNull TextView baudRateText,
            @NonNull TextView serialNumberText,
            @NonNull UnFocusableScrollView wiredScroll
    ) {
        this.rootView = rootView;
        this.baudRateRow = baudRateRow;
        this.serialNumberRow = serialNumberRow;
        this.monitoringSwitch = monitoringSwitch;
        this.container = container;
        this.baudRateText = baudRateText;
        this.serialNumberText = serialNumberText;
        this.wiredScroll = wiredScroll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWiredCommunicationZalreBexBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates with no parent and leaves the root unattached, for cases where
        // the caller adds it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWiredCommunicationZalreBexBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only lets the inflater produce fitting layout params. Attaching happens
        // below, so attachToParent true needs a non-null parent or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_wired_communication_ts_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWiredCommunicationZalreBexBinding bind(@NonNull View rootView) {
        // Each required id is looked up in turn, and a null result aborts the whole bind. A layout
        // missing any of these six children yields no binding at all.
        int id = R.id.llBaudRate;
        LinearLayout baudRateRow = ViewBindings.findChildViewById(rootView, id);
        if (baudRateRow == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.llSerialNumber;
        LinearLayout serialNumberRow = ViewBindings.findChildViewById(rootView, id);
        if (serialNumberRow == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.sbMonitoringMode;
        SettingItemSwitchBar monitoringSwitch = ViewBindings.findChildViewById(rootView, id);
        if (monitoringSwitch == null) {
            throw missingId(rootView.getResources(), id);
        }

        // This cast is the only check that the root is a LinearLayout. A different root type
        // throws a ClassCastException here, after the three lookups above have already succeeded.
        LinearLayout container = (LinearLayout) rootView;

        id = R.id.tvBaudRate;
        TextView baudRateText = ViewBindings.findChildViewById(rootView, id);
        if (baudRateText == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.tvSerialNumber;
        TextView serialNumberText = ViewBindings.findChildViewById(rootView, id);
        if (serialNumberText == null) {
            throw missingId(rootView.getResources(), id);
        }

        id = R.id.wiredContainer;
        UnFocusableScrollView wiredScroll = ViewBindings.findChildViewById(rootView, id);
        if (wiredScroll == null) {
            throw missingId(rootView.getResources(), id);
        }

        // The cast root fills both the first and the fifth constructor slots, which is why
        // rootView and container end up identical.
        return new FragmentWiredCommunicationZalreBexBinding(container, baudRateRow,
                serialNumberRow, monitoringSwitch, container, baudRateText, serialNumberText,
                wiredScroll);
    }

    /**
     * Returns the exception rather than throwing it, so each call site can use throw and the
     * compiler sees that the branch ends. The message appends the id's resource name in
     * package:type/name form.
     */
    private static NullPointerException missingId(Resources resources, int id) {
        String resourceName = resources.getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        return new NullPointerException(message);
    }
}
