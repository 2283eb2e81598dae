/*
 * Holds the attributes of one device as a mutable, serializable bean: each private field has a
 * plain getter and setter, and toString renders every field for logging or debugging. No method
 * checks or converts values, so whatever a caller sets is returned unchanged. Instance fields keep
 * Java's defaults (null, 0 or false) until their setter is called. The two version constants
 * belong to the class rather than to any instance and do not appear in toString output.
 */
package com.dalvevio.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

/**
 * Every field is of a serializable type (String, Date, byte[] or a primitive), so default
 * serialization covers the whole object. No serialVersionUID is declared, so serialization derives
 * one from the class structure; adding, removing or retyping a field changes it and prevents
 * reading instances serialized before the change.
 */
public class EGetDevice implements Serializable {

    public static final int EGT_VERSION = 0x09;

    public static final String EGT_VERSION_STR = "0902";

    private String deviceType;
    private String deviceVersion;
    private String firmwareMarking;
    private String protocolVersion;
    private String companySerialNum;
    private String companyType;
    private String customModel;
    private String deviceModel;
    /**
     * Like the other int fields, this reads as 0 until its setter is called, so a stored 0 cannot
     * be told apart from a value that was never set.
     */
    private int configFlag;
    private String goodsName;
    private String goodsPictureURL;
    private String goodsPrice;
    /**
     * Stored by reference: setDeviceSpecial keeps the caller's array and getDeviceSpecial hands
     * back that same array, so writes to it through either side change this object.
     */
    private byte[] deviceSpecial;
    private int did;
    private int id;
    /**
     * Exposed through isLowPower and setLowPower, so bean-style tools see the property as
     * lowPower.
     */
    private boolean isLowPower;
    /**
     * Date is mutable and, like deviceSpecial, is kept and returned as the same instance rather
     * than a copy.
     */
    private Date bindDate;
    private String deviceName;
    private String ip;
    private String dmac;
    private String orderMarking;
    private int recoverVersion;
    private int uid;
    private String userMarking;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getFirmwareMarking() {
        return firmwareMarking;
    }

    public void setFirmwareMarking(String firmwareMarking) {
        this.firmwareMarking = firmwareMarking;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getCompanySerialNum() {
        return companySerialNum;
    }

    public void setCompanySerialNum(String companySerialNum) {
        this.companySerialNum = companySerialNum;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCustomModel() {
        return customModel;
    }

    public void setCustomModel(String customModel) {
        this.customModel = customModel;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public int getConfigFlag() {
        return configFlag;
    }

    public void setConfigFlag(int configFlag) {
        this.configFlag = configFlag;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPictureURL() {
        return goodsPictureURL;
    }

    public void setGoodsPictureURL(String goodsPictureURL) {
        this.goodsPictureURL = goodsPictureURL;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public byte[] getDeviceSpecial() {
        return deviceSpecial;
    }

    public void setDeviceSpecial(byte[] deviceSpecial) {
        this.deviceSpecial = deviceSpecial;
    }

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isLowPower() {
        return isLowPower;
    }

    public void setLowPower(boolean lowPower) {
        isLowPower = lowPower;
    }

    public Date getBindDate() {
        return bindDate;
    }

    public void setBindDate(Date bindDate) {
        this.bindDate = bindDate;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getDmac() {
        return dmac;
    }

    public void setDmac(String dmac) {
        this.dmac = dmac;
    }

    public String getOrderMarking() {
        return orderMarking;
    }

    public void setOrderMarking(String orderMarking) {
        this.orderMarking = orderMarking;
    }

    public int getRecoverVersion() {
        return recoverVersion;
    }

    public void setRecoverVersion(int recoverVersion) {
        this.recoverVersion = recoverVersion;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserMarking() {
        return userMarking;
    }

    public void setUserMarking(String userMarking) {
        this.userMarking = userMarking;
    }

    @Override
    public String toString() {
        // Lists fields in a different order from their declarations. Strings are wrapped in single
        // quotes, so a null one prints as 'null'; numbers and booleans are bare. Arrays.toString
        // prints the bytes of deviceSpecial, e.g. [1, 2], or null when it is unset.
        return "EGetDevice{" +
                "bindDate=" + bindDate +
                ", id=" + id +
                ", did=" + did +
                ", dmac='" + dmac + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", goodsPictureURL='" + goodsPictureURL + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", protocolVersion='" + protocolVersion + '\'' +
                ", deviceVersion='" + deviceVersion + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", companyType='" + companyType + '\'' +
                ", companySerialNum='" + companySerialNum + '\'' +
                ", customModel='" + customModel + '\'' +
                ", firmwareMarking='" + firmwareMarking + '\'' +
                ", recoverVersion=" + recoverVersion +
                ", ip='" + ip + '\'' +
                ", configFlag=" + configFlag +
                ", uid=" + uid +
                ", userMarking='" + userMarking + '\'' +
                ", orderMarking='" + orderMarking + '\'' +
                ", isLowPower=" + isLowPower +
                ", deviceSpecial=" + Arrays.toString(deviceSpecial) +
                '}';
    }
}
