/*
 * Base for setup screens that draw the progress of the setup flow. Subclasses supply bar, step,
 * indicator and text views, and onViewCreated indexes them by Step ordinal. onActivityCreated then
 * subscribes to the SetupFlowViewModel scoped to the flow's graph, so label and current-step
 * updates repaint those views. The Fragment lifecycle calls onViewCreated before
 * onActivityCreated, so the maps exist before any observer fires.
 */
package com.ralderio.android.app.safe.setup

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.setProgressCompat
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject

abstract class ProgressFragment : Fragment(), Injectable {

    @Inject @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * Scoping to the safeSetupFlow graph gives every fragment in that graph the same view model
     * instance; the factory is only read when the model is first created.
     */
    private val mSetupFlowViewModel: SetupFlowViewModel by navGraphViewModels(R.id.safeSetupFlow) {
        navGraphViewModelFactory.value
    }

    /**
     * These lists are read while onViewCreated builds the maps, so they must be populated by then.
     */
    abstract var progressBars: List<ProgressBar>
    abstract var progressSteps: List<View>
    abstract var progressIndicators: List<TextView>
    abstract var progressTexts: List<TextView>

    /**
     * Maps are keyed by Step so updates can skip steps that have no matching view instead of
     * indexing out of range.
     */
    private lateinit var mProgressBars: Map<Step, ProgressBar>
    private lateinit var mProgressHighlights: Map<Step, List<View>>
    private lateinit var mProgressTexts: Map<Step, TextView>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews {
            progressBars.forEach { bar ->
                bar.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }

            // Bars sit between steps, so the first step has none
            mProgressBars = Step.values().toMutableList().also { it.remove(Step.ONE) }
                .mapNotNull { step -> if (step.ordinal - 1 < progressBars.size) step to progressBars[step.ordinal - 1] else null }
                .toMap()

            // progressIndicators is read at the same positions as progressSteps, so it needs at
            // least as many entries.
            mProgressHighlights = Step.values()
                .mapNotNull { step -> if (step.ordinal < progressSteps.size) step to listOf(progressSteps[step.ordinal], progressIndicators[step.ordinal]) else null }
                .toMap()

            mProgressTexts = Step.values()
                .mapNotNull { step -> if (step.ordinal < progressTexts.size) step to progressTexts[step.ordinal] else null }
                .toMap()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mSetupFlowViewModel.run {
            // Label values arrive as string resource ids and are resolved here; a null map blanks
            // every label.
            stepsFlow.observe(viewLifecycleOwner, Observer { steps -> onStepsUpdate(steps?.mapValues { getString(it.value) }) })
            stepFlow.observe(viewLifecycleOwner, Observer { onProgressUpdate(it) })
        }
    }

    private fun onStepsUpdate(steps: Map<Step, String>?) {
        if (steps != null) for ((key, value) in steps) mProgressTexts[key]?.text = value
        else for (t in mProgressTexts.values) t.text = ""
    }

    /**
     * Every step up to and including the current one is filled and selected, and later ones are
     * reset. With current ordinal 2, ordinals 0 to 2 are selected, bars for 1 and 2 show 100, and
     * the rest show 0.
     */
    private fun onProgressUpdate(step: Step?) {
        if (step != null) {
            Step.values()
                .forEach { s ->
                    mProgressBars[s]?.run { setProgressCompat(if (s <= step) 100 else 0) }
                    mProgressHighlights[s]?.forEach { it.isSelected = s <= step }
                }
        } else {
            mProgressBars.values.forEach { it.setProgressCompat(0) }
            mProgressHighlights.values.forEach { it.forEach { v -> v.isSelected = false } }
        }
    }

}
