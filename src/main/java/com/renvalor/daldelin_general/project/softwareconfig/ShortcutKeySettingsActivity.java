/*
 * Lets the user bind app actions to hardware keys and turn a robot steering switch on or off, all
 * stored through ShortcutKeyStore. bindKeyBar fills each bar's options from the stored key and
 * tags the bar with its ShortcutKey. Picking one of the first three options assigns no key (-1),
 * volume up or volume down. Picking the last option arms capture, and dispatchKeyEvent then passes
 * the next accepted key press to assignKey. selectedBar and waitingForKey hold that pending state
 * between the pick and the key press, and saveKey and restoreDefaults rebind every bar.
 */
package com.renvalor.daldelin_general.project.softwareconfig;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.hjq.toast.Toaster;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.shortkey.ShortcutKey;
import com.garnovex.daldelin.shortkey.ShortcutKeyHelper;
import com.garnovex.daldelin.shortkey.ShortcutKeyStore;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.ShortcutKeySettingsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShortcutKeySettingsActivity extends BaseViewBindingActivity<ShortcutKeySettingsBinding> {

    public static final String SETTINGS_TAG = "ShortcutKeySettings";

    private ShortcutKeyStore shortcutManager;
    /**
     * Base option labels from R.array.shortcut_key_list; ShortcutKeyHelper builds each bar's
     * option list from them.
     */
    private final ArrayList<String> keyList = new ArrayList<>();
    /**
     * The bar waiting for a captured key, or null; set by startKeyCapture and cleared by
     * clearPendingBar or when another bar starts capture.
     */
    private SettingItemSelectDialogBar selectedBar;
    private boolean waitingForKey = false;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, ShortcutKeySettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] originalArray = getResources().getStringArray(R.array.shortcut_key_list);
        keyList.addAll(Arrays.asList(originalArray));

        shortcutManager = ShortcutKeyStore.getInstance();

        bindAllKeyBars();
        // Either view may be absent from the binding, so each is checked; both open the same
        // restore dialog.
        if (binding.btnReset != null) {
            binding.btnReset.setOnClickListener(this::onRestoreClick);
        }
        if (binding.bottomLinearlayout != null){
            binding.bottomLinearlayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View v) {
                    showRestoreDialog();
                }
            });
        }
    }

    private void bindAllKeyBars() {
        bindKeyBar(binding.shortcutKeyBarPointLib, ShortcutKey.SHORTCUT_KEY_POINT_LIB);
        bindKeyBar(binding.shortcutKeyBarCollect, ShortcutKey.SHORTCUT_KEY_COLLECT);
        bindKeyBar(binding.shortcutKeyBar1, ShortcutKey.SHORTCUT_KEY_POINT_TOPOGRAPHY);
        bindKeyBar(binding.shortcutKeyBar2, ShortcutKey.SHORTCUT_KEY_POINT_CONTROL);
        bindKeyBar(binding.shortcutKeyBar3, ShortcutKey.SHORTCUT_KEY_POINT_QUICK);
        bindKeyBar(binding.shortcutKeyBar4, ShortcutKey.SHORTCUT_KEY_POINT_AUTO);
        bindKeyBar(binding.shortcutKeyBar5, ShortcutKey.SHORTCUT_KEY_POINT_PPK);
        bindKeyBar(binding.shortcutKeyBar6, ShortcutKey.SHORTCUT_KEY_CLOSEST_POINT);
        bindKeyBar(binding.shortcutKeyBar7, ShortcutKey.SHORTCUT_KEY_PREVIOUS_POINT);
        bindKeyBar(binding.shortcutKeyBar8, ShortcutKey.SHORTCUT_KEY_NEXT_POINT);
        bindKeyBar(binding.shortcutKeyBar9, ShortcutKey.SHORTCUT_KEY_COMPASS);
        bindKeyBar(binding.shortcutKeyBar10, ShortcutKey.SHORTCUT_KEY_VOICE);
        bindKeyBar(binding.shortcutKeyBarCollectSave, ShortcutKey.SHORTCUT_KEY_COLLECT_SAVE);
        bindKeyBar(binding.shortcutKeyBarSave, ShortcutKey.SHORTCUT_KEY_SAVE);

        // Index 1 means robot steering control is on and 0 off; onSteeringSelected saves any
        // change right away.
        binding.shortcutKeyBar11.setSelectedIndex(shortcutManager.getShortcutKeyMap2().isUseRobotSteeringControl() ? 1 : 0);
        binding.shortcutKeyBar11.setOnSelectListener(new ShortcutKeySecondSelectListener(this));

        // These three bars show their name followed by the TS key-type text in parentheses.
        String tsText = getString(R.string.key_type_ts);
        binding.shortcutKeyBarCollectSave.setKey(String.format("%s(%s)",
            getString(R.string.survey_save_key), tsText));
        binding.shortcutKeyBarSave.setKey(String.format("%s(%s)",
            getString(R.string.save_key), tsText));
        binding.shortcutKeyBar11.setKey(String.format("%s(%s)",
            getString(R.string.robot_steering_control), tsText));
    }

    /**
     * Runs again for every bar after each save or reset, so a bar's options and index follow the
     * store rather than the user's last pick.
     */
    private void bindKeyBar(@NonNull SettingItemSelectDialogBar bar, @NonNull ShortcutKey shortcutKey) {
        bar.setListData(ShortcutKeyHelper.buildKeyList(keyList, shortcutKey));
        bar.setTag(shortcutKey);
        bar.setIndex(getKeyIndex(shortcutKey));
        bar.setOnSelectListener(new ShortcutKeyFirstSelectListener(this));
    }

    /**
     * Maps the stored key code to an option position: -1 gives 0, volume up 1, volume down 2, and
     * any other code, such as a captured physical key, gives 3.
     */
    private int getKeyIndex(@NonNull ShortcutKey shortcutKey) {
        int value = ShortcutKeyStore.getInstance().getAssignedValue(shortcutKey);
        switch (value) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                return 1;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return 2;
            case -1:
                return 0;
            default:
                return 3;
        }
    }

    private void onBarSelected(SettingItemSelectDialogBar bar, int selectedIndex) {
        List<String> currentList = bar.getListData();
        bar.setValue(currentList.get(selectedIndex));

        // The last option starts capture; with four options, index 3 arms capture and indices 0 to
        // 2 go through the switch below.
        boolean isManualCapture = (selectedIndex == currentList.size() - 1);
        if (isManualCapture) {
            // A bar still waiting from an earlier capture is rebound from its tag, so it shows its
            // stored key again before the new bar takes over.
            LinearLayout previous = selectedBar;
            if (previous != null) {
                Object previousTag = previous.getTag();
                if (previousTag instanceof ShortcutKey) {
                    bindKeyBar(selectedBar, (ShortcutKey) previousTag);
                }
                selectedBar = null;
            }
            startKeyCapture(bar);
        } else {
            // A fixed pick cancels any pending capture first, so a later key press is not applied
            // to another bar.
            clearPendingBar();
            ShortcutKey shortcutKey = (ShortcutKey) bar.getTag();
            if (shortcutKey == null) return;

            switch (selectedIndex) {
                case 0:
                    assignKey(bar, shortcutKey, -1);
                    break;
                case 1:
                    assignKey(bar, shortcutKey, KeyEvent.KEYCODE_VOLUME_UP);
                    break;
                case 2:
                    assignKey(bar, shortcutKey, KeyEvent.KEYCODE_VOLUME_DOWN);
                    break;
            }
        }
    }

    private void onSteeringSelected(SettingItemSelectDialogBar bar, int newIndex) {
        shortcutManager.getShortcutKeyMap2().setUseRobotSteeringControl(newIndex == 1);
        shortcutManager.saveConfig2();
    }

    private boolean handleKeyEvent(KeyEvent event) {
        // Only key-down events are considered; the matching key-up is passed on as usual.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }

        if (waitingForKey && selectedBar != null) {
            int newKeyCode = event.getKeyCode();

            // Keys that ShortcutKeyHelper rejects are passed on, and capture keeps waiting.
            if (!ShortcutKeyHelper.isShortcutKeyCode(newKeyCode)) {
                return false;
            }

            ShortcutKey shortcutKey = (ShortcutKey) selectedBar.getTag();
            // Success ends capture. On refusal, or while a reassign dialog is open, the bar goes
            // back to the capture option and waitingForKey stays set, so the next accepted key is
            // tried again. The press is consumed in every case.
            if (assignKey(selectedBar, shortcutKey, newKeyCode)) {
                clearPendingBar();
            } else {
                selectLastIndex(selectedBar);
            }
            return true;
        }
        return false;
    }

    private void onRestoreClick(View v) {
        showRestoreDialog();
    }

    private void restoreDefaults() {
        shortcutManager.resetToDefaults();
        bindAllKeyBars();
    }

    private void startKeyCapture(@NonNull SettingItemSelectDialogBar bar) {
        selectedBar = bar;
        waitingForKey = true;
        Toaster.show(getString(R.string.enter_key));
    }

    private void clearPendingBar() {
        selectedBar = null;
        waitingForKey = false;
    }

    /**
     * Handles keys at the activity level, so a captured key, such as a volume key, is consumed
     * here and never reaches super.dispatchKeyEvent.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (handleKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @NonNull
    @Override
    protected ShortcutKeySettingsBinding initViewBinding() {
        return ShortcutKeySettingsBinding.inflate(getLayoutInflater());
    }

    private void saveKey(ShortcutKey shortcutKey, int keyCode) {
        shortcutManager.assignKey(shortcutKey, keyCode);
        bindAllKeyBars();
    }

    private void showRestoreDialog() {
        CustomTipDialog.Builder builder = new CustomTipDialog.Builder(this);
        builder.setContent(R.string.restore_shortcut_key_default_settings);
        builder.setOnConfirmListener(this::restoreDefaults);
        builder.show();
    }

    /**
     * Points the bar back at its last option, the manual capture entry.
     */
    private static void selectLastIndex(SettingItemSelectDialogBar bar) {
        List<String> currentList = bar.getListData();
        bar.setIndex(currentList.size() - 1);
    }

    /**
     * Returns true only when assignIfAvailable accepts the key. When isKeyAvailable reports true,
     * a confirm dialog decides later: confirm stores the key through saveKey and rebinds every
     * bar, and cancel restores the capture entry. False is returned in that case.
     */
    private boolean assignKey(@NonNull SettingItemSelectDialogBar bar, @NonNull ShortcutKey shortcutKey, int newKeyCode) {
        // 该按键已被其他快捷键占用时，询问是否重新分配
        if (shortcutManager.isKeyAvailable(shortcutKey, newKeyCode)) {
            Toaster.cancel();
            CustomTipDialog.showConfirmDialog(this, R.string.shortcut_in_use,
                () -> saveKey(shortcutKey, newKeyCode),
                () -> selectLastIndex(bar)
            );
            return false;
        }

        boolean success = shortcutManager.assignIfAvailable(shortcutKey, newKeyCode);
        if (success) {
            Toaster.cancel();
            // No key and the two volume keys have fixed options, so their position is found again
            // through getKeyIndex after the list is rebuilt.
            if (newKeyCode == -1 || newKeyCode == KeyEvent.KEYCODE_VOLUME_DOWN || newKeyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                int currentIndex = getKeyIndex(shortcutKey);
                bar.setListData(ShortcutKeyHelper.buildKeyList(keyList, shortcutKey));
                bar.setIndex(currentIndex);
            } else {
                //设置成功的时候当物理键直接找不到对应的index，因此使用设置并更新index
                String selectedItem = ShortcutKeyHelper.keyName(newKeyCode);
                bar.setListData(ShortcutKeyHelper.buildKeyListWithValue(keyList, selectedItem));
                bar.setValue(selectedItem);
            }
        }else{
            // On refusal the bar goes back to the stored key's position, undoing the user's pick.
            int currentIndex = getKeyIndex(shortcutKey);
            bar.setIndex(currentIndex);
        }
        return success;
    }

    /** A key bar's choice (ShortcutKeyFirstSelectListener). */
    public static void forwardBarSelect(ShortcutKeySettingsActivity activity, SettingItemSelectDialogBar bar, int index) {
        activity.onBarSelected(bar, index);
    }

    /** The robot steering bar's choice (ShortcutKeySecondSelectListener). */
    public static void forwardSteeringSelect(ShortcutKeySettingsActivity activity, SettingItemSelectDialogBar bar, int index) {
        activity.onSteeringSelected(bar, index);
    }
}
