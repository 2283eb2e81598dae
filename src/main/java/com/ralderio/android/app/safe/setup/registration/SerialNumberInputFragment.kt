/*
 * Shows a layout of eight serial-number input blocks and hands them to BlockInputFragment through
 * the overridden numberBlocks list. ButterKnife fills that list when onCreateView binds the
 * inflated view, and onDestroyView releases the binding, so numberBlocks is usable only between
 * those two calls.
 */
package com.ralderio.android.app.safe.setup.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.Unbinder

import com.ralderio.android.R
import com.ralderio.android.app.safe.setup.AutoSelectEditText

class SerialNumberInputFragment : BlockInputFragment() {

    private lateinit var mUnbinder: Unbinder

    @BindViews(
        R.id.serial_number_block1,
        R.id.serial_number_block2,
        R.id.serial_number_block3,
        R.id.serial_number_block4,
        R.id.serial_number_block5,
        R.id.serial_number_block6,
        R.id.serial_number_block7,
        R.id.serial_number_block8
    )
    /**
     * The list follows the annotation's id order, so serial_number_block1 is at index 0.
     */
    override lateinit var numberBlocks: List<AutoSelectEditText>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // inflate view
        val view = inflater.inflate(R.layout.fragment_serial_number_input, container, false)

        // bind views
        mUnbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mUnbinder.unbind()
    }

}
