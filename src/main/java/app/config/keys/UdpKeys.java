/*
 * Names the keys for the UDP channel: listen port, forwarding host, broadcast and multicast
 * switches, and a flag for redirecting received data to input.
 */
package app.config.keys;

/**
 * 软件常用键静态数据
 * udp通道使用
 */
public class UdpKeys {

    public static final String udpPort                                = "UDP_PORT";                                      //UDP监听端口
    public static final String udpHost                                = "UDP_HOST";                                      //UDP转发地址
    public static final String udpEnableBroadcast                     = "UDP_ENABLE_BROADCAST";                          //是否启用UDP广播

    public static final String udpEnableMulticast                     = "UDP_ENABLE_MULTICAST";                          //是否启用UDP多播
    public static final String udpNeedRedirectInputSocket             = "UDP_NEED_REDIRECT_INPUT_SOCKET";                //是否需要重定向udp数据到输入
    /**
     * This is an int value, not a key name, and it lies within the 0 to 65535 UDP port range.
     */
    public static final int udpDefaultPort                            = 14550;
}
