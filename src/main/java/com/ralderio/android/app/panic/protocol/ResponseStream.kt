/*
 * Sequential reader over a byte array: each method consumes bytes from one shared position, so
 * Header, Body and MetaData must read their fields in exact wire order.
 */
package com.ralderio.android.app.panic.protocol

import com.ralderio.android.app.panic.stream.readHex
import com.ralderio.android.app.panic.stream.readInt
import com.ralderio.android.app.panic.stream.readNBytes
import com.ralderio.android.app.panic.stream.readShort
import com.ralderio.android.app.panic.stream.readString
import java.io.ByteArrayInputStream

class ResponseStream(bb: ByteArray) : IResponseStream {
    private val stream = ByteArrayInputStream(bb)

    override fun readShort() = stream.readShort()

    override fun readInt() = stream.readInt()

    override fun readString(length: Int) = stream.readString(length)

    override fun readBytes(length: Int): ByteArray {
        return stream.readNBytes(length)
    }

    /**
     * At the end of the data read() returns -1, which toByte turns into 0xFF instead of failing.
     */
    override fun readByte() = stream.read().toByte()

    override fun readHex(length: Int): String = stream.readHex(length)
}
