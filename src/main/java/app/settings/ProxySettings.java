/*
 * Keeps the proxy host, port, keep-alive flag and heartbeat interval in the key-value store
 * inherited from the base content store. Each getter reads with a fixed default, and each setter
 * writes through at once.
 */
package app.settings;

import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.utils.content.KeyValueStore;

public class ProxySettings extends DefaultContentStore implements ProxySettingsStore {

    @Override
    public long getHeartBeatMillis() {
        // Returns 3000 when no heartbeat value has been saved.
        return store.getLong(HEART_BEAT_MILLIS, 3000);
    }

    @Override
    public int getProxyPort() {
        // Returns 0 when no port has been saved.
        return store.getInt(PROXY_PORT, 0);
    }

    @Override
    public void setProxyPort(int port) {
        store.putInt(PROXY_PORT, port);
    }

    @Override
    public void setKeepAlive(boolean val) {
        store.putBoolean(KEEP_ALIVE, val);
    }

    @Override
    public void setHeartBeatMillis(long millis) {
        store.putLong(HEART_BEAT_MILLIS, millis);
    }

    public ProxySettings(KeyValueStore store) {
        super(store);
    }

    @Override
    public String getProxyHost() {
        // Returns an empty string when no host has been saved.
        return store.getString(PROXY_HOST,"");
    }

    @Override
    public void setProxyHost(String host) {
        store.putString(PROXY_HOST, host);
    }



    @Override
    public boolean getKeepAlive() {
        // Keep-alive defaults to true when never set.
        return store.getBoolean(KEEP_ALIVE, true);
    }
}
