/*
 * Shows a single news item. The view model comes from the fragment-qualified injected factory. The
 * layout is inflated and passed through wrapView with the view_post title, and views are bound
 * once created. When the activity exists, the fragment observes the view model's news and hands
 * each non-null value to a NewsPresenter built over the bound views.
 */
package com.ralderio.android.app.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import butterknife.BindView
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.wrapView
import com.squareup.picasso.Picasso
import javax.inject.Inject

class NewsFragment : Fragment(), Injectable {

    @FragmentQualifier
    @Inject
    internal lateinit var fragmentViewModel: ViewModelFactory

    /**
     * Created lazily on first access, so fragmentViewModel must be injected before then.
     */
    private val newsViewModel: NewsViewModel by viewModels { fragmentViewModel }

    @BindView(R.id.author)
    internal lateinit var mAuthor: TextView

    @BindView(R.id.background)
    internal lateinit var mBackground: ImageView

    @BindView(R.id.content)
    internal lateinit var mContent: TextView

    @BindView(R.id.contentTitle)
    internal lateinit var mContentTitle: TextView

    @BindView(R.id.createdAt)
    internal lateinit var mCreatedAt: TextView

    @Inject
    internal lateinit var mPicasso: Picasso

    private lateinit var mNewsPresenter: NewsPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater.inflate(R.layout.fragment_news, container, false)

        // requireNotNull throws IllegalArgumentException if there is no parent container.
        return wrapView(view, requireNotNull(container), title = R.string.view_post)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; that lifecycle
        // is not yet started here, so nothing is delivered before mNewsPresenter is assigned
        // below.
        newsViewModel.newsLiveData.observe(viewLifecycleOwner, Observer(::onNews))

        // Views go in as lambdas read by the presenter, and the third slot always yields null.
        mNewsPresenter = NewsPresenter(
            { mContentTitle },
            { mAuthor },
            { null },
            { mBackground },
            mPicasso,
            { mContent }
        ) { mCreatedAt }
    }

    private fun onNews(news: News?) {
        // A null value is ignored, so the last news shown stays on screen.
        if (news != null) {
            mNewsPresenter.setNews(news)
        }
    }
}
