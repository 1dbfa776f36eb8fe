/*
 * Registers Koin definitions for transfer conversations. Each injection gets a new view model and
 * message adapter, while one conversation repository is shared. That repository wraps a
 * conversations service looked up by a named qualifier.
 */
@file:JvmName("TransferMessageModuleKt")

package al.com.bkt.mobile.common.transaction

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.common.transaction.data.conversation.repo.TransactionConversationRepository
import al.com.bkt.mobile.common.transaction.data.conversation.repo.TransactionConversationRepositoryImpl
import al.com.bkt.mobile.common.transaction.ui.conversation.TransferMessagesViewModel
import al.com.bkt.mobile.common.transaction.ui.conversation.adapter.TransactionMessagesAdapter
import al.com.bkt.mobile.network.service.TransactionConversationsService
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

val transferMessageModule: Module = module {
    declareModule()
}

private fun Module.declareModule() {
    // The first argument is resolved by its type, and the analytics manager is requested by its
    // type explicitly.
    factory { TransferMessagesViewModel(get(), get<AnalyticsManager>()) }
    // Callers must pass the adapter's String through parametersOf, or resolution fails.
    factory { params -> createMessagesAdapter(params) }
    // With single, the container builds one repository and reuses it for every view model.
    single { createConversationRepository() }
}

// The adapter requires a String passed as a definition parameter.
private fun createMessagesAdapter(params: ParametersHolder) =
    TransactionMessagesAdapter(params.get<String>())

/**
 * A service must be declared under this exact qualifier name, or Koin fails at first injection.
 */
private fun Scope.createConversationRepository(): TransactionConversationRepository =
    TransactionConversationRepositoryImpl(get<TransactionConversationsService>(named("ConversationsService")))
