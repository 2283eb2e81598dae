package com.ralderio.android.app.home.guard

import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Shows the guard who took the incident and the guard's organization. The call view is shown
 * only once a guard has taken the incident.
 */
class GuardPresenter(
    lifecycleOwner: LifecycleOwner,
    guard: () -> TextView,
    organization: () -> TextView,
    call: () -> View
) : Observer<GuardEvent?> {

    private val mGuard: TextView by lazy(guard)
    private val mOrganization: TextView by lazy(organization)
    private val mCall: View by lazy(call)

    override fun onChanged(t: GuardEvent?) {
        mCall.visibility = if (t == null) View.GONE else View.VISIBLE
        t ?: return
        mGuard.text = t.user.name
        mOrganization.text = t.user.organization.name
    }
}
