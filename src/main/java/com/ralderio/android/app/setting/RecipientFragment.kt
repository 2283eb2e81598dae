/*
 * Shows a full-screen dialog that takes one recipient and sends them an invitation through the
 * view model shared by the propertySettingsFlow navigation graph. Injection supplies a lazily
 * built factory, which the view model delegate uses on first access. The send button is enabled
 * only while the recipient text is non-blank. The presenter, created once the activity exists,
 * supplies the recipient on click. A successful invite sets two display flags on the shared view
 * model and then navigates to the invitation-sent destination.
 */
package com.ralderio.android.app.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.widget.LoadingView
import javax.inject.Inject

class RecipientFragment : DialogFragment(), Injectable {

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * The instance is scoped to the propertySettingsFlow back stack entry, so other screens in
     * that graph see the same view model and its state.
     */
    private val propertySettingsViewModel: PropertySettingsViewModel by navGraphViewModels(R.id.propertySettingsFlow) { navGraphViewModelFactory.value }

    @BindView(R.id.loading)
    internal lateinit var mLoadingView: LoadingView

    @BindView(R.id.inviteTitle)
    internal lateinit var mTitle: TextView

    @BindView(R.id.inviteDescription)
    internal lateinit var mDescription: TextView

    @BindView(R.id.recipient)
    internal lateinit var mRecipient: EditText

    @BindView(R.id.send)
    internal lateinit var mInvite: Button

    private lateinit var mRecipientPresenter: RecipientPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so the dialog is built without a
        // title.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoTitle_Transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_recipient, container, false)
        dialog?.apply {
            window?.apply {
                // Resizing keeps the recipient field and button above the soft keyboard instead of
                // behind it.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews {
            mRecipient.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Whitespace-only text such as "   " keeps the button disabled, while " a"
                    // enables it.
                    mInvite.isEnabled = editable != null && !editable.isBlank()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each argument is a lambda, so views and the role are read only when the presenter calls
        // them; the role lambda throws if the role is null at that moment.
        mRecipientPresenter = viewLifecycleOwner.createRecipientPresenter({ mTitle }, { mDescription }, { mRecipient }, { mInvite }, { requireNotNull(propertySettingsViewModel.role) })
    }

    override fun onResume() {
        super.onResume()
        dialog?.apply {
            // Stretches the dialog window to fill the screen on every resume.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    @OnClick(R.id.send)
    internal fun onInviteClicked() {
        // A null recipient from the presenter means the click does nothing.
        mRecipientPresenter.recipient()?.also {
            // The coroutine is tied to the view lifecycle, so it is cancelled when the view is
            // destroyed, and it waits while the view is below STARTED.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                try {
                    mLoadingView.show()
                    propertySettingsViewModel.inviteContacts(listOf(it))
                    // Navigation is reached only if inviteContacts returns normally; on
                    // HUB6APIRequestException it is skipped, and the finally block hides the
                    // loading view in both cases.
                    onAwaitingConfirmation()
                } catch (e: HUB6APIRequestException) {
                } finally {
                    mLoadingView.hide()
                }
            }
        }
    }

    private fun onAwaitingConfirmation() {
        // The flags are set before navigating so the next destination reads them from the shared
        // view model.
        propertySettingsViewModel.showInvitations = true
        propertySettingsViewModel.showUsers = true
        findNavController().navigate(RecipientFragmentDirections.invitationSent())
    }
}
