/*
 * Declares per-partition operations to check and to end a connection.
 */
package com.ralderio.android.data

interface TokenDataSource {
    fun isConnected(partitionId: Int): Boolean
    fun disconnect(partitionId: Int): Any
}
