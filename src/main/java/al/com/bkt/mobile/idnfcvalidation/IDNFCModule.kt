/*
 * Registers with Koin the view models of the NFC ID validation screens, plus the repository they
 * share. Every dependency is resolved from the Koin graph when an instance is created, not when
 * the module loads.
 */
package al.com.bkt.mobile.idnfcvalidation

import al.com.bkt.mobile.idnfcvalidation.repo.IDNFCRepository
import al.com.bkt.mobile.idnfcvalidation.repo.IDNFCRepositoryImpl
import al.com.bkt.mobile.idnfcvalidation.ui.failed.UnsuccessfulAttemptViewModel
import al.com.bkt.mobile.idnfcvalidation.ui.landing.NFCLandingViewModel
import al.com.bkt.mobile.idnfcvalidation.ui.reading.NFCReaderViewModel
import al.com.bkt.mobile.idnfcvalidation.ui.validation.NFCDataValidationViewModel
import al.com.bkt.mobile.network.service.PassRecoveryWithNFC

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val IDNFCModule = module {

    viewModel {
        NFCReaderViewModel()
    }

    viewModel {
        NFCLandingViewModel(
            idnfcRepository = get()
        )
    }

    viewModel {
        // Resolves three dependencies, so each must be bound in some loaded module, or creation
        // fails.
        NFCDataValidationViewModel(
            repository = get(),
            tokenProvider = get(),
            headerProvider = get()
        )
    }

    viewModel {
        UnsuccessfulAttemptViewModel()
    }

    factory<IDNFCRepository> {
        // The named qualifier means only a PassRecoveryWithNFC bound under exactly
        // "PassRecoveryWithNFC" is matched. As a factory, every injection builds a new repository.
        val passRecoveryWithNFC = get<PassRecoveryWithNFC>(qualifier = named("PassRecoveryWithNFC"))
        IDNFCRepositoryImpl(passRecoveryWithNFC)
    }
}
