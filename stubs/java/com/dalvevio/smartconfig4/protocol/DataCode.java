/*
 * Stands in for DataCode of the smart-config (Esptouch) SDK copied under com.dalvevio, which no
 * registry serves: one data byte and its index as six bytes, {0x00, crc high | data high nibble,
 * 0x01, index, 0x00, crc low | data low nibble}, the crc being a CRC-8 of the byte and the index.
 */
package com.dalvevio.smartconfig4.protocol;

public class DataCode {
    private final byte[] mBytes;

    public DataCode(char u8, int index) {
        int crc = crc8(crc8(0, u8 & 0xff), index & 0xff);
        mBytes = new byte[]{0x00, (byte) ((crc & 0xf0) | ((u8 >> 4) & 0x0f)), 0x01, (byte) index,
                0x00, (byte) (((crc & 0x0f) << 4) | (u8 & 0x0f))};
    }

    // Dallas/Maxim CRC-8, reflected polynomial 0x8C
    private static int crc8(int crc, int value) {
        crc ^= value;
        for (int i = 0; i < 8; i++) {
            crc = (crc & 1) != 0 ? (crc >> 1) ^ 0x8C : crc >> 1;
        }
        return crc;
    }

    public byte[] getBytes() {
        return mBytes;
    }
}
