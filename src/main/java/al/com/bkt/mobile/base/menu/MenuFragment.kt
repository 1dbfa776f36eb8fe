/*
 * Base screen that shows menu entries as a two-column grid, dropping those for which
 * ScopeManager.hasRight returns false. Subclasses pass entries through setItems and a click
 * handler through setListener, both of which go to one shared adapter. The filtered list decides
 * whether the grid or the empty illustration is visible. bindViewModel attaches the adapter and
 * grid layout, so rows appear only once it has run.
 */
package al.com.bkt.mobile.base.menu

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.util.ItemOffsetDecoration
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.getKoinScope
import kotlin.LazyThreadSafetyMode

abstract class MenuFragment<V : MenuViewModel, B : ViewDataBinding> : BaseFragment<V, B>() {

    private val adapter = MenuAdapter()

    /**
     * ScopeManager is fetched from the Koin scope on first use, which is the first setItems call
     * holding a scoped item.
     */
    private val scopeManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ScopeManager>()
    }

    /**
     * Null when the binding is not a FragmentMenuBinding, and then every view step on it is
     * skipped.
     */
    private val menuBinding: FragmentMenuBinding?
        get() = binding as? FragmentMenuBinding

    private val scopeManager
        get() = scopeManagerLazy.value

    override fun getLayoutId() = R.layout.fragment_menu

    fun setItems(menuItems: List<MenuItem>) {
        // Items without a scope are always shown
        val list = menuItems
            .filter { item ->
                item.scope?.let { scopeManager.hasRight(it) } ?: true
            }

        // An empty result, from no input or from every item failing the rights check, shows the
        // illustration in place of the grid.
        if (list.isEmpty()) {
            menuBinding?.rvMenu?.gone()
            menuBinding?.illustrationEmpty?.visible()
        } else {
            menuBinding?.rvMenu?.visible()
            menuBinding?.illustrationEmpty?.gone()
        }

        adapter.setItems(list)
    }

    fun setListener(listener: ((MenuItem) -> Unit)?) {
        adapter.setListener(listener)
    }

    override fun bindViewModel(model: V, dataBinding: B) {
        val layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)

        menuBinding?.vm = model
        menuBinding?.rvMenu?.adapter = adapter
        menuBinding?.rvMenu?.layoutManager = layoutManager

        menuBinding?.rvMenu?.addItemDecoration(ItemOffsetDecoration(12))
    }
}
