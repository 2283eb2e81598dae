/*
 * Part of the backend stand-in (see Backend): stands in for the AWS IoT message broker with a
 * Moquette MQTT broker on loopback. A client signs in with the access key and secret key of
 * credentials that the certificate host issued (BackgroundHost), and may subscribe only to its
 * user's status topic; the backend publishes to that topic. start() points the app's IoT client
 * at it through the system property "iot".
 */
package com.ralderio.android.backend;

import io.moquette.broker.ClientDescriptor;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.IAuthorizatorPolicy;
import io.moquette.broker.subscriptions.Topic;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectionLostMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.function.BiPredicate;
import java.util.function.Function;

class IoTBroker {
    /** The broker of the backend started last; one backend answers at a time. */
    private static IoTBroker running;

    private final Server server = new Server();
    /** The topics subscribed to, by client id. */
    private final Map<String, String> subscriptions = Collections.synchronizedMap(new HashMap<>());

    /**
     * Starts a broker that lets in the clients whose user name and password the check accepts, each
     * reading only the topic that topicOf gives for its user name.
     */
    static synchronized IoTBroker start(BiPredicate<String, String> check, Function<String, String> topicOf) throws IOException {
        if (running != null) running.stop();
        IoTBroker broker = new IoTBroker();
        Properties properties = new Properties();
        properties.setProperty("host", "127.0.0.1");
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        properties.setProperty("port", String.valueOf(port));
        properties.setProperty("websocket_port", "disabled");
        properties.setProperty("persistence_enabled", "false");
        properties.setProperty("allow_anonymous", "false");
        properties.setProperty("telemetry_enabled", "false");
        properties.setProperty("use_bugsnag", "false");
        properties.setProperty("use_metrics", "false");
        IAuthenticator authenticator = (clientId, username, password) ->
                username != null && password != null && check.test(username, new String(password, StandardCharsets.UTF_8));
        IAuthorizatorPolicy policy = new IAuthorizatorPolicy() {
            @Override
            public boolean canWrite(Topic topic, String user, String client) {
                return false;
            }

            @Override
            public boolean canRead(Topic topic, String user, String client) {
                return topic.toString().equals(topicOf.apply(user));
            }
        };
        broker.server.startServer(new MemoryConfig(properties), Collections.singletonList(broker.new Listener()), null, authenticator, policy);
        System.setProperty("iot", "tcp://127.0.0.1:" + port);
        running = broker;
        return broker;
    }

    /** Sends the message to the topic's subscribers, as the cloud does. */
    void publish(String topic, String message) {
        server.internalPublish(MqttMessageBuilders.publish()
                .topicName(topic)
                .retained(false)
                .qos(MqttQoS.AT_MOST_ONCE)
                .payload(Unpooled.copiedBuffer(message.getBytes(StandardCharsets.UTF_8)))
                .build(), "backend");
    }

    /** Whether a connected client has subscribed to the topic. */
    boolean subscribed(String topic) {
        return subscriptions.containsValue(topic);
    }

    /** Drops every client's connection, as a network loss would. */
    void dropConnections() {
        for (ClientDescriptor client : server.listConnectedClients()) {
            server.disconnectClient(client.getClientID());
        }
    }

    synchronized void stop() {
        server.stopServer();
        subscriptions.clear();
    }

    private class Listener extends AbstractInterceptHandler {
        @Override
        public String getID() {
            return "backend";
        }

        @Override
        public void onSubscribe(InterceptSubscribeMessage message) {
            subscriptions.put(message.getClientID(), message.getTopicFilter());
        }

        @Override
        public void onDisconnect(InterceptDisconnectMessage message) {
            subscriptions.remove(message.getClientID());
        }

        @Override
        public void onConnectionLost(InterceptConnectionLostMessage message) {
            subscriptions.remove(message.getClientID());
        }

        @Override
        public void onSessionLoopError(Throwable error) {
        }
    }
}
