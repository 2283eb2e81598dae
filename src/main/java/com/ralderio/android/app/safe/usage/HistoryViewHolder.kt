package com.ralderio.android.app.safe.usage

import java.util.regex.Pattern

private val NUMBER_PATTERN : Pattern = Pattern.compile("\\d+")
/**
 * Matches any text that starts with "opening user", case-sensitive.
 */
private val OPENING_USER_PATTERN : Pattern = Pattern.compile("^opening user.*")
/**
 * Matches only the exact text.
 */
private val OPENING_SPECIAL_PATTERN : Pattern = Pattern.compile("^opening special$")
