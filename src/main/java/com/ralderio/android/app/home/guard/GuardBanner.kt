/*
 * Holds one banner's id with its title, image and text as Int values.
 */
package com.ralderio.android.app.home.guard

data class GuardBanner(
    val id: Int,
    val title: Int,
    val image: Int,
    val text: Int)
