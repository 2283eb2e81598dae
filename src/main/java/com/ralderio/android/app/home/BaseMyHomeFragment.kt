/*
 * Base for home-screen fragments that combines coroutine support with injection and exposes the
 * fragment's NavController.
 */
package com.ralderio.android.app.home

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.ralderio.android.CoroutineFragment
import com.ralderio.android.di.Injectable

abstract class BaseMyHomeFragment : CoroutineFragment(), Injectable {

    fun navController(): NavController {
        return findNavController()
    }
}
