/*
 * Parses a packet header from a stream, keeping the protocol length and version, the business code
 * and the six-byte relation id. Values such as the timestamp and message id are read and then
 * dropped. Each read advances the stream, so skipping one of them would shift every later field.
 */
package com.ralderio.android.app.panic.protocol

import com.ralderio.android.app.panic.stream.readInt
import java.io.ByteArrayInputStream

class Header(buffer: ByteArray) : IHeader, IResponseStream by ResponseStream(buffer) {
    private val protocolLength: Int
    private val protocolVersion: String
    private val businessCode: Int
    private val relationId: ByteArray

    init {
        val messageType = readShort()
        protocolLength = readShort().toInt()
        protocolVersion = "${readString(1)}.${readString(1)}"

        businessCode = readShort().toInt()

        val timestamp = readInt()

        val messageId = readShort()

        val deviceType = readBytes(1)
        val sensorId = readBytes(1)

        val timeZone = readShort()

        relationId = readBytes(6)


    }

    override fun businessCode() = businessCode

    /**
     * Decodes the device id from relationId with the same readInt helper used for stream fields,
     * opening a new stream on each call.
     */
    override fun deviceId() = ByteArrayInputStream(relationId).readInt()

}
