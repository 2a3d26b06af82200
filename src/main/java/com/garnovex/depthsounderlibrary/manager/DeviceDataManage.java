/*
 * Builds the ASCII command lines sent to a depth sounder. Each command starts with "#sic,,get," or
 * "#sic,,set," and ends with CRLF. The constructor caches the query list and the set-template
 * list. After that, getIndexInfo picks a ready query by position, and setValue fills a template's
 * single %s with a caller value. getDatas pairs the first eleven queries with display titles. The
 * three lazy getters read string arrays from the Context's resources, so the Context passed in
 * must still be usable whenever one of them is first called.
 */
package com.garnovex.depthsounderlibrary.manager;

import android.content.Context;

import com.garnovex.depthsounderlibrary.R;

import java.util.ArrayList;

public class DeviceDataManage {
    /**
     * Lazily filled caches for the resource arrays. Null means not loaded yet. Once loaded, the
     * same array object is returned on every later call, so a caller that edits it changes what
     * later callers see.
     */
    private String[] mGrades,mSurveyStatus,mSurveyModel;
    private Context mContext;
    /**
     * Title and command pair built by getDatas. As a non-static inner class, each instance keeps a
     * reference to its enclosing DeviceDataManage.
     */
    class Device{
        private String title;
        private String content;
        public Device(String title,String content){
            this.title = title;
            this.content = content;
        }
        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
    /**
     * Set-command templates copied once from getValue in the constructor; setValue indexes into
     * this array.
     */
    private String[] mValue;
    /**
     * Query commands copied once from getInfo in the constructor; getIndexInfo indexes into this
     * array.
     */
    private String[] mInfo;
    /**
     * Returns a new 23-element array on each call, so getIndexInfo accepts indices 0 to 22.
     * Editing the returned array does not change mInfo. Callers address queries only by index, so
     * reordering entries changes which command each index sends.
     */
    public String[] getInfo(){
        String[] arry =  new String[]{ "#sic,,get,device.info\r\n",
                "#sic,,get,device.info.boot_ver\r\n",
                "#sic,,get,device.info.sn\r\n",
                "#sic,,get,device.info.pn\r\n",
                "#sic,,get,device.info.pid\r\n",
                "#sic,,get,device.info.hid\r\n",
                "#sic,,get,device.info.brand\r\n",
                "#sic,,get,device.info.model\r\n",
                "#sic,,get,device.info.production_date\r\n",
                "#sic,,get,device.info.app_ver\r\n",
                "#sic,,get,device.info.gnssboard\r\n",
                "#sic,,get,device.time\r\n",
                "#sic,,get,device.time\r\n",
                "#sic,,get,device.time.used_time\r\n",
                "#sic,,get,device.voltage\r\n",
                "#sic,,get,device.survey_status.channel_one\r\n",
                "#sic,,get,device.survey_model.channel_one\r\n",
                "#sic,,get,device.survey_model.channel_all\r\n",//17
                "#sic,,get,device.survey.channel_all\r\n",
                "#sic,,get,device.survey.draft.channel_one\r\n",//19
                "#sic,,get,ceho.sounder.channel_one\r\n",
                "#sic,,get,ceho.sounder.txwidth.channel_one\r\n",
                "#sic,,get,device.grade\r\n",//22
        };
        return arry;
    }

    /**
     * Builds a fresh list on each call. The eleven commands are the same strings as getInfo
     * entries 0 to 10, in the same order, each paired with a readable title.
     */
    public ArrayList<Device> getDatas(){
        ArrayList<Device> mArrays = new ArrayList<>();
        mArrays.add(new Device("描述设备硬件属性","#sic,,get,device.info\r\n"));//0
        mArrays.add(new Device("BOOT_VER属性: BOOT版本号","#sic,,get,device.info.boot_ver\r\n"));
        mArrays.add(new Device("SN属性: 15位机身号","#sic,,get,device.info.sn\r\n"));
        mArrays.add(new Device("PN属性:硬件版本号","#sic,,get,device.info.pn\r\n"));
        mArrays.add(new Device("PID属性:产品附加码","#sic,,get,device.info.pid\r\n"));
        mArrays.add(new Device("HID属性:系统信息","#sic,,get,device.info.hid\r\n"));
        mArrays.add(new Device("BRAND属性:产品品牌","#sic,,get,device.info.brand\r\n"));
        mArrays.add(new Device("MODEL属性:机型","#sic,,get,device.info.model\r\n"));
        mArrays.add(new Device("PRODUCTION_DATE属性:生产日期","#sic,,get,device.info.production_date\r\n"));
        mArrays.add(new Device("APP_VER属性:固件版本号","#sic,,get,device.info.app_ver\r\n"));
        mArrays.add(new Device("GNSSBOARD属性:主板类型","#sic,,get,device.info.gnssboard\r\n"));
        return mArrays;
    }
    /**
     * Returns a new 53-element template array, indices 0 to 52, each holding exactly one %s.
     * Entries 31 to 52 repeat the keys of entries 7 to 28 in the same order, with channel_two as
     * the channel suffix. So index n plus 24 reaches the second-channel form of entry n, for
     * example 25 and 49 for frequency.
     */
    public String[] getValue(){
        String[] arry = new String[]{
                "#sic,,set,device.regi,%s\r\n",//0 登记
                "#sic,,set,device.jump,%s\r\n",//1 跳转
                "#sic,,set,device.dognum,%s\r\n",//2
                "#sic,,get,device.dognum,%s\r\n",//3
                "#sic,,set,device.uartbps,%s\r\n",//4
                "#sic,,set,device.save,%s\r\n",//5
                "#sic,,set,device.survey_status.channel_all,%s\r\n",//6
                "#sic,,set,device.survey_status.channel_one,%s\r\n",//7
                "#sic,,set,device.survey_model.channel_one,%s\r\n",//8
                "#sic,,set,parameters.survey.channel_all,%s\r\n",//9
                "#sic,,set,parameters.survey.draft.channel_all,%s\r\n",//10
                "#sic,,set,parameters.survey.velocity.channel_all,%s\r\n",//11
                "#sic,,set,device.alarm.channel_one,%s\r\n",//12
                "#sic,,set, parameters.calibration.channel_one,%s\r\n",//13
                "#sic,,set, parameters.calibration.depth.channel_one,%s\r\n",//14
                "#sic,,set, parameters.calibration.status.channel_one,%s\r\n",//15
                "#sic,,set,parameters.sounder.channel_one,%s\r\n",//16
                "#sic,,set,parameters.sounder.txwidth.channel_one,%s\r\n",//17
                "#sic,,set,parameters.sounder.clearwidth.channel_one,%s\r\n",//18
                "#sic,,set,parameters.sounder.power.channel_one,%s\r\n",//19
                "#sic,,set,parameters.sounder.gain.channel_one,%s\r\n",//20
                "#sic,,set,parameters.sounder.threshold.channel_one,%s\r\n",//21
                "#sic,,set,parameters.sounder.tvgs.channel_one,%s\r\n",//22
                "#sic,,set,parameters.sounder.filter.channel_one,%s\r\n",//23
                "#sic,,set,parameters.sounder.Startgain.channel_one,%s\r\n",//24
                "#sic,,set,parameters.sounder.frequency.channel_one,%s\r\n",//25
                "#sic,,set,parameters.sounder.shallowSurveyMode.channel_one,%s\r\n",//26
                "#sic,,set,parameters.sounder.ForcedLockingEcho.channel_one,%s\r\n",//27
                "#sic,,set,parameters.sounder.indentifyArithmetic.channel_one,%s\r\n",//28
                "#sic,,set,grade,%s\r\n",//29
                "#sic,,set,device.survey_status.channel_all,%s\r\n",//30
                "#sic,,set,device.survey_status.channel_two,%s\r\n",//31
                "#sic,,set,device.survey_model.channel_two,%s\r\n",//32
                "#sic,,set,parameters.survey.channel_two,%s\r\n",//33
                "#sic,,set,parameters.survey.draft.channel_two,%s\r\n",//34
                "#sic,,set,parameters.survey.velocity.channel_two,%s\r\n",//35
                "#sic,,set,device.alarm.channel_two,%s\r\n",//36
                "#sic,,set, parameters.calibration.channel_two,%s\r\n",//37
                "#sic,,set, parameters.calibration.depth.channel_two,%s\r\n",//38
                "#sic,,set, parameters.calibration.status.channel_two,%s\r\n",//39
                "#sic,,set,parameters.sounder.channel_two,%s\r\n",//40
                "#sic,,set,parameters.sounder.txwidth.channel_two,%s\r\n",//41
                "#sic,,set,parameters.sounder.clearwidth.channel_two,%s\r\n",//42
                "#sic,,set,parameters.sounder.power.channel_two,%s\r\n",//43
                "#sic,,set,parameters.sounder.gain.channel_two,%s\r\n",//44
                "#sic,,set,parameters.sounder.threshold.channel_two,%s\r\n",//45
                "#sic,,set,parameters.sounder.tvgs.channel_two,%s\r\n",//46
                "#sic,,set,parameters.sounder.filter.channel_two,%s\r\n",//47
                "#sic,,set,parameters.sounder.Startgain.channel_two,%s\r\n",//48
                "#sic,,set,parameters.sounder.frequency.channel_two,%s\r\n",//49
                "#sic,,set,parameters.sounder.shallowSurveyMode.channel_two,%s\r\n",//50
                "#sic,,set,parameters.sounder.ForcedLockingEcho.channel_two,%s\r\n",//51
                "#sic,,set,parameters.sounder.indentifyArithmetic.channel_two,%s\r\n"//52
        };
        return arry;
    }

    /**
     * Loads the grade names on the first call only, and later calls skip the resource lookup. The
     * survey status and survey model getters below follow the same pattern.
     */
    public String[] getGrades() {
        if(mGrades == null){
            mGrades = mContext.getResources().getStringArray(R.array.depth_apparatus_grade);
        }
        return mGrades;
    }

    public String[] getSurveyStatus() {
        if(mSurveyStatus == null){
            mSurveyStatus = mContext.getResources().getStringArray(R.array.depth_apparatus_survey_status);
        }
        return mSurveyStatus;
    }
    public String[] getSurveyModel() {
        if(mSurveyModel == null){
            mSurveyModel = mContext.getResources().getStringArray(R.array.depth_apparatus_survey_model);
        }
        return mSurveyModel;
    }

    /**
     * Returns the stored query at that position. An index outside 0 to 22 throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getIndexInfo(int index) {
        return mInfo[index];
    }
    /**
     * Substitutes value into the template at index. For example, setValue(25, "200") yields
     * "#sic,,set,parameters.sounder.frequency.channel_one,200\r\n". A null value is formatted as
     * the text "null", and an index outside 0 to 52 throws ArrayIndexOutOfBoundsException.
     */
    public String setValue(int index,String value){
        return String.format(mValue[index],value);
    }
    /**
     * Both command arrays are filled here, so setValue and getIndexInfo work right after
     * construction. The resource getters wait until their first use.
     */
    public DeviceDataManage(Context context) {
        mContext = context;
        mValue = getValue();
        mInfo = getInfo();
    }
}
