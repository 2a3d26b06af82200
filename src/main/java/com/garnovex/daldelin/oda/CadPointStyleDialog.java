/*
 * Lets the user pick a CAD point style from an icon grid and a point size, then hands both to a
 * listener. A static table maps each style code to a drawable. The dialog seeds its selection and
 * size from the saved export CAD settings, shows the table in a RecyclerView, and on OK reports
 * the chosen code and size before closing. The selection lives in the outer selectedIndex field,
 * which the adapter's click handler writes and the view holders read when they bind. Views are
 * bound in initDialogView, so they are usable only after that call.
 */
package com.garnovex.daldelin.oda;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.dialog.BaseCommonDialogFragment;
import com.garnovex.library.configure.ExportCadConfig;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.databinding.CadPointTypeSettingBinding;
import com.garnovex.daldelin.databinding.RecycleViewImageItemBinding;

import java.util.ArrayList;
import java.util.List;

public class CadPointStyleDialog extends BaseCommonDialogFragment {
    /**
     * The fixed order defines list positions: selectedIndex indexes into this list, and the
     * adapter receives a copy in the same order.
     */
    private static final List<PointStyleItem> POINT_STYLES = new ArrayList<>();

    static {
        POINT_STYLES.clear();
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_1, 0));
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_2, 1));
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_3, 2));
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_4, 3));
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_5, 4));

        // Codes come in four runs of five (0 to 4, 32 to 36, 64 to 68, 96 to 100), so a position
        // is not its code; e.g. position 5 holds code 32.
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_6, 32));
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_7, 33));
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_8, 34));
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_9, 35));
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_10, 36));

        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_11, 64));
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_12, 65));
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_13, 66));
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_14, 67));
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_15, 68));

        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_16, 96));
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_17, 97));
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_18, 98));
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_19, 99));
        POINT_STYLES.add(new PointStyleItem(R.drawable.cad_point_style_20, 100));
    }

    private class PointStyleAdapter extends RecyclerView.Adapter<PointStyleViewHolder> {
        private final List<PointStyleItem> items;

        public PointStyleAdapter(List<PointStyleItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull PointStyleViewHolder holder, int position) {
            holder.bind(this.items.get(position));
        }

        @Override
        @NonNull
        public PointStyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecycleViewImageItemBinding binding = RecycleViewImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            PointStyleViewHolder viewHolder = new PointStyleViewHolder(binding);

            binding.contentLayout.setOnClickListener(v -> onItemClicked(viewHolder, v));

            return viewHolder;
        }

        private void onItemClicked(PointStyleViewHolder viewHolder, View v) {
            // Clicking the already selected item does nothing.
            if (selectedIndex != viewHolder.getAdapterPosition()) {
                int prevIndex = selectedIndex;

                selectedIndex = viewHolder.getAdapterPosition();

                // The clicked holder is highlighted straight away, while the old one is rebound
                // through notifyItemChanged; since selectedIndex already holds the new position,
                // bind turns the old highlight off.
                viewHolder.setHighlighted(true);

                // -1 means nothing was selected, so there is no old row to clear.
                if (prevIndex != -1) {
                    notifyItemChanged(prevIndex);
                }
            }
        }
    }

    private class PointStyleViewHolder extends RecyclerView.ViewHolder {
        protected RecycleViewImageItemBinding binding;

        public PointStyleViewHolder(@NonNull RecycleViewImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(@NonNull PointStyleItem item) {
            this.binding.image.setImageResource(item.iconRes);

            // The highlight comes from the shared selectedIndex, so a recycled holder does not
            // keep a highlight from its previous position.
            setHighlighted(getAdapterPosition() == selectedIndex);
        }

        void setHighlighted(boolean value) {
            this.binding.contentLayout.setActivated(value);
        }
    }

    public static final String DIALOG_TAG = "CADPointStyleSettingDialog";

    private CadPointTypeSettingBinding binding;
    private OnStyleConfirmedListener listener = null;
    private int selectedIndex = -1;

    /**
     * Linear search; an unknown code yields position 0, so the first style becomes selected rather
     * than none.
     */
    public static int indexOfStyle(int style) {
        for (int i = 0; i < POINT_STYLES.size(); i++) {
            if (POINT_STYLES.get(i).styleCode == style) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Falls back to the first icon for unknown codes, matching the fallback in indexOfStyle.
     */
    public static int iconResForStyle(int style) {
        for (PointStyleItem item : POINT_STYLES) {
            if (item.styleCode == style) {
                return item.iconRes;
            }
        }

        return R.drawable.cad_point_style_1;
    }

    /**
     * Returns 0, the first style's code, when no valid position is selected.
     */
    private int getSelectedStyleCode() {
        if (this.selectedIndex >= 0 && this.selectedIndex < POINT_STYLES.size()) {
            return POINT_STYLES.get(this.selectedIndex).styleCode;
        }

        return 0;
    }

    private void onCancelClicked(View view) {
        this.dismiss();
    }

    /**
     * With no listener the OK button only closes the dialog.
     */
    private void onOkClicked(View v) {
        if (this.listener != null) {
            double pointSize = this.binding.pointSizeBar.getDoubleValue();
            // When the absolute-unit box is ticked a negative size is sent as its magnitude, e.g.
            // -2.5 becomes 2.5; otherwise the sign is kept.
            if (this.binding.absoluteUnitCheckBox.isChecked()) {
                pointSize = Math.abs(pointSize);
            }
            this.listener.onStyleConfirmed(this, this.getSelectedStyleCode(), pointSize);
        }

        this.dismiss();
    }

    private void initView() {
        ExportCadConfig exportCadConfig = SurveyConfigManager.getInstance().getConfig().getExportCadConfig();
        this.selectedIndex = indexOfStyle(exportCadConfig.getPointIconStyle());

        this.binding.pointSizeBar.setValue(String.valueOf(exportCadConfig.getPointSize()));

        // The adapter works on a copy of the table, so it cannot change the static list.
        PointStyleAdapter adapter = new PointStyleAdapter(new ArrayList<>(POINT_STYLES));
        this.binding.recyclerView.setAdapter(adapter);
        // Without an item animator, notifyItemChanged redraws the old row at once instead of
        // running the default change animation.
        this.binding.recyclerView.setItemAnimator(null);

        this.binding.bottomButtonBar.getButtonCancel().setOnClickListener(this::onCancelClicked);
        this.binding.bottomButtonBar.getButtonOk().setOnClickListener(this::onOkClicked);
    }

    public void setListener(OnStyleConfirmedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ly_cad_point_type_setting;
    }

    @NonNull
    @Override
    public String getTitle() {
        return getString(R.string.pointStyle);
    }

    @Override
    public void initDialogView(@NonNull View dialogView) {
        super.initDialogView(dialogView);

        // binding must be assigned before initView, which reads its views.
        this.binding = CadPointTypeSettingBinding.bind(dialogView);

        this.initView();
    }

    private static class PointStyleItem {
        public final int iconRes;
        public final int styleCode;

        public PointStyleItem(int iconRes, int styleCode) {
            this.iconRes = iconRes;
            this.styleCode = styleCode;
        }
    }

    public interface OnStyleConfirmedListener {
        void onStyleConfirmed(CadPointStyleDialog dialog, int pointStyle, double pointSize);
    }
}
