/*
 * Shows the neighbours block: a row of avatars with a manage/done button, or two hint texts when
 * the list is empty. `create` inflates the row and hands over the click callback. ButterKnife then
 * binds the views and routes clicks on the manage view to that callback. The caller keeps the
 * manage state and passes it back into `bindNeighbours`, which sets the button label.
 */
package com.ralderio.android.app.neighbourhood

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.avatar.addAvatars
import com.ralderio.android.net.model.Owner

internal class NeighboursViewHolder(
        view: View, private val manage: () -> Unit) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.avatars) internal lateinit var mAvatars: ConstraintLayout
    @BindView(R.id.beAPartOfCommunities) internal lateinit var mBeAPartOfCommunities: TextView
    @BindView(R.id.looksLikeYouAreNotAMemberOfAnyCommunity) internal lateinit var mLooksLikeYouAreNotAMember: TextView
    @BindView(R.id.manage) internal lateinit var mManage: TextView

    init {

        // Must run before `bindNeighbours`, because the lateinit view fields are unset until
        // ButterKnife assigns them.
        ButterKnife.bind(this, view)
    }

    /**
     * Only forwards the click; any toggling happens in the caller, which reports the new state
     * through `bindNeighbours`.
     */
    @OnClick(R.id.manage) internal fun onManage() = manage()

    internal fun bindNeighbours(neighbours: List<Owner>, manage: Boolean) {

        mAvatars.addAvatars(neighbours)
        // Empty list: avatars and manage button are GONE and the hints are VISIBLE. A non-empty
        // list gives the reverse.
        mManage.visibility = if (neighbours.isEmpty()) View.GONE else View.VISIBLE
        // `true` shows "done" and `false` shows "manage".
        mManage.setText(if (manage) R.string.done else R.string.manage)
        mAvatars.visibility = if (neighbours.isEmpty()) View.GONE else View.VISIBLE
        // The hint texts are shown only when there are no neighbours
        listOf(mBeAPartOfCommunities, mLooksLikeYouAreNotAMember).forEach { it.visibility = if (neighbours.isEmpty()) View.VISIBLE else View.GONE }
    }

    companion object {

        /**
         * `attachToRoot` is false because RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup, manage: () -> Unit): NeighboursViewHolder =
                NeighboursViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_neighbours, parent, false), manage)
    }
}
