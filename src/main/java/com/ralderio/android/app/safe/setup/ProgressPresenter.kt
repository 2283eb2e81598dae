/*
 * Same progress drawing as a lifecycle observer rather than a fragment base. View lists come in as
 * lambdas and are only read when the owner reaches ON_CREATE, which maps them to Steps. Callers
 * attach progressObserver and stepsObserver to their own LiveData. Both observers read the maps,
 * so they must only receive values after ON_CREATE.
 */
package com.ralderio.android.app.safe.setup

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.ralderio.android.setProgressCompat

class ProgressPresenter(private val bars: () -> List<ProgressBar>,
                        private val steps: () -> List<View>,
                        private val indicators: () -> List<TextView>,
                        private val texts: () -> List<TextView>) : LifecycleObserver {

    private lateinit var mBars: Map<Step, ProgressBar>
    private lateinit var mHighlights: Map<Step, List<View>>
    internal lateinit var mTexts: Map<Step, TextView>

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    internal fun onCreate() {
        val bars = bars().onEach { bar ->
            bar.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // Bars sit between steps, so the first bar belongs to the second step
        mBars = bars.mapIndexed { i, bar -> Step.values()[i + 1] to bar }.toMap()

        val steps = steps()
        val indicators = indicators()
        mHighlights = Step.values().mapNotNull { step -> if (step.ordinal < steps.size) step to listOf(steps[step.ordinal], indicators[step.ordinal]) else null }
            .toMap()

        mTexts = texts().let { list ->
            Step.values().mapNotNull { step -> if (step.ordinal < list.size) step to list[step.ordinal] else null }
        }.toMap()
    }

    /**
     * The getter builds a new Observer on each access; null clears every bar and highlight.
     */
    val progressObserver: Observer<Step> get() = Observer { step ->
        if (step == null) {
            mBars.values.forEach { it.setProgressCompat(0) }
            mHighlights.values.forEach { it.forEach { v -> v.isSelected = false } }
        } else
            Step.values().forEach { s ->
                mBars[s]?.run { setProgressCompat(if (s <= step) 100 else 0) }
                mHighlights[s]?.forEach { it.isSelected = s <= step }
            }
    }

    /**
     * Lazy, so one instance is shared. Labels are resolved through each text view's own context,
     * and a null map leaves the texts unchanged.
     */
    val stepsObserver: Observer<Map<Step, Int>> by lazy { Observer<Map<Step, Int>> { steps ->
        if (steps != null) for ((key, value) in steps) mTexts[key]?.run { text = context.getString(value) }
    } }

}
