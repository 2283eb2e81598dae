/*
 * Sets up injection for the whole app at start-up. init builds the graph, injects the application,
 * then listens for each activity's creation. Each new activity is injected either through
 * dagger.android, if it carries a fragment injector, or by setting BaseActivity's two fields by
 * hand from the graph. For any FragmentActivity, a callback is also registered that injects each
 * Injectable fragment before it attaches. The static component is shared by both paths and by
 * component(), and activities created before init runs get none of this.
 */
package com.ralderio.android.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;

import com.ralderio.android.app.BaseActivity;
import com.ralderio.android.app.BaseActivityViewModel;
import com.ralderio.android.app.BaseActivity_MembersInjector;
import com.ralderio.android.app.MainApplication;
import com.ralderio.android.app.ViewModelFactory;

import java.util.Collections;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Builds the component, injects the application, then injects each activity that hosts injected
 * fragments when it is created, and each {@link Injectable} fragment before it attaches.
 */
public final class AppInjector {
    private AppInjector() {
    }

    private static AppComponent sComponent;

    /** The application's graph, for the old screens that are built outside it. */
    public static AppComponent component() {
        // Null until init has run.
        return sComponent;
    }

    public static void init(MainApplication application) {
        sComponent = DaggerAppComponent.factory().create(application);
        sComponent.inject(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void handleActivity(Activity activity) {
        // HasSupportFragmentInjector is checked first, so an activity that is also a BaseActivity
        // goes through AndroidInjection only. An activity that is neither gets no field injection
        // here.
        if (activity instanceof HasSupportFragmentInjector) {
            AndroidInjection.inject(activity);
        } else if (activity instanceof BaseActivity) {
            // The older screens have no subcomponent: BaseActivity's fields come from the graph.
            BaseActivity base = (BaseActivity) activity;
            BaseActivity_MembersInjector.injectWorkManager(base, sComponent.workManager());
            // The map given to this ViewModelFactory holds a single entry, for
            // BaseActivityViewModel.
            BaseActivity_MembersInjector.injectViewModelFactory(base, new ViewModelFactory(
                    Collections.<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>singletonMap(
                            BaseActivityViewModel.class, sComponent.baseActivityViewModelFactory()), base, null));
        }
        // true registers the callback recursively, so fragments in child fragment managers are
        // injected too. Injecting in onFragmentPreAttached sets a fragment's fields before its own
        // onAttach runs.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
                        if (f instanceof Injectable) {
                            AndroidSupportInjection.inject(f);
                        }
                    }
                }, true);
        }
    }
}
