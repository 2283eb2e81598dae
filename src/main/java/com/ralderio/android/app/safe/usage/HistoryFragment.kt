/*
 * Shows a paged list of hardware log entries inside a pull-to-refresh view, with an empty-state
 * group whose message depends on the hardware model. The view model exposes logs, user codes,
 * partition name, refresh and network state, and hardware as LiveData. Each of these is observed
 * on the view lifecycle, and each callback pushes its value into the adapter or the bound views.
 * Binding and adapter creation in onViewCreated must come before observation starts in
 * onActivityCreated, because every callback reads mHistoryAdapter or a bound view.
 */
package com.ralderio.android.app.safe.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.google.android.material.appbar.AppBarLayout
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.NetworkResource
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.net.hardware.Hardware
import com.ralderio.android.net.hardware.Log
import com.ralderio.android.net.hardware.LogDiffCallback
import com.ralderio.android.net.hardware.Model
import com.ralderio.android.net.model.UserCode
import com.ralderio.android.utils.ToastHelper
import com.ralderio.android.wrapView
import com.ralderio.android.bindViews
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay

class HistoryFragment : Fragment(), Injectable, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    @FragmentQualifier
    lateinit var fragmentViewModelFactory: ViewModelFactory

    @BindView(R.id.pullToRefresh)
    lateinit var mPullToRefresh: SwipeRefreshLayout

    @BindView(R.id.histories)
    lateinit var mHistories: RecyclerView

    @BindView(R.id.noHistory)
    lateinit var mNoHistory: Group

    @BindView(R.id.yourSafeHistoryInPast7DaysWillShowUpHere)
    lateinit var mNoHistoryText: TextView

    /**
     * Created lazily through the injected factory, so fragmentViewModelFactory must be injected
     * before the first access.
     */
    private val historyViewModel: HistoryViewModel by viewModels { fragmentViewModelFactory }
    /**
     * Assigned only in onViewCreated. Any LiveData callback that runs before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mHistoryAdapter: HistoryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireNotNull makes this fragment fail with IllegalArgumentException if it is inflated
        // without a parent container.
        val view = wrapView(
            inflater.inflate(R.layout.fragment_history, container, false),
            requireNotNull(container),
            title = R.string.history
        )
        // The ON_CREATE callback fires once the view lifecycle reaches CREATED. It hides the app
        // bar when the view model reports that no title should be shown.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                if (!historyViewModel.showTitle) {
                    view.findViewById<AppBarLayout>(R.id.appbar).visibility = View.GONE
                }
            }
        })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mPullToRefresh.setOnRefreshListener(this@HistoryFragment)

            val manager = LinearLayoutManager(view.context)
            mHistories.layoutManager = manager
            // The second argument lets the adapter ask the view model to retry a failed load.
            val adapter = HistoryAdapter(LogDiffCallback, { historyViewModel.retry() })
            // When rows are inserted at position 0, the list scrolls back to the top so those rows
            // are visible instead of being pushed above the current offset.
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (positionStart == 0) {
                        manager.scrollToPosition(0)
                    }
                }
            })
            mHistories.adapter = adapter
            mHistoryAdapter = adapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        historyViewModel.mLogs.observe(viewLifecycleOwner, Observer(this::onLogsLoaded))
        historyViewModel.userCodeLiveData.observe(viewLifecycleOwner, Observer(this::onUserCodeLoaded))
        historyViewModel.refreshState.observe(viewLifecycleOwner, Observer(this::onRefreshState))

        historyViewModel.partitionNameLiveData.observe(viewLifecycleOwner, Observer(this::onPartitionNameLoaded))

        historyViewModel.networkState.observe(viewLifecycleOwner, Observer(this::onNetworkState))

        historyViewModel.hardwareLiveData.observe(viewLifecycleOwner, Observer(this::onHardware))
    }

    private fun onLogsLoaded(log: PagedList<Log>?) {
        log?.apply(mHistoryAdapter::submitList)
        // The empty-state group appears only for a non-null empty list; a null list keeps it
        // hidden.
        mNoHistory.visibility = if (log?.isEmpty() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onRefresh() {
        // launchWhenStarted suspends the block while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                historyViewModel.refresh()
                // After refresh returns, the spinner stays visible for three more seconds. A
                // HUB6APIRequestException skips this delay, so the spinner clears at once.
                delay(TimeUnit.SECONDS.toMillis(3))
            } catch (e: HUB6APIRequestException) {
                // ignore
            } finally {
                // Runs on success, on the ignored exception and on any other exception, so the
                // spinner never stays on after the block ends.
                mPullToRefresh.isRefreshing = false
            }
        }
    }

    private fun onUserCodeLoaded(userCodes: List<UserCode>?) {
        userCodes?.apply(mHistoryAdapter::setUserCodeNames)
    }

    private fun onRefreshState(refreshNetworkResource: NetworkResource?) {
        // A null resource or one without an error shows nothing.
        if (refreshNetworkResource?.hasError() == true) {
            ToastHelper.show(context, R.string.hardware_history_error)
        }
    }

    private fun onPartitionNameLoaded(name: String?) {
        name?.also { mHistoryAdapter.partitionName = it }
    }

    private fun onNetworkState(networkState: NetworkResource?) {
        networkState?.apply(mHistoryAdapter::setNetworkState)
    }

    private fun onHardware(hardware: Hardware?) {
        hardware?.let {
            // Because this when is an expression over Model, it must cover every value; a new
            // model needs its own empty-state string here.
            val id = when (it.model) {
                Model.HUB6SAFE -> R.string.your_safe_history_in_past_7_days_will_show_up_here
                Model.PANIC -> R.string.your_hub6_alert_history_in_past_7_days_will_show_up_here
                Model.VIRTUAL -> R.string.your_virtual_alarm_history_in_past_7_days_will_show_up_here
            }

            mNoHistoryText.setText(id)
        }
    }

}
