/*
 * A compound view for entering one coordinate, either as latitude, longitude and altitude (BLH) or
 * as north, east and height (NEH). It inflates one layout holding both sets of fields and shows
 * only the block of the current mode, which setMode switches. setBLH and setNEH switch the mode
 * and fill the matching three fields. The getters read each field directly whatever the mode.
 * isInputEmpty and both setEnabled methods act only on the fields of the current mode.
 */
package com.garnovex.app.component.device.setting.template.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

public class CoordinateView extends LinearLayout {

	
    public enum ModeEnum {
        BLH,
        NEH,
    }
	
	/**
	 * Starts as BLH, but the one-argument constructor never calls setMode. The block visibilities
	 * then stay as the layout defines them until setMode, setBLH or setNEH runs.
	 */
	private ModeEnum mode = ModeEnum.BLH;
	
	private SettingItemEditTextBarPlus latEdit;
	private SettingItemEditTextBarPlus lonEdit;
	private SettingItemEditTextBarPlus altEdit;
	
	private SettingItemEditTextBarPlus northEdit;
	private SettingItemEditTextBarPlus eastEdit;
	private SettingItemEditTextBarPlus heightEdit;
	
	private LinearLayout blhLayout;
	private LinearLayout nehLayout;

    public CoordinateView(Context context) {
        super(context);
        initViews(context);
    }

    public CoordinateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        initAttrs(attrs);
    }

    public CoordinateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initAttrs(attrs);
    }

    public CoordinateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
        initAttrs(attrs);
    }

    /**
     * The casts rely on the layout giving these ids to these widget types; a missing id leaves a
     * field null and the calls below fail.
     */
    private void initViews(final Context context) {
        // 加载布局文件
        LayoutInflater.from(context).inflate(R.layout.sthlib_app_coordinate_view, this, true);

        blhLayout = (LinearLayout) findViewById(R.id.lyBLH);
        nehLayout = (LinearLayout) findViewById(R.id.lyNEH);

        latEdit = (SettingItemEditTextBarPlus) findViewById(R.id.edtLat);
        lonEdit = (SettingItemEditTextBarPlus) findViewById(R.id.edtLon);
        altEdit = (SettingItemEditTextBarPlus) findViewById(R.id.edtAlt);

        northEdit = (SettingItemEditTextBarPlus) findViewById(R.id.edtNorth);
        eastEdit = (SettingItemEditTextBarPlus) findViewById(R.id.edtEast);
        heightEdit = (SettingItemEditTextBarPlus) findViewById(R.id.edtHeight);

        // Only latitude and longitude are read as angles; the other four fields keep their default
        // data type.
        latEdit.setTextDataType(TextDataType.Angle);
        lonEdit.setTextDataType(TextDataType.Angle);
    }

    /**
     * The attribute set is not read; this only applies the BLH mode so that its block shows.
     */
    private void initAttrs(AttributeSet attrs) {
        setMode(ModeEnum.BLH);
    }

    /**
     * Each getter returns the field's value even when its block is hidden.
     */
    public double getAltitude() {
    	return altEdit.value();
    }

    public double getEast() {
    	return eastEdit.value();
    }
    
    public double getGeoHeight() {
    	return heightEdit.value();
    }
    
    public double getLat() {
    	return latEdit.value();
    }
    
    public double getLon() {
    	return lonEdit.value();
    }
    
    public double getNorth() {
    	return northEdit.value();
    }

    /**
     * Input counts as empty only when both horizontal fields are empty. Altitude and height are
     * not checked, so one filled horizontal field is enough for hasInput to be true.
     */
    public boolean isInputEmpty() {
        boolean ret = false;
        switch (mode) {
            case BLH:
                ret = latEdit.isEmpty() && lonEdit.isEmpty();
                break;
            case NEH:
                ret = northEdit.isEmpty() && eastEdit.isEmpty();
                break;
        }
        return ret;
    }

    public boolean hasInput()
    {
        return !isInputEmpty();
    }
    
    /**
     * Switches to BLH first so the filled fields are visible.
     */
    public void setBLH(double latitude, double longitude, double height) {
    	setMode(ModeEnum.BLH);
    	latEdit.setNumericValue(latitude);
    	lonEdit.setNumericValue(longitude);
    	altEdit.setNumericValue(height);
	}

	/**
	 * Only the current mode's fields change, and the hidden set keeps its previous state. Call
	 * this again after setMode when both sets must match.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		switch (mode)
        {
            case BLH:
            	latEdit.setEnabled(enabled);
            	lonEdit.setEnabled(enabled);
            	altEdit.setEnabled(enabled);
                break;
            case NEH:
            	northEdit.setEnabled(enabled);
            	eastEdit.setEnabled(enabled);
            	heightEdit.setEnabled(enabled);
                break;
        }
	}

	/**
	 * Also colours each field's text and unit label, with normalColor when enabled and disbleColor
	 * when not, again for the current mode only.
	 */
	public void setEnabled(boolean enabled, int normalColor, int disbleColor) {
        super.setEnabled(enabled);
        switch (mode)
        {
            case BLH:
            	latEdit.setEnabled(enabled);
            	lonEdit.setEnabled(enabled);
            	altEdit.setEnabled(enabled);
                
                if (enabled){
                	latEdit.getEditText().setTextColor(normalColor);
                	latEdit.getUnitTextView().setTextColor(normalColor);
                	lonEdit.getEditText().setTextColor(normalColor);
                	lonEdit.getUnitTextView().setTextColor(normalColor);
                	altEdit.getEditText().setTextColor(normalColor);
                	altEdit.getUnitTextView().setTextColor(normalColor);
                }
                else{
                	latEdit.getEditText().setTextColor(disbleColor);
                	latEdit.getUnitTextView().setTextColor(disbleColor);
                	lonEdit.getEditText().setTextColor(disbleColor);
                	lonEdit.getUnitTextView().setTextColor(disbleColor);
                	altEdit.getEditText().setTextColor(disbleColor);
                	altEdit.getUnitTextView().setTextColor(disbleColor);
                }

                break;
            case NEH:
            	northEdit.setEnabled(enabled);
            	eastEdit.setEnabled(enabled);
            	heightEdit.setEnabled(enabled);
                if (enabled){
                	northEdit.getEditText().setTextColor(normalColor);
                	northEdit.getUnitTextView().setTextColor(normalColor);
                	eastEdit.getEditText().setTextColor(normalColor);
                	eastEdit.getUnitTextView().setTextColor(normalColor);
                	heightEdit.getEditText().setTextColor(normalColor);
                	heightEdit.getUnitTextView().setTextColor(normalColor);
                }
                else{
                	northEdit.getEditText().setTextColor(disbleColor);
                	northEdit.getUnitTextView().setTextColor(disbleColor);
                	eastEdit.getEditText().setTextColor(disbleColor);
                	eastEdit.getUnitTextView().setTextColor(disbleColor);
                	heightEdit.getEditText().setTextColor(disbleColor);
                	heightEdit.getUnitTextView().setTextColor(disbleColor);
                }
                break;
        }
    }

    /**
     * Only flips which block is visible; the field values of both modes are kept.
     */
    public void setMode(ModeEnum mode) {
        this.mode = mode;
        switch (mode)
        {
            case BLH:
            	nehLayout.setVisibility(View.GONE);
            	blhLayout.setVisibility(View.VISIBLE);
                break;
            case NEH:
            	nehLayout.setVisibility(View.VISIBLE);
            	blhLayout.setVisibility(View.GONE);
                break;
        }
    }
    
    /**
     * Switches to NEH first, then writes the three values.
     */
    public void setNEH(double north, double east, double height) {
    	setMode(ModeEnum.NEH);
    	northEdit.setNumericValue(north);
        eastEdit.setNumericValue(east);
        heightEdit.setNumericValue(height);
	}
}
