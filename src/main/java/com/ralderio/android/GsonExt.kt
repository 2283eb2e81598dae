/*
 * Parses JSON into any type, generic ones included, and returns null when Gson rejects the text.
 */
package com.ralderio.android

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(json: String): T? = try {
    // The anonymous TypeToken subclass keeps T's full generic type, such as List<String>.
    fromJson(json, object : TypeToken<T>() { }.type)
} catch (e: JsonParseException) {
    null
}
