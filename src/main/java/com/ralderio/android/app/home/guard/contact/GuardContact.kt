package com.ralderio.android.app.home.guard.contact

import com.ralderio.android.net.model.GuardContact as ModelGuardContact

/**
 * Finds and updates the guard contacts of a property.
 */
interface GuardContact {
    /**
     * Both calls suspend, so callers must run them inside a coroutine.
     */
    suspend fun findContacts(propertyId: Int): List<ModelGuardContact>

    suspend fun updateContacts(propertyId: Int, contacts: List<ModelGuardContact>): List<ModelGuardContact>
}
