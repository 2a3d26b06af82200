/*
 * Turns each text reply from a Leica-protocol instrument into typed live-data updates: return
 * code, command number and payload fields are parsed from the reply and posted to the matching
 * stream. The observer is registered in the constructor, so every string posted to
 * liveData.rawData passes through it. Known distance failure codes become a DISTANCE_ERROR
 * distance result, and other non-zero codes become an error message. The command number is then
 * looked up in LogWriter.leicaNumMap to choose which field to decode. Replies to command 100038
 * and 100039 share the note and name fields, so the instrument record depends on the order they
 * arrive in.
 */
package app.bradelio.parser;

import androidx.lifecycle.Observer;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.command.leica.LeicaBean;
import com.garnovex.device.bradelio.data.TSDistanceData;
import protocol.DataModels;
import app.common.LogWriter;

public class LeicaCommandListener extends LeicaParser {

    /**
     * All decoding happens in the observer; the parent constructor must run first so that liveData
     * exists before observeForever is called.
     */
    public LeicaCommandListener(Device device, BradeLioEnum.BradeLioModelEnum model) {
        super(device, model);
        liveData.rawData.observeForever(new Observer<String>() {
                          @Override
                          public void onChanged(String result) {
                              // A reply is read as "command part:return part". For example,
                              // "A,B,17:0,2" gives command "A,B,17" and rc "0,2". A reply with no
                              // colon throws here.
                              String command = result.split(":")[0];
                              String rc = result.split(":")[1];

                              // The third comma field of the command part is the command number,
                              // and the first field of the return part is the return code. With
                              // the example above, commandnum is 17 and rccode is 0.
                              int commandnum = Integer.parseInt(command.split(",")[2]);
                              int rccode = Integer.parseInt(rc.split(",")[0]);
                              // These return codes are treated as a failed distance measurement:
                              // an empty TSDistanceData flagged DISTANCE_ERROR is posted instead
                              // of a text error.
                              if (rccode == 0x0304 ||
                                      rccode == 0x0309 || rccode == 0x030c ||
                                      rccode == 0x5144 ||
                                      rccode == 0x5145 ||
                                      rccode == 0x5146 ||
                                      rccode == 0x0307 ||
                                      rccode == 0x5148 ||
                                      rccode == 0x0306) {
                                  TSDistanceData distanceData = new TSDistanceData();
                                  distanceData.result = TSDistanceData.DistanceResultEnum.DISTANCE_ERROR;
                                  liveData.distanceData.postValue(distanceData);
                              } else {
                                  // A zero code is success and posts nothing here. Any other code
                                  // reaches the user as text.
                                  if (rccode != 0) {
                                      liveData.errorMessage.postValue("error RC code :" + rccode);
                                  }
                              }
                              // Command numbers missing from the map are ignored after the error
                              // handling above, so a new command needs a map entry before its
                              // payload is decoded.
                              if (LogWriter.leicaNumMap.get(commandnum) != null) {
                                  LeicaBean.leicaNumEnum commandnumTmp = LogWriter.leicaNumMap.get(commandnum);
                                  switch (commandnumTmp) {
                                      case ns10_custom_command_100008:
                                          if (rccode == 0) {
                                              String[] array = rc.split(",");
                                              // Payload 0, 1 and 2 map to single, continuous and
                                              // n-times surveys. Any other number, including
                                              // negatives, falls through to tracking.
                                              int workType = Integer.parseInt(array[1]);
                                              BradeLioEnum.surveyTypeEnum type;
                                              if (workType == 0) {
                                                  type = BradeLioEnum.surveyTypeEnum.survey_single;
                                              } else if (workType == 1) {
                                                  type = BradeLioEnum.surveyTypeEnum.survey_continute;
                                              } else if (workType == 2) {
                                                  type = BradeLioEnum.surveyTypeEnum.survey_n;
                                              } else {
                                                  type = BradeLioEnum.surveyTypeEnum.survey_track;
                                              }
                                              liveData.surveyType.postValue(type);
                                          }
                                          break;
                                      case ns10_custom_command_100012:
                                          if (rccode == 0) {
                                              String[] array = rc.split(",");
                                              int edm = Integer.parseInt(array[1]);
                                              // Payload 0 selects prism and 1 selects no-reflector
                                              // mode; every other value is posted as reflector.
                                              if (edm == 0) {
                                                  liveData.edmType.postValue(BradeLioEnum.edmTypeEnum.prism);
                                              } else if (edm == 1) {
                                                  liveData.edmType.postValue(BradeLioEnum.edmTypeEnum.no);
                                              } else {
                                                  liveData.edmType.postValue(BradeLioEnum.edmTypeEnum.reflector);
                                              }
                                          }
                                          break;
                                      case ns10_custom_command_100010:
                                          // This case has no success check, so the second field is
                                          // read even when rccode is non-zero. The double is
                                          // truncated toward zero, so "0,12.7" posts index 12 with
                                          // value 0.0.
                                          String[] array1 = rc.split(",");
                                          double dis = Double.parseDouble(array1[1]);
                                          DataModels.IndexedValue indexedValue = new DataModels.IndexedValue((int) dis, 0.0);
                                          liveData.surveyParam.postValue(indexedValue);
                                          break;
                                      case ns10_custom_command_100038:
                                          String[] array3 = rc.split(",");
                                          // The note is only stored here and is not posted until a
                                          // 100039 reply arrives.
                                          note = array3[1];
                                          break;
                                      case ns10_custom_command_100039:
                                          String[] array7 = rc.split(",");
                                          // The record is posted with the code and the note
                                          // already stored in the inherited fields; if no 100038
                                          // reply has come first, the note is whatever the field
                                          // held before.
                                          name = array7[1];
                                          liveData.instrumentInfo.postValue(new DataModels.TextRecord(code, note, name, "", name));

                                          break;
                                      case ns10_custom_command_100013: {
                                          if (rccode == 0) {
                                              String[] array = rc.split(",");
                                              // Payloads 1 and 3 both post no_target_tracking and
                                              // 2 posts locking_target; other values post nothing.
                                              int locking = Integer.parseInt(array[1]);
                                              if (locking == 1) {
                                                  liveData.robotLockingStatue.postValue(BradeLioEnum.RobotLockingStatue.no_target_tracking);
                                              } else if (locking == 2) {
                                                  liveData.robotLockingStatue.postValue(BradeLioEnum.RobotLockingStatue.locking_target);
                                              } else if (locking == 3) {
                                                  liveData.robotLockingStatue.postValue(BradeLioEnum.RobotLockingStatue.no_target_tracking);
                                              }
                                          }
                                      }
                                      break;
                                      case ns10_custom_command_6007:
                                          // The end of rotation is posted whatever the return
                                          // code; only the motor status depends on whether rccode
                                          // is zero.
                                          liveData.robotWorkStatue.postValue(BradeLioEnum.RobotWorkStatue.end_rotate);
                                          if (rccode != 0)
                                              liveData.robotMotorStatue.postValue(BradeLioEnum.RobotMotorStatue.rotate_to_angle_fail);
                                          else
                                              liveData.robotMotorStatue.postValue(BradeLioEnum.RobotMotorStatue.rotate_to_angle_success);
                                          break;
                                  }
                              }
                          }
                      }
        );
    }
}
