/*
 * Shows the success screen after a statement request by passing the SuccessArgs from its
 * navigation arguments to BaseSuccessFragment.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 *
 * Show success for the account statement request
 *
 */
class AccountStatementSuccessFragment :
    BaseSuccessFragment<TransactionsViewModel, LayoutBaseSuccessBinding>() {

    /**
     * navArgs resolves lazily from the fragment's arguments on first access.
     */
    private val args: AccountStatementSuccessFragmentArgs by navArgs()

    /**
     * activityViewModel returns the activity-scoped TransactionsViewModel, which this screen
     * shares with the host activity.
     */
    override val viewModel: Lazy<TransactionsViewModel>
        get() = activityViewModel<TransactionsViewModel>()

    override fun bindViewModel(
        model: TransactionsViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        setSuccessArgs(args.successArgs, true)
    }
}
