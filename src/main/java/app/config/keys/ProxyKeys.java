/*
 * Names the four string keys the proxy channel uses: host, port, keep-alive flag and heartbeat
 * interval.
 */
package app.config.keys;

/**
 * 软件常用键静态数据
 * proxy通道使用
 */
public class ProxyKeys {

    public static final String proxyHost                              = "PROXY_HOST";  //ip地址proxy通道
    public static final String proxyPort                              = "PROXY_PORT";                                   //端口proxy通道
    public static final String keepAlive                              = "KEEP_ALIVE";                                   //是否一直连接proxy通道
    /**
     * The interval is in milliseconds, so 5000 means five seconds.
     */
    public static final String heartBeatMilli                         = "HEART_BEAT_MILLI";                             //心跳间隔proxy通道
}
