/*
 * Collects a hub serial number typed across eight input blocks, enables Continue only while the
 * combined input is valid, and on Continue stores the prefixed serial in the setup flow's shared
 * view model before navigating to the access-point connection step. The view is bound in
 * onViewCreated and the presenter is built in onActivityCreated, so the blocks exist before the
 * presenter first reads them.
 */
package com.ralderio.android.app.safe.setup.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.BindViews
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.AutoSelectEditText
import com.ralderio.android.app.safe.setup.SafeSetup
import com.ralderio.android.app.safe.setup.SetupFlowViewModel
import com.ralderio.android.app.safe.setup.wrapView
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.utils.Log
import com.ralderio.android.utils.StringUtils
import javax.inject.Inject

class EnterSerialNumberFragment : Fragment(), Injectable, SafeSetup {

    /**
     * This is assigned only in onActivityCreated, so reading it earlier (for example, from a
     * click) throws UninitializedPropertyAccessException.
     */
    private lateinit var blockInputPresenter: BlockInputPresenter

    @BindView(R.id.continue_)
    internal lateinit var mContinue: Button

    @Inject
    @NavGraphQualifier
    lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * The order of these IDs sets the order of the list handed to the presenter, and that order is
     * the order of the combined input.
     */
    @BindViews(
        R.id.serial_number_block1,
        R.id.serial_number_block2,
        R.id.serial_number_block3,
        R.id.serial_number_block4,
        R.id.serial_number_block5,
        R.id.serial_number_block6,
        R.id.serial_number_block7,
        R.id.serial_number_block8
    )
    internal lateinit var numberBlocks: List<@JvmSuppressWildcards AutoSelectEditText>

    /**
     * This is scoped to the safeSetupFlow graph, so a serial written here is visible to the other
     * destinations of that graph, and the factory is resolved only on first access.
     */
    override val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(
        R.id.safeSetupFlow
    ) { navGraphViewModelFactory.value }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_enter_serial_number, container, false)

        // requireNotNull throws if the fragment is inflated without a parent container.
        return wrapView(view, requireNotNull(container))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before onActivityCreated builds the presenter, because the presenter's
        // block supplier reads numberBlocks.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The blocks are passed as a lambda so the list is read when the presenter needs it, and
        // onSerialNumber is called back with each new serial or null.
        blockInputPresenter = createBlockInputPresenter(viewLifecycleOwner, { numberBlocks }, ::onSerialNumber)
    }

    @OnClick(R.id.continue_)
    internal fun onClickContinue() {
        // If the input fails validation, the click does nothing, even if the button was somehow
        // enabled.
        blockInputPresenter.input.takeIf {
            StringUtils.isValidSerialNumber(it)
        }?.let {
            // Validation runs on the bare input, and the prefix is added only afterwards, so input
            // 1234 is stored as HUB6-1234.
            val serial = "HUB6-${it}"
            setupFlowViewModel.serial = serial
            findNavController().navigate(
                EnterSerialNumberFragmentDirections.toConnectHUB6AP()
            )
        }
    }

    private fun onSerialNumber(serial: String?) {
        Log.d("EnterSerialNumberFragment", "Serial=$serial")
        // A null serial disables the button without calling the validator.
        mContinue.isEnabled = serial != null && StringUtils.isValidSerialNumber(serial)
    }
}
