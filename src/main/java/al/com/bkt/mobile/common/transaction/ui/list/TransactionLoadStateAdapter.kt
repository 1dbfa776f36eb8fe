/*
 * Adds a single loading row at the end of a paged list while a page is loading. Other load states
 * show no row.
 */
package al.com.bkt.mobile.common.transaction.ui.list

import al.com.bkt.mobile.common.transaction.databinding.ItemNewLoadingStateBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Footer of a paged transaction list: the loading row while the next page loads, nothing
 * otherwise.
 */
class TransactionLoadStateAdapter : LoadStateAdapter<TransactionLoadStateAdapter.LoadingViewHolder>() {

    class LoadingViewHolder(binding: ItemNewLoadingStateBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Overrides the library default, which also shows a row on Error, so a failed load leaves no
     * footer.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean = loadState is LoadState.Loading

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingViewHolder {
        return LoadingViewHolder(ItemNewLoadingStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The row has no state-dependent content, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: LoadingViewHolder, loadState: LoadState) = Unit
}
