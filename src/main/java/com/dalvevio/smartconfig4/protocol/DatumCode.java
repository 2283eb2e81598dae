/*
 * Encodes an SSID, password and optional extra bytes as DataCode entries: six header slots (total
 * count, the three lengths, a zero and totalXor), then each data byte as an unsigned value, then
 * two CRC bytes. getBytes concatenates six bytes from every entry, and getU8s regroups those bytes
 * into 16-bit values offset by EXTRA_LEN.
 */
package com.dalvevio.smartconfig4.protocol;

import com.dalvevio.smartconfig4.task.ICodeData;
import com.dalvevio.smartconfig4.udp.CRC;
import com.dalvevio.smartconfig4.util.ByteUtil;
import com.dalvevio.smartconfig4.util.BytesUtil;

public class DatumCode implements ICodeData {
    private static final int EXTRA_LEN = 40;
    /**
     * Index of the last header slot; data starts at EXTRA_HEAD_LEN + 1, i.e. slot 6.
     */
    private static final int EXTRA_HEAD_LEN = 5;

    private final DataCode[] mDataCodes;

    public DatumCode(String ssid, String pwd, byte[] extra, byte totalXor) {
        // Lengths are encoded byte counts from ByteUtil.getBytesByString, not character counts, so
        // they match the arrays filled below.
        char ssidLength = (char) ByteUtil.getBytesByString(ssid).length;
        char pwdLength = (char) ByteUtil.getBytesByString(pwd).length;
        char extraLength = 0;
        // A null extra counts as length 0, so the extra loops below never touch the array.
        if (extra != null) {
            extraLength = (char) extra.length;
        }

        // 总长度 = ssid长度 + 密码长度 + 额外数据长度 + 6个数据头字段 + 2个CRC字段
        char totalLength = (char) (ssidLength + pwdLength + extraLength + 8);

        // Example: a 4-byte SSID, 8-byte password and no extra give 4 + 8 + 0 + 8 = 20 entries,
        // 120 bytes from getBytes and 60 values from getU8s.
        mDataCodes = new DataCode[totalLength];

        // 前6个字段为数据头，其余为真实数据和CRC
        mDataCodes[0] = new DataCode(totalLength, 0);
        mDataCodes[1] = new DataCode(ssidLength, 1);
        mDataCodes[2] = new DataCode(pwdLength, 2);
        mDataCodes[3] = new DataCode(extraLength, 3);

        mDataCodes[4] = new DataCode((char) 0, 4);
        mDataCodes[5] = new DataCode((char) totalXor, 5);

        // 6~n的数据位编到其中
        byte[] ssidBytes = ByteUtil.getBytesByString(ssid);
        char[] ssidU8s = new char[ssidBytes.length];
        for (int i = 0; i < ssidBytes.length; i++) {
            // 将byte型数据转成Uint型数据，可表示的范围更大
            ssidU8s[i] = ByteUtil.convertByte2Uint8(ssidBytes[i]);
        }
        int start = EXTRA_HEAD_LEN + 1;
        for (int i = 0; i < ssidU8s.length; i++) {
            mDataCodes[i + start] = new DataCode(ssidU8s[i], i + start);
        }

        byte[] pwdBytes = ByteUtil.getBytesByString(pwd);
        char[] pwdU8s = new char[pwdBytes.length];
        for (int i = 0; i < pwdBytes.length; i++) {
            // 将byte型数据转成Uint型数据，可表示的范围更大
            pwdU8s[i] = ByteUtil.convertByte2Uint8(pwdBytes[i]);
        }
        start = EXTRA_HEAD_LEN + 1 + ssidLength;
        for (int i = 0; i < pwdU8s.length; i++) {
            mDataCodes[i + start] = new DataCode(pwdU8s[i], i + start);
        }

        // 将byte型数据转成Uint型数据，可表示的范围更大
        char[] datumCodeU8s = new char[extraLength];
        for (int i = 0; i < extraLength; i++) {
            datumCodeU8s[i] = ByteUtil.convertByte2Uint8(extra[i]);
        }

        start = EXTRA_HEAD_LEN + 1 + ssidLength + pwdLength;
        for (int i = 0; i < extraLength; i++) {
            mDataCodes[i + start] = new DataCode(datumCodeU8s[i], i + start);
        }
        // 对数据头和数据内容进行校验
        byte[] data = BytesUtil.getdata_crc(ssid, pwd, extra, totalXor);
        // The checksum covers the buffer BytesUtil.getdata_crc builds from the same inputs, not
        // the DataCode entries themselves.
        int crc = CRC.CalCrc16(data, data.length, (short) 0x1021);
        byte[] crcbytes = BytesUtil.big_intToByte(crc, 2);
        char[] crcu8s = new char[2];
        for (int i = 0; i < 2; i++) {
            crcu8s[i] = ByteUtil.convertByte2Uint8(crcbytes[i]);
        }
        // The two CRC bytes fill the last two slots, totalLength - 2 and totalLength - 1.
        start = EXTRA_HEAD_LEN + 1 + ssidLength + pwdLength + extraLength;
        for (int i = 0; i < 2; i++) {
            mDataCodes[i + start] = new DataCode(crcu8s[i], i + start);

        }
    }


    @Override
    public byte[] getBytes() {
        byte[] bytes = new byte[mDataCodes.length * 6];
        for (int i = 0; i < mDataCodes.length; i++) {
            DataCode dc = mDataCodes[i];
            // Exactly six bytes are copied per entry, so entry i occupies bytes 6i to 6i+5.
            System.arraycopy(dc.getBytes(), 0, bytes, i * 6, 6);
        }
        return bytes;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        byte[] datumBytes = getBytes();
        for (int i = 0; i < datumBytes.length; i++) {
            String tmpstr = ByteUtil.convertByte2HexString(datumBytes[i]);
            // Single-digit hex strings are zero-padded so every byte prints as two digits.
            sb.append("0x").append(tmpstr.length() == 1 ? "0" + tmpstr : tmpstr).append(" ");
        }
        return sb.toString();
    }

    @Override
    public char[] getU8s() {
        byte[] bytes = getBytes();
        // 每两个字节组成一个u16，再加上0x28
        int length = bytes.length / 2;
        char[] results = new char[length];
        for (int i = 0; i < length; i++) {
            // Bytes 2i and 2i+1 are combined; getBytes returns a multiple of six bytes, so the
            // length is even and no byte is dropped.
            int value = ByteUtil.combine2bytesToU16(bytes[2 * i], bytes[2 * i + 1]);
            results[i] = (char) (value + EXTRA_LEN);
        }
        return results;
    }
}
