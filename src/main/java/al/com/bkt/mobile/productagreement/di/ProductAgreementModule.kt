/*
 * Koin module that wires the product agreement repository, local data provider and manager. Each
 * binding is a factory, so Koin builds a new instance on every request.
 */
package al.com.bkt.mobile.productagreement.di

import al.com.bkt.mobile.productagreement.data.provider.ProductAgreementDataProvider
import al.com.bkt.mobile.productagreement.data.provider.ProductAgreementDataProviderImpl
import al.com.bkt.mobile.productagreement.data.repository.ProductAgreementRepository
import al.com.bkt.mobile.productagreement.data.repository.ProductAgreementRepositoryImpl
import al.com.bkt.mobile.productagreement.manager.ProductAgreementManager
import al.com.bkt.mobile.productagreement.manager.ProductAgreementManagerImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

val productAgreementModule = module {

    factory<ProductAgreementRepository> {
        // The service must be registered under the qualifier "NewProductAgreementService", or this
        // lookup fails at resolution time.
        ProductAgreementRepositoryImpl(get(named("NewProductAgreementService")))
    }

    factory<ProductAgreementDataProvider> {
        ProductAgreementDataProviderImpl()
    }

    factory<ProductAgreementManager> {
        // Koin resolves all four constructor arguments by type from the graph.
        ProductAgreementManagerImpl(get(),get(), get(),get())
    }
}
