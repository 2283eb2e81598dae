/*
 * Shows the device's contacts, lets the user select some, and sends invitations to their phone
 * numbers through a view model shared across the property settings navigation graph. Contacts are
 * observed only once READ_CONTACTS is granted, either when the activity is created or in the
 * permission result callback. The presenter reports selection changes, which enable the save
 * button. Save invites the selected phones, sets flags on the shared view model, then navigates to
 * the manage contacts screen.
 */
package com.ralderio.android.app.setting

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.contact.Contact
import com.ralderio.android.app.contact.ContactsPresenter
import com.ralderio.android.app.contact.createContactsPresenter
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.isPermissionGranted
import com.ralderio.android.widget.LoadingView
import com.ralderio.android.wrapView
import javax.inject.Inject

class InviteContactsFragment : Fragment(), Injectable {

    @Inject @NavGraphQualifier internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * Scoped to the propertySettingsFlow graph, so other fragments in that flow see the same
     * instance and the flags set in save; the factory is only read on first access.
     */
    private val propertySettingsViewModel: PropertySettingsViewModel by navGraphViewModels(R.id.propertySettingsFlow) { navGraphViewModelFactory.value }

    @BindView(R.id.contacts) internal lateinit var mContacts: RecyclerView
    @BindView(R.id.save) internal lateinit var mSave: Button
    @BindView(R.id.loading) internal lateinit var mLoading: LoadingView

    private lateinit var mContactsPresenter: ContactsPresenter

    companion object {
        /**
         * Identifies the contacts permission request when its result arrives in
         * onRequestPermissionsResult.
         */
        const val requestContact = 101
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_contacts, container, false)
            .run { wrapView(this, requireNotNull(container), title = R.string.invite_contacts) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must bind the views before onActivityCreated hands mContacts to the presenter.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewLifecycleOwner = viewLifecycleOwner

        // Created before either observe call, because both pass this presenter's observer;
        // selection changes come back through onSelectedContacts.
        mContactsPresenter = viewLifecycleOwner.createContactsPresenter({ mContacts }, ::onSelectedContacts)

        if (isPermissionGranted(Manifest.permission.READ_CONTACTS)) {
            propertySettingsViewModel.contactsFlow.observe(viewLifecycleOwner, mContactsPresenter.contactsObserver)
        } else {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), requestContact)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            requestContact -> {
                // Android delivers empty arrays when the request is cancelled; nothing is observed
                // then.
                if (permissions.isEmpty()) {
                    return
                }

                // Only the first result is checked, since a single permission was requested.
                if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                    propertySettingsViewModel.contactsFlow.observe(viewLifecycleOwner, mContactsPresenter.contactsObserver)
                }
            }
        }
    }

    @Suppress("unused")
    @OnClick(R.id.save)
    internal fun save() {
        // The numbers are read at click time, before the coroutine starts.
        val phoneNumbers = mContactsPresenter.getSelectedContacts().map { it.phone }
        // Runs once the view lifecycle is at least STARTED and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                propertySettingsViewModel.inviteContacts(phoneNumbers)
                // Reached only if inviteContacts returned without throwing.
                propertySettingsViewModel.showInvitations = true
                propertySettingsViewModel.showUsers = true
                findNavController().navigate(InviteContactsFragmentDirections.toManageContacts())
            } catch (e: HUB6APIRequestException) {
                // a failed invitation leaves the user on this screen
            } finally {
                // Hides the loader after success, after an API failure, or on cancellation.
                mLoading.hide()
            }
        }
    }

    private fun onSelectedContacts(contacts: List<Contact>) {
        // The button is enabled only while at least one contact is selected.
        mSave.isEnabled = contacts.isNotEmpty()
    }
}
