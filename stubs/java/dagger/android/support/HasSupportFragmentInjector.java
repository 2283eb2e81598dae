// Stand-in for HasSupportFragmentInjector of dagger-android-support, which the activities
// implement: the releases that have it are built on the android.support library, and the AndroidX
// releases served here (dagger-android-support 2.28.3) no longer have it. Fragments are injected
// through the application's HasAndroidInjector, which dagger-android-support 2.28.3 looks up.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
