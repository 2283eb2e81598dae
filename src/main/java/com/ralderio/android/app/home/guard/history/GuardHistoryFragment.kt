/*
 * Shows the guard incident history as a paged list with dividers. The layout is inflated and
 * wrapped with a title, then the list is set up and given an adapter in onViewCreated. Once the
 * activity is created, paged incidents from the view model are passed to that adapter. The view
 * model comes from a fragment-scoped factory that Dagger injects, so injection must finish before
 * the view model is first used.
 */
package com.ralderio.android.app.home.guard.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.net.model.GuardIncident
import com.ralderio.android.wrapView

import javax.inject.Inject

class GuardHistoryFragment : Fragment(), Injectable {

    @Inject
    @field:FragmentQualifier
    internal lateinit var fragmentViewModelFactory: ViewModelFactory
    /**
     * This is lazy, so the factory lambda runs on first access in onActivityCreated.
     * fragmentViewModelFactory must therefore be injected before then.
     */
    private val guardHistoryViewModel: GuardHistoryViewModel by viewModels { fragmentViewModelFactory }

    /**
     * Set in onViewCreated. onIncidents uses it without a check, so incidents must not arrive
     * before the view exists.
     */
    private lateinit var mGuardIncidentAdapter: GuardIncidentAdapter

    @BindView(R.id.incidents)
    internal lateinit var mIncidents: RecyclerView

    /**
     * requireNotNull makes view creation fail if the fragment is added without a parent container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = wrapView(
        inflater.inflate(R.layout.fragment_guard_history, container, false),
        container = requireNotNull(container),
        title = R.string.hub6_call
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is only touched inside this block, after the bound views are expected to be in
        // place.
        bindViews {
            mIncidents.addItemDecoration(
                DividerItemDecoration(
                    view.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            // Row selections go to viewIncident through a function reference to this fragment.
            mGuardIncidentAdapter = GuardIncidentAdapter(this@GuardHistoryFragment::viewIncident)
            mIncidents.adapter = mGuardIncidentAdapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. A recreated
        // view then gets a fresh observer for its new adapter.
        guardHistoryViewModel.mIncidents.observe(viewLifecycleOwner, Observer {
            onIncidents(it)
        })
    }

    /**
     * A null list is ignored, so the adapter keeps showing the list it already has.
     */
    private fun onIncidents(pagedIncidents: PagedList<GuardIncident>?) {
        pagedIncidents?.let {
            mGuardIncidentAdapter.submitList(pagedIncidents)
        }
    }

    fun viewIncident(incident: GuardIncident) {
        // Selecting an incident currently does nothing.
    }
}
