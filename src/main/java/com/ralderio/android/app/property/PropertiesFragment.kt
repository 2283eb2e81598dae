/*
 * Shows the user's properties as a frameless dialog that fills the screen. It navigates back
 * through backToProperty on a tap on the root view, on adding a property, or after a selection. A
 * fragment-scoped factory builds PropertiesViewModel, while SetupEventViewModel is shared with the
 * activity. Once the activity exists, a presenter wraps the RecyclerView and a selection callback
 * and observes the properties and the selected id for the life of the view.
 */
package com.ralderio.android.app.property

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.main.SetupEventViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.net.model.Property
import javax.inject.Inject

class PropertiesFragment : DialogFragment(), Injectable {
  @field:[Inject FragmentQualifier]
  internal lateinit var fragmentViewModelFactory: ViewModelFactory

  @BindView(R.id.properties)
  internal lateinit var mProperties: RecyclerView

  /**
   * The lazy delegate reads fragmentViewModelFactory on first access, so injection must have
   * happened before then.
   */
  private val propertiesViewModel by viewModels<PropertiesViewModel> { fragmentViewModelFactory }

  private val setupEventViewModel: SetupEventViewModel by activityViewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoTitle_Transparent)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(
    R.layout.fragment_properties,
    container,
    false
  )

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binds the annotated views, including mProperties, before onActivityCreated hands them to the
    // presenter.
    bindViews()
    view.setOnClickListener {
      findNavController().navigate(R.id.backToProperty)
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // mProperties is passed as a lambda, so the presenter reads the RecyclerView when it needs it
    // instead of at creation.
    val presenter = createPropertiesPresenter(viewLifecycleOwner, { mProperties },
      this::selectProperty
    )
    // Both observers use viewLifecycleOwner, so they stop when the view is destroyed even if the
    // fragment itself remains.
    propertiesViewModel.propertiesLiveData.observe(
      viewLifecycleOwner,
      presenter.propertiesObserver
    )
    propertiesViewModel.selectedPropertyIdFlow.observe(
      viewLifecycleOwner, presenter.selectedPropertyIdObserver
    )
  }

  override fun onResume() {
    super.onResume()
    // dialog is nullable, and when it is null the window is not resized.
    dialog?.window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
  }

  @OnClick(R.id.addProperty)
  internal fun addProperty() {
    // Signals the activity-scoped view model before navigating, so the setup request outlives this
    // dialog.
    setupEventViewModel.setupProperty()
    findNavController().navigate(R.id.backToProperty)
  }

  private fun selectProperty(property: Property) {
    // launchWhenStarted pauses the block while the view is below STARTED and cancels it with the
    // view, so navigation happens only after selectProperty completes.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      propertiesViewModel.selectProperty(property)
      findNavController().navigate(R.id.backToProperty)
    }
  }
}
