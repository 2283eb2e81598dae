/*
 * Defines the application-wide singleton graph. Its modules bring in app-level bindings, the
 * activity and service injector contributions and the feature modules, and
 * AndroidSupportInjectionModule supplies the injector maps that dagger.android looks up. The graph
 * is created once through Factory, with the Application bound as an instance, and is then used to
 * inject MainApplication. The provision methods hand out a few objects directly.
 */
package com.ralderio.android.di;

import android.app.Application;

import androidx.work.WorkManager;

import com.ralderio.android.app.BaseActivityViewModel;
import com.ralderio.android.app.MainApplication;
import com.ralderio.android.app.property.PropertiesImpl;
import com.ralderio.android.app.usercode.UserCodesImpl;
import com.ralderio.android.data.UserCodeDataSource2;
import com.ralderio.android.app.account.AccountModule;
import com.ralderio.android.app.alarm.AlarmModule;
import com.ralderio.android.app.auth.login.LoginModule;
import com.ralderio.android.app.auth.password.PasswordModule;
import com.ralderio.android.app.auth.registration.PhoneModule;
import com.ralderio.android.app.auth.registration.SignUpModule;
import com.ralderio.android.app.auth.terms.EULAModule;
import com.ralderio.android.app.device.DevicesModule;
import com.ralderio.android.app.device.UserCodeModule;
import com.ralderio.android.app.ecobee.EcobeeModule;
import com.ralderio.android.app.friend.FriendModule;
import com.ralderio.android.app.home.MyHomeNavModule;
import com.ralderio.android.app.home.guard.dispatch.DispatchModule;
import com.ralderio.android.app.home.guard.history.GuardHistoryModule;
import com.ralderio.android.app.language.LanguageModule;
import com.ralderio.android.app.launcher.LauncherModule;
import com.ralderio.android.app.launcher.OnBoardingModule;
import com.ralderio.android.app.main.MainFragmentModule;
import com.ralderio.android.app.message.MessagesModule;
import com.ralderio.android.app.neighbourhood.NeighbourhoodModule;
import com.ralderio.android.app.news.NewsModule;
import com.ralderio.android.app.notification.NotificationModule;
import com.ralderio.android.app.panic.setup.PanicSetupModule;
import com.ralderio.android.app.panic.usage.PanicModule;
import com.ralderio.android.app.property.PropertyModule;
import com.ralderio.android.app.property.setup.PropertySetupModule;
import com.ralderio.android.app.protection.ProtectionModule;
import com.ralderio.android.app.referral.ReferralModule;
import com.ralderio.android.app.safe.setup.SafeSetupModule;
import com.ralderio.android.app.safe.setup.WiFiConnectionModule;
import com.ralderio.android.app.safe.usage.SafeModule;
import com.ralderio.android.app.setting.MoreModule;
import com.ralderio.android.app.virtual.setup.VirtualSetupModule;
import com.ralderio.android.app.virtual.usage.VirtualModule;
import com.ralderio.android.app.zone.EditZoneModule;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The application graph. Fragment contributions sit here beside the activity ones, since each
 * fragment module binds its own SavedStateRegistryOwner and default arguments.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        ActivityBuilder.class,
        AssistedFactoryModule.class,
        NetworkServiceModule.class,
        RoomDbModule.class,
        WorkerModule.class,
        ServiceBuilder.class,
        AccountModule.class,
        AlarmModule.class,
        LoginModule.class,
        PasswordModule.class,
        PhoneModule.class,
        SignUpModule.class,
        EULAModule.class,
        DevicesModule.class,
        UserCodeModule.class,
        EcobeeModule.class,
        FriendModule.class,
        MyHomeNavModule.class,
        DispatchModule.class,
        GuardHistoryModule.class,
        LanguageModule.class,
        LauncherModule.class,
        OnBoardingModule.class,
        MainFragmentModule.class,
        MessagesModule.class,
        NeighbourhoodModule.class,
        NewsModule.class,
        NotificationModule.class,
        PanicSetupModule.class,
        PanicModule.class,
        PropertyModule.class,
        PropertySetupModule.class,
        ProtectionModule.class,
        ReferralModule.class,
        SafeSetupModule.class,
        WiFiConnectionModule.class,
        SafeModule.class,
        MoreModule.class,
        VirtualSetupModule.class,
        VirtualModule.class,
        EditZoneModule.class,
})
public interface AppComponent {
    // Fills MainApplication's injected members; AppInjector.init calls it right after building the
    // graph.
    void inject(MainApplication application);

    // What the old screens, built outside the graph, take from it.
    UserCodeDataSource2 userCodeDataSource2();

    // Each provision method follows its binding's scope: a @Singleton binding returns the same
    // object on every call, while an unscoped one returns a new object each time.
    PropertiesImpl propertiesImpl();

    UserCodesImpl userCodesImpl();

    WorkManager workManager();

    // AppInjector wraps this factory in a ViewModelFactory for BaseActivity screens that have no
    // subcomponent of their own.
    BaseActivityViewModel.Factory baseActivityViewModelFactory();

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Application application);
    }
}
