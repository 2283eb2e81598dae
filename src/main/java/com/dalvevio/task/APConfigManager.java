/*
 * Provisions a device in two stages: a background smart-config task sends the Wi-Fi name and
 * password, and a successful reply whose header business code is 1 is parsed into an EGetDevice,
 * after which a TCP connection is opened to that device's IP. On connect, a packet holding the
 * stored user, order and device markings plus the Wi-Fi name and password is written. The device's
 * answer is parsed into a second EGetDevice and passed to the listener registered under
 * "ConfigDelegate". startConfig must run first, because it fills the fields that every later stage
 * reads.
 */
package com.dalvevio.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.dalvevio.api.ConfigDelegate;
import com.dalvevio.api.OgeCommonListener;
import com.dalvevio.model.EGetDevice;
import com.dalvevio.network.TCPSocketCallback;
import com.dalvevio.network.TcpSocketAutoReconnect;
import com.dalvevio.protocol.DataParser0x0001;
import com.dalvevio.protocol.ProtocolConstants;
import com.dalvevio.protocol.ProtocolFactory;
import com.dalvevio.protocol.ProtocolHeader;
import com.dalvevio.smartconfig4.EsptouchTask;
import com.dalvevio.smartconfig4.IEsptouchResult;
import com.dalvevio.smartconfig4.IEsptouchTask;
import com.dalvevio.utils.ByteUtils;
import com.dalvevio.utils.BytesIO;
import com.dalvevio.utils.L;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class APConfigManager {
    private static final String TAG = "STAConfigManager";
    /**
     * Shared by setUserMessageToDevice, the callback and stopConfig, and replaced on every
     * setUserMessageToDevice call.
     */
    TcpSocketAutoReconnect tcpSocketAutoReconnect;
    private EsptouchAsyncTask3 esptouchAsyncTask3;
    private Context mContext;
    private String wifiName;
    private String wifiPsw;
    private String userMarking;
    private String orderMarking;
    private String deviceName;

    /**
     * Listeners are held weakly, so one kept alive only by this map can be collected and then
     * receives no callbacks.
     */
    private Map<String, WeakReference<OgeCommonListener>> mListenerMap = new HashMap<>();

    private static APConfigManager instance;

    /**
     * Creates the single shared instance lazily on first call; every later call returns that same
     * object.
     */
    public static APConfigManager getInstance() {
        if (instance == null) {
            synchronized (APConfigManager.class) {
                if (instance == null) {
                    instance = new APConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null listener is logged and ignored, so any listener already stored under the same key
     * stays in place.
     */
    public void registerListener(String key,OgeCommonListener ogeCommonListener) {
        if (ogeCommonListener == null){
            L.e(TAG, "registerListener ogeCommonListener is null");
            return;
        }
        // Registering again under an existing key replaces the earlier listener.
        mListenerMap.put(key, new WeakReference<>(ogeCommonListener));
    }

    public void unregisterListener(String key) {
        mListenerMap.remove(key);
    }

    /**
     * Returns null both when the key was never registered and when its listener has been
     * garbage-collected.
     */
    public OgeCommonListener getCommonListener(String key) {
        if (mListenerMap.get(key)!=null){
            return mListenerMap.get(key).get();
        }
        return null;
    }

    /**
     * The cast throws ClassCastException if the listener stored under this key does not implement
     * ConfigDelegate.
     */
    public ConfigDelegate getConfigListener(){
        return (ConfigDelegate) getCommonListener("ConfigDelegate");
    }
    
    public void startConfig(Context context, String wifiName, String wifiPsw, String userMarking, String orderMarking,String deviceName) {
        this.mContext = context;
        this.wifiName = wifiName;
        this.wifiPsw = wifiPsw;
        this.userMarking = userMarking;
        this.orderMarking = orderMarking;
        this.deviceName = deviceName;

        // Each call builds a new task and overwrites the reference, so stopConfig can reach only
        // the most recent one.
        esptouchAsyncTask3 = new EsptouchAsyncTask3();
        // The argument order must match the casts in doInBackground: SSID, password, a null BSSID,
        // then a byte count.
        esptouchAsyncTask3.execute(wifiName, wifiPsw, null, (byte) 0x09);
    }

    /**
     * Can be called before startConfig or before a device is found, because both references are
     * null-checked.
     */
    public void stopConfig() {
        if (esptouchAsyncTask3 != null) {
            esptouchAsyncTask3.stopEsptouchTask();
        }
        if (tcpSocketAutoReconnect != null) {
            tcpSocketAutoReconnect.disconnect();
        }
    }

    /**
     * 配网完成后连接设备的socket
     *
     * @param device
     */
    public synchronized void setUserMessageToDevice(EGetDevice device) {
        // The Handler is bound to the calling thread, which is the main thread when reached from
        // onPostExecute.
        tcpSocketAutoReconnect = new TcpSocketAutoReconnect(new ConfigTcpCallback(device, 0, userMarking, orderMarking,deviceName), new Handler(), mContext, 1);
        tcpSocketAutoReconnect.setAddress(device.getIp(), 17744);
        // The reconnecting socket runs on its own thread, so this method returns without waiting
        // for a connection.
        new Thread(tcpSocketAutoReconnect).start();
    }

    class ConfigTcpCallback implements TCPSocketCallback {
        EGetDevice device;
        int uid;
        String userMarking;
        String orderMarking;
        String deviceName;

        public ConfigTcpCallback(EGetDevice device, int uid, String userMarking, String orderMarking, String deviceName) {
            this.device = device;
            this.userMarking = userMarking;
            this.orderMarking = orderMarking;
            this.deviceName = deviceName;
        }

        @Override
        public void tcp_connected() {
            // The markings come from the callback's own copies, while wifiName and wifiPsw are
            // read from the outer manager's fields.
            byte[] sendData = ProtocolFactory.buildOx00A4(uid, userMarking, orderMarking, deviceName, wifiName, wifiPsw);
            // the packet carries the Wi-Fi password, so its bytes are not logged
            Log.e(TAG, "tcp_connected 发送00A4");
            tcpSocketAutoReconnect.write(sendData);
        }


        @Override
        public void tcp_receive(byte[] data) {
            L.i(TAG, "收到 设备设置密码后返回的数据--" + ByteUtils.get16FromBytes(data));
            // Parses and notifies the listener before stopConfig closes the socket and interrupts
            // the smart-config task.
            doUploadBindDevice(data);
            stopConfig();
        }

        @Override
        public void tcp_disconnect() {
            // A disconnect is only logged; failure is reported to the listener only through
            // tcp_timeout.
            L.e(TAG, "tcp_disconnect");
        }

        @Override
        public void tcp_timeout() {
            L.e(TAG, "tcp_timeout");
            // Tears down both stages first so that no further callbacks arrive after the failure
            // is reported.
            stopConfig();
            if (getConfigListener() != null) {
                getConfigListener().didConfigFailed();
            }
        }
    }


    /**
     * Reads a fixed layout in order, where each skipped read advances the cursor, so dropping or
     * resizing one shifts every later field. After the header, 1+1+8+2+8+2 = 22 bytes come before
     * the MAC.
     */
    public void doUploadBindDevice(byte[] data) {
        BytesIO b = new BytesIO(data);
        b.getBytes(ProtocolConstants.headerLength);
        b.get();//alink
        b.get();//设备类型
        String companyType = b.getString(8);
        b.getShort();//协议版本号
        b.getBytes(8);//原始mac
        b.getShort();//port
        String mac = b.getMacString();
        int id = b.getInt();
        String deviceName = b.getString(32);
        b.getInt();//ip
        b.getBytes(8);//夏时令
        b.getBytes(32);
        b.getBytes(8);
        String deviceModel = b.getString(8);
        String companySerialNum = b.getString(8);
        String customModel = b.getString(16);
        b.getShort();
        b.getShort();

        String userMarking = b.getString(64);
        String orderMarking = b.getString(64);

        // Only the fields read above are set; the device's IP is skipped during the read and is
        // not stored.
        EGetDevice device = new EGetDevice();
        device.setCompanyType(companyType);
        device.setDmac(mac);
        device.setDid(id);
        device.setDeviceName(deviceName);
        device.setDeviceModel(deviceModel);
        device.setCompanySerialNum(companySerialNum);
        device.setCustomModel(customModel);

        device.setUserMarking(userMarking);
        device.setOrderMarking(orderMarking);

        if (getConfigListener() != null){
            getConfigListener().didConfigSuccessWithDevice(device);
        }
    }

    /**
     * 异步配网
     */
    private class EsptouchAsyncTask3 extends AsyncTask<Object, Void, List<IEsptouchResult>> {

        /**
         * Guards the creation of mEsptouchTask against interrupt, so a stop that arrives
         * mid-construction waits until the field is assigned.
         */
        private final Object mLock = new Object();
        private IEsptouchTask mEsptouchTask;

        /**
         * Has no effect if it runs before doInBackground has created the task.
         */
        public void stopEsptouchTask() {
            synchronized (mLock) {

                Log.i(TAG, "config is canceled");
                if (mEsptouchTask != null) {
                    mEsptouchTask.interrupt();
                }
            }
        }

        @Override
        protected void onPreExecute() {
        }

        protected List<IEsptouchResult> doInBackground(Object... params) {
            synchronized (mLock) {
                String apSsid = (String) params[0];
                String apPassword = (String) params[1];
                byte[] apBssid = (byte[]) params[2];
                byte taskResultCount = (byte) params[3];

                mEsptouchTask = new EsptouchTask(apSsid, apPassword, apBssid, taskResultCount, mContext);
            }
            // Runs outside the lock so that stopEsptouchTask can take the lock and interrupt while
            // this call blocks.
            List<IEsptouchResult> resultList = mEsptouchTask.executeForResults(1);
            return resultList;
        }

        @Override
        protected void onPostExecute(List<IEsptouchResult> result) {
            // Only the first result is examined, even though the count passed in is larger than
            // one.
            IEsptouchResult firstResult = result.get(0);
            // check whether the task is cancelled and no results received
            if (!firstResult.isCancelled()) {
                if (firstResult.isSuc()) {
                    firstResult.getUserData();
                    ProtocolHeader protocolHeader = new ProtocolHeader(firstResult.getUserData());
                    // A successful reply with any other business code ends the flow without
                    // calling the listener.
                    if (protocolHeader.getBusinessCode() == 1) {
                        DataParser0x0001 dataParser0x0001 = new DataParser0x0001();

                        int length = firstResult.getUserData().length - 4;
                        // Drops the header and the last 4 bytes. For example, with 100 bytes of
                        // user data and a header of H bytes, the range is H to 95.
                        byte[] b = Arrays.copyOfRange(firstResult.getUserData(), ProtocolConstants.headerLength, length);
                        EGetDevice device = dataParser0x0001.parse(b, protocolHeader);
                        // If the parse yields null, no TCP stage starts and no listener is called.
                        if (device != null) {
                            setUserMessageToDevice(device);
                        }

                    }
                } else {
                    // Failure is reported only for a result that was neither cancelled nor
                    // successful.
                    if (getConfigListener() != null) {
                        getConfigListener().didConfigFailed();
                    }
                }
            }
        }

    }


}
