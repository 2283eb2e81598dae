/*
 * Looks up the user id on first access, using a context obtained only then, and caches it.
 */
package com.ralderio.android

import android.content.Context

import kotlin.Lazy

class UserIdLazy(private val context: () -> Context) : Lazy<Int> {
    private var cached: Int? = null

    override val value: Int
        get() = cached ?: run {
            val v = User.getUserId(context())
            cached = v.toInt()
            v.toInt()
        }

    override fun isInitialized(): Boolean = cached != null
}
