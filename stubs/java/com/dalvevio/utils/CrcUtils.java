/*
 * Stands in for the CRC helper of the smart-config SDK copied under com.dalvevio, which no registry
 * serves: the members this app calls. CRC-16/CCITT (polynomial 0x1021) over two byte arrays in turn,
 * the register started at 0x1021 as the SDK's smart-config CRC and app/panic/protocol start it.
 */
package com.dalvevio.utils;

public class CrcUtils {
    public static final int CRC_FIRST_DATA = 0x1021;

    public static short calCrc16(byte[] first, byte[] second, int initial) {
        int crc = initial;
        for (byte[] bytes : new byte[][]{first, second}) {
            for (byte b : bytes) {
                crc ^= (b & 0xff) << 8;
                for (int i = 0; i < 8; i++) {
                    crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                }
            }
        }
        return (short) crc;
    }
}
