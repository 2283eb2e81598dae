/*
 * Shows the neighbourhood screen through a single adapter built once the views are bound. Five
 * LiveData streams from the view model push news, friends, invitations, alarms and neighbours into
 * that adapter. Row actions come back through function references and reach the view model via
 * load, which shows the loading view for the length of the call. Pull-to-refresh reruns refresh
 * separately. The adapter must exist before onActivityCreated attaches the observers, which holds
 * because onViewCreated runs first in the fragment lifecycle.
 */
package com.ralderio.android.app.neighbourhood

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.alarm.data.Action
import com.ralderio.android.app.alarm.data.Step
import com.ralderio.android.app.friend.data.Invitation
import com.ralderio.android.app.main.SetupEventViewModel
import com.ralderio.android.app.neighbourhood.data.Alarm
import com.ralderio.android.app.news.News
import com.ralderio.android.bindViews
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.net.model.Property
import com.ralderio.android.widget.LoadingView
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * The neighbourhood feed: news, invitations, neighbours, their alarms and the neighbour homes.
 */
class NeighbourhoodFragment : Fragment(), Injectable, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    internal lateinit var mPicasso: Picasso

    /**
     * The qualifier selects this screen's factory binding. Wrapping it in Lazy means the factory
     * is not created until viewModels first reads value.
     */
    @field:[Inject FragmentQualifier]
    internal lateinit var viewModelFactory: Lazy<ViewModelFactory>

    /**
     * The view model is scoped to the fragment, so it survives the view being recreated but not
     * the fragment itself.
     */
    private val mNeighbourhoodViewModel: NeighbourhoodViewModel by viewModels { viewModelFactory.value }

    /**
     * This is the host activity's instance rather than one per fragment. Here it is only used by
     * manageFriends, which calls manageCircle.
     */
    private val mSetupEventViewModel: SetupEventViewModel by activityViewModels()

    @BindView(R.id.noNeighbours)
    internal lateinit var mNoNeighbours: Group

    @BindView(R.id.neighbours)
    internal lateinit var mNeighbours: RecyclerView

    @BindView(R.id.refresh)
    internal lateinit var mRefresh: SwipeRefreshLayout

    @BindView(R.id.loading)
    internal lateinit var mLoadingView: LoadingView

    private lateinit var mNeighbourhoodAdapter: NeighbourhoodAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_neighbourhood, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mRefresh.setOnRefreshListener(this@NeighbourhoodFragment)
            // Each callback is a function reference into this fragment, so every row action lands
            // in one of the private methods below.
            mNeighbourhoodAdapter = NeighbourhoodAdapter(
                ::accept,
                ::decline,
                ::deleteHome,
                ::openNews,
                ::manageFriends,
                ::selectAction,
                mPicasso
            )
            mNeighbours.adapter = mNeighbourhoodAdapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mNeighbourhoodViewModel.run {
            // A null emission is skipped, so the adapter keeps its previous contents for that
            // section.
            newsFlow.observe(viewLifecycleOwner, Observer { it?.let(mNeighbourhoodAdapter::setNews) })
            friendsFlow.observe(viewLifecycleOwner, Observer { it?.let(mNeighbourhoodAdapter::setFriends) })
            invitationsFlow.observe(viewLifecycleOwner, Observer { it?.let(mNeighbourhoodAdapter::setInvitations) })
            alarmsFlow.observe(viewLifecycleOwner, Observer { it?.let(mNeighbourhoodAdapter::setAlarms) })
            normalNeighboursFlow.observe(viewLifecycleOwner, Observer {
                // A null emission returns before the placeholder check, so the group keeps
                // whatever visibility it last had.
                it ?: return@Observer
                // An empty list shows the no-neighbours group, and any non-empty list hides it.
                mNoNeighbours.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                mNeighbourhoodAdapter.setNormalNeighbours(it)
            })
        }
    }

    override fun onRefresh() {
        // The block waits until the view is at least started and is cancelled together with the
        // view. The spinner is cleared only after refresh returns.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mNeighbourhoodViewModel.refresh()
            mRefresh.isRefreshing = false
        }
    }

    // Runs the call with the loading view shown; failures are ignored.
    private fun load(block: suspend () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                // The view is shown inside try, so finally hides it whether the block returns,
                // throws or is cancelled.
                mLoadingView.show()
                block()
            } catch (e: Exception) {
                // failures are ignored
            } finally {
                mLoadingView.hide()
            }
        }
    }

    private fun accept(invitation: Invitation) = load { mNeighbourhoodViewModel.accept(invitation.id) }

    private fun decline(invitation: Invitation) = load { mNeighbourhoodViewModel.decline(invitation.id) }

    private fun deleteHome(property: Property) = load { mNeighbourhoodViewModel.removeHome(property.id) }

    /**
     * Only ids and the step index reach the view model; the Step, Action and Alarm objects
     * themselves stay in the fragment.
     */
    private fun selectAction(step: Step, action: Action, alarm: Alarm) =
        load { mNeighbourhoodViewModel.createAction(step.index, action.id, alarm.alarmRecord.id) }

    private fun openNews(news: News) {
        // The news id is the only argument handed to the news destination.
        findNavController().navigate(NeighbourhoodFragmentDirections.toNews(news.id))
    }

    private fun manageFriends() {
        mSetupEventViewModel.manageCircle()
    }
}
