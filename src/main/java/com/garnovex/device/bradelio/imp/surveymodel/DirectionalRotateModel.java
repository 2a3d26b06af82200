/*
 * Turns a rotation request into a "90e2" motor command and follows it until the device reports
 * success or failure. A request can be given angles, the opposite face of the current reading, a
 * vertical angle to convert, or a target coordinate. The constructor fixes the rotate type and
 * station origin, and setAngles or setTargetPoint supply the target. onReady then runs
 * startRotate, which scales degrees to 1/36000° units, adds the azimuth constant, applies optional
 * axis corrections, wraps into one turn and sends the frame. onData starts status polling once
 * "e2" is acknowledged and passes each "e3" status to updateStatus, which publishes state and
 * stops on a final result, while onTick counts down the timeout, polls and resends.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import app.command.TextResponse;
import app.errors.FrameCodec;
import app.survey2.DeviceSettings;
import app.common.LogWriter;
import app.common.PollingModel;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.MotorStatusInfo;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import java.util.Locale;

import com.garnovex.device.bradelio.data.AngleData2;
import com.garnovex.device.bradelio.data.AngleResult;

//定向旋转
public class DirectionalRotateModel extends PollingModel{
    /**
     * Degrees as set by setAngles; ROTATE_ANGLE and CENTER_VERTICAL overwrite them with encoded
     * values when startRotate runs, so setAngles supplies fresh degrees for each start.
     */
    private double verticalAngle;
    private double horizontalAngle;
    private double targetX;
    private double targetY;
    private double heightOffset;
    /**
     * Station east and north, taken from the settings at construction or from setOrigin;
     * ROTATE_COORDINATES measures the azimuth from here to the target.
     */
    private double originX;
    private double originY;
    /**
     * Holds the station height (the settings' survey point height, or the devH given to
     * setOrigin), compared with the target height in ROTATE_COORDINATES.
     */
    private double startAngle;
    /**
     * Set when the device acknowledges the e2 command; from then on onTick polls status instead of
     * resending.
     */
    private boolean rotating=false;
    /**
     * The last e2 frame built; onTick resends it while no acknowledgement has arrived.
     */
    private TextResponse lastCommand=new TextResponse("");
    private DeviceSettings angleData;
    private directionEnum horizontalDirection=directionEnum.shortest_path;
    private directionEnum verticalDirection=directionEnum.shortest_path;
    private boolean enabled =false;
    /**
     * Last values seen in an e3 reply; -1 means none yet, so the first reply always counts as a
     * change in updateStatus.
     */
    private int motorStatus=-1;
    private int workingStatus=-1;
    public enum directionEnum{
        shortest_path(0),
        clockwise(1),
        counterclockwise(2);

        private int value;
        directionEnum(int value){
            this.value=value;
        }
        /**
         * Codes matching no constant fall back to shortest_path.
         */
        public static directionEnum fromCode(int code) {
            for (directionEnum e : directionEnum.values()) {
                if (e.value == code) {
                    return e;
                }
            }
            return shortest_path;
        }
        public int getCode(){return value;}
    }
    public enum RotateTypeEnum {
        SWITCH_FACE,
        ROTATE_POINT,
        CENTER_VERTICAL,
        ROTATE_ANGLE,
        ROTATE_COORDINATES;
        /**
         * Returns each constant's own name; the constructor logs it.
         */
        public static String nameOf(RotateTypeEnum type){
            switch (type) {
                case SWITCH_FACE:
                    return "SWITCH_FACE";
            case CENTER_VERTICAL:
                    return "CENTER_VERTICAL";
                case ROTATE_ANGLE:
                    return "ROTATE_ANGLE";
                case ROTATE_COORDINATES:
                    return "ROTATE_COORDINATES";
                case ROTATE_POINT:
                    return "ROTATE_POINT";
            }
            return "";
        }
    }
    /**
     * Set by the constructor; decides which branch this instance's startRotate takes.
     */
    private RotateTypeEnum rotateType;
    /**
     * Points to this model from construction until stopObserving; onTick does nothing while it is
     * null.
     */
    private DirectionalRotateModel activeModel;
    /**
     * Takes the station east, north and height from the settings and publishes rotate_idle before
     * any command is sent.
     */
    public DirectionalRotateModel(Device mDevice, DeviceSettings angledata, RotateTypeEnum type) {
        super(mDevice);
        angleData=angledata;
        logFileName="DirectionalRotate.txt";
        log("",RotateTypeEnum.nameOf(type));
        activeModel=this;
        rotateType=type;
        getData2().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
        originX=angledata.getSurveyPointEast();
        originY=angledata.getSurveyPointNorth();
        startAngle=angledata.getSurveyPointHeight();
    }
    /**
     * Records start times, registers this model as poller callback, reads the current angle, then
     * builds and sends the e2 frame for the rotate type. Without a current angle reading, every
     * type except ROTATE_ANGLE sends nothing.
     */
    private void startRotate(){
        LogWriter.startTime = System.currentTimeMillis();
        activeModel=this;
        lastActiveTime=System.currentTimeMillis();
        getData2().lockingStatus.postValue(BradeLioEnum.RobotLockingStatue.idle);
        log("",lastCommand.toString());
        log("","Rotate Start");
        LogWriter.currentModel =this;
        BradeLioPoller.getInstance().setPolling(true);
        BradeLioPoller.getInstance().setCallback(this);
        AngleResult angleResult=getData2().angle.getValue();
        AngleData2 diffAngle= getData2().angle.getValue();
        double a,v,h;
        // Bands that move the vertical angle feeding the axis corrections away from 90° and 270°,
        // where tan grows without bound and cos reaches zero.
        double AdjustLimt = 72.0;
        double TopLimt = 90.0;
        double ButtomLimt = 90.0+18.0;
        double ButtomLimtFlip = 270.0-18.0;
        double AdjustLimtFlip = 270.0;
        double TopLimtFlip = 270.0+18.0;//上下限角度调整
        switch (rotateType){
            case ROTATE_ANGLE:
                // Degrees times 36000 give the command's integer units, so 1.5° becomes 54000.
                horizontalAngle=horizontalAngle* 36000.0;
                verticalAngle=verticalAngle* 36000.0;
                horizontalAngle=horizontalAngle+ angleData.getAzHaConst();
                // Wraps into one turn, [0, 12960000); Java's % keeps the sign, so a negative
                // result gets a turn added and -36000 becomes 12924000.
                horizontalAngle=horizontalAngle%(360.0*36000.0);
                if(horizontalAngle<0.0){
                    horizontalAngle=horizontalAngle+360.0*36000.0;
                }
                double Vertical = verticalAngle/36000.0;//换算成°
                // Values just below 90° drop to 72° and those from 90° up to 108° rise to 108°, so
                // 80° → 72° and 95° → 108°; the 270° side mirrors this, with 260° → 252° and 275°
                // → 288°. Only the corrections use this value, and the vertical angle sent is not
                // clamped.
                if(Vertical>AdjustLimt && Vertical<TopLimt){Vertical = AdjustLimt;}
                if(Vertical>=TopLimt && Vertical<ButtomLimt){Vertical = ButtomLimt;}
                if(Vertical>ButtomLimtFlip && Vertical<=AdjustLimtFlip){Vertical = ButtomLimtFlip;}
                if(Vertical>AdjustLimtFlip && Vertical<TopLimtFlip){Vertical = TopLimtFlip;}
                // When enabled, subtracts the horizontal-axis term error·tan(v) and the sight-line
                // term error/cos(v); the result is wrapped again because either term can leave the
                // range.
                if(angleData.isUseCorrectEnable()){
                    horizontalAngle=horizontalAngle-(angleData.getHorizontalError()*Math.tan(Math.toRadians(Vertical)));
                    horizontalAngle=horizontalAngle-(angleData.getCorrectViewError()/Math.cos(Math.toRadians(Vertical)));//实现仪器视准轴误差校正
                }
                horizontalAngle=horizontalAngle%(360.0*36000.0);
                if(horizontalAngle<0.0){
                    horizontalAngle=horizontalAngle+360.0*36000.0;
                }
                // The index error comes off the vertical angle, which is then wrapped the same
                // way.
                verticalAngle=verticalAngle-angleData.getCorrectIndexError();
                verticalAngle=verticalAngle%(360.0*36000.0);
                if(verticalAngle<0.0){
                    verticalAngle=verticalAngle+360.0*36000.0;
                }
                // Both angles are truncated to int for the frame, followed by the direction codes
                // from setAngles or setTargetPoint.
                String command=FrameCodec.buildIntFrame("90e2", (int) horizontalAngle, (int) verticalAngle, horizontalDirection.getCode(), verticalDirection.getCode());
                lastCommand=new TextResponse(command);
                sendCommand(lastCommand);
                break;
            case SWITCH_FACE:
                if(angleResult!=null &&diffAngle!=null){
                    // Opposite face of the current reading: horizontal minus 180° and 180° minus
                    // vertical, each wrapped into [0°, 360°). A reading of 30°/85° gives 210°/95°.
                    h=(diffAngle.horizontal-180.0)>=0?(diffAngle.horizontal-180.0):(diffAngle.horizontal-180.0+360.0);
                    v=(180.0-diffAngle.vertical)>=0?(180.0-diffAngle.vertical):(180.0-diffAngle.vertical+360.0);
                    v=v* 36000.0;
                    h=h* 36000.0;
                    h=h+ angleData.getAzHaConst();
                    h=h%(360.0*36000.0);
                    if(h<0.0){
                        h=h+360.0*36000.0;
                    }
                    a=v/36000.0;
                    if(a>AdjustLimt && a<TopLimt){a = AdjustLimt;}
                    if(a>=TopLimt && a<ButtomLimt){a = ButtomLimt;}
                    if(a>ButtomLimtFlip && a<=AdjustLimtFlip){a = ButtomLimtFlip;}
                    if(a>AdjustLimtFlip && a<TopLimtFlip){a = TopLimtFlip;}
                    if(angleData.isUseCorrectEnable()){
                        h=h-(angleData.getHorizontalError()*Math.tan(Math.toRadians(a)));
                        h=h-(angleData.getCorrectViewError()/Math.cos(Math.toRadians(a)));
                    }
                    h=h%(360.0*36000.0);
                    if(h<0.0){
                        h=h+360.0*36000.0;
                    }
                    v=v-angleData.getCorrectIndexError();
                    v=v%(360.0*36000.0);
                    if(v<0.0){
                        v=v+360.0*36000.0;
                    }
                    command=FrameCodec.buildIntFrame("90e2", (int) h, (int) v, horizontalDirection.getCode(), verticalDirection.getCode());
                    lastCommand=new TextResponse(command);
                    sendCommand(lastCommand);
                }
                break;
            case CENTER_VERTICAL:
                if(angleResult!=null &&diffAngle!=null){
                    // Values in [0°, 90°] become 90° minus the value and others 450° minus it, so
                    // 30° → 60° and 100° → 350°. -10° becomes 460°, which the later wrap turns
                    // into 100°.
                    if(verticalAngle>=0.0&&verticalAngle<=90.0){
                        verticalAngle=90.0-verticalAngle;
                    }
                    else{
                        verticalAngle=450.0-verticalAngle;
                    }
                    horizontalAngle=horizontalAngle* 36000.0;
                    verticalAngle=verticalAngle* 36000.0;
                    horizontalAngle=horizontalAngle+ angleData.getAzHaConst();
                    horizontalAngle=horizontalAngle%(360.0*36000.0);
                    if(horizontalAngle<0.0){
                        horizontalAngle=horizontalAngle+360.0*36000.0;
                    }
                    a=verticalAngle/36000.0;
                    if(a>AdjustLimt && a<TopLimt){a = AdjustLimt;}
                    if(a>=TopLimt && a<ButtomLimt){a = ButtomLimt;}
                    if(a>ButtomLimtFlip && a<=AdjustLimtFlip){a = ButtomLimtFlip;}
                    if(a>AdjustLimtFlip && a<TopLimtFlip){a = TopLimtFlip;}
                    if(angleData.isUseCorrectEnable()){
                        horizontalAngle=horizontalAngle-(angleData.getHorizontalError()*Math.tan(Math.toRadians(a)));
                        horizontalAngle=horizontalAngle-(angleData.getCorrectViewError()/Math.cos(Math.toRadians(a)));
                    }
                    horizontalAngle=horizontalAngle%(360.0*36000.0);
                    if(horizontalAngle<0.0){
                        horizontalAngle=horizontalAngle+360.0*36000.0;
                    }
                    verticalAngle=verticalAngle-angleData.getCorrectIndexError();
                    verticalAngle=verticalAngle%(360.0*36000.0);
                    if(verticalAngle<0.0){
                        verticalAngle=verticalAngle+360.0*36000.0;
                    }
                    command=FrameCodec.buildIntFrame("90e2", (int) horizontalAngle, (int) verticalAngle, horizontalDirection.getCode(), verticalDirection.getCode());
                    lastCommand=new TextResponse(command);
                    sendCommand(lastCommand);
                }
                break;
            // No frame is built for this type.
            case ROTATE_POINT:
                break;
            case ROTATE_COORDINATES:
                if(angleResult!=null &&diffAngle!=null){
                    // Azimuth from origin to target in degrees, as computeAzimuth returns it.
                    h=computeAzimuth(originX, originY ,targetX, targetY);
                    double instrumentHeight=angleData.getSurveyDeviceHeight();
                    double prismHeight=angleData.getSurveyBackTargetHeight();
                    // Target height relative to the station: height offset plus prism height minus
                    // instrument height.
                    double verticalClosing=heightOffset+prismHeight-instrumentHeight;
                    double horizontalClosing= Math.sqrt((Math.pow((originX-targetX),2))+(Math.pow((originY-targetY),2)));
                    // Elevation from height difference over horizontal distance: a distance of 5
                    // and a difference of 5 give atan(1) = 45°. A target below startAngle becomes
                    // 360° - 45° = 315°.
                    double angle=Math.atan(Math.abs(verticalClosing-startAngle)/horizontalClosing);
                    angle=Math.toDegrees(angle);
                    if(verticalClosing<startAngle){
                        angle=360.0-angle;
                    }
                    v=angle* 36000.0;
                    h=h* 36000.0;
                    h=h+ angleData.getAzHaConst();
                    h=h%(360.0*36000.0);
                    if(h<0.0){
                        h=h+360.0*36000.0;
                    }
                    a=v/36000.0;
                    if(a>AdjustLimt && a<TopLimt){a = AdjustLimt;}
                    if(a>=TopLimt && a<ButtomLimt){a = ButtomLimt;}
                    if(a>ButtomLimtFlip && a<=AdjustLimtFlip){a = ButtomLimtFlip;}
                    if(a>AdjustLimtFlip && a<TopLimtFlip){a = TopLimtFlip;}
                    if(angleData.isUseCorrectEnable()){
                        h=h-(angleData.getHorizontalError()*Math.tan(Math.toRadians(a)));
                        h=h-(angleData.getCorrectViewError()/Math.cos(Math.toRadians(a)));
                    }
                    h=h%(360.0*36000.0);
                    if(h<0.0){
                        h=h+360.0*36000.0;
                    }
                    v=v-angleData.getCorrectIndexError();
                    v=v%(360.0*36000.0);
                    if(v<0.0){
                        v=v+360.0*36000.0;
                    }
                    command=FrameCodec.buildIntFrame("90e2", (int) h, (int) v, horizontalDirection.getCode(), verticalDirection.getCode());
                    lastCommand=new TextResponse(command);
                    sendCommand(lastCommand);
                }
                break;
        }

    }
    private void finishRotate(){
        stop();
    }

    /**
     * Degrees counterclockwise from the east axis, in [0°, 360°). When the east difference is
     * under 0.00001, the result is 90° for a target to the north, 0° for the same point and 270°
     * otherwise.
     */
    public static double computeAzimuth(double centerE,double centerN, double E, double N) {
        double azimuth, x0, y0, x, y;
        x0 = centerE;//站心坐标
        y0 = centerN;
        x = E;  //目标坐标
        y = N;
        if (Math.abs(x - x0) < 0.00001) {
            if (y > y0)
                azimuth = 90;
            else if (Math.abs(y - y0) < 0.00001)
                azimuth = 0;
            else
                azimuth = 270;
        } else {
            // atan alone covers -90°..90°, so targets to the west get 180° added and south-east
            // targets get 360°. For example, (-1, 1) gives -45 + 180 = 135° and (1, -1) gives -45
            // + 360 = 315°.
            azimuth = (Math.atan((y - y0) / (x - x0))) / Math.PI * 180;
            if (x < x0)
                azimuth = azimuth + 180;
            else {
                if (y < y0) {
                    azimuth = azimuth + 360;
                }
            }
        }
        return azimuth;
    }
    /**
     * Acts only when either value differs from the last reply; motor status 0 means working, 1
     * success and 2 failure. It uses setValue, which LiveData permits only on the main thread.
     */
    private void updateStatus(int MotorWorkingStatus,int robotMotorStatus){
        if(motorStatus!=robotMotorStatus||workingStatus!=MotorWorkingStatus){
            if(motorStatus!=robotMotorStatus){
                motorStatus=robotMotorStatus;
                getData2().workStatus.setValue(motorStatus == 0 ? BradeLioEnum.RobotWorkStatue.rotating_to_target : BradeLioEnum.RobotWorkStatue.end_rotate);
            }
            if(workingStatus!=MotorWorkingStatus){
                workingStatus=MotorWorkingStatus;
            }
            // A motor status other than 0 or 1 is published as a failure, but only 2 stops the
            // rotation below.
            getData2().motorStatusInfo.setValue(new MotorStatusInfo(BradeLioEnum.RobotMotorStatue.fromValue(robotMotorStatus==0?BradeLioEnum.RobotMotorStatue.motor_working.getValue():robotMotorStatus==1?BradeLioEnum.RobotMotorStatue.rotate_to_angle_success.getValue():BradeLioEnum.RobotMotorStatue.rotate_to_angle_fail.getValue()), BradeLioEnum.MotorWorkingStatus.fromValue(MotorWorkingStatus)));
            if(motorStatus == 1){//终态
                getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_to_angle_success);
                finishRotate();
            } else if (motorStatus == 2) {
                getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_to_angle_fail);
                stop();
            }
        }
    }

    /**
     * Wraps both angles into [0°, 360°) before scaling, so -90° is sent as 270° = 9720000 units;
     * the frame is also stored in the inherited command field.
     */
    private void rotateTo(double horizontal, double vertical){
        double h=horizontal%360.0;
        double v=vertical%360.0;
        int hValue=(int)((h<0.0?h+360.0:h)*36000.0);
        int vValue=(int)((v<0.0?v+360.0:v)*36000.0);
        sendCommand(command=new TextResponse(FrameCodec.buildIntFrame("90e2", hValue, vValue, horizontalDirection.getCode(), verticalDirection.getCode())));
    }

    @Override
    public void onData(String valueStream){
        // Acknowledgement of the e2 command: status polling starts and the timeout restarts.
        if(valueStream.startsWith("55 aa e2 90")){
            rotating =true;
            resetTimeout();
            log("","ENTER Rotate");
            getData2().workStatus.setValue(BradeLioEnum.RobotWorkStatue.ready_to_rotate);
        }
        if(valueStream.startsWith("55 aa e3 90")){
            String fields[] = valueStream.split(" ");
            // Token 4 is parsed as hex, token 8 as decimal.
            int MotorWorkingStatus = Integer.parseInt(fields[4],16);
            log("","MotorWorkingStatue:"+MotorWorkingStatus);
            int robotMotorStatus = Integer.parseInt(fields[8]);
            log("","Statue:"+robotMotorStatus);
            // Any non-working status restarts the timeout; while the status stays at 0 the
            // countdown keeps running, and onTick fails the rotation when it runs out.
            if(robotMotorStatus != 0){
                resetTimeout();
            }
            updateStatus(MotorWorkingStatus,robotMotorStatus);
        }
    }

    /**
     * Needed before onReady for ROTATE_ANGLE and CENTER_VERTICAL, because startRotate reads these
     * fields.
     */
    public void setAngles(double horizontal, double vertical, directionEnum hori_direction, directionEnum verti_direction){
        horizontalAngle=horizontal;
        verticalAngle=vertical;
        horizontalDirection=hori_direction;
        verticalDirection=verti_direction;
        log("",String.format(Locale.ENGLISH,"HA:%.5f VA:%.5f", horizontalAngle, verticalAngle));
        log("",hori_direction+","+verti_direction);
    }

    @Override
    public void onReady() {
        startRotate();
    }

    public void setEnabled(boolean enabled) {
        this.enabled=enabled;
    }

    /**
     * Replaces the origin taken from the settings; devH becomes startAngle.
     */
    public void setOrigin(double currentEast, double currentNorth, double devH) {
        originX=currentEast;
        originY=currentNorth;
        startAngle=devH;
    }

    /**
     * Target east, north and height offset for ROTATE_COORDINATES, plus the direction codes for
     * the frame.
     */
    public void setTargetPoint(double e, double n,double h, directionEnum hori_direction,directionEnum verti_direction) {
        targetX=e;//目标坐标
        targetY=n;
        heightOffset=h;
        horizontalDirection=hori_direction;
        verticalDirection=verti_direction;
        log("",hori_direction+","+verti_direction);
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        rotating =false;
        // Clearing activeModel makes onTick a no-op, and resetting both statuses to -1 lets the
        // next run's first reply count as a change.
        activeModel=null;
        motorStatus=-1;
        workingStatus=-1;
        BradeLioPoller.getInstance().setPolling(false);
        getData2().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
        getData2().workStatus.postValue(BradeLioEnum.RobotWorkStatue.idle);
        BradeLioPoller.getInstance().clearCallback();
        LogWriter.currentModel =null;
        log("","Rotate END");
        try  {
            this.finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    @Override
    public void onTick() {
        // Nothing to do after stopObserving.
        if(activeModel==null){
            return;
        }
        // The countdown, decremented once per tick, has run out: failure is published and the
        // model stopped through handler.
        if(currentTimeout<=0){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_to_angle_fail);
                    stop();
                }
            });
            return;
        }
        currentTimeout--;
        // After the acknowledgement, each tick asks for status with a 90e3 frame.
        if(rotating){
            sendCommand(command = new TextResponse(FrameCodec.buildIntFrame("90e3",0)));
        }
        else {
            // Before the acknowledgement, the base tick runs unless LogWriter.currentModel, which
            // startRotate sets, is a DirectionalRotateModel.
            if(LogWriter.currentModel ==null||!(LogWriter.currentModel instanceof DirectionalRotateModel)){
                super.onTick();
            }
            else{
                // Otherwise the last e2 frame is resent each time isTimedOut reports true. With
                // maxRetries at 3 it is resent twice, and the third timeout fails.
                if(!isTimedOut()){
                    return;
                }
                lastActiveTime=System.currentTimeMillis();
                if(maxRetries<=1){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_to_angle_fail);
                            stop();
                        }
                    });
                    return;
                }
                log("",lastCommand.toString());
                sendCommand(lastCommand);
                maxRetries--;
            }
        }
    }
}
