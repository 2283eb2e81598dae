/*
 * Decodes a device broadcast payload into an EGetDevice, taking the device id from the header's
 * relation id and reading the body fields in a fixed order through BytesIO. Only one module/app
 * type pairing yields a device; any other payload, or one with a bad low-power length, returns
 * null.
 */
package com.dalvevio.protocol;

import com.dalvevio.model.EGetDevice;
import com.dalvevio.utils.BytesIO;
import com.dalvevio.utils.L;

/**
 * 设备广播包
 *
 */
public class DataParser0x0001 implements IDataParser {
    public static final String EVENT_TAG = "0x00A1";
    public static final String EVENT_TAG_FAIL = "0x00A1_FAIL";

    private static final String TAG = DataParser0x0001.class.getSimpleName();

    @Override
    public EGetDevice parse(byte[] data, ProtocolHeader dataControLPreperties) {
        L.i(TAG, "收到 设备广播包 ");
        EGetDevice eGetDevice;
        int relationId = dataControLPreperties.getIdFromRelationId();
        BytesIO buffer = new BytesIO(data);
        short version = buffer.getShort();
        int moduleType = buffer.get() & 0xff;
        int appType = buffer.get() & 0xff;
        String ip = buffer.getIPString();
        String mac = buffer.getMacString();
        byte[] deviceSpecial = buffer.getBytes(8);
        int ConfigFlag = buffer.getInt();
        int lowPowerFlagLength = buffer.getShort();
        // The low-power length is read as a signed short, so a value above 32767 arrives negative
        // and is rejected here, as is any length longer than the whole payload.
        if (lowPowerFlagLength < 0 || lowPowerFlagLength > data.length) {
            L.i(TAG, "0x00A1数据长度错误");
            return null;
        }
        byte[] lowPowerFlag = buffer.getBytes(lowPowerFlagLength);
        if (moduleType == 9 && appType == 2) {
            eGetDevice = new EGetDevice();
            eGetDevice.setDeviceType("0902");
            eGetDevice.setDmac(mac);
            eGetDevice.setIp(ip);
            eGetDevice.setRecoverVersion(version);
            eGetDevice.setDid(relationId);
            eGetDevice.setDeviceSpecial(deviceSpecial);
            // Low power is set only when at least one flag byte exists and the first one equals 1.
            eGetDevice.setLowPower(lowPowerFlag != null && lowPowerFlag.length > 0 && lowPowerFlag[0] == 1);
            eGetDevice.setConfigFlag(ConfigFlag);
            return eGetDevice;
        } else {
            L.i(TAG, "0x00A1为非易购贴HTTP版本设备");
            return null;
        }
    }

}
