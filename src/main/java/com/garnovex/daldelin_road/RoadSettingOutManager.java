/*
 * Keeps one shared road setting-out session for the app. It opens a road design file through the
 * native facade and computes guidance from a measured position to the chosen target. It also draws
 * the road, its stakes and cross-sections and a guide marker onto the map canvas. Two native
 * handles hold the state: one for the road design and one for the setting-out session, which is
 * bound to that design and holds the editable stake list. openRoad must succeed before the query,
 * stake and drawing methods do anything useful. calcSettingOut fills the shared result and the
 * current position that drawSettingOut later reads, and closeRoad releases both handles.
 */
package com.garnovex.daldelin_road;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.project.ProjectManager;

import com.garnovex.core.geom.Bounds;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.symbol.LineSymbol;
import com.garnovex.library.symbol.TextSymbol;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.view.MapView;
import com.garnovex.road.DrawingPoint;
import com.garnovex.road.DrawingRange;
import com.garnovex.road.MileageLimit;
import com.garnovex.road.RoadError;
import com.garnovex.road.RoadHandle;
import com.garnovex.road.RoadNativeFacade;
import com.garnovex.road.SettingOutHandle;
import com.garnovex.road.SettingOutMode;
import com.garnovex.road.SettingOutResult;
import com.garnovex.road.StakeCoordinate;
import com.garnovex.road.VectorDrawingPoint;
import com.garnovex.road.VectorPlate;
import com.garnovex.daldelin.map.MapCoordUtils;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * All fields below make up one mutable state that every caller reaches through getInstance.
 */
public class RoadSettingOutManager {

    /**
     * Target stake written by setSettingOutTarget and by getDistanceToRoad; getSelectedStake
     * creates an empty one when none is set yet.
     */
    private StakeCoordinate selectedStake = null;
    /**
     * Setting-out session created in openRoadFile and bound to roadHandle there; it owns the stake
     * list, the target and the mileage limit, and closeRoad sets it back to null.
     */
    private SettingOutHandle settingOutHandle;
    /**
     * One result object reused across calls: roadSettingOut writes into it, and openRoad replaces
     * it with a fresh one after a successful load.
     */
    private SettingOutResult result = null;
    /**
     * Full path of the open road file, built as the project road directory plus the file name;
     * both save methods write back to it, and a failed load clears it to an empty string.
     */
    private String roadFilePath;
    /**
     * Last dE and dN passed to calcSettingOut; drawSettingOut starts the guide line here and ends
     * it after adding the result's DN and DE.
     */
    private double currentX = 0, currentY = 0;
    /**
     * Dashed stroke prepared by loadSymbolBitmap and used for the guide line and the closing-in
     * circles.
     */
    private Paint paint = new Paint();
    /**
     * Marker drawn at the target end of the guide line; drawSettingOut needs it loaded whenever a
     * result is within range.
     */
    private Bitmap bitmap = null;
    /**
     * Chainage of the cross-section being shown; setSettingOutTarget sets it to -1 and the section
     * and side-slope modes then set it to the stake mileage.
     */
    private double sectionMileage = 0.0d;
    /**
     * Position in the stake list that selectNextStake and selectPreviousStake step from.
     */
    private int stakeIndex = 0;
    /**
     * Half-length of a drawn section line: buildSectionLine places an end point this far on each
     * side of the centre, so the default of 50 gives a 100 long line.
     */
    private double sectionWidth = 50d;
    /**
     * drawSettingOut passes the three point flags to collectStakes as its QD, KD and JZ filters;
     * showRoadLine switches the road polyline on and off.
     */
    private boolean showRoadLine = true, showMainPoints = true, showEmptyPoints = false, showJZPoints = true,
            showLabels = false;
    private double searchRadius = 10.0d;
    private String stakeName = "";
    /**
     * Reset to -1 each time a new target is set.
     */
    private int plateIndex = -1;
    /**
     * File name of the open road; an empty name means no road is open, and most methods check it
     * before touching the native handles.
     */
    private String roadName = "";
    /**
     * Both set from getRoadMileage after a successful openRoad.
     */
    private double startMileage = 0d;
    private double roadLength = 0;
    private boolean enabled;
    /**
     * Chosen setting-out mode; it decides which native target is set and which overlays
     * drawSettingOut adds.
     */
    private SettingOutMode mode = SettingOutMode.SETTING_OUT_MODE_ROAD;
    private RoadHandle roadHandle = null;
    private List<StakeCoordinate> stakes = null;

    /**
     * Used as the heading argument for centreline position lookups and as the cant passed to
     * buildSectionLine; with 90 the cant cancels the minus 90 there, so a section line runs at
     * right angles to the road azimuth.
     */
    private double defaultAngle = 90.0d;
    /**
     * 0 or 1, passed as the side or path argument to native position lookups and targets;
     * setSettingOutTarget resets it to 0 and sets 1 for stakes whose name starts with "+".
     */
    int sideFlag = 0;
    /**
     * Index passed to the last setSettingOutTarget call; -1 means the target follows the current
     * result rather than a listed stake.
     */
    private int selectedIndex = -1;
    /**
     * Metres covered by 5 screen pixels at the last road draw, used as the sampling step for the
     * assist line.
     */
    private double lastScale = 1.0;
    /**
     * Red text paint for the target label next to the guide marker; drawSettingOut sets it up
     * again on every call.
     */
    private Paint textPaint = new Paint();
    /**
     * Outcome of the last checkOverLimit call.
     */
    boolean overLimit = false;

    private static volatile RoadSettingOutManager instance=null;

    /**
     * Locks on the class on every call and creates the instance together with its first result on
     * first use, so the result is never null straight after creation.
     */
    public static RoadSettingOutManager getInstance(){
        synchronized (RoadSettingOutManager.class){
            if(instance == null){
                instance=new RoadSettingOutManager();
                instance.result = new SettingOutResult();
            }
        }
        return instance;
    }

    public SettingOutMode getMode() {
        return mode;
    }

    /**
     * Creates an empty stake on demand, so callers get a non-null object even before a target has
     * been chosen.
     */
    public StakeCoordinate getSelectedStake() {
        if (selectedStake == null) {
            selectedStake = new StakeCoordinate();
        }
        return selectedStake;
    }

    public boolean isShowLabels() {
        return showLabels;
    }

    public boolean isShowEmptyPoints() {
        return showEmptyPoints;
    }

    public boolean isShowMainPoints() {
        return showMainPoints;
    }

    public boolean isShowJZPoints() {
        return showJZPoints;
    }

    public boolean isShowRoadLine() {
        return showRoadLine;
    }

    public double getRoadLength() {
        return roadLength;
    }

    /**
     * Forwards to the native height lookup with a fixed 90 angle; the value goes into the first
     * slot of the array, and setSettingOutTarget reads a design height from there.
     */
    public boolean projectOntoRoad(double e, double n, double[] chainage, int lineNo) {
        return RoadNativeFacade.getHeight(roadHandle, e, n, 90d, chainage, lineNo);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Looks only at the last stake of the session list and returns it only when its mark is "JZ",
     * ignoring case; an empty list or any other mark gives null.
     */
    public StakeCoordinate getLastTransitionStake() {
        StakeCoordinate transitionStake = new StakeCoordinate();
        if (RoadNativeFacade.getStakeCount(settingOutHandle) > 0) {
            RoadNativeFacade.getStake(settingOutHandle, RoadNativeFacade.getStakeCount(settingOutHandle) - 1,
                    transitionStake);
            if (transitionStake.getMark().equalsIgnoreCase("JZ")) {
                return transitionStake;
            }
        }
        return null;
    }

    public boolean locatePoint(double e, double n, double[] northing, double[] easting,
                               int[] lineNo) {
        return RoadNativeFacade.getMileageAndOffset(roadHandle, e, n, northing, easting, lineNo);
    }

    /**
     * Same native lookup as fillCurveNode, but with a fixed 90 heading.
     */
    public boolean computeRoadPosition(double north, double east, double[] stakeResult,
                                       double[] heightResult, double[] azimuthResult, int path) {
        return RoadNativeFacade.getPositionAndAzimuth(roadHandle, north, east, 90d, stakeResult, heightResult,
                azimuthResult, path);
    }

    public double measureRoadLength(double[] startChainage) {
        return RoadNativeFacade.getRoadMileage(roadHandle, startChainage);
    }

    /**
     * Forwards with 0 as the final argument; the plates found are written into the given vector.
     */
    public boolean getPlateAt(double chainage, int path, VectorPlate plates) {
        return RoadNativeFacade.getRoadSide(roadHandle, chainage, path, plates, 0);
    }

    public List<StakeCoordinate> getStakes() {
        return stakes;
    }

    public boolean findNearestOnRoad(double alongChainage, double offset, double a, double b, int c,
                                     double[] height, double[] result, int line) {
        return RoadNativeFacade.getSideSlopOffset(roadHandle, alongChainage, offset, a, b, c, height, result,
                line);
    }

    public int getPlateIndex() {
        return plateIndex;
    }

    /**
     * Returns the mileage of the last setting-out result.
     */
    public double getResultOffset() {
        return result.getMileage();
    }

    /**
     * The empty-name check comes first, so with no road open the native call is skipped and false
     * is returned.
     */
    public boolean loadStake(int index, StakeCoordinate stakeCoordinateResult) {
        return !roadName.isEmpty() && RoadNativeFacade.getStake(settingOutHandle, index,
                stakeCoordinateResult);
    }

    /**
     * Recreates the result if it is null, so callers always get an object to read.
     */
    public SettingOutResult getResult() {
        if (result == null)
            result = new SettingOutResult();
        return result;
    }

    public String getRoadName() {
        return roadName;
    }

    /**
     * Copies name, mileage, position and azimuth from the curve node into a new stake marked "JZ"
     * and passes -1 as its position in the session list. It then writes both project and stake
     * files through saveRoad. It does nothing when no session is open.
     */
    public void insertJZStake(double chainage, tagCurveNode curve) {
        if (settingOutHandle == null)
            return;
        StakeCoordinate stakeCoordinateResult = new StakeCoordinate();
        stakeCoordinateResult.setName(curve.getName());
        stakeCoordinateResult.setMileage(curve.getMileage());
        stakeCoordinateResult.setNorth(curve.getNorth());
        stakeCoordinateResult.setEast(curve.getEast());
        stakeCoordinateResult.setAzimuth(curve.getAzimuth());
        stakeCoordinateResult.setMark("JZ");
        RoadNativeFacade.addStake(settingOutHandle, stakeCoordinateResult, -1);

        saveRoad();

    }

    public double getStartMileage() {
        return startMileage;
    }

    /**
     * The count is read again each time round, and after a successful delete i steps back so the
     * stake that slid into slot i is checked too. For example, with [JZ, JZ, A], i=0 deletes the
     * first, goes back to -1 and returns to 0, where the second JZ is then deleted, leaving [A].
     * Only the save outcome is returned.
     */
    public boolean removeJZStakes() {
        for (int i = 0; i < countStakes(); i++) {
            StakeCoordinate stakeCoordinateResult = new StakeCoordinate();
            loadStake(i, stakeCoordinateResult);
            if (stakeCoordinateResult.getMark().equals("JZ")) {
                if (RoadNativeFacade.deleteStake(settingOutHandle, i)) {
                    i--;
                }
            }
        }
        boolean saved = saveRoadFile();

        return saved;
    }

    private int countStakes() {
        return RoadNativeFacade.getStakeCount(settingOutHandle);
    }

    public double getSectionMileage() {
        return sectionMileage;
    }

    /**
     * Deletes the stake only when its mark is exactly "JZ"; any other mark returns false. After a
     * delete it returns whether saving both files succeeded.
     */
    public boolean removeJZStakeAt(int index) {
        StakeCoordinate stakeCoordinateResult = new StakeCoordinate();
        loadStake(index, stakeCoordinateResult);
        if (stakeCoordinateResult.getMark().equals("JZ")) {
            boolean removeSuccess = RoadNativeFacade.deleteStake(settingOutHandle, index);
            if (removeSuccess) {

                removeSuccess = saveRoadFile();
            }
            return removeSuccess;
        }
        return false;

    }

    /**
     * Fills selectedIndexes in step with the returned list, so entry k of the list is the stake at
     * session index selectedIndexes.get(k); the index list is cleared first. Because the tests are
     * chained with else-if, a stake is added at most once. It returns an empty list when no road
     * is open or all three flags are false.
     */
    public List<StakeCoordinate> collectStakes(List<Integer> selectedIndexes, boolean QD, boolean KD,
                                               boolean JZ) {
        selectedIndexes.clear();
        List<StakeCoordinate> result = new ArrayList<StakeCoordinate>();

        if (roadName.isEmpty()) {
            return result;
        }

        if (QD || KD || JZ) {
            for (int i = 0; i < RoadNativeFacade.getStakeCount(settingOutHandle); ++i) {
                StakeCoordinate st = new StakeCoordinate();
                RoadNativeFacade.getStake(settingOutHandle, i, st);
                // QD takes any of these main-point marks, ignoring case, so "hy" matches; KD takes
                // stakes with an empty mark, and JZ takes "JZ" marks.
                if (QD && (st.getMark().equalsIgnoreCase("QD")
                        || st.getMark().equalsIgnoreCase("ZD")
                        || st.getMark().equalsIgnoreCase("ZH")
                        || st.getMark().equalsIgnoreCase("HZ")
                        || st.getMark().equalsIgnoreCase("HY")
                        || st.getMark().equalsIgnoreCase("YH")
                        || st.getMark().equalsIgnoreCase("ZY")
                        || st.getMark().equalsIgnoreCase("YZ")
                        || st.getMark().equalsIgnoreCase("HH")
                        || st.getMark().equalsIgnoreCase("YY")
                        || st.getMark().equalsIgnoreCase("ZZ")
                        || st.getMark().equalsIgnoreCase("QZ"))) {
                    result.add(st);
                    selectedIndexes.add(i);
                } else if (KD && st.getMark().isEmpty()) {
                    result.add(st);
                    selectedIndexes.add(i);
                } else if (JZ && st.getMark().equalsIgnoreCase("JZ")) {
                    result.add(st);
                    selectedIndexes.add(i);
                }
            }
        }

        return result;
    }

    /**
     * Counts stake coordinates on the road design handle, unlike countStakes, which counts the
     * setting-out session's stake list.
     */
    public int getStakeCount() {
        return RoadNativeFacade.getStakeCoordinateCount(roadHandle);
    }

    public double getSectionWidth() {
        return sectionWidth;
    }

    /**
     * A distance of 2,000,000 or more counts as over the limit in road and section modes.
     * calcSettingOut stores 10,000,000,000 when the native call fails, so a failed calculation
     * also counts. Any other mode, or no open road, gives false.
     */
    public boolean checkOverLimit() {
        overLimit = false;
        if (!roadName.isEmpty() && mode == SettingOutMode.SETTING_OUT_MODE_ROAD) {
            if (result != null && result.getDistance() >= 2000000) {
                overLimit = true;
            }
        } else if (!roadName.isEmpty() && mode == SettingOutMode.SETTING_OUT_MODE_SECTION) {
            if (result != null && result.getDistance() >= 2000000) {
                overLimit = true;
            }
        }
        return overLimit;
    }

    /**
     * X holds north and Y holds east. With bFirst false the first stake seeds all four values, and
     * later stakes widen them. For example, stakes at (N10, E5) and (N3, E8) give xMin 3, xMax 10,
     * yMin 5 and yMax 8. The return value says whether the bounds hold data, and stays true when
     * the caller already passed true, even if there are no stakes.
     */
    public boolean computeBounds(double[] xMin, double[] yMin, double[] xMax, double[] yMax,
                                 boolean bFirst) {
        if (roadName.isEmpty()) {
            return false;
        }

        for (int i = 0; i < RoadNativeFacade.getStakeCount(settingOutHandle); ++i) {
            StakeCoordinate sc = new StakeCoordinate();
            RoadNativeFacade.getStake(settingOutHandle, i, sc);
            if (!bFirst) {
                xMin[0] = xMax[0] = sc.getNorth();
                yMin[0] = yMax[0] = sc.getEast();
            } else {
                xMin[0] = (xMin[0] < sc.getNorth()) ? xMin[0] : sc.getNorth();
                yMin[0] = (yMin[0] < sc.getEast()) ? yMin[0] : sc.getEast();
                xMax[0] = (xMax[0] > sc.getNorth()) ? xMax[0] : sc.getNorth();
                yMax[0] = (yMax[0] > sc.getEast()) ? yMax[0] : sc.getEast();
            }
            bFirst = true;
        }

        return bFirst;
    }

    /**
     * Fills both ends from the session's limit and returns whether the limit is switched on; with
     * no session the arrays are left untouched.
     */
    public boolean getMileageLimit(double[] mileageStart, double[] mileageEnd) {
        if (settingOutHandle == null)
            return false;

        MileageLimit limit = RoadNativeFacade.getMileageLimit(settingOutHandle);
        mileageStart[0] = limit.getMin();
        mileageEnd[0] = limit.getMax();
        return limit.isUsed();
    }

    /**
     * The current road is closed first, and both handles are created before the load, so they
     * exist even when loading fails. On a load error the path is cleared but the name stays set,
     * which lets a later closeRoad free the handles. Only a full design success or a missing
     * vertical curve binds the design to the session and loads the extra stakes; other design
     * errors are returned with the session left unbound.
     */
    public RoadError openRoadFile(String filename) {
        this.closeRoad();

        final String roadFilePathStr = ProjectManager.getInstance().getRoadDir() + "/" + filename;
        this.roadFilePath = roadFilePathStr;
        this.roadName = filename;
        this.roadHandle = RoadNativeFacade.startRoadDesign();
        this.settingOutHandle = RoadNativeFacade.startSettingOut();
        RoadError e = RoadNativeFacade.loadProject(roadHandle, roadFilePathStr);
        if (e == RoadError.IO_SUCCEED) {
            // Sets the design mode to the value read back from the loaded project before the
            // design is computed.
            RoadNativeFacade.setRoadDesignMode(roadHandle, RoadNativeFacade.getRoadDesignMode(roadHandle));
            e = RoadNativeFacade.designRoad(roadHandle);

            if (e == RoadError.ROAD_DESIGN_SUCCEED
                    || e == RoadError.ERROR_LACK_VERTICAL_CURVE) {
                RoadNativeFacade.setRoad(settingOutHandle, roadHandle);
                RoadNativeFacade.openExtraStakeFromProject(settingOutHandle, roadFilePathStr);
                return e;
            }
        } else {
            roadFilePath = "";
            return e;
        }

        return e;
    }

    /**
     * The e argument is passed on as the chainage and stored as the node mileage, with n as the
     * second argument. The third output array ends up in the node's azimuth. The node is left
     * unchanged when no road is loaded or the lookup fails.
     */
    public boolean fillCurveNode(double e, double n, tagCurveNode curve, double heading, int path) {
        if (roadHandle==null){
            return false;
        }
        double[] northing = new double[1];
        double[] easting = new double[1];
        double[] height = new double[1];
        boolean b = RoadNativeFacade.getPositionAndAzimuth(roadHandle, e, n, heading, northing, easting, height, path);
        if (!b)
            return false;
        curve.setNorth(northing[0]);
        curve.setEast(easting[0]);
        curve.setMileage(e);
        curve.setAzimuth(height[0]);
        return true;
    }

    /**
     * Writes both files and drops the success flag; callers that need the outcome use
     * saveRoadFile.
     */
    public void saveRoad() {

        saveRoadFile();
    }

    public SettingOutMode getCurrentMode() {
        return mode;
    }


    /**
     * The project file is written first, and the extra stakes are written only if that succeeded,
     * because of the short-circuit.
     */
    public boolean saveRoadFile() {
        return checkRoadSaved()&& RoadError.IO_SUCCEED==RoadNativeFacade.saveExtraStakeToProject(settingOutHandle, roadFilePath);
    }

    public String getStakeName() {
        return stakeName;
    }

    /**
     * Writes the road project to roadFilePath and reports success, rather than only checking a
     * saved state.
     */
    public boolean checkRoadSaved() {
        return RoadError.IO_SUCCEED == RoadNativeFacade.saveProject(roadHandle, roadFilePath);
    }

    public boolean hasMultipleStakes() {
        return RoadNativeFacade.getStakeCount(settingOutHandle) > 1;
    }

    public void setSearchRadius(double radius) {
        searchRadius = radius;
    }

    /**
     * Decodes only on the first call; later calls, even with another drawable, keep the first
     * bitmap and the dashed paint (5 on, 3 off, phase 1) set here.
     */
    public void loadSymbolBitmap(Resources resources, int drawableRes) {
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(resources, drawableRes);

            paint.setStrokeWidth(2);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            DashPathEffect effect = new DashPathEffect(new float[]{5, 3}, 1);
            paint.setPathEffect(effect);
        }
    }

    public void setMode(SettingOutMode mode) {
        this.mode = mode;
    }

    /**
     * Writes the design stake coordinate nearest to the current GNSS north and east into
     * selectedStake and returns that stake's mileage. It reads the field directly, so a target
     * must already exist.
     */
    public double getDistanceToRoad() {
        int[] lc = new int[1];
        RoadNativeFacade.getNearbyStakeCoordinate(roadHandle,
                SouthLocation.GetInstance().getNorth(), SouthLocation.GetInstance().getEast(),
                selectedStake, lc);
        return selectedStake.getMileage();
    }

    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
    }


    /**
     * Copies each field one to one; DN, DE and DH go to the DetalN, DetalE and DetalH setters.
     */
    private tagStakeResult toTagStakeResult(SettingOutResult src) {
        tagStakeResult dst = new tagStakeResult();

        dst.setHorizontal(src.getHorizontal());
        dst.setVertical(src.getVertical());
        dst.setDetalE(src.getDE());
        dst.setDetalH(src.getDH());
        dst.setDetalN(src.getDN());
        dst.setDistance(src.getDistance());
        dst.setTargetIndex(src.getIndex());
        dst.setMileage(src.getMileage());
        dst.setDesignHgt(src.getDesignH());
        dst.setName(src.getName());
        dst.setAzimuth(src.getAzimuth());
        dst.setMileageDiff(src.getMileageDiff());
        dst.setOffset(src.getOffset());
        dst.setStationMileage(src.getStakeMileage());

        return dst;
    }

    /**
     * Returns [north1, east1, north2, east2], the two ends of a line through the centre that reach
     * width along angle theta on each side. For example, azimuth 0 with cant 90 gives theta 0 and
     * the ends (north, east - width) and (north, east + width), a line across a road heading
     * north.
     */
    private double[] buildSectionLine(
            double north,
            double east,
            double azimuthDeg,
            double width,
            double cant
    ) {
        double[] r = new double[4];

        double theta = (azimuthDeg + cant - 90.0) * Math.PI / 180.0;

        r[0] = north + width * Math.sin(theta);
        r[1] = east  - width * Math.cos(theta);
        r[2] = north - width * Math.sin(theta);
        r[3] = east  + width * Math.cos(theta);

        return r;
    }

    /**
     * Runs only when the loft setting asks to show all sections. For each design stake it finds
     * the centreline point and azimuth at that stake's mileage and draws a red cross-section line
     * there; stakes whose lookup fails are skipped.
     */
    private void drawAllSections(RendererContext context) {
        if (!SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().isShowAllSection()){
            return;
        }
        double[] northing = new double[1];
        double[] easting = new double[1];
        double[] height = new double[1];

        int count = RoadDesignManager.getInstance().getStakeCount();
        for (int i = 0; i < count; i++) {
            StakeCoordinate curve = new StakeCoordinate();
            RoadDesignManager.getInstance().getStakeCoordinate(i, curve);
            LineSymbol symbol = new LineSymbol();
            symbol.dashFlags = new int[]{0};
            symbol.colors = new int[]{0xFF000000};
            symbol.widths = new int[]{1};
            symbol.antialias = true;

            boolean b = RoadNativeFacade.getPositionAndAzimuth(
                    roadHandle,
                    curve.getMileage(),
                    0.0d,
                    defaultAngle,
                    northing,
                    easting,
                    height,
                    sideFlag
            );

            if (b) {
                // The third output of the lookup is the road azimuth used to orient the section
                // line.
                double dHeading = height[0];
                double[] nehSrc = buildSectionLine(
                        northing[0],
                        easting[0],
                        dHeading,
                        sectionWidth,
                        defaultAngle
                );
                float[] nehResult = MapCoordUtils.nehToScreen(context, nehSrc);
                // 绘制断面线
                symbol.colors = new int[]{0xFFFF0000};
                symbol.OnDrawSymbol(context.getCanvas(), nehResult);

            }
        }
    }

    /**
     * Draws three lines on each side of the section line. Each one is shifted by 1, 2 and 3 units
     * in north and east at the same time, so the copies move diagonally and keep the same heading
     * and width.
     */
    private void drawSideMarkers(RendererContext context,
                                 double northing,
                                 double easting,
                                 double height) {

        for (int i = 1; i <= 3; i++) {
            double[] lineSrc = buildSectionLine(
                    northing - i,
                    easting - i,
                    height,
                    sectionWidth,
                    defaultAngle
            );
            float[] line = MapCoordUtils.nehToScreen(context, lineSrc);

            LineSymbol symbol = new LineSymbol();
            symbol.dashFlags = new int[]{0};
            symbol.colors = new int[]{ Color.parseColor("#6BC7EA") };
            symbol.widths = new int[]{1};
            symbol.antialias = true;

            symbol.OnDrawSymbol(context.getCanvas(), line);
        }

        for (int i = 1; i <= 3; i++) {
            double[] lineSrc = buildSectionLine(
                    northing + i,
                    easting + i,
                    height,
                    sectionWidth,
                    defaultAngle
            );
            float[] line = MapCoordUtils.nehToScreen(context, lineSrc);

            LineSymbol symbol = new LineSymbol();
            symbol.dashFlags = new int[]{0};
            symbol.colors = new int[]{ Color.parseColor("#6BC7EA") };
            symbol.widths = new int[]{1};
            symbol.antialias = true;

            symbol.OnDrawSymbol(context.getCanvas(), line);
        }
    }

    /**
     * Drops only the runs of invisible segments at the two ends; gaps in the middle are kept so
     * the polyline stays joined. For example, with 5 points where only segment 0-1 misses the
     * view, start becomes 1 and end stays 4, giving 4 points or 8 values. It returns null for
     * fewer than two points or when no segment is visible.
     */
    private double[] extractVisiblePoints(VectorDrawingPoint sublinePoints, double[] nehMapBounds) {
        if (sublinePoints == null || sublinePoints.size() < 2 || nehMapBounds == null || nehMapBounds.length < 4)
            return null;

        int start = 0, end = sublinePoints.size() - 1;

        // 从头部跳过不可见段
        while (start < end
                && !segmentIntersectsBounds(sublinePoints.get(start), sublinePoints.get(start + 1), nehMapBounds)) {
            ++start;
        }

        // 从尾部跳过不可见段
        while (end > start
                && !segmentIntersectsBounds(sublinePoints.get(end), sublinePoints.get(end - 1), nehMapBounds)) {
            --end;
        }

        // If any segment is visible, start stays below end, so reaching here means no segment is
        // in view.
        if (end <= start)
            return null;

        final int visibleCount = end - start + 1;
        double[] nehSrc = new double[visibleCount * 2];
        int index = 0;
        for (int j = start; j <= end; ++j) {
            DrawingPoint pt = sublinePoints.get(j);
            nehSrc[index++] = pt.getNorth();
            nehSrc[index++] = pt.getEast();
        }

        return nehSrc;
    }

    /**
     * Same trimming as extractVisiblePoints, but offsetValue is added to every east value it
     * returns.
     */
    private double[] extractVisiblePointsOffset(VectorDrawingPoint sublinePoints, double[] nehMapBounds
            ,double offsetValue) {
        if (sublinePoints == null || sublinePoints.size() < 2 || nehMapBounds == null || nehMapBounds.length < 4)
            return null;

        int start = 0, end = sublinePoints.size() - 1;

        // 从头部跳过不可见段
        while (start < end
                && !segmentIntersectsBounds(sublinePoints.get(start), sublinePoints.get(start + 1), nehMapBounds)) {
            ++start;
        }

        // 从尾部跳过不可见段
        while (end > start
                && !segmentIntersectsBounds(sublinePoints.get(end), sublinePoints.get(end - 1), nehMapBounds)) {
            --end;
        }

        if (end <= start)
            return null;

        final int visibleCount = end - start + 1;
        double[] nehSrc = new double[visibleCount * 2];
        int index = 0;
        for (int j = start; j <= end; ++j) {
            DrawingPoint pt = sublinePoints.get(j);
            nehSrc[index++] = pt.getNorth();
            nehSrc[index++] = pt.getEast() + offsetValue;
        }

        return nehSrc;
    }

    /**
     * Compares bounding boxes rather than the segment itself, so a diagonal segment whose box only
     * clips a corner of the view counts as visible. Touching an edge also counts. The bounds are
     * read as [minN, minE, maxN, maxE].
     */
    private boolean segmentIntersectsBounds(DrawingPoint p1, DrawingPoint p2, double[] nehMapBounds) {
        double segmentMinX = Math.min(p1.getNorth(), p2.getNorth());
        double segmentMaxX = Math.max(p1.getNorth(), p2.getNorth());
        double segmentMinY = Math.min(p1.getEast(), p2.getEast());
        double segmentMaxY = Math.max(p1.getEast(), p2.getEast());
        double viewMinX = nehMapBounds[0];
        double viewMinY = nehMapBounds[1];
        double viewMaxX = nehMapBounds[2];
        double viewMaxY = nehMapBounds[3];
        return !(segmentMaxX < viewMinX ||
                segmentMinX > viewMaxX ||
                segmentMaxY < viewMinY ||
                segmentMinY > viewMaxY);
    }

    /**
     * Samples the assist line at the given step and offset; the first output vector holds the
     * points that drawSettingOut draws.
     */
    private RoadError computeAssistRoadError(DrawingRange drawingRange, double d, double id, VectorDrawingPoint vectorDrawingPoint, VectorDrawingPoint vectorDrawingPoint1, VectorDrawingPoint vectorDrawingPoint2) {
        return RoadNativeFacade.getDrawingSublinePoint(roadHandle, drawingRange, d, id, vectorDrawingPoint, vectorDrawingPoint1, vectorDrawingPoint2);
    }

    /**
     * Draws in layers: the road line and optional assist line, the filtered stakes and labels, the
     * optional calculated points, the cross-section in section and side-slope modes, and finally
     * the guide marker from the current position. Nothing is drawn without an open road.
     */
    public void drawSettingOut(RendererContext rendererContext) {

        int id = SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().getAssistLineOffset();
        if (roadName.isEmpty()) {
            return;
        }
        textPaint.setColor(Color.RED);
        textPaint.setStrokeWidth(2.0f);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(38f);


        VectorDrawingPoint vectorDrawingPoint = new VectorDrawingPoint();


        LineSymbol symbol = new LineSymbol();
        symbol.dashFlags = new int[]{0};
        symbol.colors = new int[]{Color.BLACK};
        symbol.widths = new int[]{1};
        symbol.antialias = true;

        LineSymbol assistRoadSymbol = new LineSymbol();
        assistRoadSymbol.dashFlags = new int[]{0};
        assistRoadSymbol.colors = new int[]{Color.GRAY};
        assistRoadSymbol.widths = new int[]{1};
        assistRoadSymbol.antialias = true;

        TextSymbol text = new TextSymbol();
        text.textColor = Color.BLACK;

        // The view bounds in [minN, minE, maxN, maxE] order serve both as the native sampling
        // range and for trimming invisible ends.
        double[] rendererContextBounds = MapCoordUtils.boundsToNeh(rendererContext.getBounds());
        //生成线路
        if (showRoadLine) {

            double[] piont = new double[4];
            System.arraycopy(rendererContextBounds, 0, piont, 0, 4);

            DrawingRange drawingRange = new DrawingRange();
            drawingRange.setMinN(piont[0]);
            drawingRange.setMinE(piont[1]);
            drawingRange.setMaxN(piont[2]);
            drawingRange.setMaxE(piont[3]);


            // Samples the road at the ground distance of 5 pixels, so the point spacing follows
            // the zoom level.
            double v = MapCoordUtils.metersPerPixel(rendererContext, 5);
            lastScale = v;
            RoadNativeFacade.getDrawingPoint(
                    roadHandle,
                    drawingRange,
                    v,
                    vectorDrawingPoint);


            double[] nehSrc  = extractVisiblePoints(vectorDrawingPoint, piont);
            if (nehSrc != null) {


                float[] nehResult = MapCoordUtils.nehToScreen(rendererContext, nehSrc);

                symbol.OnDrawSymbol(rendererContext.getCanvas(), nehResult);


                // The assist line is drawn only when the configured offset is not zero, and only
                // after the road line itself produced visible points.
                if (id != 0) {
                    VectorDrawingPoint vectorDrawingPoint1 = new VectorDrawingPoint();
                    VectorDrawingPoint vectorDrawingPoint3 = new VectorDrawingPoint();
                    // Keeps the sampling step at 0.3 or more; for example, 0.05 at a close zoom
                    // becomes 0.3.
                    if (lastScale < 0.3){
                        lastScale = 0.3;
                    }
                    RoadError getDrawingSublinePoint = computeAssistRoadError(
                            drawingRange,
                            lastScale,
                            id,
                            vectorDrawingPoint,
                            vectorDrawingPoint1,
                            vectorDrawingPoint3);
                    // Only a ROAD_DESIGN_SUCCEED result is drawn, and only from the first output
                    // vector.
                    if (getDrawingSublinePoint == RoadError.ROAD_DESIGN_SUCCEED){
                        double[] nehSrc1 = extractVisiblePoints(vectorDrawingPoint1, piont);
                        if (nehSrc1 != null) {
                            float[] nehResult1 = MapCoordUtils.nehToScreen(rendererContext, nehSrc1);
                            assistRoadSymbol.OnDrawSymbol((rendererContext).getCanvas(), nehResult1);
                        }
                    }
                }
            }

        }

        double[] northEast = new double[2];
        List<Integer> selectedIndices = new ArrayList<Integer>();
        // Refreshes the stakes field on every draw using the three show flags; the index list is
        // not used here.
        stakes = collectStakes(selectedIndices, showMainPoints, showEmptyPoints, showJZPoints);
        int limit = stakes.size();
        for (int i = 0; i < limit; i++) {
            StakeCoordinate stakeCoordinate = stakes.get(i);
            northEast[0] = stakeCoordinate.getNorth();
            northEast[1] = stakeCoordinate.getEast();
            float[] nehResult = MapCoordUtils.nehToScreen(rendererContext, northEast);
            symbol.OnDrawSymbol((rendererContext).getCanvas(), nehResult);
            if (SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().isShowKey()) {
                // Plain stakes and "JZ" stakes are labelled with their name, and all others with
                // their mark, so a "ZH" stake shows "ZH".
                if (stakeCoordinate.getMark().isEmpty() || stakeCoordinate.getMark().equals("JZ")) {
                    TextSymbol stakeText  = new TextSymbol();
                    stakeText.textColor = Color.RED;
                    stakeText.sizeLevel = 3;
                    stakeText.drawText((rendererContext).getCanvas(), stakeCoordinate.getName(), nehResult[0], nehResult[1], false);
                } else {
                    TextSymbol stakeText  = new TextSymbol();
                    stakeText.textColor = Color.RED;
                    stakeText.sizeLevel = 3;
                    stakeText.drawText((rendererContext).getCanvas(), stakeCoordinate.getMark(), nehResult[0], nehResult[1], false);
                }
            }

        }
        // Marks every design stake from RoadDesignManager and labels it with its mileage when the
        // config flag is on.
        if (SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().isDisplayCalculatePoint()){
            //绘制出来
            int count = RoadDesignManager.getInstance().getStakeCount();
            for (int i = 0; i < count; i++) {
                StakeCoordinate curve = new StakeCoordinate();
                RoadDesignManager.getInstance().getStakeCoordinate(i, curve);
                northEast[0] = curve.getNorth();
                northEast[1] = curve.getEast();
                float[] nehResult = MapCoordUtils.nehToScreen(rendererContext, northEast);
                symbol.OnDrawSymbol((rendererContext).getCanvas(), nehResult);
                text.drawText((rendererContext).getCanvas(), curve.getMileage()+"", nehResult[0], nehResult[1], false);
            }
        }

        // Builds the cross-section from plate widths at sectionMileage. Groups 2 and 4 add up to a
        // negative offset and groups 1 and 3 to a positive one. The result points go into slots
        // 0-1 and 2-3 of piont, and pointNum counts the outcome so the draw step knows how to
        // proceed.
        if (mode == SettingOutMode.SETTING_OUT_MODE_SECTION || mode == SettingOutMode.SETTING_OUT_MODE_SIDESLOP) {

            double[] northing = new double[1];
            double[] easting = new double[1];
            double[] height = new double[1];
            double[] piont = new double[4];
            int pointNum = 0;
            VectorPlate vectorPlate = new VectorPlate();
            if (RoadDesignManager.getInstance().getPlatesAtMileage(sectionMileage, 2, vectorPlate)) {

                double platewidthLeft = 0;
                for (int i = 0; i < vectorPlate.size(); i++) {
                    platewidthLeft = platewidthLeft + vectorPlate.get(i).getWidth();
                }
                if (RoadDesignManager.getInstance().getPlatesAtMileage(sectionMileage, 4, vectorPlate)) {
                    for (int i = 0; i < vectorPlate.size(); i++) {
                        platewidthLeft = platewidthLeft + vectorPlate.get(i).getWidth();
                    }
                }


                if (platewidthLeft > 0) {
                    double[] northingSection = new double[1];
                    double[] eastingSection = new double[1];
                    double[] heightSection = new double[1];
                    boolean success = RoadDesignManager.getInstance().getResultPointPosAndAzimuth(sectionMileage, -platewidthLeft, northingSection,
                            eastingSection, heightSection, sideFlag);
                    if (success) {
                        piont[pointNum] = northingSection[0];
                        piont[pointNum+1] = eastingSection[0];
                        // A found edge counts 1, and a centre point used in place of a missing
                        // side counts 2.
                        pointNum = 1;
                    }
                }

            }else{
                // Without group 2 plates the centre point at offset 0 is stored in the first
                // slot.
                double[] northingSection = new double[1];
                double[] eastingSection = new double[1];
                double[] heightSection = new double[1];
                boolean success = RoadDesignManager.getInstance().getResultPointPosAndAzimuth(sectionMileage, 0, northingSection,
                        eastingSection, heightSection, sideFlag);
                if (success) {
                    piont[0] = northingSection[0];
                    piont[1] = eastingSection[0];
                    pointNum = 2;
                }
            }
            // If both edges are found the count is 1+1=2. If only one side has plates it is 1+2=3,
            // a line from that edge to the centre. If neither side has plates it is 2+2=4, and the
            // drawing falls back to the fixed-width line.
            if (RoadDesignManager.getInstance().getPlatesAtMileage(sectionMileage, 1, vectorPlate)) {

                double platewidthLeft = 0;
                for (int i = 0; i < vectorPlate.size(); i++) {
                    platewidthLeft = platewidthLeft + vectorPlate.get(i).getWidth();
                }
                if (RoadDesignManager.getInstance().getPlatesAtMileage(sectionMileage, 3, vectorPlate)) {
                    for (int i = 0; i < vectorPlate.size(); i++) {
                        platewidthLeft = platewidthLeft + vectorPlate.get(i).getWidth();
                    }
                }

                if (platewidthLeft > 0) {
                    double[] northingSection = new double[1];
                    double[] eastingSection = new double[1];
                    double[] heightSection = new double[1];
                    boolean success = RoadDesignManager.getInstance().getResultPointPosAndAzimuth(sectionMileage, platewidthLeft, northingSection,
                            eastingSection, heightSection, sideFlag);
                    if (success) {
                        piont[2] = northingSection[0];
                        piont[3] = eastingSection[0];
                        pointNum ++;
                    }
                }

            }else{
                double[] northingSection = new double[1];
                double[] eastingSection = new double[1];
                double[] heightSection = new double[1];
               boolean success = RoadDesignManager.getInstance().getResultPointPosAndAzimuth(sectionMileage, 0, northingSection,
                        eastingSection, heightSection, sideFlag);
                if (success) {
                    piont[2] = northingSection[0];
                    piont[3] = eastingSection[0];
                    pointNum = pointNum+2;
                }
            }
            // Only a count of 2 or 3 gives a line from plate edges; every other count uses the
            // fixed-width section at the centreline point.
            if (pointNum == 2 || pointNum == 3){
                float[] nehResult = MapCoordUtils.nehToScreen(rendererContext, piont);
                symbol.colors = new int[]{0xFFFF0000};
                symbol.OnDrawSymbol((rendererContext).getCanvas(), nehResult);
            }else{
                if (RoadNativeFacade.getPositionAndAzimuth(roadHandle, getSectionMileage(), 0.0d, defaultAngle, northing, easting, height, sideFlag)) {
                    double dHeading = height[0];
                    double[] nehSrc = buildSectionLine(
                            northing[0],
                            easting[0],
                            dHeading,
                            sectionWidth,
                            defaultAngle
                    );
                    float[] nehResult = MapCoordUtils.nehToScreen(rendererContext, nehSrc);


                    // 绘制断面线
                    symbol.colors = new int[]{0xFFFF0000};
                    symbol.OnDrawSymbol((rendererContext).getCanvas(), nehResult);
                    // The side markers are drawn only with the fixed-width line.
                    drawSideMarkers(rendererContext, northing[0], easting[0], dHeading);
                }
            }

                // Runs in both section modes whichever line was drawn above; it checks its own
                // config flag.
                drawAllSections(rendererContext);



        }
        // Shows the guide only for a valid result: a failed calculation stores 10,000,000,000 and
        // is hidden. The bitmap must have been loaded by loadSymbolBitmap before this point.
        if (result.getDistance() < 2000000) {
            double[] points = new double[2];
            points[0] = currentX;
            points[1] = currentY;
            float[] startPoint = MapCoordUtils.nehToScreen(rendererContext, points);

            points[0] = currentX + result.getDN();
            points[1] = currentY + result.getDE();
            float[] endPoint = MapCoordUtils.nehToScreen(rendererContext, points);

            Canvas canvas = rendererContext.getCanvas();
            // Places the marker centred across and three quarters of its height above the target
            // point, so its lower part sits on the target.
            canvas.drawBitmap(bitmap, endPoint[0] - bitmap.getWidth() / 2, endPoint[1] - 3 * bitmap.getHeight() / 4,
                    new Paint());
            if (mode == SettingOutMode.SETTING_OUT_MODE_STAKE || mode == SettingOutMode.SETTING_OUT_MODE_SIDESLOP){
                // The label reads name[mileage] with three decimals, shown only in stake and
                // side-slope modes.
                rendererContext.getCanvas().drawText(result.getName()+"["+String.format("%.3f",result.getMileage())+"]", endPoint[0]+10, endPoint[1], textPaint);
            }
            Path path = new Path();
            path.moveTo(startPoint[0], startPoint[1]);
            path.lineTo(endPoint[0], endPoint[1]);

            rendererContext.getCanvas().drawPath(path, paint);

            // Within 1.0 of the target, three dashed rings are drawn at the screen size of 1.0,
            // 2/3 and 1/3 of it. The previous path effect is put back afterwards.
            if (result.getDistance() <= 1.0) {
                // points now holds the target position, so the radius is the screen length of 1.0
                // measured at the target.
                float radius = (float) MapCoordUtils.measureScreenDistance(rendererContext, 1.0, points);
                paint.setColor(Color.BLACK);
                paint.setStrokeWidth(2.0f);
                paint.setStyle(Paint.Style.STROKE);
                DashPathEffect effect = new DashPathEffect(new float[]{5f, 6f}, 1f);
                PathEffect tempEffect = paint.setPathEffect(effect);
                rendererContext.getCanvas().drawCircle(endPoint[0], endPoint[1], radius, paint);
                paint.setStrokeWidth(1.0f);
                rendererContext.getCanvas().drawCircle(endPoint[0], endPoint[1], (radius * 2 / 3), paint);
                rendererContext.getCanvas().drawCircle(endPoint[0], endPoint[1], radius / 3, paint);
                paint.setPathEffect(tempEffect);
            }

        }
    }

    /**
     * A non-negative index loads that stake from the session list, and a failed load returns after
     * only mode and selectedIndex have changed. Index -1 builds a target on the centreline at the
     * last result mileage. Other negative indices continue only in road mode. The native target is
     * then set for the new mode.
     */
    public void setSettingOutTarget(SettingOutMode newMode, int index) {
        selectedIndex = index;
        mode = newMode;
        sideFlag = 0;
        if (index >= 0) {
            selectedStake = new StakeCoordinate();
            if (!RoadNativeFacade.getStake(settingOutHandle, index, selectedStake))
                return;
            // a name starting with "+" selects the other side of the road
            if (selectedStake.getName() != null && selectedStake.getName().length() > 1 && selectedStake.getName().startsWith("+")) {
                sideFlag = 1;
            }
        } else if (index == -1) {
            if (result == null)
                return;
            selectedStake = new StakeCoordinate();
            double[] northing = new double[1];
            double[] easting = new double[1];
            double[] azimuth = new double[1];
            double[] height = new double[1];
            // Takes the centreline point at heading 0 and path 0, then the design height; the
            // stake is filled only when both lookups succeed, and otherwise stays empty.
            if (RoadNativeFacade.getPositionAndAzimuth(roadHandle,
                    result.getMileage(), 0.0d, 0.0d,
                    northing, easting, azimuth, 0)) {
                if (projectOntoRoad(result.getMileage(), 0f, height, 0)) {
                    selectedStake.setNorth(northing[0]);
                    selectedStake.setEast(easting[0]);
                    selectedStake.setHeight(height[0]);
                    selectedStake.setMileage(result.getMileage());
                }
            }
        } else if (SettingOutMode.SETTING_OUT_MODE_ROAD != newMode) {
            return;
        }
        // Cleared before the switch so a mode other than section never keeps an older section
        // mileage.
        plateIndex = -1;
        sectionMileage = -1;
        switch (newMode) {
            case SETTING_OUT_MODE_ROAD:
                RoadNativeFacade.setTargert(settingOutHandle, SettingOutMode.SETTING_OUT_MODE_ROAD, 0, 0, 0, 0);
                stakeName = "";
                break;

            case SETTING_OUT_MODE_STAKE: {
                stakeIndex = index;
                stakeName = selectedStake.getName();
                double leftOffset = 0.0d;
                double heading = 0.0d;
                // Only "JZ" stakes can lie off the centreline. If the stored point is more than
                // 1e-5 from the centreline point at its mileage, leftOffset takes the stake
                // azimuth moved into 0 to 360 (for example -30 becomes 330). heading takes the
                // horizontal distance, made negative when stepping that distance along the summed
                // angle misses the stake by more than 1e-3.
                if (selectedStake.getMark().equalsIgnoreCase("JZ")) {
                    double[] northing = new double[1];
                    double[] easting = new double[1];
                    double[] height = new double[1];
                    if (RoadNativeFacade.getPositionAndAzimuth(roadHandle, selectedStake.getMileage(), 0.0,
                            selectedStake.getAzimuth(), northing, easting, height, 0)) {
                        if (Math.abs(northing[0] - selectedStake.getNorth()) > 1e-5
                                || Math.abs(easting[0] - selectedStake.getEast()) > 1e-5) {
                            leftOffset = selectedStake.getAzimuth();
                            if (leftOffset < 0) {
                                leftOffset += 360;
                            }
                            heading = GeoUtils.distance2D(
                                    northing[0], easting[0],
                                    selectedStake.getNorth(), selectedStake.getEast()
                            );
                            if (Math.abs(Math.sin(
                                    (selectedStake.getAzimuth() + height[0]) * Math.PI / 180.0) * heading +
                                    easting[0] - selectedStake.getEast()) > 1e-3
                                    || Math.abs(Math.cos(
                                    (selectedStake.getAzimuth() + height[0]) * Math.PI / 180.0) * heading +
                                    northing[0] - selectedStake.getNorth()) > 1e-3)
                                heading = -heading;
                        }
                    } else {
                        heading = 0;
                        leftOffset = 0;
                    }
                }
                // Other stakes keep heading and leftOffset at 0, so they are set out on the
                // centreline at their mileage.
                RoadNativeFacade.setTargert(
                        settingOutHandle,
                        SettingOutMode.SETTING_OUT_MODE_STAKE,
                        selectedStake.getMileage(),
                        heading, leftOffset, sideFlag
                );
            }
            break;

            case SETTING_OUT_MODE_SECTION:
                stakeIndex = index;
                stakeName = String.format(Locale.ENGLISH, "%s(%.3f)", selectedStake.getName(),
                        selectedStake.getMileage());
                RoadNativeFacade.setTargert(
                        settingOutHandle,
                        SettingOutMode.SETTING_OUT_MODE_SECTION,
                        selectedStake.getMileage(),
                        0, defaultAngle, sideFlag
                );
                sectionMileage = selectedStake.getMileage();
                break;

            // Side slope uses the same native section target; the stored mode only changes what
            // drawSettingOut overlays and labels.
            case SETTING_OUT_MODE_SIDESLOP:
                stakeIndex = index;
                stakeName = String.format(Locale.ENGLISH, "%s(%.3f)", selectedStake.getName(),
                        selectedStake.getMileage());
                RoadNativeFacade.setTargert(
                        settingOutHandle,
                        SettingOutMode.SETTING_OUT_MODE_SECTION,
                        selectedStake.getMileage(),
                        0, defaultAngle, sideFlag
                );
                sectionMileage = selectedStake.getMileage();
                break;

            default:
                break;
        }
    }

    public void setShowEmptyPoints(boolean showEmptyPoints) {
        this.showEmptyPoints = showEmptyPoints;
    }

    public void setMileageLimit(boolean limitFlag, double mileageStart, double mileageEnd) {
        if (settingOutHandle == null)
            return;

        MileageLimit limit = new MileageLimit();
        limit.setUsed(limitFlag);
        limit.setMin(mileageStart);
        limit.setMax(mileageEnd);
        RoadNativeFacade.setMileageLimit(settingOutHandle, limit);
    }

    public void setShowMainPoints(boolean showMainPoints) {
        this.showMainPoints = showMainPoints;
    }

    public void setShowJZPoints(boolean showJZPoints) {
        this.showJZPoints = showJZPoints;
    }

    /**
     * Has no effect in road mode. Past the last index, counted from RoadDesignManager, it wraps to
     * 0: with 5 stakes, index 4 goes to 0.
     */
    public void selectNextStake() {
        if (SettingOutMode.SETTING_OUT_MODE_ROAD != getCurrentMode()) {
            // wrap around to the first stake
            if (stakeIndex >= RoadDesignManager.getInstance().getStakeCount() - 1) {
                stakeIndex = 0;
                setSettingOutTarget(getCurrentMode(), stakeIndex);
                return;
            }
            stakeIndex++;
            setSettingOutTarget(getCurrentMode(), stakeIndex);
        }
    }

    public void setShowRoadLine(boolean showRoadLine) {
        this.showRoadLine = showRoadLine;
    }

    /**
     * Has no effect in road mode; from index 0 it wraps to the last index, count minus one.
     */
    public void selectPreviousStake() {
        if (SettingOutMode.SETTING_OUT_MODE_ROAD != getCurrentMode()) {
            // wrap around to the last stake
            if (stakeIndex <= 0) {
                stakeIndex = RoadDesignManager.getInstance().getStakeCount() - 1;
                setSettingOutTarget(getCurrentMode(), stakeIndex);
                return;
            }
            stakeIndex--;
            setSettingOutTarget(getCurrentMode(), stakeIndex);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * If the new file fails, it reopens the previous road unless the error is a missing
     * intersection, there was no previous road, or the file is the same. closeRoad clears the name
     * first, so a failing nested call sees no previous road and goes no further. On success it
     * reads the road length and start chainage and resets the result and selection.
     */
    public boolean openRoad(@Nullable String filename) {
        if (filename == null || filename.isEmpty()) {
            return false;
        }
        String previousRoad = roadName;
        RoadError e = openRoadFile(filename);
        if (e != RoadError.ROAD_DESIGN_SUCCEED && e != RoadError.ERROR_LACK_VERTICAL_CURVE) {
            // fall back to the road that was open before
            if (e != RoadError.ERROR_LACK_INTERSECTION && !previousRoad.isEmpty()
                    && !TextUtils.equals(filename, previousRoad)) {
                closeRoad();
                openRoad(previousRoad);
            }
            return false;
        }
        double[] startChainage = new double[1];
        roadLength = RoadNativeFacade.getRoadMileage(roadHandle, startChainage);
        startMileage = startChainage[0];
        result = new SettingOutResult();
        selectedIndex = -1;
        return true;
    }

    public void setSectionWidth(double sectionWidth) {
        this.sectionWidth = sectionWidth;
    }

    /**
     * Runs calcSettingOut with the same arguments and copies its result into a curve-library
     * result.
     */
    public tagStakeResult getStakeResult(double dE, double dN,
                                         double dHeight, MapView mapView, boolean showEntireRoad) {
        SettingOutResult tmp = calcSettingOut(dE, dN, dHeight, mapView, showEntireRoad);
        return toTagStakeResult(tmp);
    }

    /**
     * The position is stored before the road check, so the guide start moves even with no road
     * open. With no road a new empty result is returned, while otherwise the shared result object
     * is filled and returned.
     */
    public SettingOutResult calcSettingOut(double dE, double dN,
                                           double dHeight, MapView mapView, boolean showEntireRoad) {

        currentX = dE;
        currentY = dN;

        if (TextUtils.isEmpty(roadName)) {
            return new SettingOutResult();
        }

        if (RoadError.SETTING_OUT_SUCCEED != RoadNativeFacade.roadSettingOut(settingOutHandle, dE, dN,
                dHeight, result)) {
            // A very large distance marks failure, so checkOverLimit reports it and drawSettingOut
            // hides the guide.
            result.setDistance(10000000000d);
        } else {
            if (showEntireRoad) {
                if (SurveyConfigManager.getInstance().getConfig().getPointStakeSetting().isAutoZoom()) {

                    // Auto-zoom fits the box spanning the current point and the target, and is
                    // skipped within 0.1 so the map does not keep zooming near the target.
                    if (result.getDistance() > 0.1) {
                        final double xMin = Math.min(dE, result.getDN() + dE);
                        final double xMax = Math.max(dE, result.getDN() + dE);
                        final double yMin = Math.min(dN, result.getDE() + dN);
                        final double yMax = Math.max(dN, result.getDE() + dN);
                        if (mapView != null) {
                            mapView.zoomToBounds(new Bounds(yMin, yMax, xMin, xMax));
                        }
                    }
                }
            }
        }

        if (mode == SettingOutMode.SETTING_OUT_MODE_SECTION) {
            // Keeps the section under the user: a result at 100.25 while the section is at 100.0
            // moves the target to 100.25 through the -1 path.
            if (Math.abs(sectionMileage - result.getMileage()) > 0.1) {

                setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_SECTION, -1);
            }
        }
        return result;
    }

    /**
     * Always clears the selection, but frees both handles only when a road name is set and a
     * session exists; it clears the name at the same time.
     */
    public void closeRoad() {
        selectedIndex = -1;
        if (!roadName.isEmpty()) {
            if (settingOutHandle != null) {
                RoadNativeFacade.endSettingOut(settingOutHandle);
                RoadNativeFacade.endRoadDesign(roadHandle);
                settingOutHandle = null;
                roadName = "";
                roadHandle = null;
            }
        }
    }

    public double getSearchRadius() {
        return searchRadius;
    }
}
