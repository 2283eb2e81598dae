/*
 * Shows a user's account details and lets the user go back or open the change-password and
 * change-phone screens. onCreateView inflates the layout and binds the four text fields and click
 * handlers with ButterKnife. onActivityCreated then observes the view model's user info and copies
 * each delivered UserInfo into those fields. onDestroyView releases the bindings, and every
 * navigation goes through navController.
 */
package com.ralderio.android.app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.ralderio.android.Event
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ralderio.android.net.model.UserInfo
import javax.inject.Inject

class AccountFragment : Fragment(), Injectable {

    /**
     * Set in onCreateView and used in onDestroyView, so it is only valid between those two calls.
     */
    private lateinit var mUnbinder: Unbinder

    /**
     * Lazy: the factory lambda runs on first access, which happens in onActivityCreated, so
     * viewModelFactory must be injected before then.
     */
    private val mAccountViewModel by viewModels<AccountViewModel> { viewModelFactory }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @BindView(R.id.firstname)
    internal lateinit var mFirstName: TextView

    @BindView(R.id.lastname)
    internal lateinit var mLastName: TextView

    @BindView(R.id.email)
    internal lateinit var mEmail: TextView

    @BindView(R.id.phone)
    internal lateinit var mPhone: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.fragment_account, container, false)

        mUnbinder = ButterKnife.bind(this, root)

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // updates stop once the bound views are released.
        mAccountViewModel.userInfoLiveData.observe(viewLifecycleOwner, this::onUserInfoLoaded)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mUnbinder.unbind()
    }

    @OnClick(R.id.account_back)
    internal fun onBackClicked() {
        navController().navigateUp()
    }

    @OnClick(R.id.change_password)
    internal fun onChangePasswordClicked() {
        navController().navigate(AccountFragmentDirections.toChangePassword())
    }

    @OnClick(R.id.account_change_phone)
    internal fun onChangePhoneClicked() {
        navController().navigate(AccountFragmentDirections.toChangePhone())
    }

    private fun onUserInfoLoaded(userInfoEvent: Event<UserInfo>?) {
        // A null event, or an event that yields no content, returns early and leaves the fields
        // showing their previous text.
        val userInfo = userInfoEvent?.contentIfNotHandled ?: return

        mFirstName.text = userInfo.firstname
        mLastName.text = userInfo.lastname
        mEmail.text = userInfo.email
        // The phone field is filled from the sms value of UserInfo.
        mPhone.text = userInfo.sms
    }

    fun navController(): NavController {
        return findNavController()
    }
}
