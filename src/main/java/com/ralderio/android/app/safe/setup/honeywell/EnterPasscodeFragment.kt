/*
 * Collects a passcode typed across four input blocks and hands it to the setup flow. Views are
 * bound in onViewCreated, and onActivityCreated then builds a presenter over those blocks that
 * reports each change to onBlockInputChange, which enables or disables continue. Continue checks
 * the input again, stores it in the shared setup view model and navigates to the chime step.
 */
package com.ralderio.android.app.safe.setup.honeywell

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
import com.ralderio.android.app.safe.setup.registration.BlockInputPresenter
import com.ralderio.android.app.safe.setup.registration.createBlockInputPresenter
import com.ralderio.android.app.safe.setup.wrapView
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.utils.StringUtils
import javax.inject.Inject

class EnterPasscodeFragment : Fragment(), Injectable, SafeSetup {

    @BindViews(
        R.id.passcodeBlock1,
        R.id.passcodeBlock2,
        R.id.passcodeBlock3,
        R.id.passcodeBlock4
    )
    internal lateinit var mPasscodeBlocks: List<@JvmSuppressWildcards AutoSelectEditText>

    @BindView(R.id.continue_)
    internal lateinit var mContinue: Button

    @Inject
    @field:NavGraphQualifier
    lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the safeSetupFlow navigation graph, so fragments in that graph share one instance;
     * the factory lambda runs only when the view model is first needed.
     */
    override val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(R.id.safeSetupFlow) {
        navGraphViewModelFactory.value
    }

    private lateinit var passcodeInputPresenter: BlockInputPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_enter_passcode, container, false)
        // requireNotNull throws IllegalArgumentException when no parent container is passed.
        return wrapView(view, requireNotNull(container), cancellable = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run after bindViews in onViewCreated, because the lambda reads the lateinit
        // mPasscodeBlocks, which throws if read before binding.
        passcodeInputPresenter = createBlockInputPresenter(viewLifecycleOwner, { mPasscodeBlocks }, this::onBlockInputChange)
    }

    @OnClick(R.id.continue_)
    internal fun onClickContinue() {
        // Validity is checked again here, so a click with invalid input does nothing and stays on
        // this screen.
        val passcode = passcodeInputPresenter.input.takeIf { StringUtils.isValidPasscode(it) }

        if (passcode != null) {
            setupFlowViewModel.passcode = passcode
            findNavController().navigate(EnterPasscodeFragmentDirections.toChime())
        }
    }

    private fun onBlockInputChange(blockInput: String?) {
        // A null input keeps the button disabled, the same as input that fails the passcode check.
        mContinue.isEnabled = blockInput != null && StringUtils.isValidPasscode(blockInput)
    }
}
