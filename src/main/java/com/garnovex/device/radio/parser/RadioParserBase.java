/*
 * Holds the two objects a radio parser fills, the raw payload and the channel list. Each is
 * created once per parser and exposed through getters.
 */
package com.garnovex.device.radio.parser;

import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.radio.data.RadioPayload;
import com.garnovex.device.radio.data.WorkRateData;

public abstract class RadioParserBase extends DataParser {

    protected RadioPayload radioData = new RadioPayload();

    protected WorkRateData workRate = new WorkRateData();

    /**
     * Get parsed data
     */
    public RadioPayload isFiltered() { return radioData; }

    public WorkRateData getWorkRate() { return workRate; }

}
