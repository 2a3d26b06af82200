/*
 * Wraps a native road-design engine in a process-wide singleton that owns one road-design handle,
 * one setting-out handle and the path of the road file they were loaded from. openRoad, or
 * createRoadHandle and createSettingOutHandle, must run before the pass-through methods, which
 * forward straight to RoadNativeFacade without checking the handles for null. Edits to alignment
 * elements, intersections, coordinates and broken chains set a modified flag, which opening and
 * validating clear. Side-slope module plates are translated both ways between StakeInfo entries
 * and plates, with each ditch spread over three consecutive plates. Standard-section plate edits
 * are followed by padding every change-section value list to the new plate count.
 */
package com.garnovex.daldelin.stake;

import android.graphics.Color;
import android.text.TextUtils;

import com.garnovex.library.symbol.LineSymbol;
import com.garnovex.road.BrokenChain;
import com.garnovex.road.ChangeSectionMark;
import com.garnovex.road.Coordinate;
import com.garnovex.road.DesignMode;
import com.garnovex.road.DrawingPoint;
import com.garnovex.road.DrawingRange;
import com.garnovex.road.Element;
import com.garnovex.road.Intersection;
import com.garnovex.road.MakeStakeType;
import com.garnovex.road.Plate;
import com.garnovex.road.RoadError;
import com.garnovex.road.RoadHandle;
import com.garnovex.road.RoadNativeFacade;
import com.garnovex.road.SectionDirection;
import com.garnovex.road.SectionMileageIndex;
import com.garnovex.road.SectionMode;
import com.garnovex.road.SettingOutHandle;
import com.garnovex.road.SideSlope;
import com.garnovex.road.SideSlopeMark;
import com.garnovex.road.StakeCoordinate;
import com.garnovex.road.VectorDouble;
import com.garnovex.road.VectorDrawingPoint;
import com.garnovex.road.VectorPlate;
import com.garnovex.road.VerticalCurve;
import app.project.ProjectManager;

import java.util.ArrayList;
import java.util.List;

public class RoadDesignManager {
    /**
     * Plate type tags written into side-slope plates. The write paths match them exactly through a
     * string switch, while getSlopeParamsList and getSlopeParamsFromPlates compare them ignoring
     * case.
     */
    public static final String TYPE_PLATFORM = "platform";
    public static final String TYPE_RECT_SIDE_DITCH = "rectSideDitch";
    public static final String TYPE_TRAP_SIDE_DITCH = "trapSideDitch";
    public static final String TYPE_HEIGHT_OF_SLOPE = "heightOfSlope";

    /**
     * Single shared instance, created lazily by getInstance. It is volatile so that a thread
     * reading it sees the fully constructed object.
     */
    private static volatile RoadDesignManager instance = null;

    /**
     * Native design handle. It is null until createRoadHandle or openRoad runs, and reset sets it
     * back to null. Only updateData and reset check it before use.
     */
    private RoadHandle roadHandle;

    /**
     * Native setting-out handle, created and released together with roadHandle. openRoad binds it
     * to the road and loads extra stakes into it.
     */
    private SettingOutHandle settingOutHandle;

    /**
     * Full path used by saveProject and saveRoadFile. openRoad sets it to the project road
     * directory plus the file name, and it becomes empty after a failed load or a reset.
     */
    private String filePath;

    /**
     * Last path segment of filePath. It starts empty so that getFileName returns "" rather than
     * null before any file is set.
     */
    private String fileName = "";

    /**
     * Unsaved-change flag. Geometry edits and clearRoad set it to true, and validateRoad and a
     * successful openRoad set it to false. Vertical-curve, section and side-slope calls in this
     * class leave it unchanged.
     */
    private boolean modiflied;

    /**
     * Line style built once in the constructor: one red, width-2, antialiased entry.
     */
    private final LineSymbol symbolStyle;

    private RoadDesignManager() {
        this.symbolStyle = new LineSymbol();
        this.symbolStyle.dashFlags = new int[]{0};
        this.symbolStyle.colors = new int[]{Color.RED};
        this.symbolStyle.widths = new int[]{2};
        this.symbolStyle.antialias = true;
    }

    /**
     * Takes the class lock on every call, not only the first, so only one instance can ever be
     * created even under concurrent first use.
     */
    public static RoadDesignManager getInstance() {
        synchronized (RoadDesignManager.class) {
            if (instance == null) {
                instance = new RoadDesignManager();
            }
        }
        return instance;
    }

    /**
     * Replaces roadHandle without ending any handle it held before; call reset first if one may
     * already exist.
     */
    public void createRoadHandle() {
        roadHandle = RoadNativeFacade.startRoadDesign();
    }

    public void createSettingOutHandle() {
        settingOutHandle = RoadNativeFacade.startSettingOut();
    }

    /**
     * Asks the engine to refresh its data, and does nothing when no design handle exists yet.
     */
    public void updateData() {
        if (roadHandle != null) {
            RoadNativeFacade.updateData(roadHandle);
        }
    }

    public RoadHandle getRoadHandle() {
        return roadHandle;
    }

    public void setModified(boolean special) {
        modiflied = special;
    }

    public boolean isModified() {
        return modiflied;
    }

    /**
     * Splits the name off the path after the last "/": "/x/roads/a.rd" gives "a.rd". A path with
     * no slash makes lastIndexOf return -1, so the whole string becomes the name. A null argument
     * throws.
     */
    public void setFilePath(String filepathName) {
        this.filePath = filepathName;
        this.fileName = filepathName.substring(filepathName.lastIndexOf("/") + 1);
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * True only when the engine reports mileage-based sections. It reads the live section mode, so
     * it needs a valid roadHandle.
     */
    public boolean isMileageMode() {
        return getSectionMode() == SectionMode.SECTION_MILEAGE;
    }

    /**
     * Releases any open handles, builds the path from the project road directory and opens fresh
     * handles. It then loads the file and, on success, reapplies the loaded design mode before
     * running the design. Results other than success or a missing vertical curve are returned
     * without binding the setting-out handle. On a load failure the name and path are cleared but
     * the new handles stay assigned until the next reset.
     */
    public RoadError openRoad(String filename) {
        reset();
        String filepath = ProjectManager.getInstance().getRoadDir() + "/" + filename;
        fileName = filename;
        filePath = filepath;

        roadHandle = RoadNativeFacade.startRoadDesign();
        settingOutHandle = RoadNativeFacade.startSettingOut();
        RoadError readError = RoadNativeFacade.loadProject(roadHandle, filepath);
        if (readError == RoadError.IO_SUCCEED) {
            // Writes back the design mode read from the loaded project so the engine is set to it
            // before designRoad runs.
            RoadNativeFacade.setRoadDesignMode(roadHandle, RoadNativeFacade.getRoadDesignMode(roadHandle));
            RoadError error = RoadNativeFacade.designRoad(roadHandle);
            // A road that lacks only a vertical curve still counts as opened: the flag is cleared
            // and stakes are loaded, and the error code is still returned to the caller.
            if (error == RoadError.ROAD_DESIGN_SUCCEED || error == RoadError.ERROR_LACK_VERTICAL_CURVE) {
                modiflied = false;
                RoadNativeFacade.setRoad(settingOutHandle, roadHandle);
                // Extra stakes are read from the same file as the road project, after the road is
                // attached to the setting-out handle.
                RoadNativeFacade.openExtraStakeFromProject(settingOutHandle, filepath);
            }
            return error;
        } else {
            fileName = "";
            filePath = "";
            return readError;
        }
    }

    public boolean saveProject() {
        return RoadNativeFacade.saveProject(roadHandle, filePath) == RoadError.IO_SUCCEED;
    }

    /**
     * Writes the road project first and then the extra stakes to the same filePath. If the project
     * save fails, the stakes are not written.
     */
    public boolean saveRoadFile() {
        if (!saveProject()) {
            return false;
        }
        RoadError saveError = RoadNativeFacade.saveExtraStakeToProject(settingOutHandle, filePath);
        return saveError == RoadError.IO_SUCCEED;
    }

    /**
     * Does nothing unless a design handle exists. When one does, it ends both native handles,
     * assuming the setting-out handle was created alongside, and clears the name and path.
     */
    public void reset() {
        if (roadHandle != null) {
            RoadNativeFacade.endRoadDesign(roadHandle);
            RoadNativeFacade.endSettingOut(settingOutHandle);
            fileName = "";
            filePath = "";
            roadHandle = null;
            settingOutHandle = null;
        }
    }

    /**
     * Marks the design modified before asking the engine to clear the road.
     */
    public void clearRoad() {
        modiflied = true;
        RoadNativeFacade.clearRoad(roadHandle);
    }

    /**
     * Runs the design and discards the result. Unlike validateRoad, it leaves the modified flag
     * alone.
     */
    public void calculate() {
        RoadNativeFacade.designRoad(roadHandle);
    }

    public int getChainCount() {
        return RoadNativeFacade.getBrokenChainCount(roadHandle);
    }

    public boolean getBrokenChain(int index, BrokenChain brokenChain) {
        return RoadNativeFacade.getBrokenChain(roadHandle, index, brokenChain);
    }

    public boolean setBrokenChain(int index, BrokenChain brokenChain) {
        modiflied = true;
        return RoadNativeFacade.setBrokenChain(roadHandle, index, brokenChain);
    }

    public boolean deleteBrokenChain(int index) {
        modiflied = true;
        return RoadNativeFacade.deleteBrokenChain(roadHandle, index);
    }

    public boolean addBrokenChain(BrokenChain brokenChain) {
        modiflied = true;
        return RoadNativeFacade.addBrokenChain(roadHandle, brokenChain);
    }

    public int getIntersectionCount() {
        return RoadNativeFacade.getIntersectionCount(roadHandle);
    }

    public boolean getIntersection(int index, Intersection intersection) {
        return RoadNativeFacade.getIntersection(roadHandle, index, intersection);
    }

    public boolean setIntersection(int index, Intersection intersection) {
        modiflied = true;
        return RoadNativeFacade.setIntersection(roadHandle, index, intersection);
    }

    public boolean deleteIntersection(int index) {
        modiflied = true;
        return RoadNativeFacade.deleteIntersection(roadHandle, index);
    }

    /**
     * Appends by delegating to insertIntersection with index -1. The engine's addIntersection
     * receives that index.
     */
    public boolean addIntersection(Intersection intersection) {
        modiflied = true;
        return insertIntersection(intersection, -1);
    }

    public boolean insertIntersection(Intersection intersection, int index) {
        modiflied = true;
        return RoadNativeFacade.addIntersection(roadHandle, intersection, index);
    }

    public int getCoordinateCount() {
        return RoadNativeFacade.getCoordinateCount(roadHandle);
    }

    public boolean getVerticalCurveAt(int index, VerticalCurve curve) {
        return RoadNativeFacade.getVerticalCurve(roadHandle, index, curve);
    }

    public boolean addVerticalCurve(VerticalCurve curve) {
        return RoadNativeFacade.addVerticalCurve(roadHandle, curve);
    }

    public boolean setVerticalCurve(int index, VerticalCurve curve) {
        return RoadNativeFacade.setVerticalCurve(roadHandle, index, curve);
    }

    public int getStakeCount() {
        return RoadNativeFacade.getStakeCoordinateCount(roadHandle);
    }

    public boolean getStakeCoordinate(int index, StakeCoordinate stake) {
        return RoadNativeFacade.getStakeCoordinate(roadHandle, index, stake);
    }

    /**
     * Queries the engine height at the given mileage, passing 0.0 for the next two arguments and 0
     * as the last. Results are written into the caller's offset array.
     */
    public boolean calcPointAtMileage(double mileage, double[] offset) {
        return RoadNativeFacade.getHeight(roadHandle, mileage, 0.0, 0.0, offset, 0);
    }

    public int getCurveCount() {
        return RoadNativeFacade.getElementCount(roadHandle);
    }

    public boolean getElement(int index, Element vertical_curve) {
        return RoadNativeFacade.getElement(roadHandle, index, vertical_curve);
    }

    public boolean setElement(int index, Element vertical_curve) {
        modiflied = true;
        return RoadNativeFacade.setElement(roadHandle, index, vertical_curve);
    }

    public boolean deleteElement(int index) {
        modiflied = true;
        return RoadNativeFacade.deleteElement(roadHandle, index);
    }

    /**
     * Appends by delegating to insertElement with index -1, the same pattern used for
     * intersections and coordinates.
     */
    public boolean addElement(Element vertical_curve) {
        modiflied = true;
        return insertElement(vertical_curve, -1);
    }

    public boolean insertElement(Element vertical_curve, int index) {
        modiflied = true;
        return RoadNativeFacade.addElement(roadHandle, vertical_curve, index);
    }

    public boolean deleteVerticalCurve(int index) {
        return RoadNativeFacade.deleteVerticalCurve(roadHandle, index);
    }

    /**
     * Clears the modified flag before designing, whatever the design result turns out to be.
     * Callers should inspect the returned RoadError.
     */
    public RoadError validateRoad() {
        modiflied = false;
        return RoadNativeFacade.designRoad(roadHandle);
    }

    public int getVerticalCurveCount() {
        return RoadNativeFacade.getVerticalCurveCount(roadHandle);
    }

    public void getMileageIndex(int dwIndex, SectionMileageIndex sectionMileageIndex) {
        RoadNativeFacade.getSectionMileageIndex(roadHandle, dwIndex, sectionMileageIndex);
    }

    /**
     * Adds a change-section entry at a mileage with its value list, passing 0 for the two trailing
     * engine arguments.
     */
    public boolean addSectionValues(double mileage, SectionDirection sectionDirection, ChangeSectionMark type, VectorDouble values) {
        return RoadNativeFacade.addChangeSection(roadHandle, mileage, sectionDirection, type, values, 0, 0);
    }

    public boolean setSectionValues(SectionDirection sectionDirection, ChangeSectionMark type, VectorDouble heightValue, double mileage, int index) {
        return RoadNativeFacade.setChangeSection(roadHandle, sectionDirection, type, index, mileage, heightValue, 0, 0);
    }

    /**
     * The mileage array receives the entry's mileage and heightValues its values. The returned
     * flag is the engine's success result.
     */
    public boolean getSectionValues(SectionDirection sectionDirection, ChangeSectionMark type, int index, double[] mileage, VectorDouble heightValues) {
        int[] dwHeightCount = new int[1];
        return RoadNativeFacade.getChangeSection(roadHandle, sectionDirection, type, index, mileage, heightValues, dwHeightCount);
    }

    public boolean deleteSectionValue(SectionDirection sectionDirection, ChangeSectionMark type, int index) {
        return RoadNativeFacade.deleteChangeSection(roadHandle, sectionDirection, type, index);
    }

    public int getSectionPlateCount(SectionDirection sectionDirection) {
        return RoadNativeFacade.getStandardSectionPlateCount(roadHandle, sectionDirection);
    }

    public boolean getSectionPlates(SectionDirection sectionDirection, VectorPlate plate) {
        return RoadNativeFacade.getStandardSection(roadHandle, sectionDirection, plate);
    }

    /**
     * Inserts a standard-section plate at the index, then pads the change-section lists so every
     * entry still has one value per plate.
     */
    public void setSectionPlate(Plate plate, SectionDirection sectionDirection, int index) {
        RoadNativeFacade.addStandardSectionPlate(roadHandle, plate, sectionDirection, index);
        refreshSectionPlates(sectionDirection);
    }

    public void getSectionPlate(SectionDirection mark, int index, Plate plate) {
        RoadNativeFacade.getStandardSectionPlate(roadHandle, mark, index, plate);
    }

    /**
     * Replaces a plate in place, then pads the change-section lists.
     */
    public void setPlate(SectionDirection sectionDirection, int index, Plate plate) {
        RoadNativeFacade.setStandardSectionPlate(roadHandle, sectionDirection, index, plate);
        refreshSectionPlates(sectionDirection);
    }

    /**
     * Pads the change-section lists only when the engine reports the plate was deleted.
     */
    public boolean deleteSectionPlate(SectionDirection sectionDirection, int index) {
        boolean result = RoadNativeFacade.deleteStandardSectionPlate(roadHandle, sectionDirection, index);
        if (result) {
            refreshSectionPlates(sectionDirection);
        }
        return result;
    }

    // Pads every change-section entry with the standard plate values so it covers all current plates.
    private void refreshSectionPlates(SectionDirection sectionDirection) {
        // The plate list is read once, so its size is the target length for every entry in both
        // loops below.
        VectorPlate vectorPlate = new VectorPlate();
        getSectionPlates(sectionDirection, vectorPlate);
        // The count is re-read from the engine on each pass; setSectionValues replaces an entry at
        // index i, so the count does not change during the loop.
        for (int i = 0; i < getSectionValueCount(sectionDirection, ChangeSectionMark.CHANGESECTION_MARK_HEIGHTEN); i++) {
            double[] width = new double[1];
            VectorDouble height = new VectorDouble();
            // Here width[0] receives the entry's mileage, which is passed back unchanged when the
            // entry is rewritten.
            getSectionValues(sectionDirection, ChangeSectionMark.CHANGESECTION_MARK_HEIGHTEN, i, width, height);

            VectorDouble newHeight = new VectorDouble();
            // Copies existing values and fills the missing tail from the plates' slope ratios.
            // With 3 plates and the values [0.1, 0.2], the result is [0.1, 0.2, plate 2's slope
            // ratio]. Values beyond the plate count are dropped because the loop stops at
            // vectorPlate.size().
            for (int j = 0; j < vectorPlate.size(); j++) {
                if (j < height.size()) {
                    newHeight.add(height.get(j));
                } else {
                    newHeight.add(vectorPlate.get(j).getSlopeRatio());
                }
            }
            setSectionValues(sectionDirection, ChangeSectionMark.CHANGESECTION_MARK_HEIGHTEN, newHeight, width[0], i);
        }
        // Same padding for widen entries, but missing values come from each plate's width. Here
        // height[0] holds the entry's mileage.
        for (int i = 0; i < getSectionValueCount(sectionDirection, ChangeSectionMark.CHANGESECTION_MARK_WIDEN); i++) {
            double[] height = new double[1];
            VectorDouble width = new VectorDouble();
            getSectionValues(sectionDirection, ChangeSectionMark.CHANGESECTION_MARK_WIDEN, i, height, width);

            VectorDouble newWidth = new VectorDouble();
            for (int j = 0; j < vectorPlate.size(); j++) {
                if (j < width.size()) {
                    newWidth.add(width.get(j));
                } else {
                    newWidth.add(vectorPlate.get(j).getWidth());
                }
            }
            setSectionValues(sectionDirection, ChangeSectionMark.CHANGESECTION_MARK_WIDEN, newWidth, height[0], i);
        }
    }

    public int getSectionValueCount(SectionDirection mark, ChangeSectionMark type) {
        return RoadNativeFacade.getChangeSectionCount(roadHandle, mark, type);
    }

    public int getSideSlopeCount(SectionDirection sectionDirection, SideSlopeMark markSlope) {
        return RoadNativeFacade.getSideSlopeCount(roadHandle, sectionDirection, markSlope);
    }

    /**
     * Adds a side slope at a station, passing 0 as the final engine argument.
     */
    public boolean addSideSlope(double dstation,SectionDirection sectionDirection,SideSlopeMark markSlope,SideSlope slope) {
        return RoadNativeFacade.addSideSlope(roadHandle, dstation, sectionDirection, markSlope, slope, 0);
    }

    public boolean setSideSlope(SectionDirection sectionDirection,SideSlopeMark markSlope,int index,double dstation, SideSlope slope) {
        return RoadNativeFacade.setSideSlope(roadHandle, sectionDirection, markSlope, index, dstation,  slope, 0);
    }

    /**
     * The station is written to dstation[0] and the slope's data into the slope argument.
     */
    public boolean getSideSlope(SectionDirection sectionDirection,SideSlopeMark markSlope,int index,double[] dstation, SideSlope slope) {
        int[] dwPlateCount = new int[1];
        return RoadNativeFacade.getSideSlope(roadHandle, sectionDirection, markSlope, index, dstation, slope, dwPlateCount);
    }

    /**
     * A ditch occupies three consecutive plates starting at its pile index, as getSlopeParamsList
     * shows, so that index is deleted three times. Only the last call's result is returned.
     * Nothing is deleted when the pile index is -1. Any other tip text returns false, and a null
     * tip text throws because a string switch dereferences it.
     */
    public boolean deleteSideSlopeAt(int index, StakeInfo moduleInfo, SideSlopeMark markSlope) {
        boolean flag = false;
        String type = moduleInfo.getTipText();
        switch (type) {
            case TYPE_RECT_SIDE_DITCH:
                if (moduleInfo.getPileIndex() != -1) {
                    RoadNativeFacade.delSideSlopMoudle(roadHandle, index, moduleInfo.getPileIndex(), markSlope);
                    RoadNativeFacade.delSideSlopMoudle(roadHandle, index, moduleInfo.getPileIndex(), markSlope);
                    flag = RoadNativeFacade.delSideSlopMoudle(roadHandle, index, moduleInfo.getPileIndex(), markSlope);
                }
                break;
            case TYPE_TRAP_SIDE_DITCH:
                if (moduleInfo.getPileIndex() != -1) {
                    RoadNativeFacade.delSideSlopMoudle(roadHandle, index, moduleInfo.getPileIndex(), markSlope);
                    RoadNativeFacade.delSideSlopMoudle(roadHandle, index, moduleInfo.getPileIndex(), markSlope);
                    flag = RoadNativeFacade.delSideSlopMoudle(roadHandle, index, moduleInfo.getPileIndex(), markSlope);
                }
                break;
            case TYPE_HEIGHT_OF_SLOPE:
            case TYPE_PLATFORM:
                if (moduleInfo.getPileIndex() != -1) {
                    flag = RoadNativeFacade.delSideSlopMoudle(roadHandle, index, moduleInfo.getPileIndex(), markSlope);
                }
                break;
        }
        return flag;
    }

    /**
     * Removes a whole side-slope entry from the section list, unlike deleteSideSlopeAt, which
     * removes plates inside a module.
     */
    public boolean removeSideSlopeAt(SectionDirection sectionDirection,SideSlopeMark markSlope,int index) {
        return RoadNativeFacade.deleteSideSlope(roadHandle, sectionDirection, markSlope, index);
    }

    public boolean deleteModule(int index, SideSlopeMark markSlope) {
        return RoadNativeFacade.delMoudle(roadHandle, index, markSlope);
    }

    public int getSideSlopePlateCount(int index, SideSlopeMark markSlope) {
        return RoadNativeFacade.getMoudlePlateCount(roadHandle, index, markSlope);
    }

    public boolean getSideSlopePlate(int index, int plateIndex, SideSlopeMark markSlope, Plate plate) {
        return RoadNativeFacade.getMoudlePlate(roadHandle, index, plateIndex, markSlope, plate);
    }

    public int getMileageSectionCount(SectionDirection markSection) {
        return RoadNativeFacade.getMileageSectionCount(roadHandle, markSection);
    }

    public int getModuleCount(SideSlopeMark markSlope) {
        return RoadNativeFacade.getMoudleCount(roadHandle, markSlope);
    }

    /**
     * Fills the DrawingPoint from the engine's module-name query. getSideSlopeItemsByMark reads
     * the module name from it.
     */
    public boolean getSideSlopePoint(int index, SideSlopeMark markSlope, DrawingPoint drawingPoint) {
        return RoadNativeFacade.getMoudleName(roadHandle, index, markSlope, drawingPoint);
    }

    /**
     * Encodes one StakeInfo as plates inserted right after plateIndex: one plate for platform and
     * height-of-slope, three at plateIndex+1..+3 for ditches. The one Plate object is reused
     * between inserts, with width, slope ratio and height delta reset each time. Only the last
     * insert's result is returned. An unmatched tip text inserts nothing.
     */
    public boolean insertSideSlopeAt(int index, int plateIndex, SideSlopeMark markSlope, StakeInfo moduleInfo) {
        Plate plate = new Plate();
        plate.setName(moduleInfo.getSpaceStr());
        String type = moduleInfo.getTipText();
        boolean flag = false;
        switch (type) {
            case TYPE_PLATFORM:
                plate.setType(TYPE_PLATFORM);
                // A platform stores spacing as width and startHeight directly as slope ratio;
                // getSlopeParamsList reads the same two fields back.
                plate.setWidth(moduleInfo.getSpacing());
                plate.setSlopeRatio(moduleInfo.getStartHeight());
                flag = RoadNativeFacade.insertSideSlopMoudle(roadHandle, index, plateIndex + 1, markSlope, plate);
                break;
            case TYPE_RECT_SIDE_DITCH:
                plate.setType(moduleInfo.getTipText());
                plate.setWidth(0.0);
                plate.setSlopeRatio(0.0);
                // Rectangular ditch: a vertical drop of startMileage, then a flat bottom of width
                // spacing, then a vertical rise given by slope. For example, startMileage 0.8
                // gives dHeight -0.8, and reading it back negates to 0.8 again.
                plate.setDHeight(-moduleInfo.getStartMileage());
                RoadNativeFacade.insertSideSlopMoudle(roadHandle, index, plateIndex + 1, markSlope, plate);
                plate.setWidth(moduleInfo.getSpacing());
                plate.setSlopeRatio(0.0);
                plate.setDHeight(0.0);
                RoadNativeFacade.insertSideSlopMoudle(roadHandle, index, plateIndex + 2, markSlope, plate);

                plate.setWidth(0.0);
                plate.setSlopeRatio(0.0);
                plate.setDHeight(moduleInfo.getSlope());
                flag = RoadNativeFacade.insertSideSlopMoudle(roadHandle, index, plateIndex + 3, markSlope, plate);
                break;
            case TYPE_HEIGHT_OF_SLOPE:
                plate.setType(moduleInfo.getTipText());
                // Height-of-slope: startMileage is the rise and startHeight the run per unit rise.
                // With 2 and 1.5, the width is 3 and the ratio 100/1.5 ≈ 66.67. A run below 1e-5
                // gives ratio 0 to avoid dividing by zero.
                plate.setWidth(moduleInfo.getStartMileage() * moduleInfo.getStartHeight());
                if (Math.abs(moduleInfo.getStartHeight()) < 0.00001) {
                    plate.setSlopeRatio(0);
                } else {
                    plate.setSlopeRatio(1.0 / moduleInfo.getStartHeight() * 100.);
                }
                // Fill slopes store the ratio negated, so the 66.67 above becomes -66.67.
                // getSlopeParamsList divides 100 by the stored ratio, so the same fill plate reads
                // back with startHeight -1.5 and startMileage -2.
                if (markSlope == SideSlopeMark.SIDESLOPE_MARK_FILL) {
                    plate.setSlopeRatio(-plate.getSlopeRatio());
                }
                flag = RoadNativeFacade.insertSideSlopMoudle(roadHandle, index, plateIndex + 1, markSlope, plate);
                break;
            case TYPE_TRAP_SIDE_DITCH:
                plate.setType(moduleInfo.getTipText());
                // Trapezoid ditch, first plate: width endMileage and a downward ratio for a drop
                // of startMileage. A 0.5 drop over 1.0 gives -50. A zero width yields ratio 0
                // instead of dividing by zero.
                plate.setWidth(moduleInfo.getEndMileage());
                if (moduleInfo.getEndMileage() == 0) {
                    plate.setSlopeRatio(0);
                } else {
                    plate.setSlopeRatio(-moduleInfo.getStartMileage() * 100. / moduleInfo.getEndMileage());
                }
                plate.setDHeight(0.0);
                RoadNativeFacade.insertSideSlopMoudle(roadHandle, index, plateIndex + 1, markSlope, plate);

                // Second plate is the flat bottom, with width spacing.
                plate.setWidth(moduleInfo.getSpacing());
                plate.setSlopeRatio(0.0);
                plate.setDHeight(0.0);
                RoadNativeFacade.insertSideSlopMoudle(roadHandle, index, plateIndex + 2, markSlope, plate);

                // Third plate rises by slope over width height. A 0.6 rise over 1.2 gives ratio
                // 50, which getSlopeParamsList turns back into 0.6 × 1.2 / 100 ... that is, 50 ×
                // 1.2 / 100 = 0.6.
                plate.setWidth(moduleInfo.getHeight());
                if (moduleInfo.getHeight() == 0) {
                    plate.setSlopeRatio(0.0);
                } else {
                    plate.setSlopeRatio(moduleInfo.getSlope() * 100. / moduleInfo.getHeight());
                }
                plate.setDHeight(0.0);
                flag = RoadNativeFacade.insertSideSlopMoudle(roadHandle, index, plateIndex + 3, markSlope, plate);
                break;
        }

        return flag;
    }

    /**
     * Rewrites existing plates using the same encoding as insertSideSlopeAt. Each ditch plate is
     * written only when its stored index (pile, segment or target) is not -1. The returned flag
     * comes from the last write attempted, and stays false if none ran.
     */
    public boolean updateSideSlopeAt(int index, SideSlopeMark markSlope, StakeInfo moduleInfo) {
        Plate plate = new Plate();
        plate.setName(moduleInfo.getSpaceStr());
        String type = moduleInfo.getTipText();
        boolean flag = false;
        switch (type) {
            case TYPE_PLATFORM:
                if (moduleInfo.getPileIndex() != -1) {
                    plate.setType(moduleInfo.getTipText());
                    plate.setWidth(moduleInfo.getSpacing());
                    plate.setSlopeRatio(moduleInfo.getStartHeight());
                    flag = RoadNativeFacade.setSideSlopMoudle(roadHandle, index, moduleInfo.getPileIndex(), markSlope, plate);
                }
                break;
            case TYPE_RECT_SIDE_DITCH:
                if (moduleInfo.getPileIndex() != -1) {
                    plate.setType(moduleInfo.getTipText());
                    plate.setWidth(0.0);
                    plate.setSlopeRatio(0.0);
                    plate.setDHeight(-moduleInfo.getStartMileage());
                    flag = RoadNativeFacade.setSideSlopMoudle(roadHandle, index, moduleInfo.getPileIndex(), markSlope, plate);
                }
                // The Plate keeps the type set in the pile block above. If the pile index was -1,
                // this plate is written with no type set, since a fresh Plate received only its
                // name.
                if (moduleInfo.getSegmentIndex() != -1) {
                    plate.setWidth(moduleInfo.getSpacing());
                    plate.setSlopeRatio(0.0);
                    plate.setDHeight(0.0);
                    flag = RoadNativeFacade.setSideSlopMoudle(roadHandle, index, moduleInfo.getSegmentIndex(), markSlope, plate);
                }
                if (moduleInfo.getTargetIndex() != -1) {
                    plate.setWidth(0.0);
                    plate.setSlopeRatio(0.0);
                    plate.setDHeight(moduleInfo.getSlope());
                    flag = RoadNativeFacade.setSideSlopMoudle(roadHandle, index, moduleInfo.getTargetIndex(), markSlope, plate);
                }
                break;
            case TYPE_HEIGHT_OF_SLOPE:
                if (moduleInfo.getPileIndex() != -1) {
                    plate.setType(moduleInfo.getTipText());
                    plate.setWidth(moduleInfo.getStartMileage() * moduleInfo.getStartHeight());
                    if (Math.abs(moduleInfo.getStartHeight()) < 0.00001) {
                        plate.setSlopeRatio(0);
                    } else {
                        plate.setSlopeRatio(1.0 / moduleInfo.getStartHeight() * 100.);
                    }
                    if (markSlope == SideSlopeMark.SIDESLOPE_MARK_FILL) {
                        plate.setSlopeRatio(-plate.getSlopeRatio());
                    }
                    flag = RoadNativeFacade.setSideSlopMoudle(roadHandle, index, moduleInfo.getPileIndex(), markSlope, plate);
                }
                break;
            case TYPE_TRAP_SIDE_DITCH:
                if (moduleInfo.getPileIndex() != -1) {
                    plate.setType(moduleInfo.getTipText());
                    plate.setWidth(moduleInfo.getEndMileage());
                    if (moduleInfo.getEndMileage() == 0) {
                        plate.setSlopeRatio(0.0);
                    } else {
                        plate.setSlopeRatio(-moduleInfo.getStartMileage() * 100. / moduleInfo.getEndMileage());
                    }
                    plate.setDHeight(0.0);
                    flag = RoadNativeFacade.setSideSlopMoudle(roadHandle, index, moduleInfo.getPileIndex(), markSlope, plate);
                }
                if (moduleInfo.getSegmentIndex() != -1) {
                    plate.setWidth(moduleInfo.getSpacing());
                    plate.setSlopeRatio(0.0);
                    plate.setDHeight(0.0);
                    flag = RoadNativeFacade.setSideSlopMoudle(roadHandle, index, moduleInfo.getSegmentIndex(), markSlope, plate);
                }

                if (moduleInfo.getTargetIndex() != -1) {
                    plate.setWidth(moduleInfo.getHeight());
                    if (moduleInfo.getHeight() == 0) {
                        plate.setSlopeRatio(0.0);
                    } else {
                        plate.setSlopeRatio(moduleInfo.getSlope() * 100. / moduleInfo.getHeight());
                    }
                    plate.setDHeight(0.0);
                    flag = RoadNativeFacade.setSideSlopMoudle(roadHandle, index, moduleInfo.getTargetIndex(), markSlope, plate);
                }
                break;
        }

        return flag;
    }

    /**
     * Returns the road's total mileage and passes the caller's offset array to the engine to fill.
     */
    public double getTotalLength(double[] offset) {
        return RoadNativeFacade.getRoadMileage(roadHandle, offset);
    }

    public boolean getCoordinate(int index, Coordinate coordinate) {
        return RoadNativeFacade.getCoordinate(roadHandle, index, coordinate);
    }

    public boolean setCoordinate(int index, Coordinate coordinate) {
        modiflied = true;
        return RoadNativeFacade.setCoordinate(roadHandle, index, coordinate);
    }

    public boolean deleteCoordinate(int index) {
        modiflied = true;
        return RoadNativeFacade.deleteCoordinate(roadHandle, index);
    }

    public boolean addCoordinate(Coordinate coordinate) {
        modiflied = true;
        return insertCoordinate(coordinate, -1);
    }

    public boolean insertCoordinate(Coordinate coordinate, int index) {
        modiflied = true;
        return RoadNativeFacade.addCoordinate(roadHandle, coordinate, index);
    }

    /**
     * Fetches the plates of the section at a station and side offset into standerSection, passing
     * 0 as the last engine argument.
     */
    public boolean getPlatesAtMileage(double dstation,int offset, VectorPlate standerSection) {
        return RoadNativeFacade.getRoadSide(roadHandle, dstation,  offset, standerSection, 0);
    }

    /**
     * Fills points with what the engine returns for the range at the given pixel size.
     */
    public void getDrawingPoints(DrawingRange range, double dPixel, VectorDrawingPoint points) {
        RoadNativeFacade.getDrawingPoint(roadHandle, range, dPixel, points);
    }

    public void getMileageSection(SectionDirection mark,int index, VectorPlate vectorPlate, double[] dmileage) {
        int[] lpdwMileage  = new int[1];
        int[] dwMileageLen  = new int[1];
        RoadNativeFacade.getMileageSection(roadHandle, mark, index, vectorPlate, dmileage, lpdwMileage, dwMileageLen);
    }

    /**
     * Converts a plane point plus heights into mileage and offset, written to dMileage[0] and
     * dOffset[0].
     */
    public boolean getOffsetPoint(double dX,double dY,double dHeight,double dHeightRef,double[] dMileage,double[] dOffset) {
        return RoadNativeFacade.getOffset(roadHandle, dX, dY, dHeight, dHeightRef, dMileage, dOffset, 0);
    }

    public boolean setCoordinateOffset(double dEast,double dNorth) {
        return RoadNativeFacade.setStartInformation(roadHandle, dEast, dNorth, 0);
    }

    public void setStakeSpacing(double spacingSize) {
        RoadNativeFacade.setMileageInterval(roadHandle, spacingSize);
    }

    public void setStartMileage(double startMileage) {
        modiflied = true;
        RoadNativeFacade.setStartMileage(roadHandle, startMileage);
    }

    public void setDesignMode(DesignMode designMode) {
        RoadNativeFacade.setRoadDesignMode(roadHandle, designMode);
    }

    public DesignMode getDesignMode() {
        return RoadNativeFacade.getRoadDesignMode(roadHandle);
    }

    public SectionMode getSectionMode() {
        return RoadNativeFacade.getSectionMode(roadHandle);
    }

    public void setStakeType(MakeStakeType stakeType) {
        RoadNativeFacade.setMakeStakeType(roadHandle, stakeType);
    }

    /**
     * Returns the stake type and writes the engine's stake interval into dStakeInterval.
     */
    public MakeStakeType getStakeType(double[] dStakeInterval) {
        return RoadNativeFacade.getMakeStakeType(roadHandle, dStakeInterval);
    }

    /**
     * Same engine height query as calcPointAtMileage, but with a plane point, 90.0 as the third
     * argument and a caller-chosen final type.
     */
    public boolean getResultSideSlopePoint(double x,double y,double[] offset,int pType) {
        return RoadNativeFacade.getHeight(roadHandle, x, y, 90.0,offset,pType);
    }

    public boolean getResultPointPosAndAzimuth(double x,double y,double[] outX,double[] outY,double[] outAzimuth,int pType) {
        return RoadNativeFacade.getPositionAndAzimuth(roadHandle, x, y,90.0,outX, outY, outAzimuth, pType);
    }

    /**
     * Finds the mileage and offset nearest a plane point. The third array receives the engine's
     * topology value.
     */
    public boolean findNearestStake(double x, double y, double[] lpdStation, double[] lpdOffset, int[] lpdwIsInTopology) {
        return RoadNativeFacade.getMileageAndOffset(roadHandle, x, y, lpdStation, lpdOffset, lpdwIsInTopology);
    }

    // Ditch modules span three consecutive plates and are collected into a single entry.
    public List<StakeInfo> getSlopeParamsList(int index, SideSlopeMark markSlope) {
        // Decodes one module's plates into StakeInfo entries. separated counts how far into a
        // three-plate ditch the loop is: 0 is the pile plate, 1 the segment and 2 the target,
        // after which the entry is added. Platform and height-of-slope plates each become a
        // complete entry. Plates that fail to load or have an empty type are skipped without
        // advancing separated.
        List<StakeInfo> items = new ArrayList<>();
        int slopPlateCount = getSideSlopePlateCount(index, markSlope);
        if (slopPlateCount > 0) {
            int separated = 0;
            StakeInfo stakeModuleInfo = new StakeInfo();
            for (int i = 0; i < slopPlateCount; i++) {
                Plate plate = new Plate();
                if (getSideSlopePlate(index, i, markSlope, plate)) {
                    String type = plate.getType();
                    if (!TextUtils.isEmpty(type)) {
                        // A new entry starts only at the first plate of a group, so a ditch takes
                        // its display name from its first plate.
                        if (separated == 0) {
                            stakeModuleInfo = new StakeInfo();
                            stakeModuleInfo.setSpaceStr(plate.getName());
                        }
                        if (type.equalsIgnoreCase(TYPE_PLATFORM)) {
                            stakeModuleInfo.setTipText(plate.getType());
                            stakeModuleInfo.setSpacing(plate.getWidth());
                            stakeModuleInfo.setStartHeight(plate.getSlopeRatio());
                            stakeModuleInfo.setPileIndex(i);
                            items.add(stakeModuleInfo);
                            separated = 0;
                        } else if (type.equalsIgnoreCase(TYPE_HEIGHT_OF_SLOPE)) {
                            stakeModuleInfo.setTipText(plate.getType());
                            // Inverts the height-of-slope encoding: a width of 3 and a ratio of
                            // 66.67 give a rise of 2 and a run of 100/66.67 = 1.5. A near-zero
                            // ratio maps to run 0.
                            stakeModuleInfo.setStartMileage(plate.getWidth() * plate.getSlopeRatio() / 100.0);
                            if (Math.abs(plate.getSlopeRatio()) < 0.00001) {
                                stakeModuleInfo.setStartHeight(0.0);
                            } else {
                                stakeModuleInfo.setStartHeight(100.0 / plate.getSlopeRatio());
                            }
                            stakeModuleInfo.setPileIndex(i);
                            separated = 0;
                            items.add(stakeModuleInfo);
                        } else if (type.equalsIgnoreCase(TYPE_RECT_SIDE_DITCH)) {
                            stakeModuleInfo.setTipText(plate.getType());
                            if (separated == 0) {
                                stakeModuleInfo.setPileIndex(i);
                                // Drop depth is the negated height delta of the first plate.
                                stakeModuleInfo.setStartMileage(-plate.getDHeight());
                            }
                            if (separated == 1) {
                                stakeModuleInfo.setSegmentIndex(i);
                                stakeModuleInfo.setSpacing(plate.getWidth());
                            }
                            if (separated == 2) {
                                stakeModuleInfo.setTargetIndex(i);
                                stakeModuleInfo.setSlope(plate.getDHeight());
                                items.add(stakeModuleInfo);
                                separated = 0;
                            } else {
                                separated++;
                            }
                        } else if (type.equalsIgnoreCase(TYPE_TRAP_SIDE_DITCH)) {
                            stakeModuleInfo.setTipText(plate.getType());
                            if (separated == 0) {
                                stakeModuleInfo.setPileIndex(i);
                                // Drop depth is recovered from the first plate's ratio and width:
                                // -(-50) × 1.0 / 100 = 0.5. The width itself becomes endMileage.
                                stakeModuleInfo.setStartMileage(-plate.getSlopeRatio() * plate.getWidth() / 100.0);
                                stakeModuleInfo.setEndMileage(plate.getWidth());
                            }
                            if (separated == 1) {
                                stakeModuleInfo.setSegmentIndex(i);
                                stakeModuleInfo.setSpacing(plate.getWidth());
                            }

                            if (separated == 2) {
                                stakeModuleInfo.setTargetIndex(i);
                                // The rise is recovered as ratio × width / 100, and the width is
                                // kept as height.
                                stakeModuleInfo.setSlope(plate.getSlopeRatio() * plate.getWidth() / 100.0);
                                stakeModuleInfo.setHeight(plate.getWidth());
                                items.add(stakeModuleInfo);
                                separated = 0;
                            } else {
                                separated++;
                            }
                        }
                    }
                }
            }
        }

        return items;
    }

    /**
     * Same decoding as getSlopeParamsList, applied to a plate list already in hand instead of one
     * fetched plate by plate. Every plate is read from the vector, so none is skipped for a failed
     * fetch, only for an empty type.
     */
    public List<StakeInfo> getSlopeParamsFromPlates(VectorPlate plates) {
        List<StakeInfo> items = new ArrayList<>();
        if (plates.size() > 0) {
            int separated = 0;
            StakeInfo stakeModuleInfo = new StakeInfo();
            for (int i = 0; i < plates.size(); i++) {
                Plate plate = plates.get(i);
                String type = plate.getType();
                if (!TextUtils.isEmpty(type)) {
                    if (separated == 0) {
                        stakeModuleInfo = new StakeInfo();
                        stakeModuleInfo.setSpaceStr(plate.getName());
                    }
                    if (type.equalsIgnoreCase(TYPE_PLATFORM)) {
                        stakeModuleInfo.setTipText(plate.getType());
                        stakeModuleInfo.setSpacing(plate.getWidth());
                        stakeModuleInfo.setStartHeight(plate.getSlopeRatio());
                        stakeModuleInfo.setPileIndex(i);
                        items.add(stakeModuleInfo);
                        separated = 0;
                    } else if (type.equalsIgnoreCase(TYPE_HEIGHT_OF_SLOPE)) {
                        stakeModuleInfo.setTipText(plate.getType());
                        stakeModuleInfo.setStartMileage(plate.getWidth() * plate.getSlopeRatio() / 100.0);
                        if (Math.abs(plate.getSlopeRatio()) < 0.00001) {
                            stakeModuleInfo.setStartHeight(0.0);
                        } else {
                            stakeModuleInfo.setStartHeight(100.0 / plate.getSlopeRatio());
                        }
                        stakeModuleInfo.setPileIndex(i);
                        separated = 0;
                        items.add(stakeModuleInfo);
                    } else if (type.equalsIgnoreCase(TYPE_RECT_SIDE_DITCH)) {
                        stakeModuleInfo.setTipText(plate.getType());
                        if (separated == 0) {
                            stakeModuleInfo.setPileIndex(i);
                            stakeModuleInfo.setStartMileage(-plate.getDHeight());
                        }
                        if (separated == 1) {
                            stakeModuleInfo.setSegmentIndex(i);
                            stakeModuleInfo.setSpacing(plate.getWidth());
                        }
                        if (separated == 2) {
                            stakeModuleInfo.setTargetIndex(i);
                            stakeModuleInfo.setSlope(plate.getDHeight());
                            items.add(stakeModuleInfo);
                            separated = 0;
                        } else {
                            separated++;
                        }
                    } else if (type.equalsIgnoreCase(TYPE_TRAP_SIDE_DITCH)) {
                        stakeModuleInfo.setTipText(plate.getType());
                        if (separated == 0) {
                            stakeModuleInfo.setPileIndex(i);
                            stakeModuleInfo.setStartMileage(-plate.getSlopeRatio() * plate.getWidth() / 100.0);
                            stakeModuleInfo.setEndMileage(plate.getWidth());
                        }
                        if (separated == 1) {
                            stakeModuleInfo.setSegmentIndex(i);
                            stakeModuleInfo.setSpacing(plate.getWidth());
                        }

                        if (separated == 2) {
                            stakeModuleInfo.setTargetIndex(i);
                            stakeModuleInfo.setSlope(plate.getSlopeRatio() * plate.getWidth() / 100.0);
                            stakeModuleInfo.setHeight(plate.getWidth());
                            items.add(stakeModuleInfo);
                            separated = 0;
                        } else {
                            separated++;
                        }
                    }
                }

            }
        }
        return items;
    }

    /**
     * Appends the StakeInfo's plates to a new or named module at the given offset via the engine's
     * add call, using the same per-type encoding as insertSideSlopeAt. A null info or empty tip
     * text returns false before anything is written, and an empty module name becomes "Undefine".
     * Ditches issue three add calls, and only the third's result is returned.
     */
    public boolean updateSideSlope(SideSlopeMark markSlope, StakeInfo moduleInfo, String moduleName, int offset) {
        if (moduleInfo == null || TextUtils.isEmpty(moduleInfo.getTipText())) {
            return false;
        }
        if (TextUtils.isEmpty(moduleName)) {
            moduleName = "Undefine";
        }
        boolean flag = false;
        Plate plate = new Plate();
        plate.setName(moduleInfo.getSpaceStr());
        String type = moduleInfo.getTipText();
        switch (type) {
            case TYPE_PLATFORM:
                plate.setType(moduleInfo.getTipText());
                plate.setWidth(moduleInfo.getSpacing());
                plate.setSlopeRatio(moduleInfo.getStartHeight());
                flag = RoadNativeFacade.addSideSlopMoudle(roadHandle, markSlope, offset, moduleName, plate);
                break;
            case TYPE_RECT_SIDE_DITCH:
                plate.setType(moduleInfo.getTipText());
                plate.setWidth(0.0);
                plate.setSlopeRatio(0.0);
                plate.setDHeight(-moduleInfo.getStartMileage());
                RoadNativeFacade.addSideSlopMoudle(roadHandle, markSlope, offset, moduleName, plate);

                plate.setWidth(moduleInfo.getSpacing());
                plate.setSlopeRatio(0.0);
                plate.setDHeight(0.0);
                RoadNativeFacade.addSideSlopMoudle(roadHandle, markSlope, offset, moduleName, plate);

                plate.setWidth(0.0);
                plate.setSlopeRatio(0.0);
                plate.setDHeight(moduleInfo.getSlope());
                flag = RoadNativeFacade.addSideSlopMoudle(roadHandle, markSlope, offset, moduleName, plate);
                break;
            case TYPE_HEIGHT_OF_SLOPE:
                plate.setType(moduleInfo.getTipText());
                plate.setWidth(moduleInfo.getStartMileage() * moduleInfo.getStartHeight());
                if (Math.abs(moduleInfo.getStartHeight()) < 0.00001) {
                    plate.setSlopeRatio(0);
                } else {
                    plate.setSlopeRatio(1.0 / moduleInfo.getStartHeight() * 100.);
                }
                if (markSlope == SideSlopeMark.SIDESLOPE_MARK_FILL) {
                    plate.setSlopeRatio(-plate.getSlopeRatio());
                }
                flag = RoadNativeFacade.addSideSlopMoudle(roadHandle, markSlope, offset, moduleName, plate);
                break;
            case TYPE_TRAP_SIDE_DITCH:
                plate.setType(moduleInfo.getTipText());
                plate.setWidth(moduleInfo.getEndMileage());
                if (moduleInfo.getEndMileage() == 0.0) {
                    plate.setSlopeRatio(0.0);
                } else {
                    plate.setSlopeRatio(-moduleInfo.getStartMileage() * 100. / moduleInfo.getEndMileage());
                }
                plate.setDHeight(0.0);
                RoadNativeFacade.addSideSlopMoudle(roadHandle, markSlope, offset, moduleName, plate);

                plate.setWidth(moduleInfo.getSpacing());
                plate.setSlopeRatio(0.0);
                plate.setDHeight(0.0);
                RoadNativeFacade.addSideSlopMoudle(roadHandle, markSlope, offset, moduleName, plate);

                plate.setWidth(moduleInfo.getHeight());
                if (moduleInfo.getHeight() == 0.0) {
                    plate.setSlopeRatio(0.0);
                } else {
                    plate.setSlopeRatio(moduleInfo.getSlope() * 100. / moduleInfo.getHeight());
                }
                plate.setDHeight(0.0);
                flag = RoadNativeFacade.addSideSlopMoudle(roadHandle, markSlope, offset, moduleName, plate);
                break;
        }
        return flag;
    }

    public boolean setSlopeMarkName(int index, SideSlopeMark markSlope, String moduleName) {
       return RoadNativeFacade.setMoudleName(roadHandle, index, markSlope, moduleName);
    }

    /**
     * Lists fill slopes first, then dig slopes, for one section direction. sideIndex is the
     * position within its own mark's list, so a fill entry and a dig entry can share a sideIndex.
     * The station goes into the offset field.
     */
    public List<SideSlopeInfo> getSideSlopeItems(SectionDirection markSection) {
        List<SideSlopeInfo> items = new ArrayList<>();
        for (int index = 0; index < getSideSlopeCount(markSection, SideSlopeMark.SIDESLOPE_MARK_FILL); index++) {
            SideSlope slope = new SideSlope();
            SideSlopeMark markSlope = SideSlopeMark.SIDESLOPE_MARK_FILL;
            SideSlopeInfo slopeInfo = new SideSlopeInfo();
            double[] mileage = new double[1];
            getSideSlope(markSection, markSlope, index, mileage, slope);
            slopeInfo.setPlate(slope.getPlateList());
            slopeInfo.setOffset(mileage[0]);
            slopeInfo.setIndex(slope.getMoudleIndex());
            slopeInfo.setMark(markSlope);
            slopeInfo.setSlopeMode(slope.getMode());
            slopeInfo.setSideIndex(index);
            items.add(slopeInfo);
        }
        for (int index = 0; index < getSideSlopeCount(markSection, SideSlopeMark.SIDESLOPE_MARK_DIG); index++) {
            SideSlope slope = new SideSlope();
            SideSlopeMark markSlope = SideSlopeMark.SIDESLOPE_MARK_DIG;
            SideSlopeInfo slopeInfo = new SideSlopeInfo();
            double[] mileage = new double[1];
            getSideSlope(markSection, markSlope, index, mileage, slope);
            slopeInfo.setPlate(slope.getPlateList());
            slopeInfo.setOffset(mileage[0]);
            slopeInfo.setIndex(slope.getMoudleIndex());
            slopeInfo.setMark(markSlope);
            slopeInfo.setSlopeMode(slope.getMode());
            slopeInfo.setSideIndex(index);
            items.add(slopeInfo);
        }
        return items;
    }

    /**
     * Builds one entry per module of the given mark, with its name and all plates the engine
     * returns. A plate that fails to load is left out, so the list can be shorter than the
     * reported count. The plate count is re-read on each loop test.
     */
    public List<SideSlopeInfo> getSideSlopeItemsByMark(SideSlopeMark markSlope) {
        List<SideSlopeInfo> items = new ArrayList<>();
        for (int index = 0; index < getModuleCount(markSlope); index++) {
            DrawingPoint drawingPoint = new DrawingPoint();
            getSideSlopePoint(index, markSlope, drawingPoint);
            SideSlopeInfo slopeInfo = new SideSlopeInfo();
            slopeInfo.setName(drawingPoint.getName());
            slopeInfo.setIndex(index);
            slopeInfo.setMark(markSlope);
            VectorPlate vectorPlate = new VectorPlate();
            for (int plateIndex = 0; plateIndex < getSideSlopePlateCount(index, markSlope); plateIndex++) {
                Plate plate = new Plate();
                boolean flag = RoadNativeFacade.getMoudlePlate(roadHandle, index, plateIndex, markSlope, plate);
                if (flag) {
                    vectorPlate.add(plate);
                }
            }
            slopeInfo.setPlate(vectorPlate);
            items.add(slopeInfo);
        }
        return items;
    }

}
