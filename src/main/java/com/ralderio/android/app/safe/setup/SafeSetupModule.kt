/*
 * Registers a dagger.android injector for each fragment of the safe setup flow. Each abstract
 * method's return type names the fragment class. The subcomponent generated for it binds that
 * fragment instance and installs the listed modules, which is why per-fragment modules such as
 * ResetWiFiFragmentModule can take the fragment as a parameter. Every contributor pairs one
 * fragment-specific module with SetupFlowViewModelModule, and only the SetupFragment entry also
 * adds SetupViewModelFactoryModule.
 */
package com.ralderio.android.app.safe.setup

import com.ralderio.android.app.safe.setup.ethernet.PlugInEthernetFragment
import com.ralderio.android.app.safe.setup.firmwareupdate.FirmwareUpdateFragment
import com.ralderio.android.app.safe.setup.honeywell.ChimeFragment
import com.ralderio.android.app.safe.setup.honeywell.EnterPasscodeFragment
import com.ralderio.android.app.safe.setup.honeywell.NoSlotsFragment
import com.ralderio.android.app.safe.setup.registration.ConnectHUB6APFragment
import com.ralderio.android.app.safe.setup.registration.EnterSerialNumberFragment
import com.ralderio.android.app.safe.setup.registration.RegisterHardwareFragment
import com.ralderio.android.app.safe.setup.registration.ScanSerialFragment
import com.ralderio.android.app.safe.setup.registration.ScanWiFiFragment
import com.ralderio.android.app.safe.setup.registration.UnsecureWiFiDialogFragment
import com.ralderio.android.app.safe.setup.registration.WiFiPasswordDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * These abstract methods are never called from code, because Dagger's annotation processor reads
 * them to generate subcomponents, so the suppression only silences unused warnings.
 */
@Suppress("unused")
@Module
abstract class SafeSetupModule {
    /**
     * Only this contributor installs SetupViewModelFactoryModule, so whatever that module binds is
     * not contributed to any other fragment registered here.
     */
    @ContributesAndroidInjector(
        modules = arrayOf(
            SetupFragmentModule::class,
            SetupViewModelFactoryModule::class,
            SetupFlowViewModelModule::class
        )
    )
    /**
     * A fragment type without a method like this has no injector factory, and dagger.android then
     * fails at injection time with an IllegalArgumentException rather than at compile time.
     */
    abstract fun contributeSetupFragment(): SetupFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            RegisterHardwareFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributeRegisterHardwareFragment(): RegisterHardwareFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            EnterSerialFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    /**
     * The module is named EnterSerialFragmentModule but the injected type is
     * EnterSerialNumberFragment, and the return type, not the module name, decides which class
     * this injector serves.
     */
    abstract fun contributeEnterSerialFragment(): EnterSerialNumberFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            ResetWiFiFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    /**
     * ResetWiFiFragmentModule needs the ResetWiFiFragment instance bound by this subcomponent, so
     * installing it under another contributor would leave its fragment parameter unsatisfied and
     * fail the Dagger build.
     */
    abstract fun contributeResetWiFiFragment(): ResetWiFiFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            ScanWiFiFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributeScanWiFiFragment(): ScanWiFiFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            PanelFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributePanelFragment(): PanelFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            PreSetupFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributePreSetupFragment(): PreSetupFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            FirmwareUpdateFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributeFirmwareUpdateFragment(): FirmwareUpdateFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            SetupProgressFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributeSetupProgressFragment(): SetupProgressFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            ConnectHUB6APFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributeConnectHUB6APFragment(): ConnectHUB6APFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            WiFiProgressFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    /**
     * The module name says WiFiProgress but the bound instance is WiFiConnectionProgressFragment,
     * so any provider in WiFiProgressFragmentModule that takes the fragment must declare that
     * type.
     */
    abstract fun contributeWiFiProgressFragment(): WiFiConnectionProgressFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            PlugInEthernetFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributePlugInEthernetFragment(): PlugInEthernetFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            SetupMethodFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributeSetupMethodFragment(): SetupMethodFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            ScanSerialFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    /**
     * ScanSerialFragmentModule resolves the flow graph's back-stack entry from this fragment, so
     * the fragment has to sit inside the safeSetupFlow graph when its lazy factory is first read.
     */
    abstract fun contributeScanSerialFragment(): ScanSerialFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            NameFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributeNameFragment(): NameFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            ZonesFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributeZonesFragment(): ZonesFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            SetupErrorFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributeSetupErrorFragment(): SetupErrorFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            SetupCompleteFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributeSetupCompleteFragment(): SetupCompleteFragment

    /**
     * The module name spells UnSecure with a capital S while the fragment class is
     * UnsecureWiFiDialogFragment, and the two differ only in that capitalisation.
     */
    @ContributesAndroidInjector(
        modules = arrayOf(
            UnSecureWiFiDialogFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributeUnsecureWiFiDialogFragment(): UnsecureWiFiDialogFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            WiFiPasswordDialogFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributeWiFiPasswordDialogFragment(): WiFiPasswordDialogFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            EnterPasscodeFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributeEnterPasscodeFragment(): EnterPasscodeFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            NoSlotsFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    abstract fun contributeNoSlotsFragment(): NoSlotsFragment

    @ContributesAndroidInjector(
        modules = arrayOf(
            ChimeFragmentModule::class,
            SetupFlowViewModelModule::class
        )
    )
    /**
     * Like every other entry, ChimeFragment's subcomponent installs its own copy of
     * SetupFlowViewModelModule, so whether fragments end up sharing one view model depends on that
     * module and not on this list.
     */
    abstract fun contributeChimeFragment(): ChimeFragment
}
