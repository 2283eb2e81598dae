/*
 * Sequential reader contract; in ResponseStream each call consumes bytes from the current
 * position.
 */
package com.ralderio.android.app.panic.protocol

interface IResponseStream {
    fun readShort(): Short
    fun readInt(): Int
    fun readString(length: Int): String
    fun readBytes(length: Int): ByteArray
    fun readByte(): Byte

    fun readHex(length: Int): String
}
