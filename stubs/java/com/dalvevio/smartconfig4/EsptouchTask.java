/*
 * Stands in for EsptouchTask of the smart-config (Esptouch) SDK copied under com.dalvevio, which no
 * registry serves: the members this app calls. It broadcasts the Wi-Fi credentials as DatumCode,
 * one UDP datagram per value, its length being the value, to port 7001, and takes each datagram
 * that arrives on UDP port 18266 as one device's reply, until enough replies came, the time is up
 * or the task is interrupted. With the setting "panic.button" (an address of this machine where the
 * panic button stand-in listens) set, the datagrams go to that address instead of the broadcast one.
 */
package com.dalvevio.smartconfig4;

import android.content.Context;
import android.util.Log;

import com.dalvevio.smartconfig4.protocol.DatumCode;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EsptouchTask implements IEsptouchTask {
    private static final String TAG = "EsptouchTask";
    private static final int TARGET_PORT = 7001;
    private static final int LISTEN_PORT = 18266;
    private static final long TIMEOUT_MILLIS = 58000;

    private final DatumCode mDatumCode;
    private volatile boolean mInterrupted;
    private volatile DatagramSocket mSocket;

    public EsptouchTask(String apSsid, String apPassword, byte[] apBssid, byte deviceType, Context context) {
        mDatumCode = new DatumCode(apSsid, apPassword, apBssid, deviceType);
    }

    @Override
    public void interrupt() {
        mInterrupted = true;
        DatagramSocket socket = mSocket;
        if (socket != null) {
            socket.close();
        }
    }

    @Override
    public IEsptouchResult executeForResult() {
        return executeForResults(1).get(0);
    }

    /**
     * Never empty: with no reply it holds one failed (or cancelled) result.
     */
    @Override
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        List<IEsptouchResult> results = new ArrayList<>();
        try (DatagramSocket socket = new DatagramSocket(LISTEN_PORT)) {
            mSocket = socket;
            socket.setBroadcast(true);
            socket.setSoTimeout(100);
            InetAddress target = InetAddress.getByName(System.getProperty("panic.button", "255.255.255.255"));
            byte[] reply = new byte[1024];
            long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
            while (!mInterrupted && results.size() < expectTaskResultCount && System.currentTimeMillis() < end) {
                for (char u8 : mDatumCode.getU8s()) {
                    socket.send(new DatagramPacket(new byte[u8], u8, target, TARGET_PORT));
                }
                DatagramPacket packet = new DatagramPacket(reply, reply.length);
                try {
                    socket.receive(packet);
                    results.add(new Result(true, false, Arrays.copyOf(reply, packet.getLength())));
                } catch (SocketTimeoutException e) {
                    // no reply yet: send again
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "smart config stopped: " + e);
        }
        if (results.isEmpty()) {
            results.add(new Result(false, mInterrupted, null));
        }
        return results;
    }

    private static class Result implements IEsptouchResult {
        private final boolean mSuc;
        private final boolean mCancelled;
        private final byte[] mUserData;

        Result(boolean suc, boolean cancelled, byte[] userData) {
            mSuc = suc;
            mCancelled = cancelled;
            mUserData = userData;
        }

        @Override
        public boolean isSuc() {
            return mSuc;
        }

        @Override
        public boolean isCancelled() {
            return mCancelled;
        }

        @Override
        public byte[] getUserData() {
            return mUserData;
        }
    }
}
