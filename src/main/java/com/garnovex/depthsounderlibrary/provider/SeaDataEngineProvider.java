/*
 * Supplies a data provider that exposes the depth readings of survey points as text. Each call to
 * getDataEngineProvider returns a new anonymous instance whose preload, release and cache
 * callbacks do nothing.
 */
package com.garnovex.depthsounderlibrary.provider;

import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.daldelin.datamanager.data.DataProvider;

public class SeaDataEngineProvider {

        public DataProvider getDataEngineProvider(){
            return new DataProvider() {
                @Override
                public void onPreloadingData() {

                }

                @Override
                public void onReleaseThePreloadedData() {

                }

                @Override
                public void onCacheDataUpdate(long timeStamp) {

                }

                @Override
                public boolean hasLinkData(SurveyBaseItem baseItem) {
                    // Only points flagged as sea points report linked data.
                    return baseItem.isSeaPoint();
                }

                @Override
                public int getDataResId(String dataType, SurveyBaseItem baseItem) {
                    return 0;
                }

                @Override
                public String getDataValue(String dataType, SurveyBaseItem baseItem) {
                    // Converts the column key to a header type; an unrecognized key gives null,
                    // and the method returns an empty string.
                    SeaDataHeadType mHeaderType = SeaDataHeadType.Companion.swing(dataType);
                    if(mHeaderType == null){
                        return "";
                    }

                    switch (mHeaderType){
                        // Each of the four depth and bottom elevation types maps to its getter and
                        // is turned into text by concatenation with an empty string; any other
                        // type yields an empty string.
                        case SeaHFDepth:
                            return "" + baseItem.getDepthHigh();
                        case SeaLFDepth:
                            return "" + baseItem.getDepthLow();
                        case SeaBottomEleHF:
                            return "" + baseItem.getBottomElevationHeight();
                        case SeaBottomEleLF:
                            return "" + baseItem.getBottomElevationLow();
                        default:
                            return "";
                    }
                }
            };
        }
}
