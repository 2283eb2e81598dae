/*
 * Builds a 256-entry lookup table for an MSB-first 16-bit CRC, then runs it over two byte arrays
 * back to back, as if they were one concatenated buffer.
 */
package com.ralderio.android.app.panic.protocol

const val START: Short = 0x1021

// CRC-16/CCITT lookup table for polynomial START
val TAB: ShortArray = ShortArray(256) { i ->
    var fcs: Int = 0
    var d: Int = i shl 8
    for (k in 0..7) {
        if (((fcs xor d) and 0x8000) != 0) {
            fcs = (fcs shl 1) xor START.toInt()
        } else {
            fcs = fcs shl 1
        }
        d = d shl 1
    }
    fcs.toShort()
}

fun crc16(first: ByteArray, second: ByteArray): Short {
    // START is both the polynomial used for the table and the initial register value.
    var crc: Short = START
    for (b in first) {
        // Shifts the register left one byte and xors in the table entry indexed by its old high
        // byte xor the input byte.
        crc = (TAB[(crc.toInt() shr 8) xor b.toInt() and 0x00ff].toInt() xor (crc.toInt() shl 8)).toShort()
    }
    for (b in second) {
        crc = (TAB[(crc.toInt() shr 8) xor b.toInt() and 0x00ff].toInt() xor (crc.toInt() shl 8)).toShort()
    }
    return crc
}
