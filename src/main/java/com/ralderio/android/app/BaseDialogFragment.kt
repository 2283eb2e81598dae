package com.ralderio.android.app

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * A dialog that hands the Bundle given to setResult to its dismiss listener; the listener gets null
 * when the dialog closes without a result. It is a main-thread CoroutineScope until destroyed.
 */
abstract class BaseDialogFragment : DialogFragment(), CoroutineScope {

    fun interface OnDismissListener {
        fun onDismiss(result: Bundle?)
    }

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var result: Bundle? = null

    private var onDismissListener: OnDismissListener? = null

    fun setResult(result: Bundle) {
        this.result = result
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        onDismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(result)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
