/*
 * Binds the single-choice dialog layout, a LinearLayout root with an edit image, a title block, a
 * RecyclerView of choices and a title text, to typed fields. Both inflate overloads build the tree
 * and pass the root to bind, which looks up the four children in order. The binding is built only
 * when every lookup succeeds; otherwise a NullPointerException names the first missing ID.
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

public final class SingleChooseBinding implements ViewBinding {
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final RecyclerView choiceList;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout titleBlock;

    @NonNull
    public final TextView titleText;

    /**
     * Fields map from bind's lookups: editImage from imgCornerDialogEdit, titleBlock from
     * layDialogTitle, choiceList from listDialogChoose, titleText from txtDialogTitle.
     */
    private SingleChooseBinding(@NonNull LinearLayout rootView2, @NonNull ImageView editImage2, @NonNull RelativeLayout titleBlock2, @NonNull RecyclerView choiceList2, @NonNull TextView titleText2) {
        this.rootView = rootView2;
        this.editImage = editImage2;
        this.titleBlock = titleBlock2;
        this.choiceList = choiceList2;
        this.titleText = titleText2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull

    public static SingleChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static SingleChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root instead of parent, and parent, if
        // given, supplies its layout params; attaching with attachToParent true then requires a
        // non-null parent.
        View root2 = inflater.inflate(R.layout.sthlib_ui_dialog_single_choose, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull

    public static SingleChooseBinding bind(@NonNull View rootView2) {
        // id always holds the ID of the view currently being looked up, so the thrown message
        // names the first one that is absent.
        int id = R.id.imgCornerDialogEdit;
        ImageView imgCornerDialogEdit2 = (ImageView) rootView2.findViewById(id);
        if (imgCornerDialogEdit2 != null) {
            id = R.id.layDialogTitle;
            RelativeLayout layDialogTitle2 = (RelativeLayout) rootView2.findViewById(id);
            if (layDialogTitle2 != null) {
                id = R.id.listDialogChoose;
                RecyclerView listDialogChoose2 = (RecyclerView) rootView2.findViewById(id);
                if (listDialogChoose2 != null) {
                    id = R.id.txtDialogTitle;
                    TextView txtDialogTitle2 = (TextView) rootView2.findViewById(id);
                    if (txtDialogTitle2 != null) {
                        // All four children were found; the root cast still throws
                        // ClassCastException if the root is not a LinearLayout.
                        return new SingleChooseBinding((LinearLayout) rootView2, imgCornerDialogEdit2, layDialogTitle2, listDialogChoose2, txtDialogTitle2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
