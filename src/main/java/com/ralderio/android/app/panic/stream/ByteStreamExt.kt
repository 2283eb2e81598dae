/*
 * Little-endian helpers for in-memory byte streams. The readers decode shorts, ints, hex and
 * fixed-length ASCII fields, and the writers encode in the same byte order, so values round-trip.
 * Each reader asks for exactly the requested size and throws IllegalStateException through check
 * when fewer bytes come back.
 */
package com.ralderio.android.app.panic.stream

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

internal fun ByteArray.toHex(): String {
    // Each byte becomes two lowercase hex digits, and negative bytes print unsigned, so -1 gives
    // "ff".
    return joinToString("") { "%02x".format(it) }
}

// Reads a little-endian 16-bit value.
internal fun ByteArrayInputStream.readShort(): Short {
    val buffer = ByteArray(2)
    check(read(buffer) == 2) { "unable to read 2 bytes as Short" }
    // Masking with 0xFF stops sign extension before the shift, so bytes 0x34, 0x12 give 0x1234,
    // and 0xFF, 0xFF give -1 after toShort.
    return (buffer.mapIndexed { i, byte ->
        byte.toInt().and(0xFF).shl(i * 8)
    }.reduce { acc, byteInt ->
        acc.or(byteInt)
    }).toShort()
}

// Reads a little-endian 32-bit value.
internal fun ByteArrayInputStream.readInt(): Int {
    val buffer = ByteArray(4)
    check(read(buffer) == 4) { "unable to read 4 bytes as Int" }
    // Byte i lands at bits 8i, so bytes 0x78, 0x56, 0x34, 0x12 give 0x12345678, and a last byte of
    // 0x80 or more makes the result negative.
    return (buffer.mapIndexed { i, byte ->
        byte.toInt().and(0xFF).shl(i * 8).and(0xFF shl (i * 8))
    }.reduce { acc, byteInt ->
        acc.or(byteInt)
    })
}

// Reads a fixed-length field, dropping zero and non-ASCII bytes.
internal fun ByteArrayInputStream.readString(length: Int): String {
    return ByteArray(length).let {
        check(read(it) == length) { "unable to read $length bytes as string" }
        buildString {
            repeat(length) { i ->
                if (it[i].toInt() > 0) append(it[i].toInt().toChar())
            }
        }
    }
}

internal fun ByteArrayInputStream.readNBytes(length: Int): ByteArray {
    return ByteArray(length).also {
        check(read(it) == length) { "unable to read $length bytes" }
    }
}

internal fun ByteArrayInputStream.readHex(length: Int): String {
    return ByteArray(length).let {
        check(read(it) == length) { "unable to read $length bytes" }
        it.toHex()
    }
}

internal fun ByteArrayOutputStream.writeShort(s: Short) {
    val buffer = ByteArray(2)
    for (i in 0..1) buffer[i] = (s.toInt() shr (i * 8)).and(0xFF).toByte()
    write(buffer)
}

internal fun ByteArrayOutputStream.writeInt(s: Int) {
    val buffer = ByteArray(4)
    for (i in 0..3) buffer[i] = (s shr (i * 8)).and(0xFF).toByte()
    write(buffer)
}

// Writes the string into a zero-padded field of the given length.
internal fun ByteArrayOutputStream.writeString(s: String, length: Int) {
    val buffer = ByteArray(length)
    val chars = s.toCharArray()
    check(chars.size <= buffer.size)
    // Each char keeps only its low 8 bits, and unused trailing bytes stay zero.
    for (i in chars.indices) buffer[i] = chars[i].toByte()
    write(buffer)
}
