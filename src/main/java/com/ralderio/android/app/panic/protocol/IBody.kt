/*
 * Read access to the ip and mac strings parsed from a packet body.
 */
package com.ralderio.android.app.panic.protocol

interface IBody {
    fun ip(): String
    fun mac(): String
}
