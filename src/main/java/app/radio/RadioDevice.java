package app.radio;

import com.garnovex.device.DeviceInfo;
import com.garnovex.device.radio.RadioDeviceInfo;
import com.garnovex.device.radio.command.RadioAirBaudRate;
import com.garnovex.device.radio.command.RadioCompatibility;
import com.garnovex.device.radio.command.RadioOutPutPower;
import com.garnovex.device.radio.command.RadioProtocol;
import com.garnovex.device.radio.command.RadioWorkMode;
import com.garnovex.device.radio.command.RadioCommands;
import com.garnovex.device.radio.data.RadioPayload;
import com.garnovex.device.radio.data.WorkRateData;

import app.codec.hex.HexParser;
import app.radio2.RadioSettings;
import com.garnovex.device.Device2;

/**
 * 电台设备接口
 */
public interface RadioDevice extends Device2 {
    /**
     * Redeclared from Device2; the radio-typed info comes from getRadioDeviceInfo().
     */
    @Override
    DeviceInfo getDeviceInfo();

    /**
     * 获得设备信息
     */
    RadioDeviceInfo getRadioDeviceInfo();

    /**
     * Returns a RadioSettings, a different type from the RadioPayload that getRadioSettings()
     * returns.
     */
    RadioSettings getContent();

    /**
     * Declares a checked Exception, unlike resetRadio() and restart(), so callers must handle a
     * failed reset.
     */
    void reset() throws Exception;

    /**
     * Sets the work rate channel.
     */
    void setWorkRateChannel(WorkRateData.Channel ch) throws Exception;

    /**
     * 获得工作速率数据
     */
    WorkRateData getWorkRate();

    /**
     * 命令别名集合
     */
    RadioCommands getCommandSet();

    /**
     * 获得电台设置
     */
    RadioPayload getRadioSettings();

    /**
     * 设置网络id
     *
     * @param value 新的网络id
     */
    void setNetworkId(String value);

    /**
     * 设置设备名称
     *
     * @param value 新的名称
     */
    void setDeviceName(String value);

    /**
     * restarts the radio
     */
    void restart();

    /**
     * 设置工作模式
     *
     * @param value 新的工作模式
     */
    void setWorkMode(RadioWorkMode value);

    /**
     * 设置协议
     *
     * @param value 新的协议
     */
    void setProtocol(RadioProtocol value);

    /**
     * 设置空中波特率
     *
     * @param value 新的空中波特率
     */
    void setAirBaudRate(RadioAirBaudRate value);

    /**
     * 设置兼容性
     *
     * @param value 新的兼容性设置
     */
    void setCompatibility(RadioCompatibility value);

    /**
     * 启用/关闭功率
     *
     * @param value 是否启用功率
     */
    void setPowerEnabled(boolean value);

    /**
     * 设置输出功率
     *
     * @param value 新的输出功率
     */
    void setOutputPower(RadioOutPutPower value);

    /**
     * 加载设定
     */
    void loadSettings() throws Exception;

    /**
     * 转储存
     */
    void save();

    /**
     * 取消连接
     */
    void disconnect();

    /**
     * 还原
     */
    void resetRadio();

    /**
     * 清除设置
     */
    void clearSettings();

    void refresh();

    /**
     * The listener registered here is a HexParser, not a separate callback type.
     */
    void setListener(HexParser hexParser);
}
