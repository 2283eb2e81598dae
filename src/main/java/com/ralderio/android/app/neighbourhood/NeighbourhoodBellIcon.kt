/*
 * A ConstraintLayout that inflates the neighbour notification layout into itself and shows a
 * number in a text view bound through ButterKnife.
 */
package com.ralderio.android.app.neighbourhood

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.ralderio.android.R

class NeighbourhoodBellIcon(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
	@BindView(R.id.notification_neighbour_icon_text)
	internal lateinit var countText: TextView

	init {
		View.inflate(context, R.layout.notification_neighbour_action, this)

		// Binding is skipped in the layout editor, where countText is left unset.
		if (!isInEditMode)
			ButterKnife.bind(this)
	}

	fun setCount(count: Int) {
		countText.text = count.toString()
	}
}
