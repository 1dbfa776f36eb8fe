package al.com.bkt.mobile.auth.ui.cardtypes

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CardTypesItemDecoration(
  private val horizontalMargin: Int,
  private val innerHorizontalMargin: Int,
  private val innerVerticalMargin: Int,
  private val headerBottomMargin: Int
) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val itemPosition = parent.getChildAdapterPosition(view)
    // View type 0 is a section header, view type 1 is a card laid out in two columns
    if (parent.adapter?.getItemViewType(itemPosition) == 0) {
      outRect.right = horizontalMargin
      outRect.left = horizontalMargin
      outRect.bottom = headerBottomMargin
    } else if (parent.adapter?.getItemViewType(itemPosition) == 1) {
      // Walks back through the adapter to the nearest header before itemPosition, or 0 if none.
      val lastPrecedingHeader =
        (itemPosition - 1 downTo 0).firstOrNull {
          parent.adapter?.getItemViewType(it) == 0
        } ?: 0

      // Cards count from 1 after their header, so odd offsets sit in the left column. With a
      // header at 3, position 4 is left and position 5 is right.
      if ((itemPosition - lastPrecedingHeader) % 2 == 1) {
        outRect.left = horizontalMargin
        // Each column takes half of the inner gap, so together the two columns give one full gap
        // between the cards.
        outRect.right = innerHorizontalMargin / 2
        outRect.bottom = innerVerticalMargin
      } else {
        outRect.left = innerHorizontalMargin / 2
        outRect.right = horizontalMargin
        outRect.bottom = innerVerticalMargin
      }
    }
  }
}
