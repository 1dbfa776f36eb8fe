/*
 * Registers a Koin factory for DocumentRepository, so every injection gets a new
 * DocumentRepositoryImpl built around the named DocumentService.
 */
package al.com.bkt.mobile.data.document

import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.document.repo.DocumentRepositoryImpl
import al.com.bkt.mobile.network.service.DocumentService
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val documentModule: Module = module {
    factory<DocumentRepository> {
        // The lookup uses the named qualifier, so an unqualified DocumentService binding would not
        // satisfy it.
        val service = get<DocumentService>(named("DocumentService"))
        return@factory DocumentRepositoryImpl(service)
    }
}
