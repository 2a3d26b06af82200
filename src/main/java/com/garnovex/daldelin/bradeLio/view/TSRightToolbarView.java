/*
 * Builds three buttons in code, each sending its ACTION_ code to perform. perform drives the
 * instrument through TSDataObserveHelper or the device facade, then notifies the attached handler
 * and calls refresh. refresh recomputes each button's enabled and selected state from the device
 * connection and the helper's robot abilities; it runs at construction and after every action.
 * attachHandler is optional: without it, actions still run but no message is sent.
 */
package com.garnovex.daldelin.bradeLio.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;

import app.device2.BradeLioController;

/**
 * The total-station column on the right of a survey map (shown while a total station is
 * connected): search for the prism, lock onto it and switch the face. The buttons work only while
 * the instrument is connected, and the lock button shows as selected while the prism is locked.
 * After each action the attached handler gets MSG_TS_ACTION (arg1 = the ACTION_ constant) so the
 * screen can follow.
 */
public class TSRightToolbarView extends LinearLayout {
    /**
     * The message code for the handler; arg1 carries the action and arg2 is always 0.
     */
    public static final int MSG_TS_ACTION = 0x7501;
    public static final int ACTION_SEARCH = 1;
    public static final int ACTION_LOCK = 2;
    public static final int ACTION_SWITCH_FACE = 3;

    private final Button searchButton;
    private final Button lockButton;
    private final Button faceButton;
    @Nullable
    private Handler handler;
    @Nullable
    private Activity activity;

    public TSRightToolbarView(Context context) {
        this(context, null);
    }

    public TSRightToolbarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        searchButton = addButton(R.string.ts_search_prism, ACTION_SEARCH);
        lockButton = addButton(R.string.ts_lock_prism, ACTION_LOCK);
        faceButton = addButton(R.string.ts_switch_face, ACTION_SWITCH_FACE);
        refresh();
    }

    private Button addButton(int textId, int action) {
        Button button = new Button(getContext());
        button.setText(textId);
        button.setOnClickListener(v -> perform(action));
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return button;
    }

    public void attachHandler(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    private void perform(int action) {
        // Without a facade nothing runs: no command, no message and no refresh.
        BradeLioController facade = BradeLioDeviceHelper.getInstance().getBradeLioFacade();
        if (facade == null) {
            return;
        }
        TSDataObserveHelper helper = TSDataObserveHelper.getInstance();
        if (action == ACTION_SEARCH) {
            helper.startAtrLock(false);
        } else if (action == ACTION_LOCK) {
            // The lock button toggles: it reads the current robot state and stops the lock when
            // the prism is locked, else starts it.
            if (isLocked()) {
                helper.stopLock();
            } else {
                helper.startLock(false);
            }
        } else {
            // Every action other than search and lock lands here, which is only the face button.
            facade.close();
        }
        // The message is skipped when the activity is finishing, so a screen that is closing does
        // not get it.
        if (handler != null && activity != null && !activity.isFinishing()) {
            handler.obtainMessage(MSG_TS_ACTION, action, 0).sendToTarget();
        }
        refresh();
    }

    private static boolean isLocked() {
        // A null mode value counts as not locked.
        Integer state = InstViewModel.getInstance().modeValue.get();
        return state != null && state == BradeLioEnum.RobotLockingStatue.locking_target.getValue();
    }

    public void refresh() {
        boolean connected = BradeLioDeviceHelper.getInstance().isConnected();
        TSDataObserveHelper helper = TSDataObserveHelper.getInstance();
        // Search and lock need both a connection and a robot that supports that mode, while the
        // face button needs only the connection.
        searchButton.setEnabled(connected && helper.isAtrRobot());
        lockButton.setEnabled(connected && helper.isLockRobot());
        lockButton.setSelected(connected && isLocked());
        faceButton.setEnabled(connected);
    }
}
