/*
 * Converts temperatures between Celsius and Fahrenheit; for example, 100 becomes 212.
 */
package com.ralderio.android.app.temperature

fun celciusToFahrenheight(celcius: Float): Float {
    return ((celcius * 9f / 5f) + 32f)
}

fun fahrenheitToCelcius(fahrentheight: Float): Float {
    return ((fahrentheight - 32f) / 9f) * 5f
}
