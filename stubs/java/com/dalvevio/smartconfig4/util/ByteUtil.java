/*
 * Stands in for ByteUtil of the smart-config (Esptouch) SDK copied under com.dalvevio, which no
 * registry serves: the members this app calls.
 */
package com.dalvevio.smartconfig4.util;

import java.nio.charset.StandardCharsets;

public class ByteUtil {

    public static byte[] getBytesByString(String string) {
        return string.getBytes(StandardCharsets.UTF_8);
    }

    public static char convertByte2Uint8(byte b) {
        return (char) (b & 0xff);
    }

    public static int combine2bytesToU16(byte high, byte low) {
        return ((high & 0xff) << 8) | (low & 0xff);
    }

    public static String convertByte2HexString(byte b) {
        return Integer.toHexString(b & 0xff);
    }
}
