/*
 * Shows an editable form of premise account details inside the protection navigation flow. It
 * shares a ProtectionViewModel scoped to the protectionFlow graph and fills the fields from that
 * view model's accountFlow. On the continue click it checks each field in order, builds an Account
 * and sends it through updateAccount in a coroutine tied to the view lifecycle. After a successful
 * update it either goes back to the flow or moves on to contacts, depending on the view model's
 * destinationId.
 */
package com.ralderio.android.app.protection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.nonBlankText
import com.ralderio.android.wrapView
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.protection.account.Account
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.widget.ClickToSelectEditText
import com.ralderio.android.widget.LoadingView
import javax.inject.Inject

class AccountFragment : Fragment(), Injectable {

    /**
     * Scoping to R.id.protectionFlow means every fragment in that graph gets the same instance;
     * the factory is read only when the view model is first used, which is after injection.
     */
    private val protectionViewModel: ProtectionViewModel by navGraphViewModels(R.id.protectionFlow) {
        navGraphViewModelFactory.value
    }

    @NavGraphQualifier
    @Inject
    lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    @BindView(R.id.loading) lateinit var mLoading: LoadingView
    @BindView(R.id.propertyName) lateinit var mPropertyName: EditText
    @BindView(R.id.address) lateinit var mAddress: EditText
    @BindView(R.id.city) lateinit var mCity: EditText
    @BindView(R.id.province) lateinit var mState: ClickToSelectEditText
    @BindView(R.id.postal) lateinit var mPostalCode: EditText
    @BindView(R.id.homePhone) lateinit var mHomePhone: EditText
    @BindView(R.id.language) lateinit var mLanguage: ClickToSelectEditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_monitor_account, container, false)
        // requireNotNull throws if the fragment is inflated without a parent container.
        return wrapView(root, requireNotNull(container), 0f, R.string.hub6_protection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mLanguage.setItems(protectionViewModel.languages)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // onAccount never writes to views that are gone.
        protectionViewModel.accountFlow.observe(viewLifecycleOwner, Observer(::onAccount))
    }

    private fun onAccount(account: Account?) {
        // A null account leaves the fields with whatever they already hold.
        if (account != null) {
            mPropertyName.setText(account.premiseName)
            mAddress.setText(account.premiseAddress)
            mCity.setText(account.premiseCity)
            mState.setText(account.premiseState)
            mPostalCode.setText(account.premiseZip)
            mHomePhone.setText(account.premisePhone1)
            mLanguage.setText(account.opnCloRptLanguage)
        }
    }

    @OnClick(R.id.cont)
    internal fun onContinue() {
        // Fields are checked top to bottom; the first one whose nonBlankText yields null ends the
        // method, so later fields are not checked and no request is sent.
        val propertyName = mPropertyName.nonBlankText { R.string.empty_premise_name } ?: return
        val address = mAddress.nonBlankText { R.string.address_line1_cannot_be_empty } ?: return
        val city = mCity.nonBlankText { R.string.city_cannot_be_empty } ?: return
        val state = mState.nonBlankText { R.string.province_cannot_be_empty } ?: return
        val zipcode = mPostalCode.nonBlankText { R.string.postal_code_cannot_be_empty } ?: return
        val homePhone = mHomePhone.nonBlankText { R.string.phone_number_must_not_be_empty } ?: return
        val language = mLanguage.nonBlankText { R.string.language_cannot_be_empty } ?: return

        // daylightSavingsTime is always sent as true; nothing on the form sets it.
        val account = Account(
                daylightSavingsTime = true,
                opnCloRptLanguage = language,
                premiseAddress = address,
                premiseCity = city,
                premiseName = propertyName,
                premisePhone1 = homePhone,
                premiseState = state,
                premiseZip = zipcode
        )

        // launchWhenStarted pauses the block while the view lifecycle is below STARTED and cancels
        // it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val loading: LoadingView = mLoading
            try {
                loading.show()
                protectionViewModel.updateAccount(account)
                // Reached only when updateAccount returns without throwing, so a failed request
                // never navigates.
                onUpdateSuccess()
            } catch (e: HUB6APIRequestException) {
                // do nothing
            } finally {
                // Runs on success, on the caught API exception, and on any other exception or
                // cancellation, so the loading view is always hidden again.
                loading.hide()
            }
        }
    }

    /**
     * If there is no current destination, the let block is skipped and nothing navigates.
     */
    private fun onUpdateSuccess() = findNavController().currentDestination
                ?.let { destination ->
                    val currentId = destination.id
                    val destinationId = protectionViewModel.destinationId
                    // For example, if destinationId equals the current destination's id, this
                    // takes backToProtectionFlow; if destinationId is null or differs, it goes to
                    // contacts.
                    if (destinationId != null && currentId == destinationId) {
                        findNavController().navigate(R.id.backToProtectionFlow)
                    } else {
                        findNavController().navigate(AccountFragmentDirections.toContacts())
                    }
                }
}
