/*
 * Fades and shrinks credit cards in a RecyclerView as they scroll away from the middle. On each
 * scroll, the SnapHelper's snap view and its two adapter neighbours get a background alpha and
 * scale of one minus their distance ratio from the center. That ratio comes from OrientationHelper
 * decorated bounds.
 */
package com.ralderio.android.app.protection

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.collections.listOfNotNull

class ChooseCreditCardScrollListener
constructor(
  private val mSnapHelper: SnapHelper,
  private val mOrientationHelper: OrientationHelper
) : RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    val centerX = (recyclerView.left + recyclerView.right) / 2f

    // Returns early when the snap helper finds no view to center on.
    val centerItem = mSnapHelper.findSnapView(recyclerView.layoutManager) ?: return

    val baseViewHolder = recyclerView.findContainingViewHolder(centerItem) as CreditCardViewHolder?

    if (baseViewHolder != null) {
      val viewList = listOfNotNull<CreditCardViewHolder>(
          baseViewHolder,
          recyclerView.findViewHolderForAdapterPosition(baseViewHolder.adapterPosition - 1) as CreditCardViewHolder?,
          recyclerView.findViewHolderForAdapterPosition(baseViewHolder.adapterPosition + 1) as CreditCardViewHolder?
      )

      // Calculate Alpha and scale calculations based on our progress from center

      for (viewHolder in viewList) {
        viewHolder.setBackgroundAlpha(1f - percentageToCenter(viewHolder, centerX))
        viewHolder.setScale(1f - percentageToCenter(viewHolder, centerX))
      }
    }
  }

  private fun percentageToCenter(
    viewHolder: CreditCardViewHolder,
    targetCenterX: Float
  ): Float {

    val viewCenterX = (mOrientationHelper.getDecoratedStart(
        viewHolder.itemView)
        + mOrientationHelper.getDecoratedEnd(
        viewHolder.itemView)).toFloat() / 2

    // The ratio is the distance between centers divided by (targetCenterX + half the item width),
    // capped at 1. For a target of 540, an item center of 1040 and a width of 800, this gives
    // 500/940 ≈ 0.53, so alpha and scale become about 0.47. A centered item gets 1.
    val d = Math.abs(viewCenterX - targetCenterX) / (targetCenterX + (mOrientationHelper.getDecoratedEnd(
        viewHolder.itemView) - mOrientationHelper.getDecoratedStart(
        viewHolder.itemView)).toFloat() / 2)

    return d.coerceAtMost(1f)
  }

}
