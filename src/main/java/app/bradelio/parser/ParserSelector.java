/*
 * Picks a model-specific parser from the instrument model once, at construction, and then forwards
 * each incoming chunk first to the device and then to that parser. Data observers are taken from
 * the chosen parser, and streaming mode is switched on it when it is a BradeLioDataParser. Models
 * not covered leave modelParser null, and then parse only feeds the device.
 */
package app.bradelio.parser;

import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.TotalStationLiveData;
import app.device.session.BradeLioDevice;

public class ParserSelector extends DataParser {
    public BradeLioDevice device;
    public BradeLioEnum.BradeLioModelEnum model;
    public DataParser modelParser = null;

    public ParserSelector(BradeLioDevice device, BradeLioEnum.BradeLioModelEnum model) {
        super();
        this.device = device;
        this.model = model;
        // An NtsBradeLioParser is built for every model, but it is kept only for the 550 and 590
        // models.
        NtsBradeLioParser parser = new NtsBradeLioParser(device, model);

        if (this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550 || this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590) {
            modelParser = parser;
        } else if (this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_360 || this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_350 || this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_720) {
            modelParser = new ScaledStreamParser(device, model);
        } else if (this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_340) {
            modelParser = new SouthNdkDataParser(device, model);
        } else if (this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_370) {
            modelParser = new NdkStreamParser(device, model);
        } else if (this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_440) {
            modelParser = new FeetStreamParser(device, model);
        } else if (this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_700) {
            modelParser = new HexStreamParser(device, model);
        } else if (this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_850) {
            modelParser = new Model850Parser(device, model);
        } else if (this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_NS10 || this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LEICA) {
            modelParser = new LeicaParser(device, model);
        }
    }

    /**
     * Has no effect unless the chosen parser extends BradeLioDataParser. Switching streaming off
     * also posts a final text value to rawData of the shared live data.
     */
    public void setStreaming(boolean b) {
        if (modelParser instanceof BradeLioDataParser) {
            ((BradeLioDataParser) modelParser).setEnabled(b);
            if (!b)
                ((TotalStationLiveData) getData()).rawData.postValue(("") );
        }
    }

    @Override
    public DataObservable getData() {
        // Observers get the chosen parser's data holder, so the selector keeps no data of its own.
        return modelParser.getData();
    }

    @Override
    public void parse(byte[] data, int count) throws Exception {
        // The device sees every chunk before the model parser, and it sees it even when no model
        // parser was chosen.
        device.parseData(data, count);

        if (modelParser != null) {
            modelParser.parse(data, count);
        }
    }
}
