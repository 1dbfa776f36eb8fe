/*
 * Fills an expandable liabilities view from an ApprovalLiabilities item. The bind method passes a
 * header pair, the list of economic accounts, and two builder lambdas to setData. One lambda
 * inflates the header as a key-value row; the other inflates one liability row per account. Both
 * builders share the single LayoutInflater created at the start of bind.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.profile.business.EconomicAccount
import al.com.bkt.mobile.databinding.ItemPendingApprovalLiabilitiesBinding
import al.com.bkt.mobile.databinding.ItemUnpaidPendingLiabilitiesBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalLiabilities
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LiabilitiesViewHolder(val binding: ItemPendingApprovalLiabilitiesBinding)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates a key-value row without attaching it to parent, leaving insertion to the caller.
     * The key is the pair's first value and the value is the decimal text of its second. For
     * example, (title, 3) shows "3".
     */
    private fun createKeyValueView(
            inflater: LayoutInflater,
            item: Pair<CharSequence, Int>,
            parent: ViewGroup
    ): View {
        return ItemDropDownKeyValueBinding.inflate(inflater, parent, false)
                .apply {
                    txtKey.text = item.first
                    txtValue.text = item.second.toString()

                }.root
    }

    /**
     * Inflates one liability row for an account, unattached, and sets its account and currency
     * variables. The currency comes from the liabilities item, so every row shares it.
     */
    private fun createLiabilityView(
            inflater: LayoutInflater,
            liabilitiesItem: ApprovalLiabilities,
            item: EconomicAccount,
            group: ViewGroup?
    ): View {
        return ItemUnpaidPendingLiabilitiesBinding.inflate(
                inflater,
                group,
                false
        ).apply {
            account = item
            currency = liabilitiesItem.currency
        }.root
    }

    fun bind(liabilitiesItem: ApprovalLiabilities) {
        // Built once from the root's context and captured by both lambdas, so each created row
        // uses the holder's context.
        val inflater = LayoutInflater.from(binding.root.context)
        // With three economic accounts, the header pair is (noOfLiabilitiesTitle, 3) and listItems
        // holds those three. A null list passes orEmpty's empty list, and its count goes through
        // orZero.
        binding.expandableLiabilities.setData(
                displayItem = liabilitiesItem.noOfLiabilitiesTitle to liabilitiesItem.economicAccounts?.size.orZero(),
                listItems = liabilitiesItem.economicAccounts.orEmpty(),
                displayItemBinder = { pair, group ->
                    createKeyValueView(
                            inflater = inflater,
                            item = pair,
                            parent = group
                    )
                },
                listItemBinder = { account, group ->
                    createLiabilityView(
                            inflater = inflater,
                            item = account,
                            group = group,
                            liabilitiesItem = liabilitiesItem
                    )
                }
        )
    }
}
