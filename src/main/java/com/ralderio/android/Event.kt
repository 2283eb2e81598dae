package com.ralderio.android

/**
 * Wraps a value exposed through LiveData that must be acted on once, such as a navigation or a
 * request result. The content is read as getContentIfNotHandled() or contentIfNotHandled.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * Returns the content the first time and null after that.
     */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return content
    }

    val contentIfNotHandled: T?
        @JvmName("contentIfNotHandled") get() = getContentIfNotHandled()

    /**
     * Returns the content whether or not it has been handled.
     */
    fun peekContent(): T = content
}
