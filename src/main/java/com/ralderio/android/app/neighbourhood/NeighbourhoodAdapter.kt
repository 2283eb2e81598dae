/*
 * Flattens friends, news, invitations, neighbours and alarms into one RecyclerView list. The
 * friends, news and neighbours rows are always present, and the other sections are sized by their
 * lists. Section ranges are recomputed from the current list sizes on every access, so view types,
 * binding and the index helpers agree with getItemCount. Each public setter snapshots the content
 * before and after with collections, diffs the two, swaps the backing list and then dispatches.
 * Holder callbacks set the selected neighbour and the manage flag, and their setters ask for
 * rebinding.
 */
package com.ralderio.android.app.neighbourhood

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.app.alarm.data.Action
import com.ralderio.android.app.alarm.data.Step
import com.ralderio.android.app.friend.data.Friend
import com.ralderio.android.app.friend.data.Invitation
import com.ralderio.android.app.neighbourhood.data.Alarm
import com.ralderio.android.app.neighbourhood.data.Neighbour
import com.ralderio.android.app.news.News
import com.ralderio.android.net.model.Owner
import com.ralderio.android.net.model.Property
import com.ralderio.android.nextStart
import com.squareup.picasso.Picasso

/**
 * Rows in order: one friends row, one news row, one per invitation, one neighbours row, one per
 * alarm, one per normal neighbour. With 2 invitations, 3 alarms and 4 neighbours, getItemCount is
 * 1+1+2+1+3+4 = 12.
 */
class NeighbourhoodAdapter(
		private val acceptInvitation: (Invitation) -> Unit,
		private val declineInvitation: (Invitation) -> Unit,
		private val deleteHome: (Property) -> Unit,
		private val openNews: (News) -> Unit,
		private val manageFriends: () -> Unit,
		private val selectAction: (Step, Action, Alarm) -> Unit,
		private val picasso: Picasso
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	private val mFriends: MutableList<Friend> = mutableListOf()
	private val mNews: MutableList<News> = mutableListOf()
	private val mInvitations: MutableList<Invitation> = mutableListOf()
	/**
	 * Holds the owner of each entry in mNormalNeighbours, in the same order, and is filled only by
	 * setNormalNeighbours.
	 */
	private val mNeighbours: MutableList<Owner> = mutableListOf()
	private val mAlarms: MutableList<Alarm> = mutableListOf()
	private val mNormalNeighbours: MutableList<Neighbour> = mutableListOf()

	/**
	 * These ranges are getters, not stored values, so they shift as soon as a list is replaced.
	 * Each starts at the position nextStart gives for the range before it.
	 */
	private val mFriendsRange
		get() = 0 until 1

	private val mNewsRange
		get() = mFriendsRange.nextStart() until mFriendsRange.nextStart() + 1

	private val mInvitationRange
		get() = mNewsRange.nextStart() until mNewsRange.nextStart() + mInvitations.count()

	private val mNeighboursRange
		get() = mInvitationRange.nextStart() until mInvitationRange.nextStart() + 1

	private val mAlarmsRange
		get() = mNeighboursRange.nextStart() until mNeighboursRange.nextStart() + mAlarms.count()

	private val mNormalNeighboursRange
		get() = mAlarmsRange.nextStart() until mAlarmsRange.nextStart() + mNormalNeighbours.count()

	/**
	 * Rebinds every normal neighbour row, not just the new selection, so the previously selected
	 * row is redrawn too.
	 */
	private var mSelectedNeighbour: Owner? = null
		set(value) {
			field = value
			notifyItemRangeChanged(
					mNormalNeighboursRange.first(),
					mNormalNeighboursRange.count())
		}

	private var mManageNeighbours: Boolean = false
		set(value) {
			field = value

			// The flag is stored before this check, so with no normal neighbours it still changes
			// but no rows are notified; first() on the then empty range would throw.
			if (mNormalNeighbours.isEmpty())
				return

			notifyItemRangeChanged(
					mNeighboursRange.first(),
					mNeighboursRange.count())
			notifyItemRangeChanged(
					mNormalNeighboursRange.first(),
					mNormalNeighboursRange.count())
		}

	override fun getItemViewType(position: Int) =
			when(position) {
				in mFriendsRange -> FRIENDS
				in mNewsRange -> NEWS
				in mInvitationRange -> INVITATION
				in mNeighboursRange -> NEIGHBOURS
				in mAlarmsRange -> ALARMS
				else -> mNormalNeighbours[getNormalNeighboursPosition(position)].neighbourViewType()
			}

	/**
	 * The three 1s count the friends, news and neighbours rows, which stay even when their lists
	 * are empty.
	 */
	override fun getItemCount() =
			1 + 1 + mInvitations.count() + 1 + mAlarms.count() + mNormalNeighbours.count()

	/**
	 * Fixed types run from 0 to 200 and neighbour types start at 1000000, so any other type is a
	 * neighbour row. A neighbour with 3 properties has type 1000003, and numProperties turns it
	 * back into 3 for the holder's layout.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
			when(viewType) {
				FRIENDS -> FriendsViewHolder.create(parent,
						manageFriends)
				NEWS -> NeighbourNewsViewHolder.create(parent,
						picasso,
						openNews)
				INVITATION -> InvitationViewHolder.create(parent,
						acceptInvitation,
						declineInvitation)
				NEIGHBOURS -> NeighboursViewHolder.create(parent,
						::toggleManageNeighbours)
				ALARMS -> AlarmViewHolder.create(parent,
						selectAction)
				else -> NormalNeighbourViewHolder.create(parent,
						viewType.numProperties(),
						deleteHome,
						::selectNeighbour)
			}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when(getItemViewType(position)) {
			FRIENDS -> (holder as FriendsViewHolder)
					.bindFriends(mFriends)
			// News is passed as a copy, so the clear and addAll in setNews cannot change what a
			// bound holder holds; friends and neighbours are passed as the live lists.
			NEWS -> (holder as NeighbourNewsViewHolder)
					.bindNews(mNews.toList())
			INVITATION -> (holder as InvitationViewHolder)
					.bindInvitation(mInvitations[getInvitationsPosition(holder.adapterPosition)])
			NEIGHBOURS -> (holder as NeighboursViewHolder)
					.bindNeighbours(mNeighbours, mManageNeighbours)
			ALARMS -> (holder as AlarmViewHolder)
					.bindAlarm(mAlarms[getAlarmPosition(holder.adapterPosition)])
			else -> {
				// A neighbour row is shown selected when manage mode is on or when its owner
				// equals the selected owner.
				val neighbour = mNormalNeighbours[getNormalNeighboursPosition(holder.adapterPosition)]

				(holder as NormalNeighbourViewHolder)
						.bindNeighbour(
							neighbour,
							mManageNeighbours || (mSelectedNeighbour == neighbour.owner),
							mManageNeighbours)
			}
		}
	}

	fun setNews(news: List<News>) {
		val oldItems = collections()
		val newItems = collections(news = news)
		// The diff runs before the clear because the old snapshot holds mNews itself, not a copy.
		// The list is refilled before dispatchUpdatesTo so the adapter's counts already match the
		// new snapshot. The other setters keep this order.
		DiffUtil.calculateDiff(DiffCallback(oldItems, newItems)).run {
			mNews.apply {
				clear()
				addAll(news)
			}

			dispatchUpdatesTo(this@NeighbourhoodAdapter)
		}
	}

	fun setInvitations(invitations: List<Invitation>) {
		val oldItems = collections()
		val newItems = collections(invitations = invitations)
		DiffUtil.calculateDiff(DiffCallback(oldItems, newItems)).run {
			mInvitations.apply {
				clear()
				addAll(invitations)
			}

			dispatchUpdatesTo(this@NeighbourhoodAdapter)
		}
	}

	fun setNormalNeighbours(nn: List<Neighbour>) {
		// Owners and neighbours are replaced together, so the neighbours row and the per-neighbour
		// rows are diffed in one pass.
		val neighbours = nn.map { it.owner }
		val oldItems = collections()
		val newItems = collections(
				neighbours = neighbours,
				normalNeighbours = nn)
		DiffUtil.calculateDiff(DiffCallback(oldItems, newItems)).run {
			mNeighbours.apply {
				clear()
				addAll(neighbours)
			}
			mNormalNeighbours.apply {
				clear()
				addAll(nn)
			}

			dispatchUpdatesTo(this@NeighbourhoodAdapter)
		}
	}

	fun setFriends(ff: List<Friend>) {
		val oldItems = collections()
		val newItems = collections(friends = ff)
		DiffUtil.calculateDiff(DiffCallback(oldItems, newItems)).run {
			mFriends.apply {
				clear()
				addAll(ff)
			}

			dispatchUpdatesTo(this@NeighbourhoodAdapter)
		}
	}

	fun setAlarms(alarms: List<Alarm>) {
		val oldItems = collections()
		val newItems = collections(alarms = alarms)
		DiffUtil.calculateDiff(DiffCallback(oldItems, newItems)).run {
			mAlarms.apply {
				clear()
				addAll(alarms)
			}

			dispatchUpdatesTo(this@NeighbourhoodAdapter)
		}
	}

	private fun selectNeighbour(neighbour: Neighbour) {
		mSelectedNeighbour = neighbour.owner
	}

	private fun toggleManageNeighbours() {
		mManageNeighbours = !mManageNeighbours
	}

	/**
	 * Turns an adapter position into a list index: if the invitations range starts at 2, position
	 * 3 is invitation 1.
	 */
	private fun getInvitationsPosition(adapterPosition: Int) =
			adapterPosition - mInvitationRange.first

	private fun getAlarmPosition(adapterPosition: Int) =
			adapterPosition - mAlarmsRange.first

	private fun getNormalNeighboursPosition(adapterPosition: Int) =
			adapterPosition - mNormalNeighboursRange.first

	// Flattened snapshot of the adapter content used for diffing
	private fun collections(
			friends: List<Friend> = mFriends,
			news: List<News> = mNews,
			invitations: List<Invitation> = mInvitations,
			neighbours: List<Owner> = mNeighbours,
			alarms: List<Alarm> = mAlarms,
			normalNeighbours: List<Neighbour> = mNormalNeighbours) =

			mutableListOf<Any>().apply {
				// Friends, news and neighbours go in as whole lists, one element for their single
				// row, while the others add one element per row. The snapshot therefore follows the
				// row order and has getItemCount elements.
				add(friends)
				add(news)
				addAll(invitations)
				add(neighbours)
				addAll(alarms)
				addAll(normalNeighbours)
			}
}
