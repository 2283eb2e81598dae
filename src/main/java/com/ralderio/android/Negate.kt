/*
 * Negates a predicate, so !String::isBlank keeps only non-blank strings.
 */
package com.ralderio.android

operator fun <T> ((T) -> Boolean).not(): (T) -> Boolean = { !invoke(it) }
