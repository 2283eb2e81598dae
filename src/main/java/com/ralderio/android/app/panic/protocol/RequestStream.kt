package com.ralderio.android.app.panic.protocol

import com.ralderio.android.app.panic.stream.writeInt
import com.ralderio.android.app.panic.stream.writeShort
import com.ralderio.android.app.panic.stream.writeString
import java.io.ByteArrayOutputStream

/**
 * Append-only byte writer over a ByteArrayOutputStream: every write lands after the previous one.
 * toByteArray returns a copy of everything written so far, so it can be called mid-build without
 * affecting later writes.
 */
class RequestStream() : IRequestStream {
    private val stream = ByteArrayOutputStream()
    override fun writeShort(value: Short) {
        stream.writeShort(value)
    }

    override fun writeInt(value: Int) {
        stream.writeInt(value)
    }

    override fun writeString(text: String, length: Int) {
        stream.writeString(text, length)
    }

    override fun writeBytes(byteArray: ByteArray) {
        stream.write(byteArray)
    }

    override fun writeByte(b: Byte) {
        stream.write(byteArrayOf(b))
    }

    override fun toByteArray(): ByteArray {
        return stream.toByteArray()
    }
}
