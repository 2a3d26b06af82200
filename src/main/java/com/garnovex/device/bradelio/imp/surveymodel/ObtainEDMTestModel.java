/*
 * Runs an EDM test session with a device. Each request or setting method builds either a numeric
 * digit frame (when is590Model() holds) or an "R,x"/"S,x" text frame, stores it in the inherited
 * command field and sends it. Replies arrive in onDataReceived as space-separated hex tokens; the
 * reply code picks the DataType and the decoding, the result is cached in a field and handed to
 * the DataListener, and a status reply also posts edmReady. The constructor sets the poller's
 * waiting flag and stopObserving clears the poller callback and then the flag, so requests belong
 * between those two calls.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import androidx.lifecycle.MutableLiveData;

import app.command.TextResponse;
import app.errors.CommandCodes;
import app.errors.FrameCodec;
import app.util.DataUtils;

import com.garnovex.device.Device;

import java.math.BigDecimal;
import java.util.Locale;

public class ObtainEDMTestModel extends BasicDataLogicModel {

    /**
     * Each field holds the latest decoded string for its reply and is overwritten by the next
     * reply with the same code; valueO and valueM are filled only by the non-590 codes 79 and 77
     * and are never passed to the listener.
     */
    private String version;
    private String defaultVoltage;
    private String apdTemp;
    private String status;
    private String currentVoltage;
    private String reserved;
    private String highPower;
    private String plusConstant;
    private String valueO;
    private String valueM;
    private String signal;

    /**
     * Set only by a non-590 status reply: true for status 10 or 4, false for any other parsed
     * status; postValue delivers the change to observers asynchronously.
     */
    private MutableLiveData<Boolean> edmReady = new MutableLiveData<>();

    private DataListener listener;

    /**
     * The numbers given here are the enum's own codes, not the reply codes matched in
     * onDataReceived.
     */
    public enum DataType {

        signal(5),
        currentV(2),
        defaultV(6),
        apdTemp(3),
        highP(4),
        plusConst(7),
        version(1);

        /**
         * The number passed to the constructor, read by getStutes and matched by fromCode.
         */
        private int stutes;

        DataType(int i) {
            this.stutes = i;
        }

        public int getStutes() {
            return stutes;
        }

        /**
         * Linear search over values(); returns null when no constant carries the code.
         */
        public static DataType fromCode(int code) {
            for (DataType type : DataType.values()) {
                if (type.getStutes() == code)
                    return type;
            }
            return null;
        }
    }

    /**
     * Implementations must accept a null type, because the non-590 branch also reports codes that
     * have no DataType.
     */
    public interface DataListener {


        void onData(DataType type, String value);


    }

    /**
     * Sends the R,2 read request (0330 on the 590 protocol).
     */
    public void requestVersion() {
        if (is590Model())
            command = new TextResponse(FrameCodec.buildDigitFrame("0330", "0"));
        else
            command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, "R,2,\r"));

        sendCommand(command);
    }

    /**
     * The waiting flag is set before any request can be sent. The listener may be null; every
     * callback checks it first.
     */
    public ObtainEDMTestModel(Device di, ObtainEDMTestModel.DataListener listener) {
        super(di);
        BradeLioPoller.getInstance().setWaiting(true);
        logFileName = "EdmTest.txt";
        log("", "GetEDMVersionModel Start");
        this.listener = listener;
    }

    /**
     * Teardown order is super, log, clear the poller callback, finalize, then clear the waiting
     * flag.
     */
    @Override
    public void stopObserving(){
        super.stopObserving();
        log("","GetEDMVersionModel END.");
        BradeLioPoller.getInstance().clearCallback();

        // Any Throwable from finalize is rethrown as a RuntimeException, and the waiting flag is
        // then left set.
        try {
            this.finalize();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        BradeLioPoller.getInstance().setWaiting(false);
    }

    /**
     * Decodes one reply frame. The protocol is chosen by is590Model(), not by which request was
     * last sent, and the reply code inside the frame decides the DataType.
     */
    @Override
    public void onDataReceived(String data) {

        // Splitting on single spaces keeps each token's index equal to its byte position, which
        // all of the fixed offsets below rely on.
        String[] ins = data.split(" ");

        // A frame that is too short, or a token that is not hex, throws here and is only printed,
        // so neither a field update nor a callback happens.
        try {

            if(is590Model()){
                DataType type;
                String value = "";
                // On the 590 protocol the reply code is token 38, read as hex; the value bytes
                // follow at 39..42.
                int cmd_type = Integer.valueOf(ins[38], 16);
                switch (cmd_type) {
                    case 67:
                        type = DataType.plusConst;
                        break;
                    case 68:
                        type = DataType.defaultV;
                        break;
                    case 72:
                        type = DataType.currentV;
                        break;
                    case 80:
                        type = DataType.highP;
                        break;
                    case 86:
                        type = DataType.version;
                        break;
                    case 83: {
                        type = DataType.signal;
                        break;
                    }
                    case 84:
                        type = DataType.apdTemp;
                        break;
                    default: {
                        type = null;
                        break;
                    }
                }

                // Codes with no case leave type null and produce no callback; the signal reply
                // uses a shorter, unsigned value.
                if(type!=null&&type!=DataType.signal){
                    String hexValueCache = "";
                    boolean valueIsNeg = false;

                    // bytes 42..39, most significant first; a leading FF byte marks a negative value
                    for (int i = 42; i > 38; --i) {
                        String t = ins[i];
                        // While nothing has been collected, FF tokens are dropped and mark the
                        // value negative, so every leading FF is skipped; for example, tokens
                        // 39..42 = "38 FF FF FF" leave "38".
                        if (hexValueCache.isEmpty() && t.toUpperCase().compareTo("FF") == 0) {
                            hexValueCache = "" + hexValueCache;
                            valueIsNeg = true;
                        } else
                            hexValueCache += t;
                    }

                    double rawValue;
                    if (valueIsNeg) {

                        // The remaining digits are bit-inverted and incremented, so their
                        // magnitude is read as two's complement and then negated.
                        String nCacheBin = DataUtils.hexToBinary(hexValueCache);
                        int valueDac = Integer.valueOf(DataUtils.invertBits(nCacheBin), 2);
                        valueDac += 1;
                        rawValue = -valueDac;
                        value = String.valueOf(rawValue);
                    } else {
                        // Tokens 39..42 of "E8 03 00 00" concatenate to "000003E8", which read as
                        // hex is 1000.
                        rawValue = FrameCodec.parseHexValue(hexValueCache);
                        // Default voltage and plus constant become integer strings. For the other
                        // types, a BigDecimal built from the double gives the same double back, so
                        // 1000 becomes "1000.0".
                        if (type == DataType.defaultV || type == DataType.plusConst)
                            value = String.valueOf((int) rawValue);
                        else{
                            BigDecimal bigDecimal = new BigDecimal(rawValue);
                            value = String.valueOf(bigDecimal.doubleValue());
                        }
                    }
                    // A BigDecimal built from an integral double prints without a fraction, so
                    // "5.0" becomes "5".
                    if (type == DataType.version)
                    {
                        BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(value));
                        version = bigDecimal.toString();
                        value = version;
                    }
                    else if (type == DataType.defaultV) {
                        defaultVoltage = value;
                    } else if (type == DataType.highP) {
                        // The raw value is in thousandths, so 1000 is reported as "1.0".
                        double d = rawValue / 1000.0;
                        value = String.valueOf(d);
                        highPower = value;
                    } else if (type == DataType.currentV) {
                        // The division truncates toward zero, so 125 is reported as "12".
                        int su = (int)(rawValue/10.0);
                        value = String.valueOf(su);
                        currentVoltage = value;
                    } else if (type == DataType.apdTemp) {
                        // The raw value is in tenths, so 253 is reported as about 25.3.
                        double d = rawValue;
                        d *= 0.1;
                        value = String.valueOf(d);
                        apdTemp = value;
                    } else if (type == DataType.plusConst) {
                        int su = (int) rawValue;
                        value = String.valueOf(su);
                        plusConstant = value;
                    }

                    // This is reached only for the recognised non-signal codes.
                    if(listener!=null)
                        listener.onData(type, value);

                }else if(type==DataType.signal)
                {
                    String hexValueCache = "";
                    // The signal value is only tokens 39 and 40, high byte first and with no sign
                    // handling; "2C 01" gives "012C", which is 300, reported as "30.0".
                    for (int i = 40; i > 38; --i) {
                        String t = ins[i];
                        hexValueCache += t;
                    }

                    double cacheValue = FrameCodec.parseHexValue(hexValueCache);
                    value = String.valueOf(cacheValue/10.0);
                    signal = value;

                    if(listener!=null)
                        listener.onData(type, value);
                }

            }
            else {
                // On the other protocol, tokens 12..43 hold 32 payload fields and tokens 44..47
                // hold the payload length; everything below indexes the payload copy.
                String [] insTmp = new String[32];
                System.arraycopy(ins, 12, insTmp, 0, 32);
                String [] check = new String[4];
                System.arraycopy(ins, 44, check, 0, 4);
                ins = insTmp;
                DataType type;
                String value = "";
                String Ins_2=ins[0];
                // Payload field 0 is the reply code, read as hex.
                int cmd_type = Integer.parseInt(Ins_2, 16);
                // payload length, stored little-endian after the 32 payload fields
                int dataLen = Integer.parseInt(String.format("%s%s%s%s", check[3],check[2],check[1],check[0]), 16);
                // Length tokens "08 00 00 00" reverse to "00000008", which is 8, so the value
                // digits are payload fields 1..6.
                switch (cmd_type) {
                    case 67: {
                        type = DataType.plusConst;
                        // The decoded number is truncated to int before being formatted.
                        value = String.valueOf((int)parseSignedField(ins,dataLen));
                        plusConstant = value;
                        break;
                    }
                    case 68: {
                        type = DataType.defaultV;
                        value = String.valueOf((int)parseSignedField(ins,dataLen));
                        defaultVoltage = value;
                        break;
                    }
                    case 72: {
                        type = DataType.currentV;
                        // The int is scaled by 0.1 in double arithmetic, so 125 gives about 12.5.
                        value = String.valueOf((int)parseSignedField(ins,dataLen)*0.1);
                        currentVoltage = value;
                        break;
                    }
                    case 77: {
                        type = null;
                        // Codes 77 and 79 only cache the value; the listener still fires with a
                        // null type and an empty value.
                        valueM = String.valueOf((int)parseSignedField(ins,dataLen));
                        break;
                    }
                    case 86: {
                        type = DataType.version;
                        // Version digits are read as a decimal number, not hex.
                        value = String.valueOf(parseFieldB(ins,dataLen));
                        version = value;
                        break;
                    }
                    case 79: {
                        type = null;
                        valueO = String.valueOf((int)parseSignedField(ins,dataLen));
                        break;
                    }
                    case 80: {
                        type = DataType.highP;
                        // Scaled from thousandths, so 1500 gives "1.5".
                        value = String.valueOf((int)parseSignedField(ins,dataLen)/1000.0);
                        highPower = value;
                        break;
                    }
                    case 83: {
                        type = DataType.signal;
                        String hexValueCache = "";
                        // The signal takes the four fields just before the last value field,
                        // dataLen-5 to dataLen-2.
                        for (int i = dataLen-5; i <dataLen-1; i++) {
                            String t = ins[i];

                            int cacheValue = Integer.parseInt(t, 16);
                            // Each field holds a character code: one above '9' has 55 subtracted,
                            // so 'A'..'F' become 10..15; any other has 48 subtracted, so '0'..'9'
                            // become 0..9.
                            if (cacheValue > ('9' - 0))
                                cacheValue = cacheValue - ('A' - 0xa);
                            else
                                cacheValue = cacheValue - ('0' - 0x0);
                            hexValueCache += Integer.toHexString(cacheValue);
                        }

                        // Digits starting with "ff" are read as a negative two's complement value;
                        // either way the result is divided by 10.
                        if (hexValueCache.startsWith("ff")) {
                            String nCacheBin = DataUtils.hexToBinary(hexValueCache);
                            int valueDac = Integer.valueOf(DataUtils.invertBits(nCacheBin), 2);
                            valueDac += 1;
                            int fris = -valueDac;
                            value = String.valueOf(fris/10.0);
                            signal = value;
                        } else {
                            int fris = Integer.parseInt(hexValueCache, 16);
                            value = String.valueOf(fris/10.0);
                            signal = value;
                        }
                        break;
                    }
                    case 84: {
                        type = DataType.apdTemp;
                        value = String.valueOf((int)parseSignedField(ins,dataLen)*0.1);
                        apdTemp = value;
                        break;
                    }
                    case 100: {
                        type = null;
                        String tmp = ins[1];
                        // Status is updated only when payload field 1 is 0x45. Otherwise the
                        // previous status is reused; if none has been stored yet, parseInt throws,
                        // the exception is caught and edmReady is not posted.
                        if (Integer.parseInt(tmp, 16) == 0x45) {
                            status = String.valueOf(parseFieldA(ins,dataLen));
                        }
                        value = status;

                        int se = Integer.parseInt(status);



                        // Only status 10 or 4 marks the EDM as ready.
                        if (se == 10 || se == 4)
                            edmReady.postValue(true);
                        else edmReady.postValue(false);
                        break;
                    }
                    default: {
                        type = null;
                        break;
                    }
                }

                // Unlike the 590 branch, the listener is called for every code, even when type is
                // null.
                if (listener != null) {

                    listener.onData(type, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts character-code fields 2..dataLen-2 to digits and reads them as a decimal int, so
     * "31 30" gives 10; an empty range or a digit above 9 throws.
     */
    private int parseFieldA(String[] ins,int dataLen) {
        String aa="";
        for (int i = 2; i < dataLen-1; i++) {
            String t = ins[i];
            int cacheValue = Integer.parseInt(t, 16);
            if (cacheValue > ('9' - 0))
                cacheValue = cacheValue - ('A' - 0xa);
            else
                cacheValue = cacheValue - ('0' - 0x0);
            aa += Integer.toHexString(cacheValue);
        }
        return Integer.parseInt(aa);
    }

    /**
     * Converts character-code fields 1..dataLen-2 to hex digits; for example "30 31 46 34" gives
     * "01f4", which is 500.
     */
    private double parseSignedField(String[] ins,int dataLen) {
        String aa="";
        for (int i = 1; i <dataLen - 1; i++) {
            String t = ins[i];
            int cacheValue = Integer.parseInt(t, 16);
            if (cacheValue > ('9' - 0))
                cacheValue = cacheValue - ('A' - 0xa);
            else
                cacheValue = cacheValue - ('0' - 0x0);
            aa += Integer.toHexString(cacheValue);
        }
        double fris;
        // A leading "ff" marks a negative value, which is decoded as two's complement after
        // inverting the bits and adding one.
        if(aa.startsWith("ff")){
            String nCacheBin = DataUtils.hexToBinary(aa);
            int valueDac = Integer.valueOf(DataUtils.invertBits(nCacheBin), 2);
            valueDac += 1;
            fris = -valueDac;
        }else{
            fris = Integer.parseInt(aa,16);
        }
        return fris;
    }

    /**
     * Converts character-code fields 1..dataLen-2 the same way, but reads the digits as a decimal
     * int.
     */
    private int parseFieldB(String[] ins,int dataLen) {
        String aa="";
        for (int i = 1; i < dataLen-1; i++) {
            String t = ins[i];
            int cacheValue = Integer.parseInt(t, 16);
            if (cacheValue > ('9' - 0))
                cacheValue = cacheValue - ('A' - 0xa);
            else
                cacheValue = cacheValue - ('0' - 0x0);
            aa += Integer.toHexString(cacheValue);
        }
        return Integer.parseInt(aa);
    }

    /**
     * Sends the R,8 read request.
     */
    public void requestRaw8() {
        // Always sends the text frame, whatever is390Model() returns.
        sendCommand(command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, "R,8,\r")));
    }

    /**
     * Sends the R,2 read request (03a0 on the 590 protocol).
     */
    public void requestCurrent() {
        // On the text protocol this frame is the same as requestVersion's, so the two replies are
        // told apart only by their reply code.
        if (is590Model())
            command = new TextResponse(FrameCodec.buildDigitFrame("03a0", "0"));
        else
            command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, "R,2,\r"));

        sendCommand(command);
    }

    /**
     * Sends the R,4 read request (03e0 on the 590 protocol).
     */
    public void requestSignal() {
        if (is590Model())
            command = new TextResponse(FrameCodec.buildDigitFrame("03e0", "0"));
        else
            command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, "R,4,\r"));

        sendCommand(command);
    }

    /**
     * Sends the R,1 read request (0360 on the 590 protocol).
     */
    public void requestApd() {
        if (is590Model())
            command = new TextResponse(FrameCodec.buildDigitFrame("0360", "0"));
        else
            command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, "R,1,\r"));

        sendCommand(command);
    }

    /**
     * Sends the R,3 read request (03c0 on the 590 protocol).
     */
    public void requestTemp() {
        if (is590Model())
            command = new TextResponse(FrameCodec.buildDigitFrame("03c0", "0"));
        else
            command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, "R,3,\r"));

        sendCommand(command);
    }

    /**
     * Sends the R,c read request (0440 on the 590 protocol).
     */
    public void requestTarget() {
        if (is590Model())
            command = new TextResponse(FrameCodec.buildDigitFrame("0440", "0"));
        else
            command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, "R,c,\r"));

        sendCommand(command);
    }

    /**
     * Sends the R,5 read request (0400 on the 590 protocol).
     */
    public void requestDistance() {
        if (is590Model())
            command = new TextResponse(FrameCodec.buildDigitFrame("0400", "0"));
        else
            command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, "R,5,\r"));

        sendCommand(command);
    }

    /**
     * Sends the S,5 setting (0410 on the 590 protocol).
     */
    public void setEdmMode(int mode) {
        // Locale.ENGLISH keeps the formatted mode in ASCII digits.
        if (is590Model())
            command = new TextResponse(FrameCodec.buildDigitFrame("0410", String.valueOf(mode)));
        else
            command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, String.format(Locale.ENGLISH,"S,5,%d\r",mode)));

        sendCommand(command);
    }

    /**
     * Sends the S,1 laser setting (0370 on the 590 protocol); 0 means open, 1 closed.
     */
    public void setLaser(boolean open) {
        if (is590Model())
            command = new TextResponse(FrameCodec.buildDigitFrame("0370", open ? "0" : "1"));
        else {
            // The flag is also passed as buildFrame's second argument, where most requests pass 0.
            int open_cmd = open ? 0 : 1;
            command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeH, open_cmd, String.format(Locale.ENGLISH,"S,1,%d\r",open_cmd)));
        }

        sendCommand(command);
    }


    /**
     * Sends the S,c precision setting (0490 on the 590 protocol).
     */
    public void setPrecision(int mode) {
        if (is590Model())
            command = new TextResponse(FrameCodec.buildDigitFrame("0490", String.valueOf(mode)));
        else
            command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, String.format(Locale.ENGLISH,"S,c,%d\r",mode)));

        sendCommand(command);
    }

    /**
     * Sends the S,0 measurement setting (0350 on the 590 protocol).
     */
    public void setMeasureSetting(int mode) {
        if (is590Model())
            command = new TextResponse(FrameCodec.buildDigitFrame("0350", String.valueOf(mode)));
        else
            command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeH, mode, String.format(Locale.ENGLISH,"S,0,%d\r",mode)));

        sendCommand(command);
    }

    /**
     * Sends the R,0 read request (0340 on the 590 protocol).
     */
    public void requestMode0() {
        if (is590Model())
            command = new TextResponse(FrameCodec.buildDigitFrame("0340", "0"));
        else
            command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, "R,0,\r"));

        sendCommand(command);
    }

}
