/*
 * Registers Dagger Android injectors for the fragments of the guard dispatch flow, including the
 * ground and report fragments from sibling packages. Each of the fifteen entries pairs a
 * fragment-specific module with the shared DispatchViewModelModule. Dagger turns each entry into a
 * subcomponent, so the bindings listed for one fragment are visible only while injecting that
 * fragment.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.app.home.guard.ground.ConfirmGroundFragment
import com.ralderio.android.app.home.guard.ground.EndGroundFragment
import com.ralderio.android.app.home.guard.ground.GroundActionFragment
import com.ralderio.android.app.home.guard.ground.GroundEndingFragment
import com.ralderio.android.app.home.guard.ground.GroundSessionFragment
import com.ralderio.android.app.home.guard.ground.PossibleBreakInFragment
import com.ralderio.android.app.home.guard.report.GuardReportFragment
import com.ralderio.android.app.home.guard.report.ReportPicturesFragment
import com.ralderio.android.app.home.guard.report.SiteSecuredFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Has no instances or state; Dagger reads only the annotated abstract methods. Its injectors are
 * available only once the module is included in a parent component.
 */
@Module
abstract class DispatchModule {

    /**
     * The listed modules are installed in a subcomponent generated for this one fragment, which
     * also inherits the parent component's bindings.
     */
    @ContributesAndroidInjector(
        modules = [
            CancelDispatchFragmentModule::class,
            DispatchViewModelModule::class
        ]
    )
    /**
     * The return type is the key the generated injector is registered under, so it must name the
     * concrete fragment class being injected.
     */
    abstract fun contributeCancelDispatchFragment(): CancelDispatchFragment

    @ContributesAndroidInjector(
        modules = [
            ConfirmGroundFragmentModule::class,
            DispatchViewModelModule::class
        ]
    )
    /**
     * Lives in the ground package but is registered here, so it draws on the same dispatch
     * bindings.
     */
    abstract fun contributeConfirmGroundFragment(): ConfirmGroundFragment

    @ContributesAndroidInjector(
        modules = [
            DispatchCancelledFragmentModule::class,
            DispatchViewModelModule::class
        ]
    )
    abstract fun contributeDispatchCancelledFragment(): DispatchCancelledFragment

    @ContributesAndroidInjector(
        modules = [
            DispatchPreferenceFragmentModule::class,
            DispatchViewModelModule::class
        ]
    )
    abstract fun contributeDispatchPreferenceFragment(): DispatchPreferenceFragment

    @ContributesAndroidInjector(
        modules = [
            DispatchPriceFragmentModule::class,
            DispatchViewModelModule::class
        ]
    )
    abstract fun contributeDispatchPriceFragment(): DispatchPriceFragment

    @ContributesAndroidInjector(
        modules = [
            EndGroundFragmentModule::class,
            DispatchViewModelModule::class
        ]
    )
    abstract fun contributeEndGroundFragment(): EndGroundFragment

    @ContributesAndroidInjector(
        modules = [
            FindGuardFragmentModule::class,
            DispatchViewModelModule::class
        ]
    )
    /**
     * A new fragment in this flow follows the same pattern; leaving out DispatchViewModelModule
     * removes that module's bindings from the fragment's subcomponent.
     */
    abstract fun contributeFindGuardFragment(): FindGuardFragment

    @ContributesAndroidInjector(
        modules = [
            GroundActionFragmentModule::class,
            DispatchViewModelModule::class
        ]
    )
    abstract fun contributeGroundActionFragment(): GroundActionFragment

    @ContributesAndroidInjector(
        modules = [
            GroundEndingFragmentModule::class,
            DispatchViewModelModule::class
        ]
    )
    abstract fun contributeGroundEndingFragment(): GroundEndingFragment

    @ContributesAndroidInjector(
        modules = [
            GroundSessionFragmentModule::class,
            DispatchViewModelModule::class
        ]
    )
    abstract fun contributeGroundSessionFragment(): GroundSessionFragment

    @ContributesAndroidInjector(
        modules = [
            GuardEventsFragmentModule::class,
            DispatchViewModelModule::class
        ]
    )
    abstract fun contributeGuardEventsFragment(): GuardEventsFragment

    @ContributesAndroidInjector(
        modules = [
            GuardReportFragmentModule::class,
            DispatchViewModelModule::class
        ]
    )
    /**
     * Report fragments also come from another package and share DispatchViewModelModule with the
     * dispatch screens.
     */
    abstract fun contributeGuardReportFragment(): GuardReportFragment

    @ContributesAndroidInjector(
        modules = [
            PossibleBreakInFragmentModule::class,
            DispatchViewModelModule::class
        ]
    )
    abstract fun contributePossibleBreakInFragment(): PossibleBreakInFragment

    @ContributesAndroidInjector(
        modules = [
            ReportPicturesFragmentModule::class,
            DispatchViewModelModule::class
        ]
    )
    abstract fun contributeReportPicturesFragment(): ReportPicturesFragment

    @ContributesAndroidInjector(
        modules = [
            SiteSecureFragmentModule::class,
            DispatchViewModelModule::class
        ]
    )
    /**
     * Like every other entry, this one gets its own subcomponent, so bindings declared in its
     * fragment module are not seen by the other fragments.
     */
    abstract fun contributeSiteSecuredFragment(): SiteSecuredFragment
}
