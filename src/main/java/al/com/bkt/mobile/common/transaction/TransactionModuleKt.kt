/*
 * Declares Koin dependency modules for the transaction screens; transactionModule registers the
 * detail view model and the adapters, and includes the filter and transfer message modules, so
 * loading it alone brings in all their definitions.
 */
package al.com.bkt.mobile.common.transaction

import al.com.bkt.mobile.common.transaction.ui.conversation.adapter.TransactionMessagesAdapter
import al.com.bkt.mobile.common.transaction.ui.detail.TransactionDetailActivityViewModel
import al.com.bkt.mobile.common.transaction.ui.filter.TransactionFilterBottomSheetViewModel
import al.com.bkt.mobile.common.transaction.ui.list.PaginatedTransactionAdapter
import al.com.bkt.mobile.common.transaction.ui.list.TransactionAdapter
import al.com.bkt.mobile.common.transaction.ui.list.TransactionFiltersAdapter
import al.com.bkt.mobile.uicomponents.filter.MultipleItemSelectionAdapter
import al.com.bkt.mobile.uicomponents.filter.SingleItemSelectionAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Declared above transactionModule because top-level properties in one file are initialized in
 * order, and the includes call below reads this value.
 */
val transactionFilterModule = module {

    viewModel<TransactionFilterBottomSheetViewModel> {
        TransactionFilterBottomSheetViewModel()
    }

    // A factory, unlike a single, builds a new adapter on every injection, so each injecting
    // screen gets its own instance.
    factory<TransactionFiltersAdapter> {
        TransactionFiltersAdapter()
    }

}

val transactionModule = module {

    viewModel { TransactionDetailActivityViewModel(get(), get()) }

    factory<TransactionMessagesAdapter> {
        TransactionMessagesAdapter(get())
    }

    // The String comes from the definition parameters, not from the scope
    factory<TransactionAdapter> {
        // Injecting without passing a value through parametersOf makes this lookup fail.
        TransactionAdapter(it.get())
    }

    factory<SingleItemSelectionAdapter> {
        SingleItemSelectionAdapter()
    }

    factory<MultipleItemSelectionAdapter> {
        MultipleItemSelectionAdapter()
    }

    factory<PaginatedTransactionAdapter> {
        PaginatedTransactionAdapter(get())
    }


    includes(transactionFilterModule)

    includes(transferMessageModule)

}
