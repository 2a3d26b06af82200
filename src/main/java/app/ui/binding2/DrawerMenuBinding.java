/*
 * Binds the thirteen child views of the drawer menu layout to typed public fields, so callers
 * reach the header, account area, menu list and text items without their own lookups. The two
 * inflate methods create the view tree and pass its root to bind, and bind can also wrap a root
 * inflated elsewhere. bind searches for each id in a fixed order, leaves the block at the first
 * one absent, and throws a NullPointerException naming that id, so a constructed instance holds no
 * null field. The constructor is private, so bind is the only way an instance is made.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;

/**
 * ViewBinding for layout/sthlib_ui_layout_drawer_menu.xml.
 */
public final class DrawerMenuBinding implements ViewBinding {
    /**
     * Root view returned by getRoot. bind casts the view it is given to LinearLayout when it calls
     * the constructor, so a root of another type fails there even after every child has been
     * found.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout homePageLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView tipImage;

    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final LinearLayout userInputPointLayout;

    /**
     * List view for the menu; this binding only holds the reference and sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView menuRecycler;

    @NonNull
    public final RelativeLayout drawerHeaderAccountLayout;

    @NonNull
    public final TextView addressBookText;

    @NonNull
    public final TextView homePageText;

    @NonNull
    public final TextView logoutText;

    @NonNull
    public final TextView userGroupText;

    @NonNull
    public final TextView usernameText;

    @NonNull
    public final TextView v1Text;

    /**
     * Private, so instances come only from bind, after every view has been checked for null.
     */
    private DrawerMenuBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout homePageLayout, @NonNull ImageView avatarImage,
            @NonNull ImageView tipImage, @NonNull LinearLayout accountLayout,
            @NonNull LinearLayout userInputPointLayout, @NonNull RecyclerView menuRecycler,
            @NonNull RelativeLayout drawerHeaderAccountLayout, @NonNull TextView addressBookText,
            @NonNull TextView homePageText, @NonNull TextView logoutText,
            @NonNull TextView userGroupText, @NonNull TextView usernameText,
            @NonNull TextView v1Text) {
        this.rootView = rootView;
        this.homePageLayout = homePageLayout;
        this.avatarImage = avatarImage;
        this.tipImage = tipImage;
        this.accountLayout = accountLayout;
        this.userInputPointLayout = userInputPointLayout;
        this.menuRecycler = menuRecycler;
        this.drawerHeaderAccountLayout = drawerHeaderAccountLayout;
        this.addressBookText = addressBookText;
        this.homePageText = homePageText;
        this.logoutText = logoutText;
        this.userGroupText = userGroupText;
        this.usernameText = usernameText;
        this.v1Text = v1Text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false, so the root is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToParent false lets the inflater give the root
        // layout params suited to that parent without adding it. The addView call below adds the
        // root only when requested, and it needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.sthlib_ui_layout_drawer_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerMenuBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks here and skips the constructor, leaving id set to the id that
        // failed. For example, with ivTip absent, the avatar lookup succeeds, the next lookup
        // fails and id equals R.id.ivTip. findViewById searches the whole subtree under rootView,
        // so nested views are found as well as direct children.
        missingId: {
            id = R.id.homePage;
            LinearLayout homePageLayout = rootView.findViewById(id);
            if (homePageLayout == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.ivTip;
            ImageView tipImage = rootView.findViewById(id);
            if (tipImage == null) {
                break missingId;
            }

            id = R.id.llAccount;
            LinearLayout accountLayout = rootView.findViewById(id);
            if (accountLayout == null) {
                break missingId;
            }

            id = R.id.lyUserInputPoint;
            LinearLayout userInputPointLayout = rootView.findViewById(id);
            if (userInputPointLayout == null) {
                break missingId;
            }

            id = R.id.rcvMenuParent;
            RecyclerView menuRecycler = rootView.findViewById(id);
            if (menuRecycler == null) {
                break missingId;
            }

            id = R.id.rlDrawerHeaderAccount;
            RelativeLayout drawerHeaderAccountLayout = rootView.findViewById(id);
            if (drawerHeaderAccountLayout == null) {
                break missingId;
            }

            id = R.id.tvAddressBook;
            TextView addressBookText = rootView.findViewById(id);
            if (addressBookText == null) {
                break missingId;
            }

            id = R.id.tvHomePage;
            TextView homePageText = rootView.findViewById(id);
            if (homePageText == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            TextView logoutText = rootView.findViewById(id);
            if (logoutText == null) {
                break missingId;
            }

            id = R.id.tvUserGroup;
            TextView userGroupText = rootView.findViewById(id);
            if (userGroupText == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView usernameText = rootView.findViewById(id);
            if (usernameText == null) {
                break missingId;
            }

            id = R.id.v1;
            TextView v1Text = rootView.findViewById(id);
            if (v1Text == null) {
                break missingId;
            }

            return new DrawerMenuBinding((LinearLayout) rootView, homePageLayout, avatarImage,
                    tipImage, accountLayout, userInputPointLayout, menuRecycler,
                    drawerHeaderAccountLayout, addressBookText, homePageText, logoutText,
                    userGroupText, usernameText, v1Text);
        }
        // Turns the numeric id into its resource name, so the error shows the id's name rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
