/*
 * Shows one note as a frameless, full-screen dialog whose text comes from navigation arguments.
 * The layout is bound in onCreateView, the arguments are read and shown in onActivityCreated and
 * written back in onSaveInstanceState, so a recreated dialog shows the same note. The back button
 * pops it off the navigation stack.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.ralderio.android.R

class NoteFragment : DialogFragment() {

    @BindView(R.id.note)
    internal lateinit var mNote: TextView

    /**
     * Assigned in onActivityCreated; onSaveInstanceState reads it, so it relies on that call
     * having run first.
     */
    private lateinit var mArgs: NoteFragmentArgs

    private lateinit var mUnbinder: Unbinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.AppTheme_NoTitle_Transparent
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_note,
            container,
            false
        ).also { mUnbinder = ButterKnife.bind(this, it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Saved state is preferred because onSaveInstanceState stored the same args there.
        NoteFragmentArgs
            .fromBundle(savedInstanceState ?: requireArguments())
            .also { mArgs = it }
            .run { mNote.text = note }
    }

    override fun onResume() {
        super.onResume()
        // Sized in onResume, when the dialog window exists, stretching it to the whole screen.
        dialog?.window?.run {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setGravity(Gravity.CENTER)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the bindings so mNote no longer holds the destroyed view.
        mUnbinder.unbind()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putAll(mArgs.toBundle())
    }

    @OnClick(R.id.back)
    internal fun back() {
        findNavController().navigateUp()
    }

}
