package com.ralderio.android.net.model

data class SelectedProperty(val ownerId: Int, val propertyId: Int)
