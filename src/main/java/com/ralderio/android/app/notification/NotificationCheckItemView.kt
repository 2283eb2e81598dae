/*
 * Compound view that inflates a layout with a title, a question view and a two-button radio group,
 * and exposes the group's choice as a boolean. The constructor inflates, binds with ButterKnife,
 * then applies the text, forceChecked and showQuestion XML attributes in that order. Taps on the
 * question view run the showQuestion callback, which the owner assigns and which does nothing by
 * default.
 */
package com.ralderio.android.app.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.ralderio.android.R

class NotificationCheckItemView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @BindView(R.id.check_group)
    internal lateinit var mCheckGroup: RadioGroup

    @BindView(R.id.title)
    internal lateinit var mTitle: TextView

    @BindView(R.id.question)
    internal lateinit var mQuestion: View

    @BindView(R.id.disable)
    internal lateinit var mDisabled: RadioButton

    var checked: Boolean = false
        get() {
            // Reads the live radio group rather than the backing field, so a user's tap is
            // reflected here; only R.id.check counts as true, and no selection reads as false.
            return mCheckGroup.checkedRadioButtonId == R.id.check
        }
        set(newValue) {
            field = newValue
            mCheckGroup.check(if (newValue) R.id.check else R.id.disable)
        }

    var showQuestion: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.compound_view_notification_check_item, this)
        // Binding must follow inflation, because the bound ids exist only in the inflated layout,
        // and must come before the setters below, which touch the bound views.
        ButterKnife.bind(this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.NotificationCheckItemView)
        try {
            setTitle(array.getString(R.styleable.NotificationCheckItemView_android_text) ?: "")
            setForceChecked(array.getBoolean(R.styleable.NotificationCheckItemView_forceChecked, false))
            setShowQuestion(array.getBoolean(R.styleable.NotificationCheckItemView_showQuestion, false))
        } finally {
            // Runs even if a setter throws, so the typed array is always returned.
            array.recycle()
        }
    }

    @OnClick(R.id.question)
    internal fun onQuestionClicked() {
        showQuestion()
    }

    private fun setTitle(title: String) {
        mTitle.text = title
    }

    // Forcing the check hides the "disable" option so it cannot be unchecked
    private fun setForceChecked(forceChecked: Boolean) {
        if (!forceChecked) return
        checked = true
        mDisabled.visibility = View.INVISIBLE
    }

    private fun setShowQuestion(show: Boolean) {
        // GONE, unlike INVISIBLE, also frees the question view's space.
        mQuestion.visibility = if (show) View.VISIBLE else View.GONE
    }

}
