/*
 * Reads a device record by skipping the 40-byte header and then the fixed-order fields. Only the
 * firmware version, mac and id are kept; the other fields are read only to advance the stream.
 */
package com.ralderio.android.app.panic.protocol

class MetaData(buffer: ByteArray) : IMetaData, IResponseStream by ResponseStream(buffer) {
    private val firmwareVersion: Short
    private val mac: String
    private val id: Int

    init {
        val header = readBytes(40)
        val deviceType = readByte()
        val sensorId = readByte()
        val region = readString(8)
        val timeZone = readShort()
        val reserved = readBytes(8)
        firmwareVersion = readShort()
        mac = readHex(6)
        id = readInt()
    }

    override fun firmware() = firmwareVersion
    override fun mac() = mac
    override fun deviceId() = id
}
