/*
 * Supplies the footer row of a paged beneficiary or contact list. A row appears only while the
 * load state is Loading, so an Error or NotLoading state shows no footer.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.databinding.ItemLoadingStateBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Footer of a paged beneficiary or contact list, shown while the next page loads.
 */
class BeneficiaryLoadStateAdapter : LoadStateAdapter<BeneficiaryLoadStateAdapter.LoadStateViewHolder>() {

    class LoadStateViewHolder(binding: ItemLoadingStateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean = loadState is LoadState.Loading

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        return LoadStateViewHolder(ItemLoadingStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The footer's content does not depend on the state, so binding does nothing.
     */
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) = Unit
}
