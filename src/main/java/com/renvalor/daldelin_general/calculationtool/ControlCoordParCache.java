/*
 * Converts control point pairs between the CbRecord form used by TrimbleDcFileConverter and
 * ControlCoordParItem, and keeps one process-wide in-memory list of items. fromCrsItems maps each
 * record's TP part to the source coordinates, its KI part to the known coordinates and its status
 * code to the plane and height use flags, and toCrsItems builds records the other way. toCrsItems
 * reads the items saved through ControlCoordParStorage, not the in-memory list, which only
 * setItems, getItems and clearItems touch.
 */
package com.renvalor.daldelin_general.calculationtool;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garnovex.core.transform.crsfileconvert.TrimbleDcFileConverter;

import java.util.ArrayList;
import java.util.List;

public class ControlCoordParCache {

    //region 单例模式
    private static volatile ControlCoordParCache instance;
    private final Context context;

    private ControlCoordParCache(@NonNull Context context) {
        // Holding the application context stops the singleton from keeping alive whichever
        // activity first asked for it. Later calls with other contexts reuse this one.
        this.context = context.getApplicationContext();
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the instance is
     * published, and the second null check inside the lock stops two threads from each creating
     * one.
     */
    public static ControlCoordParCache getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (ControlCoordParCache.class) {
                if (instance == null) {
                    instance = new ControlCoordParCache(context);
                }
            }
        }
        return instance;
    }
    //endregion

    private List<ControlCoordParItem> items = new ArrayList<>();

    /**
     * Returns a new list with one item per record, in the same order, and leaves the cached list
     * unchanged.
     */
    public List<ControlCoordParItem> fromCrsItems(List<TrimbleDcFileConverter.CbRecord> crsItems) {
        List<ControlCoordParItem> parItems = new ArrayList<>();
        for (int i = 0; i < crsItems.size(); i++) {
            TrimbleDcFileConverter.CbRecord crsItem = crsItems.get(i);
            ControlCoordParItem parItem = new ControlCoordParItem();

            if (crsItem.getKiRecord() != null) {
                // KI easting goes into known north and KI northing into known east. toCrsItems
                // uses the same pairing, so a round trip puts each value back where it came from.
                parItem.setKnownNorth(crsItem.getKiRecord().easting);
                parItem.setKnownEast(crsItem.getKiRecord().northing);
                parItem.setKnownHeight(crsItem.getKiRecord().height);
            }

            if (crsItem.getTpRecord() != null) {
                parItem.setName(crsItem.getTpRecord().pointName);
                parItem.setSourceLatitude(crsItem.getTpRecord().easting);
                parItem.setSourceLongitude(crsItem.getTpRecord().northing);
                parItem.setSourceHeight(crsItem.getTpRecord().height);
            }

            // The residuals are boxed and may be absent. An absent one leaves the item's own
            // default.
            if(crsItem.valueOne != null){
                parItem.setHrms(crsItem.valueOne);
            }

            if(crsItem.valueTwo != null){
                parItem.setVrms(crsItem.valueTwo);
            }

            //状态
            if(crsItem.status == 1){
                parItem.setUseHeight(false);
                parItem.setUsePlane(false);
            }else if(crsItem.status == 2){
                parItem.setUseHeight(true);
                parItem.setUsePlane(false);
            }else if(crsItem.status == 3){
                parItem.setUseHeight(false);
                parItem.setUsePlane(true);
            }else if(crsItem.status == 4){
                parItem.setUseHeight(true);
                parItem.setUsePlane(true);
            }
            // Every imported item is marked as having geographic source coordinates.
            parItem.setGeographic(true);

            parItems.add(parItem);
        }
        return parItems;
    }

    public void clearItems() {
        items.clear();
    }

    public List<TrimbleDcFileConverter.CbRecord> toCrsItems() {
        List<TrimbleDcFileConverter.CbRecord> crsItems = new ArrayList<>();
        List<ControlCoordParItem> parItems = ControlCoordParStorage.loadItems();
        for (int i = 0; i < parItems.size(); i++) {
            ControlCoordParItem parItem = parItems.get(i);
            TrimbleDcFileConverter.TpRecord tpRecord = new TrimbleDcFileConverter.TpRecord();
            TrimbleDcFileConverter.KiRecord kiRecord = new TrimbleDcFileConverter.KiRecord();

            tpRecord.pointName = parItem.getName();
            tpRecord.easting = parItem.getSourceLatitude();
            tpRecord.northing = parItem.getSourceLongitude();
            tpRecord.height = parItem.getSourceHeight();

            // The KI point name is the item's position as text, so the first pair gets "0" and the
            // second "1".
            kiRecord.pointName = i + "";
            kiRecord.easting = parItem.getKnownNorth();
            kiRecord.northing = parItem.getKnownEast();
            kiRecord.height = parItem.getKnownHeight();

            TrimbleDcFileConverter.CbRecord crsItem = new TrimbleDcFileConverter.CbRecord(tpRecord, kiRecord);
            //状态 1 均不使用 2 仅高程 3 仅平面 4 平面和高程
            if (parItem.isUseHeight() && parItem.isUsePlane()) {
                crsItem.status = 4;
            } else if (!parItem.isUseHeight() && !parItem.isUsePlane()) {
                crsItem.status = 1;
            } else if (parItem.isUseHeight() && !parItem.isUsePlane()) {
                crsItem.status = 2;
            } else if (!parItem.isUseHeight() && parItem.isUsePlane()) {
                crsItem.status = 3;
            }
            crsItem.valueOne = parItem.getHrms();
            crsItem.valueTwo = parItem.getVrms();
            // valueThree is the combined residual sqrt(hrms² + vrms²); for example, 0.03 and 0.04
            // give 0.05.
            crsItem.valueThree = Math.hypot(parItem.getHrms(),parItem.getVrms());
            crsItems.add(crsItem);
        }
        return crsItems;
    }

    /**
     * Returns the list itself, so changes the caller makes alter the cache.
     */
    public List<ControlCoordParItem> getItems() {
        return items;
    }

    public void setItems(List<ControlCoordParItem> items) {
        this.items = items;
    }
}
