/*
 * Stands in for the byte reader and writer of the smart-config SDK copied under com.dalvevio, which
 * no registry serves: the members this app calls. Strings are fixed-width fields in the protocol's
 * encoding (ProtocolFactory.CODE_TYPE), padded with zero bytes.
 */
package com.dalvevio.utils;

import com.dalvevio.protocol.ProtocolFactory;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public class BytesIO {
    private static final Charset CHARSET = Charset.forName(ProtocolFactory.CODE_TYPE);

    private final ByteBuffer buffer;

    public BytesIO(byte[] bytes) {
        this(bytes, false);
    }

    public BytesIO(byte[] bytes, boolean littleEndian) {
        buffer = ByteBuffer.wrap(bytes).order(littleEndian ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
    }

    public void put(byte value) {
        buffer.put(value);
    }

    public void put(short value) {
        buffer.putShort(value);
    }

    public void put(int value) {
        buffer.putInt(value);
    }

    public void put(byte[] value) {
        buffer.put(value);
    }

    /**
     * Writes value in exactly length bytes: cut when longer, zero-padded when shorter.
     */
    public void put(String value, int length) {
        byte[] bytes = value == null ? new byte[0] : value.getBytes(CHARSET);
        byte[] field = new byte[length];
        System.arraycopy(bytes, 0, field, 0, Math.min(bytes.length, length));
        buffer.put(field);
    }

    public byte get() {
        return buffer.get();
    }

    public short getShort() {
        return buffer.getShort();
    }

    public int getInt() {
        return buffer.getInt();
    }

    public byte[] getBytes(int length) {
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return bytes;
    }

    /**
     * Reads a field of length bytes; the text ends at the first zero byte.
     */
    public String getString(int length) {
        byte[] bytes = getBytes(length);
        int end = 0;
        while (end < length && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, 0, end, CHARSET);
    }

    public String getMacString() {
        return ByteUtils.getMacString(getBytes(6));
    }

    public String getIPString() {
        byte[] bytes = getBytes(4);
        return (bytes[0] & 0xff) + "." + (bytes[1] & 0xff) + "." + (bytes[2] & 0xff) + "." + (bytes[3] & 0xff);
    }
}
