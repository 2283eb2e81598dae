package com.ralderio.android.net.model

data class GuardCoverage(val propertyId: Int, val hasCoverage: Boolean)
