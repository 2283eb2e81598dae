/*
 * Holds the fields of the 40-byte protocol header, either set through the long constructor and
 * setters or decoded by the byte-array constructor, which reads them in the same order
 * ProtocolFactory.buildHeader writes them. Parsers such as DataParser0x0001 receive an instance
 * and call getIdFromRelationId to learn which device sent the packet.
 */
package com.dalvevio.protocol;

import com.dalvevio.utils.ByteUtils;
import com.dalvevio.utils.BytesIO;
import com.dalvevio.utils.L;

import java.util.Arrays;

public class ProtocolHeader {

    private int businessCode;
    private int protocolLength;
    private String protocolVersion;
    private int serial;
    private int session;
    private boolean request;
    private int errcode;
    private int controlPreproty;
    /**
     * Six bytes as read from the header; the first four carry the device id, and
     * getMacFromRelationId reads the whole array as a MAC.
     */
    private byte[] relationId;
    private int timestamp;
    private byte[] extendBytes;

    public ProtocolHeader(int businessCode, int controlPreproty, int errcode, byte[] extendBytes, int protocolLength, String protocolVersion, byte[] relationId, boolean request, int serial, int session, int timestamp) {
        this.businessCode = businessCode;
        this.controlPreproty = controlPreproty;
        this.errcode = errcode;
        this.extendBytes = extendBytes;
        this.protocolLength = protocolLength;
        this.protocolVersion = protocolVersion;
        this.relationId = relationId;
        this.request = request;
        this.serial = serial;
        this.session = session;
        this.timestamp = timestamp;
    }

    /**
     * 解析头部数据
     */
    public ProtocolHeader(byte[] headBytes) {
        // Reads 38 bytes and never the two end-flag bytes, so the input must hold at least the
        // first 38 header bytes; the start flag is skipped without comparison.
        BytesIO buffer = new BytesIO(headBytes);
        // 跳过起始标识
        buffer.getShort();
        // Read as a signed short, so a total length above 32767 comes back negative.
        protocolLength = buffer.getShort();
        byte[] protoVer = buffer.getBytes(2);
        // Each version byte prints as a signed decimal, so the bytes {1, 0} written by
        // ProtocolFactory become "1.0".
        protocolVersion = protoVer[0] + "." + protoVer[1];
        businessCode = buffer.getShort();
        session = buffer.getInt();
        serial = buffer.getShort();
        // Any direction byte other than REQUEST_TYPE (1), RESPONSE_TYPE included, sets request to
        // false.
        request = (buffer.get() == ProtocolFactory.REQUEST_TYPE);
        // Masking keeps the error code in 0..255 instead of going negative for bytes above 127.
        errcode = buffer.get() & 0xff;
        controlPreproty = buffer.getShort();
        relationId = buffer.getBytes(6);
        timestamp = buffer.getInt();
        extendBytes = buffer.getBytes(ProtocolConstants.extendLength);
    }

    public byte[] getByte() {
        return null;
    }

    public int getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(int businessCode) {
        this.businessCode = businessCode;
    }

    public int getControlPreproty() {
        return controlPreproty;
    }

    public void setControlPreproty(int controlPreproty) {
        this.controlPreproty = controlPreproty;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public byte[] getExtendBytes() {
        return extendBytes;
    }

    public void setExtendBytes(byte[] extendBytes) {
        this.extendBytes = extendBytes;
    }

    public int getProtocolLength() {
        return protocolLength;
    }

    public void setProtocolLength(int protocolLength) {
        this.protocolLength = protocolLength;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public byte[] getRelationId() {
        return relationId;
    }

    /**
     * 从关联id的前4个字节取出设备id
     */
    public int getIdFromRelationId() {
        int relationId = 0;
        // A null id is logged and yields 0 rather than throwing.
        if (this.relationId == null) {
            L.e("protocol header 头部的关联id==null");
        } else {
            // Arrays.copyOf keeps the first four bytes, padding with zeros if the id is shorter,
            // and ByteUtils.bytesToInt turns those four bytes into the id.
            relationId = ByteUtils.bytesToInt(Arrays.copyOf(this.relationId, 4));
        }
        return relationId;
    }

    /**
     * 从关联id中取出mac
     */
    public String getMacFromRelationId() {
        // Returned unchanged when the relation id is null.
        String mac = "00:00:00:00:00:00";
        if (this.relationId == null) {
            L.e("protocol header 头部的关联id==null");
        } else {
            mac = ByteUtils.getMacString(this.relationId);
        }
        return mac;
    }

    public void setRelationId(byte[] relationId) {
        this.relationId = relationId;
    }

    public boolean isRequest() {
        return request;
    }

    public void setRequest(boolean request) {
        this.request = request;
    }

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public int getSession() {
        return session;
    }

    public void setSession(int session) {
        this.session = session;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "ProtocolHeader{" +
                "businessCode=" + businessCode +
                ", protocolLength=" + protocolLength +
                ", protocolVersion='" + protocolVersion + '\'' +
                ", session=" + session +
                ", serial=" + serial +
                ", request=" + request +
                ", errcode=" + errcode +
                ", controlPreproty=" + controlPreproty +
                ", relationId=" + Arrays.toString(relationId) +
                ", timestamp=" + timestamp +
                ", extendBytes=" + Arrays.toString(extendBytes) +
                '}';
    }
}
