/*
 * Screen for editing guard contacts inside the protection flow. ProtectionViewModel is scoped to
 * the protectionFlow navigation graph, so it outlives this screen and is shared with other screens
 * that request it from that graph. Its guardContactsFlow fills the list adapter. The adapter's
 * continue callback checks every contact, saves the list behind a loading indicator, and moves to
 * the monthly plan screen only after the save succeeds.
 */
package com.ralderio.android.app.home.guard.contact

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
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.protection.ProtectionViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.widget.LoadingView
import com.ralderio.android.wrapView
import javax.inject.Inject

class GuardContactFragment : Fragment(), Injectable {

    @BindView(R.id.contacts)
    internal lateinit var mContacts: RecyclerView

    @BindView(R.id.loading)
    internal lateinit var mLoading: LoadingView

    /**
     * Only the navGraphViewModels delegate below reads this, and only when the view model is first
     * accessed.
     */
    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * The protectionFlow graph must be on the back stack when this is first read, which here
     * happens in onActivityCreated.
     */
    private val protectionViewModel: ProtectionViewModel by navGraphViewModels(R.id.protectionFlow) {
        navGraphViewModelFactory.value
    }

    /**
     * The adapter is created with the fragment, not the view, so it keeps its contacts across view
     * recreation; its continue action calls onContinue.
     */
    private val mContactAdapter = GuardContactAdapter { onContinue() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = wrapView(
        inflater.inflate(R.layout.fragment_guard_contact, container, false),
        requireNotNull(container),
        title = R.string.hub6_call
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            // Binding happens before onActivityCreated, so the list already has its adapter when
            // the first contacts arrive.
            mContacts.adapter = mContactAdapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed; each
        // emission hands the new contacts to the adapter.
        protectionViewModel.guardContactsFlow.observe(viewLifecycleOwner, Observer {
            mContactAdapter.updateGuardContacts(it)
        })
    }

    @OnClick(R.id.back)
    internal fun back() {
        findNavController().navigateUp()
    }

    /**
     * Reads the contacts from the adapter rather than from the view model, so the user's edits
     * shown in the list are what gets checked and saved.
     */
    private fun onContinue() {
        // A contact that its own check refuses is not sent, as on the monitoring contacts screen.
        if (!mContactAdapter.contacts.all { it.valid }) return
        // The contacts are saved first; an API error stays on this screen.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // finally hides the loader whether the save succeeds, fails with an API error, or the
            // coroutine is cancelled; any other exception still propagates.
            try {
                mLoading.show()
                protectionViewModel.updateGuardContacts(mContactAdapter.contacts)
            } catch (e: HUB6APIRequestException) {
                return@launchWhenStarted
            } finally {
                mLoading.hide()
            }
            // Reached only when updateGuardContacts returned normally.
            findNavController().navigate(GuardContactFragmentDirections.toMonthlyPlan())
        }
    }
}
