/*
 * Lifecycle observer that wires a set of one-character blocks and reports their joined text. The
 * block supplier is called lazily at ON_CREATE, not at construction. Each block gets a length cap,
 * a focus-moving watcher, a delete key listener and a second watcher that reports the input after
 * every change. A final call reports the starting value.
 */
package com.ralderio.android.app.safe.setup.registration

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.ralderio.android.aggregateString
import com.ralderio.android.app.safe.setup.AutoSelectEditText

class BlockInputPresenter(blocks: () -> List<AutoSelectEditText>,
                          private val onInputChange: (String) -> Unit) : LifecycleObserver {
    
    /**
     * Lazy so the views can be looked up once they exist, on first access in onCreate.
     */
    private val mBlocks: List<AutoSelectEditText> by lazy(blocks)

    internal val input: String get() = mBlocks.aggregateString()
    
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        mBlocks.forEach { block ->
            block.filters = arrayOf(InputFilter.LengthFilter(1))
            val mover = FocusMover(block, mBlocks)
            block.addTextChangedListener(BlockTextWatcher(block, mover))
            block.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    onInputChange(input)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Do nothing
                }
            })
            block.setOnKeyListener(EmptyBlockDeleteKeyListener(block, mover))
        }
        // Reports once even before any typing, so the callback starts with the current value.
        onInputChange(input)
    }
}
