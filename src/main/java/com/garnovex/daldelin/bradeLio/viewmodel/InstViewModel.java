/*
 * Holds the total-station state that the survey screens bind to: the EDM, survey, bubble, robot
 * (ATR and lock), laser, light and switch settings, along with page and dialog flags. All callers
 * share one instance from getInstance. Its constructor calls syncFromSettings, which turns the
 * integer codes in StationSettings.unitConfig into these enum fields. The switch setters write
 * their codes back into unitConfig. updateRobotMode also sends focus and lock flags to a connected
 * instrument. The static isOffsetBeyondLimit tests two angles against the instrument's robot info.
 */
package com.garnovex.daldelin.bradeLio.viewmodel;

import androidx.lifecycle.MutableLiveData;
import static com.garnovex.daldelin.bradeLio.utils.StationSettings.unitConfig;

import androidx.annotation.UiThread;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnovex.device.bradelio.bean.CameraFocusBeans;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.arouter.ITsServiceProvider;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;

import java.util.Objects;

import config.AppConfig;
import protocol.DataModels;
import com.garnovex.daldelin.bradeLio.utils.UnitSettings;

public class InstViewModel extends ViewModel {
    /**
     * Of these constants, this class itself uses only VALUE_2, as the value syncFromSettings puts
     * into modeValue.
     */
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;

    private static InstViewModel instance;

    /**
     * Created on the first call. The constructor is private, so every later caller gets this same
     * object and sees the same observable fields.
     */
    public static InstViewModel getInstance() {
        if (instance == null) {
            instance = new InstViewModel();
        }
        return instance;
    }

    public ObservableField<edmType> edmTypeState = new ObservableField<>();
    public ObservableField<bubbleType> bubbleLevel = new ObservableField<>();
    public ObservableField<surveyType> surveyTypeState = new ObservableField<>();
    /** The ATR positioning tolerance last handed to the instrument (StationSettings.unitConfig.tolerance). */
    public final ObservableField<Double> tolerance = new ObservableField<>();
    /** The measurement the total-station screen is taking now. */
    public final MutableLiveData<surveyType> currentSurveyType = new MutableLiveData<>();
    /** The prism constant in use (mm), as the prism list applies it. */
    public final MutableLiveData<String> prismConstant = new MutableLiveData<>();
    /** The measurement count of precise mode, as the measure-mode page sets it. */
    public final MutableLiveData<Integer> surveyTimes = new MutableLiveData<>();
    public ObservableField<robotType> robotTypeState = new ObservableField<>();
    public ObservableField<laserIndication> laserIndicationState = new ObservableField<>();
    public ObservableField<lightLevel> lightLevelState = new ObservableField<>();
    public ObservableField<lightLevel> auxLightLevel = new ObservableField<>();
    public ObservableField<String> displayText = new ObservableField<>();
    public ObservableField<Integer> numericValue = new ObservableField<>();
    public ObservableField<switchFace> faceState = new ObservableField<>();
    public ObservableField<transfinite> transfiniteState = new ObservableField<>();
    public ObservableField<operater> operaterState = new ObservableField<>();
    public ObservableField<coverOperation> coverOperationState = new ObservableField<>();
    public ObservableField<switchStatue> laserSwitch = new ObservableField<>();
    public ObservableField<switchStatue> lightSwitch = new ObservableField<>();
    public ObservableField<switchStatue> pointSwitch = new ObservableField<>();

    public ObservableField<switchStatue> mainSwitch = new ObservableField<>();

    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<dialogState> dialogVisibility = new ObservableField<>();
    public ObservableField<String> labelText = new ObservableField<>();

    public ObservableField<Integer> modeValue = new ObservableField<>();

    /**
     * syncFromSettings runs first so the instrument fields come from unitConfig. The page-level
     * flags after it have no settings code and always start as F1, not beyond limit, no cover
     * operation, an empty remark and a hidden dialog.
     */
    private InstViewModel() {
        syncFromSettings();
        // 添加默认值
        faceState.set(switchFace.F1);
        transfiniteState.set(transfinite.no);
        coverOperationState.set(coverOperation.empty);
        remark.set("");
        dialogVisibility.set(dialogState.hide);
    }

    /**
     * Creates an empty UnitSettings when none is loaded, and because the field is shared, other
     * readers of StationSettings then see that object. Each mapping checks only the listed codes,
     * and any other code leaves the field as it was. For example, edmMode 3 keeps the previous EDM
     * state, which is null on the constructor's first call, and robotMode 0 maps to nothing at
     * all.
     */
    public void syncFromSettings() {
        if (unitConfig == null) {
            unitConfig = new UnitSettings();
        }

        if (unitConfig.edmMode == 0) {
            this.edmTypeState.set(edmType.no);
        } else if (unitConfig.edmMode == 1) {
            this.edmTypeState.set(edmType.reflector);
        } else if (unitConfig.edmMode == 2) {
            this.edmTypeState.set(edmType.prism);
        }

        if (unitConfig.surveyMode == 0) {
            this.surveyTypeState.set(surveyType.n);
        } else if (unitConfig.surveyMode == 1) {
            this.surveyTypeState.set(surveyType.c);
        } else if (unitConfig.surveyMode == 2) {
            this.surveyTypeState.set(surveyType.t);
        } else if (unitConfig.surveyMode == 3) {
            this.surveyTypeState.set(surveyType.s);
        }


        if (unitConfig.bubbleMode == 0) {
            this.bubbleLevel.set(bubbleType.close);
        } else if (unitConfig.bubbleMode == 1) {
            this.bubbleLevel.set(bubbleType.x);
        } else if (unitConfig.bubbleMode == 2) {
            this.bubbleLevel.set(bubbleType.xy);
        }

        if (unitConfig.robotMode == -1) {
            this.robotTypeState.set(robotType.close);
        } else if (unitConfig.robotMode == 3) {
            this.robotTypeState.set(robotType.lock);
        } else if (unitConfig.robotMode == 4) {
            this.robotTypeState.set(robotType.atr);
        } else if (unitConfig.robotMode == 5) {
            this.robotTypeState.set(robotType.atr_lock);
        }

        // Any non-zero laser code counts as open, so a code of 2 also gives laserIndication.open.
        if (unitConfig.laserMode == 0) {
            this.updateLaserIndication(laserIndication.close);
        } else {
            this.updateLaserIndication(laserIndication.open);
        }

        if (unitConfig.mainMode == 0) {
            this.setMainSwitch(switchStatue.close);
        } else {
            this.setMainSwitch(switchStatue.open);
        }

        // The settings' modeValue is shown as text, while the modeValue field below is set to
        // VALUE_2 on every sync regardless of settings.
        this.displayText.set(String.valueOf(unitConfig.modeValue));
        this.numericValue.set(unitConfig.numericValue);

        this.modeValue.set(InstViewModel.VALUE_2); // 添加默认值

        // Reflectorless EDM is not kept together with lock, with atr_lock, or with plain ATR when
        // lock is disabled in AppConfig. Both the enum and unitConfig are switched to prism. For
        // example, edmMode 1 with robotMode 3 ends as prism with unitConfig.edmMode 2, while ATR
        // (robotMode 4) with lock enabled keeps reflector.
        if (Objects.equals(edmTypeState.get(), edmType.reflector) &&
                (Objects.equals(robotTypeState.get(), robotType.lock) ||
                        (Objects.equals(robotTypeState.get(), robotType.atr_lock)) ||
                        (Objects.equals(robotTypeState.get(), robotType.atr) &&
                                !AppConfig.settings.isLockEnabled()))) {
            // 跟踪为锁定模式时需选择棱镜
            unitConfig.edmMode = 2; // 设置EDM模式为棱镜
            this.edmTypeState.set(edmType.prism); // 更新枚举值
        }
    }

    /**
     * 切换面
     */
    public enum switchFace {
        F1, F2
    }

    /**
     * 为是否超限定义枚举
     */
    public enum transfinite {
        no, yes
    }

    /**
     * 操作的视图
     */
    public enum operater {
        survey, stakeout, cadStakeout, station, resection, backSignCheck, stationHeight, wireSurvey
    }

    /**
     * 覆盖的操作
     */
    public enum coverOperation {
        resetAzimuth,
        joystick,
        pointo,
        cadMode,
        empty,
        switchFace,
        apf,
        reverseSearch,
        pointToRTK,
        pointoSureBtn,
        resetVA
    }


    /**
     * 红外测距的类型
     */
    public enum edmType {
        /**
         * 无测量模式
         */
        no,
        /**
         * 棱镜测量
         */
        prism,
        /**
         * 免棱镜测量
         */
        reflector
    }


    /**
     * syncFromSettings maps surveyMode 0 to 3 onto n, c, t and s. It never produces SURVEY_OFFSET,
     * which arrives only through setSurveyType or currentSurveyType.
     */
    public enum surveyType {
        n, c, t, s,
        /** Measuring an offset point (set by the total-station survey screen while it does so). */
        SURVEY_OFFSET
    }


    /**
     * 气泡控制
     */
    public enum bubbleType {
        close, x, xy
    }


    /**
     * ATR的类型
     */
    public enum robotType {
        /**
         * 不使用ATR
         */
        close,
        /**
         * 自动目标识别
         */
        atr,
        /**
         * 锁定模式
         */
        lock,
        /**
         * Produced by updateRobotMode when both ATR and lock are requested, and by settings code
         * 5. No code here produces atr_ps or demo; they arrive only through setRobotType.
         */
        atr_lock,
        atr_ps,
        /**
         * 展示
         */
        demo
    }

    /**
     * 激光开启红点显示
     */
    public enum laserIndication {
        close, open
    }


    public enum switchStatue {
        close, open
    }


    public enum lightLevel {
        level_1,
        level_2,
        level_3,
        level_4,
        level_5
    }


    /**
     * 是否显示
     */
    public enum dialogState {
        show, hide
    }


    /**
     * Puts the cover operation back to empty, the same value the constructor starts with.
     */
    @UiThread
    public void resetCoverOperation() {
        coverOperationState.set(coverOperation.empty);
    }


    /**
     * 是否超出限差
     */
    public static boolean isOffsetBeyondLimit(double h, double v) {
        // The router lookup only decides whether the robot info is read. A missing provider or
        // missing info gives false. The angles are corrected by delta and epsilon. Only when
        // bubble mode is on does either magnitude reaching 2400 count as beyond the limit. For
        // example, h 3000 with delta 500 gives 2500, which is true with bubble on and false with
        // bubbleMode 0.
        DataModels.Coefficients resultRobotInfo = null;
        ITsServiceProvider tsServiceProvider = (ITsServiceProvider) ARouter.getInstance().build("/bradeLio/TsServiceProvider").navigation();
        if (tsServiceProvider != null) {
            resultRobotInfo = TSDataObserveHelper.getInstance().getRobotInfo();
        }
        if (resultRobotInfo == null) {
            return false;
        }
        double xValue = h - resultRobotInfo.delta;
        double yValue = v - resultRobotInfo.epsilon;
        if (StationSettings.unitConfig.bubbleMode != 0) {
            final int MaxStrip = 2400;
            if (Math.abs(yValue) >= MaxStrip || Math.abs(xValue) >= MaxStrip) {
                return true;
            }
        }
        return false;
    }


    /**
     * 更新ATR模式
     */
    public void updateRobotMode(boolean isAtr, boolean isLock) {
        // Maps the two flags to one mode: both give atr_lock, ATR only gives atr, lock only gives
        // lock, and neither gives close. Without lock, the lock setting in AppConfig is cleared,
        // which changes the forced-prism rule in syncFromSettings. unitConfig.robotMode is not
        // written here, so a later sync restores the saved code.
        robotType oldValue = this.robotTypeState.get();
        robotType newValue = robotType.close;
        if (isAtr && isLock) {
            newValue = robotType.atr_lock;
        } else if (isAtr) {
            newValue = robotType.atr;
        } else if (isLock) {
            newValue = robotType.lock;
        }
        if (!isLock) {
            AppConfig.settings.setLockEnabled(false);
        }
        if (oldValue != newValue) {
            this.setRobotType(newValue);
        }
        // The flags reach the instrument only when it is connected and is either a robotic total
        // station or flagged airborne. Retry count and timeout come from unitConfig, so they must
        // be set before this call.
        if (BradeLioDeviceHelper.getInstance().isConnected()
                && (BradeLioDeviceHelper.getInstance().isRobotTs() || DeviceFlags.Companion.isAirborne())) {
            CameraFocusBeans.AutoFocusFlags autoFocusFlags = new CameraFocusBeans.AutoFocusFlags();
            autoFocusFlags.active = isAtr;
            autoFocusFlags.ready = isLock;
            autoFocusFlags.retryCount = StationSettings.unitConfig.retryCount;
            autoFocusFlags.timeout = StationSettings.unitConfig.timeout;
            BradeLioDeviceHelper.getInstance().getBradeLioFacade().setMeasureListener(autoFocusFlags);
        }
    }

    /**
     * This setter and the plain setters below change only the observable field. Unlike the point,
     * laser and light switch setters, they write nothing to unitConfig.
     */
    public void setRobotType(robotType robotTypeEnum) {
        this.robotTypeState.set(robotTypeEnum);
    }

    public void setBubbleType(bubbleType bubbleTypeEnum) {
        this.bubbleLevel.set(bubbleTypeEnum);
    }

    public void setAuxLightLevel(lightLevel lightLevelEnum) {
        this.auxLightLevel.set(lightLevelEnum);
    }

    public void setEdmType(edmType edmTypeEnum) {
        this.edmTypeState.set(edmTypeEnum);
    }

    public void updateLaserIndication(laserIndication laserIndication) {
        this.laserIndicationState.set(laserIndication);
    }

    public void setLightLevel(lightLevel lightLevelEnum) {
        this.lightLevelState.set(lightLevelEnum);
    }


    public void setSurveyType(surveyType surveyTypeEnum) {
        this.surveyTypeState.set(surveyTypeEnum);
    }


    /**
     * Open stores pointMode 1 and close stores 0. A null status leaves pointMode unchanged.
     */
    public void setPointSwitch(switchStatue statue) {
        this.pointSwitch.set(statue);
        if (this.pointSwitch.get() == switchStatue.close) {
            unitConfig.pointMode = 0;
        } else if (this.pointSwitch.get() == switchStatue.open) {
            unitConfig.pointMode = 1;
        }
    }

    /**
     * laserMode is written first and the red-dot indication is then derived from it, so the two
     * never disagree. With a null status, the indication follows the laserMode that was already
     * stored.
     */
    public void setLaserSwitch(switchStatue statue) {
        this.laserSwitch.set(statue);
        if (this.laserSwitch.get() == switchStatue.close) {
            unitConfig.laserMode = 0;
        } else if (this.laserSwitch.get() == switchStatue.open) {
            unitConfig.laserMode = 1;
        }
        if (unitConfig.laserMode == 0) {
            this.updateLaserIndication(laserIndication.close);
        } else {
            this.updateLaserIndication(laserIndication.open);
        }
    }


    /**
     * Turning the light on also resets its level to level_4, while turning it off keeps the last
     * level. lightMode becomes 1 or 0 to match.
     */
    public void setLightSwitch(switchStatue statue) {
        this.lightSwitch.set(statue);
        if (statue == switchStatue.open) {
            this.lightLevelState.set(lightLevel.level_4);
        }
        if (this.lightSwitch.get() == switchStatue.close) {
            unitConfig.lightMode = 0;
        } else if (this.lightSwitch.get() == switchStatue.open) {
            unitConfig.lightMode = 1;
        }
    }

    /**
     * Unlike the other switches, this one does not write mainMode back to unitConfig.
     */
    public void setMainSwitch(switchStatue statue) {
        this.mainSwitch.set(statue);
    }
}
