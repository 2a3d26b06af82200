/*
 * Decodes an instrument's serial byte stream into angle, distance and coordinate values posted
 * through one MeasurementHolder. parse turns bytes into spaced uppercase hex text, buffers it in
 * pending and cuts out each header-to-trailer frame. handleFrame checks the checksum and routes
 * the payload by command word to the horizontal, vertical, command or tilt handler, which decode
 * ASCII hex digits. Once both raw angles and both tilts are set, corrected angles are republished
 * after every frame. Distance replies are corrected with settings constants and reduced using the
 * last posted angle, so none are posted before an angle exists.
 */
package app.device.adapter;

import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.device.bradelio.imp.NTSSerialPortDeviceImp;

import app.common.LogWriter;
import app.device.ThrottledLiveData;
import app.errors.CommandCodes;
import app.survey2.DeviceSettings;
import app.bradelio.calc.DistanceCorrection;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.CoordinateData;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.device.bradelio.data.MeasurementHolder;
import app.util.DataUtils;
import app.util.StringCodec;

public class BradeLioDataParser extends DataParser {
   public NTSSerialPortDeviceImp device;
   public MeasurementHolder result = new MeasurementHolder();

   public DeviceSettings settings;
   /**
    * Unconsumed hex text carried between parse calls, as uppercase two-digit tokens each followed
    * by a space, e.g. "A5 0D ".
    */
   public String pending = "";
   /**
    * Reused for every frame and overwritten inside handleFrame's synchronized block; only payload
    * gets a fresh array each time.
    */
   private BradeLioDataParser.Frame frame = new BradeLioDataParser.Frame();
   /**
    * Tilts from 'x' and 'y' replies, stored negated; -1 means not yet received, so a stored value
    * of -1 looks unset.
    */
   private int x = -1;
   private int y = -1;
   /**
    * Raw horizontal and vertical angles from 'a' replies in 1/36000 degree, with the same -1
    * sentinel.
    */
   private int mAngleTilt_H = -1;
   private int mAngleTilt_V = -1;

   public BradeLioDataParser(NTSSerialPortDeviceImp device, DeviceSettings settings) {
      this.settings = settings;
      this.device = device;
   }

   public static String hexToChar(String hex) {
      int dec = Integer.parseInt(hex, 16);
      return String.valueOf((char) dec);
   }

   // Angles are in units of 1/36000 degree; 12960000 is a full circle.
   private double[] correctAngles(double[] d) {
      // Slot layout is set by publishCorrectedAngles. d is changed in place, and the result is {horizontal,
      // vertical, face} in 1/36000 degree.
      double[] ang = new double[]{0.0, 0.0, 0.0};
      // Arguments are compensateState, the x tilt, the vertical compensation correction, the y
      // tilt and the horizontal compensation correction; the outcome gates both tilt corrections
      // below.
      Boolean can = this.isCompensationValid((int) d[9], d[7], d[8], d[1], d[4]);

      // The vertical angle gets the index error added, then, when compensation is on and valid,
      // loses the x tilt minus its correction.
      d[5] = d[5] + d[6];
      if ((int) d[9] != 0 && can) {
         d[5] = d[5] - (d[7] - d[8]);
      }
      // Wraps into [0, 12960000): e.g. -36000 becomes 12924000, i.e. 359 degrees.
      while (d[5] >= 12960000.0) {
         d[5] = d[5] - 12960000.0;
      }
      while (d[5] < 0.0) {
         d[5] += 12960000.0;
      }



      // The vertical result is taken before the clamping below, which only shapes the horizontal
      // corrections.
      ang[1] = d[5];


      // Angles within 18 degrees of 90 or 270 are pushed out to 72, 108, 252 or 288 so tan and
      // 1/cos stay bounded (tan 72 is about 3.08); exactly 90 goes to 108 and exactly 270 to 252.
      double nVAngle = d[5] / 36000.0;
      if (nVAngle > 72.0 && nVAngle < 90.0) {
         nVAngle = 72.0;
      }

      if (nVAngle >= 90.0 && nVAngle < 108.0) {
         nVAngle = 108.0;
      }

      if (nVAngle > 252.0 && nVAngle <= 270.0) {
         nVAngle = 252.0;
      }

      if (nVAngle > 270.0 && nVAngle < 288.0) {
         nVAngle = 288.0;
      }

      // With state 2 and a valid compensator, horizontal gains (y tilt - horizontal correction) *
      // tan V: at V = 60 degrees a difference of 100 adds about 173.2.
      if ((int) d[9] == 2 && can) {
         double nAngV_PI = nVAngle / 180.0 * 3.14159265358979;
         double dHerr = (d[1] - d[4]) * Math.tan(nAngV_PI);
         d[0] = d[0] + dHerr;
      }

      // When corrections are enabled, horizontal gains viewError / cos V plus horizontalError *
      // tan V; at V = 60 degrees a view error of 10 adds 20 and a horizontal error of 5 about
      // 8.66.
      if (d[10] == 1.0) {
         double angVhp = nVAngle / 180.0 * 3.14159265358979;
         d[0] += d[2] / Math.cos(angVhp);
         d[0] += d[3] * Math.tan(angVhp);
      }


      //极端值防止
      if (d[0] >= 12960000.0) {
         d[0] = d[0] - 12960000.0;
      }
      if (d[0] < 0.0) {
         d[0] += 12960000.0;
      }

      //方位角常数加减
      d[0] = d[0] - d[12];
      while (d[0] >= 12960000.0) {
         d[0] -= 12960000.0;
      }
      while (d[0] < 0.0) {
         d[0] += 12960000.0;
      }
      ang[0] = d[0];


      // Face 2 when the corrected vertical lies in [3240000, 9720000], i.e. 90 to 270 degrees
      // inclusive, face 1 otherwise.
      if (!(d[5] < 3240000.0) && !(d[5] > 9720000.0)) {
         ang[2] = 2.0;
      } else {
         ang[2] = 1.0;
      }

      if (d[11] == 1.0) {
         double azimuth = d[0];
      }


      return ang;
   }

   /**
    * Returns 0 and leaves D untouched unless 0 < D[0] <= 9000; otherwise scales D[0] by 1 + (ppm +
    * multiplier) / 1e6, adds (plus + prism) / 1000, stores the result in D[0] and returns it.
    * Example: 100 with ppm 10 and no constants gives 100.001.
    */
   private double correctDistance(double[] D) {
      if (D[0] > 0.0 && D[0] <= 9000.0) {
         double d = D[0];
         d += d * (D[1] / 10.0 + D[2] / 10.0) / 1000000.0;
         // The prism constant counts only when the EDM mode in D[5] is 2; a prism constant of -30
         // then subtracts 0.03.
         if (D[5] != 2.0) {
            D[4] = 0.0;
         }

         d += (D[3] / 10.0 + D[4] / 10.0) / 1000.0;
         D[0] = d;
         return D[0];
      }

      return 0.0;
   }

   /**
    * Mode 0 is always valid; any other mode is invalid when the y tilt differs from its correction
    * by more than 2400, and mode 2 also when the x tilt differs from its correction by more than
    * 2400.
    */
   private boolean isCompensationValid(int se, double zv, double dv, double sh, double vh) {
      boolean isClear = false;
      if (se == 1) {
         zv = 0.0;
      }

      if (se == 0) {
         isClear = true;
      } else if (Math.abs(sh - vh) > 2400.0) {
         isClear = false;
      } else if (se == 2 && Math.abs(zv - dv) > 2400.0) {
         isClear = false;
      } else {
         isClear = true;
      }

      return isClear;
   }

   /**
    * Packs raw angles, tilts and correction settings into the 13 slots correctAngles reads,
    * converts its result to degrees and posts an AngleResult.
    */
   public void publishCorrectedAngles() {
      double[] d = new double[13];
      d[0] = (double) this.mAngleTilt_H;
      // With the 1S compensator flag set, tilts are scaled by 10; these scaled values are also
      // what tiltY and tiltX report.
      d[1] = (double) (!settings.isCompensator1S() ? this.y : this.y * 10);
      d[2] = settings.getCorrectViewError();
      d[3] = settings.getHorizontalError();
      d[4] = settings.getHorizontalCompensateCorrect();
      d[5] = (double) this.mAngleTilt_V;
      d[6] = settings.getCorrectIndexError();
      d[7] = (double) (!settings.isCompensator1S() ? this.x : this.x * 10);
      d[8] = settings.getVerticalCompensateCorrect();
      d[9] = (double) settings.getCompensateState();
      d[10] = settings.isUseCorrectEnable() ? 1.0 : 0.0;
      d[11] = !settings.isQuadrantBeepEnable() ? 0.0 : 1.0;
      d[12] = (double) settings.getAzHaConst();
      double[] ang = this.correctAngles(d);
      AngleResult ar = new AngleResult();
      ar.horizontalAngle = ang[0] / 36000.0;
      ar.verticalAngle = ang[1] / 36000.0;
      ar.face = (int) ang[2];
      ar.horizontal = this.mAngleTilt_H;
      ar.vertical = this.mAngleTilt_V;
      ar.tiltY = d[1];
      ar.tiltX = d[7];
      this.result.angle.postValue(ar);
   }

   public void handleFrame(String rawFrame) {
      synchronized (this) {
         // The hash covers the text from one character past the header to 24 characters before the
         // end; it runs before the header test, so a frame shorter than the header plus 25
         // characters makes substring throw.
         int sum = StringCodec.hash(rawFrame.substring(CommandCodes.frameHeader.length() + 1, rawFrame.length() - 24));
         String[] buffer = new String[48];
         if (rawFrame.toUpperCase().contains(CommandCodes.frameHeader)) {
            String[] tokens = rawFrame.split(" ");
            // Tokens 0 to 3 are skipped; in buffer, 0-3 hold the command, 4-7 the sequence, 8-39
            // the payload, 40-43 flags and 44-47 the checksum, so "4B 00 00 00" gives command
            // 0x4B.
            if (tokens.length >= 56) {
               System.arraycopy(tokens, 4, buffer, 0, 48);
               // little-endian fields: command, sequence, 32-byte payload, flags, checksum
               this.frame.command = Integer.parseInt(String.format("%s%s%s%s",
                       buffer[3], buffer[2], buffer[1], buffer[0]), 16);
               this.frame.sequence = Integer.parseInt(String.format("%s%s%s%s",
                       buffer[7], buffer[6], buffer[5], buffer[4]), 16);
               String[] payloadBuffer = new String[32];
               System.arraycopy(buffer, 8, payloadBuffer, 0, 32);
               this.frame.payload = payloadBuffer;
               this.frame.flags = Integer.parseInt(String.format("%s%s%s%s",
                       buffer[43], buffer[42], buffer[41], buffer[40]), 16);
               this.frame.checksum = (int) Long.parseLong(String.format("%s%s%s%s",
                       buffer[47], buffer[46], buffer[45], buffer[44]), 16);
               // The checksum is read through Long.parseLong, so eight-digit values of 80000000
               // and up compare with the hash as their 32-bit patterns. Frames with a
               // mismatched checksum or an unknown command are dropped silently.
               if (this.frame.checksum == sum) {
                  // Exceptions from the horizontal, vertical and tilt handlers are caught and
                  // dropped; handleCommand has no catch, so its exceptions leave handleFrame and
                  // reach parse's caller.
                  if (this.frame.command == CommandCodes.frameCodeK) {
                     try {
                        this.handleHorizontal(this.frame.payload, this.frame.flags);
                     } catch (Exception e) {
                        new StringBuilder().append("catch H :").append(e.toString());
                     }
                  } else if (this.frame.command == CommandCodes.frameCodeM) {
                     try {
                        this.handleVertical(this.frame.payload, this.frame.flags);
                     } catch (Exception e) {
                        new StringBuilder().append("catch V :").append(e.toString());
                     }
                  } else if (this.frame.command == CommandCodes.frameCodeI) {
                     if (LogWriter.busy) {
                        LogWriter.logAsyncSecondary("receiveData", rawFrame, "command.txt");
                     }
                     this.handleCommand(this.frame.payload, this.frame.flags);
                  } else if (this.frame.command == CommandCodes.frameCodeO) {
                     try {
                        this.handleTilt(this.frame.payload, this.frame.flags);
                     } catch (Exception e) {
                        new StringBuilder().append("catch TILT :").append(e);
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Only an 'a' (0x61) reply stores a value; 't' and 'v' replies are decoded and the number
    * dropped. For 'a' the first three tokens are removed and flags reduced by 3, so flags 12 reads
    * original tokens 3 to 10 as eight digits.
    */
   public void handleHorizontal(String[] payload, int flags) {

      int command = Integer.parseInt(payload[0], 16);
      switch (command) {

         case 0x61: {
            String[] payload1 = new String[payload.length - 3];
            System.arraycopy(payload, 3, payload1, 0, payload.length - 3);
            int flags1 = flags - 3;
            mAngleTilt_H = parseSignedHexBytes(payload1, flags1);
            break;
         }
         case 't': {
            parseSignedHexBytes(payload, flags);
            break;
         }
         case 'v': {
            parseSignedHexBytes(payload, flags);
            break;
         }
      }

   }

   public void handleVertical(String[] payload, int flags) {
      int command = Integer.parseInt(payload[0], 16);
      switch (command) {

         case 0x61: {
            String[] payload1 = new String[payload.length - 3];
            System.arraycopy(payload, 3, payload1, 0, payload.length - 3);
            int flags1 = flags - 3;
            mAngleTilt_V = parseSignedHexBytes(payload1, flags1);
            break;
         }
         case 't': {
            parseSignedHexBytes(payload, flags);
            break;
         }
         case 'v': {
            parseSignedHexBytes(payload, flags);
            break;
         }

      }


   }

   public String formatSignedValue(String[] payload, int flags) {

      String result = "";
      int command = Integer.parseInt(payload[0], 16);

      if (command == 0x73) {
         result = "s";
      } else {
         return "";
      }

      result = result + parseSignedHexBytes(payload, flags);

      return result;
   }


   /**
    * Reads tokens start to end-2 in order as ASCII hex digits ('0'-'9' minus 0x30, 'A'-'F' minus
    * 0x37); e.g. 30 30 31 45 38 34 38 30 0D with start 0 and end 9 gives "001e8480" = 2000000.
    */
   public int parseHexRange(String[] data, int start, int end) {
      String tempValue = "";
      int pos = start;

      while (pos < end) {

         int temp = 0;
         if (pos < end - 1) {
            temp = Integer.parseInt(data[pos], 16);
            if (temp > 0x39) {
               temp = temp - 0x37;
            } else {
               temp = temp - 0x30;
            }
            tempValue = tempValue + Integer.toHexString(temp);
         }
         pos = pos + 1;

      }

      if (tempValue.startsWith("ff")) {
         String inverted = DataUtils.invertBits(DataUtils.hexToBinary(tempValue));
         int result = Integer.valueOf(inverted, 2);
         return -(result + 1);
      }
      return Integer.parseInt(tempValue, 16);
   }

   /**
    * Reads ASCII hex digits backwards from dataIndex-2 down to 0 in pairs, each pair high then
    * low, so byte order is reversed: "3412" plus a terminator with dataIndex 5 gives "1234" =
    * 4660. An odd leftover digit gets a leading 0.
    */
   public int parseSignedHexBytes(String[] payload, int dataIndex) {
      String tmpValue = "";
      int pos = dataIndex - 2; // Start index
      String hexString1 = "";
      String hexString2 = "";
      int hexValue1 = 0;
      int hexValue2 = 0;
      while (pos >= 0) {
         hexString2 = payload[pos--];
         hexValue2 = Integer.parseInt(hexString2, 16);
         if (hexValue2 > 0x39) {
            hexValue2 = hexValue2 - 0x37;
         } else {
            hexValue2 = hexValue2 - 0x30;
         }
         hexString2 = Integer.toHexString(hexValue2);

         if (pos >= 0) {
            hexString1 = payload[pos--];
            hexValue1 = Integer.parseInt(hexString1, 16);
            if (hexValue1 > 0x39) {
               hexValue1 = hexValue1 - 0x37;
            } else {
               hexValue1 = hexValue1 - 0x30;
            }
            hexString1 = Integer.toHexString(hexValue1);
            tmpValue = tmpValue + hexString1 + hexString2;
         } else {
            tmpValue = tmpValue + "0" + hexString2;
         }
      }
      // Text starting with "ff" is taken as negative and returned as -(n + 1), where n is the
      // base-2 parse of the binary string from DataUtils; any other text is read as a positive hex
      // number.
      if (tmpValue.startsWith("ff")) {
         String inverted = DataUtils.invertBits(DataUtils.hexToBinary(tmpValue));
         int result = Integer.valueOf(inverted, 2);
         return -(result + 1);
      }
      return Integer.parseInt(tmpValue, 16);
   }

   public int parseAngleReply(String[] data, int dataIndex) {
      int pos = 0;
      String tempValue = "";
      String hexString2 = "";
      String hexString1 = "";
      int hexValue1 = 0;
      int hexValue2 = 0;
      // A 't0' reply ending in CR at index 3 carries one ASCII digit at index 2: below 6 sets the
      // 1S compensator flag, 6 or more clears it, and an unparsable character sets it.
      if (data[0].compareTo("74") == 0 && data[1].compareTo("30") == 0 && data[3].compareTo("0D") == 0) {
         try {
            String hexString = hexToChar(data[2]);
            boolean isS = true;
            double temp = Double.parseDouble(hexString);
            if (temp < 6) {
               isS = true;
            } else {
               isS = false;
            }
            settings.setCompensator1S(isS);
         } catch (Exception e) {
            settings.setCompensator1S(true);
         }
      }
      pos = dataIndex - 2; // Start index

      tempValue = "";
      // Unlike parseSignedHexBytes the loop stops at pos 0, so data[0] is read only when
      // dataIndex-2 is odd; with dataIndex 10 the digits come from data[1] to data[8].
      while (pos > 0) {
         hexString2 = data[pos--];
         hexValue2 = Integer.parseInt(hexString2, 16);
         if (hexValue2 > 0x39) {
            hexValue2 = hexValue2 - 0x37;
         } else {
            hexValue2 = hexValue2 - 0x30;
         }
         hexString2 = Integer.toHexString(hexValue2);
         if (pos >= 0) {
            hexString1 = data[pos--];
            hexValue1 = Integer.parseInt(hexString1, 16);
            if (hexValue1 > 0x39) {
               hexValue1 = hexValue1 - 0x37;
            } else {
               hexValue1 = hexValue1 - 0x30;
            }
            hexString1 = Integer.toHexString(hexValue1);
            tempValue = tempValue + hexString1 + hexString2;
         } else {
            tempValue = tempValue + "0" + hexString2;
         }

      }
      if (tempValue.startsWith("ff")) {
         String inverted = DataUtils.invertBits(DataUtils.hexToBinary(tempValue));
         int result = Integer.valueOf(inverted, 2);
         return -(result + 1);
      }
      return Integer.parseInt(tempValue, 16);
   }

   /**
    * Same token scan as parseHexRange, but the digits are parsed as decimal, so any digit above 9
    * makes Integer.parseInt throw NumberFormatException.
    */
   public int parseDecimalRange(String[] data, int start, int end) {
      String tempValue = "";
      int pos = start;

      while (pos < end) {
         int temp = 0;
         if (pos < end - 1) {
            temp = Integer.parseInt(data[pos], 16);
            if (temp > 0x39) {
               temp = temp - 0x37;
            } else {
               temp = temp - 0x30;
            }
            tempValue = tempValue + Integer.toHexString(temp);
         }

         pos = pos + 1;
      }
      return Integer.parseInt(tempValue);
   }

   public String handleLine(String line) {
      LogWriter.lastLogTag.postValue(line);
      handleFrame(line);
      // Angles are republished after every frame, not only angle frames, once all four sentinels
      // are replaced.
      if (x != -1 && y != -1 && mAngleTilt_H != -1 && mAngleTilt_V != -1) {
         publishCorrectedAngles();
      }
      return "";
   }


   /**
    * Masking with 0xff avoids sign extension, so byte -1 gives "ff" and 5 gives "05".
    */
   public String toHexByte(byte b) {
      String hex = Integer.toHexString(b & 0xff);
      return hex.length() == 1 ? '0' + hex : hex;
   }


   private int distance_under_g = 0;

   /**
    * flags carries the count of meaningful payload tokens, which the handlers use as their end
    * index.
    */
   public static class Frame {
      public int command;
      public int sequence;
      public String[] payload;
      public int flags;
      public int checksum;
   }


   public void publishDistance(double distance, double sd) {
      // Nothing is published while result.angle holds no value yet. Angles are
      // converted back to 1/36000 degree for DistanceCorrection.
      if (this.result.angle.getValue() == null) {
         return;
      }
      double hv = this.result.angle.getValue().verticalAngle;
      double sum = 0.0;
      // A zero distance posts nothing, so an out-of-range result from correctDistance is ignored
      // here.
      if (distance != 0.0) {
         double avgDistance;
         // In survey mode 0 the slope distance is the mean of the readings stored so far, taken
         // before the new one is appended: stored 100.0 and 100.2 give 100.1 even if the new
         // reading is 100.4.
         if (settings.getSurveyMode() == 0 && settings.getDistanceList().size() > 0) {
            for (Double value : settings.getDistanceList()) {
               sum += value;
            }

            avgDistance = sum / settings.getDistanceList().size();
         } else {
            avgDistance = distance;
         }

         // reduce takes the vertical angle back in 1/36000 degree; its result is used as vertical
         // distance in hvd[0] and horizontal distance in hvd[1].
         double[] hvd = DistanceCorrection.reduce(hv * 36000.0, avgDistance, this.settings.getCorrect2Value());
         double szjpz = this.result.angle.getValue().face;
         double[] hvdCoordOfSZJ = DistanceCorrection.prepare(this.settings.getSurveySide(), (int) szjpz, this.result.angle.getValue().horizontalAngle * 36000.0);


         double[] hvdZBZ = DistanceCorrection.compute(hvdCoordOfSZJ, hvd[1], hvd[0], this.settings.getGridFactor(), this.settings.isGridFactorEnable() ? 1 : 0, this.settings.getSurveyDeviceHeight(), this.settings.getSurveyBackTargetHeight(), this.settings.getSurveyPointNorth(), this.settings.getSurveyPointEast(), this.settings.getSurveyPointHeight());
         settings.getDistanceList().add(Double.valueOf(distance));

         TSDistanceData distanceResult = new TSDistanceData();
         distanceResult.slopeDistance = avgDistance;
         distanceResult.horizontalDistance = hvd[1];
         distanceResult.verticalDistance = hvd[0];
         distanceResult.horizontalAngle = this.result.angle.getValue().horizontalAngle;
         distanceResult.zenithAngle = this.result.angle.getValue().verticalAngle;
         distanceResult.quality = this.result.angle.getValue().face;
         distanceResult.accuracy = sd;

         this.result.distanceResult.postValue(distanceResult);


         CoordinateData cd = new CoordinateData();
         cd.x = hvdZBZ[0];
         cd.y = hvdZBZ[1];
         cd.z = hvdZBZ[2];
         this.result.coordinate.postValue(cd);
      }

   }

   /**
    * '0' replies carry a distance count and 'A' replies a result code; other letters are ignored.
    */
   public void handleCommand(String[] payload, int flags) {
      int commandCode = Integer.parseInt(payload[0], 16);
      int distanceCmd = 0;
      switch (commandCode) {
         case '0': {
            distance_under_g = parseHexRange(payload, 0, flags);
            double sd = (double) distance_under_g / 10000.0;
            double[] distance = new double[]{sd, this.settings.getPpm() * 10.0F, this.settings.getMultipleConstance() * 10.0, this.settings.getPlusConstance() * 10.0, this.settings.getPrismConstance() * 10.0F, (double) this.settings.getEdm()};
            // Arguments are evaluated left to right, so distance[0] is read after correctDistance
            // has overwritten it: in range both arguments carry the corrected value; out of range
            // the first is 0 and the second the raw sd.
            this.publishDistance(this.correctDistance(distance), distance[0]);
            break;
         }
         // The tokens from payload[1] to payload[flags-2] are read as a decimal code, e.g. 41 31
         // 32 0D with flags 4 gives 12, posted with all distances zero; a letter digit makes
         // parseInt throw.
         case 'A': {
            distance_under_g = 0;
            StringBuilder builder1 = new StringBuilder();

            for (int i = 1; i < flags - 1; ++i) {
               int temp = Integer.parseInt(payload[i], 16);
               if (temp > '9') {
                  temp -= 55;
               } else {
                  temp -= 48;
               }
               builder1.append(Integer.toHexString(temp));
            }

            distanceCmd = Integer.parseInt(builder1.toString());
            TSDistanceData commandResult = new TSDistanceData();
            commandResult.slopeDistance = 0.0;
            commandResult.horizontalDistance = 0.0;
            commandResult.verticalDistance = 0.0;
            commandResult.result = TSDistanceData.DistanceResultEnum.fromValue(distanceCmd);
            this.result.distanceResult.postValue(commandResult);
         }
      }

   }

   /**
    * 't' is decoded only for its compensator flag, 'v' is decoded and dropped, and 'x' and 'y'
    * store their values negated.
    */
   public void handleTilt(String[] payload, int flags) {
      for (String value : payload) {
      }
      // Capping flags at 10 limits parseAngleReply to at most eight digits, data[1] to data[8].
      if (flags > 10) {
         flags = 10;
      }
      int commandCode = Integer.parseInt(payload[0], 16);
      switch (commandCode) {
         case 't':
            parseAngleReply(payload, flags);
            break;
         case 'v':
            parseAngleReply(payload, flags);
            break;
         case 'x':
            x = parseAngleReply(payload, flags);
            x = x * -1;
            break;
         case 'y':
            y = parseAngleReply(payload, flags);
            y = y * -1;
            break;
      }

   }

   /**
    * Appends the new bytes to pending, then, only when both markers are present, repeatedly drops
    * text before the next header and hands each complete header-to-trailer frame to handleLine; an
    * unfinished frame stays in pending.
    */
   @Override
   public void parse(byte[] buffer, int length) throws Exception {
      LogWriter.lastTimestamp.postValue(System.currentTimeMillis());
      StringBuffer b1 = new StringBuffer();

      for (int i = 0; i < length; ++i) {
         String e = this.toHexByte(buffer[i]).toUpperCase();
         b1.append(e + " ");
      }
      this.pending = this.pending + b1.toString();
      String startHeader = CommandCodes.frameHeader;
      String endHeader = CommandCodes.frameTrailer;
      if (this.pending.contains(startHeader) && this.pending.contains(endHeader)) {
         int e_index;
         while (this.pending.contains(startHeader)) {
            this.pending = this.pending.substring(this.pending.indexOf(startHeader));
            e_index = this.pending.indexOf(endHeader);
            if (e_index > -1) {
               int endPos = e_index + endHeader.length();
               String currentFrameString = this.pending.substring(this.pending.indexOf(startHeader), endPos);
               this.pending = this.pending.substring(currentFrameString.length()).replaceFirst(" ", "");
               // If another header appears inside the cut text, only the part from the last header
               // on is handled and the earlier text is discarded.
               if (currentFrameString.lastIndexOf(startHeader) > 0) {
                  currentFrameString = currentFrameString.substring(currentFrameString.lastIndexOf(startHeader));
               }
               this.handleLine(currentFrameString);
            } else {
               break;
            }
         }
      }

      // Leftover text over 256 characters, about 85 bytes at three characters each, is discarded
      // in full, including any partial frame.
      if (this.pending.length() > 256) {
         this.pending = "";
      }
   }


   @Override
   public DataObservable getData() {
      return this.result;
   }
}
