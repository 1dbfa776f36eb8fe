/*
 * Shows a list of investment positions, each row with add-fund and withdraw buttons that call the
 * callbacks the owner registered. setPositions replaces the whole backing list and redraws every
 * row. The view holders read that same list when a button is tapped, so a click reports the item
 * now bound to that row. Until a setter is called, taps go to no-op defaults.
 */
package al.com.bkt.mobile.ui.investment

import al.com.bkt.mobile.databinding.ItemInvestmentPositionBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InvestmentPositionsAdapter :
    RecyclerView.Adapter<InvestmentPositionsAdapter.PositionViewHolder>() {

    private val positions = mutableListOf<InvestmentPosition>()

    /**
     * This is a var read only at tap time, so a listener set after rows are bound still takes
     * effect.
     */
    private var addFundListener: (InvestmentPosition) -> Unit = { defaultAddFundAction(it) }
    private var withdrawListener: (InvestmentPosition) -> Unit = { defaultWithdrawAction(it) }

    private fun defaultAddFundAction(item: InvestmentPosition) {
        //do nothing
    }

    private fun defaultWithdrawAction(item: InvestmentPosition) {
        //do nothing
    }

    /**
     * The items are copied into positions, so later changes to the caller's list stay hidden until
     * setPositions is called again.
     */
    fun setPositions(cards: List<InvestmentPosition>) {
        positions.clear()
        positions.addAll(cards)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return positions.size
    }

    fun setAddFundClickListener(itemListener: (InvestmentPosition) -> Unit) {
        addFundListener = itemListener
    }

    fun setWithdrawClickListener(itemListener: (InvestmentPosition) -> Unit) {
        withdrawListener = itemListener
    }

    override fun onBindViewHolder(holder: PositionViewHolder, position: Int) {
        holder.bind(positions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionViewHolder {
        val binding = ItemInvestmentPositionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PositionViewHolder(binding)
    }


    /**
     * It is declared inner so the click handlers can reach the adapter's positions and listeners.
     */
    inner class PositionViewHolder(val binding: ItemInvestmentPositionBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Handlers are attached once per holder rather than in bind, so a recycled holder keeps
         * one handler that finds its item by the current position.
         */
        init{
            binding.btnAddFund.click {
                // bindingAdapterPosition is NO_POSITION (-1) while the row is being removed, and
                // then the tap is ignored.
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) addFundListener(positions[pos])
            }
            binding.btnWithdraw.click {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) withdrawListener(positions[pos])
            }
        }
        fun bind(item: InvestmentPosition){
            binding.item = item
        }
    }

}
