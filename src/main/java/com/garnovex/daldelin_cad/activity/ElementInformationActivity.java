/*
 * Shows a read-only property sheet for one CAD drawing entity described by Intent extras, and
 * returns a color index when the screen closes. onCreate inflates the layout, then initView binds
 * every view field, then initData reads the extras. Based on the entity type string, initData
 * either fills the shared details rows or hides them and shows a type-specific panel. Vertex lists
 * are built at runtime by addVertexRows, which uses createRow and dpToPx to make labeled rows.
 * finish reads the color selector so the returned result carries its current color id.
 */
package com.garnovex.daldelin_cad.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin_cad.R;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;

public class ElementInformationActivity extends BaseActivity {
    /**
     * Stays empty when the type extra is null or matches no case, so the type row then shows an
     * empty string.
     */
    private String entityTypeName = "";

    private TextView essentialFactorText;
    private TextView layerText;
    private TextView closeStateText;
    private TextView planeLengthText;
    private TextView spaceLengthText;
    private TextView verticesCountText;

    private LinearLayout pointDetailsLayout;
    private LinearLayout detailsLayout;
    private LinearLayout centerPointLayout;
    private LinearLayout arcDetailsLayout;
    private LinearLayout circleDetailsLayout;
    private LinearLayout blockDetailsLayout;
    private LinearLayout textDetailsLayout;

    private TextView pointNorthText;
    private TextView pointEastText;
    private TextView pointHeightText;

    private TextView northText;
    private TextView eastText;
    private TextView heightText;

    private TextView arcLengthText;
    private TextView startAngleText;
    private TextView endAngleText;

    private TextView circleAreaText;
    private LinearLayout circleCenterLayout;
    private TextView circleNorthText;
    private TextView circleEastText;
    private TextView circleHeightText;
    private TextView circleRadiusText;

    private TextView blockNameText;
    private TextView blockNorthText;
    private TextView blockEastText;
    private TextView blockHeightText;

    private TextView textStringText;
    private TextView textHeightText;
    private TextView textNorthText;
    private TextView textEastText;
    private TextView textHeightCoordText;

    private LinearLayout areaLayout;
    private TextView areaText;

    private SettingItemColorSelectDialogBar colorSelector;

    /**
     * Appends one white card per coordinate to R.id.container: a bold header "N1", "N2", and so
     * on, followed by north, east and height rows. An empty array adds nothing, and each call
     * appends again rather than replacing. The callers check for null before calling because
     * .length would throw on a null array.
     */
    private void addVertexRows(Coordinate[] coordinates) {
        LinearLayout container = (LinearLayout) findViewById(R.id.container);

        if (coordinates.length > 0) {
            for (int i = 0; i < coordinates.length; i++) {
                LinearLayout coorLayout = new LinearLayout(this);
                coorLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                coorLayout.setOrientation(LinearLayout.VERTICAL);
                coorLayout.setBackgroundColor(Color.WHITE);

                // Copies the MATCH_PARENT/WRAP_CONTENT params set just above, so adding the top
                // margin keeps those sizes.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(coorLayout.getLayoutParams());
                // Spaces the cards apart; at density 2.0 this is a 20 px margin.
                layoutParams.topMargin = dpToPx(10);
                coorLayout.setLayoutParams(layoutParams);

                // With showRight false the empty right text is never added, so the header label
                // fills the row, and isCoor makes it bold.
                LinearLayout vertexLayout = createRow(this,
                        "N" + (i + 1),
                        "",
                        false, true);
                coorLayout.addView(vertexLayout);

                // North is read from the Y ordinate and east from X; height comes from Z.
                LinearLayout northRow = createRow(this,
                        getString(R.string.RoadDesignItemInfoNorth),
                        ConverterUtils.getLengthFromMeterByConfigValue(coordinates[i].getY()),
                        true, false);
                coorLayout.addView(northRow);

                LinearLayout eastRow = createRow(this,
                        getString(R.string.RoadDesignItemInfoEast),
                        ConverterUtils.getLengthFromMeterByConfigValue(coordinates[i].getX()),
                        true, false);
                coorLayout.addView(eastRow);

                LinearLayout heightRow = createRow(this,
                        getString(R.string.setting_coordinate_system_height),
                        ConverterUtils.getLengthFromMeterByConfigValue(coordinates[i].getZ()),
                        true, false);
                coorLayout.addView(heightRow);

                container.addView(coorLayout);
            }
        }
    }

    /**
     * Builds a 48 dp high horizontal row with a divider drawn between its children. The label has
     * width 0 and weight 1. When showRight is set, the value view also has weight 1, so the two
     * split the width in half and the value is right-aligned. Otherwise the label alone takes the
     * whole width. isCoor only makes the label bold.
     */
    private LinearLayout createRow(Context context, String leftText, String rightText, boolean showRight, boolean isCoor) {
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(48));
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        layout.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.shape_list_divider));
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        TextView labelView = new TextView(context);
        // A width of 0 with weight 1 lets LinearLayout hand out the row width by weight instead of
        // by content.
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        labelView.setLayoutParams(leftParams);
        labelView.setText(leftText);
        labelView.setTextColor(ContextCompat.getColor(context, R.color.ui_setting_main_text_color));
        // getDimension already returns pixels, so the size is applied in PX units to avoid scaling
        // it a second time.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size));
        labelView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        labelView.setPadding(dpToPx(8), 0, 0, 0);
        if (isCoor) {
            labelView.setTypeface(null, Typeface.BOLD);
        }
        layout.addView(labelView);

        if (showRight) {
            TextView valueView = new TextView(context);
            LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            valueView.setLayoutParams(rightParams);
            valueView.setText(rightText);
            valueView.setTextColor(ContextCompat.getColor(context, R.color.fixed_text_view_color));
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size));
            valueView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            valueView.setPadding(0, 0, dpToPx(8), 0);
            layout.addView(valueView);
        }

        return layout;
    }

    /**
     * Multiplies by display density and rounds to the nearest pixel: 48 dp at density 2.75 gives
     * 132 px, and 10 dp at 1.5 gives 15 px.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        Intent intent = getIntent();
        Geometry geometry = (Geometry) intent.getSerializableExtra("Geometry");
        String layerNameStr = intent.getStringExtra("StringLayerName");
        int colorId = intent.getIntExtra("Color", 0);
        String typeNameStr = intent.getStringExtra("StringTypeName");
        boolean isClosed = intent.getBooleanExtra("isClosed", false);
        Coordinate coordinate = (Coordinate) intent.getSerializableExtra("Coordinate");
        double area = intent.getDoubleExtra("area", 0f);
        // The geometry length is only a fallback for the length2d and length3d extras. For
        // example, a geometry of length 12.5 with neither extra present shows 12.5 in both length
        // rows.
        double length = geometry != null ? geometry.getLength() : 0f;
        double len2d = intent.getDoubleExtra("length2d", length);
        double len3d = intent.getDoubleExtra("length3d", length);
        // Null when there is no geometry; then no vertex rows are added and the vertex count row
        // is left unset.
        Coordinate[] coordinates = geometry != null ? geometry.getCoordinates() : null;

        // A null type skips the whole switch, so only the common rows below are filled.
        if (typeNameStr != null) {
            switch (typeNameStr) {
                // 2D polyline: sets the open/closed text, adds vertex cards, and shows the center
                // panel only when a Coordinate extra was sent.
                case "AcDb2dPolyline":
                    entityTypeName = getString(R.string.cad_entity_type_2dPolyline);
                    if (isClosed) {
                        closeStateText.setText(getString(R.string.cad_element_close));
                    } else {
                        closeStateText.setText(getString(R.string.cad_element_patency));
                    }
                    // Vertex cards are appended below the layout's fixed rows in the container.
                    if (coordinates != null) { // Vertex info
                        addVertexRows(coordinates);
                    }
                    if (coordinate != null) { // Center Point info
                        centerPointLayout.setVisibility(View.VISIBLE);
                        northText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getY()));
                        eastText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getX()));
                        heightText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getZ()));
                    }
                    break;
                case "AcDb3dPolyline":
                    entityTypeName = getString(R.string.cad_entity_type_3dPolyline);
                    if (isClosed) {
                        closeStateText.setText(getString(R.string.cad_element_close));
                    } else {
                        closeStateText.setText(getString(R.string.cad_element_patency));
                    }
                    if (coordinates != null) { // Vertex info
                        addVertexRows(coordinates);
                    }
                    if (coordinate != null) { // Center Point info
                        centerPointLayout.setVisibility(View.VISIBLE);
                        northText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getY()));
                        eastText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getX()));
                        heightText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getZ()));
                    }
                    break;
                // The name depends on vertex count. Two vertices are treated as a line that is
                // always open. More than two is a polyline whose open/closed state comes from the
                // extra. With 0 or 1 vertices, both the name and the close text are left
                // untouched. For example, 4 closed coordinates give the polyline name, the closed
                // text, and cards N1 to N4.
                case "AcDbPolyline":
                    if (coordinates != null) {
                        int count = coordinates.length;
                        if (count == 2) {
                            entityTypeName = getString(R.string.cad_entity_type_line);
                            if (coordinate != null) {
                                centerPointLayout.setVisibility(View.VISIBLE);
                                northText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getY()));
                                eastText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getX()));
                                heightText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getZ()));
                            }
                            closeStateText.setText(getString(R.string.cad_element_patency));
                        } else if (count > 2) {
                            entityTypeName = getString(R.string.cad_entity_type_polyline);
                            if (isClosed) {
                                closeStateText.setText(getString(R.string.cad_element_close));
                            } else {
                                closeStateText.setText(getString(R.string.cad_element_patency));
                            }
                        }
                        // Runs for every count, including 0 or 1, where nothing else in this case
                        // was set.
                        addVertexRows(coordinates);
                    }
                    break;
                // A line is always shown as open; the center panel appears only if a Coordinate
                // extra exists.
                case "AcDbLine":
                    entityTypeName = getString(R.string.cad_entity_type_line);
                    if (coordinate != null) {
                        centerPointLayout.setVisibility(View.VISIBLE);
                        northText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getY()));
                        eastText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getX()));
                        heightText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.getZ()));
                    }
                    closeStateText.setText(getString(R.string.cad_element_patency));
                    if (coordinates != null) {
                        addVertexRows(coordinates);
                    }
                    break;
                // Point: hides the shared details block and uses its own panel. The public x/y/z
                // fields hold the same values the getters return.
                case "AcDbPoint":
                    entityTypeName = getString(R.string.cad_entity_type_point);
                    detailsLayout.setVisibility(View.GONE);
                    pointDetailsLayout.setVisibility(View.VISIBLE);
                    if (coordinate != null) {
                        pointNorthText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.y));
                        pointEastText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.x));
                        pointHeightText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.z));
                    }
                    break;
                // Circle: hides the shared details and shows the circle panel together with the
                // center block. Area and radius default to 0 when their extras are absent.
                case "AcDbCircle":
                    entityTypeName = getString(R.string.cad_entity_type_circle);
                    detailsLayout.setVisibility(View.GONE);
                    circleDetailsLayout.setVisibility(View.VISIBLE);
                    circleCenterLayout.setVisibility(View.VISIBLE);
                    double circleArea = intent.getDoubleExtra("circleArea", 0);
                    // The area number is followed by the configured length unit string and a
                    // superscript 2; if that unit string were "m" the text would end in "m²".
                    circleAreaText.setText(ConverterUtils.getAreaFromSqMeterByConfigValue(circleArea) + ConverterUtils.getUnitLengthStringByConfig() + "²");
                    double circleRadius = intent.getDoubleExtra("circleRadius", 0);
                    circleRadiusText.setText(ConverterUtils.getLengthFromMeterWithUnit(circleRadius));
                    if (coordinate != null) {
                        circleNorthText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.y));
                        circleEastText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.x));
                        circleHeightText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.z));
                    }
                    break;
                // Arc: reuses the circle center block and circleRadiusText from the circle panel.
                // Start and end angles default to 0 and are formatted through AngleData in the
                // DMSMathSymbol style.
                case "AcDbArc":
                    entityTypeName = getString(R.string.cad_entity_type_arc);
                    detailsLayout.setVisibility(View.GONE);
                    arcDetailsLayout.setVisibility(View.VISIBLE);
                    circleCenterLayout.setVisibility(View.VISIBLE);
                    double arcLength = intent.getDoubleExtra("arcLength", 0);
                    arcLengthText.setText(ConverterUtils.getLengthFromMeterWithUnit(arcLength));
                    double arcStartAngle = intent.getDoubleExtra("arcStartAngle", 0);
                    startAngleText.setText(new AngleData(arcStartAngle, AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8));
                    double arcEndAngle = intent.getDoubleExtra("arcEndAngle", 0);
                    endAngleText.setText(new AngleData(arcEndAngle, AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8));
                    double arcRadius = intent.getDoubleExtra("arcRadius", 0);
                    circleRadiusText.setText(ConverterUtils.getLengthFromMeterWithUnit(arcRadius));
                    if (coordinate != null) {
                        circleNorthText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.y));
                        circleEastText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.x));
                        circleHeightText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.z));
                    }
                    break;
                // Block reference: shows the name from the blockName extra plus the insertion
                // coordinate, if one was sent.
                case "AcDbBlockReference":
                    entityTypeName = getString(R.string.cad_entity_type_block_reference);
                    detailsLayout.setVisibility(View.GONE);
                    blockDetailsLayout.setVisibility(View.VISIBLE);
                    String blockName = intent.getStringExtra("blockName");
                    blockNameText.setText(blockName);
                    if (coordinate != null) {
                        blockNorthText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.y));
                        blockEastText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.x));
                        blockHeightText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.z));
                    }
                    break;
                // Face: only hides the shared details; no type-specific panel is shown.
                case "AcDbFace":
                    entityTypeName = getString(R.string.cad_entity_type_face);
                    detailsLayout.setVisibility(View.GONE);
                    break;
                case "AcDbText":
                    entityTypeName = getString(R.string.cad_entity_type_text);
                    detailsLayout.setVisibility(View.GONE);
                    textDetailsLayout.setVisibility(View.VISIBLE);
                    String textString = intent.getStringExtra("textString");
                    textStringText.setText(textString);
                    // The text height is shown raw, without unit conversion, so 2.5 appears as
                    // "2.5".
                    double textHeight = intent.getDoubleExtra("textHeight", 0);
                    textHeightText.setText(String.valueOf(textHeight));
                    if (coordinate != null) {
                        textNorthText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.y));
                        textEastText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.x));
                        textHeightCoordText.setText(ConverterUtils.getLengthFromMeterByConfigValue(coordinate.z));
                    }
                    break;
                // Spline: only the name is set, and the shared details block stays visible.
                case "AcDbSpline":
                    entityTypeName = getString(R.string.cad_entity_type_spline);
                    break;
            }
        }
        essentialFactorText.setText(entityTypeName);

        // Shows the raw count; 4 coordinates give "4".
        if (coordinates != null) {
            verticesCountText.setText(coordinates.length + "");
        }

        // Lengths are shown only when a geometry exists, so length2d/length3d extras are ignored
        // without one.
        if (geometry != null) {
            planeLengthText.setText(ConverterUtils.getLengthFromMeterWithUnit(len2d));
            spaceLengthText.setText(ConverterUtils.getLengthFromMeterWithUnit(len3d));
        }

        colorSelector.setKeyVisibility(View.GONE);

        // The color extra is applied only when a layer name is present. Otherwise the layer reads
        // "default" and the selector keeps its initial color, so that is what finish returns.
        if (layerNameStr != null) {
            layerText.setText(layerNameStr);
            colorSelector.setColor(colorId);
        } else {
            layerText.setText("default");
        }

        // The area row depends only on isClosed, not on the type. For example, a closed 2D
        // polyline shows the "area" extra, or 0 if it is absent.
        if (isClosed) {
            areaLayout.setVisibility(View.VISIBLE);
            areaText.setText(ConverterUtils.getAreaFromSqMeterByConfigValue(area) + ConverterUtils.getUnitLengthStringByConfig() + "²");
        } else {
            areaLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Needs setContentView to have run first so every lookup finds its view in the inflated
     * layout.
     */
    private void initView() {
        essentialFactorText = (TextView) findViewById(R.id.textViewEssentialFactor);
        layerText = (TextView) findViewById(R.id.textViewLayer);
        colorSelector = (SettingItemColorSelectDialogBar) findViewById(R.id.textViewColor);
        closeStateText = (TextView) findViewById(R.id.textViewIsClose);
        planeLengthText = (TextView) findViewById(R.id.textViewPlaneTotalLength);
        spaceLengthText = (TextView) findViewById(R.id.textViewSpaceTotalLength);
        verticesCountText = (TextView) findViewById(R.id.textViewVerticesNumber);

        pointDetailsLayout = (LinearLayout) findViewById(R.id.pointDetails);
        pointNorthText = (TextView) findViewById(R.id.textViewNorthPoint);
        pointEastText = (TextView) findViewById(R.id.textViewEastPoint);
        pointHeightText = (TextView) findViewById(R.id.textViewHeightPoint);

        detailsLayout = (LinearLayout) findViewById(R.id.llDetails);
        centerPointLayout = (LinearLayout) findViewById(R.id.llCenterPoint);
        northText = (TextView) findViewById(R.id.textViewNorth);
        eastText = (TextView) findViewById(R.id.textViewEast);
        heightText = (TextView) findViewById(R.id.textViewHeight);

        arcDetailsLayout = (LinearLayout) findViewById(R.id.arcDetails);
        arcLengthText = (TextView) findViewById(R.id.textViewArcLength);
        startAngleText = (TextView) findViewById(R.id.textViewStartAngle);
        endAngleText = (TextView) findViewById(R.id.textViewEndAngle);

        circleDetailsLayout = (LinearLayout) findViewById(R.id.circleDetails);
        circleAreaText = (TextView) findViewById(R.id.textViewCircleArea);
        circleCenterLayout = (LinearLayout) findViewById(R.id.circleCenterPoint);
        circleNorthText = (TextView) findViewById(R.id.textViewNorthCircleCenter);
        circleEastText = (TextView) findViewById(R.id.textViewEastCircleCenter);
        circleHeightText = (TextView) findViewById(R.id.textViewHeightCircleCenter);
        circleRadiusText = (TextView) findViewById(R.id.textViewCircleRadius);

        blockDetailsLayout = (LinearLayout) findViewById(R.id.blockDetails);
        blockNameText = (TextView) findViewById(R.id.textViewBlockName);
        blockNorthText = (TextView) findViewById(R.id.textViewNorthBlock);
        blockEastText = (TextView) findViewById(R.id.textViewEastBlock);
        blockHeightText = (TextView) findViewById(R.id.textViewHeightBlock);

        textDetailsLayout = (LinearLayout) findViewById(R.id.textDetails);
        textStringText = (TextView) findViewById(R.id.textViewTextString);
        textHeightText = (TextView) findViewById(R.id.textViewTextHeight);
        textNorthText = (TextView) findViewById(R.id.textViewNorthText);
        textEastText = (TextView) findViewById(R.id.textViewEastText);
        textHeightCoordText = (TextView) findViewById(R.id.textViewHeightText);

        areaLayout = (LinearLayout) findViewById(R.id.llArea);
        areaText = (TextView) findViewById(R.id.textViewArea);
    }

    /**
     * Every exit that goes through finish, including the home button, returns RESULT_OK with the
     * selector's current color id under "colorIndexReturn", even if the color was never changed.
     */
    @Override
    public void finish() {
        Intent intelligence = new Intent();
        intelligence.putExtra("colorIndexReturn", colorSelector.getColorId());
        setResult(Activity.RESULT_OK, intelligence);
        super.finish();
    }

    /**
     * The order matters: layout first, then the title listener, then view binding, then data,
     * because initData writes into views that initView fetched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_element_information);
        setTitleListener();
        initView();
        initData();
    }


    /**
     * Routes the toolbar home arrow through finish so the color result is set before closing.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
