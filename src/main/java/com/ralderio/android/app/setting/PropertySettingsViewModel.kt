/*
 * ViewModel for a property's settings screen, built on the Properties, Countries, Friends,
 * PropertyUsers and Contacts interfaces it delegates to. It reads the property id from saved state
 * and exposes LiveData for the property's name, address, countries and states, users, pending
 * invitations and invitable friends. Most user and invitation lists are paired with the caller's
 * role. UI state such as expand, country, role and the show flags lives in the SavedStateHandle. A
 * conflated broadcast channel triggers reloads of invitations after inviting, declining or
 * changing role.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.ralderio.android.app.setting

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.address.Countries
import com.ralderio.android.app.address.CountriesImpl
import com.ralderio.android.app.address.statesFlow
import com.ralderio.android.app.contact.Contacts
import com.ralderio.android.app.contact.ContactsImpl
import com.ralderio.android.app.friend.Friends
import com.ralderio.android.app.friend.FriendsImpl
import com.ralderio.android.app.friend.data.Friend
import com.ralderio.android.app.friend.data.FriendDataSource
import com.ralderio.android.app.property.Properties
import com.ralderio.android.app.property.PropertiesImpl
import com.ralderio.android.app.property.propertyAddressFlow
import com.ralderio.android.app.property.propertyNameFlow
import com.ralderio.android.app.propertyuser.PropertyUsers
import com.ralderio.android.app.propertyuser.PropertyUsersImpl
import com.ralderio.android.data.CountryStateDataSource
import com.ralderio.android.data.PropertyUserDataSource
import com.ralderio.android.net.model.Address
import com.ralderio.android.require
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.broadcastIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class PropertySettingsViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    countryStateDataSource: CountryStateDataSource,
    propertiesImpl: PropertiesImpl,
    friendDataSource: FriendDataSource,
    propertyUserDataSource: PropertyUserDataSource
) : AndroidViewModel(application), Properties by propertiesImpl, Countries by CountriesImpl(
    countryStateDataSource
), Friends by FriendsImpl(friendDataSource), PropertyUsers by PropertyUsersImpl(
    propertyUserDataSource
), Contacts by ContactsImpl(
    application.contentResolver
) {
    private val userIdLazy = UserIdLazy { application }
    private val userId: Int
        get() = userIdLazy.value
    /**
     * Read from the "propertyId" key that args() writes into the navigation bundle.
     */
    internal val propertyId = handle.require<Int>("propertyId")
    internal val myRole = findRole(
        propertyId, userId
    )
    internal val myRoleFlow = myRole.asLiveData()
    /**
     * Null when args() was called without a start destination, because that key is then never
     * written.
     */
    internal val startDestinationId = handle.get<Int>("startDestinationId")
    private var expand
        get() = handle.get<Boolean>("expand") ?: false
        set(value) = handle.set("expand", value)

    init {
        // Runs on every construction, so an "expand" value restored from saved state is
        // overwritten with false.
        expand = false
    }

    /**
     * Created after init, so observers first see the reset false value, then every change made
     * through toggleExpand.
     */
    internal val expandFlow = handle.getLiveData<Boolean>("expand")

    interface Factory : ViewModelAssistedFactory<PropertySettingsViewModel>

    internal fun toggleExpand() {
        expand = expand.not()
    }

    /**
     * Lazy, so the flow is only built and collected once the UI first reads it.
     */
    internal val propertyNameFlow by lazy {
        propertyNameFlow(
            propertyId,
            userId
        ).asLiveData(viewModelScope.coroutineContext)
    }

    internal val propertyAddressFlow by lazy {
        propertyAddressFlow(
            propertyId,
            userId
        ).asLiveData(viewModelScope.coroutineContext)
    }

    suspend fun updateName(name: String) {
        updateName(propertyId, userId, name)
    }

    suspend fun updateAddress(address: Address) {
        updateAddress(propertyId, userId, address)
    }

    private val countryLiveData = handle.getLiveData<String>("country")

    internal val countriesFlow by lazy {
        listCountries().asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Re-derives the states each time setCountry writes the "country" key, because countryLiveData
     * observes that same key.
     */
    internal val statesFlow by lazy {
        statesFlow(countryLiveData.asFlow()).asLiveData(viewModelScope.coroutineContext)
    }

    internal fun setCountry(country: String) {
        handle["country"] = country
    }

    internal val propertyUsersFlow = listPropertyUsers(propertyId)

    /**
     * Excludes the current user; only the exact role "neighbour" lands here.
     */
    internal val neighbours = propertyUsersFlow.map {
        it.filter { user ->
            user.role == "neighbour" && user.userId != userId
        }
    }

    /**
     * Any role other than "neighbour" counts as a member, so unknown roles appear here too.
     */
    internal val members = propertyUsersFlow.map {
        it.filter { user ->
            user.role != "neighbour" && user.userId != userId
        }
    }

    /**
     * combine emits only after both the list and the role have produced a value, then again on
     * every change of either.
     */
    internal val propertyNeighboursFlow = neighbours.combine(myRole) { nn, role ->
        nn to role
    }.asLiveData(viewModelScope.coroutineContext)

    internal val propertyMembersFlow = members.combine(myRole) { mm, role ->
        mm to role
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * The parameter shadows the userId property, so the given user is removed, not the current
     * one.
     */
    suspend fun removeUser(userId: Int) = removeUser(userId, propertyId)

    private suspend fun invite(contact: String) {
        // The role must be set through the role property before inviting, or this throws.
        inviteFriend(contact, propertyId, role ?: throw IllegalStateException("role cannot be empty"))
    }

    internal suspend fun inviteContacts(contacts: List<String>) {
        contacts.forEach { invite(it) }
        // Sent once after all invites, so the invitation list reloads a single time rather than
        // once per contact.
        withContext(Dispatchers.IO) { refresh.send(Unit) }
    }

    /**
     * Seeded with Unit so invitations load once straight away; it must be declared above
     * invitations because property initializers run top to bottom.
     */
    private val refresh = ConflatedBroadcastChannel(Unit)

    // Reloads the owner's invitations every time refresh fires, shared among collectors
    internal val invitations =
        refresh
            .asFlow()
            .map { listOwnerInvitations(userId) }.flattenMerge()
            .broadcastIn(viewModelScope).asFlow()
            .map { it.filter { it.propertyId == propertyId } }

    internal val neighbourInvitations = invitations.map {
        it.filter { invitation ->
            invitation.role == "neighbour"
        }
    }

    /**
     * An exact "member" match, so an invitation with any other non-neighbour role shows in neither
     * list.
     */
    internal val memberInvitations = invitations.map {
        it.filter { invitation ->
            invitation.role == "member"
        }
    }

    internal val neighbourInvitationsFlow =
        neighbourInvitations.combine(myRole) { nn, role ->
            nn to role
        }.asLiveData(viewModelScope.coroutineContext)

    internal val memberInvitationsFlow =
        memberInvitations.combine(myRole) { nn, role ->
            nn to role
        }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Hides friends already on the property or already invited. For example, with property user 3,
     * a neighbour invite to 5 and friends 3, 5 and 7, only friend 7 remains.
     */
    internal val friendsFlow = combine(
        propertyUsersFlow,
        neighbourInvitations,
        memberInvitations,
        listFriends(userId)
    ) { p, n, m, friends ->
        val pUserIds = p.map { it.userId }.toSet()
        val nIds = n.map { it.friendId }.toSet()
        val mIds = m.map { it.friendId }.toSet()
        friends.filter { f ->
            pUserIds.contains(f.friendId).not() &&
            nIds.contains(f.friendId).not() &&
            mIds.contains(f.friendId).not()
        }
    }.asLiveData(viewModelScope.coroutineContext)


    internal val contactsFlow = listContacts().asLiveData(viewModelScope.coroutineContext)

    internal suspend fun inviteFriends(friends: List<Friend>) {
        // Friends are invited by phone number, the same way contacts are.
        friends.forEach { invite(it.phone) }
        withContext(Dispatchers.IO) { refresh.send(Unit) }
    }

    internal suspend fun removeInvitation(invitationId: Int) {
        withContext(Dispatchers.IO) {
            // Declining comes before the refresh, so the reload sees the invitation already gone.
            declineInvitation(invitationId)
            refresh.send(Unit)
        }
    }

    /**
     * Defaults to true when the key has never been set.
     */
    internal var showInvitations
        get() = handle.get<Boolean>("showInvitations") ?: true
        set(value) = handle.set("showInvitations", value)

    internal var showUsers
        get() = handle.get<Boolean>("showUsers") ?: true
        set(value) = handle.set("showUsers", value)

    internal var role
        get() = handle.get<String>("role")
        set(value) {
            handle["role"] = value
            // offer does not suspend, so a plain setter can use it; changing role reloads the
            // invitation lists.
            refresh.offer(Unit)
        }

    companion object {
        fun args(propertyId: Int, startDestinationId: Int?) =
            Bundle().apply {
                putInt("propertyId", propertyId)
                if (startDestinationId != null) {
                    // Written only when present, so a missing destination reads back as null.
                    putInt("startDestinationId", startDestinationId)
                }
            }
    }
}
