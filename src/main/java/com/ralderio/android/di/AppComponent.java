package com.ralderio.android.di;

import android.app.Application;

import com.ralderio.android.app.MainApplication;
import com.ralderio.android.app.auth.login.LoginModule;
import com.ralderio.android.app.auth.password.PasswordModule;
import com.ralderio.android.app.auth.registration.PhoneModule;
import com.ralderio.android.app.auth.registration.SignUpModule;
import com.ralderio.android.app.auth.terms.EULAModule;
import com.ralderio.android.app.launcher.LauncherModule;
import com.ralderio.android.app.launcher.OnBoardingModule;
import com.ralderio.android.app.main.MainFragmentModule;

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
        LauncherModule.class,
        OnBoardingModule.class,
        LoginModule.class,
        PasswordModule.class,
        PhoneModule.class,
        SignUpModule.class,
        EULAModule.class,
        MainFragmentModule.class,
})
public interface AppComponent {
    void inject(MainApplication application);

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Application application);
    }
}
