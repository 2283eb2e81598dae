/*
 * Talks to a host on TCP port 17744. sendQuery connects on first use with a ten-second timeout and
 * writes the serialized query, then readResponse returns the bytes of one read. The lazy streams
 * open on first access, so sendQuery must run before readResponse. coroutineScope waits for the
 * launched job, so sendQuery returns only after the flush.
 */
package com.ralderio.android.app.panic.stream

import com.ralderio.android.app.panic.protocol.Query
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuerySocket(private val ip: String) : Closeable {

    internal val mSocket: Socket = Socket()

    internal val mAddress: InetSocketAddress = InetSocketAddress(ip, 17744)

    internal val mInputStream: DataInputStream by lazy { DataInputStream(mSocket.getInputStream()) }

    internal val mOutputStream: DataOutputStream by lazy { DataOutputStream(mSocket.getOutputStream()) }

    suspend fun sendQuery(query: Query) = coroutineScope {
        launch(Dispatchers.IO) {
            if (!mSocket.isConnected) mSocket.connect(mAddress, TimeUnit.SECONDS.toMillis(10).toInt())
            mOutputStream.apply {
                write(query.toByteArray())
                flush()
            }
        }
    }

    suspend fun readResponse(): ByteArray = coroutineScope {
        withContext(Dispatchers.IO) {
            ByteArray(3072).let {
                // One read returns whatever bytes have arrived, up to 3072, and -1 means the peer
                // closed the connection.
                val length = mInputStream.read(it)
                require(length != -1) { "socket is closed" }
                it.sliceArray(0 until length)
            }
        }
    }

    override fun close() {
        mSocket.close()
    }
}
