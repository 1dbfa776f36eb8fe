/*
 * Shows CardItem objects in a RecyclerView. setCards replaces the whole list and refreshes every
 * row, and each holder only assigns its item to the binding's item variable.
 */
package al.com.bkt.mobile.cards.credit.ui

import al.com.bkt.mobile.cards.databinding.ItemCreditCardBinding
import al.com.bkt.mobile.uicomponents.CardItem
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HorizontalCreditCardAdapter :
	RecyclerView.Adapter<HorizontalCreditCardAdapter.CreditCardViewHolder>() {
	private val mCards: MutableList<CardItem> = mutableListOf()

	override fun getItemCount(): Int = mCards.size

	@SuppressLint("NotifyDataSetChanged")
	fun setCards(cards: List<CardItem>) {
		// Clearing first makes each call replace the list rather than append to it, and copying
		// keeps later changes to the caller's list from reaching the adapter.
		mCards.clear()
		mCards.addAll(cards)
		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: CreditCardViewHolder, position: Int) =
		holder.bind(mCards[position])

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	): CreditCardViewHolder {
		val binding =
			ItemCreditCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return CreditCardViewHolder(binding)
	}

	inner class CreditCardViewHolder(val binding: ItemCreditCardBinding) : RecyclerView.ViewHolder(binding.root) {

		fun bind(item: CardItem) {
			binding.item = item
		}
	}
}
