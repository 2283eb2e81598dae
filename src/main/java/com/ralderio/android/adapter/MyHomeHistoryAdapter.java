/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralderio.android.adapter;

public class MyHomeHistoryAdapter {}
