/*
 * Shows five notification check items for neighbour notifications, fills them from the view model
 * and saves the user's choices back. Values arrive through the view model's observed stream into
 * showNeighbourNotification, which sets each item's checked state. A save click reads the checked
 * states into a NeighbourNotification and sends it through the view model. On success the screen
 * goes back, and on an API error a toast is shown. bindViews must run in onViewCreated before the
 * observer started in onActivityCreated touches the bound views.
 */
package com.ralderio.android.app.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe

import butterknife.BindView
import butterknife.OnClick

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.back
import com.ralderio.android.bindViews
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.utils.ToastHelper
import com.ralderio.android.widget.LoadingView
import com.ralderio.android.wrapView

import javax.inject.Inject

class NeighbourNotificationFragment : Fragment(), Injectable {

    @FragmentQualifier @Inject internal lateinit var fragmentViewModelFactory: ViewModelFactory
    /**
     * Created lazily through the injected factory, so fragmentViewModelFactory must be set before
     * this property is first read.
     */
    private val mNeighbourNotificationViewModel: NeighbourNotificationViewModel by viewModels { fragmentViewModelFactory }

    @BindView(R.id.sms)
    internal lateinit var mSMS: NotificationCheckItemView

    @BindView(R.id.push)
    internal lateinit var mPush: NotificationCheckItemView

    @BindView(R.id.email)
    internal lateinit var mEmail: NotificationCheckItemView

    @BindView(R.id.alarm)
    internal lateinit var mAlarm: NotificationCheckItemView

    @BindView(R.id.offline)
    internal lateinit var mOffline: NotificationCheckItemView

    @BindView(R.id.loading)
    internal lateinit var mLoadingView: LoadingView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching (attachToRoot false) and handed to wrapView
        // with a four_dp dimension and a title string. A null container fails here with
        // IllegalArgumentException.
        return wrapView(inflater.inflate(R.layout.fragment_neighbour_notification, container, false),
                requireNotNull(container),
                requireContext().resources.getDimension(R.dimen.four_dp),
                R.string.neighbour_notification)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the @BindView fields, so any earlier access to them would throw an uninitialized
        // lateinit error.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume for a
        // recreated view.
        mNeighbourNotificationViewModel.neighbourNotificationFlow.observe(viewLifecycleOwner) {
            onNeighbourNotification(it)
        }
    }

    @OnClick(R.id.save)
    internal fun onSave() {

        // Snapshot taken at click time, so toggles made during the save are not sent. The
        // arguments are positional and must stay in sms, push, email, alarm, offline order.
        val neighbourNotification = NeighbourNotification(mSMS.checked, mPush.checked, mEmail.checked,
                mAlarm.checked, mOffline.checked)

        // The block runs only while the view is at least STARTED and is cancelled with the view's
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoadingView.show()
                mNeighbourNotificationViewModel.updateNeighbourNotification(neighbourNotification)

                // Reached only if the update returns without throwing.
                back()
            } catch (e: HUB6APIRequestException) {
                // Only HUB6APIRequestException is handled here, and any other exception propagates
                // out of the coroutine.
                ToastHelper.show(requireContext(), R.string.unable_to_update_neighbour_notification)
            } finally {
                // Runs on success, on failure and on cancellation, so the loading view never stays
                // shown.
                mLoadingView.hide()
            }
        }

    }

    private fun onNeighbourNotification(neighbourNotification: NeighbourNotification?) {
        // A null value leaves the current checked states as they are.
        if (neighbourNotification != null) {
            showNeighbourNotification(neighbourNotification)
        }
    }

    private fun showNeighbourNotification(neighbourNotification: NeighbourNotification) {
        mSMS.checked = neighbourNotification.sms
        mPush.checked = neighbourNotification.push
        mEmail.checked = neighbourNotification.email
        mAlarm.checked = neighbourNotification.alarm
        mOffline.checked = neighbourNotification.offline
    }
}
