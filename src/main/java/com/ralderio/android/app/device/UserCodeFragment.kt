/*
 * Shows a device's user codes in a list and lets an owner add, save and remove them through
 * UserCodeViewModel. Adapter callbacks go to the view model, and the results come back through
 * LiveData observers. Those observers refresh the adapter, toggle the loading view, and collapse
 * expanded rows when a save or remove succeeds. onViewCreated must assign mUserCodeAdapter before
 * the observers registered in onActivityCreated fire, because each observer uses that lateinit
 * field. The role value decides whether the add action and editing are available.
 */
package com.ralderio.android.app.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ralderio.android.Event
import com.ralderio.android.NetworkBoundResource
import com.ralderio.android.NetworkResource
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.Injectable
import com.ralderio.android.net.model.UserCode
import com.ralderio.android.widget.LoadingView
import com.ralderio.android.wrapView
import javax.inject.Inject

class UserCodeFragment : Fragment(), Injectable {

    @Inject
    @FragmentQualifier
    internal lateinit var fragmentViewModelFactory: ViewModelFactory

    private val mUserCodeViewModel: UserCodeViewModel by viewModels { fragmentViewModelFactory }

    @BindView(R.id.action)
    internal lateinit var mAction: View

    @BindView(R.id.loading)
    internal lateinit var mLoading: LoadingView

    @BindView(R.id.userCodes)
    internal lateinit var mUserCodes: RecyclerView

    private lateinit var mUserCodeAdapter: UserCodeAdapter

    /**
     * Wraps the inflated layout with the user ID title and an add action whose click calls
     * onAddClick. requireNotNull throws IllegalArgumentException when there is no container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = wrapView(
        inflater.inflate(R.layout.fragment_device_user_codes, container, false),
        requireNotNull(container),
        title = R.string.user_id,
        action = R.drawable.ic_icon_coolplus
    ) { onAddClick() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews {
            // Saves and removals from list rows are passed as function references, so the adapter
            // reaches the view model only through this fragment.
            val userCodeAdapter = UserCodeAdapter(::onSaveUserCode, ::onRemoveUserCode)
            // Scroll back to the top when a new code is inserted at the start of the list
            userCodeAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Inserts at any other position keep the current scroll. The safe call skips
                    // scrolling when no layout manager is set.
                    if (positionStart == 0) {
                        mUserCodes.layoutManager?.scrollToPosition(0)
                    }
                }
            })
            mUserCodes.adapter = userCodeAdapter
            mUserCodeAdapter = userCodeAdapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment lives on.
        mUserCodeViewModel.userCodesLiveData.observe(viewLifecycleOwner, ::onUserCodesUpdate)
        mUserCodeViewModel.saveUserCodeResponse.observe(viewLifecycleOwner, ::onSaveUserCodeResponse)
        mUserCodeViewModel.removeUserCodeResponse.observe(viewLifecycleOwner, ::onRemoveUserCodeResponse)

        mUserCodeViewModel.roleFlow.observe(viewLifecycleOwner, ::onRole)
    }

    /**
     * Only the view model is asked here. The adapter changes only when a new list arrives in
     * onUserCodesUpdate.
     */
    internal fun onAddClick() {
        mUserCodeViewModel.createNullUserCode()
    }

    private fun onFirstTimeLoadUserCode(response: NetworkResource?) {
        if (response != null) {
            if (response.isLoading) {
                mLoading.show()
            } else {
                mLoading.hide()
            }
        }
    }

    /**
     * A null list is ignored, so the adapter keeps its previous contents.
     */
    private fun onUserCodesUpdate(userCodes: List<UserCode>?) {
        if (userCodes != null) {
            mUserCodeAdapter.setUserCodes(userCodes)
        }
    }

    private fun onSaveUserCode(userCode: UserCode) {
        mUserCodeViewModel.saveUserCode(userCode)
    }

    private fun onRemoveUserCode(userCode: UserCode) {
        mUserCodeViewModel.removeUserCode(userCode)
    }

    /**
     * The payload is taken through contentIfNotHandled. When it is null, neither the loading view
     * nor the adapter changes. After a successful save, all rows collapse.
     */
    private fun onSaveUserCodeResponse(response: Event<NetworkBoundResource<String>>?) {
        if (response != null) {
            val payload = response.contentIfNotHandled
            if (payload != null) {
                if (payload.isLoading) {
                    mLoading.show()
                } else {
                    mLoading.hide()
                }
                if (payload.isSuccess) {
                    mUserCodeAdapter.collapseAll()
                }
            }
        }
    }

    /**
     * Works the same way as the save response, but for removal results, which carry no string
     * payload.
     */
    private fun onRemoveUserCodeResponse(response: Event<NetworkResource>?) {
        if (response != null) {
            val payload = response.contentIfNotHandled
            if (payload != null) {
                if (payload.isLoading) {
                    mLoading.show()
                } else {
                    mLoading.hide()
                }
                if (payload.isSuccess) {
                    mUserCodeAdapter.collapseAll()
                }
            }
        }
    }

    /**
     * Only the exact value "owner" shows the add action and enables editing. A null role or any
     * other role hides the action and disables editing.
     */
    private fun onRole(role: String?) {
        mAction.visibility = if (role == "owner") View.VISIBLE else View.GONE
        mUserCodeAdapter.allowEdit = role == "owner"
    }
}
