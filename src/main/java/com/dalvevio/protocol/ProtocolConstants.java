/*
 * Byte offsets and sizes for the 40-byte protocol header and a few payload blocks; the header
 * offsets match the write order in ProtocolFactory.buildHeader, e.g. the business code follows 2
 * start, 2 length and 2 version bytes, so it sits at bytes 6 and 7.
 */
package com.dalvevio.protocol;

/**
 * The fields are public and non-final, so reassigning one changes every reader; bufferMinLength
 * and light_status_total_length are computed once at class load and would not follow such a
 * change.
 */
public class ProtocolConstants {
    /**
     * 起始字节0
     */
    public static int firstStartFlag = 0;
    /**
     * 起始字节1
     */
    public static int secondStartFlag = 1;

    /**
     * 长度字节0
     */
    public static int firstLength = 2;
    /**
     * 长度字节1
     */
    public static int secondLength = 3;

    /**
     * 命令字节0
     */
    public static int firstCMD = 6;
    /**
     * 命令字节1
     */
    public static int secondCMD = 7;

    /**
     * 序号字节0
     */
    public static int firstSerial = 12;
    /**
     * 序号字节1
     */
    public static int secondSerial = 13;

    /**
     * 结束字节0
     */
    public static int firstEndFlag = 38;
    /**
     * 结束字节1
     */
    public static int secondEndFlag = 39;

    /**
     * 协议头长度(包含固定包头使用的总长度，以及扩展数据包头长度)
     */
    public static int headerLength = 40;

    /**
     * 扩展数据包头长度
     */
    public static int extendLength = 10;

    /**
     * 缓冲数据最小长度
     */
    public static int bufferMinLength = headerLength + 4;

    /**
     * 路数灯光名称长度
     */
    public static int light_name_length = 32;

    /**
     * 智能配色灯灯光状态长度:基本长度
     */
    public static int light_status_length = 14;

    /**
     * 智能配色灯灯光状态长度：名称长度
     */
    public static int light_status_total_length = light_status_length + light_name_length;

    /**
     * 情景模式中的路数
     */
    public static int light_scene_length = 32;

    /**
     * 定时任务
     */
    public static int light_timing_length = 51;

    public static int udp_mutlicast_length = 151;

    public static int register_type = 85;
    /**
     * With these values the password block covers bytes 118 through 149.
     */
    public static int register_passwrod_begin = 118;
    public static int register_passwrod_length = 32;

    /**
     * 额外数据区的空byte数组
     */
    protected static final byte[] mEmptyExtends = new byte[extendLength];
}
