/*
 * Stands in for BytesUtil of the smart-config (Esptouch) SDK copied under com.dalvevio, which no
 * registry serves: the members this app calls.
 */
package com.dalvevio.smartconfig4.util;

public class BytesUtil {

    /**
     * The lowest length bytes of value, most significant first.
     */
    public static byte[] big_intToByte(int value, int length) {
        byte[] bytes = new byte[length];
        for (int i = length - 1; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>= 8;
        }
        return bytes;
    }

    /**
     * The bytes that DatumCode's CRC covers: its six head values (total length, ssid, password and
     * extra lengths, 0, totalXor), then ssid, password and extra.
     */
    public static byte[] getdata_crc(String ssid, String pwd, byte[] extra, byte totalXor) {
        byte[] ssidBytes = ByteUtil.getBytesByString(ssid);
        byte[] pwdBytes = ByteUtil.getBytesByString(pwd);
        int extraLength = extra == null ? 0 : extra.length;
        byte[] data = new byte[6 + ssidBytes.length + pwdBytes.length + extraLength];
        data[0] = (byte) (ssidBytes.length + pwdBytes.length + extraLength + 8);
        data[1] = (byte) ssidBytes.length;
        data[2] = (byte) pwdBytes.length;
        data[3] = (byte) extraLength;
        data[5] = totalXor;
        System.arraycopy(ssidBytes, 0, data, 6, ssidBytes.length);
        System.arraycopy(pwdBytes, 0, data, 6 + ssidBytes.length, pwdBytes.length);
        if (extra != null) {
            System.arraycopy(extra, 0, data, 6 + ssidBytes.length + pwdBytes.length, extraLength);
        }
        return data;
    }
}
