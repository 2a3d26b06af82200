/*
 * Holds the keys for the serial port path and baud rate, plus an empty-string constant and an int
 * zero constant.
 */
package app.config.keys;

/**
 * 软件常用键静态数据
 */
public class SerialPortKeys {

    public static final String serialPortPath = "SERIALPORT_PATH";                    //串口设备号
    public static final String serialPortBaud = "SERIALPORT_BAUD";                    //串口波特率
    public static final String empty          = "";
    public static final int zero              = 0;

}
