package com.renvalor.daldelin_general.device.connect;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ReceiverListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.daldelin.base.ActivityEventHandler;
import com.renvalor.daldelin_general.R;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.project.ProjectManager;

/**
 * Presenter for the serial debugging screen. The device manager calls receiverListener with raw
 * buffers, which are written to DataFileRecorder, formatted, and posted through receiveHandler to
 * be appended to logLines on the thread that built the presenter. logAdapter shows logLines
 * directly. setupView must run before data arrives or clearLog is used, since it creates the
 * adapter and registers the listener.
 */
public class SerialDebuggingPresenter extends ActivityEventHandler implements SettingItemSelectDialogBar.OnSelectListener {
    private final WeakReference<SerialDebuggingActivity> activityRef;
    private final HexFormatter formatter;
    /**
     * Once the list holds more than 600 lines, the next append clears it entirely instead of
     * trimming it.
     */
    private final int maxLogLines = 600;
    private ArrayList<String> logLines = new ArrayList<>();
    private SerialLogAdapter logAdapter;
    private boolean hexMode = false;
    private boolean receiving = true;
    private boolean displayEnabled = true;
    /**
     * Raw bytes go to the recorder before any formatting and whatever displayEnabled is, so
     * recording continues while display is paused.
     */
    private final ReceiverListener receiverListener = new ReceiverListener() {
        @Override
        public void onReceiverCallBack(int receiveBuffSize, byte[] receiveBuffer) {
            if (!receiving) return;
            DataFileRecorder.getInstance().write(receiveBuffer, receiveBuffSize);
            String text;
            if (hexMode) {
                text = formatter.toHexString(receiveBuffer, receiveBuffSize);
            } else {
                // Decoded with the platform default charset.
                text = new String(receiveBuffer, 0, receiveBuffSize);
                if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.SERIALLINE) {
                    // serial line data is buffered until a full line has arrived
                    if (!text.endsWith("\n")) {
                        pendingBuffer.append(text);
                        // The cap is 104,857,600 characters; beyond it the buffer is flushed as
                        // one entry and started again, and if display is off that text is dropped.
                        int writeMax = 100 * 1024 * 1024;
                        if (pendingBuffer.length() > writeMax) {
                            String msgText = pendingBuffer.toString();
                            if (displayEnabled) sendToUi(msgText);
                            pendingBuffer = new StringBuilder();
                            return;
                        }
                        return;
                    } else {
                        pendingBuffer.append(text);
                        text = pendingBuffer.toString();
                        pendingBuffer = new StringBuilder();
                    }
                }
            }
            if (displayEnabled) sendToUi(text);
        }
    };
    /**
     * Holds serial-line text until a chunk ending in a newline arrives.
     */
    private StringBuilder pendingBuffer = new StringBuilder();
    /**
     * The no-argument Handler binds to the looper of the thread that creates the presenter, so
     * appendLogLine runs on that thread rather than on the listener's thread.
     */
    private Handler receiveHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages with what 1, which is what sendToUi builds, carry log text.
            if (msg.what == 1) {
                Bundle bundle = msg.getData();
                appendLogLine(bundle.getString("serial_data"));
            }
        }
    };

    public SerialDebuggingPresenter(SerialDebuggingActivity activity) {
        activityRef = new WeakReference<>(activity);
        formatter = new HexFormatter(activityRef);
    }

    /**
     * Messages that arrive before setupView have no adapter, so the line is stored without
     * scrolling or notifying.
     */
    private void appendLogLine(String line) {
        if (logLines == null) return;
        synchronized (logLines) {
            if (logLines.size() > maxLogLines) logLines.clear();
            logLines.add(line);
        }
        if (logAdapter == null) return;
        int state = activityRef.get().getLogRecyclerView().getScrollState();
        // The list jumps to the last item only while idle, so a user who is scrolling is not
        // pulled away.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            activityRef.get().getLogRecyclerView().scrollToPosition(logAdapter.getItemCount() - 1);
        }
        logAdapter.notifyDataSetChanged();
    }

    private void sendToUi(String text) {
        Message msg = new Message();
        msg.what = 1;
        Bundle data = new Bundle();
        data.putString("serial_data", text);
        msg.setData(data);
        if (receiveHandler != null) {
            receiveHandler.sendMessage(msg);
        }
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i) {
        // Choosing an entry in the model selector copies its value into the send field.
        if (settingItemSelectDialogBar.getId() == R.id.layout_seven_parameters_model) {
            activityRef.get().getSendInstructionBar().setValue(settingItemSelectDialogBar.getValue());
        }
    }

    @Override
    public void onOptionButtonPressed() {
    }

    @Override
    public void onBackPressed() {
    }

    public void registerReceiver() {
        TopDeviceManage.getInstance().regReceiverListener(receiverListener);
    }

    public void clearLog() {
        // Needs setupView to have run first, since logAdapter is created there.
        logLines.clear();
        logAdapter.notifyDataSetChanged();
    }

    public void setupView() {
        RecyclerView recyclerView = activityRef.get().getLogRecyclerView();
        // The adapter wraps logLines itself, so changes to the list show after
        // notifyDataSetChanged.
        logAdapter = new SerialLogAdapter(R.layout.layout_debug_item, logLines);
        recyclerView.setAdapter(logAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get()));
        logLines.addAll(formatter.createLogList());
        // Registering last means no data arrives before the adapter exists.
        registerReceiver();

        activityRef.get().getModelSelectBar().setOnSelectListener(this);
    }

    public void sendCommand6() {
        SettingItemEditTextBar instruction = activityRef.get().getSendInstructionBar();
        String content = instruction.getValue();
        // Empty input shows a tip and sends nothing.
        if (TextUtils.isEmpty(content)) {
            activityRef.get().showTipsInfo(R.string.input_tips);
            return;
        }
        activityRef.get().showTipsInfo("发送数据: " + content);
        // Each command is sent with a CRLF line ending.
        TopDeviceManage.getInstance().sendCommand(content + "\r\n");
    }

    /**
     * The button text names the action the next press will take.
     */
    public void toggleDisplay() {
        if (displayEnabled) {
            displayEnabled = false;
            activityRef.get().getDisconnectButton().setText(R.string.start);
        } else {
            displayEnabled = true;
            activityRef.get().getDisconnectButton().setText(R.string.stop);
        }
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar bar, String value) {
        SettingItemSelectHelper.notifyItemSelected(this, bar, value);
    }

    public void unregisterReceiver() {
        TopDeviceManage.getInstance().unRegReceiverListener(receiverListener);
    }

    public void toggleSaveFile() {
        if (DataFileRecorder.getInstance().isOpen()) {
            DataFileRecorder.getInstance().closeStream();
        } else {
            // The file is named with a 14-digit local timestamp plus ".txt" inside the project log
            // directory, and the full path is shown to the user.
            String filePath = ProjectManager.getInstance().getProjectLogDir();
            Date date = new Date(System.currentTimeMillis());
            String datetime = new SimpleDateFormat("yyyyMMddHHmmss").format(date);
            filePath += String.format("/%s.txt", datetime);
            activityRef.get().showTipsInfo(filePath);
            DataFileRecorder.getInstance().openFile(filePath);
        }
    }

    /**
     * Binds each log string to the item's tv_content view.
     */
    public class SerialLogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public SerialLogAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String item) {
            baseViewHolder.setText(R.id.tv_content, item);
        }
    }
}
