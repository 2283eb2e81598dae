/*
 * Builds a BlockInputPresenter and registers it on the owner's lifecycle, so its ON_CREATE handler
 * runs. A LifecycleRegistry brings a newly added observer up to the current state.
 */
@file:JvmName("BlockInputPresenterKt")

package com.ralderio.android.app.safe.setup.registration

import androidx.lifecycle.LifecycleOwner

import com.ralderio.android.app.safe.setup.AutoSelectEditText

fun createBlockInputPresenter(owner: LifecycleOwner, blocks: () -> List<AutoSelectEditText>,
                              onInputChange: (String) -> Unit): BlockInputPresenter {
    val presenter = BlockInputPresenter(blocks, onInputChange)
    owner.lifecycle.addObserver(presenter)
    return presenter
}
