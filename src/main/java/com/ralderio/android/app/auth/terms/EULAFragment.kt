/*
 * Shows the end-user licence agreement as HTML in a WebView and lets the user agree or cancel.
 * ButterKnife binds the views in onCreateView and releases them in onDestroyView. In
 * onActivityCreated the fragment starts observing the view model's result stream and asks it to
 * load the EULA asset. Each result toggles the loading view, fills the WebView on success or
 * navigates away on error. Agreeing navigates to sign-up and passes the logo and card as shared
 * elements.
 */
package com.ralderio.android.app.auth.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.ralderio.android.NetworkBoundResource
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ralderio.android.navigate
import com.ralderio.android.widget.LoadingView
import javax.inject.Inject

class EULAFragment : Fragment(), Injectable {

    @Inject internal lateinit var viewModelFactory: ViewModelFactory

    private val eulaViewModel by viewModels<EULAViewModel> { viewModelFactory }

    @BindView(R.id.logo) internal lateinit var mLogo: ImageView
    @BindView(R.id.eula_card) internal lateinit var mEulaCard: View

    @BindView(R.id.eula_webview) internal lateinit var eulaWebView: WebView
    @BindView(R.id.eula_loading) internal lateinit var eulaLoadingView: LoadingView

    private lateinit var mUnbinder: Unbinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared views arriving with matching transition names animate their bounds, slowing
        // toward the end, over the platform's long animation duration.
        sharedElementEnterTransition = ChangeBounds().apply {
            interpolator = DecelerateInterpolator()
            duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_eula, container, false)
        // The @BindView fields can be used only after this call, and mUnbinder must be set before
        // onDestroyView runs.
        mUnbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        eulaWebView.isHorizontalFadingEdgeEnabled = false
        eulaWebView.isHorizontalScrollBarEnabled = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callback never touches views after they are unbound.
        eulaViewModel.eulaLiveData.observe(viewLifecycleOwner, ::onLoadEULAResponse)

        // Each call pushes a new trigger value, which makes the view model's switchMap start a
        // fresh read of the asset.
        eulaViewModel.loadEULA(EULA_FILE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mUnbinder.unbind()
    }

    private fun onLoadEULAResponse(eulaResponse: NetworkBoundResource<String>?) {
        // A null response is ignored. If a success carries null data, the WebView is left
        // unchanged. The loading view stays visible only while isLoading is true.
        eulaResponse?.run {
            if (isLoading) {
                eulaLoadingView.show()
            } else {
                eulaLoadingView.hide()
            }
            if (isSuccess) {
                data?.let(::onEULALoadSuccess)
            }
            if (hasError()) onEULALoadFailed()
        }
    }

    private fun onEULALoadSuccess(eula: String) {
        eulaWebView.loadData(eula, "text/html", "UTF-8")
    }

    private fun onEULALoadFailed() {
        navController().navigate(EULAFragmentDirections.actionEULAFragmentToSignUpFragment())
    }

    @OnClick(R.id.btn_cancel)
    internal fun onClickCancel() {
        navController().navigate(EULAFragmentDirections.actionEULAFragmentDecline())
    }

    @OnClick(R.id.btn_agree)
    internal fun onClickAgree() {
        // The logo and card are paired with their transition names so the sign-up screen can
        // animate them as shared elements. The id-based navigate overload is used because it
        // accepts the extras.
        val directions = EULAFragmentDirections.actionEULAFragmentToSignUpFragment()
        val extras = FragmentNavigatorExtras(
            mLogo to mLogo.transitionName,
            mEulaCard to mEulaCard.transitionName
        )

        navController().navigate(directions.actionId, extras)
    }

    fun navController(): NavController = findNavController()

}
