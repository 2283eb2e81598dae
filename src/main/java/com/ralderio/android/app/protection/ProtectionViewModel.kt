/*
 * Backs the protection screens of one property, whose propertyId is read from the saved state when
 * the view model is built. Each data interface in the class header is delegated to its
 * implementation, and the body turns those calls into flows and LiveData for that property. Saving
 * an account, contacts, zones or a payment offers to refreshMonitor, which reloads the monitor;
 * savePreference offers to refreshSubscriber, which reloads the guard subscriber. Zone event-type
 * choices are kept locally and merged into the zone list until updateZones sends them. Screen
 * choices such as subscription months, country, zone and guard preferences live in the
 * SavedStateHandle, whose keys also feed the matching LiveData.
 */
package com.ralderio.android.app.protection

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.address.Countries
import com.ralderio.android.app.address.CountriesImpl
import com.ralderio.android.app.address.statesFlow
import com.ralderio.android.app.device.Devices
import com.ralderio.android.app.device.DevicesImpl
import com.ralderio.android.app.home.guard.GuardCoverages
import com.ralderio.android.app.home.guard.GuardCoveragesImpl
import com.ralderio.android.app.home.guard.contact.GuardContact
import com.ralderio.android.app.home.guard.contact.GuardContactImpl
import com.ralderio.android.app.home.guard.payment.GuardPayment
import com.ralderio.android.app.home.guard.payment.GuardPaymentImpl
import com.ralderio.android.app.home.guard.preference.GuardPreferences
import com.ralderio.android.app.home.guard.preference.GuardPreferencesImpl
import com.ralderio.android.app.home.guard.subscriber.GuardSubscription
import com.ralderio.android.app.home.guard.subscriber.GuardSubscriptionImpl
import com.ralderio.android.app.property.Properties
import com.ralderio.android.app.property.PropertiesImpl
import com.ralderio.android.app.protection.account.Account
import com.ralderio.android.app.protection.account.AccountDataSource
import com.ralderio.android.app.protection.account.Accounts
import com.ralderio.android.app.protection.account.AccountsImpl
import com.ralderio.android.app.protection.account.Contact
import com.ralderio.android.app.protection.account.Contacts
import com.ralderio.android.app.protection.account.EventType
import com.ralderio.android.app.protection.account.MonitorZones
import com.ralderio.android.app.protection.invoice.InvoiceDataSource
import com.ralderio.android.app.protection.invoice.Invoices
import com.ralderio.android.app.protection.invoice.InvoicesImpl
import com.ralderio.android.app.protection.monitor.Monitor
import com.ralderio.android.app.protection.monitor.Monitors
import com.ralderio.android.app.protection.monitor.MonitorsImpl
import com.ralderio.android.app.protection.payment.PaymentSource
import com.ralderio.android.app.protection.payment.PaymentSourceDataSource
import com.ralderio.android.app.protection.payment.PaymentSources
import com.ralderio.android.app.protection.payment.PaymentSourcesImpl
import com.ralderio.android.app.protection.subscription.SubscriptionDataSource
import com.ralderio.android.app.protection.subscription.Subscriptions
import com.ralderio.android.app.protection.subscription.SubscriptionsImpl
import com.ralderio.android.app.terms.ITerms
import com.ralderio.android.app.terms.ITermsImpl
import com.ralderio.android.app.zone.Zones
import com.ralderio.android.app.zone.ZonesImpl
import com.ralderio.android.data.CountryStateDataSource
import com.ralderio.android.data.GuardContactDataSource
import com.ralderio.android.data.GuardCoverageDataSource
import com.ralderio.android.data.GuardPaymentDataSource
import com.ralderio.android.data.GuardPreferenceDataSource
import com.ralderio.android.data.GuardSubscriberDataSource
import com.ralderio.android.data.ZoneDataSource2
import com.ralderio.android.net.hardware.Zone
import com.ralderio.android.net.model.Address
import com.ralderio.android.net.model.Country
import com.ralderio.android.net.model.GuardCoverage
import com.ralderio.android.net.model.GuardPreference
import com.ralderio.android.net.model.GuardSubscriber
import com.ralderio.android.net.model.State
import com.ralderio.android.require
import com.stripe.android.model.Card
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import java.util.concurrent.TimeUnit

/**
 * Each interface after the base class is implemented by delegation, so calls in the body such as
 * getMonitor, createSubscription, findSubscriber or updatePreference go to the object named after
 * its by.
 */
class ProtectionViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    monitorsImpl: MonitorsImpl,
    paymentSourceDataSource: PaymentSourceDataSource,
    subscriptionDataSource: SubscriptionDataSource,
    invoiceDataSource: InvoiceDataSource,
    accountDataSource: AccountDataSource,
    propertiesImpl: PropertiesImpl,
    devicesImpl: DevicesImpl,
    zoneDataSource2: ZoneDataSource2,
    countryStateDataSource: CountryStateDataSource,
    guardCoverageDataSource: GuardCoverageDataSource,
    guardSubscriberDataSource: GuardSubscriberDataSource,
    guardContactDataSource: GuardContactDataSource,
    guardPaymentDataSource: GuardPaymentDataSource,
    guardPreferenceDataSource: GuardPreferenceDataSource,
    termsImpl: ITermsImpl
) : AndroidViewModel(application), Monitors by monitorsImpl,
    PaymentSources by PaymentSourcesImpl(paymentSourceDataSource),
    Subscriptions by SubscriptionsImpl(subscriptionDataSource),
    Invoices by InvoicesImpl(invoiceDataSource),
    Accounts by AccountsImpl(accountDataSource),
    Properties by propertiesImpl,
    Devices by devicesImpl,
    Zones by ZonesImpl(zoneDataSource2),
    GuardCoverages by GuardCoveragesImpl(guardCoverageDataSource),
    GuardSubscription by GuardSubscriptionImpl(guardSubscriberDataSource),
    Countries by CountriesImpl(countryStateDataSource),
    GuardContact by GuardContactImpl(guardContactDataSource),
    GuardPayment by GuardPaymentImpl(guardPaymentDataSource),
    GuardPreferences by GuardPreferencesImpl(guardPreferenceDataSource),
    ITerms by termsImpl {
    // Resolved from the application on first use; it is passed with propertyId to findRole,
    // findProperty and updateAddress.
    private val userId: Int by UserIdLazy { application }

    // The first entry is the language given to the default Account that accountFlow builds when
    // the property has none.
    internal var languages = listOf("english", "french")

    // Read from and written to the handle under "destinationId"; it is null until something sets
    // it.
    internal var destinationId: Int?
        get() = handle["destinationId"]
        set(value) {
            handle["destinationId"] = value
        }

    // Must be present in the saved state at construction; args(propertyId) writes it under the
    // same key.
    internal val propertyId: Int = handle.require<Int>("propertyId")

    // Defaults to 1 when unset; the setter writes the same key that subscriptionMonthsFlow
    // observes, so observers see each change.
    internal var subscriptionMonths: Int
        get() = handle["subscriptionMonths"] ?: 1
        set(value) {
            handle["subscriptionMonths"] = value
        }

    // Ignores any change that would leave fewer than one month: at 1 month a delta of -1 gives 0
    // and is dropped, while at 3 months a delta of -2 gives 1 and is applied. No upper limit is
    // checked.
    internal fun updateSubscriptionMonths(delta: Int) {
        if (subscriptionMonths + delta < 1) return

        subscriptionMonths += delta
    }

    // Card number and CVC must be non-null or the !! throws. A failure in createPaymentSource
    // leaves this method by exception rather than returning false, because only
    // payWithPaymentMethod catches HUB6APIRequestException.
    internal suspend fun payWithNewCard(card: Card): Boolean =
        supervisorScope {
            val paymentMethod = createPaymentSource(
                card.number!!,
                card.expMonth.toString(),
                card.expYear.toString(),
                card.cvc!!,
                propertyId
            )

            payWithPaymentMethod(paymentMethod.id)
        }

    // Returns true once the subscription is created for the current subscriptionMonths and false
    // on HUB6APIRequestException; other exceptions propagate. The finally block reloads the
    // monitor in every case.
    internal suspend fun payWithPaymentMethod(paymentMethodId: String): Boolean = supervisorScope {
        try {
            createSubscription(paymentMethodId, propertyId, subscriptionMonths)

            true
        } catch (e: HUB6APIRequestException) {
            false
        } finally {
            refreshMonitor.offer(Unit)
        }
    }

    internal val role: Flow<String?> = findRole(propertyId, userId)

    // Offering to this channel reloads the monitor.
    internal val refreshMonitor = ConflatedBroadcastChannel(Unit)

    // Each offer to refreshMonitor starts a new getMonitor flow whose values are emitted by this
    // one. As with transformLatest below, earlier loads are cancelled. refreshMonitor must be
    // declared above, because asFlow() runs during construction.
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    internal val monitorFlow: Flow<Monitor> = refreshMonitor.asFlow()
        .flatMapLatest {
            getMonitor(propertyId)
        }

    // Starts at 1, the same default the subscriptionMonths getter uses.
    internal val subscriptionMonthsFlow: LiveData<Int> = handle.getLiveData("subscriptionMonths", 1)

    internal val paymentSourcesFlow: LiveData<List<PaymentSource>> =
        listPaymentSources(propertyId).asLiveData(viewModelScope.coroutineContext)

    // combine emits only after both sources have emitted, and filterNotNull holds it back until
    // the property is known. When findAccount gives null, a default Account is built from the
    // property address with the first language and two empty strings.
    internal val accountFlow: LiveData<Account> =
        combine(findAccount(propertyId), findProperty(propertyId, userId).filterNotNull()) { account, property ->
            account ?: Account(
                false,
                languages.first(),
                property.address.address,
                property.address.city,
                "",
                "",
                property.address.province,
                property.address.postalCode
            )
        }.asLiveData(viewModelScope.coroutineContext)

    internal val contactsFlow: LiveData<Contacts> =
        getContacts(propertyId).asLiveData(viewModelScope.coroutineContext)

    // Zones are loaded once through findAllZones and passed with this view model to
    // ZoneDevicesFlow; their names are used below.
    private val zoneMap: Flow<List<Zone>> = ZoneDevicesFlow(flow { emit(findAllZones()) }, this)

    // Without a buffer, send suspends until eventTypes receives, which is why setZoneEventType
    // sends from a launched coroutine.
    private val eventTypeChannel = Channel<Map<String, EventType>>()
    // Event-type choices keyed by zone id; it is mutated in place and survives only as long as
    // this view model.
    private val eventTypeMap = mutableMapOf<String, EventType>()

    // Emits the current selection, then every update sent by setZoneEventType.
    private val eventTypes = flow {
        emit(eventTypeMap)
        while (true) {
            emit(eventTypeChannel.receive())
        }
    }

    // For each zone, the event type becomes the id of the locally chosen EventType when there is
    // one, otherwise the server value. The description becomes the name of the zone whose
    // zoneNumber, as text, equals zoneId (zoneNumber 3 matches "3"), otherwise the server
    // description is kept.
    private val _monitorZonesFlow: Flow<MonitorZones> =
        combine(getZones(propertyId), zoneMap, eventTypes) { zones, zoneDetails, eventTypes ->
            zones.copy(
                zones = zones.zones.map { zone ->
                    zone.copy(
                        eventType = eventTypes[zone.zoneId]?.id ?: zone.eventType,
                        description = zoneDetails.find {
                            it.zoneNumber.toString() == zone.zoneId
                        }?.zoneName ?: zone.description
                    )
                }
            )
        }

    // updateZones calls first() on the underlying flow, which starts a separate collection; its
    // eventTypes begins with the full eventTypeMap, so every choice made so far is included.
    internal val monitorZonesFlow = _monitorZonesFlow.asLiveData(viewModelScope.coroutineContext)

    private val _guardCoverageFlow: Flow<GuardCoverage> = findCoverage(propertyId)

    internal val guardCoverageFlow =
        _guardCoverageFlow.asLiveData(viewModelScope.coroutineContext)

    // Offering to this channel reloads the guard subscriber.
    private val refreshSubscriber = ConflatedBroadcastChannel(Unit)

    // Each refresh emits the subscriber, or null when the lookup fails with
    // HUB6APIRequestException; a newer refresh cancels a lookup still running.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val _guardSubscriberFlow: Flow<GuardSubscriber?> =
        refreshSubscriber.asFlow()
            .transformLatest {
                try {
                    emit(findSubscriber(propertyId))
                } catch (e: HUB6APIRequestException) {
                    emit(null)
                }
            }

    internal val guardSubscriberFlow =
        _guardSubscriberFlow.asLiveData(viewModelScope.coroutineContext)

    // Written by setCountry and used as the input of statesFlow.
    private val countryFlow: LiveData<String> = handle.getLiveData("country")

    // Emits only the address of a non-null property.
    internal val addressFlow: LiveData<Address> =
        findProperty(propertyId, userId).filterNotNull().map {
            it.address
        }.asLiveData(viewModelScope.coroutineContext)

    internal val countriesFlow: LiveData<List<Country>> =
        listCountries().asLiveData(viewModelScope.coroutineContext)

    // Built on first access, so the states source is created only when a screen asks for it; it
    // follows each country set through setCountry.
    internal val statesFlow: LiveData<List<State>> by lazy {
        statesFlow(countryFlow.asFlow()).asLiveData(viewModelScope.coroutineContext)
    }

    // findContacts runs once per collection of this flow.
    private val _guardContactsFlow: Flow<List<com.ralderio.android.net.model.GuardContact>> =
        flow { emit(findContacts(propertyId)) }

    val guardContactsFlow: LiveData<List<com.ralderio.android.net.model.GuardContact>> =
        _guardContactsFlow.asLiveData(viewModelScope.coroutineContext)

    // This key and those of the next two LiveData are written by the autoDispatch, call911 and
    // duration setters.
    internal val autoDispatchFlow: LiveData<Int> = handle.getLiveData("autoDispatch")

    // distinctUntilChanged drops a repeated equal value, so setting call911 to true twice notifies
    // observers once.
    internal val call911LiveData: LiveData<Boolean> =
        handle.getLiveData<Boolean>("call911").distinctUntilChanged()

    internal val durationLiveData: LiveData<Int> = handle.getLiveData<Int>("duration").distinctUntilChanged()

    // The zone being edited; setZoneEventType needs it to be set first.
    internal var zoneId: String?
        get() = handle["zoneId"]
        set(value) {
            handle["zoneId"] = value
        }

    // Forwards to the delegated updateAccount with propertyId. If that throws, the monitor is not
    // reloaded.
    suspend fun updateAccount(account: Account) {
        updateAccount(propertyId, account)
        refreshMonitor.offer(Unit)
    }

    // Wraps the list in Contacts for the delegated call; like updateAccount, a thrown exception
    // skips the reload.
    suspend fun updateContacts(contacts: List<Contact>) {
        updateContacts(propertyId, Contacts(contacts))
        refreshMonitor.offer(Unit)
    }

    // checkNotNull throws IllegalStateException when no zone is chosen. A copy of the map is sent,
    // so later edits do not change a value already in the channel.
    internal fun setZoneEventType(eventType: EventType) {
        eventTypeMap[checkNotNull(zoneId)] = eventType
        viewModelScope.launch { eventTypeChannel.send(eventTypeMap.toMap()) }
    }

    // Returns false without a server call when any zone still has a blank event type or
    // description. Otherwise it sends the zones and returns true, or false on
    // HUB6APIRequestException, reloading the monitor only after an attempt.
    suspend fun updateZones(): Boolean =
        _monitorZonesFlow.first().run {
            if (zones.any { it.eventType.isBlank() || it.description.isBlank() }) {
                return@run false
            }

            try {
                updateZones(propertyId, this)

                true
            } catch (e: HUB6APIRequestException) {
                false
            } finally {
                refreshMonitor.offer(Unit)
            }
        }

    internal fun setCountry(country: String) {
        handle["country"] = country
    }

    // Forwards the address with propertyId and userId to the delegated Properties call.
    suspend fun updateAddress(address: Address) {
        updateAddress(propertyId, userId, address)
    }

    // Goes to the GuardContact overload that takes a List, not the Accounts overload that takes
    // Contacts.
    suspend fun updateGuardContacts(contacts: List<com.ralderio.android.net.model.GuardContact>) {
        updateContacts(propertyId, contacts)
    }

    // Sets an existing payment method as the guard payment for this property.
    suspend fun updateGuardPayment(paymentMethodId: String) {
        updateGuardPayment(
            com.ralderio.android.net.model.GuardPayment(
                propertyId,
                paymentMethodId
            )
        )
    }

    // Creates a payment source from the card, then sets it as the guard payment; number and CVC
    // must be non-null. Unlike payWithNewCard, errors are not turned into a result.
    internal suspend fun updateGuardPayment(card: Card) {
        val paymentMethod = createPaymentSource(
            card.number!!,
            card.expMonth.toString(),
            card.expYear.toString(),
            card.cvc!!,
            propertyId
        )

        updateGuardPayment(
            com.ralderio.android.net.model.GuardPayment(
                propertyId,
                paymentMethod.id
            )
        )
    }

    // The getter reads the handle with a default of 0, so the value returned always comes from
    // saved state; the setter also updates autoDispatchFlow.
    internal var autoDispatch: Int = 0
        get() = handle.get<Int>("autoDispatch") ?: 0
        set(value) {
            field = value
            handle["autoDispatch"] = value
        }

    // Defaults to false when unset; the setter updates call911LiveData.
    internal var call911: Boolean = false
        get() = handle.get<Boolean>("call911") ?: false
        set(value) {
            field = value
            handle["call911"] = value
        }

    // Defaults to 0 when unset; the setter updates durationLiveData.
    internal var duration: Int = 0
        get() = handle.get<Int>("duration") ?: 0
        set(value) {
            field = value
            handle["duration"] = value
        }

    // Sends the three handle-backed preferences, then registers the subscriber, then reloads it.
    // An exception from either call propagates and skips the reload.
    internal suspend fun savePreference() {
        updatePreference(
            propertyId,
            GuardPreference(
                autoDispatch,
                call911,
                duration
            )
        )

        val subscriber = register(propertyId)

        // An inactive subscriber is given some time before it is reloaded.
        if (!subscriber.isActive) {
            delay(TimeUnit.SECONDS.toMillis(10))
        }

        refreshSubscriber.offer(Unit)
    }

    interface Factory : ViewModelAssistedFactory<ProtectionViewModel>

    companion object {
        /**
         * Builds the arguments this view model reads at construction, with propertyId under the
         * key it requires.
         */
        fun args(propertyId: Int) = Bundle().apply { putInt("propertyId", propertyId) }
    }
}
