/*
 * Pages history Log items into a RecyclerView and may add one trailing row that shows a network
 * state and receives retryCallback. That row exists only while the state is non-null and not a
 * success. Layout ids double as view types. Log rows read partitionName and the user code names at
 * bind time, so changing either rebinds every row.
 */
package com.ralderio.android.app.safe.usage

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.NetworkResource
import com.ralderio.android.R
import com.ralderio.android.net.hardware.Log
import com.ralderio.android.net.model.UserCode
import com.ralderio.android.viewholder.NetworkStateItemViewHolder

class HistoryAdapter(
    diffCallback: DiffUtil.ItemCallback<Log>,
    private val retryCallback: () -> Unit
) : PagedListAdapter<Log, RecyclerView.ViewHolder>(diffCallback) {

    private var mNetworkState: NetworkResource? = null
    /**
     * Maps a user code to "firstname lastname". Entries are added or overwritten, never removed.
     */
    private val mUserCodeNames: MutableMap<String, String> = HashMap()

    var partitionName: String = ""
        set(value) {
            if (field == value) {
                return
            }

            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    fun setUserCodeNames(userCodes: List<UserCode>) {
        userCodes.forEach { mUserCodeNames[it.code] = it.firstname + " " + it.lastname }
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.viewholder_log -> HistoryViewHolder.create(parent)
            R.layout.viewholder_network_state -> NetworkStateItemViewHolder.create(parent, retryCallback)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // getItem can be null for a paged placeholder, and bindLog then only clears the name
            // and the icon tint.
            R.layout.viewholder_log -> (holder as HistoryViewHolder).bindLog(partitionName, getItem(position), mUserCodeNames)
            R.layout.viewholder_network_state -> (holder as NetworkStateItemViewHolder).bindTo(mNetworkState)
        }
    }

    private fun hasExtraRow(): Boolean {
        return mNetworkState != null && !mNetworkState!!.isSuccess
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With 20 loaded logs and an error state, itemCount is 21, so position 20 is the network
        // row.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.viewholder_network_state
        } else {
            R.layout.viewholder_log
        }
    }

    fun setNetworkState(networkState: NetworkResource) {
        val previousState = mNetworkState
        // This is taken before mNetworkState changes, so the old and new row presence can be
        // compared.
        val hadExtraRow = hasExtraRow()

        mNetworkState = networkState

        val hasExtraRow = hasExtraRow()

        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // The extra row sits right after the logs: going from error to success with 20
                // logs removes position 20.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != networkState) {
            // The row's presence is unchanged, so only a different state rebinds the last row.
            notifyItemChanged(itemCount - 1)
        }
    }

}
