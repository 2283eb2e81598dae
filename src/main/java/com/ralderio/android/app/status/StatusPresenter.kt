/*
 * Shows a hardware status as a background image, a tinted icon and a label, and can also show or
 * hide the cellular, signal and trouble views. Each view comes from a supplier lambda that runs
 * lazily on first use, so the presenter can be built before the layout exists. The presenter
 * observes the status itself, while signalObserver and troubleObserver are separate observers that
 * are registered on their own sources.
 */
package com.ralderio.android.app.status

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer

import com.ralderio.android.R
import com.ralderio.android.data.HardwareStatus

/**
 * The optional suppliers default to null, so a presenter without those views skips their updates.
 */
class StatusPresenter(
    bg: () -> ImageView,
    text: () -> TextView,
    icon: () -> ImageView,
    cellular: () -> TextView? = { null },
    signal: () -> ImageView? = { null },
    trouble: () -> ViewGroup? = { null }
) : Observer<HardwareStatus> {

    private val mStatusBG: ImageView by lazy(bg)
    private val mStatus: TextView by lazy(text)
    private val mStatusIC: ImageView by lazy(icon)
    private val mCellular: TextView? by lazy(cellular)
    private val mSignal: ImageView? by lazy(signal)
    private val mTrouble: ViewGroup? by lazy(trouble)

    val signalObserver: Observer<Int?>

    init {
        signalObserver = object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                // A null level is ignored; otherwise the level picks one of four drawables, e.g.
                // 10 falls in 7..13 and picks ic_3g_signal_1.
                integer?.let { signalLevel ->
                    mSignal?.setImageResource(when (signalLevel) {
                        in 0..6 -> R.drawable.ic_3g_signal_0
                        in 7..13 -> R.drawable.ic_3g_signal_1
                        in 14..19 -> R.drawable.ic_3g_signal_2
                        else -> R.drawable.ic_3g_signal_3
                    })
                }
            }

        }
    }

    val troubleObserver: Observer<Boolean>

    init {
        troubleObserver = object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                // A null value is ignored; false uses GONE, so the trouble group takes no layout
                // space.
                b?.let { trouble ->
                    mTrouble?.visibility = if (trouble) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onChanged(t: HardwareStatus?) {
        t?.let { status ->
            mStatusBG.setImageResource(status.bgId)

            mStatusIC.setImageResource(status.iconId)
            mStatus.text = status.getTranslatedName(mStatus.context)

            ImageViewCompat.setImageTintList(
                mStatusIC,
                ColorStateList.valueOf(status.getColor(mStatusIC.context))
            )

            // When the connection is lost, the cellular and signal views are hidden; any other
            // status shows them again.
            when (status) {
                HardwareStatus.LOST_CONNECTION -> {
                    mCellular?.visibility = View.GONE
                    mSignal?.visibility = View.GONE
                }
                else -> {
                    mCellular?.visibility = View.VISIBLE
                    mSignal?.visibility = View.VISIBLE
                }
            }


        }
    }
}
