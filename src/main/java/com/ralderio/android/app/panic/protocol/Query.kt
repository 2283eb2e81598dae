/*
 * Builds a whole request frame at construction time. A 40-byte header and a 160-byte body are
 * built in separate streams and checked for size. A CRC is computed over them, and then everything
 * is written into the delegated RequestStream, so Query.toByteArray yields 204 bytes. Too-long
 * inputs or wrong part sizes make check throw IllegalStateException.
 */
package com.ralderio.android.app.panic.protocol

import com.ralderio.android.app.panic.stream.writeShort
import java.io.ByteArrayOutputStream

class Query(
    private val userId: String,
    private val orderId: String,
    private val deviceName: String,
    private val currentTimestamp: Int
) : IRequestStream by RequestStream() {
    private val header: RequestStream
    private val body: RequestStream

    init {
        // Each limit equals the fixed width that value gets in the body below.
        check(userId.length <= 64) { "user id could not be longer than 64" }
        check(orderId.length <= 64) { "order id could not be longer than 64" }
        check(deviceName.length <= 32) { "device name could not be longer than 32" }

        header = RequestStream()
        body = RequestStream()

        // Inside apply the implicit receiver is header, so these writes go to the header stream,
        // not to Query's own delegated stream.
        header.apply {
            // magic
            writeByte(0xfe.toByte())
            writeByte(0xf0.toByte())
            writeShort(0xcc)
            // protocol version
            writeByte(1)
            writeByte(0)
            // business code
            writeShort(0xa3)
            // requestId
            writeInt(0)

            // QoS
            writeShort(0)

            // device type
            writeByte(1)
            // sensorId
            writeByte(0)
            // timezone
            writeShort(0)

            writeBytes((1..6).map { 0.toByte() }.toByteArray())

            // current timestamp
            writeInt(currentTimestamp)

            writeBytes((1..10).map { 0.toByte() }.toByteArray())

            // magic
            writeByte(0xf0.toByte())
            writeByte(0xfe.toByte())
        }

        body.apply {
            writeString(userId, 64)
            writeString(orderId, 64)
            writeString(deviceName, 32)
        }

        val actualHeader = header.toByteArray()
        val actualBody = body.toByteArray()

        // With two-byte shorts and four-byte ints the writes above sum to 4+2+2+4+2+2+2+6+4+10+2 =
        // 40; any edit must keep that total.
        check(actualHeader.size == 40)
        { "incorrect header length: ${actualHeader.size}, should be 40" }
        check(actualBody.size == BODY_LENGTH)
        { "incorrect body length: ${actualBody.size}, should be $BODY_LENGTH" }

        // The CRC covers the header and then the body as one continuous sequence.
        val crc = crc16(actualHeader, actualBody)

        // The CRC is serialized with the same writeShort helper, then a second CRC is taken over
        // those two bytes followed by one 0x20 byte.
        val stream = ByteArrayOutputStream()
        stream.writeShort(crc)
        val array = stream.toByteArray()
        val crcCrc = crc16(array, byteArrayOf(0x20))



        // These unqualified calls go to the delegated stream; CRC_LENGTH counts the two trailing
        // shorts.
        writeBytes(actualHeader)
        writeBytes(actualBody)
        writeShort(crc)
        writeShort(crcCrc)
    }

    companion object {
        const val BODY_LENGTH = 160
        const val CRC_LENGTH = 4
    }

}
