/*
 * Shows a card's previous statements in a searchable list and opens a chosen statement's
 * transactions. The card comes from the navigation arguments. Binding records an analytics event
 * and passes the card to the view model if no card is selected yet. It then observes the list and
 * error LiveData to fill the adapter and the error layout.
 */
package al.com.bkt.mobile.cards.credit.ui.statements.previous

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.databinding.FragmentPreviousStatementsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreviousStatementsFragment :
    BaseFragment<PreviousStatementViewModel, FragmentPreviousStatementsBinding>() {

    private val args by navArgs<PreviousStatementsFragmentArgs>()
    private val adapter: StatementsRecyclerAdapter by inject()

    override fun getLayoutId(): Int = R.layout.fragment_previous_statements

    override val viewModel: Lazy<PreviousStatementViewModel> get() = viewModel()

    override fun bindViewModel(
        model: PreviousStatementViewModel,
        dataBinding: FragmentPreviousStatementsBinding
    ) {
        model.sendPreviousStatementEvent()
        dataBinding.rvStatements.adapter = adapter

        // Choosing the card only while the view model holds none means binding again with the same
        // view model does not reload the statements.
        if (model.getSelectedCard() == null) model.setSelectedCard(args.creditCard)

        adapter.itemClickedListener = { statement ->
            val action =
                PreviousStatementsFragmentDirections.actionPreviousStatementsFragmentToPreviousStatementTransactionsFragment(
                    statement.cutoffDate,
                    args.creditCard
                )
            findNavController().navigate(action)
        }
        dataBinding.searchBar.setSearchListener { text -> adapter.filter.filter(text) }
        dataBinding.layoutErrorStatements.tvTryAgain.click {
            // Retry calls getStatements directly, so the stored selection stays unchanged.
            model.getStatements(args.creditCard.number)
        }


        observe(model.getStatementsLiveData()) { adapter.setItems(it.toMutableList()) }
        observe(model.getErrorStatementsLiveData()) {
            dataBinding.errorViewState = it
        }
    }

}
