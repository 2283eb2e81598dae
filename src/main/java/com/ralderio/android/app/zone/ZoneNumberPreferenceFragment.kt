/*
 * Edits a zone's number and identifier within the edit-zone flow, through a view model scoped to
 * R.id.editZoneFlow so that screens in that graph share it. After the views are bound,
 * onActivityCreated links a presenter to both text fields and to the view model's two streams.
 * onSave copies the presenter's values back, calls saveOrCreate, and leaves the flow only if that
 * call succeeds.
 */
package com.ralderio.android.app.zone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.bindViews
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject
import kotlin.Lazy

class ZoneNumberPreferenceFragment : Fragment(), Injectable {

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * The factory lambda runs on the first read of editZoneViewModel, so injection must have set
     * navGraphViewModelFactory before then.
     */
    private val editZoneViewModel: EditZoneViewModel by navGraphViewModels(R.id.editZoneFlow) {
        navGraphViewModelFactory.value
    }
    @BindView(R.id.save)
    internal lateinit var mSave: Button
    @BindView(R.id.zoneNumber)
    internal lateinit var mZoneNumber: EditText
    @BindView(R.id.identifier)
    internal lateinit var mIdentifier: EditText

    private lateinit var mPresenter: ZoneNumberAndIdentifierPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_zone_number_preference, container, false)
        return wrapView(root, requireNotNull(container))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passing the fields as lambdas makes the presenter read them when it uses them, not at
        // this point.
        mPresenter = ZoneNumberAndIdentifierPresenter({ mZoneNumber }, { mIdentifier })

        editZoneViewModel.zoneNumberFlow.observe(viewLifecycleOwner, mPresenter.zoneNumberObserver)
        editZoneViewModel.identifierFlow.observe(viewLifecycleOwner, mPresenter.identifierObserver)
    }

    @OnClick(R.id.save)
    internal fun onSave() {
        // Without a valid zone number nothing is saved.
        val zoneNumber = mPresenter.zoneNumber ?: return
        editZoneViewModel.zoneNumber = zoneNumber
        editZoneViewModel.identifier = mPresenter.identifier
        // Tied to the view's lifecycle: the block waits while the view is below STARTED and is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                editZoneViewModel.saveOrCreate()
            } catch (e: HUB6APIRequestException) {
                // This exception keeps the user on this screen; any other exception propagates.
                return@launchWhenStarted
            }
            findNavController().navigate(ZoneNumberPreferenceFragmentDirections.quitEditZone())
        }
    }
}
