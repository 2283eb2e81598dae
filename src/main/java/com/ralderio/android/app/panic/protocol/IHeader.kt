/*
 * Header accessors; HEADER_LENGTH matches the 40-byte header that Query builds and MetaData skips.
 */
package com.ralderio.android.app.panic.protocol

const val HEADER_LENGTH = 40

interface IHeader {
    fun businessCode(): Int
    fun deviceId(): Int
}
