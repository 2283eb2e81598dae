package com.ralderio.android

import android.content.Context

/**
 * The RecyclerView divider decoration, taken with the same constructor and orientation values.
 */
class DividerItemDecoration(context: Context, orientation: Int) :
    androidx.recyclerview.widget.DividerItemDecoration(context, orientation)
