// Stand-in for the com.itfitness mqttlibrary Android client (served by no registry): the Paho MQTT v5
// asynchronous client (org.eclipse.paho.mqttv5.client, served) with its messages kept in memory, under
// the members MqttManager calls.
package com.itfitness.mqttlibrary;

import android.content.Context;

import org.eclipse.paho.mqttv5.client.IMqttToken;
import org.eclipse.paho.mqttv5.client.MqttActionListener;
import org.eclipse.paho.mqttv5.client.MqttAsyncClient;
import org.eclipse.paho.mqttv5.client.MqttCallback;
import org.eclipse.paho.mqttv5.client.MqttConnectionOptions;
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence;
import org.eclipse.paho.mqttv5.common.MqttException;

public class MqttAndroidClient {
    private final MqttAsyncClient client;

    /**
     * The context argument is ignored here, whereas the Paho Android client binds its background
     * service through the context it is given.
     */
    public MqttAndroidClient(Context context, String serverUri, String clientId) {
        try {
            client = new MqttAsyncClient(serverUri, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setCallback(MqttCallback callback) {
        client.setCallback(callback);
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public IMqttToken connect(MqttConnectionOptions options, Object userContext, MqttActionListener listener) throws MqttException {
        return client.connect(options, userContext, listener);
    }

    public IMqttToken subscribe(String topic, int qos) throws MqttException {
        return client.subscribe(topic, qos);
    }

    public IMqttToken publish(String topic, byte[] payload, int qos, boolean retained) throws MqttException {
        return client.publish(topic, payload, qos, retained);
    }

    public IMqttToken disconnect() throws MqttException {
        return client.disconnect();
    }
}
