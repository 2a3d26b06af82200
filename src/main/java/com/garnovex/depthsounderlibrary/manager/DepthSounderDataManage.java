/*
 * Turns depth-sounder traffic into buffered sounding rows and manages the survey-line records they
 * are filed under, through one lazily created shared instance. initWaterDepthData must run first:
 * it looks up the greenDAO DAOs, seeds a first line and a sample row when they are missing, and
 * sets the shared ID counter that config and sounding rows both draw from. A TCP or UDP listener
 * receives bytes and, depending on the connected device type, parses binary frames or
 * comma-separated sentences into high and low depth fields. handleWaterDepthData then builds a
 * tbl_sounder row from those fields, buffers it, and flushes the buffer to the database in batches
 * of 80 or whenever a new line is started. Connection states and device replies are passed to the
 * UI as empty messages on the Handler.
 */
package com.garnovex.depthsounderlibrary.manager;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Handler;

import com.garnovex.depthsounderlibrary.config.SeaStarProjectConfigInfo;
import com.garnovex.depthsounderlibrary.database.SeaStarGreenDaoManager;
import com.garnovex.depthsounderlibrary.database.tbl_config;
import com.garnovex.depthsounderlibrary.database.tbl_configDao;
import com.garnovex.depthsounderlibrary.database.tbl_gps1;
import com.garnovex.depthsounderlibrary.database.tbl_gps1Dao;
import com.garnovex.depthsounderlibrary.database.tbl_sample;
import com.garnovex.depthsounderlibrary.database.tbl_sounder;
import com.garnovex.depthsounderlibrary.database.tbl_sounderDao;
import com.garnovex.library.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class DepthSounderDataManage {

    private static final String TAG = "DepthSounderDataManage";

    private static volatile DepthSounderDataManage mDepthSounderDataManage;

    /**
     * Number of survey lines known: set from the config row count at init and raised by one per
     * addLine, so the next line name is "Ln" followed by this count.
     */
    private int mLineCount;

    /**
     * Handler
     */
    private Handler mHandler;

    /**
     * GPS数据
     */
    private List<tbl_gps1> mGpsData;

    private tbl_sounderDao tbl_sounderDao;

    private tbl_configDao tbl_configDao;

    private tbl_sounder tbl_sounder;

    private double mWaterDepthResultHigh = 0.0;
    private double mWaterDepthResultLow = 0.0;
    private double mWaterDepthHigh = 0.0;
    private double mWaterDepthLow = 0.0;

    /**
     * Next ID to give a config or sounder row; both tables draw from this one counter, so their
     * IDs never overlap within a session.
     */
    private long mWaterDepthIDStep = 0;

    /**
     * Returned by getOriginalByte as this same array instance, so a caller that writes into it
     * changes what every later caller sees.
     */
    private byte[] originalByte = new byte[] {0x20, 0x00, 0x00, 0x01, 0x00, 0x00, 0x00, 0x00,  0x00, 0x00, 0x00, 0x00, 0x4A, 0x51, 0x00, 0x00, 0x00, 0x14, 0x03,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    /**
     * Empty until a DEVICE.INFO reply is parsed; tcpConnect clears it again before each new
     * connection.
     */
    private String mSerialNumber = "";

    private byte[] originalWaterDepthData;

    /**
     * Description: 单例获取
     */
    public static DepthSounderDataManage GetInstance()
    {
        // Double-checked locking: the volatile field makes the second null check see an instance
        // fully built by another thread, and the lock makes sure only one is created.
        if(mDepthSounderDataManage == null)
        {
            synchronized (DepthSounderDataManage.class){
                if(mDepthSounderDataManage == null)
                {
                    mDepthSounderDataManage = new DepthSounderDataManage();
                }
            }
        }
        return mDepthSounderDataManage;
    }

    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    /**
     * Must run before any other data method, because it assigns the DAO fields and mGpsData that
     * those methods use without a null check.
     */
    public void initWaterDepthData() {
        /**
         * 测深数据
         */
        tbl_sounderDao = SeaStarGreenDaoManager.getInstance().getSession().getTbl_sounderDao();

        /**
         * 配置
         */
        tbl_configDao = SeaStarGreenDaoManager.getInstance().getSession().getTbl_configDao();
        List<tbl_config> tbl_configs = tbl_configDao.loadAll();
        // With no config rows yet, a first line with ID 1 named "Ln1" is created, stamped with
        // today's eight-digit yyyyMMdd date, so isChangeLine always finds a last row to compare
        // against.
        mLineCount = tbl_configs.size();
        if (tbl_configs.size() == 0) {
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd");
            long currentTime = System.currentTimeMillis();
            String date = sDateFormat.format(new Date(currentTime));
            tbl_config tbl_config = new tbl_config(1l, date, "Ln1", 0, 1, 0, 1.0f, 0.0,
                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0f, 0.0f);
            tbl_configDao.insert(tbl_config);
            tbl_configs = tbl_configDao.loadAll();
            mLineCount = tbl_configs.size();
        }

        AbstractDao tbl_sampleDao = SeaStarGreenDaoManager.getInstance().getSession().getTbl_sampleDao();
        // Keeps exactly one sample row: any other count, including zero or duplicates, is wiped
        // and replaced by the default row.
        if (tbl_sampleDao.loadAll().size() != 1) {
            tbl_sampleDao.deleteAll();
            tbl_sampleDao.insert(new tbl_sample(2, 5.0f, 5.0f, 1));
        }
        // Track point name and GPS mark are reset before the GPS scan below so that values from an
        // earlier session do not carry over.
        SeaStarProjectConfigManager.getInstance().setTrackPointName("0");
        SeaStarProjectConfigManager.getInstance().setGPSMark(0);

        /**
         * GPS数据
         */
        AbstractDao gps1Dao = SeaStarGreenDaoManager.getInstance().getSession().getTbl_gps1Dao();
        mGpsData = new ArrayList<>();
        mGpsData.clear();
        // Sorted by ascending ID, so the last element holds the largest GPS ID.
        mGpsData = gps1Dao.queryBuilder().
                orderAsc(tbl_gps1Dao.Properties.Id).list();
        AbstractDao tbl_sounderDao = SeaStarGreenDaoManager.getInstance().getSession().getTbl_sounderDao();
        long gpsId = 1l;
        long dateId;
        long sounderId = 1l;
        if (mGpsData.size() > 0) {
            gpsId = mGpsData.get(mGpsData.size() - 1).getId();
        }
        if (tbl_sounderDao.count() > 0) {
            // Reads column 0 of the row with the highest ID; getInt(0) assumes the first column is
            // the ID. Example: if the highest ID is 25, sounderId becomes 25.
            Cursor cursor = tbl_sounderDao.getDatabase().rawQuery("select * from tbl_sounder where id = (select max(id) from tbl_sounder)", null);
            while (cursor.moveToNext()) {
                sounderId = cursor.getInt(0);
            }
            cursor.close();
        }
        dateId = 1;
        if (tbl_configDao.count() > 0) {
            dateId = tbl_configs.get(tbl_configs.size() - 1).getId();
        }
        if (gpsId < dateId)
            gpsId = dateId;
        // next id follows the largest id used by GPS, config or sounder records
        mWaterDepthIDStep = gpsId;
        // Example: last GPS ID 10, last config ID 3, highest sounder ID 25 gives a counter of 26;
        // on an empty database all three stay 1 and the counter starts at 2.
        if (mWaterDepthIDStep < sounderId)
            mWaterDepthIDStep = sounderId;
        mWaterDepthIDStep++;

        if (mGpsData.size() > 0) {
            // Walks backwards so the track point name comes from the newest GPS record with mark
            // 1; if none has it, the name stays "0".
            for (int i = (mGpsData.size() -1); i >=0 ; i--) {
                if (mGpsData.get(i).getMark() == 1) {
                    SeaStarProjectConfigManager.getInstance().setTrackPointName(mGpsData.get(i).getSurveyPointName());
                    break;
                }
            }
        }
        if (SeaStarProjectConfigManager.getInstance().getTrackPointName().equals("0")) {
            SeaStarProjectConfigManager.getInstance().setTrackPointName("0");
        }

        SeaStarPointManage.GetInstance().initMarkingNodeSize();
        SeaStarProjectConfigManager.getInstance().setGPSMark(0);
    }

    /**
     * Flushes buffered soundings first so they are written before the new line's config row. The
     * new row takes the current counter value, and the counter is then advanced, so the next
     * sounding cannot reuse that ID.
     */
    public void addLine() {
        insertDataToDB();
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd");
        long currentTime = System.currentTimeMillis();
        String date = sDateFormat.format(new Date(currentTime));
        mLineCount++;
        tbl_config tbl_config = new tbl_config(getWaterDepthIDStep(), date, "Ln" + mLineCount, 0, 1, 0, 1.0f, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0f, 0.0f);
        tbl_configDao.insert(tbl_config);
        setWaterDepthIDStep();
        SeaStarPointManage.GetInstance().initMarkingNodeSize();
    }

    /**
     * Starts a new line when asked to, or otherwise when the newest config row has a different
     * date than today, or when the marking-node count is a nonzero multiple of 3000.
     */
    public void isChangeLine(boolean isAddPoint) {
        if (isAddPoint) {
            addLine();
        } else {
            List<tbl_config> tbl_configs = tbl_configDao.loadAll();
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd");
            long currentTime = System.currentTimeMillis();

            String date = sDateFormat.format(new Date(currentTime));
            // Example: a count of 6000 starts a new line and a count of 0 does not; a last row
            // dated the previous day starts one whatever the count.
            if (!tbl_configs.get(tbl_configs.size() - 1).getDate().equals(date)) {
                addLine();
            }
            else if ((SeaStarPointManage.GetInstance().getMarkingNodeSize() % 3000) == 0
                    && SeaStarPointManage.GetInstance().getMarkingNodeSize() != 0) {
                addLine();
            }
        }
    }

    public void addGPSData(tbl_gps1 gps1) {
        mGpsData.add(gps1);
    }

    public List<tbl_gps1> getGPSData() {
        return mGpsData;
    }

    /**
     * synchronized so the network thread that fills the buffer and a caller flushing through
     * addLine cannot flush it at the same time.
     */
    public synchronized void insertDataToDB() {
        try {
            tbl_sounderDao.insertInTx(mtbl_sounders);
        }catch (SQLiteConstraintException ignored){
            ignored.getMessage();
        }
        mtbl_sounders.clear();
    }

    public long getWaterDepthIDStep() {
        return mWaterDepthIDStep;
    }

    /**
     * Pre-increment under the lock, so the value returned is the new next ID; getWaterDepthIDStep
     * reads the counter without locking.
     */
    public long setWaterDepthIDStep() {
        synchronized(this) {
            return ++mWaterDepthIDStep;
        }
    }

    /**
     * Pending sounder rows, filled by handleWaterDepthData and emptied by insertDataToDB at 80
     * rows or when a line is added.
     */
    private ArrayList<tbl_sounder> mtbl_sounders = new ArrayList<tbl_sounder>();

    public double getWaterDepthHigh() {
        return mWaterDepthHigh;
    }

    public void setWaterDepthHigh(double waterDepthHigh) {
        this.mWaterDepthHigh = waterDepthHigh;
    }

    public double getWaterDepthLow() {
        return mWaterDepthLow;
    }

    public void setWaterDepthLow(double waterDepthLow) {
        this.mWaterDepthLow = waterDepthLow;
    }

    public double getWaterDepthResultHigh() {
        return mWaterDepthResultHigh;
    }

    public void setWaterDepthResultHigh(double waterDepthResultHigh) {
        this.mWaterDepthResultHigh = waterDepthResultHigh;
    }

    public double getWaterDepthResultLow() {
        return mWaterDepthResultLow;
    }

    public void setWaterDepthResultLow(double waterDepthResultLow) {
        this.mWaterDepthResultLow = waterDepthResultLow;
    }

    /**
     * showHeight only updates the depth fields when the frame passes its checks;
     * handleWaterDepthData runs either way, so a rejected frame records the previous values again.
     */
    public void dealWaterDepthData(byte[] bytes) {
        String hexs = StringUtil.bytesToHexString(bytes, 50);
        showHeight(hexs);
        handleWaterDepthData();
    }

    private NetworkUDPClientManage.onNetworkTcpFinishListener mNetworkUDPFinishListener = new NetworkUDPClientManage.onNetworkTcpFinishListener() {
        @Override
        public void onCallBackData(byte[] bytes, int i) {
            dealWaterDepthData(bytes);
        }

        @Override
        public void onCallBackFinishInfo(boolean success) {

        }

        @Override
        public void onCallBackStatue(int statue) {
            // Maps UDP link states to UI message codes: 0 sends 4, 1 sends 5 and 4 sends 2; other
            // states are ignored. setHandler must have been called before connecting, because
            // mHandler is used without a null check.
            switch (statue) {
                case 0:
                    mHandler.sendEmptyMessage(4);
                    break;
                case 1:
                    mHandler.sendEmptyMessage(5);
                    break;
                case 4:
                    mHandler.sendEmptyMessage(2);
                    break;
            }
        }
    };

    public void udpConnect() {
        // The listener is registered before connecting so the first callbacks reach it.
        initUdp();
        NetworkUDPClientManage.GetInstance().connnect("192.168.2.251", 5052);
    }

    private void initUdp() {
        NetworkUDPClientManage.GetInstance().setNetworkTcpFinishListener(mNetworkUDPFinishListener);
    }

    private NetworkTcpClientManage.onNetworkTcpFinishListener mNetworkTcpFinishListener = new NetworkTcpClientManage.onNetworkTcpFinishListener() {
        @Override
        public void onCallBackData(byte[] bytes, int i) {
            // Chooses a parser by getConnectedDevice, while tcpConnect chooses the address by
            // getCurrentDevice. For the first device type, incoming TCP data is not parsed here;
            // it only posts message 3.
            switch (SeaStarProjectConfigManager.getInstance().getConnectedDevice()) {
                case HAIYING:
                    mHandler.sendEmptyMessage(3);
                    break;
                case SOUTH18S:
                    handle18SSounderData(bytes, i);
                    break;
                case SOUTH:
                    handleSouthSounderData(bytes, i);
                    break;
            }
        }

        @Override
        public void onCallBackFinishInfo(boolean success) {

        }

        @Override
        public void onCallBackStatue(int statue) {
            // Maps TCP link states 0, 1 and 2 to UI messages with the same codes; any other state
            // is ignored.
            switch (statue) {
                case 0:
                    mHandler.sendEmptyMessage(0);
                    break;
                case 1:
                    mHandler.sendEmptyMessage(1);
                    break;
                case 2:
                    mHandler.sendEmptyMessage(2);
                    break;
            }
        }
    };

    private void handleSouthSounderData(byte[] bytes, int i) {
        String string = new String(bytes, 0, i);

        String content = new String(bytes, 0, i);
        if (content.isEmpty()) {
            return;
        }

        // A chunk may hold several CRLF-separated sentences; a sentence with fewer than six comma
        // fields ends processing of the whole chunk, including the sentences after it.
        String[] sentenceList = content.split("\r\n");
        for (int index = 0; index < sentenceList.length; index++) {
            String temp = sentenceList[index];
            String[] dataList = temp.split(",");
            if (dataList.length < 6) {
                return;
            }
            // For "$PSIC,ESI,1.20,3.45,..." field 2 is read as the low depth (1.20) and field 3 as
            // the high depth (3.45); if either fails to parse, only that sentence is skipped.
            if (dataList[0].equals("$PSIC")) {
                String string1 = dataList[1];
                if (string1.equals("ESI")) {
                    double low;
                    double high;
                    try {
                        low = Double.parseDouble(dataList[2]);
                        high = Double.parseDouble(dataList[3]);
                    } catch (Exception ignored) {
                        continue;
                    }
                    mWaterDepthHigh = high;
                    mWaterDepthLow = low;
                    handleWaterDepthData();
                }
            } else if (dataList[0].equals("@SIC")) {
                if (dataList[3].equals("DEVICE.INFO")) {
                    // The serial number is the second "|"-separated part of field 5.
                    mSerialNumber = dataList[5].split("\\|")[1];
                    continue;
                }
                if (dataList[3].equals("DEVICE.TIME")) {
                    String[] remainList = dataList[5].split("\\|");
                    int count = 0;
                    int usecount = 0;
                    try {
                        count = Integer.parseInt(remainList[0]);
                        // Field 5 holds "total|used" with two trailing characters on the used
                        // part. Example: "500|12000" gives total 500, used "120", so
                        // mRemainingTime becomes 380.
                        usecount = Integer.parseInt(remainList[1].substring(0, (remainList[1].length() - 2)));
                    }catch (Exception ignored) {
                        continue;
                    }
                    mRemainingTime = count - usecount;
                    continue;
                }
                // Any other "@SIC" sentence that contains "OK" is reported to the UI as message 6.
                if (temp.contains("OK")) {
                    mHandler.sendEmptyMessage(6);
                }
            }
        }
    }

    /**
     * Same sentence handling as handleSouthSounderData, plus a DATA.DEEP reply carrying a single
     * depth.
     */
    private void handle18SSounderData(byte[] bytes, int i) {
        String string = new String(bytes, 0, i);

        String content = new String(bytes, 0, i);
        if (content.isEmpty()) {
            return;
        }

        String[] sentenceList = content.split("\r\n");
        for (int index = 0; index < sentenceList.length; index++) {
            String temp = sentenceList[index];
            String[] dataList = temp.split(",");
            if (dataList.length < 6) {
                return;
            }
            if (dataList[0].equals("$PSIC")) {
                String string1 = dataList[1];
                if (string1.equals("ESI")) {
                    double low;
                    double high;
                    try {
                        low = Double.parseDouble(dataList[2]);
                        high = Double.parseDouble(dataList[3]);
                    } catch (Exception ignored) {
                        continue;
                    }
                    mWaterDepthHigh = high;
                    mWaterDepthLow = low;
                    handleWaterDepthData();
                }
            } else if (dataList[0].equals("@SIC")) {
                if (dataList[3].equals("DEVICE.INFO")) {
                    mSerialNumber = dataList[5].split("\\|")[1];
                    continue;
                }
                if (dataList[3].equals("DEVICE.TIME")) {
                    String[] remainList = dataList[5].split("\\|");
                    int count = 0;
                    int usecount = 0;
                    try {
                        count = Integer.parseInt(remainList[0]);
                        usecount = Integer.parseInt(remainList[1].substring(0, (remainList[1].length() - 2)));
                    }catch (Exception ignored) {
                        continue;
                    }
                    mRemainingTime = count - usecount;
                    String remainTime = mRemainingTime + "";
                    continue;
                }
                // A DATA.DEEP reply carries one depth in field 5; it becomes the high value, the
                // low value is forced to 0.0, and a row is recorded at once.
                if (dataList[3].equals("DATA.DEEP")) {
                    try {
                        mWaterDepthHigh = Double.parseDouble(dataList[5]);
                    } catch (Exception ignored) {
                        continue;
                    }
                    mWaterDepthLow = 0.0;
                    handleWaterDepthData();
                    continue;
                }
                if (temp.contains("OK")) {
                    mHandler.sendEmptyMessage(6);
                }
            }
        }
    }

    /**
     * Derives the result depths and survey status for the connected device type, then buffers one
     * tbl_sounder row. When the device type matches no branch, or the status flags give no valid
     * combination, it returns before a row is built or an ID is used.
     */
    private void handleWaterDepthData() {
        int surveyStatus = 3;
        switch (SeaStarProjectConfigManager.getInstance().getConnectedDevice() ) {
            case HAIYING:
                // The first device type adds the configured draft to both raw depths. Example: raw
                // 12.3 with draft 0.5 gives 12.8.
                mWaterDepthResultHigh = mWaterDepthHigh + SeaStarProjectConfigManager.getInstance().getConfig().getHaiyingDepthSounderConfig().getDraft();
                mWaterDepthResultLow = mWaterDepthLow + SeaStarProjectConfigManager.getInstance().getConfig().getHaiyingDepthSounderConfig().getDraft();
                break;
            case SOUTH18S:
                mWaterDepthResultHigh = mWaterDepthHigh;
                mWaterDepthResultLow = mWaterDepthLow;
                SeaStarProjectConfigInfo.SouthDepthSounderConfig southDepthSounderConfig = SeaStarProjectConfigManager.getInstance().getConfig().getSouthDepthSounderConfig();
                surveyStatus = 2;
                break;
            case SOUTH:
                mWaterDepthResultHigh = mWaterDepthHigh;
                mWaterDepthResultLow = mWaterDepthLow;
                SeaStarProjectConfigInfo.SouthDepthSounderConfig garnoVexConfig = SeaStarProjectConfigManager.getInstance().getConfig().getSouthDepthSounderConfig();
                // Status flags map to a code: high off and low on gives 1, high on and low off
                // gives 2, both on gives 3; both off returns without recording.
                if (garnoVexConfig.getSurveyStatusHigh() == 0 && garnoVexConfig.getSurveyStatusLow() == 1) {
                    surveyStatus = 1;
                } else if (garnoVexConfig.getSurveyStatusHigh() == 1 && garnoVexConfig.getSurveyStatusLow() == 0) {
                    surveyStatus = 2;
                } else if (garnoVexConfig.getSurveyStatusHigh() == 1 && garnoVexConfig.getSurveyStatusLow() == 1) {
                    surveyStatus = 3;
                } else {
                    return;
                }
                break;
            default:
                return;
        }

        // The water-depth mark fills both mark columns, and each result depth is stored twice in
        // the row.
        tbl_sounder = new tbl_sounder(getWaterDepthIDStep(),
                SeaStarProjectConfigManager.getInstance().getWaterDepthMark(), SeaStarProjectConfigManager.getInstance().getWaterDepthMark(), String.valueOf(surveyStatus), 0,
                mWaterDepthResultHigh, mWaterDepthResultHigh, mWaterDepthResultLow, mWaterDepthResultLow);
        setWaterDepthIDStep();

        // The mark is cleared right after use so it tags only this one sounding.
        SeaStarProjectConfigManager.getInstance().setWaterDepthMark(0);

        mtbl_sounders.add(tbl_sounder);

        // A flush happens exactly when the buffer reaches 80; addLine empties it earlier when a
        // line changes.
        if (mtbl_sounders.size() == 80) {
            insertDataToDB();
        }
    }

    /**
     * Expects space-separated hex bytes and reads 16-bit words low byte first. Frames with 36 or
     * fewer tokens are ignored, and the word in bytes 0-1 must equal the word in bytes 2-3 plus
     * 48. Example: "40 00 10 00 ..." gives 0x0040 = 64 and 0x0010 = 16, and 16 + 48 = 64, so the
     * frame is accepted.
     */
    public void showHeight(String frame) {
        String[] tokens = frame.split(" ");
        if (tokens.length <= 36)
            return;
        String helpStr1 = tokens[3] + tokens[2];
        String helpStr2 = tokens[1] + tokens[0];
        if (StringUtil.hexStringToAlgorism(helpStr1) + 48 != StringUtil.hexStringToAlgorism(helpStr2)) {
            return;
        }
        helpStr1 = tokens[35] + tokens[34];
        int resultBefore = StringUtil.hexStringToAlgorism(helpStr1);
        helpStr1 = tokens[5] + tokens[4];
        // The first five characters of the binary text of the word in bytes 4-5 are read as a
        // base-2 multiplier. Example: multiplier 2 with a raw word of 500 in bytes 34-35 gives a
        // depth of 2 × 500 × 0.01 = 10.0.
        String binaryRange  = StringUtil.hexStringToBinary(helpStr1).substring(0, 5);
        int resultAfter = Integer.valueOf(binaryRange, 2);
        mWaterDepthHigh = resultAfter * resultBefore * 0.01;
        mWaterDepthLow = 0.0;
    }

    public void resetDepthData() {
        mWaterDepthResultHigh = 0.0;
        mWaterDepthResultLow = 0.0;
        mWaterDepthHigh = 0.0;
        mWaterDepthLow = 0.0;
    }

    public int getChangeLineCount() {
        return mLineCount;
    }

    public byte[] getOriginalByte() {
        return originalByte;
    }

    /**
     * Clears the serial number and sets the remaining time back to -1 (not reported) before
     * connecting, so values from a previous device do not remain. The address and port depend on
     * the current device type.
     */
    public void tcpConnect() {
        initTcp();
        mSerialNumber = "";
        mRemainingTime = -1;
        switch (SeaStarProjectConfigManager.getInstance().getCurrentDevice()) {
            case HAIYING:
                NetworkTcpClientManage.GetInstance().connnect("192.168.2.251", 5050);
                break;
            case SOUTH18S:
                NetworkTcpClientManage.GetInstance().connnect("192.168.16.254", 8181);
                break;
            case SOUTH:
                NetworkTcpClientManage.GetInstance().connnect("10.1.1.1", 65432);
                break;
        }
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public void setSerialNumber(String SerialNumber) {
        this.mSerialNumber = SerialNumber;
    }

    /**
     * -1 until a DEVICE.TIME reply is parsed.
     */
    private int mRemainingTime = -1;

    public void setRemainingTime(int remainingTime) {
        this.mRemainingTime = remainingTime;
    }

    public int getRemainingTime() {
        return mRemainingTime;
    }

    private void initTcp() {
        NetworkTcpClientManage.GetInstance().setNetworkTcpFinishListener(mNetworkTcpFinishListener);
    }

    /**
     * Encodes a parameter as two hex bytes "XX YY" according to the parameter kind in value; an
     * unknown kind gives "00 00" and kind 1 is always "00 01".
     */
    public String getConvertParameter(double number, int value) {
        String result = "00 00";
        String binaryNumber = "";
        String newHexNumber = "";
        String helpNumber = "";
        String magnification = "";
        switch (value) {
            case 1:
                result = "00 01";
                break;
            case 2:
                // Keeps the low 11 bits of the number and puts "000" and the two-bit rate code in
                // front of them to make 16 bits; value is reused from here on to hold the rate.
                // Example: 1500 at rate 2 gives 0001010111011100, which is "15 dc".
                helpNumber = Integer.toBinaryString((int)number);
                binaryNumber = helpNumber.substring(helpNumber.length() - 11);
                value = SeaStarProjectConfigManager.getInstance().getConfig().getHaiyingDepthSounderConfig().getRate();
                switch (value) {
                    case 0:
                        magnification = "00";
                        break;
                    case 1:
                        magnification = "01";
                        break;
                    case 2:
                        magnification = "10";
                        break;
                    case 3:
                        magnification = "11";
                        break;
                    default:
                        magnification = null;
                        break;
                }
                binaryNumber = "000" + magnification + binaryNumber;
                // Rates 0 and 1 leave the top hex digit at zero, so toHexString gives only three
                // digits and a "0" is added to make four. Example: 1500 at rate 0 gives "5dc",
                // then "05 dc".
                if (value == 0 || value == 1)
                    newHexNumber = "0" + Integer.toHexString(Integer.parseInt(binaryNumber, 2));
                else {
                    newHexNumber = Integer.toHexString(Integer.parseInt(binaryNumber, 2));
                }

                result = newHexNumber.substring(0, 2) + " " + newHexNumber.substring(2, 4);
                break;
            case 3:
                // Scaled by 10 and padded to four hex digits. Example: 2.5 becomes 25, then "19",
                // then "0019", which gives "00 19".
                number = number * 10;
                newHexNumber = Integer.toHexString((int)number);
                if (newHexNumber.length() == 1)
                    newHexNumber = "000" + newHexNumber;
                else
                    newHexNumber = "00" + newHexNumber;
                result = newHexNumber.substring(0, 2) + " " + newHexNumber.substring(2, 4);
                break;
            case 4:
                // Unscaled whole number, padded the same way. Example: 7 gives "0007", which is
                // "00 07".
                newHexNumber = Integer.toHexString((int)number);
                if (newHexNumber.length() == 1)
                    newHexNumber = "000" + newHexNumber;
                else
                    newHexNumber = "00" + newHexNumber;
                result = newHexNumber.substring(0, 2) + " " + newHexNumber.substring(2, 4);
                break;
            case 5:
                // Pads the binary form to eight bits with the top bit set. Example: 9 is "1001",
                // which becomes "10001001" = 0x89 and gives "00 89".
                helpNumber = Integer.toBinaryString((int)number);
                if (helpNumber.length() == 4) {
                    helpNumber = "1000" + helpNumber;
                    newHexNumber = Integer.toHexString(Integer.parseInt(helpNumber, 2));
                } else if (helpNumber.length() == 5) {
                    helpNumber = "100" + helpNumber;
                    newHexNumber = Integer.toHexString(Integer.parseInt(helpNumber, 2));
                } else if (helpNumber.length() == 6) {
                    helpNumber = "10" + helpNumber;
                    newHexNumber = Integer.toHexString(Integer.parseInt(helpNumber, 2));
                } else {
                    helpNumber = "1" + helpNumber;
                    newHexNumber = Integer.toHexString(Integer.parseInt(helpNumber, 2));
                }
                newHexNumber = "00" + newHexNumber;

                result = newHexNumber.substring(0, 2) + " " + newHexNumber.substring(2, 4);
                break;
            case 6:
                // Scaled by 100 and padded to four hex digits. Example: 1.5 becomes 150, then
                // "96", then "0096", which gives "00 96".
                number = number * 100;
                newHexNumber = Integer.toHexString((int)number);
                if (newHexNumber.length() == 1) {
                    newHexNumber = "000" + newHexNumber;
                } else if (newHexNumber.length() == 2) {
                    newHexNumber = "00" + newHexNumber;
                } else {
                    newHexNumber = "0" + newHexNumber;
                }
                result = newHexNumber.substring(0, 2) + " " + newHexNumber.substring(2, 4);
                break;
        }

        return result;
    }
}
