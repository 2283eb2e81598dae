package com.ralderio.android.di

/**
 * Marks a fragment that is injected when it is created.
 */
interface Injectable
