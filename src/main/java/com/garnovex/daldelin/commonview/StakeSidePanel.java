/*
 * Shows stake-out guidance as a pager of one or two info pages, plus buttons for voice, detail
 * visibility and compass mode. Each page turns signed offsets read from SurveyDataBus into
 * direction labels, arrow icons and magnitudes. Callers drive it through refresh(), which first
 * checks the device connection. It then fills either the two-page direction layout or the
 * single-page layout with the DHA value, depending on isConnectBradeLio(). setHandler() starts a
 * background timer that speaks the current direction after a five-second delay and then every ten
 * seconds, when voice and stake-out are enabled; the voice choice is persisted through
 * SoftwareConfigManager and re-read on refresh.
 */
package com.garnovex.daldelin.commonview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;
import com.garnovex.library.util.TextToSpeechManager;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseBindingFragment;
import com.garnovex.daldelin.databinding.LayoutStakeSideDetailBinding;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.stake.StakeCurveManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Inflates its own horizontal layout, so it works from XML or from code; the host context must be
 * a FragmentActivity because setupAdapter() casts it to one.
 */
public class StakeSidePanel extends LinearLayout implements View.OnClickListener {

    public static final String TAG = "StakeSidePanel";
    private ImageView voiceButton;
    private ImageView displayButton;
    private ImageView compassButton;
    private ViewGroup dhaContainer;
    private TextView hAngleDiffText;
    private RadioGroup dotIndicator;
    private ViewPager2 viewPager;
    /**
     * Created by startTimer() on each setHandler() call and cancelled in onDetachedFromWindow();
     * its task runs on the Timer's own thread, not the UI thread.
     */
    private Timer timer;
    private TextView targetText;
    /**
     * Local copy of the TTS setting; the voice button flips it, and syncVoiceConfig() and
     * reloadConfig() re-read it from SoftwareConfigManager.
     */
    private boolean ttsEnabled = false;
    private boolean detailVisible = true;
    /**
     * Only the compass click sends to it, with what = 8; while it is null the click is not
     * forwarded.
     */
    private Handler handler = null;   //用于与界面交互消息传递
    /**
     * When true, updateFragmentInfo() overwrites the value fields with "--" whenever
     * StakeCurveManager reports a current index of -1.
     */
    private boolean clearInfoIfNoStakePoint = false;
    /**
     * Pages shown by the pager. Its size doubles as the mode marker: 2 for the direction layout
     * and 1 for the single-page layout. ensureTwoPages() and ensureSinglePage() rebuild the list
     * and adapter only when the size differs.
     */
    private final ArrayList<StakeInfoFragment> infoFragments = new ArrayList<>();
    private boolean compassMode = false;
    /**
     * Set by setStakeout() and read by the timer task; voice prompts are spoken only while it is
     * true.
     */
    private boolean stakeout = false;
    /**
     * Height from the latest layout pass, -1 until the first one; onMeasure() uses it to pin the
     * height.
     */
    private int lastHeight = -1;
    /**
     * When non-null, refreshTargetName() takes the label from it instead of from the current curve
     * node.
     */
    private TargetNameProvider targetNameBuilder = null;

    public StakeSidePanel(Context context) {
        this(context, null);
    }

    public StakeSidePanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initViews() runs once per instance.
     */
    public StakeSidePanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * First run after 5000 ms, then every 10000 ms. Each guard returns silently, so a tick speaks
     * only when all of these hold: the panel is not GONE, the stored stake-out flag and the local
     * stakeout flag are both set, voice is on, and the first page is attached and not showing its
     * placeholder.
     */
    private void startTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (getVisibility() == View.GONE) {
                    return;
                }
                if (!SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isStakeOut()) {
                    return;
                }
                if (!stakeout) {
                    return;
                }
                if (!ttsEnabled) {
                    return;
                }
                if (infoFragments.isEmpty()) {
                    return;
                }
                StakeInfoFragment first;
                // The list can be cleared from the UI thread between the emptiness check and this
                // read; the catch skips that tick.
                try {
                    first = infoFragments.get(0);
                } catch (IndexOutOfBoundsException e) {
                    return;
                }
                if (first == null || !first.isAdded()) {
                    return;
                }
                // isUnavailable() is also true while the first label still reads R.string.None,
                // which is the state clearInfo() leaves.
                if (first.isUnavailable()) {
                    return;
                }
                // The same device check that picks the page layout in refresh() picks which phrase
                // set is spoken here.
                if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                    speakStakeDirection();
                } else {
                    speakDetailInfo();
                }
            }
        }, 5000, 10000);
    }

    /**
     * The pager page chooses the pair of values: page 0 uses SouthNorth then EastWest, page 1 uses
     * ForwardBackward then LeftRight. A value containing '-' picks south, west, backward or left;
     * any other non-empty value picks the opposite; null or empty adds nothing. For example
     * SouthNorth "-1.20" and EastWest "0.35" give go_south followed by go_east.
     */
    private void speakDetailInfo() {
        StringBuilder sb = new StringBuilder();
        String value;
        // A null pager, or any page other than 1, falls back to the page-0 wording.
        int i = (viewPager == null || viewPager.getCurrentItem() != 1) ? 0 : 1;
        if (i == 0) {
            // 南北与东西
            value = SurveyDataBus.getValue(DataBusKey.SouthNorth.name());
            if (value == null || TextUtils.isEmpty(value)) {
                sb.append("");
            } else if (value.contains("-")) {
                sb.append(getContext().getString(R.string.stake_info_go_south));
            } else {
                sb.append(getContext().getString(R.string.stake_info_go_north));
            }
            value = SurveyDataBus.getValue(DataBusKey.EastWest.name());
            if (value == null || TextUtils.isEmpty(value)) {
                value = "";
            } else if (value.contains("-")) {
                value = getContext().getString(R.string.stake_info_go_west);
            } else {
                value = getContext().getString(R.string.stake_info_go_east);
            }
            sb.append(value);
        } else {
            // 前后与左右
            value = SurveyDataBus.getValue(DataBusKey.ForwardBackward.name());
            if (value == null || TextUtils.isEmpty(value)) {
                sb.append("");
            } else if (value.contains("-")) {
                sb.append(getContext().getString(R.string.stake_info_go_backward));
            } else {
                sb.append(getContext().getString(R.string.stake_info_go_forward));
            }
            value = SurveyDataBus.getValue(DataBusKey.LeftRight.name());
            if (value == null || TextUtils.isEmpty(value)) {
                value = "";
            } else if (value.contains("-")) {
                value = getContext().getString(R.string.stake_info_go_left);
            } else {
                value = getContext().getString(R.string.stake_info_go_right);
            }
            sb.append(value);
        }
        // Nothing is spoken when both values were null or empty.
        if (sb.length() > 0) {
            TextToSpeechManager.getInstance(getContext()).speak(sb.toString());
        }
    }

    /**
     * Phrase for the single-page mode: a negative ForwardBackward adds stake_info_in and any other
     * non-empty value adds stake_info_out, then LeftRight adds left or right. The whole step is
     * skipped while AppConfig reports the measurement invalid, the same state in which
     * updateDhaView() shows "?".
     */
    private void speakStakeDirection() {
        if (config.AppConfig.INSTANCE.isMeasureInvalid()) {
            return;
        }
        // 进或出
        StringBuilder sb = new StringBuilder();
        String value = SurveyDataBus.getValue(DataBusKey.ForwardBackward.name());
        if (value == null || TextUtils.isEmpty(value)) {
            sb.append("");
        } else if (value.contains("-")) {
            sb.append(getContext().getString(R.string.stake_info_in));
        } else {
            sb.append(getContext().getString(R.string.stake_info_out));
        }
        // 左或右
        value = SurveyDataBus.getValue(DataBusKey.LeftRight.name());
        if (value == null || TextUtils.isEmpty(value)) {
            sb.append("");
        } else if (value.contains("-")) {
            sb.append(getContext().getString(R.string.stake_info_go_left));
        } else {
            sb.append(getContext().getString(R.string.stake_info_go_right));
        }
        if (sb.length() > 0) {
            TextToSpeechManager.getInstance(getContext()).speak(sb.toString());
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the detail area's space. The button shows
     * icon_stakeout_not_display while the details are shown and icon_stakeout_display while they
     * are hidden.
     */
    private void setDetailVisible(boolean visible) {
        if (visible) {
            findViewById(R.id.detailView).setVisibility(VISIBLE);
            displayButton.setImageResource(R.drawable.icon_stakeout_not_display);
        } else {
            findViewById(R.id.detailView).setVisibility(INVISIBLE);
            displayButton.setImageResource(R.drawable.icon_stakeout_display);
        }
    }

    /**
     * Inflation comes before the edit-mode check, so the layout editor still renders the XML;
     * everything after it reads app config and device singletons and is skipped in the editor.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_stake_side_panel_horizontal, this, true);
        if (isInEditMode()) {
            return;
        }
        ttsEnabled = SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isTTSEnable();
        voiceButton = findViewById(R.id.im_voice);
        displayButton = findViewById(R.id.im_display);
        compassButton = findViewById(R.id.im_compass);
        dhaContainer = findViewById(R.id.llDHAContainer);
        hAngleDiffText = findViewById(R.id.tv_h_angle_diff);
        targetText = findViewById(R.id.tv_target);
        TextView tvTarget = findViewById(R.id.tv_target_0);
        tvTarget.setText(String.format("%s:", context.getString(R.string.GeoInfoTarget)));

        voiceButton.setOnClickListener(this);
        displayButton.setOnClickListener(this);
        compassButton.setOnClickListener(this);

        viewPager = findViewById(R.id.viewPager2);
        dotIndicator = findViewById(R.id.dotIndicator);

        // Checks the first dot before any page-change callback has fired.
        updateIndicator(0);
        // setVoiceEnable() writes the value back and saves. reloadConfig() then repeats that, and
        // its clear step does nothing yet because infoFragments is still empty.
        setVoiceEnable(ttsEnabled);
        reloadConfig();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateIndicator(position);
            }
        });
        // Only a FragmentActivity host gets this resume hook. On every resume the page layout is
        // rebuilt to match the current connection, since otherwise pages exist only after a
        // refresh.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onResume(owner);
                    if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                        ensureSinglePage();
                    } else {
                        ensureTwoPages();
                    }
                }
            });
        }
    }

    /**
     * Two-page refresh: makes sure pages 0 and 1 exist, then has each re-read its values from
     * SurveyDataBus. Any exception ends the loop for this refresh without reaching the caller.
     */
    private void updateFragmentInfo() {
        ensureTwoPages();
        try {
            for (StakeInfoFragment fragment : infoFragments) {
                fragment.fillStakeInfo();
                // 没有当前放样点时清空显示
                if (clearInfoIfNoStakePoint && StakeCurveManager.getInstance().getCurrentIndex() == -1) {
                    fragment.setAllText("--");
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Single-page refresh. An invalid measurement puts "?" in every value field. An empty DHA
     * value shows "--" and leaves the page as it was. Otherwise the DHA text goes into its own
     * view and each page is filled by fillReverseInfo().
     */
    private void updateDhaView() {
        ensureSinglePage();
        try {
            if (config.AppConfig.INSTANCE.isMeasureInvalid()) {
                for (StakeInfoFragment fragment : infoFragments) {
                    fragment.setAllText("?");
                }
                return;
            }
            String dha = SurveyDataBus.getValue(DataBusKey.DHA.name());
            if (TextUtils.isEmpty(dha)) {
                hAngleDiffText.setText("--");
                return;
            }
            hAngleDiffText.setText(dha);
            for (StakeInfoFragment fragment : infoFragments) {
                fragment.fillReverseInfo();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Which link counts depends on the device type. For the TS-and-RTK combination, the BradeLio
     * flag chooses between getZalreBex() and getRtkConnect(). Any other device counts as connected
     * only when TopDeviceManage reports SUCCESS.
     */
    private boolean isDeviceDisconnected() {
        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
            if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                return !ConnectDeviceByTsAndRtk.Companion.getZalreBex();
            } else {
                return !ConnectDeviceByTsAndRtk.Companion.getRtkConnect();
            }
        } else {
            return TopDeviceManage.getInstance().GetConnectedStatus() !=
                    ConnectListener.CommanderStatus.SUCCESS;
        }
    }

    /**
     * Writes the same flag to both the TTS and the stake-out settings and saves, so the timer's
     * isStakeOut() check follows the voice button. Every call saves the config, including calls
     * made from syncVoiceConfig() and reloadConfig().
     */
    private void setVoiceEnable(boolean enable) {
        SoftwareConfigManager.getInstance().getConfig()
                .getConventionConfig()
                .setTTSEnable(enable);
        SoftwareConfigManager.getInstance().getConfig()
                .getConventionConfig()
                .setStakeOut(enable);
        SoftwareConfigManager.getInstance().saveConfig();
        if (enable) {
            voiceButton.setImageResource(R.drawable.icon_stakeout_voice_on);
        } else {
            voiceButton.setImageResource(R.drawable.icon_stakeout_voice_off);
        }
    }

    /**
     * Switches to the direction layout: shows the dots and the compass button and hides the DHA
     * row. Pages are rebuilt only when the list is not already two long, so repeated refreshes
     * keep the same fragments and adapter.
     */
    private void ensureTwoPages() {
        if (dotIndicator.getVisibility() == View.GONE) {
            dotIndicator.setVisibility(View.VISIBLE);
        }
        if (compassButton.getVisibility() == View.GONE) {
            compassButton.setVisibility(VISIBLE);
        }
        if (dhaContainer.getVisibility() == View.VISIBLE) {
            dhaContainer.setVisibility(GONE);
        }
        if (infoFragments.size() != 2) {
            infoFragments.clear();
            infoFragments.add(StakeInfoFragment.newInstance(0));
            infoFragments.add(StakeInfoFragment.newInstance(1));
            setupAdapter();
        }
    }

    /**
     * The dots become INVISIBLE so their space is kept, the compass button goes GONE and the DHA
     * row appears. The single page is type 1, so its row 2 starts with the left arrow.
     */
    private void ensureSinglePage() {
        dotIndicator.setVisibility(View.INVISIBLE);
        compassButton.setVisibility(GONE);
        dhaContainer.setVisibility(VISIBLE);
        if (infoFragments.size() != 1) {
            infoFragments.clear();
            infoFragments.add(StakeInfoFragment.newInstance(1));
            setupAdapter();
        }
    }

    @UiThread
    public void setPanelVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A new adapter each time, holding the live infoFragments list itself, so createFragment()
     * returns the same instances the panel later fills.
     */
    private void setupAdapter() {
        StakeInfoPagerAdapter adapter = new StakeInfoPagerAdapter(((FragmentActivity)getContext()), infoFragments);
        viewPager.setAdapter(adapter);
    }

    /**
     * A position with no matching dot child is ignored rather than throwing.
     */
    private void updateIndicator(int position) {
        RadioGroup indicator = dotIndicator;
        if (position < 0 || position >= indicator.getChildCount()) return;
        View child = indicator.getChildAt(position);
        if (child == null) return;
        indicator.check(child.getId());
    }

    /**
     * Acts only when the stored setting differs from the local copy, so a change made elsewhere
     * reaches the icon. setVoiceEnable() then also sets stake-out to match and saves.
     */
    private void syncVoiceConfig() {
        if (ttsEnabled != SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isTTSEnable()) {
            ttsEnabled = SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isTTSEnable();
            setVoiceEnable(ttsEnabled);
        }
    }

    /**
     * Flips compass mode and its icon only; unlike the button click, it does not notify the
     * handler.
     */
    public void toggleCompass() {
        compassMode = !compassMode;
        if (compassMode) {
            compassButton.setImageResource(R.drawable.icon_stakeout_compass_display);
        } else {
            compassButton.setImageResource(R.drawable.icon_stakeout_compass);
        }
    }

    /**
     * Returns an empty string when targetText was never bound, as happens in edit mode.
     */
    public String getName() {
        if (targetText != null) {
            CharSequence text = targetText.getText();
            return text.toString();
        }
        return "";
    }

    /**
     * Starting the timer here means voice prompts begin only after a handler is set; each call
     * creates another Timer.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
        startTimer();
    }

    public void setFlag(STAKE_FLAG flag) {

    }


    /**
     * ensureTwoPages() inside updateFragmentInfo() shows the compass button, and the next step
     * hides it again.
     */
    public void resetInfo() {
        updateFragmentInfo();
        if (compassButton.getVisibility() == View.VISIBLE) {
            compassButton.setVisibility(View.GONE);
        }
        syncVoiceConfig();
    }

    /**
     * Main update entry. A disconnected device resets every page to R.string.None and returns
     * before the target-name refresh and voice sync. Otherwise the connection type picks the
     * layout and the fill method.
     */
    public void refresh() {
        if (isDeviceDisconnected()) {
            clearFragmentInfo();
            return;
        }
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            updateDhaView();
        } else {
            updateFragmentInfo();
        }
        refreshTargetName();
        syncVoiceConfig();
    }

    @Override
    public void onClick(View v) {
        // The voice and display buttons just flip their flags; the compass branch also forwards
        // the change to the host.
        if (v.getId() == R.id.im_voice) {
            ttsEnabled = !ttsEnabled;
            setVoiceEnable(ttsEnabled);
        } else if (v.getId() == R.id.im_display) {
            detailVisible = !detailVisible;
            setDetailVisible(detailVisible);
        } else if (v.getId() == R.id.im_compass) {
            compassMode = !compassMode;
            if (compassMode) {
                compassButton.setImageResource(R.drawable.icon_stakeout_compass_display);
            } else {
                compassButton.setImageResource(R.drawable.icon_stakeout_compass);
            }
            // Message 8 tells the host handler that compass mode changed; it is sent only when a
            // handler has been set.
            Message message = Message.obtain();
            message.what = 8;
            if (handler != null) {
                handler.sendMessage(message);   //发送消息
            }
        }
    }

    /**
     * Drops the page references and stops the timer. Pages return on the next refresh or resume,
     * but only setHandler() starts a new timer.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        infoFragments.clear();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Recorded on each layout for the next onMeasure().
        lastHeight = getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // After the first layout, the normal measure runs and then a second pass forces EXACTLY
        // lastHeight, so page switches or text changes do not resize the panel. For example, after
        // a 320 px layout, later measures use 320 px whatever the parent offers.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 固定为上次布局时的高度
        if (lastHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(lastHeight, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Skipped while GONE. The label defaults to R.string.None. A set TargetNameProvider always
     * wins, even if it returns null or empty; otherwise the current node's name is used when it is
     * non-empty. Any exception leaves the previous label shown.
     */
    public void refreshTargetName() {
        if (getVisibility() == View.GONE) {
            return;
        }
        try {
            String targetName = getContext().getString(R.string.None);
            if (targetNameBuilder != null) {
                targetName = targetNameBuilder.getTargetName();
            } else {
                tagCurveNode node = StakeCurveManager.getInstance().getCurrentNode();
                if (node != null && !node.getName().isEmpty()) {
                    targetName = node.getName();
                }
            }
            if (targetText != null) {
                targetText.setText(targetName);
            }
            new StringBuilder().append("refreshTargetName: ").append(targetName);
        } catch (Exception ignored) {

        }
    }

    /**
     * Re-reads the voice setting, writes it back (which also sets stake-out) and resets every page
     * to the placeholder.
     */
    public void reloadConfig() {
        ttsEnabled = SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isTTSEnable();
        setVoiceEnable(ttsEnabled);
        clearFragmentInfo();
    }

    /**
     * Afterwards isUnavailable() is true for the first page, so voice prompts pause until new data
     * fills it.
     */
    public void clearFragmentInfo() {
        for (StakeInfoFragment fragment : infoFragments) {
            fragment.clearInfo();
        }
    }

    /**
     * Read only by updateFragmentInfo(), so it affects the two-page layout only.
     */
    public void setClearInfoIfNoStakePoint(boolean clearInfoIfNoStakePoint) {
        this.clearInfoIfNoStakePoint = clearInfoIfNoStakePoint;
    }

    @UiThread
    public void setStakeout(boolean stakeout) {
        this.stakeout = stakeout;
    }

    public enum STAKE_FLAG {
        POINT, LINE
    }


    /**
     * One page with three rows (textView1_*, 2_*, 3_*), each holding a label, a magnitude and an
     * icon. infoType comes from the "type" argument: 0 shows north/south and east/west, 1 shows
     * forward/backward and left/right, and row 3 shows fill or dig for both types.
     */
    public static class StakeInfoFragment extends BaseBindingFragment<LayoutStakeSideDetailBinding> {

        /**
         * Cached from getBinding() in onViewCreated(); every fill method returns early while it is
         * null, so calls made before the view exists do nothing.
         */
        private LayoutStakeSideDetailBinding binding;
        private int infoType;

        /**
         * True when the page cannot serve a voice prompt: no context, not added, no view, or row
         * 1's label still equals R.string.None.
         */
        private boolean isUnavailable() {
            if (getContext() == null) {
                return true;
            }
            if (!isAdded()) {
                return true;
            }
            if (binding == null) {
                return true;
            }
            if (getString(R.string.None).contentEquals(binding.textView1_1.getText())) {
                return true;
            }
            return false;
        }

        /**
         * The type travels in the arguments Bundle, so it survives fragment re-creation;
         * onCreate() reads it back.
         */
        static StakeInfoFragment newInstance(int type) {
            StakeInfoFragment s = new StakeInfoFragment();
            Bundle b = new Bundle();
            b.putInt("type", type);
            s.setArguments(b);
            return s;
        }

        @Override
        protected @NonNull LayoutStakeSideDetailBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            return LayoutStakeSideDetailBinding.inflate(inflater, parent, false);
        }

        /**
         * Default icons before any data: type 0 starts row 2 with the right arrow, type 1 with the
         * left arrow.
         */
        private void initView() {
            binding.imageView1.setImageResource(R.drawable.icon_stakeout_front);
            if (infoType == 0) {
                binding.imageView2.setImageResource(R.drawable.icon_stakeout_right);
            } else {
                binding.imageView2.setImageResource(R.drawable.icon_stakeout_left);
            }
            binding.imageView3.setImageResource(R.drawable.icon_stakeout_dig);
        }

        /**
         * The sign is a leading '-': a value containing it picks the south, west, backward or left
         * label and icon and drops its first character. For type 0, a null value leaves that row
         * unchanged and an empty one is treated as positive. For type 1, null or empty sets
         * stake_info_go_empty and shows the raw value.
         */
        public void fillStakeInfo() {
            if (getContext() == null) {
                return;
            }
            if (binding == null) {
                return;
            }
            if (infoType == 0) {
                String value = SurveyDataBus.getValue(DataBusKey.SouthNorth.name());
                if (value != null) {
                    int resId;
                    // For example "-2.345" gives go_south, the back arrow and "2.345".
                    if (value.contains("-")) {
                        resId = R.string.stake_info_go_south;
                        value = value.substring(1);
                        binding.imageView1.setImageResource(R.drawable.icon_stakeout_back);
                    } else {
                        resId = R.string.stake_info_go_north;
                        binding.imageView1.setImageResource(R.drawable.icon_stakeout_front);
                    }
                    binding.textView1_1.setText(resId);
                    binding.textView1_2.setText(value);
                }
                value = SurveyDataBus.getValue(DataBusKey.EastWest.name());
                if (value != null) {
                    int resId;
                    if (value.contains("-")) {
                        resId = R.string.stake_info_go_west;
                        value = value.substring(1);
                        binding.imageView2.setImageResource(R.drawable.icon_stakeout_left);
                    } else {
                        resId = R.string.stake_info_go_east;
                        binding.imageView2.setImageResource(R.drawable.icon_stakeout_right);
                    }
                    binding.textView2_1.setText(resId);
                    binding.textView2_2.setText(value);
                }
            } else {
                String value = SurveyDataBus.getValue(DataBusKey.ForwardBackward.name());
                int resId;
                if (value == null || TextUtils.isEmpty(value)) {
                    resId = R.string.stake_info_go_empty;
                } else {
                    if (value.contains("-")) {
                        resId = R.string.stake_info_go_backward;
                        value = value.substring(1);
                        binding.imageView1.setImageResource(R.drawable.icon_stakeout_back);
                    } else {
                        resId = R.string.stake_info_go_forward;
                        binding.imageView1.setImageResource(R.drawable.icon_stakeout_front);
                    }
                }
                binding.textView1_1.setText(resId);
                binding.textView1_2.setText(value);

                value = SurveyDataBus.getValue(DataBusKey.LeftRight.name());
                if (value == null || TextUtils.isEmpty(value)) {
                    resId = R.string.stake_info_go_empty;
                } else {
                    if (value.contains("-")) {
                        resId = R.string.stake_info_go_left;
                        value = value.substring(1);
                        binding.imageView2.setImageResource(R.drawable.icon_stakeout_left);
                    } else {
                        resId = R.string.stake_info_go_right;
                        binding.imageView2.setImageResource(R.drawable.icon_stakeout_right);
                    }
                }
                binding.textView2_1.setText(resId);
                binding.textView2_2.setText(value);
            }
            // Row 3 ignores any sign: it picks dig when the text contains the road_dig string and
            // fill otherwise. It keeps only the part after the first ':', so "abc:0.120" shows
            // "0.120".
            String value = SurveyDataBus.getValue(DataBusKey.FillDig.name());
            int resId;
            if (value == null || TextUtils.isEmpty(value)) {
                resId = R.string.stake_info_go_empty;
            } else {
                if (value.contains(getString(R.string.road_dig))) {
                    resId = R.string.stake_info_go_dig;
                    binding.imageView3.setImageResource(R.drawable.icon_stakeout_dig);
                } else {
                    resId = R.string.stake_info_go_fill;
                    binding.imageView3.setImageResource(R.drawable.icon_stakeout_fill);
                }
                if (value.contains(":")) {
                    value = value.substring(value.indexOf(":") + 1);
                }
            }
            binding.textView3_1.setText(resId);
            binding.textView3_2.setText(value);
        }

        /**
         * Single-page variant with inverted icons: a negative ForwardBackward shows stake_info_in
         * with the front arrow, a positive one shows stake_info_out with the back arrow. Unlike
         * fillStakeInfo(), row 3 reads the sign here, negative meaning fill and positive dig,
         * instead of searching for road_dig.
         */
        public void fillReverseInfo() {
            if (binding == null) {
                return;
            }
            String value = SurveyDataBus.getValue(DataBusKey.ForwardBackward.name());
            int resId;
            if (value == null || TextUtils.isEmpty(value)) {
                resId = R.string.stake_info_go_empty;
            } else {
                if (value.contains("-")) {
                    resId = R.string.stake_info_in;
                    value = value.substring(1);
                    binding.imageView1.setImageResource(R.drawable.icon_stakeout_front);
                } else {
                    resId = R.string.stake_info_out;
                    binding.imageView1.setImageResource(R.drawable.icon_stakeout_back);
                }
            }
            binding.textView1_1.setText(resId);
            binding.textView1_2.setText(value);

            value = SurveyDataBus.getValue(DataBusKey.LeftRight.name());
            if (value == null || TextUtils.isEmpty(value)) {
                resId = R.string.stake_info_go_empty;
            } else {
                if (value.contains("-")) {
                    resId = R.string.stake_info_go_left;
                    value = value.substring(1);
                    binding.imageView2.setImageResource(R.drawable.icon_stakeout_left);
                } else {
                    resId = R.string.stake_info_go_right;
                    binding.imageView2.setImageResource(R.drawable.icon_stakeout_right);
                }
            }
            binding.textView2_1.setText(resId);
            binding.textView2_2.setText(value);

            value = SurveyDataBus.getValue(DataBusKey.FillDig.name());
            if (value == null || TextUtils.isEmpty(value)) {
                resId = R.string.stake_info_go_empty;
            } else {
                if (value.contains("-")) {
                    resId = R.string.stake_info_go_fill;
                    value = value.substring(1);
                    binding.imageView3.setImageResource(R.drawable.icon_stakeout_fill);
                } else {
                    resId = R.string.stake_info_go_dig;
                    binding.imageView3.setImageResource(R.drawable.icon_stakeout_dig);
                }
            }
            binding.textView3_1.setText(resId);
            binding.textView3_2.setText(value);
        }

        /**
         * Resets labels and values to R.string.None; icons keep whatever was set last.
         */
        public void clearInfo() {
            if (binding == null) {
                return;
            }
            binding.textView1_1.setText(R.string.None);
            binding.textView1_2.setText(R.string.None);
            binding.textView2_1.setText(R.string.None);
            binding.textView2_2.setText(R.string.None);
            binding.textView3_1.setText(R.string.None);
            binding.textView3_2.setText(R.string.None);
        }

        /**
         * Replaces only the value column; labels and icons keep their current state.
         */
        public void setAllText(String text) {
            if (binding == null) {
                return;
            }
            binding.textView1_2.setText(text);
            binding.textView2_2.setText(text);
            binding.textView3_2.setText(text);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without arguments infoType stays 0, the north/south page.
            Bundle arg = getArguments();
            if (arg != null) {
                infoType = arg.getInt("type");
            }
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // binding must be cached before initView(), which dereferences it.
            binding = getBinding();
            initView();
        }
    }

    /**
     * Returns the panel's prebuilt instances by position, and reads the count from the same list,
     * so it never constructs fragments itself.
     */
    private static class StakeInfoPagerAdapter extends FragmentStateAdapter {

        private final List<StakeInfoFragment> fragments;

        public StakeInfoPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<StakeInfoFragment> infoFragments) {
            super(fragmentActivity);
            this.fragments = infoFragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    /**
     * Replaces the node-name lookup in refreshTargetName(); passing null restores it.
     */
    public void setTargetNameBuilder(TargetNameProvider targetNameBuilder) {
        this.targetNameBuilder = targetNameBuilder;
    }

    public interface TargetNameProvider {

        String getTargetName();

    }

}
