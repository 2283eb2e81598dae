/*
 * Opens a TCP client socket, writes raw bytes to it, and reads from it on the caller's thread,
 * passing the data to a TCPSocketCallback. read() blocks in a loop and hands each chunk either
 * straight to tcp_receive or to one of two reassemblers, chosen by type. The reassemblers keep
 * partial data in left or left2_0 between reads, check fixed marker bytes, take a little-endian
 * length from the header and emit each complete frame. connect() must succeed before write() or
 * read() do anything, and disconnect() clears the streams so that a running read() ends.
 */
package com.dalvevio.network;

import android.content.Context;

import com.dalvevio.protocol.ProtocolConstants;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

public class TCPSocketFactory {
	public static final String TAG = TCPSocketFactory.class.getSimpleName();
	private static final boolean SHOW_LOG = true;

	private String ip;
	private Socket mSocket;
	private DataOutputStream out;
	private DataInputStream in;
	/**
	 * Scratch space for one read(); its 3072 bytes cap the size of each chunk passed on.
	 */
	private byte[] buffer;
	private byte[] tmpBuffer;
	/**
	 * Bytes kept from earlier reads that did not yet form a whole frame, used only by the 3.0
	 * parser; left2_0 plays the same role for the 2.0 parser.
	 */
	private byte[] left = new byte[0];
	private byte[] left2_0 = new byte[0];
	private int fun_num;
	private Context context;
	private TCPSocketCallback callback;
	//接收数据的类型
	public static final int TCP_RECEIVER_TYPE = 1;
	public static final int TCP_OFFER_2_0_TYPE = 2;
	public static final int TCP_OFFER_3_0_TYPE = 3;
	/**
	 * Selects how read() dispatches chunks; with the default 0 none of the three branches match,
	 * so chunks are read and dropped.
	 */
	private int type = 0;

	public TCPSocketFactory(TCPSocketCallback callback, Context context) {
		buffer = new byte[3072];
		this.callback = callback;
		this.context = context;
	}

	public TCPSocketFactory(TCPSocketCallback callback, Context context, int type) {
		buffer = new byte[3072];
		this.callback = callback;
		this.context = context;
		this.type = type;
	}

	public void connect(String ip, int port) throws IOException {
		mSocket = new Socket();
		SocketAddress mSocketAddress = new InetSocketAddress(ip, port);
		// Waits at most 2000 ms; a failure throws IOException and no callback is raised.
		mSocket.connect(mSocketAddress, 2000);
		this.ip = ip;
		if (isConnected())
		{
			try {
				out = new DataOutputStream(mSocket.getOutputStream());
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				in = new DataInputStream(mSocket.getInputStream());
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (isConnected()) {
				callback.tcp_connected();
			}
		}
	}

	public boolean isConnected() {
		if (mSocket != null && !mSocket.isClosed()) {
			return mSocket.isConnected();
		}
		return false;
	}

	/**
	 * Does nothing before connect() or after disconnect(), since out is null then.
	 */
	public void write(byte[] mess) throws IOException {
		if (out != null) {
			out.write(mess);
			out.flush();
		}
	}

	public void disconnect() {
		try {
			if (mSocket != null) {
				if (mSocket != null && !mSocket.isInputShutdown())
					mSocket.shutdownInput();
				if (mSocket != null && !mSocket.isOutputShutdown())
					mSocket.shutdownOutput();
			}
			if (out != null) {
				out.close();
			}
			if (in != null) {
				in.close();
			}
			if (mSocket != null && !mSocket.isClosed())
				mSocket.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs even when nothing was open, so each call raises tcp_disconnect once.
			callback.tcp_disconnect();
			out = null;
			in = null;
			mSocket = null;

		}
	}

	public void read() throws IOException {
		if (in == null) {
			return;
		}
		while (true) {
			// the stream may be cleared by disconnect() from another thread
			DataInputStream in = this.in;
			if (in == null) {
				return;
			}
			int n = in.read(buffer);
			// End of stream from the peer ends the loop normally; read errors propagate to the
			// caller.
			if (n == -1) {
				break;
			}
			// Copies exactly n bytes so the callback or parser never sees stale bytes left from a
			// longer earlier read.
			tmpBuffer = new byte[n];
			fun_num = 0;
			System.arraycopy(buffer, 0, tmpBuffer, 0, n);
			if (type == TCP_RECEIVER_TYPE) {

				callback.tcp_receive(tmpBuffer);
			} else if (type == TCP_OFFER_2_0_TYPE) {
				getObjectByBytes2_0(tmpBuffer);
			} else if (type == TCP_OFFER_3_0_TYPE) {
				getObjectByBytes(tmpBuffer);
			}
			tmpBuffer = null;
		}
	}


	/**
	 * Joins left with the new chunk, then emits at most one frame per call and recurses on the
	 * remainder with an empty chunk, so several frames arriving in one read all come out. A bad
	 * marker or a non-positive length drops everything buffered; too few bytes are kept in left
	 * for the next read.
	 */
	public void getObjectByBytes(byte[] arg0) {


		if (left != null && left.length > 0) {
			byte[] temp = new byte[left.length + arg0.length];
			for (int i = 0; i < left.length; i++) {
				temp[i] = left[i];
			}
			for (int i = 0; i < arg0.length; i++) {
				temp[left.length + i] = arg0[i];
			}
			arg0 = temp;
		}
		int bufferSize = arg0.length;
		if (bufferSize < ProtocolConstants.bufferMinLength) {// 至少要有最少的值
			left = arg0;
			return;
		}

		do {
			if (arg0[ProtocolConstants.firstStartFlag] != -2
					|| arg0[ProtocolConstants.secondStartFlag] != -16
					|| arg0[ProtocolConstants.firstEndFlag] != -16
					|| arg0[ProtocolConstants.secondEndFlag] != -2) {// 错误数据,直接丢弃
				left = new byte[0];
				return;
			}
			// Two-byte little-endian length counting the whole frame from index 0, e.g. bytes 0x20
			// and 0x01 give 32 + 256 = 288 bytes.
			int len = ((arg0[ProtocolConstants.firstLength] & 0xFF) + (arg0[ProtocolConstants.secondLength]&0xFF)*256);// 获取报文长度
			if (len <= 0) {// 错误数据,直接丢弃
				left = new byte[0];
				return;
			}

			if (arg0.length < ProtocolConstants.bufferMinLength) {
				left = arg0;
				return;
			}
			// The frame is not complete yet, so everything is kept until more data arrives.
			if (len > arg0.length) {
				left = arg0;
				return;
			}
			byte[] temp;

			temp = new byte[len];
			for (int i = 0; i < len; i++) {
				temp[i] = arg0[i];

			}
			callback.tcp_receive(temp);
			// Bytes after the emitted frame become the start of the next frame.
			left = new byte[arg0.length - len];
			if (left.length > 0) {
				for (int i = 0; i < left.length; i++) {
					left[i] = arg0[len + i];
				}
				getObjectByBytes(new byte[0]);
			}

			break;
		} while (true);
	}
	//{92,108,92,108}
	public void getObjectByBytes2_0(byte[] arg0) {


		// Same reassembly as getObjectByBytes, but it uses left2_0, markers at indices 12 to 15
		// and the length at indices 4 and 5; a frame is only emitted once at least 56 bytes are
		// buffered, even if its own length is smaller.
		if (left2_0 != null && left2_0.length > 0) {
			byte[] temp = new byte[left2_0.length + arg0.length];
			for (int i = 0; i < left2_0.length; i++) {
				temp[i] = left2_0[i];
			}
			for (int i = 0; i < arg0.length; i++) {
				temp[left2_0.length + i] = arg0[i];
			}
			arg0 = temp;
		}
		int bufferSize = arg0.length;
		if (bufferSize < 16) {// 至少要有最少的值
			left2_0 = arg0;
			return;
		}

		do {
			if (arg0[12] != 92
					||arg0[13] != 108
					|| arg0[14] != 92
					|| arg0[15] != 108) {// 错误数据,直接丢弃
				left2_0 = new byte[0];
				return;
			}
			int len = ((arg0[4] & 0xFF) + (arg0[5]&0xFF)*256);// 获取报文长度
			if (len <= 0) {// 错误数据,直接丢弃
				left2_0 = new byte[0];
				return;
			}

			if (arg0.length < 56) {
				left2_0 = arg0;
				return;
			}
			if (len > arg0.length) {
				left2_0 = arg0;
				return;
			}
			byte[] temp;

			temp = new byte[len];
			for (int i = 0; i < len; i++) {
				temp[i] = arg0[i];

			}
			callback.tcp_receive(temp);
			left2_0 = new byte[arg0.length - len];
			if (left2_0.length > 0) {
				for (int i = 0; i < left2_0.length; i++) {
					left2_0[i] = arg0[len + i];
					}
				getObjectByBytes2_0(new byte[0]);
			}

			break;
		} while (true);
	}
}
