/*
 * Registers the add-beneficiary ViewModels with Koin, not created at start; viewModelOf resolves
 * each constructor's parameters from the container, so those dependencies must be defined in
 * loaded modules.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.address.AddBeneficiaryAddressViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.bankdetail.AddBeneficiaryBankDetailViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban.AddBeneficiaryIbanViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Add-beneficiary flow ViewModels.
 */
val beneficiaryModule = module(createdAtStart = false) {

    // Each constructor reference gives one ViewModel instance per owner, which survives
    // configuration changes.
    viewModelOf(::AddBeneficiaryIbanViewModel)
    viewModelOf(::AddBeneficiaryAddressViewModel)
    viewModelOf(::AddBeneficiaryBankDetailViewModel)
}
