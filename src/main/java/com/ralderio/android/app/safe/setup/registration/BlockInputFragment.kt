/*
 * Base fragment for entering a code one character per text block. A subclass supplies numberBlocks
 * before onViewCreated, which caps each block at one character and attaches a watcher and a key
 * listener. Typing moves focus forward, clearing a block or pressing Delete in an empty block
 * moves it back, and input is uppercased. Each change is written into a BlockInputViewModel scoped
 * to the parent fragment, at the block's index. Text changes rely on onActivityCreated having
 * already assigned that view model.
 */
package com.ralderio.android.app.safe.setup.registration

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.ralderio.android.aggregateString
import com.ralderio.android.trimmedText
import com.ralderio.android.app.safe.setup.AutoSelectEditText

import java.util.Locale

abstract class BlockInputFragment : Fragment() {

    /**
     * Moves focus relative to one block's position in its group. Targets outside the group are
     * ignored, so with 4 blocks a +1 move from index 3 gives 4, which becomes null, and focus
     * stays put.
     */
    private class FocusMover(private val mBlock: AutoSelectEditText,
                             private val mBlockGroup: List<AutoSelectEditText>) {

        fun moveFocusToBlock(distance: Int) {
            val destinationIndex = mBlockGroup.indexOf(mBlock) + distance
            val blockIndex =
                    if ((destinationIndex < 0) || (destinationIndex > (mBlockGroup.size - 1)))
                        null
                    else
                        destinationIndex
            blockIndex?.let { index ->
                mBlockGroup[index].requestFocus()
            }
        }

        fun moveToNextBlock() {
            moveFocusToBlock(1)
        }

        fun moveToPreviousBlock() {
            moveFocusToBlock(-1)
        }
    }

    /**
     * Steps focus back when Delete is pressed in an already empty block and consumes that key.
     * Every other key returns false, so normal handling continues.
     */
    private class EmptyBlockDeleteKeyListener(private val mBlock: AutoSelectEditText,
                                              mBlockGroup: List<AutoSelectEditText>) : View.OnKeyListener {

        private val focusMover = FocusMover(mBlock, mBlockGroup)

        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            // Checking only ACTION_UP makes one key press move focus once rather than on both down
            // and up.
            if (event.action == KeyEvent.ACTION_UP &&
                    keyCode == KeyEvent.KEYCODE_DEL &&
                    mBlock.trimmedText().isEmpty()) {
                focusMover.moveToPreviousBlock()
                return true
            }
            return false
        }
    }

    /**
     * Must hold the blocks before onViewCreated runs, because wiring and the view model size both
     * read it.
     */
    protected abstract var numberBlocks: List<AutoSelectEditText>

    fun aggregateInput(): String {
        return numberBlocks.aggregateString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        numberBlocks.forEach { block ->
            block.filters = arrayOf(InputFilter.LengthFilter(1))
            block.addTextChangedListener(BlockTextWatcher(block, this.numberBlocks))
            block.setOnKeyListener(EmptyBlockDeleteKeyListener(block, numberBlocks))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the parent fragment, so the view model outlives this fragment's view and is
        // shared through the parent's provider.
        val viewModel = ViewModelProvider(requireParentFragment()).get(BlockInputViewModel::class.java)
        viewModel.initialize(numberBlocks.size)
        mBlockInputViewModel = viewModel
    }

    private inner class BlockTextWatcher(private val mBlock: AutoSelectEditText,
                                         private val mBlockGroup: List<AutoSelectEditText>) : TextWatcher {
        private val focusMover = FocusMover(mBlock, mBlockGroup)

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Overriding unneeded method in TextWatcher
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Overriding unneeded method in TextWatcher
        }

        /**
         * A non-empty block advances focus and an emptied block steps back, so clearing a middle
         * block returns to the one before it.
         */
        override fun afterTextChanged(s: Editable) {
            if (s.isNotEmpty()) {
                focusMover.moveToNextBlock()
            } else {
                focusMover.moveToPreviousBlock()
            }
            // Detaching first stops the replace below from re-entering this watcher recursively.
            mBlock.removeTextChangedListener(this)
            val length = s.length
            // A fixed locale keeps uppercasing the same on every device, whatever its language
            // settings.
            s.replace(0, length, s.toString().uppercase(Locale.ENGLISH))
            mBlock.addTextChangedListener(this)
            // Blank text is stored as a single space so every index keeps a slot; clearing block 2
            // writes " " at index 2.
            mBlockInputViewModel.replace(s.toString().takeIf { s.isNotBlank() } ?: " ",
                    mBlockGroup.indexOf(mBlock))
        }
    }

    private lateinit var mBlockInputViewModel: BlockInputViewModel
}
