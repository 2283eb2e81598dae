/*
 * Hosts a multi-step setup flow inside a nested navigation host and wires the surrounding toolbar,
 * back and cancel controls to it. Views are bound with ButterKnife in onCreateView, used in
 * onViewCreated, and released in onDestroyView, so every bound field is valid only between those
 * calls. onViewCreated installs the toolbar as the action bar, captures the nested NavController,
 * and resizes the nav host once layout is known. A SetupFlowViewModel scoped to the activity
 * carries state shared with the step fragments. Back moves one step within the nested graph, while
 * a confirmed cancel navigates up the controller that contains this fragment.
 */
package com.ralderio.android.app.safe.setup

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.ActivityQualifier
import com.ralderio.android.di.Injectable

import javax.inject.Inject

class SetupFragment : Fragment(), Injectable {
    @Inject
    @ActivityQualifier
    internal lateinit var activityViewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so each fragment of the hosting activity gets the same instance; the
     * injected factory must be set before first access.
     */
    private val mSetupFlowViewModel: SetupFlowViewModel by activityViewModels { activityViewModelFactory }

    /**
     * Controller of the nested step graph, distinct from findNavController(), which returns the
     * controller this fragment itself lives in.
     */
    private lateinit var mSetupNavController: NavController

    @BindView(R.id.toolbar)
    internal lateinit var mToolBar: Toolbar

    @BindView(R.id.setup_back)
    internal lateinit var mBack: View

    @BindView(R.id.setup_title)
    internal lateinit var mSetupTitle: TextView

    @BindView(R.id.setup_cancel)
    internal lateinit var mCancel: View

    @BindView(R.id.setupNav)
    internal lateinit var mSetupNav: View

    @BindView(R.id.setup_step_progress)
    internal lateinit var mProgress: View

    private lateinit var mUnbinder: Unbinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root: View = inflater.inflate(R.layout.fragment_setup, container, false)
        // The Unbinder is kept so onDestroyView can drop the bound view references.
        mUnbinder = ButterKnife.bind(this, root)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(mToolBar)
        activity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            elevation = 0F
        }

        // Looks the controller up from the nav host view inside this fragment's own layout.
        val setupNavController: NavController = Navigation.findNavController(requireView().findViewById(R.id.setupNav))
        setupNavController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                onDestinationChange(destination)
            }

        })
        mSetupNavController = setupNavController

        // Once laid out, size the nav host to fill the space below the progress view
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Before the first real layout the height is 0; returning early keeps the listener
                // registered so it runs again on the next pass.
                if (view.height <= 0) {
                    return
                }

                val installNavLayoutParams = mSetupNav.layoutParams
                // For example, view.bottom 1800, mProgress.bottom 300 and a 48 px margin give a
                // nav host height of 1452 px.
                installNavLayoutParams.height = view.bottom - mProgress.bottom -
                        mSetupNav.resources.getDimensionPixelSize(R.dimen.preference_navhost_bottom_margin)
                mSetupNav.requestLayout()

                // Removed after the first successful pass so later layouts don't recompute the
                // height.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Added through the child manager so the progress fragment lives and dies with this
        // fragment.
        childFragmentManager.beginTransaction()
                .replace(R.id.setup_step_progress, SetupProgressFragment())
                .commit()

        // Reset each time this callback runs, because the shared model can outlive this fragment.
        mSetupFlowViewModel.isResetWiFi = false

        // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed.
        mSetupFlowViewModel.contactUs.observe(viewLifecycleOwner, object : Observer<Unit> {
            override fun onChanged(t: Unit?) {
                onContactUs()
            }

        })
    }

    private fun onContactUs() {
    }

    private fun onDestinationChange(destination: NavDestination) {
    }

    override fun onDestroyView() {
        super.onDestroyView()

        mUnbinder.unbind()
    }

    @OnClick(R.id.setup_back)
    internal fun onBack() {
        // Steps back within the nested setup graph only.
        mSetupNavController.navigateUp()
    }

    @OnClick(R.id.setup_cancel)
    fun cancelSetup() {
        AlertDialog.Builder(requireActivity())
                .setMessage(R.string.self_install_cancel_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.yes, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        // Uses the outer controller, so confirming leaves the whole setup screen
                        // rather than a single step; the negative button has no listener and just
                        // dismisses the dialog.
                        findNavController().navigateUp()
                    }

                })
                .show()
    }

    private fun onPreferenceComplete() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val isHoneywell = mSetupFlowViewModel.isHoneywell()
            val destFragmentId: Int = if (isHoneywell)
                R.id.enterPasscodeFragment
            else
                R.id.setupCompleteFragment

            mSetupNavController.navigate(destFragmentId, null, NavOptions.Builder()
                    .setPopUpTo(R.id.safeSetupFlow, false)
                    .build())
        }
    }
}
