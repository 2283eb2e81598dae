/*
 * Shows one alarm response in a RecyclerView row: the user's full name, and an action label whose
 * text colour matches a tinted circular icon background. The companion create inflates the row and
 * passes in the call callback. The call button sends that callback the phone number of the last
 * bound response. Clicks do nothing until bindResponse has run.
 */
package com.ralderio.android.app.alarm

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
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

class ResponseViewHolder(view: View, private val onCall: (String) -> Unit) : RecyclerView.ViewHolder(view) {

    private var mResponse: AlarmResponse? = null

    /**
     * One oval drawable per holder. It is set as the icon background once in init and recoloured
     * on each bind instead of being recreated.
     */
    private val background: ShapeDrawable = ShapeDrawable(OvalShape())

    @BindView(R.id.responseIcon) internal lateinit var mIcon: ImageView
    @BindView(R.id.responseAction) internal lateinit var mAction: TextView
    @BindView(R.id.responseUser) internal lateinit var mUser: TextView

    init {
        ButterKnife.bind(this, view)
        mIcon.background = background
    }

    @OnClick(R.id.callButton)
    internal fun call() {
        // Reads the response stored by the latest bindResponse, so a recycled row calls the user
        // it shows now.
        mResponse?.let {
            onCall(it.user.phone)
        }
    }

    fun bindResponse(response: AlarmResponse) {
        mResponse = response
        mUser.text = String.format("%s %s", response.user.firstname, response.user.lastname)
        // With a null action, the action text and colour stay as they were, so a recycled holder
        // keeps the previous ones.
        response.action?.apply {
            // Here color is the action's colour string. parseColor throws IllegalArgumentException
            // when it cannot parse the string.
            val colorRes = Color.parseColor(color)
            background.paint.apply {
                // Inside paint.apply, color is the Paint's own int colour, so this assignment
                // tints the oval.
                color = colorRes
            }
            background.invalidateSelf()
            mAction.setTextColor(colorRes)
            mAction.text = action
        }
    }

    companion object {
        fun create(parent: ViewGroup, onCall: (String) -> Unit): ResponseViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.viewholder_alarm_response, parent, false)
            return ResponseViewHolder(view, onCall)
        }
    }
}
