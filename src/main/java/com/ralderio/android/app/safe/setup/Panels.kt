/*
 * Contract for detecting panels from a serial as a Flow.
 */
package com.ralderio.android.app.safe.setup

import kotlinx.coroutines.flow.Flow

interface Panels {
    fun detectPanel(serial: String): Flow<Panel>
}
