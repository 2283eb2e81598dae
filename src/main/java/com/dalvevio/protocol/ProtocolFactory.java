/*
 * Builds outgoing datagrams as a 40-byte header, a fixed-size payload and four trailing CRC bytes.
 * Each buildOx00A* method packs strings into a payload, calls buildHeader with that payload length
 * and a 4-byte device id, then buildDatagram to append the checksums; buildHeader needs the final
 * payload length because it writes the total length before the CRC bytes exist.
 */
package com.dalvevio.protocol;

import com.dalvevio.utils.ByteUtils;
import com.dalvevio.utils.BytesIO;
import com.dalvevio.utils.CrcUtils;

/**
 * 协议构造工厂
 *
 */
public class ProtocolFactory {
    /**
     * 请求
     */
    public static final byte REQUEST_TYPE = 0x01;

    /**
     * 响应
     */
    public static final byte RESPONSE_TYPE = 0x02;

    /**
     * 编码类型
     */
    public static final String CODE_TYPE = "GB2312";

    /**
     * 协议版本号
     */
    public static final String PROTOC0L_VERSION = "1.00";
    /**
     * Filled once in the static block: "1.00" splits into "1" and "00", giving the bytes {1, 0}.
     */
    public static final byte[] PROTOC0L_VERSION_BYTES;

    protected static final byte[] BEGIN_END_CODE = new byte[]{-2, -16, -16, -2};
    /**
     * Ten zero bytes shared as the default extension block of every header.
     */
    protected static final byte[] EMPTY_BYTES = new byte[ProtocolConstants.extendLength];

    static {
        PROTOC0L_VERSION_BYTES = new byte[2];
        int mainV;
        int subV;
        // Integer.parseInt would throw at class load if the version string lost its dot or held
        // non-digits, so the constant must keep the major.minor form.
        String[] infos = PROTOC0L_VERSION.split("\\.");
        mainV = Integer.parseInt(infos[0]);
        subV = Integer.parseInt(infos[1]);
        PROTOC0L_VERSION_BYTES[0] = ByteUtils.intToBytes(mainV, 1)[0];
        PROTOC0L_VERSION_BYTES[1] = ByteUtils.intToBytes(subV, 1)[0];

    }


    /**
     * 构建0x00A3数据包
     *
     * @param relationId  设备id
     */
    public static final byte[] buildOx00A3(int relationId, String config, String wifi_name, String wifi_passwd) {
        // 160 bytes = 64 config + 64 Wi-Fi name + 32 password, each string written into a
        // fixed-width slot.
        byte[] extendBytes = new byte[160];
        BytesIO buffer = new BytesIO(extendBytes);
        buffer.put(config, 64);
        buffer.put(wifi_name, 64);
        buffer.put(wifi_passwd, 32);
        int session = 0;
        int serial = 0;
        byte[] remoteDid = ByteUtils.intToBytes(relationId, 4);
        byte[] extends1 = EMPTY_BYTES;
        byte[] header = buildHeader(extendBytes.length, 0x00A3, session, serial, REQUEST_TYPE, 0, 0, remoteDid, extends1);
        // This byte only feeds the second CRC pass; it is not itself appended to the datagram.
        byte[] endBytes = new byte[]{0x20};
        return buildDatagram(header, extendBytes, endBytes);
    }

    /**
     * 构建0x00A4数据包
     *
     * @param relationId  设备id
     */
    public static final byte[] buildOx00A4(int relationId, String dname, String username, String userstate, String wifi_name, String wifi_passwd) {
        // 224 bytes = 64 + 64 + 32 + 32 + 32 for the five fixed-width string slots.
        byte[] extendBytes = new byte[224];
        BytesIO buffer = new BytesIO(extendBytes);
        buffer.put(dname, 64);
        buffer.put(username, 64);
        buffer.put(userstate, 32);
        buffer.put(wifi_name, 32);
        buffer.put(wifi_passwd, 32);


        int session = 0;
        int serial = 0;
        byte[] remoteDid = ByteUtils.intToBytes(relationId, 4);
        byte[] extends1 = EMPTY_BYTES;
        byte[] header = buildHeader(extendBytes.length, 0x00A4, session, serial, REQUEST_TYPE, 0, 0, remoteDid, extends1);
        byte[] endBytes = new byte[]{0x20};
        return buildDatagram(header, extendBytes, endBytes);
    }

    /**
     * 构建协议头数据
     */

    public static final byte[] buildHeader(int extendLength, int businessCode, int sessionCode, int serial, int protocolDirection, int errCode, int controPpreproty, byte[] relationId, byte[] extendBytes) {
        byte[] bytes = new byte[ProtocolConstants.headerLength];
        BytesIO buffer = new BytesIO(bytes, false);
        buffer.put(BEGIN_END_CODE[0]);//首个字节值
        buffer.put(BEGIN_END_CODE[1]);//第二个字节

        // The length field counts the whole datagram: 40 header bytes, the payload and 4 CRC
        // bytes, so a 160-byte 0x00A3 payload gives 204.
        buffer.put((short) (extendLength + ProtocolConstants.bufferMinLength));//协议总长度字节

        buffer.put(PROTOC0L_VERSION_BYTES);//协议版本
        buffer.put((short) (businessCode));//业务代码
        buffer.put(sessionCode);//会话代码
        buffer.put((short) (serial));//序列号


        buffer.put((byte) protocolDirection);//协议方向,1为请求，2为响应
        buffer.put((byte) errCode);//错误代码

        buffer.put((short) controPpreproty);//控制字

        // A null id becomes six zero bytes and a 4-byte id gets two zero bytes appended, keeping
        // the relation id at bytes 18 to 23 so the time, extension and end bytes land at their
        // fixed offsets.
        if (relationId == null) relationId = new byte[6];
        buffer.put(relationId);
        if (relationId.length == 4) buffer.put(new byte[]{0x00, 0x00});

        buffer.put(ByteUtils.getCurrentSeconds());//时间字节
        if (extendBytes == null) extendBytes = EMPTY_BYTES;
        buffer.put(extendBytes);

        buffer.put(BEGIN_END_CODE[2]);
        buffer.put(BEGIN_END_CODE[3]);
        return bytes;
    }

    /**
     * 构建整体数据报
     */
    public static final byte[] buildDatagram(byte[] header, byte[] datas, byte[] crcExtraBytes) {
        // The result is header, payload, then two 2-byte checksums: the first over header plus
        // payload, the second over the first checksum's two bytes plus crcExtraBytes.
        int totalLength = header.length + datas.length + 4;
        byte[] datagram = new byte[totalLength];
        System.arraycopy(header, 0, datagram, 0, header.length);
        System.arraycopy(datas, 0, datagram, header.length, datas.length);

        short crcIntValue_data = CrcUtils.calCrc16(header, datas, CrcUtils.CRC_FIRST_DATA);
        //用头部和数据的crc与额外字节再计算一次crc校验
        if (crcExtraBytes == null) crcExtraBytes = new byte[0x20];
        short crcIntValue = CrcUtils.calCrc16(ByteUtils.intToBytes(crcIntValue_data, 2), crcExtraBytes, CrcUtils.CRC_FIRST_DATA);

        datagram[totalLength - 1] = ByteUtils.intToBytes(crcIntValue, 2)[1];
        datagram[totalLength - 2] = ByteUtils.intToBytes(crcIntValue, 2)[0];
        datagram[totalLength - 3] = ByteUtils.intToBytes(crcIntValue_data, 2)[1];
        datagram[totalLength - 4] = ByteUtils.intToBytes(crcIntValue_data, 2)[0];
        return datagram;
    }

}
