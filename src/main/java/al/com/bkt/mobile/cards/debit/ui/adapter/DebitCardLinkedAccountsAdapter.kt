/*
 * Shows a debit card's linked bank accounts in a RecyclerView, one data-binding row per account.
 * Callers replace the whole list with setAccounts and install a handler with setItemClickListener.
 * Each row's remove button passes that row's account to the handler, and the button is shown only
 * when the scope manager grants the unlink right.
 */
package al.com.bkt.mobile.cards.debit.ui.adapter

import al.com.bkt.mobile.cards.databinding.ItemCardLinkedAccountBinding
import al.com.bkt.mobile.cards.debit.model.LinkedBankAccount
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DebitCardLinkedAccountsAdapter(private val scopeManager: ScopeManager) :
    RecyclerView.Adapter<DebitCardLinkedAccountsAdapter.LinkedAccountViewHolder>() {

    private val accounts = mutableListOf<LinkedBankAccount>()
    /**
     * Starts as a handler that does nothing, so tapping remove before setItemClickListener is
     * called has no effect.
     */
    internal var itemClickListener: (LinkedBankAccount) -> Unit = { ignoreAccountClick(it) }

    private fun ignoreAccountClick(account: LinkedBankAccount) {
    }

    override fun getItemCount(): Int =
        accounts.size

    /**
     * Clears first, so each call replaces the rows rather than appending, and an empty list
     * empties the view; the items are copied into the adapter's own list, so later changes to the
     * caller's list are not seen.
     */
    fun setAccounts(cards: List<LinkedBankAccount>) {
        accounts.clear()
        accounts.addAll(cards)
        notifyDataSetChanged()
    }

    fun setItemClickListener(itemListener: (LinkedBankAccount) -> Unit) {
        this.itemClickListener = itemListener
    }

    override fun onBindViewHolder(holder: LinkedAccountViewHolder, position: Int) {
        holder.bind(accounts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkedAccountViewHolder {
        val binding = ItemCardLinkedAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LinkedAccountViewHolder(binding)
    }

    inner class LinkedAccountViewHolder(val binding: ItemCardLinkedAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LinkedBankAccount) {
            binding.item = item

            // The right is checked on every bind, so rows rebound after the granted scopes change
            // pick up the new visibility.
            binding.btnRemove.isVisible(scopeManager.hasRight(Scope.DEBIT_CARD_UNLINK_ACCOUNT))

            // The lambda reads itemClickListener when tapped, not at bind time, so a listener set
            // after the rows were bound still gets the clicks.
            binding.btnRemove.click { itemClickListener(item) }
        }
    }
}
