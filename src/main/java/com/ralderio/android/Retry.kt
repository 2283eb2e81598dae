/*
 * Runs a suspending task until it returns, catching each Exception and waiting longer before the
 * next try. maxRetry calls onMaxRetry and returns null after maxAttempt failures; infiniteRetry
 * passes Int.MAX_VALUE attempts and requires a non-null result.
 */
package com.ralderio.android

import java.util.concurrent.TimeUnit

import kotlin.math.pow
import kotlin.math.roundToLong

import kotlinx.coroutines.delay

suspend fun <T> maxRetry(maxAttempt: Int = 3,
                         maxWait: Long = 10,
                         unit: TimeUnit = TimeUnit.SECONDS,
                         factor: Double = 1.0,
                         onError: (Attempt) -> Unit = {},
                         onMaxRetry: () -> Unit = {},
                         task: suspend () -> T): T? = run {
    var waitTime = 0L
    var attempt = 0L
    while (attempt < maxAttempt) {
        try {
            return@run task()
        } catch (e: Exception) {
            onError(Attempt(attempt, waitTime, e))
            // The first failure waits 0 ms, so the second try runs at once.
            delay(waitTime)
            // In milliseconds: factor 1.0 gives 1, 2, 4 after attempts 0, 1, 2, capped at maxWait
            // converted to ms.
            waitTime = computeWaitTime(factor, unit.toMillis(maxWait), attempt)
            attempt = attempt.inc()
        }
    }
    onMaxRetry()
    null
}

suspend fun <T> infiniteRetry(maxWait: Long = 10,
                              unit: TimeUnit = TimeUnit.SECONDS,
                              factor: Double = 1.0,
                              onError: (Attempt) -> Unit = {},
                              task: suspend () -> T): T {
    // Throws IllegalArgumentException when every attempt fails or the task returns null.
    return requireNotNull(maxRetry(Int.MAX_VALUE, maxWait, unit, factor, onError, task = task))
}

fun computeWaitTime(multiplier: Double, maxWait: Long, attempt: Long): Long {
    return (multiplier * 2.0.pow(attempt.toDouble())).roundToLong().coerceAtMost(maxWait).coerceAtLeast(0)
}
