/*
 * Lets the user pick how a partition's notifications are sent and for which events, shown as
 * checkable rows. The view model supplies two streams: the hardware model, which hides rows that
 * do not apply, and the current settings, which fill the rows. Saving reads the rows into a
 * PartitionNotification, sends it through the view model in a coroutine tied to the view, and goes
 * back only if the update succeeds. The loading overlay covers the request.
 */
package com.ralderio.android.app.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.back
import com.ralderio.android.bindViews
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.net.hardware.Model
import com.ralderio.android.utils.ToastHelper
import com.ralderio.android.widget.LoadingView
import com.ralderio.android.wrapView
import javax.inject.Inject

class PartitionNotificationFragment : Fragment(), Injectable {

  @Inject
  @FragmentQualifier
  internal lateinit var fragmentViewModelFactory: ViewModelFactory

  /**
   * Created lazily through the injected factory, so it must not be touched before injection runs.
   */
  private val mPartitionNotificationViewModel: PartitionNotificationViewModel by viewModels { fragmentViewModelFactory }

  @BindView(R.id.loading) internal lateinit var mLoading: LoadingView
  @BindView(R.id.sms) internal lateinit var mSMS: NotificationCheckItemView
  @BindView(R.id.push) internal lateinit var mPush: NotificationCheckItemView
  @BindView(R.id.email) internal lateinit var mEmail: NotificationCheckItemView
  @BindView(R.id.arm) internal lateinit var mArm: NotificationCheckItemView
  @BindView(R.id.trouble) internal lateinit var mTrouble: NotificationCheckItemView
  @BindView(R.id.offline) internal lateinit var mOffline: NotificationCheckItemView
  @BindView(R.id.alarm) internal lateinit var mAlarm: NotificationCheckItemView
  /**
   * Hint view opened by the alarm row's question callback and closed by any tap on the container.
   */
  @BindView(R.id.critical) internal lateinit var mCritical: View

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.fragment_partition_notification, container, false)
    // requireNotNull throws if the fragment is added without a parent container.
    return wrapView(view, requireNotNull(container), title = R.string.notification)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The lateinit views exist only after binding, so the callback is assigned inside this block.
    bindViews {
      mAlarm.showQuestion = {
        mCritical.isVisible = true
      }
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Observing with viewLifecycleOwner drops both observers when the view is destroyed.
    mPartitionNotificationViewModel.modelFlow.observe(viewLifecycleOwner, Observer(this::onModel))
    mPartitionNotificationViewModel.partitionNotificationFlow.observe(viewLifecycleOwner, Observer(this::showNotification))
  }

  @OnClick(R.id.container) internal fun onClickElsewhere() {
    mCritical.isVisible = false
  }

  @OnClick(R.id.save) internal fun onSaveClicked() {
    val sms = mSMS.checked
    val push = mPush.checked
    val email = mEmail.checked
    val arm = mArm.checked
    val trouble = mTrouble.checked
    val offline = mOffline.checked
    // The constructor is positional, so this argument order must match PartitionNotification's.
    updateNotification(PartitionNotification(sms, push, email, arm, trouble, offline))
  }

  private fun onModel(model: Model) {
    // A PANIC model hides arm, offline and trouble, and a VIRTUAL model hides offline and trouble.
    // Other models hide nothing, and rows hidden earlier are never shown again.
    val disabledViews: List<NotificationCheckItemView> = when (model) {
      Model.PANIC -> listOf(mArm, mOffline, mTrouble)
      Model.VIRTUAL -> listOf(mOffline, mTrouble)
      else -> emptyList()
    }
    disabledViews.forEach { views ->
      views.isVisible = false
    }
  }

  /**
   * Each emission overwrites the rows and discards any unsaved changes.
   */
  private fun showNotification(notification: PartitionNotification) {
    mSMS.checked = notification.sms
    mPush.checked = notification.push
    mEmail.checked = notification.email
    mArm.checked = notification.arm
    mTrouble.checked = notification.trouble
    mOffline.checked = notification.offline
  }

  private fun updateNotification(notification: PartitionNotification) {
    // Runs only while the view is at least STARTED and is cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      try {
        mLoading.show()
        mPartitionNotificationViewModel.updatePartitionNotification(notification)
        // Reached only if the update returns; exceptions other than HUB6APIRequestException
        // propagate.
        back()
      } catch (e: HUB6APIRequestException) {
        // request failed; tell the user and stay on this screen
        ToastHelper.showTryAgain(requireContext())
      } finally {
        // Runs after success, after a handled failure, and on cancellation alike.
        mLoading.hide()
      }
    }
  }

}
