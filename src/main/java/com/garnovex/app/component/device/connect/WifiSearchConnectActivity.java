/*
 * Screen for choosing a Wi-Fi connection target: tapping the search area starts a 3-second timer
 * from the base activity and shows a loading animation until OnLoadingDialogTimeOut clears it. The
 * searching flag blocks repeated searches while the timer runs, and after a state restore it is
 * taken from the timer again. Other buttons open the system Wi-Fi settings or an IP and port
 * dialog, and choosing a list item finishes the screen with RESULT_OK.
 */
package com.garnovex.app.component.device.connect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.ui.widget.CustomTitleBar;

/**
 * Receives the IP and port dialog result through OnIpAndPortListener and list taps through
 * OnItemClickListener.
 */
public class WifiSearchConnectActivity extends StyledBaseActivity
        implements View.OnClickListener, IpPortDialogFragment.OnIpAndPortListener, AdapterView.OnItemClickListener {

    private ArrayAdapter<String> adapter;
    private ListView listView;
    private Animation loadingAnimation;
    private ImageView loadingImage;
    /**
     * True from a search tap until the timer times out; while true, further search taps are
     * ignored.
     */
    private boolean searching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_layout_wifi_search_connect);
        prepareState();

        InitUI();
    }

    private void InitUI() {
        //retrieve
        listView = findViewById(R.id.listViewWifi);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        // Called after the adapter exists, so the null guard inside clearList passes.
        clearList();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.sthlib_ui_loading_animation);
        loadingImage = findViewById(R.id.imageViewLoadingWifi);

        View view = findViewById(R.id.layoutSearchWifi);
        if (view != null) {
            view.setOnClickListener(this);
        }
        // The result is unused; the call with true is relied on to set up these buttons, whose
        // clicks arrive in onClick.
        findViewById(R.id.btnAdd, true);
        findViewById(R.id.btnSetting, true);
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener(new CustomTitleBar.TitleBarListener() {
            @Override
            public void onBack() {
                WifiSearchConnectActivity.this.finish();
            }

            @Override
            public void onHelpButton() {

            }
        });
    }

    private void openWifiSettings() {
        startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }

    private void showIpDialog() {
        IpPortDialogFragment fragment = IpPortDialogFragment.newInstance("", 5);
        fragment.show(getSupportFragmentManager(), "IpDialog");
    }

    private void clearResults() {
        if (adapter == null) {
            return;
        }
        adapter.clear();
        adapter.notifyDataSetChanged();
    }

    private void clearList() {
        if (adapter == null) {
            return;
        }
        adapter.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Disables the search area while loading so it cannot be tapped again, and sets the rotation
     * animation or removes it.
     */
    private void setLoading(boolean loading) {
        View view = findViewById(R.id.layoutSearchWifi);
        if (view != null) {
            view.setEnabled(!loading);
        }
        if (loadingImage != null) {
            loadingImage.setAnimation(loading ? loadingAnimation : null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("SearchIngWifi", searching);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        searching = savedInstanceState.getBoolean("SearchIngWifi");
        // Replaces the saved flag with the timer's actual state, so the spinner is not restored
        // for a search that finished while the state was saved.
        searching = getTimer().isTimerRunning();
        setLoading(searching);
    }

    @Override
    public void OnLoadingDialogTimeOut() {
        setLoading(false);
        clearList();
        searching = false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layoutSearchWifi) {
            if (searching) {
                return;
            }
            clearResults();
            setLoading(true);
            // Starts a 3000 ms timer; when it expires, OnLoadingDialogTimeOut resets the loading
            // state and the searching flag.
            getTimer().startTimer(3000, 3000);
            searching = true;
        } else if (view.getId() == R.id.btnSetting) {
            openWifiSettings();
        } else if (view.getId() == R.id.btnAdd) {
            showIpDialog();
        }
    }

    @Override
    public void onIpAndPortListener(int doCastAction, String iP, int port) {
        clearList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapter == null) {
            return;
        }
        String value = adapter.getItem(position);

        Intent intent = new Intent();
        // Returns RESULT_OK with an empty Intent and closes the screen.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void prepareState() {
    }
}
