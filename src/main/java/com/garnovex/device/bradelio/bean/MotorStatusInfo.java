/*
 * Bundles a motor result, a working status, a gear state and two int codes into one mutable object
 * with public fields.
 */
package com.garnovex.device.bradelio.bean;

import com.garnovex.device.bradelio.bean.BradeLioEnum.GearStatueEnum;
import com.garnovex.device.bradelio.bean.BradeLioEnum.MotorWorkingStatus;
import com.garnovex.device.bradelio.bean.BradeLioEnum.RobotMotorStatue;

public class MotorStatusInfo {
    public RobotMotorStatue motorStatue = RobotMotorStatue.rotate_idle;
    public MotorWorkingStatus workingStatus = MotorWorkingStatus.none;
    public GearStatueEnum gearStatue = GearStatueEnum.none;
    public int primaryCode = 0;
    public int secondaryCode = 0;

    /**
     * Leaves gearStatue at none and both codes at 0 from the field initializers. A null argument
     * replaces the non-null default, since values are assigned as given.
     */
    public MotorStatusInfo(RobotMotorStatue motorStatue, MotorWorkingStatus workingStatus) {
        this.motorStatue = motorStatue;
        this.workingStatus = workingStatus;
    }

    public MotorStatusInfo(RobotMotorStatue motorStatue, MotorWorkingStatus workingStatus,
                           GearStatueEnum gearStatue, int primaryCode, int secondaryCode) {
        this.motorStatue = motorStatue;
        this.workingStatus = workingStatus;
        this.gearStatue = gearStatue;
        this.secondaryCode = secondaryCode;
        this.primaryCode = primaryCode;
    }
}
