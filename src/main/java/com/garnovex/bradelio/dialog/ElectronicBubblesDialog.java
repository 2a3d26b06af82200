/*
 * Shows a borderless dialog 80% of the screen width that embeds a CorrectBubbleFragment in its
 * container view. The cancel button is hidden, and OK simply closes the dialog. On airborne
 * devices the title is empty.
 */
package com.garnovex.bradelio.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.BaseCommonDialogFragment;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.util.ScreenUtilsKt;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.DialogElectronicBubblesBinding;
import com.garnovex.bradelio.setting.CorrectBubbleFragment;

public class ElectronicBubblesDialog extends BaseCommonDialogFragment {

    private DialogElectronicBubblesBinding binding;

    public static ElectronicBubblesDialog newInstance() {
        return new ElectronicBubblesDialog();
    }

    @Override
    public void setCustomStyle() {
        setStyle(STYLE_NO_TITLE, R.style.DialogBlackBgStyle2);
    }

    @Override
    public boolean getUseDefaultStyle() {
        return false;
    }

    @Override
    public int getWindowWidth() {
        // Takes 80% of the screen width in pixels. For example, 1080 px gives 864.
        return (int) (ScreenUtilsKt.getScreenWidthPx() * 0.8);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_electronic_bubbles;
    }

    @NonNull
    @Override
    public String getTitle() {
        // Airborne devices get an empty title string, and all other devices get the correct-bubble
        // setting text.
        if (DeviceFlags.Companion.isAirborne()){
            return "";
        } else {
            return getString(R.string.correct_bubble_setting);
        }
    }

    @Override
    public void initDialogView(@NonNull View view) {
        super.initDialogView(view);
        binding = DialogElectronicBubblesBinding.bind(view);

        // Only OK remains visible, so it is the single way out through the button bar.
        binding.bottomButtonBar.getButtonCancel().setVisibility(View.GONE);

        // The fragment is attached only when the inflated layout actually contains the container.
        if (view.findViewById(R.id.bradeLioFragmentContainer) != null) {
            // setEmbeddedMode is called before the transaction commits, so the fragment is already
            // in embedded mode when it is attached.
            CorrectBubbleFragment containerFragment = new CorrectBubbleFragment();
            containerFragment.setEmbeddedMode();

            // Using the child fragment manager ties the embedded fragment's lifecycle to this
            // dialog. Replace keeps at most one fragment in the container.
            getChildFragmentManager().beginTransaction().replace(R.id.bradeLioFragmentContainer, containerFragment)
                    .commit();
        }

        binding.bottomButtonBar.getButtonOk().setOnClickListener(v -> dismiss());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
