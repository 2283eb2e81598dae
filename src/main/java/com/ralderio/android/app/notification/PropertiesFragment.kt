/*
 * Shows the properties for one notification target and, when one is tapped, navigates to that
 * property's neighbour or device screen. The view model is built through the fragment-qualified
 * factory, so it gets the fragment's arguments, including the target. onViewCreated binds the
 * views, and onActivityCreated then builds a presenter over them and observes the view model's
 * property list with it.
 */
package com.ralderio.android.app.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.wrapView
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.property.createPropertiesPresenter
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.net.model.Property
import javax.inject.Inject

class PropertiesFragment : Fragment(), Injectable {

    /**
     * Built by PropertiesFragmentModule with this fragment and its arguments.
     */
    @Inject
    @FragmentQualifier
    internal lateinit var fragmentViewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, which happens in onActivityCreated.
     */
    private val propertiesViewModel: PropertiesViewModel by viewModels { fragmentViewModelFactory }

    @BindView(R.id.properties)
    internal lateinit var mProperties: RecyclerView

    @BindView(R.id.noNeighbours)
    internal lateinit var mNoNeighbours: Group

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_notification_properties, container, false)
        // Throws if the fragment is added without a parent container.
        return wrapView(view, requireNotNull(container), title = R.string.properties)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the @BindView fields, which the presenter lambdas read later, so this must run
        // before they are invoked.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the neighbourhood list shows an empty-state group
        val emptyGroup: () -> Group? =
            if (propertiesViewModel.target == Target.NEIGHBOURHOOD) ({ mNoNeighbours })
            else ({ null })
        // Views are passed as lambdas, so the presenter reads the bound fields only when it needs
        // them.
        val presenter =
            createPropertiesPresenter(
                viewLifecycleOwner,
                { mProperties },
                this::selectProperty,
                emptyGroup
            )

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed while
        // the view model lives on.
        propertiesViewModel.propertiesFlow.observe(viewLifecycleOwner, presenter.propertiesObserver)
    }

    private fun selectProperty(property: Property) {
        // HUB6CALL and HUB6ALARM fall into the else branch, so tapping a property does nothing for
        // those targets.
        when (propertiesViewModel.target) {
            Target.NEIGHBOURHOOD ->
                findNavController().navigate(
                    PropertiesFragmentDirections.toNeighbours(
                        property.id
                    )
                )
            Target.DEVICES ->
                findNavController().navigate(
                    PropertiesFragmentDirections.toDevices(
                        property.id
                    )
                )
            else -> {
            }
        }
    }
}
