/*
 * Shows a frameless dialog where the user picks the app language from three radio buttons. After
 * the activity is created, it loads the user's info through the injected view model and checks the
 * button that matches the stored language; if that load throws an API exception, it navigates up.
 * Save maps the checked button to a Language, sends it through the view model, saves the locale
 * and then calls MainApplication.restart, showing the loading view meanwhile and a retry toast on
 * an API failure. ButterKnife binds the views in onCreateView and unbinds them in onDestroyView,
 * so the bound fields are usable only between those two calls.
 */
package com.ralderio.android.app.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.MainApplication
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ralderio.android.net.model.UserInfo
import com.ralderio.android.utils.LocaleHelper
import com.ralderio.android.utils.LocaleHelper.Language
import com.ralderio.android.utils.ToastHelper
import com.ralderio.android.widget.LoadingView
import javax.inject.Inject

class LanguageFragment : DialogFragment(), Injectable {

    private lateinit var mUnbinder: Unbinder

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then; the
     * first use is in loadUserInfo.
     */
    private val mLanguageViewModel: LanguageViewModel by viewModels { viewModelFactory }

    @BindView(R.id.language_group)
    internal lateinit var mLanguageGroup: RadioGroup

    @BindView(R.id.loading_view)
    internal lateinit var mLoadingView: LoadingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with the MATCH_PARENT window layout set in onResume, this makes the dialog fill
        // the screen.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoTitle_Transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_language, container, false)
        mUnbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on the root view that no child handles closes the screen, the same as the back
        // button.
        view.setOnClickListener { onBackClicked() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume; the ?. calls skip it when there is no dialog or window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mUnbinder.unbind()
    }

    @OnClick(R.id.save)
    internal fun onClickSave() {
        // checkedRadioButtonId is -1 when nothing is selected, which reaches the else branch and
        // ignores the tap.
        val language = when (mLanguageGroup.checkedRadioButtonId) {
            R.id.english -> Language.ENGLISH
            R.id.chinese_simplified -> Language.CH_SIMPLIFIED
            R.id.chinese_traditional -> Language.CH_TRADITIONAL
            else -> return
        }
        updateLanguage(language)
    }

    @OnClick(R.id.back)
    internal fun onBackClicked() {
        navController().navigateUp()
    }

    private fun loadUserInfo() {
        // Tied to the view lifecycle, so the coroutine pauses while the view is stopped and is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                val userInfo = mLanguageViewModel.user()
                showUserInfo(userInfo)
            } catch (e: HUB6APIRequestException) {
                // With no user info there is nothing to preselect, so the screen closes.
                onBackClicked()
            }
        }
    }

    private fun showUserInfo(userInfo: UserInfo) {
        val checkedRadioButtonId = when (Language.get(userInfo.lang)) {
            Language.ENGLISH -> R.id.english
            Language.CH_SIMPLIFIED -> R.id.chinese_simplified
            Language.CH_TRADITIONAL -> R.id.chinese_traditional
            else -> null
        }
        // A stored language that matches none of the three buttons leaves the current selection
        // unchanged.
        checkedRadioButtonId?.let { mLanguageGroup.check(it) }
    }

    private fun updateLanguage(language: Language) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoadingView.show()
                mLanguageViewModel.updateLanguage(language)
                // The locale is saved only after the view model update returns; on an API
                // exception neither the save nor the restart runs.
                LocaleHelper.saveLocale(requireActivity(), language)
                MainApplication.restart(requireActivity())
            } catch (e: HUB6APIRequestException) {
                ToastHelper.show(requireActivity(), R.string.toast_try_again)
            } finally {
                // Runs after both success and failure, so the loading view never stays on screen.
                mLoadingView.hide()
            }
        }
    }

    fun navController(): NavController = findNavController()
}
