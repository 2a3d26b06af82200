/*
 * Shows live serial data from the connected GNSS receiver in a scrolling list, optionally saves
 * its raw bytes and the CORS device's bytes to timestamped files, and sends typed or preset
 * commands back to the receiver. onCreate builds the views in init() and then, in initData(),
 * attaches two DataParser listeners to the devices' root devices; onDestroy detaches them from the
 * same references. Primary bytes arrive in primaryListener, go to RawDataFileWriter and, as text,
 * are handed through uiHandler to appendLine, which fills the shared lines list that
 * SerialDataAdapter renders. Secondary bytes are only written to file.
 */
package com.garnovex.app.component.device.connect;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.DataUtils;
import app.project2.ProjectManager;
import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.GnssPositionManager;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.app.model.system.StoragePaths;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.ui.utils.HelpDialogLauncher;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Implements the checkbox listener so that the save and debug-only checkboxes share one callback,
 * onCheckedChanged.
 */
public class SerialDebuggingActivity extends StyledBaseActivity implements CompoundButton.OnCheckedChangeListener {
    private Button disconnectButton;

    //region 调试数据接收
    private RecyclerView recyclerView;
    /**
     * Set in initData and kept so that onDestroy removes the parsers from the same objects they
     * were added to.
     */
    private Device primaryDevice;
    private Device secondaryDevice;

    // 保存调试数据
    private CheckBox saveCheckBox;
    // 仅调试模式
    public static boolean debugOn = false;
    /**
     * Its state is copied into the static debugOn field, so the setting is visible outside this
     * screen while the checkbox changes it.
     */
    private CheckBox onlyDebugCheckBox;

    private SerialDataAdapter adapter;//适配器
    /**
     * appendLine clears the list once its size is above this value, so it holds at most 601 lines:
     * the 602nd call finds 601 entries, clears them and leaves a single line.
     */
    private final int maxLines = 600;//最大缓存行数
    /**
     * Shared with SerialDataAdapter as its backing data, so adding to or clearing this list
     * changes what the RecyclerView shows after a notify.
     */
    private ArrayList<String> lines = new ArrayList<>();//缓存序列

    /**
     * Checked by both parsers before anything else; when false, incoming bytes are neither written
     * to file nor shown.
     */
    private boolean receiving = true;//接收数据开关
    private boolean hexMode = false;

    /**
     * 显示数据或者调试命令
     */
    private SettingItemSelectDialogBar modelSelectBar;
    private SettingItemEditTextBar sendInstructionBar;

    // 调试命令名称与指令的对应表
    private Map<String, String> commandMap = null;

    /**
     * 接收数据
     */
    private boolean running = true;//停止开关
    /**
     * Display-only switch toggled by the stop/start button; it stops new text reaching the list
     * but does not stop file writing.
     */
    private StringBuilder buffer = new StringBuilder();//临时缓存

    /**
     * 将字符串添加到recyclerview中
     *
     * @param line 字符串
     */
    private void appendLine(String line) {
        if (lines == null)
            return;
        // Locks on the list while trimming and adding; the clear button clears it without taking
        // this lock.
        synchronized (lines) {
            if (lines.size() > maxLines)
                lines.clear();
            lines.add(line);
        }
        if (adapter == null)
            return;
        // Jumps to the last row only while the user is not dragging or flinging, so reading older
        // lines is not interrupted by each new chunk.
        if (getRecyclerView().getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
            getRecyclerView().scrollToPosition(adapter.getItemCount() - 1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Created with no Looper argument while the activity is built on the main thread, so
     * handleMessage and appendLine run on the UI thread even though parse callbacks may arrive on
     * another thread.
     */
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message w) {
            if (w.what == 1) {
                Bundle data = w.getData();
                String info = data.getString("serial_data");
                appendLine(info);
            }
        }
    };

    /**
     * Wraps the text in a Bundle under the "serial_data" key with what == 1, the only case
     * handleMessage acts on.
     */
    private void postSerialData(String serialData) {
        Message msg = new Message();
        msg.what = 1;
        Bundle data = new Bundle();
        data.putString("serial_data", serialData);
        msg.setData(data);
        if (uiHandler != null) {
            uiHandler.sendMessage(msg);
        }
    }

    DataParser secondaryListener = new DataParser() {
        @Override
        public void parse(byte[] bytes, int bytesSize) throws Exception {
            if (!receiving)
                return;
            // Writes the raw bytes as received; only the first bytesSize bytes of the array are
            // meant to be valid.
            RawDataFileWriter.getInstance().writeSecondary(bytes, bytesSize);

        }

        @Override
        public DataObservable getData() {
            return null;
        }
    };

    DataParser primaryListener = new DataParser() {
        @Override
        public void parse(byte[] bytes, int bytesSize) throws Exception {
            if (!receiving)
                return;
            RawDataFileWriter.getInstance().writePrimary(bytes, bytesSize);

            if (hexMode) {
                String hexText = DataUtils.toHexDisplay(bytes, bytesSize);
            } else {
                // Decodes with the platform default charset, and only the first bytesSize bytes,
                // so a reused larger buffer does not leak stale bytes into the display.
                String text = new String(bytes, 0, bytesSize);
                if (running)
                    postSerialData(text);
            }
        }

        @Override
        public DataObservable getData() {
            return null;
        }
    };
    //endregion

    private void init() {
        disconnectButton = (Button) findViewById(R.id.btn_disconnect, true);//断开连接按钮
        Button btn_send_button = (Button) findViewById(R.id.btn_send, true);//发送按钮
        Button btn_clear = (Button) findViewById(R.id.btn_clear, true);//清除按钮
        saveCheckBox = (CheckBox) findViewById(R.id.checkBox_save, true);
        onlyDebugCheckBox = (CheckBox) findViewById(R.id.checkBox_only_debug);
        onlyDebugCheckBox.setOnCheckedChangeListener(this);
        // Sets the initial state before the listener is attached; attaching first would make this
        // call run onCheckedChanged and open or close the files.
        saveCheckBox.setChecked(RawDataFileWriter.getInstance().isPrimaryOpen());//保存数据选择按钮的状态
        saveCheckBox.setOnCheckedChangeListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.rv_data_list);//rv数据展示
        modelSelectBar = (SettingItemSelectDialogBar) findViewById(R.id.layout_seven_parameters_model);
        // The preset command list is only loaded when the receiver is already connected; otherwise
        // the select bar keeps no list and commandMap stays null.
        if (DeviceManager.gnss.isConnected()) {
            commandMap = DeviceManager.gnss.getContent().getValue("iodevice_debug_command", null);
            if (commandMap != null && !commandMap.keySet().isEmpty()) {
                modelSelectBar.setListData(new ArrayList<String>(commandMap.keySet()));
            }
        }

        modelSelectBar.setOnSelectListener(new SettingItemSelectDialogBar.SelectListener() {
            @Override
            public void onItemSelected(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
                if (settingItemSelectDialogBar.getId() == R.id.layout_seven_parameters_model) {
                    // Puts the selected preset name, not the command, into the edit bar; onClick
                    // later swaps the name for the command through commandMap.
                    sendInstructionBar.setValue(modelSelectBar.getValue());
                }
            }
        });

        modelSelectBar.setOnHelpButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpDialogLauncher.showHelpDialog(SerialDebuggingActivity.this.getSupportFragmentManager(),
                        getString(R.string.sthlib_app_menu_help), new String[]{
                                "#sic,,set,device.poweroff" + "\n" + "SIC协议指令：设备关机",
                                "#sic,,set,device.voice_enable,on" + "\n" + "SIC协议指令：打开声音提示",
                                "#sic,,get,device.power_free" + "\n" + "SIC协议指令：获取设备电量百分比",
                                "#sic,,set,device.sic_version,sic_2.0" + "\n" + "SIC协议指令：设置协议sic2.0",
                                "#sic,,set,device.voice_enable,off" + "\n" + "SIC协议指令：关闭声音提示",
                                "#sic,,set,gnss.nmea.gga,1" + "\n" + "SIC协议指令：设置GGA输出频率，每1秒输出一次"
                        }, null);
            }
        });

        sendInstructionBar = (SettingItemEditTextBar) findViewById(R.id.sendInstructionBar);
        RecyclerView rv_data_list = (RecyclerView) findViewById(R.id.rv_data_list);
        // Gives the adapter the same lines list that appendLine fills, so no copy is kept.
        adapter= new SerialDataAdapter(R.layout.sthlib_app_layout_debug_item, lines);
        rv_data_list.setAdapter(adapter);
        rv_data_list.setLayoutManager(new LinearLayoutManager(this));

    }

    private void initData() {
        //判断是否为手机内置GNSS—接收机，如果是，则使用备份模块！
        primaryDevice = DeviceManager.gnss.getRootDevice();
        secondaryDevice = DeviceManager.cors.getRootDevice();
        if (primaryDevice != null) {
            // For a phone-internal location receiver the data parser is attached to the root
            // device from GnssPositionManager instead, and primaryDevice is replaced so that
            // onDestroy detaches from that device.
            if (DeviceManager.gnss.getDeviceType().equals(DeviceType.LocationReceiver)) {
                Device device = GnssPositionManager.getInstance().getDevice();//手机
                if (device != null) {
                    primaryDevice = device.getRootDevice();
                    if (primaryDevice != null) {
                        primaryDevice.addDataParser(primaryListener);
                    }
                }
            } else {
                primaryDevice.addDataParser(primaryListener);
            }
        }

        if (secondaryDevice != null) {
            secondaryDevice.addDataParser(secondaryListener);
        }
    }

    public Button getDisconnectButton() {
        return disconnectButton;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_serial_debugging);
        setTitleListener();
        init();
        initData();
    }

    public class SerialDataAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public SerialDataAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String item) {
            baseViewHolder.setText(R.id.tv_content, item);
        }
    }

    /**
     * 页面关闭
     */
    @Override
    protected void onDestroy() {

        if (primaryDevice != null) {
            primaryDevice.removeDataParser(primaryListener);
        }

        if (secondaryDevice != null) {
            secondaryDevice.removeDataParser(secondaryListener);
        }
        super.onDestroy();

    }

    //region Button的回调函数
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_disconnect) {
            // Toggles the display switch and sets the button to the label of the next action,
            // Start after stopping and Stop after resuming.
            if (running) {
                running = false;
                disconnectButton.setText(R.string.sthlib_app_start);
            } else {
                running = true;
                disconnectButton.setText(R.string.sthlib_app_stop);
            }
        } else if (id == R.id.btn_send) {
            String command = sendInstructionBar.getValue();
            // If the typed text matches a preset name, the mapped command is sent instead; any
            // other text is sent as typed.
            if (commandMap != null) {
                String newCommand = commandMap.get(command);
                if (newCommand != null) {
                    command = newCommand;
                }
            }
            if (TextUtils.isEmpty(command)) {
                ShowTipsInfo(R.string.sthlib_app_sthlib_ui_input_tips);
                return;
            }
            ShowTipsInfo("发送数据: " + command);
            // Appends a carriage return and line feed as the end of the command line.
            GnssSettingCommands.sendRaw(command + "\r\n");
        } else if (id == R.id.btn_clear) {
            // Clears the shared list directly, without the lock appendLine takes.
            lines.clear();//恢复成默认值
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (compoundButton.getId() == R.id.checkBox_save) {
            // Decides from the writer's actual open state rather than the checked flag b, so each
            // change of the box toggles the files.
            if (RawDataFileWriter.getInstance().isPrimaryOpen()) {
                RawDataFileWriter.getInstance().closeStreams();
            } else {
                String path;
                // Files go to the current project's root folder, or to the temp directory when no
                // project folders exist.
                if (ProjectManager.getInstance().getCurrentFolders() != null) {
                    path = ProjectManager.getInstance().getCurrentFolders().getRootPath();
                } else {
                    path = StoragePaths.getTempDir();
                }

                if (!TextUtils.isEmpty(path)) {
                    Date nowTime = new Date(System.currentTimeMillis());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                    String time = simpleDateFormat.format(nowTime);
                    // Both files share one timestamp, giving names such as
                    // <root>/yyyyMMddHHmmssNMEA.txt for the receiver data and ...CORS.txt for the
                    // CORS data.
                    String saveDataFileNameNmea = path + String.format("/%s.txt", time + "NMEA");
                    ShowTipsInfo(saveDataFileNameNmea);
                    RawDataFileWriter.getInstance().openPrimary(saveDataFileNameNmea);

                    String saveDataFileNameCors = path + String.format("/%s.txt", time + "CORS");
                    RawDataFileWriter.getInstance().openSecondary(saveDataFileNameCors);
                }
            }
        } else if (compoundButton.getId() == R.id.checkBox_only_debug) {
            debugOn = b;
        }
    }
    //endregion

    @Override
    public void onBack() {
        super.onBack();
    }

    @Override
    public void onHelpButton() {
        super.onHelpButton();
    }
}
