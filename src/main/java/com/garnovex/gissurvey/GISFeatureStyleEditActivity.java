/*
 * Edits a feature's drawing style, passed in as JSON together with a feature type. onCreate parses
 * both, initView fills the bars from the style, and each bar change writes into the shared style
 * and redraws the preview at once. Confirming rebuilds the style from every bar and returns its
 * JSON under "style" with RESULT_OK. Cancelling finishes without setting a result, so the caller
 * gets the default canceled result.
 */
package com.garnovex.gissurvey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.gissurvey.style.GISFeaturePreviewView;
import com.garnovex.gissurvey.style.GISFeatureStyle;
import com.garnovex.library.util.CommonExtensionsKt;
import com.garnovex.daldelin.base.BaseActivity;

public class GISFeatureStyleEditActivity extends BaseActivity {
    private SettingItemSelectDialogBar strokeStyleBar;
    private SettingItemSelectDialogBar strokeSizeBar;
    private SettingItemSelectDialogBar pointStyleBar;
    private SettingItemSelectDialogBar fillStyleBar;
    private SettingItemColorSelectDialogBar strokeColorBar;
    private SettingItemColorSelectDialogBar fillColorBar;
    private TextView cancelView;
    private TextView sureView;
    private GISFeaturePreviewView previewView;

    /**
     * Shared by all handlers and refreshViews; onCreate sets it before initView, which reads it.
     */
    private GISFeatureStyle style = null;
    /**
     * Only affects how the preview draws the style; it is not part of the returned result.
     */
    private GISContextManager.GISFeatureType featureType = GISContextManager.GISFeatureType.Point;

    private void onCancel(View view) {
        finish();
    }

    private void onSure(View view) {
        saveAndReturn();
    }

    /**
     * Static route to the private stroke style handler for code that holds only an activity
     * reference.
     */
    static void forwardStrokeStyle(GISFeatureStyleEditActivity activity, SettingItemSelectDialogBar bar, int index) {
        activity.onStrokeStyleSelected(bar, index);
    }

    private void onStrokeStyleSelected(SettingItemSelectDialogBar bar, int index) {
        style.setBorderStyleIndex(index);
        previewView.setFeatureStyle(style, featureType);
    }

    private void onStrokeColorChanged(SettingItemColorSelectDialogBar bar, int colorId) {
        // The colorId argument is used as a color int; its RGB parts come back at indexes 0, 1 and
        // 2 and are stored as an RgbColor.
        int[] c = CommonExtensionsKt.getRGBFromColorInt(colorId);
        style.setBorderColor(new GISFeatureStyle.RgbColor(c[0], c[1], c[2]));
        previewView.setFeatureStyle(style, featureType);
    }

    private void onStrokeSizeSelected(SettingItemSelectDialogBar bar, int index) {
        style.setSizeIndex(index);
        previewView.setFeatureStyle(style, featureType);
    }

    private void onFillStyleSelected(SettingItemSelectDialogBar bar, int index) {
        // The fill bar's index is stored as a transparency index; the fill color comes from a
        // separate bar.
        style.setFillTransparencyIndex(index);
        previewView.setFeatureStyle(style, featureType);
    }

    private void onFillColorChanged(SettingItemColorSelectDialogBar bar, int colorId) {
        int[] c = CommonExtensionsKt.getRGBFromColorInt(colorId);
        style.setFillColor(new GISFeatureStyle.RgbColor(c[0], c[1], c[2]));
        previewView.setFeatureStyle(style, featureType);
    }

    private void onPointStyleSelected(SettingItemSelectDialogBar bar, int index) {
        style.setPointStyleIndex(index);
        previewView.setFeatureStyle(style, featureType);
    }

    /**
     * Reads every bar again instead of relying on the listener updates, so the returned style
     * matches exactly what the bars show.
     */
    private void saveAndReturn() {
        int[] c0 = CommonExtensionsKt.getRGBFromColorInt(strokeColorBar.getColorId());
        style.setBorderColor(new GISFeatureStyle.RgbColor(c0[0], c0[1], c0[2]));
        style.setBorderStyleIndex(strokeStyleBar.getSelectedIndex());
        style.setSizeIndex(strokeSizeBar.getSelectedIndex());

        int[] c1 = CommonExtensionsKt.getRGBFromColorInt(fillColorBar.getColorId());
        style.setFillColor(new GISFeatureStyle.RgbColor(c1[0], c1[1], c1[2]));
        style.setFillTransparencyIndex(fillStyleBar.getSelectedIndex());
        style.setPointStyleIndex(pointStyleBar.getSelectedIndex());

        Intent intent = new Intent();
        intent.putExtra("style", style.toJson2());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * featureStyle carries the feature type index, which onCreate reads back as a database type.
     */
    public static void start(Activity activity, int requestCode, String style, int featureStyle) {
        Intent intent = new Intent(activity, GISFeatureStyleEditActivity.class);
        intent.putExtra("style", style);
        intent.putExtra("featureStyle", featureStyle);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initView() {
        strokeStyleBar = findViewById(R.id.sdStrokeStyle);
        pointStyleBar = findViewById(R.id.sdPointStyle);
        strokeColorBar = findViewById(R.id.scdStrokeColor);
        strokeSizeBar = findViewById(R.id.sdStrokeSize);
        fillStyleBar = findViewById(R.id.sdFillStyle);
        fillColorBar = findViewById(R.id.scFillColor);
        previewView = findViewById(R.id.previewView);
        cancelView = findViewById(R.id.tvCancel);
        sureView = findViewById(R.id.tvSure);
        // Filled before any listener is attached, so setting the initial values cannot reach the
        // handlers.
        refreshViews();
        cancelView.setOnClickListener(this::onCancel);
        sureView.setOnClickListener(this::onSure);

        // Each bar forwards to a handler that changes one style property and redraws the preview,
        // so the preview follows every selection before confirming.
        strokeStyleBar.setOnSelectListener((b, idx) -> onStrokeStyleSelected(b, idx));
        strokeColorBar.setOnColorChangeListener((b, idx) -> onStrokeColorChanged(b, idx));
        strokeSizeBar.setOnSelectListener((b, idx) -> onStrokeSizeSelected(b, idx));
        fillStyleBar.setOnSelectListener((b, idx) -> onFillStyleSelected(b, idx));
        fillColorBar.setOnColorChangeListener((b, idx) -> onFillColorChanged(b, idx));
        pointStyleBar.setOnSelectListener((b, idx) -> onPointStyleSelected(b, idx));
    }

    public void refreshViews() {
        strokeStyleBar.setSelectedIndex(style.getBorderStyleIndex());
        GISFeatureStyle.RgbColor c = style.getBorderColor();
        strokeColorBar.setColor(c.getRed(), c.getGreen(), c.getBlue());
        strokeSizeBar.setSelectedIndex(style.getSizeIndex());
        // Bars are selected by the style's stored indexes, so each bar's list order is what those
        // indexes refer to.
        fillStyleBar.setSelectedIndex(style.getFillTransparencyIndex());
        pointStyleBar.setSelectedIndex(style.getPointStyleIndex());
        c = style.getFillColor();
        fillColorBar.setColor(c.getRed(), c.getGreen(), c.getBlue());
        previewView.setFeatureStyle(style, featureType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks the bars up by id.
        setContentView(R.layout.gis_feature_style_edit);
        String styleStr = getIntent().getStringExtra("style");
        style = GISFeatureStyle.fromJsonString(styleStr);
        // A missing type extra falls back to 0.
        int type = getIntent().getIntExtra("featureStyle", 0);
        featureType = GISContextManager.GISFeatureType.fromDbType(type);
        initView();
    }

}
