/*
 * Maps each Factory type nested in a worker or view model class to its matching _AssistedFactory
 * class, so anything Dagger injects with one of these Factory types receives that implementation.
 * The class is an abstract Dagger module that holds only @Binds declarations. No method has a body
 * and nothing here is instantiated; Dagger reads the signatures to wire its graph. Control passes
 * from an injection site asking for, say, LoginViewModel.Factory, through the binding below, to
 * whatever binding Dagger has for LoginViewModel_AssistedFactory. The methods share no state,
 * Dagger ignores their order, and each pairs one Factory key with one implementation type.
 */
package com.ralderio.android.di;

import com.ralderio.android.analytics.AnalyticsWorker;
import com.ralderio.android.analytics.AnalyticsWorker_AssistedFactory;
import com.ralderio.android.app.BaseActivityViewModel;
import com.ralderio.android.app.BaseActivityViewModel_AssistedFactory;
import com.ralderio.android.app.EcobeeAuthViewModel;
import com.ralderio.android.app.EcobeeAuthViewModel_AssistedFactory;
import com.ralderio.android.app.account.AccountViewModel;
import com.ralderio.android.app.account.AccountViewModel_AssistedFactory;
import com.ralderio.android.app.account.ChangePasswordViewModel;
import com.ralderio.android.app.account.ChangePasswordViewModel_AssistedFactory;
import com.ralderio.android.app.account.ChangePhoneViewModel;
import com.ralderio.android.app.account.ChangePhoneViewModel_AssistedFactory;
import com.ralderio.android.app.account.PhoneVerificationViewModel;
import com.ralderio.android.app.account.PhoneVerificationViewModel_AssistedFactory;
import com.ralderio.android.app.alarm.AlarmViewModel;
import com.ralderio.android.app.alarm.AlarmViewModel_AssistedFactory;
import com.ralderio.android.app.auth.login.LoginViewModel;
import com.ralderio.android.app.auth.login.LoginViewModel_AssistedFactory;
import com.ralderio.android.app.auth.password.ResetPasswordViewModel;
import com.ralderio.android.app.auth.password.ResetPasswordViewModel_AssistedFactory;
import com.ralderio.android.app.auth.registration.SignUpViewModel;
import com.ralderio.android.app.auth.registration.SignUpViewModel_AssistedFactory;
import com.ralderio.android.app.auth.terms.EULAViewModel;
import com.ralderio.android.app.auth.terms.EULAViewModel_AssistedFactory;
import com.ralderio.android.app.device.DevicesViewModel;
import com.ralderio.android.app.device.DevicesViewModel_AssistedFactory;
import com.ralderio.android.app.device.NoDeviceViewModel;
import com.ralderio.android.app.device.NoDeviceViewModel_AssistedFactory;
import com.ralderio.android.app.device.SetupDeviceViewModel;
import com.ralderio.android.app.device.SetupDeviceViewModel_AssistedFactory;
import com.ralderio.android.app.device.UserCodeViewModel;
import com.ralderio.android.app.device.UserCodeViewModel_AssistedFactory;
import com.ralderio.android.app.ecobee.ThermostatViewModel;
import com.ralderio.android.app.ecobee.ThermostatViewModel_AssistedFactory;
import com.ralderio.android.app.friend.FriendViewModel;
import com.ralderio.android.app.friend.FriendViewModel_AssistedFactory;
import com.ralderio.android.app.home.MyHomeNavViewModel;
import com.ralderio.android.app.home.MyHomeNavViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.GuardBannerViewModel;
import com.ralderio.android.app.home.guard.GuardBannerViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.contact.GuardContactViewModel;
import com.ralderio.android.app.home.guard.contact.GuardContactViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.dispatch.CancelDispatchViewModel;
import com.ralderio.android.app.home.guard.dispatch.CancelDispatchViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.dispatch.DispatchCancelledViewModel;
import com.ralderio.android.app.home.guard.dispatch.DispatchCancelledViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.dispatch.DispatchPreferenceViewModel;
import com.ralderio.android.app.home.guard.dispatch.DispatchPreferenceViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.dispatch.DispatchViewModel;
import com.ralderio.android.app.home.guard.dispatch.DispatchViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.dispatch.FindGuardViewModel;
import com.ralderio.android.app.home.guard.dispatch.FindGuardViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.dispatch.GuardEventsViewModel;
import com.ralderio.android.app.home.guard.dispatch.GuardEventsViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.ground.ConfirmGroundViewModel;
import com.ralderio.android.app.home.guard.ground.ConfirmGroundViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.ground.EndGroundViewModel;
import com.ralderio.android.app.home.guard.ground.EndGroundViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.ground.GroundActionViewModel;
import com.ralderio.android.app.home.guard.ground.GroundActionViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.ground.GroundEndingViewModel;
import com.ralderio.android.app.home.guard.ground.GroundEndingViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.ground.GroundSessionViewModel;
import com.ralderio.android.app.home.guard.ground.GroundSessionViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.ground.PossibleBreakInViewModel;
import com.ralderio.android.app.home.guard.ground.PossibleBreakInViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.history.GuardHistoryViewModel;
import com.ralderio.android.app.home.guard.history.GuardHistoryViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.payment.GuardCreditCardViewModel;
import com.ralderio.android.app.home.guard.payment.GuardCreditCardViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.payment.GuardPaymentViewModel;
import com.ralderio.android.app.home.guard.payment.GuardPaymentViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.report.GuardReportViewModel;
import com.ralderio.android.app.home.guard.report.GuardReportViewModel_AssistedFactory;
import com.ralderio.android.app.home.guard.report.ReportPicturesViewModel;
import com.ralderio.android.app.home.guard.report.ReportPicturesViewModel_AssistedFactory;
import com.ralderio.android.app.language.LanguageViewModel;
import com.ralderio.android.app.language.LanguageViewModel_AssistedFactory;
import com.ralderio.android.app.launcher.LauncherViewModel;
import com.ralderio.android.app.launcher.LauncherViewModel_AssistedFactory;
import com.ralderio.android.app.main.MainActivityViewModel;
import com.ralderio.android.app.main.MainActivityViewModel_AssistedFactory;
import com.ralderio.android.app.main.MainFragmentViewModel;
import com.ralderio.android.app.main.MainFragmentViewModel_AssistedFactory;
import com.ralderio.android.app.message.MessagesViewModel;
import com.ralderio.android.app.message.MessagesViewModel_AssistedFactory;
import com.ralderio.android.app.neighbourhood.NeighbourhoodViewModel;
import com.ralderio.android.app.neighbourhood.NeighbourhoodViewModel_AssistedFactory;
import com.ralderio.android.app.news.ListNewsViewModel;
import com.ralderio.android.app.news.ListNewsViewModel_AssistedFactory;
import com.ralderio.android.app.news.NewsViewModel;
import com.ralderio.android.app.news.NewsViewModel_AssistedFactory;
import com.ralderio.android.app.notification.NeighbourNotificationViewModel;
import com.ralderio.android.app.notification.NeighbourNotificationViewModel_AssistedFactory;
import com.ralderio.android.app.notification.PartitionNotificationViewModel;
import com.ralderio.android.app.notification.PartitionNotificationViewModel_AssistedFactory;
import com.ralderio.android.app.notification.PropertiesViewModel;
import com.ralderio.android.app.notification.PropertiesViewModel_AssistedFactory;
import com.ralderio.android.app.panic.setup.SetupViewModel;
import com.ralderio.android.app.panic.setup.SetupViewModel_AssistedFactory;
import com.ralderio.android.app.panic.usage.SummaryViewModel;
import com.ralderio.android.app.panic.usage.SummaryViewModel_AssistedFactory;
import com.ralderio.android.app.property.setup.CreatePropertyViewModel;
import com.ralderio.android.app.property.setup.CreatePropertyViewModel_AssistedFactory;
import com.ralderio.android.app.protection.ProtectionViewModel;
import com.ralderio.android.app.protection.ProtectionViewModel_AssistedFactory;
import com.ralderio.android.app.referral.ReferralViewModel;
import com.ralderio.android.app.referral.ReferralViewModel_AssistedFactory;
import com.ralderio.android.app.safe.setup.SetupFlowViewModel;
import com.ralderio.android.app.safe.setup.SetupFlowViewModel_AssistedFactory;
import com.ralderio.android.app.safe.setup.SetupProgressViewModel;
import com.ralderio.android.app.safe.setup.SetupProgressViewModel_AssistedFactory;
import com.ralderio.android.app.safe.setup.honeywell.ChimeViewModel;
import com.ralderio.android.app.safe.setup.honeywell.ChimeViewModel_AssistedFactory;
import com.ralderio.android.app.safe.setup.registration.ConnectHUB6APViewModel;
import com.ralderio.android.app.safe.setup.registration.ConnectHUB6APViewModel_AssistedFactory;
import com.ralderio.android.app.safe.setup.registration.JoinWiFiViewModel;
import com.ralderio.android.app.safe.setup.registration.JoinWiFiViewModel_AssistedFactory;
import com.ralderio.android.app.safe.setup.registration.RegisterHardwareViewModel;
import com.ralderio.android.app.safe.setup.registration.RegisterHardwareViewModel_AssistedFactory;
import com.ralderio.android.app.safe.setup.registration.ScanWiFiViewModel;
import com.ralderio.android.app.safe.setup.registration.ScanWiFiViewModel_AssistedFactory;
import com.ralderio.android.app.safe.setup.registration.SerialInputViewModel;
import com.ralderio.android.app.safe.setup.registration.SerialInputViewModel_AssistedFactory;
import com.ralderio.android.app.safe.usage.HistoryViewModel;
import com.ralderio.android.app.safe.usage.HistoryViewModel_AssistedFactory;
import com.ralderio.android.app.safe.usage.NameViewModel;
import com.ralderio.android.app.safe.usage.NameViewModel_AssistedFactory;
import com.ralderio.android.app.safe.usage.ZoneViewModel;
import com.ralderio.android.app.safe.usage.ZoneViewModel_AssistedFactory;
import com.ralderio.android.app.setting.MoreFragmentViewModel;
import com.ralderio.android.app.setting.MoreFragmentViewModel_AssistedFactory;
import com.ralderio.android.app.setting.PropertySettingsViewModel;
import com.ralderio.android.app.setting.PropertySettingsViewModel_AssistedFactory;
import com.ralderio.android.app.zone.EditZoneViewModel;
import com.ralderio.android.app.zone.EditZoneViewModel_AssistedFactory;
import com.ralderio.android.firebase.PushWorker;
import com.ralderio.android.firebase.PushWorker_AssistedFactory;

import dagger.Binds;

/**
 * Takes effect only when a Dagger component, or another module through its includes list, pulls it
 * in; on its own the annotation registers nothing. The annotation carries its full package because
 * Binds is the only name imported from dagger.
 */
@dagger.Module
public abstract class AssistedInject_AssistedFactoryModule {

    private AssistedInject_AssistedFactoryModule() {
    }

    /**
     * Tells Dagger that a request for AnalyticsWorker.Factory is met by the
     * AnalyticsWorker_AssistedFactory binding, with no wrapper object in between. Dagger checks
     * when compiling that the parameter type is assignable to the return type. The parameter type
     * must itself be obtainable from the graph, for example through an injectable constructor, or
     * any component needing this Factory will fail to build. The parameter name f is never used;
     * only the types matter.
     */
    @Binds
    abstract AnalyticsWorker.Factory bind_com_ralderio_android_analytics_AnalyticsWorker(AnalyticsWorker_AssistedFactory f);

    /**
     * Same pattern for PushWorker: the Factory nested in the worker class is the key, and the
     * class with the _AssistedFactory suffix is what gets injected. The two worker bindings come
     * first, but their position has no effect, since Dagger resolves bindings by type and not by
     * declaration order.
     */
    @Binds
    abstract PushWorker.Factory bind_com_ralderio_android_firebase_PushWorker(PushWorker_AssistedFactory f);

    /**
     * No binding in this module carries a scope annotation, so each request follows the scope, if
     * any, of the _AssistedFactory binding. When that binding is unscoped, every injection of
     * BaseActivityViewModel.Factory gets a new implementation instance.
     */
    @Binds
    abstract BaseActivityViewModel.Factory bind_com_ralderio_android_app_BaseActivityViewModel(BaseActivityViewModel_AssistedFactory f);

    /**
     * Removing a binding such as this one does not break the module itself. But any class that
     * injects MainFragmentViewModel.Factory would then have no binding for that key, and its
     * component would fail to compile.
     */
    @Binds
    abstract MainFragmentViewModel.Factory bind_com_ralderio_android_app_main_MainFragmentViewModel(MainFragmentViewModel_AssistedFactory f);

    /**
     * The method name spells out the package and class of the bound type with underscores. This
     * keeps every name in the module distinct, even where two classes share a simple name, as
     * several do further down.
     */
    @Binds
    abstract UserCodeViewModel.Factory bind_com_ralderio_android_app_device_UserCodeViewModel(UserCodeViewModel_AssistedFactory f);

    /**
     * Dagger treats the return type as the binding key, so a second method returning
     * MainActivityViewModel.Factory anywhere in the same component would be reported as a
     * duplicate binding.
     */
    @Binds
    abstract MainActivityViewModel.Factory bind_com_ralderio_android_app_main_MainActivityViewModel(MainActivityViewModel_AssistedFactory f);

    /**
     * The SetupViewModel named here is the imported one from the panic.setup package. A different
     * SetupViewModel, from virtual.setup, is bound later by its full name, and the two Factory
     * keys stay separate because they are different types.
     */
    @Binds
    abstract SetupViewModel.Factory bind_com_ralderio_android_app_panic_setup_SetupViewModel(SetupViewModel_AssistedFactory f);

    /**
     * Written with full package names because the imported PropertiesViewModel refers to the
     * notification package. Three classes called PropertiesViewModel, in the setting, notification
     * and property packages, each get their own binding here. Dagger keys each by its full type,
     * so they do not clash.
     */
    @Binds
    abstract com.ralderio.android.app.setting.PropertiesViewModel.Factory bind_com_ralderio_android_app_setting_PropertiesViewModel(com.ralderio.android.app.setting.PropertiesViewModel_AssistedFactory f);

    /**
     * A new binding needs both names in scope: the class, for its nested Factory, and the
     * _AssistedFactory class. They can come in through imports, as here, or be written with full
     * package names, as some declarations below do.
     */
    @Binds
    abstract CancelDispatchViewModel.Factory bind_com_ralderio_android_app_home_guard_dispatch_CancelDispatchViewModel(CancelDispatchViewModel_AssistedFactory f);

    @Binds
    abstract ConfirmGroundViewModel.Factory bind_com_ralderio_android_app_home_guard_ground_ConfirmGroundViewModel(ConfirmGroundViewModel_AssistedFactory f);

    @Binds
    abstract EndGroundViewModel.Factory bind_com_ralderio_android_app_home_guard_ground_EndGroundViewModel(EndGroundViewModel_AssistedFactory f);

    @Binds
    abstract GuardHistoryViewModel.Factory bind_com_ralderio_android_app_home_guard_history_GuardHistoryViewModel(GuardHistoryViewModel_AssistedFactory f);

    @Binds
    abstract ScanWiFiViewModel.Factory bind_com_ralderio_android_app_safe_setup_registration_ScanWiFiViewModel(ScanWiFiViewModel_AssistedFactory f);

    @Binds
    abstract GuardCreditCardViewModel.Factory bind_com_ralderio_android_app_home_guard_payment_GuardCreditCardViewModel(GuardCreditCardViewModel_AssistedFactory f);

    @Binds
    abstract GuardEventsViewModel.Factory bind_com_ralderio_android_app_home_guard_dispatch_GuardEventsViewModel(GuardEventsViewModel_AssistedFactory f);

    @Binds
    abstract SetupProgressViewModel.Factory bind_com_ralderio_android_app_safe_setup_SetupProgressViewModel(SetupProgressViewModel_AssistedFactory f);

    @Binds
    abstract ChangePhoneViewModel.Factory bind_com_ralderio_android_app_account_ChangePhoneViewModel(ChangePhoneViewModel_AssistedFactory f);

    @Binds
    abstract GroundSessionViewModel.Factory bind_com_ralderio_android_app_home_guard_ground_GroundSessionViewModel(GroundSessionViewModel_AssistedFactory f);

    @Binds
    abstract ZoneViewModel.Factory bind_com_ralderio_android_app_safe_usage_ZoneViewModel(ZoneViewModel_AssistedFactory f);

    @Binds
    abstract GroundEndingViewModel.Factory bind_com_ralderio_android_app_home_guard_ground_GroundEndingViewModel(GroundEndingViewModel_AssistedFactory f);

    @Binds
    abstract GroundActionViewModel.Factory bind_com_ralderio_android_app_home_guard_ground_GroundActionViewModel(GroundActionViewModel_AssistedFactory f);

    @Binds
    abstract GuardReportViewModel.Factory bind_com_ralderio_android_app_home_guard_report_GuardReportViewModel(GuardReportViewModel_AssistedFactory f);

    /**
     * Like every binding here, this one supplies only the Factory. This module provides no binding
     * for SetupFlowViewModel itself.
     */
    @Binds
    abstract SetupFlowViewModel.Factory bind_com_ralderio_android_app_safe_setup_SetupFlowViewModel(SetupFlowViewModel_AssistedFactory f);

    @Binds
    abstract ConnectHUB6APViewModel.Factory bind_com_ralderio_android_app_safe_setup_registration_ConnectHUB6APViewModel(ConnectHUB6APViewModel_AssistedFactory f);

    @Binds
    abstract SignUpViewModel.Factory bind_com_ralderio_android_app_auth_registration_SignUpViewModel(SignUpViewModel_AssistedFactory f);

    /**
     * The imported SummaryViewModel here comes from the panic.usage package. The safe.usage and
     * virtual.usage classes with the same simple name are bound further down by full name.
     */
    @Binds
    abstract SummaryViewModel.Factory bind_com_ralderio_android_app_panic_usage_SummaryViewModel(SummaryViewModel_AssistedFactory f);

    @Binds
    abstract PossibleBreakInViewModel.Factory bind_com_ralderio_android_app_home_guard_ground_PossibleBreakInViewModel(PossibleBreakInViewModel_AssistedFactory f);

    @Binds
    abstract HistoryViewModel.Factory bind_com_ralderio_android_app_safe_usage_HistoryViewModel(HistoryViewModel_AssistedFactory f);

    @Binds
    abstract PropertySettingsViewModel.Factory bind_com_ralderio_android_app_setting_PropertySettingsViewModel(PropertySettingsViewModel_AssistedFactory f);

    @Binds
    abstract ReportPicturesViewModel.Factory bind_com_ralderio_android_app_home_guard_report_ReportPicturesViewModel(ReportPicturesViewModel_AssistedFactory f);

    /**
     * Full package names separate this notification DevicesViewModel from the imported one in the
     * device package, which is bound a few declarations later. Each has its own Factory key.
     */
    @Binds
    abstract com.ralderio.android.app.notification.DevicesViewModel.Factory bind_com_ralderio_android_app_notification_DevicesViewModel(com.ralderio.android.app.notification.DevicesViewModel_AssistedFactory f);

    @Binds
    abstract ChimeViewModel.Factory bind_com_ralderio_android_app_safe_setup_honeywell_ChimeViewModel(ChimeViewModel_AssistedFactory f);

    @Binds
    abstract NameViewModel.Factory bind_com_ralderio_android_app_safe_usage_NameViewModel(NameViewModel_AssistedFactory f);

    @Binds
    abstract SerialInputViewModel.Factory bind_com_ralderio_android_app_safe_setup_registration_SerialInputViewModel(SerialInputViewModel_AssistedFactory f);

    @Binds
    abstract NoDeviceViewModel.Factory bind_com_ralderio_android_app_device_NoDeviceViewModel(NoDeviceViewModel_AssistedFactory f);

    /**
     * Uses the imported DevicesViewModel from the device package, distinct from the notification
     * one bound above.
     */
    @Binds
    abstract DevicesViewModel.Factory bind_com_ralderio_android_app_device_DevicesViewModel(DevicesViewModel_AssistedFactory f);

    @Binds
    abstract SetupDeviceViewModel.Factory bind_com_ralderio_android_app_device_SetupDeviceViewModel(SetupDeviceViewModel_AssistedFactory f);

    @Binds
    abstract DispatchPreferenceViewModel.Factory bind_com_ralderio_android_app_home_guard_dispatch_DispatchPreferenceViewModel(DispatchPreferenceViewModel_AssistedFactory f);

    /**
     * Spelled out in full because the simple name SummaryViewModel already refers to the
     * panic.usage import. This is the safe.usage class, a separate key.
     */
    @Binds
    abstract com.ralderio.android.app.safe.usage.SummaryViewModel.Factory bind_com_ralderio_android_app_safe_usage_SummaryViewModel(com.ralderio.android.app.safe.usage.SummaryViewModel_AssistedFactory f);

    @Binds
    abstract ProtectionViewModel.Factory bind_com_ralderio_android_app_protection_ProtectionViewModel(ProtectionViewModel_AssistedFactory f);

    @Binds
    abstract GuardContactViewModel.Factory bind_com_ralderio_android_app_home_guard_contact_GuardContactViewModel(GuardContactViewModel_AssistedFactory f);

    @Binds
    abstract NeighbourNotificationViewModel.Factory bind_com_ralderio_android_app_notification_NeighbourNotificationViewModel(NeighbourNotificationViewModel_AssistedFactory f);

    @Binds
    abstract ChangePasswordViewModel.Factory bind_com_ralderio_android_app_account_ChangePasswordViewModel(ChangePasswordViewModel_AssistedFactory f);

    /**
     * The third SummaryViewModel, from the virtual.usage package, is bound by full name and never
     * imported, so no import line covers it.
     */
    @Binds
    abstract com.ralderio.android.app.virtual.usage.SummaryViewModel.Factory bind_com_ralderio_android_app_virtual_usage_SummaryViewModel(com.ralderio.android.app.virtual.usage.SummaryViewModel_AssistedFactory f);

    /**
     * The virtual.setup SetupViewModel is named in full here, which keeps it apart from the
     * imported panic.setup SetupViewModel bound near the top.
     */
    @Binds
    abstract com.ralderio.android.app.virtual.setup.SetupViewModel.Factory bind_com_ralderio_android_app_virtual_setup_SetupViewModel(com.ralderio.android.app.virtual.setup.SetupViewModel_AssistedFactory f);

    @Binds
    abstract ResetPasswordViewModel.Factory bind_com_ralderio_android_app_auth_password_ResetPasswordViewModel(ResetPasswordViewModel_AssistedFactory f);

    /**
     * Injection sites ask only for the Factory type and never name
     * ThermostatViewModel_AssistedFactory. The implementation class can therefore change through
     * this one declaration, as long as the new type is still a subtype of
     * ThermostatViewModel.Factory and is available in the graph.
     */
    @Binds
    abstract ThermostatViewModel.Factory bind_com_ralderio_android_app_ecobee_ThermostatViewModel(ThermostatViewModel_AssistedFactory f);

    @Binds
    abstract MoreFragmentViewModel.Factory bind_com_ralderio_android_app_setting_MoreFragmentViewModel(MoreFragmentViewModel_AssistedFactory f);

    @Binds
    abstract ListNewsViewModel.Factory bind_com_ralderio_android_app_news_ListNewsViewModel(ListNewsViewModel_AssistedFactory f);

    @Binds
    abstract PhoneVerificationViewModel.Factory bind_com_ralderio_android_app_account_PhoneVerificationViewModel(PhoneVerificationViewModel_AssistedFactory f);

    @Binds
    abstract LoginViewModel.Factory bind_com_ralderio_android_app_auth_login_LoginViewModel(LoginViewModel_AssistedFactory f);

    @Binds
    abstract AccountViewModel.Factory bind_com_ralderio_android_app_account_AccountViewModel(AccountViewModel_AssistedFactory f);

    @Binds
    abstract PartitionNotificationViewModel.Factory bind_com_ralderio_android_app_notification_PartitionNotificationViewModel(PartitionNotificationViewModel_AssistedFactory f);

    @Binds
    abstract NeighbourhoodViewModel.Factory bind_com_ralderio_android_app_neighbourhood_NeighbourhoodViewModel(NeighbourhoodViewModel_AssistedFactory f);

    @Binds
    abstract MessagesViewModel.Factory bind_com_ralderio_android_app_message_MessagesViewModel(MessagesViewModel_AssistedFactory f);

    @Binds
    abstract FriendViewModel.Factory bind_com_ralderio_android_app_friend_FriendViewModel(FriendViewModel_AssistedFactory f);

    @Binds
    abstract GuardPaymentViewModel.Factory bind_com_ralderio_android_app_home_guard_payment_GuardPaymentViewModel(GuardPaymentViewModel_AssistedFactory f);

    /**
     * If a class is renamed or moved, its import lines and the types in its binding must change
     * together. The method name would still compile unchanged, but it would no longer match the
     * package it spells out.
     */
    @Binds
    abstract LauncherViewModel.Factory bind_com_ralderio_android_app_launcher_LauncherViewModel(LauncherViewModel_AssistedFactory f);

    @Binds
    abstract FindGuardViewModel.Factory bind_com_ralderio_android_app_home_guard_dispatch_FindGuardViewModel(FindGuardViewModel_AssistedFactory f);

    @Binds
    abstract GuardBannerViewModel.Factory bind_com_ralderio_android_app_home_guard_GuardBannerViewModel(GuardBannerViewModel_AssistedFactory f);

    @Binds
    abstract DispatchViewModel.Factory bind_com_ralderio_android_app_home_guard_dispatch_DispatchViewModel(DispatchViewModel_AssistedFactory f);

    @Binds
    abstract ReferralViewModel.Factory bind_com_ralderio_android_app_referral_ReferralViewModel(ReferralViewModel_AssistedFactory f);

    /**
     * Each binding stands alone: it neither reads nor changes state, and adding or removing one
     * affects only injection of its own Factory key.
     */
    @Binds
    abstract LanguageViewModel.Factory bind_com_ralderio_android_app_language_LanguageViewModel(LanguageViewModel_AssistedFactory f);

    @Binds
    abstract NewsViewModel.Factory bind_com_ralderio_android_app_news_NewsViewModel(NewsViewModel_AssistedFactory f);

    @Binds
    abstract EditZoneViewModel.Factory bind_com_ralderio_android_app_zone_EditZoneViewModel(EditZoneViewModel_AssistedFactory f);

    @Binds
    abstract EULAViewModel.Factory bind_com_ralderio_android_app_auth_terms_EULAViewModel(EULAViewModel_AssistedFactory f);

    @Binds
    abstract DispatchCancelledViewModel.Factory bind_com_ralderio_android_app_home_guard_dispatch_DispatchCancelledViewModel(DispatchCancelledViewModel_AssistedFactory f);

    @Binds
    abstract AlarmViewModel.Factory bind_com_ralderio_android_app_alarm_AlarmViewModel(AlarmViewModel_AssistedFactory f);

    /**
     * Here the simple name PropertiesViewModel resolves to the notification package through its
     * import, which is why the setting and property variants are written in full.
     */
    @Binds
    abstract PropertiesViewModel.Factory bind_com_ralderio_android_app_notification_PropertiesViewModel(PropertiesViewModel_AssistedFactory f);

    @Binds
    abstract EcobeeAuthViewModel.Factory bind_com_ralderio_android_app_EcobeeAuthViewModel(EcobeeAuthViewModel_AssistedFactory f);

    /**
     * Last of the three PropertiesViewModel bindings, for the property package. Keeping all three
     * full type names correct is what keeps their Factory keys apart.
     */
    @Binds
    abstract com.ralderio.android.app.property.PropertiesViewModel.Factory bind_com_ralderio_android_app_property_PropertiesViewModel(com.ralderio.android.app.property.PropertiesViewModel_AssistedFactory f);

    @Binds
    abstract JoinWiFiViewModel.Factory bind_com_ralderio_android_app_safe_setup_registration_JoinWiFiViewModel(JoinWiFiViewModel_AssistedFactory f);

    @Binds
    abstract RegisterHardwareViewModel.Factory bind_com_ralderio_android_app_safe_setup_registration_RegisterHardwareViewModel(RegisterHardwareViewModel_AssistedFactory f);

    @Binds
    abstract MyHomeNavViewModel.Factory bind_com_ralderio_android_app_home_MyHomeNavViewModel(MyHomeNavViewModel_AssistedFactory f);

    /**
     * The final binding. A view model or worker without a declaration here can still exist, but
     * its Factory cannot be injected through this module.
     */
    @Binds
    abstract CreatePropertyViewModel.Factory bind_com_ralderio_android_app_property_setup_CreatePropertyViewModel(CreatePropertyViewModel_AssistedFactory f);

}
