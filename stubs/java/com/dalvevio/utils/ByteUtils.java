/*
 * Stands in for the byte helpers of the smart-config SDK copied under com.dalvevio, which no
 * registry serves: the members this app calls. Numbers are big-endian.
 */
package com.dalvevio.utils;

public class ByteUtils {

    /**
     * The bytes as two-digit hex, space separated.
     */
    public static String get16FromBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X ", b & 0xff));
        }
        return sb.toString().trim();
    }

    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }

    /**
     * The first six bytes as "AA:BB:CC:DD:EE:FF".
     */
    public static String getMacString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            sb.append(i == 0 ? "" : ":").append(String.format("%02X", bytes[i] & 0xff));
        }
        return sb.toString();
    }

    public static int getCurrentSeconds() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * The lowest length bytes of value, most significant first.
     */
    public static byte[] intToBytes(int value, int length) {
        byte[] bytes = new byte[length];
        for (int i = length - 1; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>= 8;
        }
        return bytes;
    }
}
