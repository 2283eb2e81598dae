/*
 * Sequential writer contract; in RequestStream each call appends after the last, and toByteArray
 * returns everything written so far.
 */
package com.ralderio.android.app.panic.protocol

interface IRequestStream {
    fun writeShort(value: Short)
    fun writeInt(value: Int)
    fun writeString(text: String, length: Int)
    fun writeBytes(byteArray: ByteArray)
    fun writeByte(b: Byte)
    fun toByteArray(): ByteArray
}
