/*
 * Hosts a five-page pager for deformation monitoring and ties it to the MonitorAutoCollectManager
 * singleton. onCreate opens the monitor database and restores its current project. It then hands
 * the manager a view model scoped to this activity, the activity itself, and a callback that
 * passes the loop's running state to the pager. The collect page registers itself as the manager's
 * notification callback, feeds it the instrument's angle, point and distance streams, and starts
 * or stops the loop from its buttons. On destroy a running loop is paused only when the activity
 * is finishing, and the manager is cleared every time.
 */
package com.garnovex.bradelio.monitor.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.ActivityLandscapeMonitorDataBinding;
import com.garnovex.bradelio.databinding.FragmentMonitorAutoCollectBinding;
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager;
import com.garnovex.bradelio.monitor.database.entity.MonitorProject;
import com.garnovex.bradelio.monitor.fragment.LearningManagerFragment;
import com.garnovex.bradelio.monitor.fragment.LoopSettingsFragment;
import com.garnovex.bradelio.monitor.fragment.MonitorLimitSettingFragment;
import com.garnovex.bradelio.monitor.fragment.MonitorProjectSettingFragment;
import com.garnovex.bradelio.monitor.manager.CollectMsgBean;
import com.garnovex.bradelio.monitor.manager.MonitorAutoCollectManager;
import com.garnovex.bradelio.monitor.view.CollectMsgAdapter;
import com.garnovex.bradelio.monitor.viewmodel.MonitorAutoCollectViewmodel;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData;
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtilsKt;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;

import config.AppConfig;

/**
 * Deformation monitoring: the monitor database's current project is measured in loops by
 * MonitorAutoCollectManager from the collect page (Start / Stop); the project, limit and loop
 * settings and the learned targets are the other pages. The pager does not swipe while a loop runs.
 */
public class MonitorMainActivity extends BaseActivity {
    /**
     * The pages: collect, then the tab pages (Checkable2) that share this screen's view models, then
     * the learned points (LearningManagerFragment: add and remove the targets the loop measures).
     */
    private static final int[] PAGE_TITLES = {R.string.monitor_title_monitoring, R.string.monitor_title_project_setting,
            R.string.monitor_title_limit_setting, R.string.monitor_title_loop_setting, R.string.measurement_point_learning};
    private ActivityLandscapeMonitorDataBinding binding;
    private MonitorAutoCollectManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLandscapeMonitorDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The database is opened before the current project is restored, and both happen before
        // any page is built, since the collect page's start() reads getCurProjectEntity.
        MonitorDatabaseManager.instance.openDatabase();
        MonitorDatabaseManager.instance.restoreCurrentProject();

        // Asked for with the application context rather than the activity; the collect page asks
        // getInstance for it again with its own context.
        manager = MonitorAutoCollectManager.getInstance(getApplicationContext());
        // ViewModelProvider(this) scopes the view model to this activity, so it is kept across
        // configuration changes.
        manager.setViewmodel(new ViewModelProvider(this).get(MonitorAutoCollectViewmodel.class));
        manager.attachActivity(this);
        manager.setActCallback(start -> binding.viewPager.setIsMonitoring(start));

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach RESUMED; the
        // other pages stop at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Positions follow PAGE_TITLES. Position 0, and any number outside 1 to 4, gives
                // the collect page.
                switch (position) {
                    case 1: return MonitorProjectSettingFragment.Companion.newInstance();
                    case 2: return MonitorLimitSettingFragment.Companion.newInstance();
                    case 3: return LoopSettingsFragment.Companion.newInstance();
                    case 4: return LearningManagerFragment.Companion.newInstance();
                    default: return new AutoCollectFragment();
                }
            }

            @Override
            public int getCount() {
                // The count comes from PAGE_TITLES, so a new page needs a title there and a case
                // in getItem at the same index.
                return PAGE_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(PAGE_TITLES[position]);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onDestroy() {
        // isFinishing is false when the activity is only being recreated, for example on rotation.
        // A running loop is therefore paused only when the screen really closes.
        if (isFinishing() && manager.isAutoCollecting()) {
            manager.pauseMonitor(true, false);
        }
        // clear runs on every destroy, recreation included, and after the optional pause.
        manager.clear();
        super.onDestroy();
    }

    /** The collect page: the loop's progress, its message list and the Start / Stop buttons. */
    public static class AutoCollectFragment extends Fragment implements MonitorAutoCollectManager.NotificationCallback {
        private FragmentMonitorAutoCollectBinding binding;
        /**
         * The adapter belongs to the fragment instance rather than its view, so messages added
         * before the view is rebuilt stay in it.
         */
        private final CollectMsgAdapter adapter = new CollectMsgAdapter();
        private MonitorAutoCollectManager manager;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = FragmentMonitorAutoCollectBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The page attaches itself first and then registers as the notification callback, so
            // the manager's messages and progress reach this page's views.
            manager = MonitorAutoCollectManager.getInstance(requireContext());
            manager.attachFragment(this);
            manager.setCallback(this);
            // The host must be a BaseActivity; MonitorMainActivity is one, and any other host
            // would make this cast throw ClassCastException.
            manager.initReSurveyLearnPointHelper((BaseActivity) requireActivity());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.recyclerView.setAdapter(adapter);
            // the angle stream (raw and compensator values, the vertical read from the horizon as
            // monitoring reads it) and each measured point reach the driver
            BradeLioDeviceHelper.getInstance().getFacadeData().angleData.observe(getViewLifecycleOwner(), result -> {
                double[] angles = BradeLioUtilsKt.toAngleArray(result);
                // Index 1 becomes (450 - a) % 360: a = 0 gives 90, a = 30 gives 60, a = 90 gives
                // 0. For a from 0 to 360, 450 - a stays positive, and since Java's % keeps the
                // sign of the left operand, the result stays within 0 to 360.
                angles[1] = (450 - angles[1]) % 360;
                manager.setAngles(angles);
            });
            BradeLioLiveData.stakeDataLiveData.observe(getViewLifecycleOwner(), point -> {
                // A null or invalid point is ignored, so the manager's survey bean is set to null
                // only by the distance observer below.
                if (point != null && point.getValid()) {
                    manager.setTsSurveyBean(point.copy());
                }
            });
            // a failed distance (no prism in sight) is the driver's failed measurement: retried, then skipped
            BradeLioDeviceHelper.getInstance().getFacadeData().distanceData.observe(getViewLifecycleOwner(), result -> {
                // A null result or a success is ignored here; a successful reading arrives as a
                // point through the observer above.
                if (result != null && result.result != TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS) {
                    manager.setTsSurveyBean(null);
                }
            });
            // Button 0 starts the loop. Button 1 stops the whole loop, but only while one is
            // collecting, so pressing it when idle does nothing.
            binding.bottomLinearlayout.setOnItemClickListener((itemView, position) -> {
                if (position == 0) {
                    start();
                } else if (position == 1 && manager.isAutoCollecting()) {
                    manager.stopWholeMonitor();
                }
            });
        }

        private void start() {
            MonitorProject project = MonitorDatabaseManager.instance.getCurProjectEntity();
            // Start does nothing when there is no current project or a loop is already running, so
            // a second press cannot start a second loop.
            if (project == null || manager.isAutoCollecting()) {
                return;
            }
            // the measured distances become points (TSDataObserveHelper's distance mode)
            AppConfig.INSTANCE.setDistanceMode(true);
            manager.startMonitor(project);
        }

        @Override
        public void addMonitorMsg(String msg, int type) {
            adapter.addData(new CollectMsgBean(msg, type));
            binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }

        @Override
        public void continueMonitor() {
            binding.bottomLinearlayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void invisibleButtons() {
            // INVISIBLE rather than GONE keeps the buttons' space, so the layout does not shift
            // while they are hidden.
            binding.bottomLinearlayout.setVisibility(View.INVISIBLE);
        }

        @Override
        public void measReturn(MeasurementPoint surveyBean) {
            // the stored readings are the monitor database's; the list shows the driver's messages
        }

        @Override
        public void refreshLoadingMsg(boolean show, String msg) {
            binding.llSurveying.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.tvLoading.setText(msg);
        }

        @Override
        public void refreshLoopStr(String loop, String progress) {
            binding.tvLoop.setText(loop);
            binding.tvLoopTimes.setText(progress);
        }

        @Override
        public void refreshMeasBackStr(String progress) {
            binding.tvMeasBack.setText(progress);
        }

        @Override
        public void stopMonitor(boolean isPause) {
            // A pause and a stop both hide the progress row and bring the buttons back; isPause
            // changes nothing here.
            binding.llSurveying.setVisibility(View.GONE);
            binding.bottomLinearlayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void timepieceRemain(int remainSeconds) {
            // Zero or a negative count hides the countdown, though the number is still written
            // into the text.
            binding.llTimepiece.setVisibility(remainSeconds > 0 ? View.VISIBLE : View.GONE);
            binding.tvTimepiece.setText(String.valueOf(remainSeconds));
        }
    }
}
