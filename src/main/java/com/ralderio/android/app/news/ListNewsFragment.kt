/*
 * Shows a refreshable list of news items and opens a single item when one is tapped. onViewCreated
 * binds the views and creates the adapter, then onActivityCreated creates a refresh channel,
 * passes it to the view model and pushes each observed list into the adapter. A pull-to-refresh
 * gesture sends Unit into that same channel. Both the adapter and the channel are lateinit, so
 * they must be set before any news or refresh event arrives.
 */
package com.ralderio.android.app.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.wrapView
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.createChannel
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel

class ListNewsFragment : Fragment(), Injectable, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    internal lateinit var picasso: Picasso

    @Inject
    @FragmentQualifier
    internal lateinit var fragmentViewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, which happens in onActivityCreated after injection; reading
     * it earlier would touch the uninitialized lateinit factory.
     */
    private val listNewsViewModel: ListNewsViewModel by viewModels {
        fragmentViewModelFactory
    }

    @BindView(R.id.title)
    internal lateinit var mTitle: TextView

    @BindView(R.id.news)
    internal lateinit var mNews: RecyclerView

    private lateinit var mNewsAdapter: NewsAdapter

    @BindView(R.id.pullToRefresh)
    internal lateinit var mPullToRefresh: SwipeRefreshLayout

    private lateinit var mRefreshChannel: Channel<Unit>

    /**
     * requireNotNull throws when the fragment is added without a parent container.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = wrapView(inflater.inflate(R.layout.fragment_list_news, container, false), requireNotNull(container))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mTitle.setText(R.string.feed)
            mPullToRefresh.setOnRefreshListener(this@ListNewsFragment)
            val adapter = NewsAdapter(picasso, ::selectNews)
            mNews.adapter = adapter
            mNewsAdapter = adapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must be set before any onRefresh call, since onRefresh reads this lateinit field.
        mRefreshChannel = viewLifecycleOwner.createChannel()
        val data = listNewsViewModel.newsFlow(mRefreshChannel)
        data.observe(viewLifecycleOwner) { onNews(it) }
    }

    override fun onRefresh() {
        // launchWhenStarted holds the send until the view is at least started, and the spinner is
        // cleared only after send returns.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mRefreshChannel.send(Unit)
            mPullToRefresh.isRefreshing = false
        }
    }

    private fun onNews(news: List<News>?) {
        // A null list is ignored, so the adapter keeps showing its current items.
        news?.let { mNewsAdapter.setNews(it) }
    }

    fun selectNews(news: News) {
        findNavController().navigate(ListNewsFragmentDirections.toNews(news.id))
    }

}
