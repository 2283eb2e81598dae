package com.dalvevio.network;

/**
 * Connection events raised by TCPSocketFactory. tcp_receive gets raw chunks only in receiver mode.
 */
public interface TCPSocketCallback {
    void tcp_connected();

    void tcp_receive(byte[] bytes);

    void tcp_timeout();

    void tcp_disconnect();
}
