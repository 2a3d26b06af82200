package com.garnovex.daldelin.survey.mark;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.BaseCommonDialogFragment;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.databinding.LayoutDialogImageMarkPointInfoBinding;

import java.util.ArrayList;

/**
 * Dialog for choosing text colour and size and which point-info lines to add. It previews the word
 * "TextSize" on a 200×60 bitmap and, on OK, passes its TextPaint and one checked flag per checkbox
 * to the listener. The checkbox order must match the line order of the activity's point-info list,
 * since the two are paired by index. The bitmap and canvas are created in onCreate, before
 * onViewCreated draws on them.
 */
public class TextPaintDialog extends BaseCommonDialogFragment {

    public interface TextPaintSelectedListener {
        void onTextPaintSelected(TextPaint paint, ArrayList<Boolean> checks);
    }

    private TextPaintSelectedListener listener;
    private LayoutDialogImageMarkPointInfoBinding binding;
    private final TextPaint textPaint = new TextPaint();
    private Bitmap bitmap;
    private Canvas canvas;

    private ArrayList<CheckBox> checkBoxes;

    /**
     * Offset added to the seek bar progress, so progress 0 to 30 maps to text sizes 16 to 46.
     */
    private final int minTextSize = 16;

    private final int previewWidth = 200;
    private final int previewHeight = 60;

    /**
     * Centres the sample text. x = (200 − width) / 2, so a 120-pixel-wide text starts at 40. The
     * baseline is the centred box bottom, (60 + textHeight) / 2, minus fm.bottom.
     */
    private void updatePreviewColor(int selectColor) {
        textPaint.setColor(selectColor);
        canvas.drawColor(Color.WHITE);
        float textWidth = textPaint.measureText("TextSize");
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        canvas.drawText("TextSize", (previewWidth - textWidth) / 2, (previewHeight + textHeight) / 2 - fm.bottom, textPaint);
        binding.imageView.invalidate();
    }

    /**
     * Builds the flags in checkbox order, from point name to altitude. The listener receives the
     * dialog's own TextPaint.
     */
    private void onOkClicked(View v) {
        if (listener != null) {
            ArrayList<Boolean> checks = new ArrayList<>();
            for (int i = 0; i < checkBoxes.size(); ++i) {
                checks.add(checkBoxes.get(i).isChecked());
            }
            listener.onTextPaintSelected(textPaint, checks);
        }
        dismiss();
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    public static TextPaintDialog newInstance() {
        return new TextPaintDialog();
    }

    public void setOnTextInfoSelectedListener(TextPaintSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_image_mark_point_info;
    }

    @Override
    public void initDialogView(@NonNull View dialogView) {
        super.initDialogView(dialogView);
        binding = LayoutDialogImageMarkPointInfoBinding.bind(dialogView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bitmap = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_4444);
        canvas = new Canvas(bitmap);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.colorPicker.addValueBar(binding.valueBar);
        binding.colorPicker.setShowOldCenterColor(false);
        binding.colorPicker.setOnColorChangedListener(this::updatePreviewColor);

        // Range 0 to 30 with starting progress 20, which is size 36, the same as the initial
        // setTextSize below.
        binding.seekBar.setMax(30);
        binding.seekBar.setProgress(20);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress to size. For example, progress 10 gives size 26.
                progress += minTextSize;
                textPaint.setTextSize(progress);
                canvas.drawColor(Color.WHITE);
                float textWidth = textPaint.measureText("TextSize");
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                float textHeight = fm.bottom - fm.top;
                canvas.drawText("TextSize", (previewWidth - textWidth) / 2, (previewHeight + textHeight) / 2 - fm.bottom, textPaint);
                binding.imageView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        textPaint.setStrokeWidth(3);
        textPaint.setTextSize(36);
        textPaint.setColor(binding.colorPicker.getColor());

        binding.imageView.setImageBitmap(bitmap);
        // The first preview is drawn at a fixed position (40, 40) and is centred only from the
        // first colour or size change.
        canvas.drawText("TextSize", 40, 40, textPaint);
        binding.imageView.invalidate();

        checkBoxes = new ArrayList<>();
        checkBoxes.add(binding.pointNameCheckBox);
        checkBoxes.add(binding.codeCheckBox);
        checkBoxes.add(binding.northCheckBox);
        checkBoxes.add(binding.eastCheckBox);
        checkBoxes.add(binding.heightCheckBox);
        checkBoxes.add(binding.longitudeCheckBox);
        checkBoxes.add(binding.latitudeCheckBox);
        checkBoxes.add(binding.altitudeCheckBox);

        // All lines start checked, so OK without changes adds every point-info line.
        for (int i = 0; i < checkBoxes.size(); ++i) {
            checkBoxes.get(i).setChecked(true);
        }

        binding.buttonBar.getButtonOk().setOnClickListener(this::onOkClicked);
        binding.buttonBar.getButtonCancel().setOnClickListener(this::onCancelClicked);
    }
    @NonNull
    @Override
    public String getTitle() {
        return "";
    }
}
