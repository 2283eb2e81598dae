/*
 * Shows setup progress in four step rows, each with an indicator and a text, plus three progress
 * bars, all driven by the SetupFlowViewModel shared across the safeSetupFlow navigation graph. The
 * layout is inflated in onCreateView and the view lists are bound in onViewCreated. Only after
 * that, in onActivityCreated, is a presenter built from the lists and subscribed to the view
 * model's two streams. The view model's factory comes lazily from navGraphViewModelFatory, so the
 * graph's back stack entry is not looked up until the view model is first read.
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

class SetupProgressFragment : Fragment(), Injectable {

    /**
     * There are four steps, indicators and texts but only three bars. Each list is lateinit, so
     * reading it before bindViews runs throws UninitializedPropertyAccessException.
     */
    @BindViews(R.id.progress_step_1, R.id.progress_step_2, R.id.progress_step_3, R.id.progress_step_4)
    lateinit var steps: List<@JvmSuppressWildcards View>

    @BindViews(R.id.progress_bar_1, R.id.progress_bar_2, R.id.progress_bar_3)
    lateinit var bars: List<@JvmSuppressWildcards ProgressBar>

    @BindViews(R.id.progress_indicator_1, R.id.progress_indicator_2, R.id.progress_indicator_3, R.id.progress_indicator_4)
    lateinit var indicators: List<@JvmSuppressWildcards TextView>

    @BindViews(R.id.progress_text_1, R.id.progress_text_2, R.id.progress_text_3, R.id.progress_text_4)
    lateinit var texts: List<@JvmSuppressWildcards TextView>

    @Inject
    @NavGraphQualifier
    lateinit var navGraphViewModelFatory: Lazy<ViewModelFactory>

    /**
     * Scoped to the safeSetupFlow back stack entry, so every fragment in that graph receives the
     * same instance.
     */
    private val setupFlowViewModel by navGraphViewModels<SetupFlowViewModel>(
        R.id.safeSetupFlow,
        factoryProducer = { navGraphViewModelFatory.value }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_setup_progress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both the property references and the lambdas read the lists only when invoked, not at
        // this call.
        val observer = createProgressPresenter(viewLifecycleOwner, ::bars, ::steps, { indicators }, { texts })

        val viewModel = setupFlowViewModel

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not pile up duplicate observers.
        viewModel.stepsFlow.observe(viewLifecycleOwner, observer.stepsObserver)
        viewModel.stepFlow.observe(viewLifecycleOwner, observer.progressObserver)
    }
}
