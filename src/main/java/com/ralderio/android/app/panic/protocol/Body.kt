/*
 * Parses a packet body in order; the init block runs before the property initializers below it, so
 * its three discarded fields are consumed before ip and mac are read.
 */
package com.ralderio.android.app.panic.protocol

class Body(buffer: ByteArray) : IBody, IResponseStream by ResponseStream(buffer) {
    init {
        val bcType = readShort()
        val version = readString(1)
        val stage = readString(1)
    }

    /**
     * Each byte is masked with 0xff so signed bytes print unsigned, e.g. byte -64 becomes 192.
     */
    private val ip: String = "${readByte().toInt() and 0xff}.${readByte().toInt() and 0xff}.${
        readByte().toInt() and 0xff
    }.${readByte().toInt() and 0xff}"
    private val mac: String = readHex(6)

    override fun ip() = ip
    override fun mac() = mac
}
