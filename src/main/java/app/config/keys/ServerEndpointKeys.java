/*
 * Defines the keys for a server address and port and for a local listening port. host and port are
 * lower-case, unlike LISTEN_PORT, and lookups must match that case.
 */
package app.config.keys;

/**
 * 软件常用键静态数据
 */
public class ServerEndpointKeys {

    public static final String host                                   = "host";                                         //服务器IP地址
    public static final String port                                   = "port";                                         //服务器监听端口
    public static final String listenPort                             = "LISTEN_PORT";                                       //监听端口

}
