/*
 * Builds a GroundRulePresenter and registers it as an observer of the receiver's lifecycle, so its
 * onCreate runs at ON_CREATE.
 */
@file:JvmName("GroundRulePresenterKt")

package com.ralderio.android.app.home.guard

import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

/**
 * Optional views default to lambdas returning null, which the presenter skips, and update911
 * defaults to doing nothing; only the advice text, seek bar and updateDuration must be given.
 */
internal fun LifecycleOwner.createGroundRulePresenter(
        durationCard: () -> ConstraintLayout? = { null },
        groundGroup: () -> RadioGroup? = { null },
        groundUnlessAdvice: () -> TextView,
        nineOneOneGroup: () -> RadioGroup? = { null },
        duration: () -> SeekBar,
        update911: (Boolean) -> Unit = {},
        updateDuration: (Int) -> Unit) =
        GroundRulePresenter(
                durationCard,
                groundGroup,
                groundUnlessAdvice,
                nineOneOneGroup,
                duration,
                update911,
                updateDuration)
                .also { lifecycle.addObserver(it) }
