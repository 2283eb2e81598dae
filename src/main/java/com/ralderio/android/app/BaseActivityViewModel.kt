/*
 * Supplies the base activity with the minimum supported app version, read from a data source, so
 * the activity can decide whether to prompt for an update.
 */
package com.ralderio.android.app

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.data.SupportVersionDataSource
import com.ralderio.android.net.model.MinSupport
import kotlinx.coroutines.coroutineScope

class BaseActivityViewModel (
    application: Application,
    private val handle: SavedStateHandle,
    private val minSupportVersionDataSource: SupportVersionDataSource
) : AndroidViewModel(application) {

    interface Factory : ViewModelAssistedFactory<BaseActivityViewModel>

    /**
     * The data source result is passed through unchanged, including null.
     */
    suspend fun minSupportVersion() : MinSupport? = coroutineScope {
        minSupportVersionDataSource.minSupportVersion()
    }
}
