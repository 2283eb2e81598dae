/*
 * A RecyclerView row that shows the paging network state. create inflates the row layout and
 * builds the holder, and init binds the views through ButterKnife. bindTo then shows the progress
 * bar or the retry group based on a NetworkResource. A tap on retry runs the callback the caller
 * passed in.
 */
package com.ralderio.android.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.ralderio.android.NetworkResource
import com.ralderio.android.R

class NetworkStateItemViewHolder(view: View,
                                 private val retryCallback: () -> Unit) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.network_state_loading)
    internal lateinit var mProgressBar: ProgressBar

    @BindView(R.id.network_state_retry_group)
    internal lateinit var mRetryGroup: Group

    init {
        // This must run before bindTo, because bindTo reads the lateinit views that it fills.
        ButterKnife.bind(this, itemView)
    }

    /**
     * Bind progress/retry view to a NetworkResource.
     * Two visible states:
     * LOADING - show progress view only
     * ERROR - show retry button group only
     *
     * @param networkState NetworkResource
     */
    fun bindTo(networkState: NetworkResource?) {
        // A null state compares as false, so a null state or a success hides both views.
        mProgressBar.visibility = toVisibility(networkState?.isLoading == true)
        mRetryGroup.visibility = toVisibility(networkState?.hasError() == true)
    }

    @OnClick(R.id.network_state_retry)
    internal fun retry() {
        // The holder leaves visibility alone here; the new state comes back through bindTo.
        retryCallback()
    }

    companion object {
        fun create(parent: ViewGroup,
                   retryCallback: () -> Unit): NetworkStateItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_network_state, parent, false)
            return NetworkStateItemViewHolder(view, retryCallback)
        }

        fun toVisibility(constraint: Boolean): Int {
            // GONE rather than INVISIBLE, so hidden views take no space in the row.
            return if (constraint) View.VISIBLE else View.GONE
        }
    }
}
