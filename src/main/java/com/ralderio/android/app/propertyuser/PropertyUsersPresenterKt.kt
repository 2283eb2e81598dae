/*
 * Builds a PropertyUsersPresenter from the given view, callback and role suppliers and registers
 * it on the receiver's lifecycle, so its ON_CREATE handler runs for that owner.
 */
@file:JvmName("PropertyUsersPresenterKt")

package com.ralderio.android.app.propertyuser

import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.app.friend.data.Invitation
import com.ralderio.android.net.model.PropertyUser

fun LifecycleOwner.createPropertyUsersPresenter(
    invite: () -> TextView,
    users: () -> RecyclerView,
    deleteUser: (PropertyUser) -> Unit,
    deleteInvitation: (Invitation) -> Unit,
    role: () -> String
): PropertyUsersPresenter {
    return PropertyUsersPresenter(invite, users, deleteUser, deleteInvitation, role)
        .also(lifecycle::addObserver)
}
