package com.ralderio.android

/**
 * One failed try of a retried task: its zero-based number, the wait that preceded it and what it
 * threw.
 */
data class Attempt(val attempt: Long, val waitTime: Long, val e: Exception)
