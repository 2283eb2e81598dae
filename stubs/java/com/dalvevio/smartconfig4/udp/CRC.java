/*
 * Stands in for the CRC of the smart-config (Esptouch) SDK copied under com.dalvevio, which no
 * registry serves: the members this app calls. CRC-16 with the given polynomial, starting at 0.
 */
package com.dalvevio.smartconfig4.udp;

public class CRC {

    public static int CalCrc16(byte[] data, int length, short polynomial) {
        int crc = 0;
        for (int j = 0; j < length; j++) {
            crc ^= (data[j] & 0xff) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ (polynomial & 0xffff) : crc << 1;
            }
        }
        return crc & 0xffff;
    }
}
