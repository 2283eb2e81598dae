/*
 * Lists the protection flow's monitoring contacts and saves edits through a ProtectionViewModel
 * shared across the protectionFlow navigation graph. The view model's contactsFlow LiveData fills
 * the adapter. The adapter hands an edited list back to onSaveContacts, which shows the loading
 * view, awaits updateContacts and then navigates. The adapter is created in onViewCreated, which
 * runs before onActivityCreated starts observing, so onContacts always finds it set.
 */
package com.ralderio.android.app.protection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.protection.account.Contact
import com.ralderio.android.app.protection.account.Contacts
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.widget.LoadingView
import com.ralderio.android.wrapView
import javax.inject.Inject
import kotlin.Lazy

class ContactsFragment : Fragment(), Injectable {
    @BindView(R.id.contacts)
    internal lateinit var mContacts: RecyclerView

    @BindView(R.id.loading)
    internal lateinit var mLoading: LoadingView

    private lateinit var mContactsAdapter: MonitorContactAdapter

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoping to the protectionFlow graph gives every fragment in that graph the same view model
     * instance. The injected Lazy is read only when the view model is first accessed.
     */
    private val protectionViewModel: ProtectionViewModel by navGraphViewModels(R.id.protectionFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_monitor_contacts, container, false)
        // requireNotNull throws IllegalArgumentException when the fragment is given no container
        // view.
        return wrapView(view, requireNotNull(container), title = R.string.hub6_protection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews {
            mContactsAdapter = MonitorContactAdapter(::onSaveContacts)
            mContacts.adapter = mContactsAdapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing through viewLifecycleOwner stops delivery once the view is destroyed, so the
        // adapter is never fed after view teardown.
        protectionViewModel.contactsFlow.observe(viewLifecycleOwner, Observer(::onContacts))
    }

    private fun onContacts(contacts: Contacts?) {
        // A null Contacts, or one whose contacts list is null, leaves the adapter as it was.
        contacts?.contacts?.let { mContactsAdapter.setMonitorContacts(it) }
    }

    private fun onSaveContacts(contacts: List<Contact>) {
        // The block waits until the view lifecycle is at least STARTED, and it is cancelled with
        // the view, so a save never touches a destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                protectionViewModel.updateContacts(contacts)
                onUpdateSuccess()
            } catch (e: HUB6APIRequestException) {
                // request failures are ignored; the loading view is hidden below
            } finally {
                // Runs on success, on a request failure and on cancellation, so the loading view
                // is hidden however the block ends.
                mLoading.hide()
            }
        }
    }

    /**
     * Reaching the requested destination returns to the flow. Otherwise the user continues to zones.
     */
    private fun onUpdateSuccess() {
        if (findNavController().currentDestination?.id == protectionViewModel.destinationId) {
            findNavController().navigate(R.id.backToProtectionFlow)
        } else {
            findNavController().navigate(ContactsFragmentDirections.toZones())
        }
    }
}
