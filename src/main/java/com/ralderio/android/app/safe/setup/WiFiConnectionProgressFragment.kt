/*
 * Shows the Wi-Fi connection progress of the setup flow as three steps joined by two progress
 * bars. After inflation binds the view lists, a presenter built over them observes the step list
 * and current step of the SetupFlowViewModel shared across the setup navigation graph.
 */
package com.ralderio.android.app.safe.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import butterknife.BindViews
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject

class WiFiConnectionProgressFragment : Fragment(), Injectable {

    /**
     * Provided as a Lazy, so the navigation back stack is looked up only when the view model is
     * first read.
     */
    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the safeSetupFlow back stack entry, so fragments in that graph share one instance.
     */
    private val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(R.id.safeSetupFlow) {
        navGraphViewModelFactory.value
    }

    @BindViews(R.id.progress_bar_1, R.id.progress_bar_2)
    internal lateinit var bars: List<@JvmSuppressWildcards ProgressBar>
    @BindViews(R.id.progress_indicator_1, R.id.progress_indicator_2, R.id.progress_indicator_3)
    internal lateinit var indicators: List<@JvmSuppressWildcards TextView>
    @BindViews(R.id.progress_step_1, R.id.progress_step_2, R.id.progress_step_3)
    internal lateinit var steps: List<@JvmSuppressWildcards View>
    @BindViews(R.id.progress_text_1, R.id.progress_text_2, R.id.progress_text_3)
    internal lateinit var texts: List<@JvmSuppressWildcards TextView>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_wifi_connection_progress, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Lambdas let the presenter read the bound lists at use time; onViewCreated has already
        // run bindViews.
        val presenter = createProgressPresenter(viewLifecycleOwner, { bars }, { steps }, { indicators }, { texts })
        setupFlowViewModel.run {
            // Observers tied to the view lifecycle are removed with the view, so a recreated view
            // adds no duplicates.
            stepsFlow.observe(viewLifecycleOwner, presenter.stepsObserver)
            stepFlow.observe(viewLifecycleOwner, presenter.progressObserver)
        }
    }
}
