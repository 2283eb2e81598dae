/*
 * Converts between Celsius and Fahrenheit; for example, 20°C becomes 68°F and back.
 */
package com.ralderio.android.ecobee.temperature

fun celciusToFahrenheight(celcius: Float) = (celcius * 9 / 5) + 32
fun fahrenheitToCelcius(fahrentheight: Float) = (fahrentheight - 32) / 9 * 5
