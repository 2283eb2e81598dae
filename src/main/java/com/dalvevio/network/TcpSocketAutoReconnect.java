/*
 * Keeps a TCP connection alive on the thread that runs it, reconnecting after each failure or
 * dropped connection until disconnect() is called. run() connects through TCPSocketFactory, starts
 * a fresh WriteRunnable thread for outgoing data, then blocks in read(). When reading ends, run()
 * stops the writer, closes the socket and loops. Outgoing messages are queued in datas and sent in
 * order, spaced at least about 200 ms apart. setAddress() must be called before run(), and run()
 * and disconnect() share lock so that a disconnect can wake a pending retry.
 */
package com.dalvevio.network;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Vector;

public class TcpSocketAutoReconnect implements Runnable {
	public static final String TAG = TcpSocketAutoReconnect.class.getSimpleName();
	private TCPSocketFactory mSocket;
	private boolean isConnect = false;
	private Handler handler;
	private boolean isWrite = false;
	/**
	 * Outgoing queue shared by write() and the writer thread; it survives resetConnect(), so
	 * messages queued while disconnected are sent after the next reconnect, and only disconnect()
	 * clears it.
	 */
	private Vector<byte[]> datas = new Vector<byte[]>();
	private Context context;
	private WriteRunnable writeRunnable;
	TCPSocketCallback tcpSocketCallback;
	private Object lock = new Object();
	private String ip = null;
	private int port = -1;
	private static final int THREADTIME = 200;
	/**
	 * Time of the last send; starting at 200 lets the first send go out without a pause.
	 */
	private long time = THREADTIME;

	public TcpSocketAutoReconnect(TCPSocketCallback callback, Handler handler, Context context) {
		tcpSocketCallback = callback;
		mSocket = new TCPSocketFactory(callback, context);
		this.handler = handler;
		this.context = context;
		writeRunnable = new WriteRunnable();
	}

	public TcpSocketAutoReconnect(TCPSocketCallback callback, Handler handler, Context context, int type) {
		mSocket = new TCPSocketFactory(callback, context, type);
		this.handler = handler;
		this.context = context;
		writeRunnable = new WriteRunnable();
	}

	@Override
	public void run() {
		// Without setAddress() the thread exits at once.
		if (ip == null || port == -1) {
			return;
		}
		isConnect = true;
		while (isConnect) {
			synchronized (lock) {
				try {
					mSocket.connect(ip, port);

					Message mes = new Message();
					mes.what  = 0;
					mes.obj =ip+":"+port;
					handler1.sendMessage(mes);
				} catch (Exception e) {
					e.printStackTrace();
					// 连接失败
					try {
						// Closes the half-open socket, then waits up to 1 s before retrying;
						// disconnect() notifies lock to cut this wait short.
						resetConnect();
						lock.wait(1000);
					} catch (InterruptedException e1) {
					}
					continue;
				}
			}
			isWrite = true;
			// A new writer thread for each connection; it runs until resetConnect() sets isWrite
			// to false.
			new Thread(writeRunnable).start();
			try {
				mSocket.read();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Stops the writer and closes the socket whether read ended at end of stream or on
				// an error, before the loop reconnects.
				resetConnect();
			}
		}
	}

	/**
	 * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
	 * that builds this object; it receives the ip:port string after each successful connect.
	 */
	Handler handler1 = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == 0)
			{
				String str = (String) msg.obj;
			}
		}
	};

	public void disconnect() {
		synchronized (lock) {
			isConnect = false;
			lock.notify();
			datas.clear();
			resetConnect();
		}
	}

	public void resetConnect() {
		writeRunnable.stop();
		mSocket.disconnect();
	}

	public void write(byte[] mess) {
		writeRunnable.write(mess);
	}

	public boolean getconnect() {
		return isConnect;
	}

	public void setAddress(String ip, int port) {
		this.ip = ip;
		this.port = port;
	}

	private boolean writes(byte[] mess) {
		try {
			// Throttles sends: if the last one was under 250 ms ago, it sleeps 200 ms first. E.g.
			// a last send at 1000 and now 1100 gives 100 < 250, so the message leaves near 1300.
			if (System.currentTimeMillis() - time < THREADTIME + 50) {
				Thread.sleep(THREADTIME);
				mSocket.write(mess);
			} else {
				mSocket.write(mess);
			}
			time = System.currentTimeMillis();
		} catch (Exception e) {
			e.printStackTrace();
			// A failed send tears down the connection so run() reconnects; the message is not
			// requeued.
			resetConnect();
			return false;
		}
		return true;
	}

	private class WriteRunnable implements Runnable {
		private Object wlock = new Object();

		@Override
		public void run() {
			Log.i(TAG, "TCP auto 发送线程开启 ");
			while (isWrite) {

				synchronized (wlock) {
					if (datas.size() <= 0) {
						try {
							wlock.wait();
						} catch (InterruptedException e) {
							continue;
						}
					}
					while (datas.size() > 0) {
						try {
							byte[] bs = (byte[]) datas.remove(0);
							// After stop() the remaining messages are still removed from the queue
							// but are not sent.
							if (isWrite) {
								writes(bs);
							} else {
								wlock.notify();
							}
						} catch (Exception e) {
							e.printStackTrace();
							Log.e("error", "TCP auto 发送线程异常");
						}
					}
				}
			}
			Log.e(TAG, "TCP auto 发送线程结束");
		}

		/**
		 * Callable from any thread; notify wakes the writer if it is waiting on an empty queue.
		 */
		public void write(byte[] mess) {
			synchronized (wlock) {
				datas.add(mess);
				wlock.notify();
			}
		}

		/**
		 * The notify wakes a waiting writer so it sees isWrite is false and leaves its loop.
		 */
		public void stop() {
			synchronized (wlock) {
				isWrite = false;
				wlock.notify();
			}
		}
	}
}
