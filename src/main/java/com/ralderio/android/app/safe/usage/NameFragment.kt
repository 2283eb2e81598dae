/*
 * Shows one partition's name in an editable field and saves a new one. The view model, made by the
 * injected qualified factory, streams the stored name into a presenter that is handed the bound
 * text field. On continue, the presenter's current name goes through the view model, and the
 * screen closes once the update returns. A spinner covers the wait.
 */
package com.ralderio.android.app.safe.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.textfield.TextInputEditText
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.property.PropertyNamePresenter
import com.ralderio.android.bindViews
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.widget.LoadingView
import javax.inject.Inject

class NameFragment : Fragment(), Injectable {
  @FragmentQualifier @Inject internal lateinit var fragmentViewModelFactory: ViewModelFactory

  /**
   * Created lazily on first access, which happens in onActivityCreated, so the injected factory
   * must already be set by then.
   */
  private val nameViewModel: NameViewModel by viewModels { fragmentViewModelFactory }

  @BindView(R.id.loading) internal lateinit var mLoading: LoadingView
  @BindView(R.id.name) internal lateinit var mName: TextInputEditText

  private lateinit var mNamePresenter: PropertyNamePresenter

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_safe_name, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binds the @BindView fields, so mLoading and mName cannot be used before this point.
    bindViews()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Built only after the views are bound; the lambda reads mName each time the presenter asks
    // for it.
    mNamePresenter = PropertyNamePresenter(homeName = { mName })
    // Tied to the view's lifecycle, so name updates stop once the view is destroyed.
    nameViewModel.nameFlow.observe(viewLifecycleOwner, mNamePresenter.nameObservable)
  }

  @OnClick(R.id.continue_button)
  internal fun onContinue() {
    // A null name sends nothing and leaves the screen open.
    mNamePresenter.name?.also { updatePartitionName(it) }
  }

  private fun updatePartitionName(name: String) {
    // The block runs only while the view is at least STARTED, pauses otherwise, and is cancelled
    // with the view.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      try {
        mLoading.show()
        nameViewModel.updatePartitionName(name)
        // Reached only when the update returns without throwing.
        findNavController().navigateUp()
      } catch (e: HUB6APIRequestException) {
        // On an API failure the screen stays open.
      } finally {
        // Hides the spinner on success, on an API failure, and on cancellation alike.
        mLoading.hide()
      }
    }
  }
}
