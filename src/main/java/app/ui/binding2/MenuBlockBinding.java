/*
 * Wraps the menu block layout: a LinearLayout root with a divider, an arrow image, a RecyclerView
 * of menu entries, a title block and two text views, exposed as final fields. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing root to bind;
 * both paths end in bind. bind checks six child IDs in order and builds the binding only when all
 * are present, otherwise it throws with the first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;

public final class MenuBlockBinding implements ViewBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout titleBlock;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments follow bind's lookup order, dividerView, ivArrow, rcvMenu, rlTitleBlock,
     * tvContent, tvTitle, each landing in the field at the same position.
     */
    private MenuBlockBinding(@NonNull LinearLayout rootView2, @NonNull View dividerView2, @NonNull ImageView arrowImage2, @NonNull RecyclerView menuList2, @NonNull RelativeLayout titleBlock2, @NonNull TextView contentText2, @NonNull TextView titleText2) {
        this.rootView = rootView2;
        this.dividerView = dividerView2;
        this.arrowImage = arrowImage2;
        this.menuList = menuList2;
        this.titleBlock = titleBlock2;
        this.contentText = contentText2;
        this.titleText = titleText2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MenuBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root2 = inflater.inflate(R.layout.sthlib_ui_layout_menu_block, parent, false);
        // parent must be non-null when attachToParent is true; the one-argument overload passes
        // false so this branch is skipped there.
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static MenuBlockBinding bind(@NonNull View rootView2) {
        // Reassigning id before each lookup keeps the failing view's ID available for the message
        // thrown at the end.
        int id = R.id.dividerView;
        // No cast here, so a view of any type under this ID is accepted as the divider.
        View dividerView2 = rootView2.findViewById(id);
        if (dividerView2 != null) {
            id = R.id.ivArrow;
            ImageView ivArrow2 = (ImageView) rootView2.findViewById(id);
            if (ivArrow2 != null) {
                id = R.id.rcvMenu;
                RecyclerView rcvMenu2 = (RecyclerView) rootView2.findViewById(id);
                if (rcvMenu2 != null) {
                    id = R.id.rlTitleBlock;
                    RelativeLayout rlTitleBlock2 = (RelativeLayout) rootView2.findViewById(id);
                    if (rlTitleBlock2 != null) {
                        id = R.id.tvContent;
                        TextView tvContent2 = (TextView) rootView2.findViewById(id);
                        if (tvContent2 != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle2 = (TextView) rootView2.findViewById(id);
                            if (tvTitle2 != null) {
                                // Reached only when all six lookups succeeded; the root cast fails
                                // with ClassCastException if the root is not a LinearLayout.
                                return new MenuBlockBinding((LinearLayout) rootView2, dividerView2, ivArrow2, rcvMenu2, rlTitleBlock2, tvContent2, tvTitle2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
