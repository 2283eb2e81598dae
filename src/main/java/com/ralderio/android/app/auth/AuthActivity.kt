/*
 * Hosts the authentication screens by setting the auth layout, and lets Dagger inject its child
 * fragments through the dispatcher that Dagger places in the field.
 */
package com.ralderio.android.app.auth

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ralderio.android.R
import com.ralderio.android.app.BaseActivity

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class AuthActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_auth)
    }

    /**
     * Returning the injected dispatcher lets fragments that ask this activity for injection
     * receive their members.
     */
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }
}
