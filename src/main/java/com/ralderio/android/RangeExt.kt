/*
 * Gives the value just past a range's end, or its start when empty.
 */
package com.ralderio.android

import java.util.NoSuchElementException

fun IntRange.nextStart(): Int {
    return try {
        this.last() + 1
    } catch (e: NoSuchElementException) {
        first
    }
}
