/*
 * Shows the site-secured message inside the call frame titled with hub6_call, and opens the report
 * screen when the user taps the view button.
 */
package com.ralderio.android.app.home.guard.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.wrapView
import javax.inject.Inject

class SiteSecuredFragment : Fragment(), Injectable {

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = wrapView(
        inflater.inflate(R.layout.fragment_site_secured, container, false),
        requireNotNull(container),
        title = R.string.hub6_call
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews is called with no block; the @OnClick handler below is the only interaction on
        // this screen.
        bindViews()
    }

    @OnClick(R.id.view)
    internal fun viewReport() {
        // Uses the generated toReport action from this screen's navigation directions.
        findNavController().navigate(SiteSecuredFragmentDirections.toReport())
    }
}
