/*
 * Unit conversion, display formatting and survey geometry for instrument measurements.
 * Configuration comes from StationSettings.unitConfig and device state from BradeLioDeviceHelper.
 * Angles are mostly carried in ticks of a tenth of an arcsecond (36000 per degree, 12960000 per
 * turn): dividing by 36000 gives degrees, and dividing by 6480000 and multiplying by π gives
 * radians. computeCoordinates is the main chain: it turns degrees into ticks, gets a height
 * difference from computeOffsetDelta, flips the horizontal angle by face with adjustAngleSide and
 * hands the values to computeTargetPosition for north, east and height. Formatting runs from ticks
 * through convertAngle and formatAngleWithUnit to text, while parseAngle and convertToMeters turn
 * typed lengths back into metres; the only state kept is the shared instance from getInstance.
 */
package com.garnovex.daldelin.bradeLio.utils;

import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.Nullable;



import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;

import com.garnovex.daldelin.bradeLio.utils.UnitSettings;

import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.utils.object.NumberParser;



import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.util.TileSystem;
import org.osmdroid.views.MapView;

/**
 * 全站仪计算和格式化工具类
 * 实现测量计算、角度/距离格式化、坐标转换等功能
 */
public class BradeLioCalculator {
    
        
    /**
     * Lazily created by getInstance; volatile so the double-checked lock there never hands another
     * thread a partly built object.
     */
    private static volatile BradeLioCalculator instance;
    
  /**
     * 采用全选主元高斯消元法求解3x3矩阵
     * @param a 系数矩阵 (3x3)
     * @param b 常数项 (3x1), 同时用来存储解向量
     * @return 是否成功求出解（若无解/无穷解，返回 false）
     */
    private boolean solve3x3(double a[], double b[]) {
        // a is read row-major (element i,j at a[i*3+j]), and both arrays are overwritten in place,
        // with b ending up as the solution. u keeps the pivot row of the current step, and l drops
        // to 0 once a pivot is found to be negligible.
        int l, u = 0;
        int[] js1 = new int[3];  // 列交换记录
        Arrays.fill(js1, 0);
        // 高斯消元过程，选主元并消去
        l=1;
        // Only two elimination steps (k = 0 and 1) run in this loop; the third pivot is the single
        // element left at a[8], which is handled after the loop.
        for (int k=0; k<=3-2; k++) {
            double d = 0.0;
            // Full pivoting searches the whole remaining lower-right block for the largest
            // absolute value, remembering its column in js1[k] and its row in u. If every element
            // is zero, d stays 0 and the step fails below.
            for (int i=k; i<=3-1; i++) {
                for (int j=k; j<=3-1; j++) {
                    double temp = Math.abs(a[i*3+j]);
                    if (temp > d) {
                        d = temp;
                        js1[k] = j;
                        u=i;
                    }
                }
            }

            // 主元太小，视为无解
            if ((d + 1.0) == 1.0) {
                // The test d + 1.0 == 1.0 treats a pivot too small to change 1.0 in double
                // precision as zero, so the system is reported as unsolvable instead of being
                // divided by a near-zero number.
                l = 0;
            } else {
                // 如果主元不在当前位置，做列交换
                if (js1[k] != k) {
                    // Swapping whole columns reorders the unknowns; js1 records each swap so the
                    // solution can be put back in order at the end.
                    for (int i=0; i<=2; i++) {
                        int p = i*3 + k;
                        int q = i*3 + js1[k];
                        double temp = a[p];
                        a[p] = a[q];
                        a[q] = temp;
                    }
                }

                // 如果主元不在当前行，做行交换，同时交换常数项
                if (u != k) {
                    // Columns left of k in rows k and u are no longer read, so only columns k..2
                    // are exchanged, and b moves with its row.
                    for (int j=k; j<=2; j++) {
                        int p = k*3 + j;
                        int q = u*3 + j;
                        double temp = a[p];
                        a[p] = a[q];
                        a[q] = temp;
                    }
                    double temp = b[k];
                    b[k] = b[u];
                    b[u] = temp;
                }
            }

            if (l == 0) {
                return false;
            }
            // 单位化主元
            double d1 = a[k*3 + k];
            // The pivot row is scaled so the pivot acts as 1; a[k*3+k] itself is not rewritten and
            // is never read again, because back-substitution assumes a unit diagonal.
            for (int j=k+1; j<=3-1; j++) {
                a[k*3 + j] = a[k*3 + j] / d1;
            }
            b[k] = b[k] / d1;

            // 消去其它行
            for (int i=k+1; i<=3-1; i++) {
                // Subtracts a[i][k] times the normalized pivot row from each lower row, leaving
                // the lower block for the next step; a[i][k] is left as is and not read again.
                for (int j=k+1; j<=3-1; j++) {
                    a[i*3 + j] -= a[i*3 + k] * a[k*3 + j];
                }
                b[i] -= a[i*3 + k] * b[k];
            }
        }

        // 判断矩阵最后一个主元是否为零
        if (Math.abs(a[2*3 + 2]) + 1.0 == 1.0) {
            // The last pivot gets the same near-zero test; it was not normalized inside the loop,
            // so b[2] is divided by it explicitly next.
            return false;
        }
        b[2] = b[2] / a[2*3 + 2];

        // 回代求解变量
        for (int i=1; i>=0; i--) {
            // Back-substitution on the unit upper triangle sets b[i] to b[i] minus the sum of
            // a[i][j]*b[j] for j > i, working from row 1 up to row 0.
            double t=0.0;
            for (int j=i+1; j<=2; j++) {
                t += a[i*3 + j]*b[j];
            }
            b[i] -= t;
        }
        // The last column never takes part in a swap, so js1[2] is set to its own index; only the
        // swaps of steps 0 and 1 are undone below.
        js1[2] = 2;
        // 根据列交换记录还原解向量顺序
        for (int i=1; i>=0; i--) {
            // Undoing the column swaps in reverse order (step 1, then step 0) returns each solved
            // value to the unknown it belongs to.
            if (js1[i] != i) {
                double temp = b[i];
                b[i] = b[js1[i]];
                b[js1[i]] = temp;
            }
        }

        return true;
    }
    /**
     * Returns the point that osmdroid's GeoPoint.destinationPoint computes from firstPoint with
     * the two given values. If that point's latitude or longitude is outside the range accepted by
     * the map view's tile system, it returns null, so callers must check for null.
     */
    public static GeoPoint getValidDestinationPoint(GeoPoint firstPoint, double angle, double distance){
        TileSystem ts =MapView.getTileSystem();
        GeoPoint pointB=firstPoint.destinationPoint(angle, distance);
        if(ts.isValidLatitude(pointB.getLatitude())&&ts.isValidLongitude(pointB.getLongitude())){
            return pointB;
        }
        return null;
    }
    /**
     * Raises mMaxDistance[0], a one-element array used as an in/out value, to the largest ground
     * distance from mFirstPoint to the corners (l, D), (l, B), (u, B) and (u, D), with l and u as
     * latitudes and D and B as longitudes. Location.distanceBetween writes each distance in metres
     * into results[0], which is reused for every corner, and the stored value only ever grows.
     */
    public static void updateMaxDistance(double l, double D, double u, double B, GeoPoint mFirstPoint, double[] mMaxDistance) {
        float[] results = new float[1];

        Location.distanceBetween(mFirstPoint.getLatitude(), mFirstPoint.getLongitude(), l, D, results);

        if (results[0] > mMaxDistance[0]) {
            mMaxDistance[0] = results[0];

            GridCalculator.computeDistance((float) mFirstPoint.getLatitude(), (float) mFirstPoint.getLongitude(), (float) l, (float) D);
        }
        Location.distanceBetween(mFirstPoint.getLatitude(), mFirstPoint.getLongitude(), l, B, results);
        if (results[0] > mMaxDistance[0]) {
            mMaxDistance[0] = results[0];
        }
        Location.distanceBetween(mFirstPoint.getLatitude(), mFirstPoint.getLongitude(), u, B, results);
        if (results[0] > mMaxDistance[0]) {
            mMaxDistance[0] = results[0];
        }
        Location.distanceBetween(mFirstPoint.getLatitude(), mFirstPoint.getLongitude(), u, D, results);
        if (results[0] > mMaxDistance[0]) {
            mMaxDistance[0] = results[0];
        }
    }
    /**
     * The unsynchronized test avoids taking the lock once the instance exists, and the second test
     * inside the lock stops two threads that both saw null from creating two instances.
     */
    public static BradeLioCalculator getInstance() {
        if (instance == null) {
            synchronized (BradeLioCalculator.class) {
                if (instance == null) {
                    instance = new BradeLioCalculator();
                }
            }
        }
        return instance;
    }
       /**
        * Solves the row-major 3x3 system in equation with right-hand side unknownsResult, which
        * then holds coefficients a, b and c; both arrays are overwritten. Returns -1.0 if the
        * system cannot be solved. Otherwise it returns the azimuth in ticks from (x0, y0) to the
        * horizontal position of the foot of the perpendicular dropped from (x0, y0, h) onto the
        * plane a·x + b·y + c·z + 1 = 0.
        */
       public double solveAzimuth(double x0, double y0, double h, double[] equation, double[] unknownsResult) {
        boolean success = solve3x3(equation, unknownsResult);
        if (!success)
            return -1.0;

        // 1/L equals -(a·x0 + b·y0 + c·h + 1)/(a² + b² + c²), the step along the normal (a, b, c)
        // that reaches the plane, so x and y below are the foot point's coordinates.
        double L = (-1.0) * (Math.pow(unknownsResult[0], 2) + Math.pow(unknownsResult[1], 2) + Math.pow(unknownsResult[2], 2))
                / (unknownsResult[0] * x0 + unknownsResult[1] * y0 + unknownsResult[2] * h + 1);
        double x = x0 + unknownsResult[0] / L;
        double y = y0 + unknownsResult[1] / L;

        //计算方位角
        return computeAzimuth(x0, y0, x , y );
    }

    /**
     * angle is in ticks. The result is mRefHeight plus the slope distance times the tangent of the
     * angle as folded by toRadians, minus the target height. For example, angle 1620000 (45°),
     * slope 10, mRefHeight 1.5 and target height 1.2 give 1.5 + 10 - 1.2 = 10.3.
     */
    public  double getCorrectedDistance(MeasurementPoint measurementPoint,double mRefHeight, double angle) {
        double slopeDistance = measurementPoint.getSlopeDistance();
        double targetHeight = measurementPoint.getTargetHeight();
        //高程或者高差
        if((angle < 3.276E06 && angle > 3.204E06) || (angle < 9.756E06 && angle > 9.684E06)){
            // Between 3204000 and 3276000 (89° to 91°) and between 9684000 and 9756000 (269° to
            // 271°) the tangent becomes very large, so NaN is returned in its place.
            return Double.NaN;
        }else{
            // The (int) cast truncates the angle to a whole tick before toRadians folds it into
            // -90°..90°.
            return mRefHeight + slopeDistance * Math.tan(toRadians((int)angle)) - targetHeight;
        }
    }
       /**
     * 格式化角度显示
     */
    public String formatAngle(double angle) {
        if (Double.isNaN(angle)){
            return "NAN";
        }
        //格式化角度
        if(angle > 360){
            // angle is in degrees here and only one full turn is removed, so an input above 720
            // stays above 360; the value becomes ticks (×36000) on the next line.
            angle = angle - 360;
        }
        double sec = angle*36000.0;
        //根据配置格式化当前角度显示
        if(com.garnovex.library.common.DeviceFlags.Companion.isAirborneFullKeyBoard()){

            // Only with this device flag set are the configured format and decimals applied
            // through formatAngleWithUnit; otherwise AngleData formats the degrees in the system
            // format.
            return formatAngleWithUnit(sec, StationSettings.unitConfig.angleFormat, StationSettings.unitConfig.angleDecimals);
        }else{
            return new AngleData(angle, AngleData.AngleType.NONE).toSysFormatStr(false);
        }
    }

    
       /**
        * Parses text typed in the configured length unit (lengthUnitIndex) and returns metres via
        * convertToMeters. Units 3 and 4 go through parseDecimalAngle, so feet-inches-eighths text
        * becomes one packed number, and other units are parsed as plain numbers. Empty text gives
        * 0, and any exception while parsing or converting also gives 0.
        */
       public double parseAngle(String angleStr){
        double val =0;

        UnitSettings setting = StationSettings.unitConfig;
        try {
            if(!TextUtils.isEmpty(angleStr)){
                if (setting.lengthUnitIndex == 3 || setting.lengthUnitIndex == 4) {
                    val = parseDecimalAngle(angleStr);
                } else {
                    val = NumberParser.parse(angleStr);
                }
            }
            val = convertToMeters(val, setting.lengthUnitIndex);
        } catch (Exception e) {
            val = 0.0D;
        }

        return val;
    }
    
 
    
    
       /**
     * 获取显示角度
     */
    public double getDisplayAngle(double angle) {
        // Converts degrees to ticks, applies convertAngle for the configured angle unit, and
        // divides back to degrees.
        return  getInstance().convertAngle(angle*36000, StationSettings.unitConfig.angleUnit)/36000;
    }



    /**
     * angle is in ticks, and unit picks how a vertical reading is shown. Unit 0 gives 90° minus
     * the angle for 0..90° and 450° minus it otherwise (100° becomes 350°), and unit 1 returns the
     * angle unchanged. Unit 2 gives a signed value between -90° and 90°, unit 3 a slope in
     * percent, and any unknown unit gives 0.
     */
    public double convertAngle(double angle, int unit){
        switch (unit) {
            case 0:
                if(angle >= 0 && angle <= 3240000){
                    angle = 3240000 - angle;
                }else{
                    angle = 16200000 - angle;
                }
                return angle;
            case 1:
                return angle;
            case 2:
                // For unit 2, 300° (10800000) becomes -60°, 45° stays 45° and 120° becomes 60°;
                // negative angles and angles above 360° fall through to 0.
                if (angle > 9720000 && angle <= 12960000) {
                    return angle - 12960000;
                }
                if (angle >= 0 && angle <= 3240000) {
                    return angle;
                }
                if (angle > 3240000 && angle <= 9720000) {
                    return 6480000 - angle;
                }
                return 0;
            case 3:
                //当斜率为0时可能会导致计算显示百分比不切实际 导致很大百分比
                if((angle > 2592000 && angle < 3888000) || (angle > 9072000 && angle < 10368000)){
                    return 0;
                }
                // Dividing ticks by 6480000 and multiplying by π gives radians, so 45° (1620000)
                // gives tan(π/4)·100 = 100. For 108° to 252° the sign is flipped, so 135° also
                // gives 100.
                angle = (angle >= 3888000 && angle <= 9072000) ? Math.tan(angle/6480000*3.14159265358979) * (-1) * 100 : Math.tan(angle/6480000*3.14159265358979) * 100;
                return angle;
            default:
                return 0;
        }
    }

    /**
     * The value goes through DosAngleCorrector.correct only when the instrument reports isDosTs
     * and the angle unit setting is 0; otherwise it is returned unchanged.
     */
    public double applyDosCorrection(double sec) {
        return (BradeLioDeviceHelper.getInstance().isDosTs()
                && StationSettings.unitConfig.angleUnit == 0)
                ? DosAngleCorrector.correct(sec) : sec;
    }

    /**
     * sec is in ticks, and magnitudes of one full turn plus a tick or more give an empty string.
     * angleFormat 0 to 3 selects decimal degrees, gon, mil or degrees-minutes-seconds, and
     * angleDecimals 0 to 3 selects the precision; a decimals value outside 0..3 leaves the empty
     * string. Locale.ENGLISH keeps the dot as decimal separator.
     */
    public String formatAngleWithUnit(double sec, int angleFormat, int angleDecimals) {

        if (Math.abs(sec) >= 12960001) {
            return "";
        }
        // convertDistanceUnit rescales ticks only for formats 1 and 2; formats 0 and 3 keep ticks.
        sec = convertDistanceUnit(sec, angleFormat);

        String buf = "";
        switch(angleFormat) {
            case 0:
                switch(angleDecimals) {
                    case 0:
                        // Precision 0 keeps four decimals but forces the last digit to 0 or 5 by
                        // truncation, so 12.3457 becomes 12.3455 and 12.3452 becomes 12.3450.
                        buf = String.format(Locale.ENGLISH, "%.04f", sec / 36000.0);
                        String deg = buf.substring(buf.length() - 1);
                        int iDeg = Integer.parseInt(deg);
                        buf = buf.substring(0, buf.length() - 1);
                        if (iDeg >= 5) {
                            buf = buf + "5";
                        } else {
                            buf = buf + "0";
                        }
                        break;
                    case 1:
                        buf = String.format(Locale.ENGLISH, "%.04f", sec / 36000.0);
                        break;
                    case 2:
                        buf = String.format(Locale.ENGLISH, "%.05f", sec / 36000.0);
                        break;
                    case 3:
                        buf = String.format(Locale.ENGLISH, "%.07f", sec / 36000.0);
                }
                break;
            case 1:
                switch(angleDecimals) {
                    case 0:
                        // The last digit is forced to 0 or 5 as for degrees, here on three
                        // decimals.
                        buf = String.format(Locale.ENGLISH, "%.03f", sec);
                        String gon = buf.substring(buf.length() - 1);
                        int iGon = Integer.parseInt(gon);
                        buf = buf.substring(0, buf.length() - 1);
                        if (iGon >= 5) {
                            buf = buf + "5";
                        } else {
                            buf = buf + "0";
                        }
                        break;
                    case 1:
                        buf = String.format(Locale.ENGLISH, "%.03f", sec);
                        break;
                    case 2:
                        buf = String.format(Locale.ENGLISH, "%.04f", sec);
                        break;
                    case 3:
                        buf = String.format(Locale.ENGLISH, "%.06f", sec);
                }
                break;
            case 2:
                switch(angleDecimals) {
                    case 0:
                        // Same 0-or-5 last digit, here on two decimals.
                        buf = String.format(Locale.ENGLISH, "%.02f", sec);
                        String mil = buf.substring(buf.length() - 1);
                        int iMil = Integer.parseInt(mil);
                        buf = buf.substring(0, buf.length() - 1);
                        if (iMil >= 5) {
                            buf = buf + "5";
                        } else {
                            buf = buf + "0";
                        }
                        break;
                    case 1:
                        buf = String.format(Locale.ENGLISH, "%.02f", sec);
                        break;
                    case 2:
                        buf = String.format(Locale.ENGLISH, "%.03f", sec);
                        break;
                    case 3:
                        buf = String.format(Locale.ENGLISH, "%.05f", sec);
                }
                break;
            case 3:
                // iMinute ends up holding whole degrees, iDegree whole minutes and iSecond tenths
                // of a second, all taken from |sec| in ticks (36000 per degree, 600 per minute).
                int iDegree = (int)Math.abs(sec);
                int iMinute = iDegree / 36000;
                int iSecond = iDegree - iMinute * 36000;
                iDegree = iSecond / 600;
                iSecond = iSecond - iDegree * 600;
                // iSecond is recomputed from |sec| rounded half-up to a whole tick, so it can
                // reach 600 when rounding carries; the carries below absorb that.
                iSecond = Integer.parseInt(BigDecimal.valueOf(Math.abs(sec)).setScale(0, BigDecimal.ROUND_HALF_UP).toString()) - iMinute * 36000 - iDegree * 600;
                if (angleDecimals == 0 || angleDecimals == 1) {
                    // For 0 or 1 decimals the tenths are first rounded to whole seconds by adding
                    // 10 when the tenths digit is 5 or more.
                    if (iSecond % 10 >= 5) {
                        iSecond += 10;
                    }

                    if (angleDecimals == 0) {
                        // Precision 0 then cuts whole seconds down to a multiple of 5. For
                        // example, 23.7″ (237) becomes 247, and 247/50 = 4.94 truncates to 4,
                        // giving 20″.
                        double fMinute = (double)iSecond / 50.0;
                        iSecond = (short)((int)fMinute) * 5;
                    } else if (angleDecimals == 1) {
                        iSecond /= 10;
                    }

                    if (iSecond >= 60) {
                        iSecond -= 60;
                        ++iDegree;
                    }
                } else if (iSecond >= 600) {
                    // For 2 or 3 decimals iSecond stays in tenths, so its carry limit is 600
                    // rather than 60.
                    iSecond -= 600;
                    ++iDegree;
                }

                if (iDegree >= 60) {
                    iDegree -= 60;
                    ++iMinute;
                }

                // Degrees wrap at 360, so 12959999.6 ticks shown with precision 2 carries all the
                // way to 0°00′00.0″.
                if (iMinute >= 360) {
                    iMinute -= 360;
                }

                // Precision 2 and 3 both print one decimal of seconds, so 4500005 ticks gives
                // 125°00′00.5″, while precision 1 gives 125°00′01″. The sign is prefixed because
                // every part was built from |sec|.
                if (angleDecimals == 2 || angleDecimals == 3) {
                    if (sec < 0.0) {
                        buf = "-" + String.format(Locale.ENGLISH, "%d", iMinute) + "°" + String.format(Locale.ENGLISH, "%02d", iDegree) + "′" + String.format(Locale.ENGLISH, "%02d", iSecond / 10) + "." + iSecond % 10 + "″";
                    } else {
                        buf = String.format(Locale.ENGLISH, "%d", iMinute) + "°" + String.format(Locale.ENGLISH, "%02d", iDegree) + "′" + String.format(Locale.ENGLISH, "%02d", iSecond / 10) + "." + iSecond % 10 + "″";
                    }
                } else if (sec < 0.0) {
                    buf = "-" + String.format(Locale.ENGLISH, "%d", iMinute) + "°" + String.format(Locale.ENGLISH, "%02d", iDegree) + "′" + String.format(Locale.ENGLISH, "%02d", iSecond) + "″";
                } else {
                    buf = String.format(Locale.ENGLISH, "%d", iMinute) + "°" + String.format(Locale.ENGLISH, "%02d", iDegree) + "′" + String.format(Locale.ENGLISH, "%02d", iSecond) + "″";
                }
        }

        return buf;
    }

    
        
    /**
     * Averages each numeric field over the list, while code and target height are taken from the
     * last element. An empty list yields a default-constructed MeasurementPoint.
     */
    public MeasurementPoint averageResult(ArrayList<MeasurementPoint> list) {
        if(list.isEmpty()){
            return new MeasurementPoint();
        }
        double hdSum = 0.0;
        double vdSum = 0.0;
        double eSum = 0.0;
        double nSum = 0.0;
        double zSum = 0.0;
        double sSum = 0.0;
        double AASum = 0.0;
        double VASum = 0.0;
        for (MeasurementPoint point : list) {
            AASum += point.getHorizontalDistance();
            VASum += point.getVerticalDistance();
            sSum += point.getSlopeDistance();
            eSum += point.getEast();
            nSum += point.getNorth();
            zSum += point.getHeight();
            vdSum += point.getVerticalAngle();
            hdSum += point.getHorizontalAngle();
        }

        int count = list.size();
        // The arguments are horizontal angle, vertical angle, east, north, height, slope distance,
        // horizontal distance and vertical distance. hdSum and vdSum hold the angle sums, and
        // AASum and VASum hold the distance sums.
        return new MeasurementPoint(
                hdSum / count,
                vdSum / count,
                eSum / count,
                nSum / count,
                zSum / count,
                sSum / count,
                AASum / count,
                VASum / count,
                list.get(list.size() - 1).getCode(),
                list.get(list.size() - 1).getTargetHeight(),
                false);
    
    }  
    /**
     * Returns the direction in ticks from the current point to the target, measured from +X toward
     * +Y and kept within 0..360°. An X difference below 0.00001 is handled separately so nothing
     * is divided by it: it gives 90° toward +Y, 270° toward -Y, and 0 when the points coincide.
     */
    public double computeAzimuth(double currentX, double currentY, double targetX, double targetY) {
        double deltaX = targetX - currentX;
        double azimuth;
        
        if (Math.abs(deltaX) < 0.00001) {
            if (targetY > currentY) {
                azimuth = 3240000;
            } else if (Math.abs(targetY - currentY) < 0.00001) {
                azimuth = 0;
            } else {
                azimuth = 9720000;
            }
        } else {
            // atan only covers -90°..90°, so targets on the -X side get 180° added and +X targets
            // with negative Y get 360°. For example, (0,0) to (-1,1) gives -45° + 180° = 135°
            // (4860000).
            azimuth = Math.atan((targetY - currentY) / deltaX) / 3.14159265358979 * 6480000;
            if (targetX < currentX) {
                azimuth += 6480000;
            } else if (targetY < currentY) {
                azimuth += 12960000;
            }
        }
        
        return azimuth;
    }


    /**
     * Angles arrive in degrees and become ticks. backsightAngle and the horizontal distance go to
     * computeOffsetDelta, whose first element (the sine component) serves as the height
     * difference. referenceAngle is turned by 180° through adjustAngleSide when the station face
     * differs from currentSideMode, and computeTargetPosition returns {north, east, height}; the
     * result is null when east, north and height are all exactly 0.
     */
    @Nullable
    public double[] computeCoordinates(BradeLioNewStationItem stationInfo,
                                       MeasurementPoint measurementPoint,
                                       double referenceAngle, double backsightAngle,
                                       int currentSideMode) {
        // 测量点坐标全为0时返回null
        if (measurementPoint.getEast() == 0 && measurementPoint.getNorth() == 0
                && measurementPoint.getHeight() == 0) {
            return null;
        }
        double referenceSeconds = StationSettings.degreesToSeconds(referenceAngle);
        double measurementSeconds = StationSettings.degreesToSeconds(backsightAngle);

        // 计算水平距离修正
        double[] offsetDelta = getInstance().computeOffsetDelta(
                measurementSeconds,
                measurementPoint.getHorizontalDistance(),
                (float) StationSettings.unitConfig.refractionCoefficient);

        // 角度调整
        double adjustedAngle = getInstance().adjustAngleSide(stationInfo.getStationSide(), currentSideMode, referenceSeconds);
        // 计算目标点坐标
        return getInstance().computeTargetPosition(
                adjustedAngle,
                measurementPoint.getSlopeDistance(), offsetDelta[0],
                StationSettings.unitConfig.scaleFactor,
                StationSettings.unitConfig.heightMode,
                stationInfo.getDeviceH(),
                measurementPoint.getTargetHeight(),
                stationInfo.getBuildSiteNorth(),
                stationInfo.getBuildSiteEast(),
                stationInfo.getBuildSiteHigh());
    }   
    
    /**
     * Works in radians, adding to startAngle the direction of (deltaX, deltaY) from +X. That
     * direction is built from the first-quadrant angle atan2(|deltaY|, |deltaX|) and the signs, so
     * deltaX = -1, deltaY = -1 gives startAngle + π + π/4. A |deltaX| of 0.0001 or less counts as
     * zero and gives ±π/2.
     */
    public double computeBearing(double deltaX, double deltaY, double startAngle) {
        double angle;
        if (Math.abs(deltaX) > 0.0001) {
            angle = Math.atan2(Math.abs(deltaY), Math.abs(deltaX));
            if (deltaX > 0) {
                if (deltaY > 0) {
                    angle = startAngle + angle;
                } else {
                    angle = startAngle - angle;
                }
            } else {
                if (deltaY > 0) {
                    angle = startAngle + 3.14159265358979 - angle;
                } else {
                    angle = startAngle + 3.14159265358979 + angle;
                }
            }
        } else {
            if (deltaY > 0) {
                angle = startAngle + 1.570796326794895;
            } else {
                angle = startAngle - 1.570796326794895;
            }
        }
        //格式化角度到0～360度
        if(angle >= 6.28318530717958){
            // Only one 2π is added or removed, so the result lies in 0..2π only when startAngle
            // plus the offset is within one turn of that range.
            angle -= 6.28318530717958;
        }else if(angle < 0){
            angle += 6.28318530717958;
        }
        return angle;
    }  
    /**
     * Gives the angle in ticks measured from +Y toward +X (atan2 takes deltaX first), truncated to
     * a whole tick. modeFlag 1 wraps negatives into 0..360°, and any other value returns 180°
     * minus the angle. So (0, 1) gives 0 or 6480000, while (1, 0) gives 3240000 in both modes.
     */
    public long computeAngleTicks(double deltaX, double deltaY, int modeFlag) {
        double originAngle = Math.atan2(deltaX, deltaY) / 3.14159265358979 * 6480000;
        long angle = (long) originAngle;
        if (modeFlag == 1) {
            if (angle < 0) {
                angle += 12960000;
            }
        } else {
            angle = 6480000 - angle;
        }

        return angle;
    }  

    /**
     * 计算目标点的绝对坐标
     * n=nB+s*k*cos(w)
     * e=eB+s*k*sin(w)
     * H=HB+dH+i-v
     * @param adjustedAngleSeconds 调整后的角度（单位：秒），需转换为弧度用于三角函数计算
     * @param slopeDistance 斜距（单位：米）
     * @param horizontalDistance 高差（单位：米）
     * @param scaleFactor 比例因子（无量纲）
     * @param heightMode 高程模式（计算中未使用）
     * @param instrumentHeight 仪器高（单位：米）
     * @param prismHeight 棱镜/目标高（单位：米）
     * @param northCoord 测站 Y 坐标（单位：米）
     * @param eastCoord 测站 X 坐标（单位：米）
     * @param elevation 测站高程（单位：米）
     * @return 包含计算出的 Y、X、Z 坐标的长度为 3 的 double 数组，单位：米
     */
    public double[] computeTargetPosition(
            double adjustedAngleSeconds,
            double slopeDistance,
            double horizontalDistance,
            double scaleFactor,
            int heightMode,
            double instrumentHeight,
            double prismHeight,
            double northCoord,
            double eastCoord,
            double elevation) {
        // 将角度（ticks）转换为弧度，便于后续三角函数计算
        double angleRadians = adjustedAngleSeconds / 6480000 * 3.14159265358979;
        // 初始化坐标数组，依次存储 Y（北）、X（东）、Z（高程）
        double[] coordinates = {0, 0, 0};

        // 应用比例因子到距离
        double effectiveDistance = slopeDistance * scaleFactor;

        // 计算目标点相对于测站的北坐标偏移并加上测站北坐标
        double northOffset = effectiveDistance * Math.cos(angleRadians);

        // For example, angle 0 with slope 100 and scale 1 gives north +100 and east about 0, while
        // 3240000 (90°) puts the 100 on east instead.
        double northResult = northCoord + northOffset;

        // 计算目标点相对于测站的东坐标偏移并加上测站东坐标
        double eastOffset = effectiveDistance * Math.sin(angleRadians);

        double eastResult = eastCoord + eastOffset;
        // 计算目标点的高程：测站高程 + 高差 + 仪器高 - 目标高
        elevation = elevation + horizontalDistance + instrumentHeight - prismHeight;

        // The order is north, east, height, which computeCoordinates returns as is.
        coordinates[0] = northResult;
        coordinates[1] = eastResult;
        coordinates[2] = elevation;
        return coordinates;
    }


    /**
     * 根据修正参数计算坐标增量。
     *
     * @param adjustedAngleSeconds     修正后角度（秒）
     * @param slopeDistance            斜距（米）
     * @param refractionCoefficient    大气折光参数
     * @return 返回 {deltaY, deltaX}（米）
     */
    public double[] computeOffsetDelta(
            double adjustedAngleSeconds,
            double slopeDistance,
            float refractionCoefficient
    ) {
        // toRadians folds the angle into -90°..90°, so the cosine is never negative; 100°
        // (3600000) is treated as 80°.
        double angleRadians = toRadians(adjustedAngleSeconds);
        double[] offset = {0, 0};

        double deltaX = 0;
        double deltaY = 0;

        // Coefficients below 0.001 count as no refraction.
        if (refractionCoefficient < 0.001) {
            // 不考虑折光
            deltaX = slopeDistance * Math.cos(angleRadians);
            deltaY = slopeDistance * Math.sin(angleRadians);
        } else {
            // 考虑折光，使用近似公式修正
            deltaX = slopeDistance *
                    (Math.cos(angleRadians) + Math.sin(angleRadians) * slopeDistance
                            * Math.cos(angleRadians) * (refractionCoefficient - 2) /
                            1.2744E07);

            // Both corrected components add a term proportional to the squared distance divided by
            // 1.2744E07. It is weighted by (k - 2) for the cosine part and by (1 - k) for the sine
            // part.
            deltaY = slopeDistance *
                    (Math.sin(angleRadians) + Math.cos(angleRadians) * slopeDistance
                            * Math.cos(angleRadians) * (1 - refractionCoefficient) /
                            1.2744E07);
        }

        // The sine component comes first, and computeCoordinates uses it as the height difference.
        offset[0] = deltaY;
        offset[1] = deltaX;
        return offset;
    }


    /**
     * distance is in metres. Unit 0 prints metres, 1 and 2 print feet by the two factors in
     * convertLength, 3 prints feet-inches-eighths, and 4 uses
     * ConverterUtils.meterToFtConversionDisplay on the metre value. NaN and unknown units give "".
     */
    public String formatDistance(double distance, int unit, int precision) {

        if (Double.isNaN(distance)) {
            return "";
        }
        String buf = "";
        distance = convertLength(distance, unit);

        switch(unit) {
            case 0:
            case 1:
            case 2:
                if(precision==1) {
                    buf = String.format(Locale.ENGLISH,"%.04f", distance);
                    // Re-formatting a value that rounds to zero turns "-0.0000" from a tiny
                    // negative value into "0.0000".
                    if(Math.abs(Double.valueOf(buf)) == 0)
                        buf = String.format(Locale.ENGLISH,"%.04f", 0.0);
                }
                else{
                    buf = String.format(Locale.ENGLISH,"%.03f", distance);
                    if(Math.abs(Double.valueOf(buf)) == 0)
                        buf = String.format(Locale.ENGLISH,"%.03f", 0.0);
                }
                break;
            case 3:
                // Splits |distance| in feet: 5.53125 ft gives 5 feet, then 0.53125 × 12 = 6.375
                // gives 6 inches and 0.375 × 8 gives 3 eighths, printed "5.06.3". A leftover above
                // half an eighth rounds up.
                int feet = (int)Math.abs(distance);
                int inches = (int)((Math.abs(distance) - feet) * 12);
                int eighths = (int)(((Math.abs(distance) - feet) * 12 - inches) * 8);
                if(((Math.abs(distance) - feet) * 12 - inches) * 8 - eighths > 0.5)
                    eighths++;
                // Eight eighths carry into an inch, and twelve inches carry into a foot, resetting
                // the lower parts to 0.
                if(eighths > 7){
                    inches++;
                    if(inches > 11) {
                        if(feet >= 0) {
                            feet++;
                            inches = 0;
                        } else
                            feet--;
                    }
                    eighths = 0;
                }
                // The sign is added in front because the parts come from |distance|, but a value
                // that rounds to 0.00.0 drops it.
                if (distance < 0){
                    buf = String.format(Locale.ENGLISH,"-%d.%02d.%1d", feet, inches, eighths);
                    if(feet == 0 && inches == 0 && eighths == 0)
                        buf = String.format(Locale.ENGLISH,"%d.%02d.%1d", feet, inches, eighths);
                }
                else
                    buf = String.format(Locale.ENGLISH,"%d.%02d.%1d", feet, inches, eighths);
                break;
            case 4:
                buf = ConverterUtils.meterToFtConversionDisplay(distance);
                break;
            default:
                buf = "";
        }

        return buf;
    }
    public String formatAngleForDisplay(double sec) {
        return getInstance().formatAngle(StationSettings.reverseAngle(sec));
    }

    public String formatAngleForDevice(double sec) {
        // When a connected instrument reports isDosTs, the value is formatted as is; otherwise it
        // is first converted to the configured angle unit.
        if(BradeLioDeviceHelper.getInstance().isConnected()&&BradeLioDeviceHelper.getInstance().isDosTs()){
            return getInstance().formatAngle(sec);
        }else{
            double seconds = getInstance().convertAngle(sec * 36000, StationSettings.unitConfig.angleUnit) / 36000;
            if(StationSettings.unitConfig.angleUnit == 3) {
                // convertAngle's percentage was divided by 36000 above, so multiplying restores
                // it. String.format without a Locale uses the device's default locale for the
                // decimal separator.
                return String.format("%.2f%s",seconds*36000,"%");
            }
            return getInstance().formatAngle(seconds);
        }
    }
    /**
     * Works in degrees, unlike adjustAngleSide, which works in ticks. Instruments reporting
     * isDosTs get sec unchanged; otherwise 180 is added or removed when the faces differ (200
     * becomes 20, 30 becomes 210). A result of exactly 180.0 is returned as 0.0.
     */
    public double adjustAzimuth(int currentSideMode, int stationSideMode, double sec) {
        if (BradeLioDeviceHelper.getInstance().isDosTs()) {
            return sec;
        }
        double azimuth = sec;
        if (currentSideMode != stationSideMode) {
            if (sec >= 180.0) {
                azimuth = sec - 180.0;
            } else {
                azimuth = sec + 180.0;
            }
        }

        if (azimuth == 180.0) {
            azimuth = 0.0;
        }
        return azimuth;
    }

      /**
       * Text with more than one dot is packed into one decimal, keeping two characters after the
       * first dot and one after the second: "12.11.7" becomes "12.117". The second dot must sit
       * three characters after the first and be followed by a character, or substring throws
       * StringIndexOutOfBoundsException, which parseAngle turns into 0.
       */
      public double parseDecimalAngle(String value) {
        if (value.isEmpty()) {
            return 0.0D;
        } else {
            if (value.contains(".") && value.split("\\.").length > 2) {
                int dot = value.indexOf(".");
                value = value.substring(0, dot) + "." + value.substring(dot + 1, dot + 3) + value.substring(dot + 4, dot + 5);
            }

            return NumberParser.parse(value);
        }
    }
              /**
     * 秒转度为单位换算
     */
    public static double secondsToDegrees(double seconds) {
        // 36000 per degree is 3600 seconds times 10, so these seconds are the tenths of an
        // arcsecond used throughout: 1° = 36000 and 360° = 12960000.
        return seconds / 36000.0;
    }
    
    /**
     * 度转秒为单位换算
     */
    public static double degreesToSeconds(double degrees) {
        return degrees * 36000.0;
    }

    /**
     * Converts metres to the display length unit: 0 and 4 stay metres (formatDistance handles unit
     * 4 itself), 1 and 3 use 3.2808333333333, 2 uses 3.2808398950131, and others give 0.
     */
    private double convertLength(double length, int type){
        switch (type) {
            case 0:
            case 4:
                break;
            case 1:
            case 3:
                length = length * 3.2808333333333;
                break;
            case 2:
                length = length * 3.2808398950131;
                break;
            default:
                length = 0;
                break;
        }
        return length;
    }


    /**
     * Rescales an angle in ticks for formatAngleWithUnit: format 1 maps a full turn of 12960000 to
     * 400 and format 2 maps it to 6400. Formats 0 and 3 keep ticks, and others give 0.
     */
    private double convertDistanceUnit(double distance, int type){
        switch (type) {
            case 0:
            case 3:
                break;
            case 1:
                distance = distance/100000*3.0864197530864197;
                break;
            case 2:
                distance = distance/1000*0.49382716049382713;
                break;
            default:
                distance = 0;
                break;
        }
        return distance;
    }
    /**
     * Values from 0 to 180 inclusive give 1; anything else, including negatives, values over 180
     * and NaN, gives 2.
     */
    public static int getHemisphere(double n) {
        int hem = 0;
        if(n >= 0 && n <= 180){
            hem = 1;
        }else{
            hem = 2;
        }
        return hem;
    }
    
        /**
     * 根据压力单位转换
     */
    public double toPressureUnit(double press, int unit) {
        // Units 0 and 3 pass the value through, 1 divides by 0.750062, 2 divides by 0.02953, and
        // other units give 0. fromPressureUnit multiplies by the same factors, so the two undo
        // each other for units 0 to 3.
        switch (unit) {
            case 0:
                break;
            case 1:
                press = press/0.750062;
                break;
            case 2:
                press = press/0.02953;
                break;
            case 3:
                break;
            default:
                press = 0;
                break;
        }
        return press;
    }

    /*
     * 将配置单位的长度转换为米
     */
    public double convertToMeters(double value, int currentLengthUnit){
        // Units 0–4 are handled. Any other unit returns 0.
        switch (currentLengthUnit) {
            case 0:
                //米
                break;
            case 1:
                //美尺
                value = value / 3.2808333333333;
                break;
            case 2:
            case 4:
                //英尺 (unit 4 arrives here as decimal feet)
                value = value / 3.2808398950131;
                break;
            case 3:
                // US feet, inches and eighths as formatDistance shows them: parseDecimalAngle
                // packs "5.06.3" (5 ft 6 3/8 in) into 5.063.
                long packed = Math.round(Math.abs(value) * 1000);
                // Trace: 5.063 gives packed 5063, then 5 feet + (63/10 = 6)/12 = 0.5 + 3/96 =
                // 0.03125, for 5.53125 ft or about 1.686 m. Rounding to thousandths first absorbs
                // float error such as 5.0629999, and signum restores the sign.
                value = Math.signum(value) * (packed / 1000 + packed % 1000 / 10 / 12.0 + packed % 10 / 96.0) / 3.2808333333333;
                break;
            default:
                value = 0.0;
                break;
        }
        
        return value;
    }

    /**
     * 根据压力单位反向换算
     */
    public double fromPressureUnit(double press, int unit) {
        switch (unit) {
            case 0:
                break;
            case 1:
                press = press * 0.750062;
                break;
            case 2:
                press = press * 0.02953;
                break;
            case 3:
                break;
            default:
                press = 0;
                break;
        }
        return press;
    }
    /**
     * Input is in ticks. (90°, 270°] becomes 180° minus the angle and (270°, 360°) becomes the
     * angle minus 360°, so readings in 0..360° come out between -90° and 90° in radians: 100°
     * gives 80° and 300° gives -60°. Negative values and values of 360° or more are converted
     * without folding.
     */
    public double toRadians(double angle) {
        if (angle > 3240000 && angle <= 9720000) {
            angle = 6480000 - angle;
        }

        if (angle > 9720000 && angle < 12960000) {
            angle = angle - 12960000;
        }

        angle = (angle / 6480000) * 3.14159265358979;
        return angle;
    }
    
     /**
     * 转换温度
     */
    public double convertTemperature(double temperature, int unit) {
        // Converts Celsius to the configured unit: 0 stays Celsius, 1 gives Fahrenheit (25 becomes
        // 77), and others give 0.
        switch (unit) {
            case 0:
                //摄氏度
                break;
            case 1:
                //华氏度
                temperature = temperature * 1.8 + 32;
                break;
            default:
                temperature = 0;
                break;
        }
        return temperature;
    }
        /**
     * 将配置单位的温度转换为摄氏度
     */
    public double convertTemperatureToCelsius(double temp, int unit) {
        switch (unit) {
            case 0:
                break;
            case 1:
                // The reverse of convertTemperature, so (77 - 32)/1.8 = 25.
                temp = (temp - 32) / 1.8;
                break;
            default:
                temp = 0;
                break;
        }
        return temp;
    }
 /**获取 弧度制*/
   public double getAdjustedRadians(int stationSide, int currentSide, double angleValue) {
        // 计算调整后的角度（秒）
        double adjustedAngle = angleValue;
        // When the faces differ the angle moves by 180° (6480000 ticks), so 10800000 (300°)
        // becomes 4320000 (120°), and the ticks are then divided by 6480000 and multiplied by π.
        if (stationSide != currentSide) {
            if (angleValue >= 6480000) {
                // 若角度大于等于半圆（180°），减去180°
                adjustedAngle = angleValue - 6480000;
            } else {
                // 若角度小于半圆，加上180°
                adjustedAngle = angleValue + 6480000;
            }
        }
        // 将调整后的角度转换为弧度用于三角函数计算
        return adjustedAngle / 6480000 * 3.14159265358979;
    }  
    /**
     * 调整水平角
     */
    public double adjustAngleSide(int originalSide, int currentSide, double angleSec) {
        // Input is in ticks. When the faces differ, 7200000 (200°) becomes 720000 (20°), and
        // 1800000 (50°) becomes 8280000 (230°).
        double adjustedAngle = angleSec;
        
        // 盘位不同时，角度加减180°
        if (originalSide != currentSide) {
            if (angleSec >= 6480000) {
                adjustedAngle = angleSec - 6480000;
            } else {
                adjustedAngle = angleSec + 6480000;
            }
        }
        // A result of one full turn is reported as 0; this only happens when the input is exactly
        // 360° on the other face.
        if (adjustedAngle == 12960000) {
            adjustedAngle = 0;
        }
        return adjustedAngle;
    }

    /** A zenith angle in degrees as the elevation angle in ticks (0.1", 90 degrees minus z, as angle unit 0 shows it). */
    public double calcVerticalAngle(double zenith) {
        // Zenith 80° gives 2880000 ticks and 3240000 - 2880000 = 360000 (10°). Zenith 100° takes
        // convertAngle's other branch and gives 16200000 - 3600000 = 12600000 (350°).
        return convertAngle(StationSettings.degreesToSeconds(zenith), 0);
    }

    /** A horizontal angle in degrees, read on the given face, in ticks on the station's face. */
    public double calcHorizontalAngle(int stationSide, int face, double angle) {
        return adjustAngleSide(stationSide, face, StationSettings.degreesToSeconds(angle));
    }
}
