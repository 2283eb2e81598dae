/*
 * Shows a full-screen dialog where the user types an invite recipient and sends it. ButterKnife
 * binds the views in onViewCreated, and the presenter is built in onActivityCreated from those
 * views. A send click reads the recipient from that presenter and asks the circleFlow-scoped
 * FriendViewModel to invite it. On success, the dialog navigates to the sent screen.
 */
package com.ralderio.android.app.friend

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import butterknife.BindView
import butterknife.OnClick

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.setting.RecipientPresenter
import com.ralderio.android.app.setting.createRecipientPresenter
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.widget.LoadingView

import javax.inject.Inject

class RecipientFragment : DialogFragment(), Injectable {
    @BindView(R.id.inviteTitle)
    internal lateinit var mTitle: TextView

    @BindView(R.id.inviteDescription)
    internal lateinit var mDescription: TextView

    @BindView(R.id.recipient)
    internal lateinit var mRecipient: EditText

    @BindView(R.id.send)
    internal lateinit var mInvite: Button

    @BindView(R.id.loading)
    internal lateinit var mLoadingView: LoadingView

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * The view model is shared with the other destinations of the circleFlow graph, and the
     * injected factory is read only when this delegate is first accessed.
     */
    private val friendViewModel: FriendViewModel by navGraphViewModels(R.id.circleFlow) { navGraphViewModelFactory.value }
    private lateinit var mRecipientPresenter: RecipientPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoTitle_Transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = inflater.inflate(R.layout.fragment_recipient, container, false)

        // ADJUST_RESIZE lets the keyboard shrink the dialog's content instead of covering the
        // recipient field.
        dialog?.window?.apply {
            setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        }

        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews {
            mRecipient.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Null, empty or whitespace-only text such as "  " disables the send button.
                    mInvite.isEnabled = editable != null && !editable.isBlank()
                }

                override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Reading the property forces the lazy delegate, so the view model is created here instead
        // of on the first send click.
        friendViewModel
        mRecipientPresenter = viewLifecycleOwner.createRecipientPresenter({ mTitle }, { mDescription }, { mRecipient }, { mInvite })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the dialog window stays stretched to the full screen.
        dialog?.window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    @OnClick(R.id.send)
    internal fun onInviteClicked() {
        // If the presenter returns a null recipient, the click does nothing.
        val recipient = mRecipientPresenter.recipient()

        if (recipient != null) {
            // The block runs once the view is at least STARTED and is cancelled when the view
            // lifecycle is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                try {
                    mLoadingView.show()
                    friendViewModel.inviteRecipient(recipient)
                    // This is reached only when inviteRecipient returns without throwing.
                    onAwaitingConfirmation()
                } catch (requestException: HUB6APIRequestException) {
                    // a failed invite keeps the dialog open
                } finally {
                    // The spinner is hidden on success, on a caught request failure and on
                    // cancellation alike.
                    mLoadingView.hide()
                }
            }
        }
    }

    private fun onAwaitingConfirmation() {
        findNavController().navigate(RecipientFragmentDirections.toSent())
    }
}
