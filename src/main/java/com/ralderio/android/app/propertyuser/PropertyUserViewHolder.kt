/*
 * Shows one property user row with name, email and phone, and a tap on the delete icon passes the
 * bound user to the delete callback. The delete icon is hidden for the user whose id equals
 * userId, so that row offers no delete.
 */
package com.ralderio.android.app.propertyuser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.UserIdLazy
import com.ralderio.android.net.model.PropertyUser

class PropertyUserViewHolder(
        view: View,
        private val delete: (PropertyUser) -> Unit
) : RecyclerView.ViewHolder(view) {
    @BindView(R.id.name) internal lateinit var mName: TextView
    @BindView(R.id.email) internal lateinit var mEmail: TextView
    @BindView(R.id.phone) internal lateinit var mPhone: TextView
    @BindView(R.id.delete) internal lateinit var mDelete: ImageView

    /**
     * Null until bindUser runs, so a tap before binding does nothing.
     */
    private var mUser: PropertyUser? = null
    /**
     * Obtained lazily through UserIdLazy from the item view's context, on its first use in
     * bindUser.
     */
    private val userId by UserIdLazy { itemView.context }

    init {
        ButterKnife.bind(this, view)
    }

    fun bindUser(user: PropertyUser) {
        mUser = user
        mName.text = "${user.firstName} ${user.lastName}"
        mEmail.text = user.email
        mPhone.text = user.phone
        // Set on every bind in both directions, because a recycled holder keeps the previous row's
        // visibility.
        mDelete.visibility = if (user.userId == userId) View.GONE else View.VISIBLE
    }

    @OnClick(R.id.delete) internal fun deleteUser() {
        mUser?.let(delete)
    }

    companion object {
        fun create(
                parent: ViewGroup,
                delete: (PropertyUser) -> Unit
        ) = PropertyUserViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.viewholder_property_user, parent, false
                ),
                delete
        )
    }
}
