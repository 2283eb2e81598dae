/*
 * A single process-wide event that MainApplication observes to sign the user out after an
 * unauthorized response.
 */
package com.ralderio.android.app

import com.ralderio.android.SingleLiveEvent

object UnauthorizedLiveData: SingleLiveEvent<Unit>()
