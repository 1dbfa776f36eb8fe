/*
 * Shows the balance section of the overview as a RecyclerView list with three kinds of rows: a
 * balance value, a loading row and an error row with a retry button. Each item's viewType chooses
 * both the holder that onCreateViewHolder builds and the cast that onBindViewHolder makes, so the
 * two switches must list the same codes. setItems is the only way in: it diffs the old list
 * against the new one, swaps the contents, then sends the changes. The two listeners are meant to
 * be set by the owner and do nothing until then.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.ItemBalanceKeyValueBinding
import al.com.bkt.mobile.databinding.ItemOverviewBalanceLoadingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil.OverviewBalanceDiffUtil
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewBalance

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class BalanceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter; it is changed only in setItems, so positions stay in step with the
     * dispatched diff.
     */
    private val items = mutableListOf<OverviewBalance>()

    var tryAgainActionListener: () -> Unit = {}
    var balanceClickListener: () -> Unit = {}

    /**
     * The code comes from the model, so an item whose viewType is not one of the three codes below
     * fails at creation time.
     */
    override fun getItemViewType(position: Int) = items[position].viewType

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            3001 -> {
                val binding = ItemBalanceKeyValueBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BalanceKeyValueViewHolder(binding)
            }
            10006 -> {
                val binding = ItemOverviewBalanceLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BalanceItemLoadingViewHolder(binding)
            }
            9993 -> {
                val binding = LayoutErrorSmallBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BalanceItemErrorViewHolder(binding)
            }
            else -> {
                // A code with no matching layout fails fast rather than binding a row of the wrong
                // kind.
                throw IllegalStateException("Unknown item")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            3001 -> {
                holder as BalanceKeyValueViewHolder
                holder.bind(items[position] as BalanceItem)
            }
            10006 -> {
                holder as BalanceItemLoadingViewHolder
                holder.bind(items[position] as BalanceLoadingView)
            }
            9993 -> {
                holder as BalanceItemErrorViewHolder
                holder.bind(items[position] as BalanceErrorView, tryAgainActionListener)
            }
        }
    }

    /**
     * Give a new list each time: the old and new lists are compared item by item to find the
     * smallest set of changes.
     */
    fun setItems(newItems: List<OverviewBalance>) {
        // calculateDiff runs now, while the live items list still holds the old contents; clearing
        // first would leave the callback comparing the new list against itself.
        val diffResult = DiffUtil.calculateDiff(OverviewBalanceDiffUtil(items, newItems))
        items.clear()
        items.addAll(newItems)
        // Dispatched after the swap so that the rebinds it starts read the new items.
        diffResult.dispatchUpdatesTo(this)
    }

    inner class BalanceKeyValueViewHolder(private val binding: ItemBalanceKeyValueBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The property is read at click time, so assigning balanceClickListener after holders
            // exist still takes effect.
            binding.root.click(true) { balanceClickListener.invoke() }
        }

        /**
         * One animator per holder, so when a holder is rebound or recycled its old animation can
         * be stopped before it writes over the new text.
         */
        private var amountAnimator: ValueAnimator? = null

        private fun animateAmount(
            amount: Amount,
            isHighlighted: Boolean,
            view: TextView,
            isAnim: Boolean
        ) {
            // Without this cancel, a running animation would keep writing the previous item's
            // amount into the reused TextView.
            amountAnimator?.cancel()
            amountAnimator = null
            if (isAnim) {
                // Float loses precision on large amounts: 1234567.89 becomes 1234567.875, which is
                // why the last frame swaps in the exact Double.
                val targetValue = amount.value.toFloat()
                val animator = ValueAnimator.ofFloat(0f, targetValue)
                amountAnimator = animator
                animator.apply {
                    duration = 1500L
                    addUpdateListener {
                        // On the final frame show the exact amount rather than the float approximation
                        view.text = formatAmount(
                            view,
                            amount,
                            isHighlighted,
                            if (animatedValue == targetValue) amount.value else it.animatedValue.toString().toDouble()
                        )
                    }
                    start()
                }
            } else {
                view.text = formatAmount(view, amount, isHighlighted, amount.value)
            }
        }

        private fun formatAmount(
            view: TextView,
            amount: Amount,
            isHighlighted: Boolean,
            value: Double
        ): SpannableString {
            val formattedValue = value.toMoneyFormatExponentResize(
                view.context, amount.currency, 0.58f
            )

            if (isHighlighted) {
                // The bold span covers the whole formatted string, currency included.
                formattedValue.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    formattedValue.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            return formattedValue
        }

        fun bind(balanceItem: BalanceItem) {
            animateAmount(
                balanceItem.amount,
                balanceItem.isHighlighted,
                binding.tvValue,
                balanceItem.isAnimationActive
            )
            // The flag is cleared on the model object itself, so a later rebind of the same item
            // shows the static amount and does not replay the count-up.
            balanceItem.isAnimationActive = false
            binding.item = balanceItem
            // Decided by the adapter's total row count at bind time: exactly one row turns on big
            // text mode.
            binding.bigTextMode = itemCount == 1
        }

    }

    inner class BalanceItemLoadingViewHolder(
        val binding: ItemOverviewBalanceLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BalanceLoadingView) {
            // GONE rather than INVISIBLE, so a finished loading row takes up no space.
            binding.progressBar.visibility = if (item.isLoading) View.VISIBLE else View.GONE
        }

    }

    inner class BalanceItemErrorViewHolder(val binding: LayoutErrorSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(error: BalanceErrorView, tryAgainActionListener: () -> Unit) {
            binding.setErrorViewState(error.errorViewState)
            // The lambda captures the listener passed at bind time, so a new
            // tryAgainActionListener reaches this button only after the row is bound again.
            binding.ivTryAgain.click { tryAgainActionListener.invoke() }
        }

    }

}
