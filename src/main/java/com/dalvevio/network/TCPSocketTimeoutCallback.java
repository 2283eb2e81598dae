/*
 * Callback pair reporting whether an operation timed out or succeeded.
 */
package com.dalvevio.network;

public interface TCPSocketTimeoutCallback{

	public void tcp_timeout();
	public void tcp_success();
}
