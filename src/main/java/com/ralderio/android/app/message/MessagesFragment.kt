package com.ralderio.android.app.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.ralderio.android.NetworkResource
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.message.data.Message
import com.ralderio.android.bindViews
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.widget.LoadingView
import com.ralderio.android.wrapView
import javax.inject.Inject

class MessagesFragment: Fragment(), Injectable, SwipeRefreshLayout.OnRefreshListener {

    @FragmentQualifier
    @Inject
    internal lateinit var fragmentViewModelFactory: ViewModelFactory

    private val messagesViewModel: MessagesViewModel by viewModels {
        fragmentViewModelFactory
    }

    private lateinit var mMessagesAdapter: MessageAdapter

    @BindView(R.id.loading) internal lateinit var mLoading: LoadingView

    @BindView(R.id.pullToRefresh) internal lateinit var mPullToRefresh: SwipeRefreshLayout

    @BindView(R.id.messages) internal lateinit var mMessages: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_messages, container, false)
        // requireNotNull throws IllegalStateException if this fragment is added without a parent
        // container.
        return wrapView(root, requireNotNull(container), title = R.string.messages)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mMessagesAdapter = MessageAdapter(::accept, ::decline, ::markAsRead).apply {
                mMessages.adapter = this
            }
            mPullToRefresh.setOnRefreshListener(this@MessagesFragment)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        messagesViewModel.run {
            // Observers are bound to the view lifecycle, so they are removed when the view is
            // destroyed. This runs after onViewCreated, so the adapter exists before the first
            // list arrives.
            messages.observe(viewLifecycleOwner, Observer { onMessages(it) })
            refreshState.observe(viewLifecycleOwner, Observer { onRefreshState(it) })
        }
    }

    override fun onRefresh() {
        messagesViewModel.refresh()
    }

    private fun onMessages(messages: PagedList<Message>?) {
        // A null list is skipped, so the adapter keeps showing the previous one.
        messages?.also { mMessagesAdapter.submitList(it) }
    }

    private fun accept(invitationId: Int, messageId: Int) {
        // The block suspends while the view is below STARTED and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                messagesViewModel.accept(invitationId, messageId)
            } catch (e: Exception) {
                // failures are ignored
            } finally {
                // Runs on success, failure and cancellation, so the loading view never stays
                // visible.
                mLoading.hide()
            }
        }
    }

    private fun decline(invitationId: Int, messageId: Int) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                messagesViewModel.decline(invitationId, messageId)
            } catch (e: Exception) {
                // failures are ignored
            } finally {
                mLoading.hide()
            }
        }
    }

    private fun markAsRead(message: Message) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                messagesViewModel.markRead(message.id)

                // The dialog opens only after markRead returns without throwing, so a failed
                // mark-as-read shows nothing.
                AlertDialog.Builder(requireContext())
                    .setMessage(message.body)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            } catch (e: Exception) {
                // failures are ignored
            } finally {
                mLoading.hide()
            }
        }
    }

    private fun onRefreshState(networkResource: NetworkResource?) {
        networkResource?.also {
            if (it.isLoading) {
                mPullToRefresh.isRefreshing = true
                mLoading.show()
                // Returning early keeps both indicators on until a non-loading state arrives.
                return
            }
            mLoading.hide()
            mPullToRefresh.isRefreshing = false
        }
    }
}
