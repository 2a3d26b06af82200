/*
 * Declares the proxy settings contract on top of the base content store interface, together with
 * the key strings under which an implementation saves each value.
 */
package app.settings;

import com.garnovex.device.base.content.ContentStore;

public interface ProxySettingsStore extends ContentStore {
    String PROXY_HOST = "PROXY_HOST";
    String KEEP_ALIVE = "KEEP_ALIVE";
    /**
     * The key text differs from the constant's name; values already saved are found only under
     * this exact string.
     */
    String HEART_BEAT_MILLIS = "HEART_BEAT_MILLI";
    String PROXY_PORT = "PROXY_PORT";
    String getProxyHost();
    void setHeartBeatMillis(long millis);
    void setProxyHost(String host);
    int getProxyPort();
    void setProxyPort(int val);
    long getHeartBeatMillis();
    boolean getKeepAlive();
    void setKeepAlive(boolean val);
}
