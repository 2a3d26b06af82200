/*
 * Base class for survey models that react to text lines and send command frames to a Device. The
 * constructor creates a Handler on the main looper and makes this instance the BradeLioPoller
 * callback; each poll is routed to onTick. startObserving subscribes a DataObserver forever to
 * LogWriter.lastLogTag, and that observer passes each value to onDataReceived. stopObserving must
 * be called to remove it. Subclasses override onTick and onDataReceived, and sendCommand writes a
 * TextResponse's bytes to the device.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import app.command.TextResponse;
import app.common.LogWriter;
import app.device.session.BradeLioDevice3;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.imp.NTSSerialPortDeviceImp;

import com.garnovex.device.bradelio.data.MeasurementHolder;

/**
 * Base for survey models. On construction it registers itself as the BradeLioPoller callback
 * and posts its work to the main looper.
 */
public abstract class BasicDataLogicModel implements BradeLioPoller.PollCallback {
    public Handler handler;  // 用于post任务到主线程
    public Device device;

    private DataObserver observer;
    public TextResponse command;
    /**
     * Empty until a subclass sets it; log writes to whatever file name it holds.
     */
    public String logFileName;

    public enum Mode {none, writeParameters, readParameters}

    public BasicDataLogicModel(Device device) {
        this.handler = new Handler(Looper.getMainLooper());
        this.logFileName = "";
        this.command = new TextResponse("");
        this.device = device;
        this.observer = new DataObserver();
        BradeLioPoller.getInstance().setCallback(this);
    }

    public static double parseHexAngle(String hex) {
        // The hex text is parsed as an int and divided by 36000, e.g. "8CA0" is 36000 and gives
        // 1.0. Non-hex text, or a value beyond int range, throws NumberFormatException.
        return Integer.parseInt(hex, 16) / 36000.0D;
    }

    @Override
    public void onPoll() {
        onTick();
    }

    public void onTick() {
    }

    public boolean is590Model() {
        // An empty model string gives false, and any exception along the chain is swallowed into
        // false as well.
        try {
            if (!device.getSourceAs().getDeviceInfo().model.isEmpty()) {
                BradeLioEnum.BradeLioModelEnum deviceModel = BradeLioEnum.BradeLioModelEnum.fromValue(Integer.parseInt(device.getSourceAs().getDeviceInfo().model));
                if (deviceModel == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590) {
                    return true;
                }
            }
            return false;
        }catch (Exception e){
            return false;
        }
    }

    public void stopObserving() {
        LogWriter.lastLogTag.removeObserver(observer);
    }

    public long getTime() {
        return LogWriter.elapsedSinceStart();
    }

    public class DataObserver implements Observer<String> {
        @Override
        public void onChanged(String line) {
            // Exceptions from a subclass handler are caught and written with the offending line to
            // error.txt, so they do not leave the LiveData dispatch.
            try {
                BasicDataLogicModel.this.onDataReceived(line);
            } catch (Exception e) {
                LogWriter.logAsync("", line + " : error:" + e.toString(), "error.txt");
            }
        }
    }

    public void onDataReceived(String line) {
    }

    public MeasurementHolder getData2() {
        // A null device yields an empty holder. Otherwise the device must be an
        // NTSSerialPortDeviceImp or a BradeLioDevice3 whose createDevice returns one, else the
        // casts throw ClassCastException.
        if (device == null){
            return  new MeasurementHolder();
        }
        return device instanceof BradeLioDevice3 ?
                ((NTSSerialPortDeviceImp)((BradeLioDevice3)device).createDevice()).getData()
                :((NTSSerialPortDeviceImp)device).getData();
    }

    public void log(String tag, String message) {
        LogWriter.logAsync(tag, message, logFileName);
    }

    public boolean sendCommand(TextResponse cmd) {
        // A null device or command returns false without logging or writing.
        if (device == null || cmd == null) {
            return  false;
        }
        // The frame is logged to command.txt only while LogWriter.busy is set.
        if (LogWriter.busy) {
            LogWriter.logAsync("Send", cmd.toString(), "command.txt");
        }
        return device.write(cmd.toBytes());
    }

    public void startObserving() {
        // observeForever ignores lifecycles, so lines keep arriving until stopObserving removes
        // the observer.
        LogWriter.lastLogTag.observeForever(observer);
    }
}
