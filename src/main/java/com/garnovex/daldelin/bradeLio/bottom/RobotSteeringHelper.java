package com.garnovex.daldelin.bradeLio.bottom;

import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.base.CustomKeyEventListener2;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;

/**
 * Steers a robotic total station with the arrow keys while the shortcut setting "robot steering
 * control" is on: a pressed arrow key turns the instrument at the configured rotate speed (signs as
 * the joystick sends them), releasing it stops the turn.
 */
public class RobotSteeringHelper {

    private final CustomKeyEventListener2 keyEventListener = new CustomKeyEventListener2() {
        @Override
        public boolean isCustomKeyEnabled() {
            return isKeyControlEnabled();
        }

        @Override
        public boolean onCustomKeyEvent(int keyCode, @NonNull KeyEvent keyEvent) {
            return handleKeyEvent(keyEvent);
        }
    };

    public RobotSteeringHelper(@NonNull BaseActivity activity) {
    }

    public CustomKeyEventListener2 getKeyEventListener() {
        return keyEventListener;
    }

    public boolean isKeyControlEnabled() {
        return SoftwareConfigManager.getInstance().getConfig().getShortcutKeyMap().isUseRobotSteeringControl();
    }

    /** True when the key is an arrow key and a robotic station is connected (the key is then used up). */
    public boolean handleKeyEvent(@NonNull KeyEvent keyEvent) {
        BradeLioDeviceHelper helper = BradeLioDeviceHelper.getInstance();
        if (!isKeyControlEnabled() || !helper.isConnected() || !helper.isRobotTs()) {
            return false;
        }
        double speed = StationSettings.unitConfig.rotateSpeed;
        double horizontal;
        double vertical;
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_RIGHT: horizontal = -speed; vertical = 0; break;
            case KeyEvent.KEYCODE_DPAD_LEFT: horizontal = speed; vertical = 0; break;
            case KeyEvent.KEYCODE_DPAD_UP: horizontal = 0; vertical = -speed; break;
            case KeyEvent.KEYCODE_DPAD_DOWN: horizontal = 0; vertical = speed; break;
            default: return false;
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyEvent.getRepeatCount() == 0) {
                helper.autoRotate(horizontal, vertical);
            }
        } else if (keyEvent.getAction() == KeyEvent.ACTION_UP && helper.getBradeLioFacade() != null) {
            helper.getBradeLioFacade().sleep();
        }
        return true;
    }
}
