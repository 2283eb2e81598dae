package com.dalvevio.network;

/**
 * Connection events raised by TCPSocketFactory. tcp_receive gets raw chunks in receiver mode and
 * whole frames in the framed modes.
 */
public interface TCPSocketCallback {
    void tcp_connected();

    void tcp_receive(byte[] bytes);

    void tcp_timeout();

    void tcp_disconnect();
}
