/*
 * Hosts the shopping-list screen. It takes the adapter from Koin and reads the items from its
 * navigation arguments, then hands them to the adapter when bindViewModel runs.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.shoppinglist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentShoppingListBinding
import al.com.bkt.mobile.framework.BaseFragment
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShoppingListFragment :
    BaseFragment<ShoppingListViewModel, FragmentShoppingListBinding>() {

    private val adapter by inject<ShoppingListAdapter>()
    private val navArgs: ShoppingListFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_shopping_list

    override val viewModel: Lazy<ShoppingListViewModel> get() = viewModel()

    override fun bindViewModel(model: ShoppingListViewModel, dataBinding: FragmentShoppingListBinding) {
        dataBinding.run {
            rvItems.adapter = adapter
            // Reading navArgs here builds ShoppingListFragmentArgs, which throws
            // IllegalArgumentException if the items argument is absent or null.
            adapter.setItems(navArgs.shoppingItems)
        }
    }
}
