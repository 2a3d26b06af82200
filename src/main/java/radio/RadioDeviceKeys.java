/*
 * String keys for a radio device's settings and events, paired with int state and event codes.
 * Each key string is the constant's name in lower case.
 */
package radio;

public class RadioDeviceKeys
{
    /**
     * States step by 100 from 1100 to 1400, above every EVENT value, so a state and an event code
     * never share a number.
     */
    public final static int STATE_1100 = 1100;
    public final static int STATE_1200 = 1200;
    public final static int STATE_1300 = 1300;
    public final static int STATE_1400 = 1400;

	public final static String RADIO_DEVICE_TYPE = "radio_device_type";
    public final static String RADIO_DEVICE_SERIAL_PORT_PATH = "radio_device_serial_port_path"; //获取串口路径
    public final static String RADIO_DEVICE_SERIAL_PORT_BAUD = "radio_device_serial_port_baud"; //获取串口波特率
    
    public final static String RADIO_DEVICE_INFO = "radio_device_info";
    public final static String RADIO_DEVICE_AIR_RATE = "radio_device_air_rate";  //空中速率
    public final static String RADIO_DEVICE_OUTPUT_POWER = "radio_device_output_power";  //发射功率
    public final static String RADIO_DEVICE_TRANSMIT_CHANNEL = "radio_device_transmit_channel";  //发射信道
    public final static String RADIO_DEVICE_TRANSMIT_RATE = "radio_device_transmit_rate";  //发射速率
    public final static String RADIO_DEVICE_RECEIVE_CHANNEL = "radio_device_receive_channel";  //接收信道
    public final static String RADIO_DEVICE_RECEIVE_RATE = "radio_device_receive_rate";  //接收速率
    public final static String RADIO_DEVICE_COMMUNICATION_PROTOCOL = "radio_device_communication_protocol";  //通讯协议
    public final static String RADIO_DEVICE_COMPATIBILITY = "radio_device_compatibility";  //兼容性
    public final static String RADIO_DEVICE_WORK_MODE = "radio_device_work_mode";  //工作模式

	public final static String RADIO_DEVICE_EVENT = "radio_device_event";

	/**
	 * -1 lies outside the positive event codes, so it can stand for no event without clashing with
	 * them.
	 */
	public final static int EVENT_NONE = -1;

	/**
	 * Event codes step by 100 from 100 to 1000, except EVENT_501, which sits one above EVENT_500.
	 */
	public final static int EVENT_100 = 100;
	public final static int EVENT_200 = 200;
	public final static int EVENT_300 = 300;
	public final static int EVENT_400 = 400;
	public final static int EVENT_500 = 500;
	public final static int EVENT_501 = 501;
	public final static int EVENT_600 = 600;
	public final static int EVENT_700 = 700;
	public final static int EVENT_800 = 800;
	public final static int EVENT_900 = 900;
	public final static int EVENT_1000 = 1000;

}
