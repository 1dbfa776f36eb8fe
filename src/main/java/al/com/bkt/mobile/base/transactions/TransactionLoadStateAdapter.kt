/*
 * Builds the footer row of a paged list in code, with no layout file. Paging's LoadStateAdapter
 * asks displayLoadStateAsItem whether the row exists and creates it through onCreateViewHolder.
 * Binding does nothing, since the row looks the same in every state in which it is shown.
 */
package al.com.bkt.mobile.base.transactions

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Footer of a paged transaction list: a progress indicator while the next page loads, nothing
 * otherwise.
 */
class TransactionLoadStateAdapter : LoadStateAdapter<TransactionLoadStateAdapter.ViewHolder>() {

    class ViewHolder(container: FrameLayout) : RecyclerView.ViewHolder(container)

    /**
     * Error and NotLoading both remove the row, so a failed page load shows nothing at the end of
     * the list.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean = loadState is LoadState.Loading

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val container = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(
                ProgressBar(parent.context),
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
        }
        return ViewHolder(container)
    }

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) = Unit
}
