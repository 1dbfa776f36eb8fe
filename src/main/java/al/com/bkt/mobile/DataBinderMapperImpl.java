package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.AcitivityTreasuryPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountStatementSelectDateBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountStatisticsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountSummaryBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAddDepositBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAssetsAndLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBeneficiaryDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBillsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBudgetPlannedSpendingBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBudgetSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBudgetSpendingsByBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBudgetUncategorizedTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBusinessProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCalculatorBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCalculatorResultBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCardValidationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCardlessBindingImpl;
import al.com.bkt.mobile.databinding.ActivityClaimsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityClaimsDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityContactUsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCreateCustomerClaimBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCreateQrAccountSpecifyAmountBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCurrencyRatesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCurrentDepositsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityDashboardBindingImpl;
import al.com.bkt.mobile.databinding.ActivityDeepLinkHandlerBindingImpl;
import al.com.bkt.mobile.databinding.ActivityDigitalLoanBindingImpl;
import al.com.bkt.mobile.databinding.ActivityEalbaniaPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityEmoneyDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityExchangeBindingImpl;
import al.com.bkt.mobile.databinding.ActivityFaqsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityIncomingDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInitNearestBktBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInsuranceBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInsuranceInformationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentCloseBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentFundBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentLoginRegisterBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentMyMarketBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentQuestionnaireBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentsOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvoicePaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvoicePaymentSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityLoanBindingImpl;
import al.com.bkt.mobile.databinding.ActivityMoneyRequestBindingImpl;
import al.com.bkt.mobile.databinding.ActivityMyApplicationsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityMyNetworkBindingImpl;
import al.com.bkt.mobile.databinding.ActivityMyPrefRequestsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNewInsuranceBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNewTransferDomesticInternationalBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNotificationMessagesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNotificationWidgetConfigurationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNotificationsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNotificationsMessagesConsentsMenuBindingImpl;
import al.com.bkt.mobile.databinding.ActivityOverdraftApplicationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPasswordChangeBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPaymentTransferBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPendingApprovalBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPendingMoneyRequestBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPendingtransactionListBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPensionDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPreLoginBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPreLoginLanraliaBindingImpl;
import al.com.bkt.mobile.databinding.ActivityProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQrAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQrBillPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQrDeactivateBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQrSoftOtpBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQueueTicketBindingImpl;
import al.com.bkt.mobile.databinding.ActivityRequestBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartInvestBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPayBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPensionPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPensionSendFundsBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPosBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPosOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayQrAccountCreateBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayQrAccountSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayQrScanTransferDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySoftOtpPreloginBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySplashBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySplitBillBindingImpl;
import al.com.bkt.mobile.databinding.ActivityStoriesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTaxPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTransactionDetailBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTransferToMobileRegistrationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTreasuryBindingImpl;
import al.com.bkt.mobile.databinding.ActivityUpdateAvailableBindingImpl;
import al.com.bkt.mobile.databinding.ActivityUpdateProfileBindingImpl;
import al.com.bkt.mobile.databinding.ActivityUserRegistrationMenuBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetAddFamilyMemberBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetBeneficiaryImageBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetBktTransferSearchBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetChangeProfilePhotoBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetCurrencyExchangeBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetEalbaniaNewPaymentBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetEditButtonsBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetFastLoginConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetInfoImageBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetInvoicePaymentAddBusinessBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetLogoutConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetMyNetworkSearcherBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetPensionCloseAutoDepositBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetSelectContactNumberBindingImpl;
import al.com.bkt.mobile.databinding.DialogDepositTransactionFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogInsuranceOffersFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogMobileRechargeFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogMobileRechargeOfferFilterBindingImpl;
import al.com.bkt.mobile.databinding.DialogNearestListFilterBindingImpl;
import al.com.bkt.mobile.databinding.DialogNextPaymentsFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogPensionOfferFilterBindingImpl;
import al.com.bkt.mobile.databinding.DialogSmartPosSpecifyAmountBindingImpl;
import al.com.bkt.mobile.databinding.DialogSmartposAddPosBindingImpl;
import al.com.bkt.mobile.databinding.DialogTransactionFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogWarningBindingImpl;
import al.com.bkt.mobile.databinding.DialogWithdrawalHistoryFilterBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountStatementSelectDateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountStatisticsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountStatisticsDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddAccountInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddAccountSavingsAmountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddAccountSavingsSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddBeneficiaryIbanBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddDepositBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddDepositConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddDepositDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddFundsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddFundsReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddPosSuccessBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAllInsuranceListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAllTrafficFineListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAssetsAndLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAtkPaymentBillsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAtkPaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAtkPaymentReferenceNumberBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAtkPaymentSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBankBeneficiaryDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBeneficiaryAddressBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBeneficiaryToBankDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBeneficiaryToIbanBankDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBeneficiaryTransactionDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillerCancelBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillerDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillsListingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetModifyPlannedSpendingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetOverviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingDeleteBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingListDisplayingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetSettingsSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetSpendingsByBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetTransactionSplitByCategoryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetUncategorizedTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBusinessProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentButtonsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardlessQrTransactionsStartBindingImpl;
import al.com.bkt.mobile.databinding.FragmentClaimsDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCloseDepositBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCompanyUserBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCompanyUserListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentContactSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCorpDepositHistoryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCorpDepositLandingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreateCustomerClaimBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardApplicationStatusBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyExchangeConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyExchangeDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesCalculateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesOtherBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesToAllBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencySelectionListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomerClaimsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomerInsightDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomsAmountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomsInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomsSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDeeplinkingPostLoginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDeeplinkingPreLoginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDeleteBeneficiaryConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositCalculatorBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositTransactionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanApplicationDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanEnterInfoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanExtraInfoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanOverviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanPaymentPlanBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEAlbaniaInstructionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEMoneyWithdrawBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEalbaniaNewPaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEalbaniaOrderPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEalbaniaPaymentDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEalbaniaPaymentHistoryDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEalbaniaPaymentSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEditProfileEmailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEditProfileInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEducationPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEinvoiceDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEinvoiceMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEinvoiceSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEinvoiceValidationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEmoneyAddFundsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEmoneyDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEmoneyReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEmoneyTransactionDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEnterCardInfoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentExchangeMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFacultySelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFaqsCategoryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFaqsInitialBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFineDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFinePaymentBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFinePaymentKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFineResultBindingImpl;
import al.com.bkt.mobile.databinding.FragmentGiroPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentGiroPaymentDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentGiroPaymentReferenceNumberBindingImpl;
import al.com.bkt.mobile.databinding.FragmentIncomingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceCategoriesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceMissingInfoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceOfferDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceOffersBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceOwnerInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsurancePaymentBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceSubcategorySelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentCloseBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentFundBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentFundSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentLoginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentLoginRegisterBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentMyMarketBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentQuestionnaireBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentRegisterBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentRegisterKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentsOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentSettingsOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentLoanCalculatorBindingImpl;
import al.com.bkt.mobile.databinding.FragmentLoanDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentLoanNextPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMapViewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileBeneficiaryDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargeDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargeListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargePhoneNumberBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargeReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargeSelectProviderBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestBeneficiaryListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestInvitationLandingPageBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestSelectContactBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyApplicationsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyFinanceBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyFinanceEmptyStateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyNetworkContactListInvitationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyNetworkContactSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyNetworkMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyPrefRequestsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMySmartPensionDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNearestBktDirectionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNearestBktListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNearestBktRequireLocationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNearestBktViewpagerBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNewCardlessDepositBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNewCardlessWithdrawalBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNewTransferInternationalBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNewTransferOtherBankBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNoAccountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNotificationMessagesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNotificationsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOfferCoverageBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOfferDescriptionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOfferFaqBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOfflineBillDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationFaqBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingDetailChildBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationOrderConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationPersonalInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationStatusBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationWorkEducationInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentsTransfersBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPendingApprovalConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPendingApprovalListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionAutoDepositBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionCustomerInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionOfferDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionOffersBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionPaymentBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPoliceCodeValidationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPolicePaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPolicePaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreLoginLanraliaBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreferentialRateConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreferentialRateDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreferentialRateInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreferentialRequestsHistoryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreloginSmartInvestLoginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreloginSmartInvestRegisterBindingImpl;
import al.com.bkt.mobile.databinding.FragmentProductsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentProfileAvatarSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPropertyInsuranceInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceCategoriesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceOfferDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceOffersBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceSubcategorySelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicOfferCoverageBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicOfferDescriptionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicOfferFaqBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountAmountConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountSpecifyAmountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountSuccessQrGeneratedBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrBillConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrBillDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrDeactivateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrFiscalizationTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueBranchDirectionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueBranchListingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueSelectedBranchBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueSelectedBranchReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueTicketListingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentReceiveMoneyBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterBillerInfoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterBillerSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterBillerSetupBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterBillerUpdateNotifyBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterVehicleBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRelationshipManagerBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRequestsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRequestsDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentReviewSplitBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaMoneyTransferBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaOrderDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaReceiveMoneyBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaRecentTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaTransferDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRoboAccountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentScanQrBindingImpl;
import al.com.bkt.mobile.databinding.FragmentScanToValidateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSendMoneyBindingImpl;
import al.com.bkt.mobile.databinding.FragmentServiceSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentShoppingListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentShowMoreBillsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPensionSendFundsDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPensionSendFundsSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPosDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPosListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPosTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountNoAccountsFragmentBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayQrAccountSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayQrScanTransferDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayQrScanTransferSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmsWithdrawalBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpChangePinBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpPinConfirmBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpPinResetInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpPreloginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSplitTransactionListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentStartInvestingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSuperLoanApplicationStatusBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTaxInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTaxInformationConfirmBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTaxInformationDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineConfirmationKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineDeleteVehicleConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineDetailsKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineListKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineVehicleConfigurationsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFinesVehicleDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransactionDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferBetweenMyAccountsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferBetweenMyAccountsReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferToBankAccountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferToMobileBeneficiaryListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferToMobileDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferToMobileRegistrationLandingPageBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferToMobileReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferToMobileSendInvitationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTreasuryDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTreasuryInstitutionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTreasuryPaymentDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTreasuryPaymentLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTreasuryPaymentSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTvContractInformationInputBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTvPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTvRechargeDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTvRechargeSelectProviderBindingImpl;
import al.com.bkt.mobile.databinding.FragmentUnirefPaymentBindingImpl;
import al.com.bkt.mobile.databinding.FragmentUnirefPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentUnirefPaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentUniversitySelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentUnpaidBillsSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentUserRightsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentVehicleInsuranceInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentWithdrawalHistoryBindingImpl;
import al.com.bkt.mobile.databinding.ItemActiveInsuranceBindingImpl;
import al.com.bkt.mobile.databinding.ItemAssetsAndLiabilitiesListBindingImpl;
import al.com.bkt.mobile.databinding.ItemAtkPaymentsBillBindingImpl;
import al.com.bkt.mobile.databinding.ItemAuthorizationInstitutionBindingImpl;
import al.com.bkt.mobile.databinding.ItemAutoCompleteTextDropDownBindingImpl;
import al.com.bkt.mobile.databinding.ItemBalanceKeyValueBindingImpl;
import al.com.bkt.mobile.databinding.ItemBeneficiaryAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemBeneficiaryMobileBindingImpl;
import al.com.bkt.mobile.databinding.ItemBeneficiaryMoneyRequestBindingImpl;
import al.com.bkt.mobile.databinding.ItemBeneficiaryMultipleBindingImpl;
import al.com.bkt.mobile.databinding.ItemBillBindingImpl;
import al.com.bkt.mobile.databinding.ItemBillCustomerBindingImpl;
import al.com.bkt.mobile.databinding.ItemBillerBindingImpl;
import al.com.bkt.mobile.databinding.ItemBillerSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemBottomSheetCurrencyBindingImpl;
import al.com.bkt.mobile.databinding.ItemBottomSheetNewMessageBindingImpl;
import al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBindingImpl;
import al.com.bkt.mobile.databinding.ItemBudgetOverviewUncategorizedTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemBudgetPlannedSpendingBindingImpl;
import al.com.bkt.mobile.databinding.ItemBudgetSettingsSelectedAccountsBindingImpl;
import al.com.bkt.mobile.databinding.ItemBudgetSpendingsByBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemBudgetSpendingsByCategoryBindingImpl;
import al.com.bkt.mobile.databinding.ItemBudgetTrancationSplitByCategoryBindingImpl;
import al.com.bkt.mobile.databinding.ItemCarBindingImpl;
import al.com.bkt.mobile.databinding.ItemClaimTitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemCompanyUserBindingImpl;
import al.com.bkt.mobile.databinding.ItemContactNumberBindingImpl;
import al.com.bkt.mobile.databinding.ItemContactSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemCorpCardlessDepositBindingImpl;
import al.com.bkt.mobile.databinding.ItemCurrencyBindingImpl;
import al.com.bkt.mobile.databinding.ItemCurrencyRateOtherBindingImpl;
import al.com.bkt.mobile.databinding.ItemCurrencyRateToAllBindingImpl;
import al.com.bkt.mobile.databinding.ItemCustomerAccountSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemCustomerClaimMessageBindingImpl;
import al.com.bkt.mobile.databinding.ItemCustomerSearchAccountSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemDepositAccountingBindingImpl;
import al.com.bkt.mobile.databinding.ItemDepositInterestRateBindingImpl;
import al.com.bkt.mobile.databinding.ItemDropDownBktBranchBindingImpl;
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueWIconBindingImpl;
import al.com.bkt.mobile.databinding.ItemEalbaniaOrderPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ItemEalbaniaPaymentHistoryBindingImpl;
import al.com.bkt.mobile.databinding.ItemEconomicAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemEducationSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemEmoneyTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableEalbaniaOrderLiabilityBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableShoppingItemsBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableTransactionHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableTransactionWithoutImageBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpiredInsuranceBindingImpl;
import al.com.bkt.mobile.databinding.ItemFamilyMemberBindingImpl;
import al.com.bkt.mobile.databinding.ItemFaqBindingImpl;
import al.com.bkt.mobile.databinding.ItemFaqsCategoriesBindingImpl;
import al.com.bkt.mobile.databinding.ItemFaqsHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemFaqsQuestionBindingImpl;
import al.com.bkt.mobile.databinding.ItemFilterCompanyBindingImpl;
import al.com.bkt.mobile.databinding.ItemFilterRemovableBindingImpl;
import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBindingImpl;
import al.com.bkt.mobile.databinding.ItemIllustrationPlaceholderBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceCategoryMenuBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceDatePickerBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceDropdownBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceFamilyMemberInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceSubcategoryBindingImpl;
import al.com.bkt.mobile.databinding.ItemInvestmentEnableBindingImpl;
import al.com.bkt.mobile.databinding.ItemInvestmentOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.ItemInvestmentPositionBindingImpl;
import al.com.bkt.mobile.databinding.ItemInvestmentQuestionnaireBindingImpl;
import al.com.bkt.mobile.databinding.ItemLastRechargeBindingImpl;
import al.com.bkt.mobile.databinding.ItemLinkedIpsAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemLoadingStateBindingImpl;
import al.com.bkt.mobile.databinding.ItemLoanNextPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.ItemMarketingBindingImpl;
import al.com.bkt.mobile.databinding.ItemMenuBindingImpl;
import al.com.bkt.mobile.databinding.ItemMobileRechargeInstutitionBindingImpl;
import al.com.bkt.mobile.databinding.ItemMobileRechargeOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemMoneyRequestSelectContactBindingImpl;
import al.com.bkt.mobile.databinding.ItemMoneyRequestSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ItemMoneyRequestsBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationAddCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationEmptyBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationErrorBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyNetworkContactSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemNearestBktBindingImpl;
import al.com.bkt.mobile.databinding.ItemNearestBktFilterTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemNotificationBindingImpl;
import al.com.bkt.mobile.databinding.ItemNotificationMessagesBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddCreditCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddDepositBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddDigitalLoanBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddPensionBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewBalanceLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewCreditCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewDepositBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewEmoneyBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewErrorBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewInvestmentBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewLoanBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewLoanOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewMessageBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewPensionBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewTitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewTransactionsLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewTreasuryBindingImpl;
import al.com.bkt.mobile.databinding.ItemPaginatedTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemPaymentPlanBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalAmountBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalCarInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalCreditCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalCurrencyInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalDepositInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalDepositProductBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalDetailFromBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalDividerBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalFromBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalGenericBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalHorizontalGenericItemBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalInformationViewBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalInternationalBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalPersonBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalSeperatorBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalSubtitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalTitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalToBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingInvitationBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemPensionOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemPensionSummaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemPlaceholderSecondTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreLoginButtonBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreferentialRatesBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreferentialTitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreloginCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreviouslyUsedRechargeBindingImpl;
import al.com.bkt.mobile.databinding.ItemProductMenuBindingImpl;
import al.com.bkt.mobile.databinding.ItemProductMenuLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemProfileAvatarSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemQrAccountAddBindingImpl;
import al.com.bkt.mobile.databinding.ItemQrAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemQueueBranchBindingImpl;
import al.com.bkt.mobile.databinding.ItemReceivePaymentBusinessBindingImpl;
import al.com.bkt.mobile.databinding.ItemRechargeDateBindingImpl;
import al.com.bkt.mobile.databinding.ItemRequestsBindingImpl;
import al.com.bkt.mobile.databinding.ItemRiaOrderBindingImpl;
import al.com.bkt.mobile.databinding.ItemRiaRecentTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemSelectFromContactBindingImpl;
import al.com.bkt.mobile.databinding.ItemSelectedContactsBindingImpl;
import al.com.bkt.mobile.databinding.ItemSelectedFilterBindingImpl;
import al.com.bkt.mobile.databinding.ItemSelectedMemberBindingImpl;
import al.com.bkt.mobile.databinding.ItemShoppingListBindingImpl;
import al.com.bkt.mobile.databinding.ItemShoppingProductBindingImpl;
import al.com.bkt.mobile.databinding.ItemSmartPosBindingImpl;
import al.com.bkt.mobile.databinding.ItemSmsWithdrawalBindingImpl;
import al.com.bkt.mobile.databinding.ItemSplitBillParticipantsBindingImpl;
import al.com.bkt.mobile.databinding.ItemStatisticsDetailBindingImpl;
import al.com.bkt.mobile.databinding.ItemTicketBindingImpl;
import al.com.bkt.mobile.databinding.ItemTopTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemTrafficFineBindingImpl;
import al.com.bkt.mobile.databinding.ItemTrafficFinePaymentBindingImpl;
import al.com.bkt.mobile.databinding.ItemTrafficFineTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionDateHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionDetailInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionDoubleLineBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionFilterCurrencyBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionFilterStatusBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionFilterTextBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionFilterTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionsFilterRemovableBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransferBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransferMessagesBindingImpl;
import al.com.bkt.mobile.databinding.ItemTreasuryInstitutionsBindingImpl;
import al.com.bkt.mobile.databinding.ItemUnpaidBillBindingImpl;
import al.com.bkt.mobile.databinding.ItemUnpaidLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.ItemUnpaidPendingLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.ItemUserRightBindingImpl;
import al.com.bkt.mobile.databinding.ItemUserRightMonetaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemValidationCardTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemValidationCardTypeHeaderBindingImpl;
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.LayoutBranchDirectionDetailsBindingImpl;
import al.com.bkt.mobile.databinding.LayoutClaimItemsBindingImpl;
import al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBindingImpl;
import al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountWithCommissionBindingImpl;
import al.com.bkt.mobile.databinding.LayoutMyApplicationsCustomerDecisionBindingImpl;
import al.com.bkt.mobile.databinding.LayoutSmartpaySuccessBindingImpl;
import al.com.bkt.mobile.databinding.LayoutVehicleOwnerInformationBindingImpl;
import al.com.bkt.mobile.databinding.LayoutWithdrawalDepositSuccessExtraInfoBindingImpl;
import al.com.bkt.mobile.databinding.OfferDiscountBottomSheetBindingImpl;
import al.com.bkt.mobile.databinding.ViewInsuranceCheckBindingImpl;
import al.com.bkt.mobile.databinding.ViewInsuranceInputBindingImpl;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Maps layout tags to their generated binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids run from 1 to 50 with no gaps, one per binding class imported above, and each is
   * used as a case label in createBinding. The name keeps the spelling "ACITIVITY" so it matches
   * the layout name acitivity_treasury_payment in the tag check.
   */
  private static final int LAYOUT_ACITIVITYTREASURYPAYMENT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAILS = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTSTATEMENTSELECTDATE = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTSTATISTICS = 6;

  private static final int LAYOUT_ACTIVITYACCOUNTSUMMARY = 7;

  private static final int LAYOUT_ACTIVITYADDDEPOSIT = 8;

  private static final int LAYOUT_ACTIVITYASSETSANDLIABILITIES = 9;

  private static final int LAYOUT_ACTIVITYBENEFICIARY = 10;

  private static final int LAYOUT_ACTIVITYBENEFICIARYDETAILS = 11;

  private static final int LAYOUT_ACTIVITYBILLS = 12;

  private static final int LAYOUT_ACTIVITYBUDGETPLANNEDSPENDING = 13;

  private static final int LAYOUT_ACTIVITYBUDGETSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYBUDGETSPENDINGSBYBENEFICIARY = 15;

  private static final int LAYOUT_ACTIVITYBUDGETUNCATEGORIZEDTRANSACTIONS = 16;

  private static final int LAYOUT_ACTIVITYBUSINESSPROFILESETTINGS = 17;

  private static final int LAYOUT_ACTIVITYCALCULATOR = 18;

  private static final int LAYOUT_ACTIVITYCALCULATORRESULT = 19;

  private static final int LAYOUT_ACTIVITYCARDVALIDATION = 20;

  private static final int LAYOUT_ACTIVITYCARDLESS = 21;

  private static final int LAYOUT_ACTIVITYCLAIMS = 22;

  private static final int LAYOUT_ACTIVITYCLAIMSDETAILS = 23;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 24;

  private static final int LAYOUT_ACTIVITYCREATECUSTOMERCLAIM = 25;

  private static final int LAYOUT_ACTIVITYCREATEQRACCOUNTSPECIFYAMOUNT = 26;

  private static final int LAYOUT_ACTIVITYCURRENCYRATES = 27;

  private static final int LAYOUT_ACTIVITYCURRENTDEPOSITS = 28;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 29;

  private static final int LAYOUT_ACTIVITYDEEPLINKHANDLER = 30;

  private static final int LAYOUT_ACTIVITYDIGITALLOAN = 31;

  private static final int LAYOUT_ACTIVITYEALBANIAPAYMENT = 32;

  private static final int LAYOUT_ACTIVITYEMONEYDETAILS = 33;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 34;

  private static final int LAYOUT_ACTIVITYFAQS = 35;

  private static final int LAYOUT_ACTIVITYINCOMINGDETAILS = 36;

  private static final int LAYOUT_ACTIVITYINITNEARESTBKT = 37;

  private static final int LAYOUT_ACTIVITYINSURANCE = 38;

  private static final int LAYOUT_ACTIVITYINSURANCEINFORMATION = 39;

  private static final int LAYOUT_ACTIVITYINVESTMENTCLOSE = 40;

  private static final int LAYOUT_ACTIVITYINVESTMENTFUND = 41;

  private static final int LAYOUT_ACTIVITYINVESTMENTLOGINREGISTER = 42;

  private static final int LAYOUT_ACTIVITYINVESTMENTMYMARKET = 43;

  private static final int LAYOUT_ACTIVITYINVESTMENTQUESTIONNAIRE = 44;

  private static final int LAYOUT_ACTIVITYINVESTMENTS = 45;

  private static final int LAYOUT_ACTIVITYINVESTMENTSONBOARDING = 46;

  private static final int LAYOUT_ACTIVITYINVOICEPAYMENT = 47;

  private static final int LAYOUT_ACTIVITYINVOICEPAYMENTSETTINGS = 48;

  private static final int LAYOUT_ACTIVITYLOAN = 49;

  private static final int LAYOUT_ACTIVITYMONEYREQUEST = 50;

  /**
   * The constructor argument is only an initial capacity. A SparseIntArray grows as entries are
   * put in, so this number is not an upper limit on how many entries it can hold.
   */
  private static final SparseIntArray layoutBindingIds = new SparseIntArray(647);

  static {
    // Static initialisation runs once per class load, before any instance method can run. These
    // two calls happen in the order written.
    populateLayoutIds();
    populateBindingIds();
  }

  // Creates the binding for a layout id after checking the view's tag.
  private final ViewDataBinding bindingForIds1To50(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The switch compiles only while every LAYOUT_ constant is a distinct compile-time value. Two
    // constants sharing a number would be a duplicate case label, so a new layout needs the next
    // unused number (51 after the current 50) and its own case below.
    switch (layoutId) {
      case  LAYOUT_ACITIVITYTREASURYPAYMENT: {
        // The tag has to equal this exact string, including the "layout/" prefix and the "_0"
        // suffix. Calling equals on the literal means a null tag gives false instead of a
        // NullPointerException, so a null tag reaches the throw below.
        if ("layout/acitivity_treasury_payment_0".equals(tag)) {
          // A new binding object is built on every matching call. Nothing here caches it or reuses
          // it for the same view.
          return new AcitivityTreasuryPaymentBindingImpl(component, view);
        }
        // A layout id that matches but has the wrong tag fails here rather than returning null.
        // The message includes the received tag, so a null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for acitivity_treasury_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNT: {
        // Each case follows the same rule: the layout name appears in the tag with "layout/"
        // before it and "_0" after it, and an exact match is required.
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTDETAILS: {
        if ("layout/activity_account_details_0".equals(tag)) {
          return new ActivityAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
        if ("layout/activity_account_settings_0".equals(tag)) {
          return new ActivityAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSTATEMENTSELECTDATE: {
        if ("layout/activity_account_statement_select_date_0".equals(tag)) {
          return new ActivityAccountStatementSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_statement_select_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSTATISTICS: {
        if ("layout/activity_account_statistics_0".equals(tag)) {
          return new ActivityAccountStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSUMMARY: {
        if ("layout/activity_account_summary_0".equals(tag)) {
          return new ActivityAccountSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDEPOSIT: {
        if ("layout/activity_add_deposit_0".equals(tag)) {
          return new ActivityAddDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETSANDLIABILITIES: {
        if ("layout/activity_assets_and_liabilities_0".equals(tag)) {
          return new ActivityAssetsAndLiabilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets_and_liabilities is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBENEFICIARY: {
        if ("layout/activity_beneficiary_0".equals(tag)) {
          return new ActivityBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBENEFICIARYDETAILS: {
        if ("layout/activity_beneficiary_details_0".equals(tag)) {
          return new ActivityBeneficiaryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beneficiary_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLS: {
        if ("layout/activity_bills_0".equals(tag)) {
          return new ActivityBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bills is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETPLANNEDSPENDING: {
        if ("layout/activity_budget_planned_spending_0".equals(tag)) {
          return new ActivityBudgetPlannedSpendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_planned_spending is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETSETTINGS: {
        if ("layout/activity_budget_settings_0".equals(tag)) {
          return new ActivityBudgetSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETSPENDINGSBYBENEFICIARY: {
        if ("layout/activity_budget_spendings_by_beneficiary_0".equals(tag)) {
          return new ActivityBudgetSpendingsByBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_spendings_by_beneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETUNCATEGORIZEDTRANSACTIONS: {
        if ("layout/activity_budget_uncategorized_transactions_0".equals(tag)) {
          return new ActivityBudgetUncategorizedTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_uncategorized_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSPROFILESETTINGS: {
        if ("layout/activity_business_profile_settings_0".equals(tag)) {
          return new ActivityBusinessProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALCULATOR: {
        if ("layout/activity_calculator_0".equals(tag)) {
          return new ActivityCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALCULATORRESULT: {
        if ("layout/activity_calculator_result_0".equals(tag)) {
          return new ActivityCalculatorResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculator_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDVALIDATION: {
        if ("layout/activity_card_validation_0".equals(tag)) {
          return new ActivityCardValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDLESS: {
        if ("layout/activity_cardless_0".equals(tag)) {
          return new ActivityCardlessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cardless is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMS: {
        if ("layout/activity_claims_0".equals(tag)) {
          return new ActivityClaimsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claims is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMSDETAILS: {
        if ("layout/activity_claims_details_0".equals(tag)) {
          return new ActivityClaimsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claims_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECUSTOMERCLAIM: {
        if ("layout/activity_create_customer_claim_0".equals(tag)) {
          return new ActivityCreateCustomerClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_customer_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEQRACCOUNTSPECIFYAMOUNT: {
        if ("layout/activity_create_qr_account_specify_amount_0".equals(tag)) {
          return new ActivityCreateQrAccountSpecifyAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_qr_account_specify_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCYRATES: {
        if ("layout/activity_currency_rates_0".equals(tag)) {
          return new ActivityCurrencyRatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency_rates is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENTDEPOSITS: {
        if ("layout/activity_current_deposits_0".equals(tag)) {
          return new ActivityCurrentDepositsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_current_deposits is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPLINKHANDLER: {
        if ("layout/activity_deep_link_handler_0".equals(tag)) {
          return new ActivityDeepLinkHandlerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deep_link_handler is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALLOAN: {
        if ("layout/activity_digital_loan_0".equals(tag)) {
          return new ActivityDigitalLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEALBANIAPAYMENT: {
        if ("layout/activity_ealbania_payment_0".equals(tag)) {
          return new ActivityEalbaniaPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ealbania_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMONEYDETAILS: {
        if ("layout/activity_emoney_details_0".equals(tag)) {
          return new ActivityEmoneyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emoney_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGE: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQS: {
        if ("layout/activity_faqs_0".equals(tag)) {
          return new ActivityFaqsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faqs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMINGDETAILS: {
        if ("layout/activity_incoming_details_0".equals(tag)) {
          return new ActivityIncomingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incoming_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINITNEARESTBKT: {
        if ("layout/activity_init_nearest_bkt_0".equals(tag)) {
          return new ActivityInitNearestBktBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_init_nearest_bkt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCE: {
        if ("layout/activity_insurance_0".equals(tag)) {
          return new ActivityInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCEINFORMATION: {
        if ("layout/activity_insurance_information_0".equals(tag)) {
          return new ActivityInsuranceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTCLOSE: {
        if ("layout/activity_investment_close_0".equals(tag)) {
          return new ActivityInvestmentCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_close is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTFUND: {
        if ("layout/activity_investment_fund_0".equals(tag)) {
          return new ActivityInvestmentFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTLOGINREGISTER: {
        if ("layout/activity_investment_login_register_0".equals(tag)) {
          return new ActivityInvestmentLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_login_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTMYMARKET: {
        if ("layout/activity_investment_my_market_0".equals(tag)) {
          return new ActivityInvestmentMyMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_my_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTQUESTIONNAIRE: {
        if ("layout/activity_investment_questionnaire_0".equals(tag)) {
          return new ActivityInvestmentQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTS: {
        if ("layout/activity_investments_0".equals(tag)) {
          return new ActivityInvestmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTSONBOARDING: {
        if ("layout/activity_investments_onboarding_0".equals(tag)) {
          return new ActivityInvestmentsOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investments_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEPAYMENT: {
        if ("layout/activity_invoice_payment_0".equals(tag)) {
          return new ActivityInvoicePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEPAYMENTSETTINGS: {
        if ("layout/activity_invoice_payment_settings_0".equals(tag)) {
          return new ActivityInvoicePaymentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_payment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOAN: {
        if ("layout/activity_loan_0".equals(tag)) {
          return new ActivityLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONEYREQUEST: {
        // The last case covers id 50. Ids above 50 are not handled by any case and fall through to
        // the null return.
        if ("layout/activity_money_request_0".equals(tag)) {
          return new ActivityMoneyRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_request is invalid. Received: " + tag);
      }
    }
    // Reached only for a layoutId that matches no case, such as 0, a negative value, or anything
    // above 50. Callers get null here and no exception, unlike the case of a known id with a bad
    // tag.
    return null;
  }

  /**
   * Internal ids in this part of the table run from 51 to 100 with no gaps, one per layout. Each
   * id must be unique, because it is the case label in internalGetViewDataBinding. If two layouts
   * shared an id, the class would not compile.
   */
  private static final int LAYOUT_ACTIVITYMYAPPLICATIONS = 51;

  private static final int LAYOUT_ACTIVITYMYNETWORK = 52;

  private static final int LAYOUT_ACTIVITYMYPREFREQUESTS = 53;

  private static final int LAYOUT_ACTIVITYNEWINSURANCE = 54;

  private static final int LAYOUT_ACTIVITYNEWTRANSFERDOMESTICINTERNATIONAL = 55;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONMESSAGES = 56;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONWIDGETCONFIGURATION = 57;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 58;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSMESSAGESCONSENTSMENU = 59;

  private static final int LAYOUT_ACTIVITYOVERDRAFTAPPLICATION = 60;

  private static final int LAYOUT_ACTIVITYPASSWORDCHANGE = 61;

  private static final int LAYOUT_ACTIVITYPAYMENTTRANSFER = 62;

  private static final int LAYOUT_ACTIVITYPAYMENTS = 63;

  private static final int LAYOUT_ACTIVITYPENDINGAPPROVAL = 64;

  private static final int LAYOUT_ACTIVITYPENDINGMONEYREQUEST = 65;

  private static final int LAYOUT_ACTIVITYPENDINGTRANSACTIONLIST = 66;

  private static final int LAYOUT_ACTIVITYPENSIONDETAILS = 67;

  private static final int LAYOUT_ACTIVITYPRELOGIN = 68;

  private static final int LAYOUT_ACTIVITYPRELOGINPISANO = 69;

  private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 70;

  private static final int LAYOUT_ACTIVITYQRACCOUNTDETAILS = 71;

  private static final int LAYOUT_ACTIVITYQRBILLPAYMENT = 72;

  private static final int LAYOUT_ACTIVITYQRDEACTIVATE = 73;

  private static final int LAYOUT_ACTIVITYQRSOFTOTP = 74;

  private static final int LAYOUT_ACTIVITYQUEUETICKET = 75;

  private static final int LAYOUT_ACTIVITYREQUEST = 76;

  private static final int LAYOUT_ACTIVITYSMARTINVEST = 77;

  private static final int LAYOUT_ACTIVITYSMARTPAY = 78;

  private static final int LAYOUT_ACTIVITYSMARTPENSIONPAYMENT = 79;

  private static final int LAYOUT_ACTIVITYSMARTPENSIONSENDFUNDS = 80;

  private static final int LAYOUT_ACTIVITYSMARTPOS = 81;

  private static final int LAYOUT_ACTIVITYSMARTPOSONBOARDING = 82;

  private static final int LAYOUT_ACTIVITYSMARTPAYONBOARDING = 83;

  private static final int LAYOUT_ACTIVITYSMARTPAYPROFILESETTINGS = 84;

  private static final int LAYOUT_ACTIVITYSMARTPAYQRACCOUNTCREATE = 85;

  private static final int LAYOUT_ACTIVITYSMARTPAYQRACCOUNTSETTINGS = 86;

  private static final int LAYOUT_ACTIVITYSMARTPAYQRSCANTRANSFERDETAILS = 87;

  private static final int LAYOUT_ACTIVITYSOFTOTPPRELOGIN = 88;

  private static final int LAYOUT_ACTIVITYSPLASH = 89;

  private static final int LAYOUT_ACTIVITYSPLITBILL = 90;

  private static final int LAYOUT_ACTIVITYSTORIES = 91;

  private static final int LAYOUT_ACTIVITYTAXPAYMENTS = 92;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAIL = 93;

  private static final int LAYOUT_ACTIVITYTRANSFERTOMOBILEREGISTRATION = 94;

  private static final int LAYOUT_ACTIVITYTREASURY = 95;

  private static final int LAYOUT_ACTIVITYUPDATEAVAILABLE = 96;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 97;

  private static final int LAYOUT_ACTIVITYUSERREGISTRATIONMENU = 98;

  private static final int LAYOUT_BOTTOMSHEETADDFAMILYMEMBER = 99;

  private static final int LAYOUT_BOTTOMSHEETBENEFICIARYIMAGE = 100;

  // Builds the binding for an internal layout id, after checking that the view's tag matches the layout.
  private final ViewDataBinding bindingForIds51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The tag is compared with equals on the string literal, not on the tag. So a null tag never
    // throws a NullPointerException. It fails the match and ends in the IllegalArgumentException
    // of its case.
    switch(internalId) {
      // Every case follows the same pattern. On a matching tag it returns a new binding. Otherwise
      // it throws, and the message carries the layout name and the tag it received. No case falls
      // through to the next, because each branch either returns or throws.
      case  LAYOUT_ACTIVITYMYAPPLICATIONS: {
        // The trailing "_0" in each expected tag names the first layout variant. A tag that names
        // a layout variant other than "_0" is rejected here, the same as an unrelated tag.
        if ("layout/activity_my_applications_0".equals(tag)) {
          return new ActivityMyApplicationsBindingImpl(component, view);
        }
        // This throws rather than returning null. A null result from this method means only that
        // the internal id is unknown, not that the tag was wrong.
        throw new IllegalArgumentException("The tag for activity_my_applications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYNETWORK: {
        if ("layout/activity_my_network_0".equals(tag)) {
          return new ActivityMyNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_network is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPREFREQUESTS: {
        if ("layout/activity_my_pref_requests_0".equals(tag)) {
          return new ActivityMyPrefRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_pref_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWINSURANCE: {
        if ("layout/activity_new_insurance_0".equals(tag)) {
          return new ActivityNewInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_insurance is invalid. Received: " + tag);
      }
      // As in the other cases, the tag string, the binding class and the layout name in the error
      // message must all name the same layout. If one is renamed without the others, this case
      // throws for views that inflated correctly.
      case  LAYOUT_ACTIVITYNEWTRANSFERDOMESTICINTERNATIONAL: {
        if ("layout/activity_new_transfer_domestic_international_0".equals(tag)) {
          return new ActivityNewTransferDomesticInternationalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_transfer_domestic_international is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONMESSAGES: {
        if ("layout/activity_notification_messages_0".equals(tag)) {
          return new ActivityNotificationMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONWIDGETCONFIGURATION: {
        if ("layout/activity_notification_widget_configuration_0".equals(tag)) {
          return new ActivityNotificationWidgetConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_widget_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSMESSAGESCONSENTSMENU: {
        if ("layout/activity_notifications_messages_consents_menu_0".equals(tag)) {
          return new ActivityNotificationsMessagesConsentsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications_messages_consents_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERDRAFTAPPLICATION: {
        if ("layout/activity_overdraft_application_0".equals(tag)) {
          return new ActivityOverdraftApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overdraft_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDCHANGE: {
        if ("layout/activity_password_change_0".equals(tag)) {
          return new ActivityPasswordChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTTRANSFER: {
        if ("layout/activity_payment_transfer_0".equals(tag)) {
          return new ActivityPaymentTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTS: {
        if ("layout/activity_payments_0".equals(tag)) {
          return new ActivityPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGAPPROVAL: {
        if ("layout/activity_pending_approval_0".equals(tag)) {
          return new ActivityPendingApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_approval is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGMONEYREQUEST: {
        if ("layout/activity_pending_money_request_0".equals(tag)) {
          return new ActivityPendingMoneyRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_money_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGTRANSACTIONLIST: {
        // This tag spells the layout as "pendingtransaction_list", with no separator in
        // "pendingtransaction". The class is named ActivityPendingtransactionListBindingImpl to
        // match. The tag must equal that spelling exactly, because equals does no normalisation of
        // separators or case.
        if ("layout/activity_pendingtransaction_list_0".equals(tag)) {
          return new ActivityPendingtransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pendingtransaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENSIONDETAILS: {
        if ("layout/activity_pension_details_0".equals(tag)) {
          return new ActivityPensionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pension_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRELOGIN: {
        if ("layout/activity_pre_login_0".equals(tag)) {
          return new ActivityPreLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_login is invalid. Received: " + tag);
      }
      // This layout and the one above differ only by the "_lanralia" suffix. The equals check is
      // exact, so one tag never matches the other's case.
      case  LAYOUT_ACTIVITYPRELOGINPISANO: {
        if ("layout/activity_pre_login_lanralia_0".equals(tag)) {
          return new ActivityPreLoginLanraliaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_login_lanralia is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILESETTINGS: {
        if ("layout/activity_profile_settings_0".equals(tag)) {
          return new ActivityProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRACCOUNTDETAILS: {
        if ("layout/activity_qr_account_details_0".equals(tag)) {
          return new ActivityQrAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRBILLPAYMENT: {
        if ("layout/activity_qr_bill_payment_0".equals(tag)) {
          return new ActivityQrBillPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_bill_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRDEACTIVATE: {
        if ("layout/activity_qr_deactivate_0".equals(tag)) {
          return new ActivityQrDeactivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_deactivate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRSOFTOTP: {
        if ("layout/activity_qr_soft_otp_0".equals(tag)) {
          return new ActivityQrSoftOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_soft_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUEUETICKET: {
        if ("layout/activity_queue_ticket_0".equals(tag)) {
          return new ActivityQueueTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_queue_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUEST: {
        if ("layout/activity_request_0".equals(tag)) {
          return new ActivityRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTINVEST: {
        if ("layout/activity_smart_invest_0".equals(tag)) {
          return new ActivitySmartInvestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_invest is invalid. Received: " + tag);
      }
      // LAYOUT_ACTIVITYSMARTPAY and the ids that follow it use the "smartpay" form in their tags,
      // with no separator. This case alone uses "smart_pay". Each case keeps its own spelling, so
      // the two forms must not be merged when editing a tag.
      case  LAYOUT_ACTIVITYSMARTPAY: {
        if ("layout/activity_smart_pay_0".equals(tag)) {
          return new ActivitySmartPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPENSIONPAYMENT: {
        if ("layout/activity_smart_pension_payment_0".equals(tag)) {
          return new ActivitySmartPensionPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_pension_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPENSIONSENDFUNDS: {
        if ("layout/activity_smart_pension_send_funds_0".equals(tag)) {
          return new ActivitySmartPensionSendFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_pension_send_funds is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPOS: {
        if ("layout/activity_smart_pos_0".equals(tag)) {
          return new ActivitySmartPosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_pos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPOSONBOARDING: {
        if ("layout/activity_smart_pos_onboarding_0".equals(tag)) {
          return new ActivitySmartPosOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_pos_onboarding is invalid. Received: " + tag);
      }
      // The id constant is named SMARTPAYONBOARDING, but it sits after the SMARTPOS ids and is
      // numbered 83. The order of the ids is simply the order of the cases. Nothing here depends
      // on the ids being sorted by name.
      case  LAYOUT_ACTIVITYSMARTPAYONBOARDING: {
        if ("layout/activity_smartpay_onboarding_0".equals(tag)) {
          return new ActivitySmartpayOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smartpay_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPAYPROFILESETTINGS: {
        if ("layout/activity_smartpay_profile_settings_0".equals(tag)) {
          return new ActivitySmartpayProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smartpay_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPAYQRACCOUNTCREATE: {
        if ("layout/activity_smartpay_qr_account_create_0".equals(tag)) {
          return new ActivitySmartpayQrAccountCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smartpay_qr_account_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPAYQRACCOUNTSETTINGS: {
        if ("layout/activity_smartpay_qr_account_settings_0".equals(tag)) {
          return new ActivitySmartpayQrAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smartpay_qr_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPAYQRSCANTRANSFERDETAILS: {
        if ("layout/activity_smartpay_qr_scan_transfer_details_0".equals(tag)) {
          return new ActivitySmartpayQrScanTransferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smartpay_qr_scan_transfer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOFTOTPPRELOGIN: {
        if ("layout/activity_soft_otp_prelogin_0".equals(tag)) {
          return new ActivitySoftOtpPreloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_soft_otp_prelogin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLITBILL: {
        if ("layout/activity_split_bill_0".equals(tag)) {
          return new ActivitySplitBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_split_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORIES: {
        if ("layout/activity_stories_0".equals(tag)) {
          return new ActivityStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAXPAYMENTS: {
        if ("layout/activity_tax_payments_0".equals(tag)) {
          return new ActivityTaxPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tax_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONDETAIL: {
        if ("layout/activity_transaction_detail_0".equals(tag)) {
          return new ActivityTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERTOMOBILEREGISTRATION: {
        if ("layout/activity_transfer_to_mobile_registration_0".equals(tag)) {
          return new ActivityTransferToMobileRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_to_mobile_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTREASURY: {
        if ("layout/activity_treasury_0".equals(tag)) {
          return new ActivityTreasuryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_treasury is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEAVAILABLE: {
        if ("layout/activity_update_available_0".equals(tag)) {
          return new ActivityUpdateAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_available is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPROFILE: {
        if ("layout/activity_update_profile_0".equals(tag)) {
          return new ActivityUpdateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERREGISTRATIONMENU: {
        if ("layout/activity_user_registration_menu_0".equals(tag)) {
          return new ActivityUserRegistrationMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_registration_menu is invalid. Received: " + tag);
      }
      // Bottom sheet layouts use the same tag scheme as activity layouts, with the "layout/"
      // prefix and the "_0" suffix. They are checked the same way.
      case  LAYOUT_BOTTOMSHEETADDFAMILYMEMBER: {
        if ("layout/bottom_sheet_add_family_member_0".equals(tag)) {
          return new BottomSheetAddFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBENEFICIARYIMAGE: {
        if ("layout/bottom_sheet_beneficiary_image_0".equals(tag)) {
          return new BottomSheetBeneficiaryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_beneficiary_image is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases in this table. Callers must treat
    // null as "no binding for this id", not as an error for a known layout.
    return null;
  }

  // Builds the view binding for layout IDs 101 to 150, checking each tag before creating it.
  private final ViewDataBinding bindingForIds101To150(DataBindingComponent bindingComponent,
      View root, int layoutId, Object tag) {
    // Each ID has exactly one expected tag and one binding class. The cases run in the
    // alphabetical order of the layout names, with bottom sheets first, then dialogs, then
    // fragments. Any ID added or renumbered here must keep its tag string, error text and
    // constructor for the same layout.
    switch(layoutId) {
      // Every case follows the same pattern. If the tag matches exactly, the binding is built.
      // Otherwise an IllegalArgumentException is thrown, so the method never falls through to null
      // for an ID it knows.
      case 101: {
        // The string literal is the receiver of equals, so a null tag simply fails the match
        // instead of raising a NullPointerException. It then reaches the throw below, where the
        // message reads "Received: null".
        if ("layout/bottom_sheet_bkt_transfer_search_0".equals(tag)) {
          // The binding is built only after the tag has matched, so no binding is ever attached to
          // a root view from a different layout.
          return new BottomSheetBktTransferSearchBindingImpl(bindingComponent, root);
        }
        // An unmatched tag means the root view does not belong to the layout this ID names.
        // Failing here, with the received tag in the message, surfaces that mismatch right away
        // instead of letting a binding look up views that are not there.
        throw new IllegalArgumentException("The tag for bottom_sheet_bkt_transfer_search is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/bottom_sheet_change_profile_photo_0".equals(tag)) {
          return new BottomSheetChangeProfilePhotoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_change_profile_photo is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/bottom_sheet_currency_exchange_0".equals(tag)) {
          return new BottomSheetCurrencyExchangeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_currency_exchange is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/bottom_sheet_ealbania_new_payment_0".equals(tag)) {
          return new BottomSheetEalbaniaNewPaymentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_ealbania_new_payment is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/bottom_sheet_edit_buttons_0".equals(tag)) {
          return new BottomSheetEditButtonsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_buttons is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/bottom_sheet_fast_login_confirmation_0".equals(tag)) {
          return new BottomSheetFastLoginConfirmationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_fast_login_confirmation is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/bottom_sheet_info_image_0".equals(tag)) {
          return new BottomSheetInfoImageBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_info_image is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/bottom_sheet_invoice_payment_add_business_0".equals(tag)) {
          return new BottomSheetInvoicePaymentAddBusinessBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_invoice_payment_add_business is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/bottom_sheet_logout_confirmation_0".equals(tag)) {
          return new BottomSheetLogoutConfirmationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_logout_confirmation is invalid. Received: " + tag);
      }
      // The names "smart_pos" here and "smartpos" in the next case are spelled differently. Each
      // tag must match its own layout name exactly as written, so the two spellings must not be
      // made the same in only one place.
      case 110: {
        if ("layout/bottom_sheet_my_network_searcher_0".equals(tag)) {
          return new BottomSheetMyNetworkSearcherBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_my_network_searcher is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/bottom_sheet_pension_close_auto_deposit_0".equals(tag)) {
          return new BottomSheetPensionCloseAutoDepositBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_pension_close_auto_deposit is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/bottom_sheet_select_contact_number_0".equals(tag)) {
          return new BottomSheetSelectContactNumberBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_contact_number is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_deposit_transaction_filters_0".equals(tag)) {
          return new DialogDepositTransactionFiltersBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_transaction_filters is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_insurance_offers_filters_0".equals(tag)) {
          return new DialogInsuranceOffersFiltersBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_insurance_offers_filters is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_mobile_recharge_filters_0".equals(tag)) {
          return new DialogMobileRechargeFiltersBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_mobile_recharge_filters is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_mobile_recharge_offer_filter_0".equals(tag)) {
          return new DialogMobileRechargeOfferFilterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_mobile_recharge_offer_filter is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_nearest_list_filter_0".equals(tag)) {
          return new DialogNearestListFilterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_nearest_list_filter is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_next_payments_filters_0".equals(tag)) {
          return new DialogNextPaymentsFiltersBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_next_payments_filters is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_pension_offer_filter_0".equals(tag)) {
          return new DialogPensionOfferFilterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_pension_offer_filter is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_smart_pos_specify_amount_0".equals(tag)) {
          return new DialogSmartPosSpecifyAmountBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_pos_specify_amount is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_smartpos_add_pos_0".equals(tag)) {
          return new DialogSmartposAddPosBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_smartpos_add_pos is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/dialog_transaction_filters_0".equals(tag)) {
          return new DialogTransactionFiltersBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_transaction_filters is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dialog_warning_0".equals(tag)) {
          return new DialogWarningBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/dialog_withdrawal_history_filter_0".equals(tag)) {
          return new DialogWithdrawalHistoryFilterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_withdrawal_history_filter is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_account_details_0".equals(tag)) {
          return new FragmentAccountDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_account_settings_0".equals(tag)) {
          return new FragmentAccountSettingsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_account_statement_select_date_0".equals(tag)) {
          return new FragmentAccountStatementSelectDateBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_account_statement_select_date is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_account_statistics_0".equals(tag)) {
          return new FragmentAccountStatisticsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_account_statistics is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_account_statistics_detail_0".equals(tag)) {
          return new FragmentAccountStatisticsDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_account_statistics_detail is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_account_summary_0".equals(tag)) {
          return new FragmentAccountSummaryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_account_summary is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_add_account_information_0".equals(tag)) {
          return new FragmentAddAccountInformationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_account_information is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_add_account_savings_amount_0".equals(tag)) {
          return new FragmentAddAccountSavingsAmountBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_account_savings_amount is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_add_account_savings_summary_0".equals(tag)) {
          return new FragmentAddAccountSavingsSummaryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_account_savings_summary is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_add_beneficiary_iban_0".equals(tag)) {
          return new FragmentAddBeneficiaryIbanBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_beneficiary_iban is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_add_deposit_0".equals(tag)) {
          return new FragmentAddDepositBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_deposit is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_add_deposit_confirmation_0".equals(tag)) {
          return new FragmentAddDepositConfirmationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_deposit_confirmation is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_add_deposit_details_0".equals(tag)) {
          return new FragmentAddDepositDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_deposit_details is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_add_funds_0".equals(tag)) {
          return new FragmentAddFundsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_funds is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_add_funds_review_0".equals(tag)) {
          return new FragmentAddFundsReviewBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_funds_review is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_add_pos_success_0".equals(tag)) {
          return new FragmentAddPosSuccessBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_pos_success is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_all_insurance_list_0".equals(tag)) {
          return new FragmentAllInsuranceListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_all_insurance_list is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_all_traffic_fine_list_0".equals(tag)) {
          return new FragmentAllTrafficFineListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_all_traffic_fine_list is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_assets_and_liabilities_0".equals(tag)) {
          return new FragmentAssetsAndLiabilitiesBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_assets_and_liabilities is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_atk_payment_bills_0".equals(tag)) {
          return new FragmentAtkPaymentBillsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_atk_payment_bills is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_atk_payment_detail_0".equals(tag)) {
          return new FragmentAtkPaymentDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_atk_payment_detail is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_atk_payment_reference_number_0".equals(tag)) {
          return new FragmentAtkPaymentReferenceNumberBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_atk_payment_reference_number is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_atk_payment_summary_0".equals(tag)) {
          return new FragmentAtkPaymentSummaryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_atk_payment_summary is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_bank_beneficiary_details_0".equals(tag)) {
          return new FragmentBankBeneficiaryDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_beneficiary_details is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_beneficiary_address_0".equals(tag)) {
          return new FragmentBeneficiaryAddressBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_beneficiary_address is invalid. Received: " + tag);
      }
      // Case 150 is the highest ID this method handles. An ID of 151 or above reaches the null
      // return below.
      case 150: {
        if ("layout/fragment_beneficiary_to_bank_details_0".equals(tag)) {
          return new FragmentBeneficiaryToBankDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_beneficiary_to_bank_details is invalid. Received: " + tag);
      }
    }
    // Null is returned only for IDs outside 101 to 150, never for a known ID with a bad tag,
    // because those cases throw. A caller must treat null as "this ID is not handled here", not as
    // a failed tag check.
    return null;
  }

  // Picks and builds the binding for a layout id, checking the tag for each layout and
  // returning null for unknown ids.
  private final ViewDataBinding bindingForIds151To200(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The id alone does not pick the class. The view's tag must also match, so a view inflated
    // from a different layout under a reused id fails loudly instead of being bound with the wrong
    // field layout.
    switch(layoutId) {
      // Every case follows the same pattern: return on an exact tag match, otherwise throw. No
      // case falls through to the next one.
      case  151: {
        // The constant is the receiver of equals, so a null or non-String tag never causes a
        // NullPointerException. It simply counts as a mismatch.
        if ("layout/fragment_beneficiary_to_iban_bank_details_0".equals(tag)) {
          // A new binding is built on every matching call. Nothing is cached, so callers own the
          // returned instance.
          return new FragmentBeneficiaryToIbanBankDetailsBindingImpl(bindingComponent, view);
        }
        // A null tag also lands here, because "...".equals(null) is false. The message includes
        // the received value so a mismatch can be traced to the view that carried it.
        throw new IllegalArgumentException("The tag for fragment_beneficiary_to_iban_bank_details is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_beneficiary_transaction_detail_0".equals(tag)) {
          return new FragmentBeneficiaryTransactionDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beneficiary_transaction_detail is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_bill_confirmation_0".equals(tag)) {
          return new FragmentBillConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_confirmation is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_bill_detail_0".equals(tag)) {
          return new FragmentBillDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_detail is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_biller_cancel_0".equals(tag)) {
          return new FragmentBillerCancelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biller_cancel is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_biller_detail_0".equals(tag)) {
          return new FragmentBillerDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biller_detail is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_bills_listing_0".equals(tag)) {
          return new FragmentBillsListingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bills_listing is invalid. Received: " + tag);
      }
      case  158: {
        // The tag strings end in "_0", which is the suffix this mapper accepts. A view whose tag
        // carries any other suffix for the same layout is rejected by the throw below.
        if ("layout/fragment_budget_0".equals(tag)) {
          return new FragmentBudgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_budget_modify_planned_spending_0".equals(tag)) {
          return new FragmentBudgetModifyPlannedSpendingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_modify_planned_spending is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_budget_onboarding_0".equals(tag)) {
          return new FragmentBudgetOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_onboarding is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_budget_overview_0".equals(tag)) {
          return new FragmentBudgetOverviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_overview is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_budget_planned_spending_delete_0".equals(tag)) {
          return new FragmentBudgetPlannedSpendingDeleteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_planned_spending_delete is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_budget_planned_spending_detail_0".equals(tag)) {
          return new FragmentBudgetPlannedSpendingDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_planned_spending_detail is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_budget_planned_spending_list_displaying_0".equals(tag)) {
          return new FragmentBudgetPlannedSpendingListDisplayingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_planned_spending_list_displaying is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_budget_planned_spending_summary_0".equals(tag)) {
          return new FragmentBudgetPlannedSpendingSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_planned_spending_summary is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_budget_settings_0".equals(tag)) {
          return new FragmentBudgetSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_settings is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_budget_settings_summary_0".equals(tag)) {
          return new FragmentBudgetSettingsSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_settings_summary is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_budget_spendings_by_beneficiary_0".equals(tag)) {
          return new FragmentBudgetSpendingsByBeneficiaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_spendings_by_beneficiary is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_budget_transaction_split_by_category_0".equals(tag)) {
          return new FragmentBudgetTransactionSplitByCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_transaction_split_by_category is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_budget_uncategorized_transactions_0".equals(tag)) {
          return new FragmentBudgetUncategorizedTransactionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_uncategorized_transactions is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_business_profile_settings_0".equals(tag)) {
          return new FragmentBusinessProfileSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_profile_settings is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_buttons_0".equals(tag)) {
          return new FragmentButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buttons is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_cardless_qr_transactions_start_0".equals(tag)) {
          return new FragmentCardlessQrTransactionsStartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cardless_qr_transactions_start is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_claims_details_0".equals(tag)) {
          return new FragmentClaimsDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claims_details is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_close_deposit_0".equals(tag)) {
          return new FragmentCloseDepositBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_deposit is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_company_user_0".equals(tag)) {
          return new FragmentCompanyUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_user is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_company_user_list_0".equals(tag)) {
          return new FragmentCompanyUserListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_user_list is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_contact_selection_0".equals(tag)) {
          return new FragmentContactSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_selection is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_corp_deposit_history_0".equals(tag)) {
          return new FragmentCorpDepositHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_corp_deposit_history is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_corp_deposit_landing_0".equals(tag)) {
          return new FragmentCorpDepositLandingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_corp_deposit_landing is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_create_customer_claim_0".equals(tag)) {
          return new FragmentCreateCustomerClaimBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_customer_claim is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_credit_card_application_status_0".equals(tag)) {
          return new FragmentCreditCardApplicationStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_application_status is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_currency_exchange_confirmation_0".equals(tag)) {
          return new FragmentCurrencyExchangeConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_exchange_confirmation is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_currency_exchange_details_0".equals(tag)) {
          return new FragmentCurrencyExchangeDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_exchange_details is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_currency_rates_calculate_0".equals(tag)) {
          return new FragmentCurrencyRatesCalculateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_rates_calculate is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_currency_rates_other_0".equals(tag)) {
          return new FragmentCurrencyRatesOtherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_rates_other is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_currency_rates_to_all_0".equals(tag)) {
          return new FragmentCurrencyRatesToAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_rates_to_all is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_currency_selection_list_0".equals(tag)) {
          return new FragmentCurrencySelectionListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_selection_list is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_customer_claims_0".equals(tag)) {
          return new FragmentCustomerClaimsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_claims is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_customer_insight_detail_0".equals(tag)) {
          return new FragmentCustomerInsightDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_insight_detail is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_customs_amount_0".equals(tag)) {
          return new FragmentCustomsAmountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customs_amount is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_customs_information_0".equals(tag)) {
          return new FragmentCustomsInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customs_information is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_customs_summary_0".equals(tag)) {
          return new FragmentCustomsSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customs_summary is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_deeplinking_post_login_0".equals(tag)) {
          return new FragmentDeeplinkingPostLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deeplinking_post_login is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_deeplinking_pre_login_0".equals(tag)) {
          return new FragmentDeeplinkingPreLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deeplinking_pre_login is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_delete_beneficiary_confirmation_0".equals(tag)) {
          return new FragmentDeleteBeneficiaryConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_beneficiary_confirmation is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_deposit_calculator_0".equals(tag)) {
          return new FragmentDepositCalculatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_calculator is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_deposit_detail_0".equals(tag)) {
          return new FragmentDepositDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_detail is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_deposit_information_0".equals(tag)) {
          return new FragmentDepositInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_information is invalid. Received: " + tag);
      }
      case  200: {
        // Case 200 is the last id this mapper handles. Any id above it returns null at the end.
        if ("layout/fragment_deposit_settings_0".equals(tag)) {
          return new FragmentDepositSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_settings is invalid. Received: " + tag);
      }
    }
    // Ids outside 151 to 200 fall through to null rather than throwing, so a caller can tell "not
    // handled by this mapper" apart from "handled but mismatched".
    return null;
  }

  // Creates the binding for layout ids 201 to 250, checking the view's tag first.
  private final ViewDataBinding bindingForIds201To250(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns a new binding or throws, so no case falls through to the next
    // one. When you add a case, keep both the return and the throw. Without them, control
    // would slide into the following case and compare the tag against the wrong layout string.
    switch(internalId) {
      // The number on each case must stay paired with the layout string and binding class
      // inside it. If two numbers are swapped, a view inflated from one layout is handed to
      // the binding class of another.
      case  201: {
        // The check calls equals on the string literal, not on the tag, so a null tag does
        // not throw a NullPointerException here. It simply fails the match and falls to
        // the IllegalArgumentException below, whose message then reads "Received: null".
        // The tag must match the whole string exactly, including the "layout/" prefix and
        // the "_0" suffix. A tag that differs only in case or in the suffix is rejected
        // too.
        if ("layout/fragment_deposit_transaction_0".equals(tag)) {
          // A new binding object is built on every call, and nothing is cached in this
          // class. Two calls with the same view therefore give two separate binding
          // instances.
          return new FragmentDepositTransactionBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the received tag through string
        // concatenation. Any non-string tag appears in the message by its toString form,
        // so a wrong object is visible in the crash text and is not silently turned into a
        // null binding.
        throw new IllegalArgumentException("The tag for fragment_deposit_transaction is invalid. Received: " + tag);
      }
      // This case has the same shape as the one above. Only the layout string, binding class
      // and message text change from one id to the next. Keep all three in step when
      // renaming a layout.
      case  202: {
        if ("layout/fragment_digital_loan_application_details_0".equals(tag)) {
          return new FragmentDigitalLoanApplicationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_application_details is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_digital_loan_confirmation_0".equals(tag)) {
          return new FragmentDigitalLoanConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_confirmation is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_digital_loan_enter_info_0".equals(tag)) {
          return new FragmentDigitalLoanEnterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_enter_info is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_digital_loan_extra_info_0".equals(tag)) {
          return new FragmentDigitalLoanExtraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_extra_info is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_digital_loan_overview_0".equals(tag)) {
          return new FragmentDigitalLoanOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_overview is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_digital_loan_payment_plan_0".equals(tag)) {
          return new FragmentDigitalLoanPaymentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_payment_plan is invalid. Received: " + tag);
      }
      // Here the layout name splits "e" and "albania" with an underscore, while later cases
      // use "ealbania" as one word. The tag must be matched exactly as written in each case,
      // so do not make the spelling uniform in one place only.
      case  208: {
        if ("layout/fragment_e_albania_instructions_0".equals(tag)) {
          return new FragmentEAlbaniaInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_albania_instructions is invalid. Received: " + tag);
      }
      case  209: {
        // In the same way, this tag uses "e_money", while cases 222 to 225 use "emoney".
        // Each string has to stay exactly as the tag it is compared with.
        if ("layout/fragment_e_money_withdraw_0".equals(tag)) {
          return new FragmentEMoneyWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_money_withdraw is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_ealbania_new_payment_detail_0".equals(tag)) {
          return new FragmentEalbaniaNewPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ealbania_new_payment_detail is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/fragment_ealbania_order_payments_0".equals(tag)) {
          return new FragmentEalbaniaOrderPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ealbania_order_payments is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_ealbania_payment_details_0".equals(tag)) {
          return new FragmentEalbaniaPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ealbania_payment_details is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_ealbania_payment_history_detail_0".equals(tag)) {
          return new FragmentEalbaniaPaymentHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ealbania_payment_history_detail is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/fragment_ealbania_payment_summary_0".equals(tag)) {
          return new FragmentEalbaniaPaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ealbania_payment_summary is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/fragment_edit_profile_email_0".equals(tag)) {
          return new FragmentEditProfileEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile_email is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_edit_profile_information_0".equals(tag)) {
          return new FragmentEditProfileInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile_information is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/fragment_education_payment_confirmation_0".equals(tag)) {
          return new FragmentEducationPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education_payment_confirmation is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_einvoice_detail_0".equals(tag)) {
          return new FragmentEinvoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_einvoice_detail is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/fragment_einvoice_menu_0".equals(tag)) {
          return new FragmentEinvoiceMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_einvoice_menu is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_einvoice_summary_0".equals(tag)) {
          return new FragmentEinvoiceSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_einvoice_summary is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_einvoice_validation_0".equals(tag)) {
          return new FragmentEinvoiceValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_einvoice_validation is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_emoney_add_funds_0".equals(tag)) {
          return new FragmentEmoneyAddFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoney_add_funds is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/fragment_emoney_details_0".equals(tag)) {
          return new FragmentEmoneyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoney_details is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_emoney_review_0".equals(tag)) {
          return new FragmentEmoneyReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoney_review is invalid. Received: " + tag);
      }
      // Cases 210 to 214 form one contiguous run of "ealbania" layouts. Inserting a layout
      // in the middle would shift numbers that other code may already hold, so new entries
      // have to take care over where their number comes from.
      case  225: {
        if ("layout/fragment_emoney_transaction_details_0".equals(tag)) {
          return new FragmentEmoneyTransactionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoney_transaction_details is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_enter_card_info_0".equals(tag)) {
          return new FragmentEnterCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_card_info is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_exchange_menu_0".equals(tag)) {
          return new FragmentExchangeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_menu is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_faculty_selection_0".equals(tag)) {
          return new FragmentFacultySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faculty_selection is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_faqs_category_0".equals(tag)) {
          return new FragmentFaqsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faqs_category is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_faqs_initial_0".equals(tag)) {
          return new FragmentFaqsInitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faqs_initial is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_fine_details_0".equals(tag)) {
          return new FragmentFineDetailsBindingImpl(component, view);
        }
        // This is the last id this method handles. A layout numbered 251 or higher is not
        // matched here and gets the null return at the end.
        throw new IllegalArgumentException("The tag for fragment_fine_details is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_fine_payment_0".equals(tag)) {
          return new FragmentFinePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fine_payment is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_fine_payment_kosovo_0".equals(tag)) {
          return new FragmentFinePaymentKosovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fine_payment_kosovo is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_fine_result_0".equals(tag)) {
          return new FragmentFineResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fine_result is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_giro_payment_confirmation_0".equals(tag)) {
          return new FragmentGiroPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giro_payment_confirmation is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_giro_payment_details_0".equals(tag)) {
          return new FragmentGiroPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giro_payment_details is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_giro_payment_reference_number_0".equals(tag)) {
          return new FragmentGiroPaymentReferenceNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giro_payment_reference_number is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/fragment_incoming_0".equals(tag)) {
          return new FragmentIncomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incoming is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/fragment_insurance_categories_0".equals(tag)) {
          return new FragmentInsuranceCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_categories is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/fragment_insurance_confirmation_0".equals(tag)) {
          return new FragmentInsuranceConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_confirmation is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/fragment_insurance_detail_0".equals(tag)) {
          return new FragmentInsuranceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_detail is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_insurance_list_0".equals(tag)) {
          return new FragmentInsuranceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_list is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_insurance_missing_info_0".equals(tag)) {
          return new FragmentInsuranceMissingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_missing_info is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_insurance_offer_detail_0".equals(tag)) {
          return new FragmentInsuranceOfferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_offer_detail is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_insurance_offers_0".equals(tag)) {
          return new FragmentInsuranceOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_offers is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_insurance_owner_information_0".equals(tag)) {
          return new FragmentInsuranceOwnerInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_owner_information is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/fragment_insurance_payment_0".equals(tag)) {
          return new FragmentInsurancePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_payment is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_insurance_subcategory_selection_0".equals(tag)) {
          return new FragmentInsuranceSubcategorySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_subcategory_selection is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_investment_close_0".equals(tag)) {
          return new FragmentInvestmentCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_close is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/fragment_investment_fund_0".equals(tag)) {
          return new FragmentInvestmentFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_fund is invalid. Received: " + tag);
      }
    }
    // Any id outside 201 to 250 reaches this line and yields null rather than an exception. A
    // caller that routes ids in blocks of fifty can tell "not in this block" apart from "in
    // this block but wrongly tagged", because the second case always throws and never returns
    // null.
    return null;
  }

  // Creates the binding for layout ids 251..300 after checking the root view's tag.
  private final ViewDataBinding bindingForIds251To300(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The internalId values are contiguous from 251 to 300, one per layout, in the same order as
    // the imports. Each id must pair with exactly one tag string and one binding class. If an id
    // is renumbered, the tag literal and the constructor in that case must move with it, or a
    // valid view will be rejected as invalid.
    switch(internalId) {
      case 251: {
        // The literal is on the left of equals, so a null tag returns false instead of throwing
        // NullPointerException. A view with no tag therefore reaches the IllegalArgumentException
        // below with "Received: null". The match is exact and case-sensitive. A tag that differs
        // only in its trailing "_0" suffix, such as one ending "_1", is rejected even though the
        // layout name matches.
        if ("layout/fragment_investment_fund_summary_0".equals(tag)) {
          // The binding is built from the component and view exactly as passed in; nothing here
          // checks either for null. A new instance is returned on every call, so no binding is
          // shared between two views.
          return new FragmentInvestmentFundSummaryBindingImpl(component, view);
        }
        // An id that maps to this layout but whose tag does not match means the view was inflated
        // from something other than the expected layout. Failing here stops the binding class from
        // assigning fields to views of the wrong shape. The message keeps the received tag so the
        // mismatch can be traced.
        throw new IllegalArgumentException("The tag for fragment_investment_fund_summary is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/fragment_investment_login_0".equals(tag)) {
          return new FragmentInvestmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_login is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/fragment_investment_login_register_0".equals(tag)) {
          return new FragmentInvestmentLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_login_register is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/fragment_investment_my_market_0".equals(tag)) {
          return new FragmentInvestmentMyMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_my_market is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/fragment_investment_questionnaire_0".equals(tag)) {
          return new FragmentInvestmentQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_questionnaire is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/fragment_investment_register_0".equals(tag)) {
          return new FragmentInvestmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_register is invalid. Received: " + tag);
      }
      case 257: {
        // This layout is a separate entry from fragment_investment_register under id 256. Each has
        // its own tag and its own binding class, so a view inflated from one is rejected when
        // looked up under the other's id.
        if ("layout/fragment_investment_register_kosovo_0".equals(tag)) {
          return new FragmentInvestmentRegisterKosovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_register_kosovo is invalid. Received: " + tag);
      }
      case 258: {
        // Unlike its neighbours, this layout name is plural ("investments"). The tag must match
        // the layout as it is named, not the pattern of the cases around it.
        if ("layout/fragment_investments_onboarding_0".equals(tag)) {
          return new FragmentInvestmentsOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investments_onboarding is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/fragment_invoice_payment_confirmation_0".equals(tag)) {
          return new FragmentInvoicePaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_confirmation is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/fragment_invoice_payment_detail_0".equals(tag)) {
          return new FragmentInvoicePaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_detail is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/fragment_invoice_payment_information_0".equals(tag)) {
          return new FragmentInvoicePaymentInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_information is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/fragment_invoice_payment_settings_0".equals(tag)) {
          return new FragmentInvoicePaymentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_settings is invalid. Received: " + tag);
      }
      case 263: {
        // This name starts with the full text of fragment_invoice_payment_settings under id 262.
        // Because equals compares the whole string, neither tag can match the other's case.
        if ("layout/fragment_invoice_payment_settings_onboarding_0".equals(tag)) {
          return new FragmentInvoicePaymentSettingsOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_settings_onboarding is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/fragment_loan_calculator_0".equals(tag)) {
          return new FragmentLoanCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_calculator is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/fragment_loan_detail_0".equals(tag)) {
          return new FragmentLoanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_detail is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/fragment_loan_next_payments_0".equals(tag)) {
          return new FragmentLoanNextPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_next_payments is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/fragment_map_view_0".equals(tag)) {
          return new FragmentMapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_view is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/fragment_mobile_beneficiary_details_0".equals(tag)) {
          return new FragmentMobileBeneficiaryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_beneficiary_details is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/fragment_mobile_recharge_details_0".equals(tag)) {
          return new FragmentMobileRechargeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_recharge_details is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/fragment_mobile_recharge_list_0".equals(tag)) {
          return new FragmentMobileRechargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_recharge_list is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/fragment_mobile_recharge_phone_number_0".equals(tag)) {
          return new FragmentMobileRechargePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_recharge_phone_number is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/fragment_mobile_recharge_review_0".equals(tag)) {
          return new FragmentMobileRechargeReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_recharge_review is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/fragment_mobile_recharge_select_provider_0".equals(tag)) {
          return new FragmentMobileRechargeSelectProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_recharge_select_provider is invalid. Received: " + tag);
      }
      case 275: {
        // This layout is fragment_money_request with no further suffix. The longer
        // fragment_money_request_* tags in the following cases never match it, since the
        // comparison is on the complete tag.
        if ("layout/fragment_money_request_0".equals(tag)) {
          return new FragmentMoneyRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_request is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/fragment_money_request_beneficiary_list_0".equals(tag)) {
          return new FragmentMoneyRequestBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_request_beneficiary_list is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/fragment_money_request_confirmation_0".equals(tag)) {
          return new FragmentMoneyRequestConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_request_confirmation is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/fragment_money_request_invitation_landing_page_0".equals(tag)) {
          return new FragmentMoneyRequestInvitationLandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_request_invitation_landing_page is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/fragment_money_request_list_0".equals(tag)) {
          return new FragmentMoneyRequestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_request_list is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/fragment_money_request_select_contact_0".equals(tag)) {
          return new FragmentMoneyRequestSelectContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_request_select_contact is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/fragment_money_request_settings_0".equals(tag)) {
          return new FragmentMoneyRequestSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_request_settings is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/fragment_my_applications_0".equals(tag)) {
          return new FragmentMyApplicationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_applications is invalid. Received: " + tag);
      }
      case 283: {
        // Ids 283 and 284 share the prefix fragment_my_finance. Only a tag ending in exactly
        // "_empty_state_0" reaches the empty-state binding.
        if ("layout/fragment_my_finance_0".equals(tag)) {
          return new FragmentMyFinanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_finance is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/fragment_my_finance_empty_state_0".equals(tag)) {
          return new FragmentMyFinanceEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_finance_empty_state is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/fragment_my_network_contact_list_invitation_0".equals(tag)) {
          return new FragmentMyNetworkContactListInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_network_contact_list_invitation is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/fragment_my_network_contact_selection_0".equals(tag)) {
          return new FragmentMyNetworkContactSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_network_contact_selection is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/fragment_my_network_menu_0".equals(tag)) {
          return new FragmentMyNetworkMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_network_menu is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/fragment_my_pref_requests_0".equals(tag)) {
          return new FragmentMyPrefRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_pref_requests is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/fragment_my_smart_pension_details_0".equals(tag)) {
          return new FragmentMySmartPensionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_smart_pension_details is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/fragment_nearest_bkt_directions_0".equals(tag)) {
          return new FragmentNearestBktDirectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearest_bkt_directions is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/fragment_nearest_bkt_list_0".equals(tag)) {
          return new FragmentNearestBktListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearest_bkt_list is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/fragment_nearest_bkt_require_location_0".equals(tag)) {
          return new FragmentNearestBktRequireLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearest_bkt_require_location is invalid. Received: " + tag);
      }
      case 293: {
        // Ids 290 to 293 all share the prefix fragment_nearest_bkt. The suffix after it
        // (directions, list, require_location, viewpager) is the only part that tells the four
        // apart.
        if ("layout/fragment_nearest_bkt_viewpager_0".equals(tag)) {
          return new FragmentNearestBktViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearest_bkt_viewpager is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/fragment_new_cardless_deposit_0".equals(tag)) {
          return new FragmentNewCardlessDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_cardless_deposit is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/fragment_new_cardless_withdrawal_0".equals(tag)) {
          return new FragmentNewCardlessWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_cardless_withdrawal is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/fragment_new_transfer_international_0".equals(tag)) {
          return new FragmentNewTransferInternationalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_transfer_international is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/fragment_new_transfer_other_bank_0".equals(tag)) {
          return new FragmentNewTransferOtherBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_transfer_other_bank is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/fragment_no_account_0".equals(tag)) {
          return new FragmentNoAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_account is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/fragment_notification_messages_0".equals(tag)) {
          return new FragmentNotificationMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_messages is invalid. Received: " + tag);
      }
      case 300: {
        // This tag and the one in case 299 share the prefix fragment_notification. The plural
        // "notifications" here is what the view's tag must carry, character for character.
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
    }
    // An id outside 251..300 falls out of the switch and returns null rather than throwing. The
    // caller can treat null as "not this group" and try another range, so the two outcomes must
    // stay distinct. A case added here without its own return or throw would fall through into the
    // next case's tag check. It would then report that layout's name in the error instead of its
    // own.
    return null;
  }

  // Creates the binding for layout ids 301..350, checking the view's tag first.
  private final ViewDataBinding bindingForIds301To350(DataBindingComponent component, View view,
      int tag, Object object) {
    // The int selects which layout is expected, and the object is then checked against that
    // layout's tag string. Both must agree before a binding is built. An id is never inferred from
    // the string alone, so two cases with the same literal could not conflict. Each id maps to
    // exactly one literal and one binding class.
    switch(tag) {
          // Ids run in steps of one from 301 to 350 with no gaps, one case per layout. Adding a
          // layout inside this range means shifting the following ids and keeping the other
          // methods that use the same numbering in step. If they drift apart, an id would be
          // paired with the wrong tag and throw.
          case  301: {
            // The literal is the receiver of equals so that a null or non-String object never
            // throws a NullPointerException here. Only an exact, case-sensitive String match
            // passes, so "layout/fragment_offer_coverage_0 " with a trailing space, or a different
            // suffix, is rejected.
            if ("layout/fragment_offer_coverage_0".equals(object)) {
              // The component is passed through unchanged and may be whatever the caller supplied.
              // Nothing here checks the view or the component for null before the constructor
              // runs.
              return new FragmentOfferCoverageBindingImpl(component, view);
            }
            // Every case fails hard once its id matches but the tag string does not. A null tag
            // also lands here, because the literal is the receiver of equals and equals(null) is
            // false. In that case the message reads "Received: null" rather than a
            // NullPointerException being thrown. A tag from another layout gives a message that
            // names both the expected layout and the string actually found.
            throw new IllegalArgumentException("The tag for fragment_offer_coverage is invalid. Received: " + object);
          }
          case  302: {
            if ("layout/fragment_offer_description_0".equals(object)) {
              return new FragmentOfferDescriptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_offer_description is invalid. Received: " + object);
          }
          case  303: {
            if ("layout/fragment_offer_faq_0".equals(object)) {
              return new FragmentOfferFaqBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_offer_faq is invalid. Received: " + object);
          }
          case  304: {
            if ("layout/fragment_offline_bill_detail_0".equals(object)) {
              return new FragmentOfflineBillDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_offline_bill_detail is invalid. Received: " + object);
          }
          case  305: {
            if ("layout/fragment_overdraft_application_faq_0".equals(object)) {
              return new FragmentOverdraftApplicationFaqBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_faq is invalid. Received: " + object);
          }
          case  306: {
            if ("layout/fragment_overdraft_application_landing_0".equals(object)) {
              return new FragmentOverdraftApplicationLandingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_landing is invalid. Received: " + object);
          }
          case  307: {
            if ("layout/fragment_overdraft_application_landing_detail_0".equals(object)) {
              return new FragmentOverdraftApplicationLandingDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_landing_detail is invalid. Received: " + object);
          }
          // Case 307 and case 308 have tags where one is a prefix of the other
          // ("..._landing_detail_0" and "..._landing_detail_child_0"). Because equals compares
          // whole strings, the shorter tag never accepts the longer one, and neither accepts the
          // other.
          case  308: {
            if ("layout/fragment_overdraft_application_landing_detail_child_0".equals(object)) {
              return new FragmentOverdraftApplicationLandingDetailChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_landing_detail_child is invalid. Received: " + object);
          }
          case  309: {
            if ("layout/fragment_overdraft_application_order_confirmation_0".equals(object)) {
              return new FragmentOverdraftApplicationOrderConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_order_confirmation is invalid. Received: " + object);
          }
          case  310: {
            if ("layout/fragment_overdraft_application_personal_information_0".equals(object)) {
              return new FragmentOverdraftApplicationPersonalInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_personal_information is invalid. Received: " + object);
          }
          case  311: {
            if ("layout/fragment_overdraft_application_settings_0".equals(object)) {
              return new FragmentOverdraftApplicationSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_settings is invalid. Received: " + object);
          }
          case  312: {
            if ("layout/fragment_overdraft_application_status_0".equals(object)) {
              return new FragmentOverdraftApplicationStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_status is invalid. Received: " + object);
          }
          case  313: {
            if ("layout/fragment_overdraft_application_work_education_information_0".equals(object)) {
              return new FragmentOverdraftApplicationWorkEducationInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overdraft_application_work_education_information is invalid. Received: " + object);
          }
          case  314: {
            if ("layout/fragment_overview_0".equals(object)) {
              return new FragmentOverviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + object);
          }
          case  315: {
            if ("layout/fragment_payment_information_0".equals(object)) {
              return new FragmentPaymentInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_information is invalid. Received: " + object);
          }
          case  316: {
            if ("layout/fragment_payment_review_0".equals(object)) {
              return new FragmentPaymentReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_review is invalid. Received: " + object);
          }
          case  317: {
            if ("layout/fragment_payment_transfer_to_bank_account_0".equals(object)) {
              return new FragmentPaymentTransferToBankAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_transfer_to_bank_account is invalid. Received: " + object);
          }
          case  318: {
            if ("layout/fragment_payment_transfer_to_bank_account_details_0".equals(object)) {
              return new FragmentPaymentTransferToBankAccountDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_transfer_to_bank_account_details is invalid. Received: " + object);
          }
          case  319: {
            if ("layout/fragment_payment_transfer_to_bank_account_review_0".equals(object)) {
              return new FragmentPaymentTransferToBankAccountReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_transfer_to_bank_account_review is invalid. Received: " + object);
          }
          case  320: {
            if ("layout/fragment_payments_transfers_0".equals(object)) {
              return new FragmentPaymentsTransfersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payments_transfers is invalid. Received: " + object);
          }
          case  321: {
            if ("layout/fragment_pending_approval_confirmation_0".equals(object)) {
              return new FragmentPendingApprovalConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pending_approval_confirmation is invalid. Received: " + object);
          }
          case  322: {
            if ("layout/fragment_pending_approval_list_0".equals(object)) {
              return new FragmentPendingApprovalListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pending_approval_list is invalid. Received: " + object);
          }
          case  323: {
            if ("layout/fragment_pension_auto_deposit_0".equals(object)) {
              return new FragmentPensionAutoDepositBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pension_auto_deposit is invalid. Received: " + object);
          }
          case  324: {
            if ("layout/fragment_pension_customer_information_0".equals(object)) {
              return new FragmentPensionCustomerInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pension_customer_information is invalid. Received: " + object);
          }
          case  325: {
            if ("layout/fragment_pension_offer_detail_0".equals(object)) {
              return new FragmentPensionOfferDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pension_offer_detail is invalid. Received: " + object);
          }
          case  326: {
            if ("layout/fragment_pension_offers_0".equals(object)) {
              return new FragmentPensionOffersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pension_offers is invalid. Received: " + object);
          }
          case  327: {
            if ("layout/fragment_pension_payment_0".equals(object)) {
              return new FragmentPensionPaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pension_payment is invalid. Received: " + object);
          }
          case  328: {
            if ("layout/fragment_pension_payment_confirmation_0".equals(object)) {
              return new FragmentPensionPaymentConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pension_payment_confirmation is invalid. Received: " + object);
          }
          case  329: {
            if ("layout/fragment_police_code_validation_0".equals(object)) {
              return new FragmentPoliceCodeValidationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_police_code_validation is invalid. Received: " + object);
          }
          case  330: {
            if ("layout/fragment_police_payment_confirmation_0".equals(object)) {
              return new FragmentPolicePaymentConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_police_payment_confirmation is invalid. Received: " + object);
          }
          case  331: {
            if ("layout/fragment_police_payment_detail_0".equals(object)) {
              return new FragmentPolicePaymentDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_police_payment_detail is invalid. Received: " + object);
          }
          // The expected string "layout/fragment_pre_login_lanralia_0" keeps the underscore between
          // "pre" and "login". Cases 337 and 338 use "prelogin" as one word. A tag must match its
          // own case's spelling exactly, so these two spellings are not interchangeable.
          case  332: {
            if ("layout/fragment_pre_login_lanralia_0".equals(object)) {
              return new FragmentPreLoginLanraliaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pre_login_lanralia is invalid. Received: " + object);
          }
          case  333: {
            if ("layout/fragment_preferential_rate_confirmation_0".equals(object)) {
              return new FragmentPreferentialRateConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preferential_rate_confirmation is invalid. Received: " + object);
          }
          case  334: {
            if ("layout/fragment_preferential_rate_details_0".equals(object)) {
              return new FragmentPreferentialRateDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preferential_rate_details is invalid. Received: " + object);
          }
          case  335: {
            if ("layout/fragment_preferential_rate_information_0".equals(object)) {
              return new FragmentPreferentialRateInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preferential_rate_information is invalid. Received: " + object);
          }
          case  336: {
            if ("layout/fragment_preferential_requests_history_0".equals(object)) {
              return new FragmentPreferentialRequestsHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preferential_requests_history is invalid. Received: " + object);
          }
          case  337: {
            if ("layout/fragment_prelogin_smart_invest_login_0".equals(object)) {
              return new FragmentPreloginSmartInvestLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_prelogin_smart_invest_login is invalid. Received: " + object);
          }
          case  338: {
            if ("layout/fragment_prelogin_smart_invest_register_0".equals(object)) {
              return new FragmentPreloginSmartInvestRegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_prelogin_smart_invest_register is invalid. Received: " + object);
          }
          // Case 339 expects the plural "fragment_products", and case 320 expects
          // "fragment_payments_transfers" with a plural first word. A singular form of either
          // string would fall into the throw branch.
          case  339: {
            if ("layout/fragment_products_0".equals(object)) {
              return new FragmentProductsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + object);
          }
          case  340: {
            if ("layout/fragment_profile_avatar_selection_0".equals(object)) {
              return new FragmentProfileAvatarSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_avatar_selection is invalid. Received: " + object);
          }
          case  341: {
            if ("layout/fragment_profile_settings_0".equals(object)) {
              return new FragmentProfileSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + object);
          }
          case  342: {
            if ("layout/fragment_property_insurance_information_0".equals(object)) {
              return new FragmentPropertyInsuranceInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_property_insurance_information is invalid. Received: " + object);
          }
          case  343: {
            // Cases 317 to 319 share the prefix "fragment_payment_transfer_to_bank_account". The
            // bare form with no suffix belongs only to 317, the "_details" form only to 318, and
            // the "_review" form only to 319.
            if ("layout/fragment_public_insurance_categories_0".equals(object)) {
              return new FragmentPublicInsuranceCategoriesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_insurance_categories is invalid. Received: " + object);
          }
          case  344: {
            // The pension cases run in order from 323 to 328. The pension payment tag of 327 and
            // its confirmation tag in 328 differ only by the "_confirmation" suffix, and
            // whole-string equality keeps them apart.
            if ("layout/fragment_public_insurance_offer_detail_0".equals(object)) {
              return new FragmentPublicInsuranceOfferDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_insurance_offer_detail is invalid. Received: " + object);
          }
          case  345: {
            // The police cases run from 329 to 331, covering code validation, payment confirmation
            // and payment detail. Each accepts only its own "_0" tag.
            if ("layout/fragment_public_insurance_offers_0".equals(object)) {
              return new FragmentPublicInsuranceOffersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_insurance_offers is invalid. Received: " + object);
          }
          case  346: {
            if ("layout/fragment_public_insurance_subcategory_selection_0".equals(object)) {
              return new FragmentPublicInsuranceSubcategorySelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_insurance_subcategory_selection is invalid. Received: " + object);
          }
          // Case 340 and case 341 both start with "fragment_profile_". Only the full string
          // decides the match, so a selection tag passed with id 341 throws rather than creating a
          // settings binding.
          case  347: {
            if ("layout/fragment_public_offer_coverage_0".equals(object)) {
              return new FragmentPublicOfferCoverageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_offer_coverage is invalid. Received: " + object);
          }
          case  348: {
            if ("layout/fragment_public_offer_description_0".equals(object)) {
              return new FragmentPublicOfferDescriptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_offer_description is invalid. Received: " + object);
          }
          case  349: {
            if ("layout/fragment_public_offer_faq_0".equals(object)) {
              return new FragmentPublicOfferFaqBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_offer_faq is invalid. Received: " + object);
          }
          // This is the last id in the range. A tag for an id of 351 or above is not examined here
          // at all, since control skips to the return null below.
          case  350: {
            if ("layout/fragment_qr_account_amount_confirmation_0".equals(object)) {
              return new FragmentQrAccountAmountConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_qr_account_amount_confirmation is invalid. Received: " + object);
          }
    }
    // Ids outside 301..350 match no case and end up here, so the result is null, not an exception.
    // A caller cannot tell a null from this method apart from an id that belongs to no binding in
    // this range. Any id moved out of this switch returns null silently instead of failing.
    return null;
  }

  /**
   * These ids run in steps of one from 351 to 400, fifty layouts in all, and each must stay unique
   * within this class, because the switch cases are built on them and two equal values would not
   * compile as distinct cases.
   */
  private static final int LAYOUT_FRAGMENTQRACCOUNTDETAILS = 351;

  private static final int LAYOUT_FRAGMENTQRACCOUNTSPECIFYAMOUNT = 352;

  private static final int LAYOUT_FRAGMENTQRACCOUNTSUCCESSQRGENERATED = 353;

  private static final int LAYOUT_FRAGMENTQRACCOUNTS = 354;

  private static final int LAYOUT_FRAGMENTQRBILLCONFIRMATION = 355;

  private static final int LAYOUT_FRAGMENTQRBILLDETAIL = 356;

  private static final int LAYOUT_FRAGMENTQRDEACTIVATE = 357;

  private static final int LAYOUT_FRAGMENTQRFISCALIZATIONTRANSACTIONS = 358;

  private static final int LAYOUT_FRAGMENTQUEUEBRANCHDIRECTIONS = 359;

  private static final int LAYOUT_FRAGMENTQUEUEBRANCHLISTING = 360;

  private static final int LAYOUT_FRAGMENTQUEUESELECTEDBRANCH = 361;

  private static final int LAYOUT_FRAGMENTQUEUESELECTEDBRANCHREVIEW = 362;

  private static final int LAYOUT_FRAGMENTQUEUETICKETLISTING = 363;

  private static final int LAYOUT_FRAGMENTRECEIVEMONEY = 364;

  private static final int LAYOUT_FRAGMENTREGISTERBILLERINFO = 365;

  private static final int LAYOUT_FRAGMENTREGISTERBILLERSELECTION = 366;

  private static final int LAYOUT_FRAGMENTREGISTERBILLERSETUP = 367;

  private static final int LAYOUT_FRAGMENTREGISTERBILLERUPDATENOTIFY = 368;

  private static final int LAYOUT_FRAGMENTREGISTERVEHICLE = 369;

  private static final int LAYOUT_FRAGMENTRELATIONSHIPMANAGER = 370;

  private static final int LAYOUT_FRAGMENTREQUESTS = 371;

  private static final int LAYOUT_FRAGMENTREQUESTSDETAILS = 372;

  private static final int LAYOUT_FRAGMENTREVIEWSPLIT = 373;

  private static final int LAYOUT_FRAGMENTRIAMONEYTRANSFER = 374;

  private static final int LAYOUT_FRAGMENTRIAORDERDETAIL = 375;

  private static final int LAYOUT_FRAGMENTRIARECEIVEMONEY = 376;

  private static final int LAYOUT_FRAGMENTRIARECENTTRANSACTIONS = 377;

  private static final int LAYOUT_FRAGMENTRIASUMMARY = 378;

  private static final int LAYOUT_FRAGMENTRIATRANSFERDETAILS = 379;

  private static final int LAYOUT_FRAGMENTROBOACCOUNT = 380;

  private static final int LAYOUT_FRAGMENTSCANQR = 381;

  private static final int LAYOUT_FRAGMENTSCANTOVALIDATE = 382;

  private static final int LAYOUT_FRAGMENTSENDMONEY = 383;

  private static final int LAYOUT_FRAGMENTSERVICESELECTION = 384;

  private static final int LAYOUT_FRAGMENTSHOPPINGLIST = 385;

  private static final int LAYOUT_FRAGMENTSHOWMOREBILLS = 386;

  private static final int LAYOUT_FRAGMENTSMARTPENSIONSENDFUNDSDETAIL = 387;

  private static final int LAYOUT_FRAGMENTSMARTPENSIONSENDFUNDSSUMMARY = 388;

  private static final int LAYOUT_FRAGMENTSMARTPOSDETAIL = 389;

  private static final int LAYOUT_FRAGMENTSMARTPOSLIST = 390;

  private static final int LAYOUT_FRAGMENTSMARTPOSTRANSACTIONS = 391;

  private static final int LAYOUT_FRAGMENTSMARTPAYCREATEACCOUNTNOACCOUNTSFRAGMENT = 392;

  private static final int LAYOUT_FRAGMENTSMARTPAYCREATEACCOUNTSELECTION = 393;

  private static final int LAYOUT_FRAGMENTSMARTPAYCREATEACCOUNTSUMMARY = 394;

  private static final int LAYOUT_FRAGMENTSMARTPAYPROFILESETTINGS = 395;

  private static final int LAYOUT_FRAGMENTSMARTPAYQRACCOUNTSETTINGS = 396;

  private static final int LAYOUT_FRAGMENTSMARTPAYQRSCANTRANSFERDETAILS = 397;

  private static final int LAYOUT_FRAGMENTSMARTPAYQRSCANTRANSFERSUMMARY = 398;

  private static final int LAYOUT_FRAGMENTSMSWITHDRAWAL = 399;

  /**
   * Upper end of the range this mapper handles; an id of 401 or above falls through the switch and
   * yields null.
   */
  private static final int LAYOUT_FRAGMENTSOFTOTPCHANGEPIN = 400;

  /**
   * Returns the binding for one layout id in the range 351 to 400, or null when the id is outside
   * that range, so a caller can try this method and then others that cover other ranges. A known
   * id with a wrong tag throws IllegalArgumentException and never returns null.
   */
  private final ViewDataBinding bindingForIds351To400(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case checks the tag before constructing, so a binding constructor only ever sees a view
    // whose root tag matches its own layout.
    switch (layoutId) {
      case  LAYOUT_FRAGMENTQRACCOUNTDETAILS: {
        // The tag string is the layout's root tag, "layout/<name>_0"; a view inflated from a
        // different layout or without a tag fails here instead of being bound to the wrong fields.
        // String.equals on the literal also covers a null tag, which falls into the exception
        // rather than throwing a NullPointerException.
        if (!"layout/fragment_qr_account_details_0".equals(tag)) {
          // The message names the expected layout and includes the received tag, which may be null
          // or the tag of another layout.
          throw new IllegalArgumentException("The tag for fragment_qr_account_details is invalid. Received: " + tag);
        }
        return new FragmentQrAccountDetailsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQRACCOUNTSPECIFYAMOUNT: {
        if (!"layout/fragment_qr_account_specify_amount_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_qr_account_specify_amount is invalid. Received: " + tag);
        }
        return new FragmentQrAccountSpecifyAmountBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQRACCOUNTSUCCESSQRGENERATED: {
        if (!"layout/fragment_qr_account_success_qr_generated_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_qr_account_success_qr_generated is invalid. Received: " + tag);
        }
        return new FragmentQrAccountSuccessQrGeneratedBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQRACCOUNTS: {
        if (!"layout/fragment_qr_accounts_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_qr_accounts is invalid. Received: " + tag);
        }
        return new FragmentQrAccountsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQRBILLCONFIRMATION: {
        if (!"layout/fragment_qr_bill_confirmation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_qr_bill_confirmation is invalid. Received: " + tag);
        }
        return new FragmentQrBillConfirmationBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQRBILLDETAIL: {
        if (!"layout/fragment_qr_bill_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_qr_bill_detail is invalid. Received: " + tag);
        }
        return new FragmentQrBillDetailBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQRDEACTIVATE: {
        if (!"layout/fragment_qr_deactivate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_qr_deactivate is invalid. Received: " + tag);
        }
        return new FragmentQrDeactivateBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQRFISCALIZATIONTRANSACTIONS: {
        if (!"layout/fragment_qr_fiscalization_transactions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_qr_fiscalization_transactions is invalid. Received: " + tag);
        }
        return new FragmentQrFiscalizationTransactionsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQUEUEBRANCHDIRECTIONS: {
        if (!"layout/fragment_queue_branch_directions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_queue_branch_directions is invalid. Received: " + tag);
        }
        return new FragmentQueueBranchDirectionsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQUEUEBRANCHLISTING: {
        if (!"layout/fragment_queue_branch_listing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_queue_branch_listing is invalid. Received: " + tag);
        }
        return new FragmentQueueBranchListingBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQUEUESELECTEDBRANCH: {
        if (!"layout/fragment_queue_selected_branch_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_queue_selected_branch is invalid. Received: " + tag);
        }
        return new FragmentQueueSelectedBranchBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQUEUESELECTEDBRANCHREVIEW: {
        if (!"layout/fragment_queue_selected_branch_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_queue_selected_branch_review is invalid. Received: " + tag);
        }
        return new FragmentQueueSelectedBranchReviewBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQUEUETICKETLISTING: {
        if (!"layout/fragment_queue_ticket_listing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_queue_ticket_listing is invalid. Received: " + tag);
        }
        return new FragmentQueueTicketListingBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTRECEIVEMONEY: {
        if (!"layout/fragment_receive_money_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_receive_money is invalid. Received: " + tag);
        }
        return new FragmentReceiveMoneyBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTREGISTERBILLERINFO: {
        if (!"layout/fragment_register_biller_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_register_biller_info is invalid. Received: " + tag);
        }
        return new FragmentRegisterBillerInfoBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTREGISTERBILLERSELECTION: {
        if (!"layout/fragment_register_biller_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_register_biller_selection is invalid. Received: " + tag);
        }
        return new FragmentRegisterBillerSelectionBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTREGISTERBILLERSETUP: {
        if (!"layout/fragment_register_biller_setup_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_register_biller_setup is invalid. Received: " + tag);
        }
        return new FragmentRegisterBillerSetupBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTREGISTERBILLERUPDATENOTIFY: {
        if (!"layout/fragment_register_biller_update_notify_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_register_biller_update_notify is invalid. Received: " + tag);
        }
        return new FragmentRegisterBillerUpdateNotifyBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTREGISTERVEHICLE: {
        if (!"layout/fragment_register_vehicle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_register_vehicle is invalid. Received: " + tag);
        }
        return new FragmentRegisterVehicleBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTRELATIONSHIPMANAGER: {
        if (!"layout/fragment_relationship_manager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_relationship_manager is invalid. Received: " + tag);
        }
        return new FragmentRelationshipManagerBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTREQUESTS: {
        if (!"layout/fragment_requests_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_requests is invalid. Received: " + tag);
        }
        return new FragmentRequestsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTREQUESTSDETAILS: {
        if (!"layout/fragment_requests_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_requests_details is invalid. Received: " + tag);
        }
        return new FragmentRequestsDetailsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTREVIEWSPLIT: {
        if (!"layout/fragment_review_split_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_review_split is invalid. Received: " + tag);
        }
        return new FragmentReviewSplitBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTRIAMONEYTRANSFER: {
        if (!"layout/fragment_ria_money_transfer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_ria_money_transfer is invalid. Received: " + tag);
        }
        return new FragmentRiaMoneyTransferBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTRIAORDERDETAIL: {
        if (!"layout/fragment_ria_order_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_ria_order_detail is invalid. Received: " + tag);
        }
        return new FragmentRiaOrderDetailBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTRIARECEIVEMONEY: {
        if (!"layout/fragment_ria_receive_money_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_ria_receive_money is invalid. Received: " + tag);
        }
        return new FragmentRiaReceiveMoneyBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTRIARECENTTRANSACTIONS: {
        if (!"layout/fragment_ria_recent_transactions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_ria_recent_transactions is invalid. Received: " + tag);
        }
        return new FragmentRiaRecentTransactionsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTRIASUMMARY: {
        if (!"layout/fragment_ria_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_ria_summary is invalid. Received: " + tag);
        }
        return new FragmentRiaSummaryBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTRIATRANSFERDETAILS: {
        if (!"layout/fragment_ria_transfer_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_ria_transfer_details is invalid. Received: " + tag);
        }
        return new FragmentRiaTransferDetailsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTROBOACCOUNT: {
        if (!"layout/fragment_robo_account_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_robo_account is invalid. Received: " + tag);
        }
        return new FragmentRoboAccountBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSCANQR: {
        if (!"layout/fragment_scan_qr_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_scan_qr is invalid. Received: " + tag);
        }
        return new FragmentScanQrBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSCANTOVALIDATE: {
        if (!"layout/fragment_scan_to_validate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_scan_to_validate is invalid. Received: " + tag);
        }
        return new FragmentScanToValidateBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSENDMONEY: {
        if (!"layout/fragment_send_money_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_send_money is invalid. Received: " + tag);
        }
        return new FragmentSendMoneyBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSERVICESELECTION: {
        if (!"layout/fragment_service_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_service_selection is invalid. Received: " + tag);
        }
        return new FragmentServiceSelectionBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSHOPPINGLIST: {
        if (!"layout/fragment_shopping_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
        }
        return new FragmentShoppingListBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSHOWMOREBILLS: {
        if (!"layout/fragment_show_more_bills_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_show_more_bills is invalid. Received: " + tag);
        }
        return new FragmentShowMoreBillsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPENSIONSENDFUNDSDETAIL: {
        if (!"layout/fragment_smart_pension_send_funds_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smart_pension_send_funds_detail is invalid. Received: " + tag);
        }
        return new FragmentSmartPensionSendFundsDetailBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPENSIONSENDFUNDSSUMMARY: {
        if (!"layout/fragment_smart_pension_send_funds_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smart_pension_send_funds_summary is invalid. Received: " + tag);
        }
        return new FragmentSmartPensionSendFundsSummaryBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPOSDETAIL: {
        if (!"layout/fragment_smart_pos_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smart_pos_detail is invalid. Received: " + tag);
        }
        return new FragmentSmartPosDetailBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPOSLIST: {
        if (!"layout/fragment_smart_pos_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smart_pos_list is invalid. Received: " + tag);
        }
        return new FragmentSmartPosListBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPOSTRANSACTIONS: {
        if (!"layout/fragment_smart_pos_transactions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smart_pos_transactions is invalid. Received: " + tag);
        }
        return new FragmentSmartPosTransactionsBindingImpl(bindingComponent, view);
      }
      // The layout name here ends in "_fragment", so its tag is
      // "layout/fragment_smartpay_create_account_no_accounts_fragment_0"; the suffix must stay in
      // the string or the check rejects every view of this layout.
      case  LAYOUT_FRAGMENTSMARTPAYCREATEACCOUNTNOACCOUNTSFRAGMENT: {
        if (!"layout/fragment_smartpay_create_account_no_accounts_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smartpay_create_account_no_accounts_fragment is invalid. Received: " + tag);
        }
        return new FragmentSmartpayCreateAccountNoAccountsFragmentBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPAYCREATEACCOUNTSELECTION: {
        if (!"layout/fragment_smartpay_create_account_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smartpay_create_account_selection is invalid. Received: " + tag);
        }
        return new FragmentSmartpayCreateAccountSelectionBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPAYCREATEACCOUNTSUMMARY: {
        if (!"layout/fragment_smartpay_create_account_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smartpay_create_account_summary is invalid. Received: " + tag);
        }
        return new FragmentSmartpayCreateAccountSummaryBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPAYPROFILESETTINGS: {
        if (!"layout/fragment_smartpay_profile_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smartpay_profile_settings is invalid. Received: " + tag);
        }
        return new FragmentSmartpayProfileSettingsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPAYQRACCOUNTSETTINGS: {
        if (!"layout/fragment_smartpay_qr_account_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smartpay_qr_account_settings is invalid. Received: " + tag);
        }
        return new FragmentSmartpayQrAccountSettingsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPAYQRSCANTRANSFERDETAILS: {
        if (!"layout/fragment_smartpay_qr_scan_transfer_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smartpay_qr_scan_transfer_details is invalid. Received: " + tag);
        }
        return new FragmentSmartpayQrScanTransferDetailsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPAYQRSCANTRANSFERSUMMARY: {
        if (!"layout/fragment_smartpay_qr_scan_transfer_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smartpay_qr_scan_transfer_summary is invalid. Received: " + tag);
        }
        return new FragmentSmartpayQrScanTransferSummaryBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMSWITHDRAWAL: {
        if (!"layout/fragment_sms_withdrawal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sms_withdrawal is invalid. Received: " + tag);
        }
        return new FragmentSmsWithdrawalBindingImpl(bindingComponent, view);
      }
      // Last case of the range; the id is 400, matching the upper bound given for this class.
      case  LAYOUT_FRAGMENTSOFTOTPCHANGEPIN: {
        if (!"layout/fragment_soft_otp_change_pin_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_soft_otp_change_pin is invalid. Received: " + tag);
        }
        return new FragmentSoftOtpChangePinBindingImpl(bindingComponent, view);
      }
    }
    // Reached only when layoutId matches none of the cases above; null here means "not handled by
    // this range", not a failed inflation.
    return null;
  }

  // Creates the binding for layout ids 401 to 450; a tag that does not match the layout
  // throws, and any other id yields null.
  private final ViewDataBinding bindingForIds401To450(DataBindingComponent component, View view,
      int localizedLayoutId, Object bindingEncodingObject) {
    // Ids are matched with a plain switch, so the order of the cases has no effect on the result.
    // Each case block ends in a return or a throw and never falls through into the next one. Every
    // id from 401 to 450 is listed once, and each appears only once so that a single binding class
    // answers for it.
    switch (localizedLayoutId) {
      // For example, id 401 with the tag "layout/fragment_soft_otp_pin_confirm_0" returns a new
      // FragmentSoftOtpPinConfirmBindingImpl. The same id with any other tag, even one that
      // belongs to another valid layout, throws instead of building the wrong binding.
      case 401: {
        // The literal comes first in the equals call, so a null tag does not throw
        // NullPointerException here. It fails the comparison and reaches the throw, where the
        // message shows "Received: null". The tag must match the whole string exactly, including
        // the "layout/" prefix and the "_0" suffix. A tag with another prefix or suffix for the
        // same layout name is rejected, because only this one variant is accepted per id.
        if ("layout/fragment_soft_otp_pin_confirm_0".equals(bindingEncodingObject)) {
          return new FragmentSoftOtpPinConfirmBindingImpl(component, view);
        }
        // The exception message names the expected layout and echoes the received tag, so a
        // mismatch between a view and its id can be traced from the message alone. Every case
        // follows this pattern. A binding is never returned for a tag that does not match, so a
        // wrong view is never wrapped in the wrong generated class.
        throw new IllegalArgumentException("The tag for fragment_soft_otp_pin_confirm is invalid. Received: " + bindingEncodingObject);
      }
      case 402: {
        if ("layout/fragment_soft_otp_pin_reset_information_0".equals(bindingEncodingObject)) {
          return new FragmentSoftOtpPinResetInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soft_otp_pin_reset_information is invalid. Received: " + bindingEncodingObject);
      }
      case 403: {
        if ("layout/fragment_soft_otp_prelogin_0".equals(bindingEncodingObject)) {
          return new FragmentSoftOtpPreloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soft_otp_prelogin is invalid. Received: " + bindingEncodingObject);
      }
      case 404: {
        if ("layout/fragment_soft_otp_settings_0".equals(bindingEncodingObject)) {
          return new FragmentSoftOtpSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soft_otp_settings is invalid. Received: " + bindingEncodingObject);
      }
      case 405: {
        if ("layout/fragment_split_transaction_list_0".equals(bindingEncodingObject)) {
          return new FragmentSplitTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_transaction_list is invalid. Received: " + bindingEncodingObject);
      }
      case 406: {
        if ("layout/fragment_start_investing_0".equals(bindingEncodingObject)) {
          return new FragmentStartInvestingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_investing is invalid. Received: " + bindingEncodingObject);
      }
      case 407: {
        if ("layout/fragment_super_loan_application_status_0".equals(bindingEncodingObject)) {
          return new FragmentSuperLoanApplicationStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_loan_application_status is invalid. Received: " + bindingEncodingObject);
      }
      case 408: {
        if ("layout/fragment_tax_information_0".equals(bindingEncodingObject)) {
          return new FragmentTaxInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_information is invalid. Received: " + bindingEncodingObject);
      }
      case 409: {
        if ("layout/fragment_tax_information_confirm_0".equals(bindingEncodingObject)) {
          return new FragmentTaxInformationConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_information_confirm is invalid. Received: " + bindingEncodingObject);
      }
      case 410: {
        if ("layout/fragment_tax_information_details_0".equals(bindingEncodingObject)) {
          return new FragmentTaxInformationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_information_details is invalid. Received: " + bindingEncodingObject);
      }
      case 411: {
        // Layouts that differ only by a suffix, such as fragment_traffic_fine_list and
        // fragment_traffic_fine_list_kosovo, have separate ids and separate tags. The full string
        // compare keeps them apart, so a tag from one layout cannot build the binding for the
        // other.
        if ("layout/fragment_traffic_fine_confirmation_kosovo_0".equals(bindingEncodingObject)) {
          return new FragmentTrafficFineConfirmationKosovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_confirmation_kosovo is invalid. Received: " + bindingEncodingObject);
      }
      case 412: {
        if ("layout/fragment_traffic_fine_delete_vehicle_confirmation_0".equals(bindingEncodingObject)) {
          return new FragmentTrafficFineDeleteVehicleConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_delete_vehicle_confirmation is invalid. Received: " + bindingEncodingObject);
      }
      case 413: {
        if ("layout/fragment_traffic_fine_details_kosovo_0".equals(bindingEncodingObject)) {
          return new FragmentTrafficFineDetailsKosovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_details_kosovo is invalid. Received: " + bindingEncodingObject);
      }
      case 414: {
        if ("layout/fragment_traffic_fine_list_0".equals(bindingEncodingObject)) {
          return new FragmentTrafficFineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_list is invalid. Received: " + bindingEncodingObject);
      }
      case 415: {
        if ("layout/fragment_traffic_fine_list_kosovo_0".equals(bindingEncodingObject)) {
          return new FragmentTrafficFineListKosovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_list_kosovo is invalid. Received: " + bindingEncodingObject);
      }
      case 416: {
        if ("layout/fragment_traffic_fine_vehicle_configurations_0".equals(bindingEncodingObject)) {
          return new FragmentTrafficFineVehicleConfigurationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_vehicle_configurations is invalid. Received: " + bindingEncodingObject);
      }
      case 417: {
        if ("layout/fragment_traffic_fines_vehicle_details_0".equals(bindingEncodingObject)) {
          return new FragmentTrafficFinesVehicleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fines_vehicle_details is invalid. Received: " + bindingEncodingObject);
      }
      case 418: {
        if ("layout/fragment_transaction_detail_0".equals(bindingEncodingObject)) {
          return new FragmentTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + bindingEncodingObject);
      }
      case 419: {
        if ("layout/fragment_transactions_0".equals(bindingEncodingObject)) {
          return new FragmentTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + bindingEncodingObject);
      }
      case 420: {
        if ("layout/fragment_transfer_between_my_accounts_0".equals(bindingEncodingObject)) {
          return new FragmentTransferBetweenMyAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_between_my_accounts is invalid. Received: " + bindingEncodingObject);
      }
      case 421: {
        if ("layout/fragment_transfer_between_my_accounts_review_0".equals(bindingEncodingObject)) {
          return new FragmentTransferBetweenMyAccountsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_between_my_accounts_review is invalid. Received: " + bindingEncodingObject);
      }
      case 422: {
        if ("layout/fragment_transfer_menu_0".equals(bindingEncodingObject)) {
          return new FragmentTransferMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_menu is invalid. Received: " + bindingEncodingObject);
      }
      case 423: {
        if ("layout/fragment_transfer_to_bank_account_0".equals(bindingEncodingObject)) {
          return new FragmentTransferToBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_bank_account is invalid. Received: " + bindingEncodingObject);
      }
      case 424: {
        if ("layout/fragment_transfer_to_mobile_beneficiary_list_0".equals(bindingEncodingObject)) {
          return new FragmentTransferToMobileBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_beneficiary_list is invalid. Received: " + bindingEncodingObject);
      }
      case 425: {
        if ("layout/fragment_transfer_to_mobile_details_0".equals(bindingEncodingObject)) {
          return new FragmentTransferToMobileDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_details is invalid. Received: " + bindingEncodingObject);
      }
      case 426: {
        if ("layout/fragment_transfer_to_mobile_registration_landing_page_0".equals(bindingEncodingObject)) {
          return new FragmentTransferToMobileRegistrationLandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_registration_landing_page is invalid. Received: " + bindingEncodingObject);
      }
      case 427: {
        if ("layout/fragment_transfer_to_mobile_review_0".equals(bindingEncodingObject)) {
          return new FragmentTransferToMobileReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_review is invalid. Received: " + bindingEncodingObject);
      }
      case 428: {
        if ("layout/fragment_transfer_to_mobile_send_invitation_0".equals(bindingEncodingObject)) {
          return new FragmentTransferToMobileSendInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_send_invitation is invalid. Received: " + bindingEncodingObject);
      }
      case 429: {
        if ("layout/fragment_treasury_detail_0".equals(bindingEncodingObject)) {
          return new FragmentTreasuryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_detail is invalid. Received: " + bindingEncodingObject);
      }
      case 430: {
        if ("layout/fragment_treasury_institutions_0".equals(bindingEncodingObject)) {
          return new FragmentTreasuryInstitutionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_institutions is invalid. Received: " + bindingEncodingObject);
      }
      case 431: {
        if ("layout/fragment_treasury_payment_details_0".equals(bindingEncodingObject)) {
          return new FragmentTreasuryPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_payment_details is invalid. Received: " + bindingEncodingObject);
      }
      case 432: {
        if ("layout/fragment_treasury_payment_liabilities_0".equals(bindingEncodingObject)) {
          return new FragmentTreasuryPaymentLiabilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_payment_liabilities is invalid. Received: " + bindingEncodingObject);
      }
      case 433: {
        if ("layout/fragment_treasury_payment_summary_0".equals(bindingEncodingObject)) {
          return new FragmentTreasuryPaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_payment_summary is invalid. Received: " + bindingEncodingObject);
      }
      case 434: {
        if ("layout/fragment_tv_contract_information_input_0".equals(bindingEncodingObject)) {
          return new FragmentTvContractInformationInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_contract_information_input is invalid. Received: " + bindingEncodingObject);
      }
      case 435: {
        if ("layout/fragment_tv_payment_confirmation_0".equals(bindingEncodingObject)) {
          return new FragmentTvPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_payment_confirmation is invalid. Received: " + bindingEncodingObject);
      }
      case 436: {
        if ("layout/fragment_tv_recharge_details_0".equals(bindingEncodingObject)) {
          return new FragmentTvRechargeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_recharge_details is invalid. Received: " + bindingEncodingObject);
      }
      case 437: {
        if ("layout/fragment_tv_recharge_select_provider_0".equals(bindingEncodingObject)) {
          return new FragmentTvRechargeSelectProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_recharge_select_provider is invalid. Received: " + bindingEncodingObject);
      }
      case 438: {
        if ("layout/fragment_uniref_payment_0".equals(bindingEncodingObject)) {
          return new FragmentUnirefPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uniref_payment is invalid. Received: " + bindingEncodingObject);
      }
      case 439: {
        if ("layout/fragment_uniref_payment_confirmation_0".equals(bindingEncodingObject)) {
          return new FragmentUnirefPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uniref_payment_confirmation is invalid. Received: " + bindingEncodingObject);
      }
      case 440: {
        if ("layout/fragment_uniref_payment_detail_0".equals(bindingEncodingObject)) {
          return new FragmentUnirefPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uniref_payment_detail is invalid. Received: " + bindingEncodingObject);
      }
      case 441: {
        if ("layout/fragment_university_selection_0".equals(bindingEncodingObject)) {
          return new FragmentUniversitySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_university_selection is invalid. Received: " + bindingEncodingObject);
      }
      case 442: {
        if ("layout/fragment_unpaid_bills_selection_0".equals(bindingEncodingObject)) {
          return new FragmentUnpaidBillsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unpaid_bills_selection is invalid. Received: " + bindingEncodingObject);
      }
      case 443: {
        if ("layout/fragment_user_rights_0".equals(bindingEncodingObject)) {
          return new FragmentUserRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_rights is invalid. Received: " + bindingEncodingObject);
      }
      case 444: {
        if ("layout/fragment_vehicle_insurance_information_0".equals(bindingEncodingObject)) {
          return new FragmentVehicleInsuranceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_insurance_information is invalid. Received: " + bindingEncodingObject);
      }
      case 445: {
        if ("layout/fragment_withdrawal_history_0".equals(bindingEncodingObject)) {
          return new FragmentWithdrawalHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_history is invalid. Received: " + bindingEncodingObject);
      }
      // From here on the layouts are item_ layouts rather than fragment_ layouts. The same id, tag
      // and class rule applies to them, and this method treats both kinds in the same way.
      case 446: {
        if ("layout/item_active_insurance_0".equals(bindingEncodingObject)) {
          return new ItemActiveInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_insurance is invalid. Received: " + bindingEncodingObject);
      }
      case 447: {
        if ("layout/item_assets_and_liabilities_list_0".equals(bindingEncodingObject)) {
          return new ItemAssetsAndLiabilitiesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assets_and_liabilities_list is invalid. Received: " + bindingEncodingObject);
      }
      case 448: {
        if ("layout/item_atk_payments_bill_0".equals(bindingEncodingObject)) {
          return new ItemAtkPaymentsBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_atk_payments_bill is invalid. Received: " + bindingEncodingObject);
      }
      case 449: {
        if ("layout/item_authorization_institution_0".equals(bindingEncodingObject)) {
          return new ItemAuthorizationInstitutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authorization_institution is invalid. Received: " + bindingEncodingObject);
      }
      case 450: {
        if ("layout/item_auto_complete_text_drop_down_0".equals(bindingEncodingObject)) {
          return new ItemAutoCompleteTextDropDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_complete_text_drop_down is invalid. Received: " + bindingEncodingObject);
      }
    }
    // Ids outside 401 to 450 are not an error here, so null is returned rather than an exception
    // being thrown. This lets a caller tell an id this method does not cover apart from a covered
    // id whose tag is wrong, which throws above. A caller must therefore check the result for null
    // before using it.
    return null;
  }

  // Picks the binding for a layout tag, based on the layout id, and builds it.
  private final ViewDataBinding bindingForIds451To500(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // The id picks the expected layout, and the tag must then name that same layout exactly. An id
    // and tag that belong to different layouts are treated as an error, not a fallback.
    switch(layoutId) {
      case 451: {
        // The comparison is made on the literal string, so a null tag fails the check and reaches
        // the exception below instead of throwing a NullPointerException. Each expected tag has
        // the form "layout/<name>_0"; the "_0" suffix must match exactly, so a tag with any other
        // suffix for the same layout name is rejected.
        if ("layout/item_balance_key_value_0".equals(tag)) {
          return new ItemBalanceKeyValueBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, lets a caller tell two cases apart: a known
        // id whose view carries the wrong tag fails loudly, while an unknown id returns null. The
        // message includes the received tag, which may be null.
        throw new IllegalArgumentException("The tag for item_balance_key_value is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/item_beneficiary_0".equals(tag)) {
          return new ItemBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/item_beneficiary_account_0".equals(tag)) {
          return new ItemBeneficiaryAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_account is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/item_beneficiary_mobile_0".equals(tag)) {
          return new ItemBeneficiaryMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_mobile is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/item_beneficiary_money_request_0".equals(tag)) {
          return new ItemBeneficiaryMoneyRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_money_request is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/item_beneficiary_multiple_0".equals(tag)) {
          return new ItemBeneficiaryMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_multiple is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/item_bill_0".equals(tag)) {
          return new ItemBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/item_bill_customer_0".equals(tag)) {
          return new ItemBillCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_customer is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/item_biller_0".equals(tag)) {
          return new ItemBillerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_biller is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/item_biller_selection_0".equals(tag)) {
          return new ItemBillerSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_biller_selection is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/item_bottom_sheet_currency_0".equals(tag)) {
          return new ItemBottomSheetCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_currency is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/item_bottom_sheet_new_message_0".equals(tag)) {
          return new ItemBottomSheetNewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_new_message is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/item_budget_empty_information_card_view_0".equals(tag)) {
          return new ItemBudgetEmptyInformationCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_empty_information_card_view is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/item_budget_overview_uncategorized_transaction_0".equals(tag)) {
          return new ItemBudgetOverviewUncategorizedTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_overview_uncategorized_transaction is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/item_budget_planned_spending_0".equals(tag)) {
          return new ItemBudgetPlannedSpendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_planned_spending is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/item_budget_settings_selected_accounts_0".equals(tag)) {
          return new ItemBudgetSettingsSelectedAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_settings_selected_accounts is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/item_budget_spendings_by_beneficiary_0".equals(tag)) {
          return new ItemBudgetSpendingsByBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_spendings_by_beneficiary is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/item_budget_spendings_by_category_0".equals(tag)) {
          return new ItemBudgetSpendingsByCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_spendings_by_category is invalid. Received: " + tag);
      }
      case 469: {
        // This string must stay identical to the tag carried by the inflated root view. Renaming
        // the layout without changing it here turns every inflation of that layout into an
        // IllegalArgumentException.
        if ("layout/item_budget_trancation_split_by_category_0".equals(tag)) {
          return new ItemBudgetTrancationSplitByCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_trancation_split_by_category is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/item_car_0".equals(tag)) {
          return new ItemCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/item_claim_title_0".equals(tag)) {
          return new ItemClaimTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_title is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/item_company_user_0".equals(tag)) {
          return new ItemCompanyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_user is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/item_contact_number_0".equals(tag)) {
          return new ItemContactNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_number is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/item_contact_selection_0".equals(tag)) {
          return new ItemContactSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_selection is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/item_corp_cardless_deposit_0".equals(tag)) {
          return new ItemCorpCardlessDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_corp_cardless_deposit is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/item_currency_0".equals(tag)) {
          return new ItemCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/item_currency_rate_other_0".equals(tag)) {
          return new ItemCurrencyRateOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency_rate_other is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/item_currency_rate_to_all_0".equals(tag)) {
          return new ItemCurrencyRateToAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency_rate_to_all is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/item_customer_account_selection_0".equals(tag)) {
          return new ItemCustomerAccountSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_account_selection is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/item_customer_claim_message_0".equals(tag)) {
          return new ItemCustomerClaimMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_claim_message is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/item_customer_search_account_selection_0".equals(tag)) {
          return new ItemCustomerSearchAccountSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_search_account_selection is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/item_deposit_accounting_0".equals(tag)) {
          return new ItemDepositAccountingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_accounting is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/item_deposit_interest_rate_0".equals(tag)) {
          return new ItemDepositInterestRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_interest_rate is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/item_drop_down_bkt_branch_0".equals(tag)) {
          return new ItemDropDownBktBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_down_bkt_branch is invalid. Received: " + tag);
      }
      case 485: {
        // The "w_icon" part of the tag has to match character for character, like every other tag
        // in this switch.
        if ("layout/item_drop_down_key_value_w_icon_0".equals(tag)) {
          return new ItemDropDownKeyValueWIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_down_key_value_w_icon is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/item_ealbania_order_payment_0".equals(tag)) {
          return new ItemEalbaniaOrderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ealbania_order_payment is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/item_ealbania_payment_history_0".equals(tag)) {
          return new ItemEalbaniaPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ealbania_payment_history is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/item_economic_account_0".equals(tag)) {
          return new ItemEconomicAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_economic_account is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/item_education_selection_0".equals(tag)) {
          return new ItemEducationSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_education_selection is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/item_emoney_transaction_0".equals(tag)) {
          return new ItemEmoneyTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoney_transaction is invalid. Received: " + tag);
      }
      // Case ids run in the same alphabetical order as the layout names, so inserting or removing
      // a layout shifts the ids of everything after it. Ids and tags therefore have to be updated
      // together, never one without the other.
      case 491: {
        if ("layout/item_expandable_ealbania_order_liability_0".equals(tag)) {
          return new ItemExpandableEalbaniaOrderLiabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_ealbania_order_liability is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/item_expandable_shopping_items_0".equals(tag)) {
          return new ItemExpandableShoppingItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_shopping_items is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/item_expandable_transaction_0".equals(tag)) {
          return new ItemExpandableTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_transaction is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/item_expandable_transaction_header_0".equals(tag)) {
          return new ItemExpandableTransactionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_transaction_header is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/item_expandable_transaction_without_image_0".equals(tag)) {
          return new ItemExpandableTransactionWithoutImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_transaction_without_image is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/item_expired_insurance_0".equals(tag)) {
          return new ItemExpiredInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expired_insurance is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/item_family_member_0".equals(tag)) {
          return new ItemFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/item_faqs_categories_0".equals(tag)) {
          return new ItemFaqsCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faqs_categories is invalid. Received: " + tag);
      }
      // Last id handled here; 500 is included.
      case 500: {
        if ("layout/item_faqs_header_0".equals(tag)) {
          return new ItemFaqsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faqs_header is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 451 to 500. A null result means this method does not handle the
    // layout, so callers must check for null before using the binding.
    return null;
  }

  // Creates the binding for layout indices 501..550, checking the root view's tag first
  private final ViewDataBinding bindingForIds501To550(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
    // Dispatch is on the integer layout id alone. The tag is only checked after the id has
    // picked a case, so a view carrying a valid tag for a different layout still fails inside
    // the case chosen by the id. Case labels must stay unique, and each must match the id the
    // caller passes for that layout, or the wrong binding class is built.
    switch (layoutId) {
      // The pattern here repeats for every case. The literal is the only tag accepted for
      // this id, and any other value, including null, falls through to the throw. Calling
      // equals on the literal rather than on the tag means a null tag never raises a
      // NullPointerException here. It becomes an IllegalArgumentException with "Received:
      // null" in the message instead.
      case 501: {
          // The match is exact and case-sensitive, so the path prefix and the "_0"
          // suffix are both part of the required value. A tag that differs only in that
          // suffix is rejected just like an unrelated string.
          if ("layout/item_faqs_question_0".equals(tag)) {
          // The binding is built on the view that was passed in, with the component
          // forwarded unchanged. Nothing in this method inflates a new view, so the
          // caller owns the view and must already hold the inflated layout.
          return new ItemFaqsQuestionBindingImpl(dataBindingComponent, view);
        }
          // This throw is reached only when the id is known but the tag disagrees, so it
          // marks a mismatch between the layout id and the view's root tag. The message
          // embeds the received tag through string concatenation, so the caller sees the
          // actual value, or "null", when tracing which view was handed over.
          throw new IllegalArgumentException("The tag for item_faqs_question is invalid. Received: " + tag);
        }
      case 502: {
          if ("layout/item_filter_company_0".equals(tag)) {
          return new ItemFilterCompanyBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_filter_company is invalid. Received: " + tag);
        }
      case 503: {
          if ("layout/item_filter_removable_0".equals(tag)) {
          return new ItemFilterRemovableBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_filter_removable is invalid. Received: " + tag);
        }
      case 504: {
          if ("layout/item_header_and_separator_0".equals(tag)) {
          return new ItemHeaderAndSeparatorBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_header_and_separator is invalid. Received: " + tag);
        }
      case 505: {
          if ("layout/item_illustration_placeholder_0".equals(tag)) {
          return new ItemIllustrationPlaceholderBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_illustration_placeholder is invalid. Received: " + tag);
        }
      case 506: {
          if ("layout/item_insurance_category_menu_0".equals(tag)) {
          return new ItemInsuranceCategoryMenuBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_insurance_category_menu is invalid. Received: " + tag);
        }
      case 507: {
          if ("layout/item_insurance_date_picker_0".equals(tag)) {
          return new ItemInsuranceDatePickerBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_insurance_date_picker is invalid. Received: " + tag);
        }
      case 508: {
          if ("layout/item_insurance_dropdown_0".equals(tag)) {
          return new ItemInsuranceDropdownBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_insurance_dropdown is invalid. Received: " + tag);
        }
      case 509: {
          if ("layout/item_insurance_family_member_info_0".equals(tag)) {
          return new ItemInsuranceFamilyMemberInfoBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_insurance_family_member_info is invalid. Received: " + tag);
        }
      case 510: {
          if ("layout/item_insurance_offer_0".equals(tag)) {
          return new ItemInsuranceOfferBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_insurance_offer is invalid. Received: " + tag);
        }
      case 511: {
          if ("layout/item_insurance_subcategory_0".equals(tag)) {
          return new ItemInsuranceSubcategoryBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_insurance_subcategory is invalid. Received: " + tag);
        }
      case 512: {
          if ("layout/item_investment_enable_0".equals(tag)) {
          return new ItemInvestmentEnableBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_investment_enable is invalid. Received: " + tag);
        }
      case 513: {
          if ("layout/item_investment_onboarding_0".equals(tag)) {
          return new ItemInvestmentOnboardingBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_investment_onboarding is invalid. Received: " + tag);
        }
      case 514: {
          if ("layout/item_investment_position_0".equals(tag)) {
          return new ItemInvestmentPositionBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_investment_position is invalid. Received: " + tag);
        }
      case 515: {
          if ("layout/item_investment_questionnaire_0".equals(tag)) {
          return new ItemInvestmentQuestionnaireBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_investment_questionnaire is invalid. Received: " + tag);
        }
      case 516: {
          if ("layout/item_last_recharge_0".equals(tag)) {
          return new ItemLastRechargeBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_last_recharge is invalid. Received: " + tag);
        }
      case 517: {
          if ("layout/item_linked_ips_account_0".equals(tag)) {
          return new ItemLinkedIpsAccountBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_linked_ips_account is invalid. Received: " + tag);
        }
      case 518: {
          if ("layout/item_loading_state_0".equals(tag)) {
          return new ItemLoadingStateBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_loading_state is invalid. Received: " + tag);
        }
      case 519: {
          if ("layout/item_loan_next_payments_0".equals(tag)) {
          return new ItemLoanNextPaymentsBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_loan_next_payments is invalid. Received: " + tag);
        }
      case 520: {
          if ("layout/item_marketing_0".equals(tag)) {
          return new ItemMarketingBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_marketing is invalid. Received: " + tag);
        }
      case 521: {
          if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
      // The layout name, tag literal, class name and message all share the same spelling
      // here. Changing one of them alone breaks the match, so any rename has to touch all
      // four together.
      case 522: {
          // As in every other case, the tag literal must equal the value carried by the
          // inflated view character for character. Changing only the class name leaves
          // the check as it is.
          if ("layout/item_mobile_recharge_instutition_0".equals(tag)) {
          return new ItemMobileRechargeInstutitionBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_mobile_recharge_instutition is invalid. Received: " + tag);
        }
      case 523: {
          if ("layout/item_mobile_recharge_offer_0".equals(tag)) {
          return new ItemMobileRechargeOfferBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_mobile_recharge_offer is invalid. Received: " + tag);
        }
      case 524: {
          if ("layout/item_money_request_select_contact_0".equals(tag)) {
          return new ItemMoneyRequestSelectContactBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_money_request_select_contact is invalid. Received: " + tag);
        }
      case 525: {
          if ("layout/item_money_request_settings_0".equals(tag)) {
          return new ItemMoneyRequestSettingsBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_money_request_settings is invalid. Received: " + tag);
        }
      case 526: {
          if ("layout/item_money_requests_0".equals(tag)) {
          return new ItemMoneyRequestsBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_money_requests is invalid. Received: " + tag);
        }
      case 527: {
          if ("layout/item_my_application_add_card_0".equals(tag)) {
          return new ItemMyApplicationAddCardBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_my_application_add_card is invalid. Received: " + tag);
        }
      case 528: {
          if ("layout/item_my_application_card_0".equals(tag)) {
          return new ItemMyApplicationCardBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_my_application_card is invalid. Received: " + tag);
        }
      case 529: {
          if ("layout/item_my_application_empty_0".equals(tag)) {
          return new ItemMyApplicationEmptyBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_my_application_empty is invalid. Received: " + tag);
        }
      case 530: {
          if ("layout/item_my_application_error_0".equals(tag)) {
          return new ItemMyApplicationErrorBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_my_application_error is invalid. Received: " + tag);
        }
      case 531: {
          if ("layout/item_my_application_header_0".equals(tag)) {
          return new ItemMyApplicationHeaderBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_my_application_header is invalid. Received: " + tag);
        }
      case 532: {
          if ("layout/item_my_application_loading_0".equals(tag)) {
          return new ItemMyApplicationLoadingBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_my_application_loading is invalid. Received: " + tag);
        }
      case 533: {
          if ("layout/item_my_network_contact_selection_0".equals(tag)) {
          return new ItemMyNetworkContactSelectionBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_my_network_contact_selection is invalid. Received: " + tag);
        }
      case 534: {
          if ("layout/item_nearest_bkt_0".equals(tag)) {
          return new ItemNearestBktBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_nearest_bkt is invalid. Received: " + tag);
        }
      case 535: {
          if ("layout/item_nearest_bkt_filter_type_0".equals(tag)) {
          return new ItemNearestBktFilterTypeBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_nearest_bkt_filter_type is invalid. Received: " + tag);
        }
      case 536: {
          if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
      case 537: {
          if ("layout/item_notification_messages_0".equals(tag)) {
          return new ItemNotificationMessagesBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_notification_messages is invalid. Received: " + tag);
        }
      // Cases 538 to 550 cover the overview item layouts. Their ids are consecutive in
      // import order, so adding a layout in the middle would shift the ids after it and
      // every literal paired with them.
      case 538: {
          if ("layout/item_overview_account_0".equals(tag)) {
          return new ItemOverviewAccountBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_overview_account is invalid. Received: " + tag);
        }
      case 539: {
          if ("layout/item_overview_add_account_0".equals(tag)) {
          return new ItemOverviewAddAccountBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_overview_add_account is invalid. Received: " + tag);
        }
      case 540: {
          if ("layout/item_overview_add_credit_card_0".equals(tag)) {
          return new ItemOverviewAddCreditCardBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_overview_add_credit_card is invalid. Received: " + tag);
        }
      case 541: {
          if ("layout/item_overview_add_deposit_0".equals(tag)) {
          return new ItemOverviewAddDepositBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_overview_add_deposit is invalid. Received: " + tag);
        }
      case 542: {
          if ("layout/item_overview_add_digital_loan_0".equals(tag)) {
          return new ItemOverviewAddDigitalLoanBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_overview_add_digital_loan is invalid. Received: " + tag);
        }
      case 543: {
          if ("layout/item_overview_add_pension_0".equals(tag)) {
          return new ItemOverviewAddPensionBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_overview_add_pension is invalid. Received: " + tag);
        }
      case 544: {
          if ("layout/item_overview_balance_loading_0".equals(tag)) {
          return new ItemOverviewBalanceLoadingBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_overview_balance_loading is invalid. Received: " + tag);
        }
      case 545: {
          if ("layout/item_overview_credit_card_0".equals(tag)) {
          return new ItemOverviewCreditCardBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_overview_credit_card is invalid. Received: " + tag);
        }
      case 546: {
          if ("layout/item_overview_deposit_0".equals(tag)) {
          return new ItemOverviewDepositBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_overview_deposit is invalid. Received: " + tag);
        }
      case 547: {
          if ("layout/item_overview_emoney_0".equals(tag)) {
          return new ItemOverviewEmoneyBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_overview_emoney is invalid. Received: " + tag);
        }
      case 548: {
          if ("layout/item_overview_error_0".equals(tag)) {
          return new ItemOverviewErrorBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_overview_error is invalid. Received: " + tag);
        }
      case 549: {
          if ("layout/item_overview_investment_0".equals(tag)) {
          return new ItemOverviewInvestmentBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_overview_investment is invalid. Received: " + tag);
        }
      // This is the last id handled in this file. Ids above 550 match no case and fall
      // through to the null return below.
      case 550: {
          if ("layout/item_overview_loading_0".equals(tag)) {
          return new ItemOverviewLoadingBindingImpl(dataBindingComponent, view);
        }
          throw new IllegalArgumentException("The tag for item_overview_loading is invalid. Received: " + tag);
        }
    }
    // Reached for any id outside 501 to 550. The result is null, not an exception, so callers
    // must treat null as "not handled here" rather than assume a binding is always returned.
    // An unknown id is therefore never reported as a tag mismatch; only a known id with the
    // wrong tag throws.
    return null;
  }

  // Creates the binding for layout indices 551..600, checking the view's tag first.
  private final ViewDataBinding bindingForIds551To600(DataBindingComponent bindingComponent, View view,
      int layoutIndex, Object tag) {
      // Each case body ends in either a return or a throw, so no case can fall through into the
      // next one. When adding a case, keep that shape. A case that ends without returning or
      // throwing would run the next case's tag check against this view's tag. That check would
      // then fail with a message naming the wrong layout.
      switch(layoutIndex) {
        // The number is the only link between a view and the class built for it. Index 551 must
        // always pair with the item_overview_loan tag and class. If the number is moved without
        // moving the tag string and the class together, every inflation of that layout fails at
        // the tag check.
        case 551: {
          // The constant string is the receiver of equals, so a null tag does not throw a
          // NullPointerException. It compares false and falls through to the
          // IllegalArgumentException, whose message then reads "Received: null". Every case below
          // follows the same pattern, so the null behaviour is the same for all fifty indices.
          if ("layout/item_overview_loan_0".equals(tag)) {
            // A new binding object is built on every successful call. Nothing is cached, so two
            // calls with the same view produce two separate bindings.
            return new ItemOverviewLoanBindingImpl(bindingComponent, view);
          }
          // Reached when the tag is null or any string other than the one expected for index 551.
          // The message carries the tag actually received, so a mismatch can be traced to the
          // layout the view really came from.
          throw new IllegalArgumentException("The tag for item_overview_loan is invalid. Received: " + tag);
        }
        case 552: {
          if ("layout/item_overview_loan_offer_0".equals(tag)) {
            return new ItemOverviewLoanOfferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_overview_loan_offer is invalid. Received: " + tag);
        }
        case 553: {
          if ("layout/item_overview_message_0".equals(tag)) {
            return new ItemOverviewMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_overview_message is invalid. Received: " + tag);
        }
        case 554: {
          if ("layout/item_overview_pension_0".equals(tag)) {
            return new ItemOverviewPensionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_overview_pension is invalid. Received: " + tag);
        }
        case 555: {
          if ("layout/item_overview_title_0".equals(tag)) {
            return new ItemOverviewTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_overview_title is invalid. Received: " + tag);
        }
        case 556: {
          if ("layout/item_overview_transactions_loading_0".equals(tag)) {
            return new ItemOverviewTransactionsLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_overview_transactions_loading is invalid. Received: " + tag);
        }
        case 557: {
          if ("layout/item_overview_treasury_0".equals(tag)) {
            return new ItemOverviewTreasuryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_overview_treasury is invalid. Received: " + tag);
        }
        case 558: {
          if ("layout/item_paginated_transaction_0".equals(tag)) {
            return new ItemPaginatedTransactionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_paginated_transaction is invalid. Received: " + tag);
        }
        case 559: {
          if ("layout/item_payment_plan_0".equals(tag)) {
            return new ItemPaymentPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_plan is invalid. Received: " + tag);
        }
        case 560: {
          if ("layout/item_pending_approval_0".equals(tag)) {
            return new ItemPendingApprovalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval is invalid. Received: " + tag);
        }
        case 561: {
          if ("layout/item_pending_approval_amount_0".equals(tag)) {
            return new ItemPendingApprovalAmountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_amount is invalid. Received: " + tag);
        }
        case 562: {
          if ("layout/item_pending_approval_car_info_0".equals(tag)) {
            return new ItemPendingApprovalCarInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_car_info is invalid. Received: " + tag);
        }
        case 563: {
          if ("layout/item_pending_approval_credit_card_0".equals(tag)) {
            return new ItemPendingApprovalCreditCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_credit_card is invalid. Received: " + tag);
        }
        case 564: {
          if ("layout/item_pending_approval_currency_info_0".equals(tag)) {
            return new ItemPendingApprovalCurrencyInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_currency_info is invalid. Received: " + tag);
        }
        case 565: {
          if ("layout/item_pending_approval_deposit_info_0".equals(tag)) {
            return new ItemPendingApprovalDepositInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_deposit_info is invalid. Received: " + tag);
        }
        case 566: {
          if ("layout/item_pending_approval_deposit_product_0".equals(tag)) {
            return new ItemPendingApprovalDepositProductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_deposit_product is invalid. Received: " + tag);
        }
        case 567: {
          if ("layout/item_pending_approval_detail_from_0".equals(tag)) {
            return new ItemPendingApprovalDetailFromBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_detail_from is invalid. Received: " + tag);
        }
        case 568: {
          if ("layout/item_pending_approval_divider_0".equals(tag)) {
            return new ItemPendingApprovalDividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_divider is invalid. Received: " + tag);
        }
        case 569: {
          if ("layout/item_pending_approval_from_0".equals(tag)) {
            return new ItemPendingApprovalFromBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_from is invalid. Received: " + tag);
        }
        case 570: {
          if ("layout/item_pending_approval_generic_0".equals(tag)) {
            return new ItemPendingApprovalGenericBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_generic is invalid. Received: " + tag);
        }
        case 571: {
          if ("layout/item_pending_approval_horizontal_generic_item_0".equals(tag)) {
            return new ItemPendingApprovalHorizontalGenericItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_horizontal_generic_item is invalid. Received: " + tag);
        }
        case 572: {
          if ("layout/item_pending_approval_information_view_0".equals(tag)) {
            return new ItemPendingApprovalInformationViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_information_view is invalid. Received: " + tag);
        }
        case 573: {
          if ("layout/item_pending_approval_international_beneficiary_0".equals(tag)) {
            return new ItemPendingApprovalInternationalBeneficiaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_international_beneficiary is invalid. Received: " + tag);
        }
        case 574: {
          if ("layout/item_pending_approval_liabilities_0".equals(tag)) {
            return new ItemPendingApprovalLiabilitiesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_liabilities is invalid. Received: " + tag);
        }
        case 575: {
          if ("layout/item_pending_approval_person_0".equals(tag)) {
            return new ItemPendingApprovalPersonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_person is invalid. Received: " + tag);
        }
        case 576: {
          // The tag text here must match the layout name character for character, including the
          // spelling "seperator". Correcting the spelling in only one place, either the layout or
          // this string, makes the tag check fail with an IllegalArgumentException.
          if ("layout/item_pending_approval_seperator_0".equals(tag)) {
            return new ItemPendingApprovalSeperatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_seperator is invalid. Received: " + tag);
        }
        case 577: {
          if ("layout/item_pending_approval_subtitle_0".equals(tag)) {
            return new ItemPendingApprovalSubtitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_subtitle is invalid. Received: " + tag);
        }
        case 578: {
          if ("layout/item_pending_approval_title_0".equals(tag)) {
            return new ItemPendingApprovalTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_title is invalid. Received: " + tag);
        }
        case 579: {
          if ("layout/item_pending_approval_to_0".equals(tag)) {
            return new ItemPendingApprovalToBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_approval_to is invalid. Received: " + tag);
        }
        case 580: {
          if ("layout/item_pending_invitation_0".equals(tag)) {
            return new ItemPendingInvitationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_invitation is invalid. Received: " + tag);
        }
        case 581: {
          if ("layout/item_pending_payment_0".equals(tag)) {
            return new ItemPendingPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_payment is invalid. Received: " + tag);
        }
        case 582: {
          if ("layout/item_pending_transaction_0".equals(tag)) {
            return new ItemPendingTransactionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_transaction is invalid. Received: " + tag);
        }
        case 583: {
          if ("layout/item_pension_offer_0".equals(tag)) {
            return new ItemPensionOfferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pension_offer is invalid. Received: " + tag);
        }
        case 584: {
          if ("layout/item_pension_summary_0".equals(tag)) {
            return new ItemPensionSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pension_summary is invalid. Received: " + tag);
        }
        case 585: {
          if ("layout/item_placeholder_second_type_0".equals(tag)) {
            return new ItemPlaceholderSecondTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_placeholder_second_type is invalid. Received: " + tag);
        }
        case 586: {
          if ("layout/item_pre_login_button_0".equals(tag)) {
            return new ItemPreLoginButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_login_button is invalid. Received: " + tag);
        }
        case 587: {
          if ("layout/item_preferential_rates_0".equals(tag)) {
            return new ItemPreferentialRatesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_preferential_rates is invalid. Received: " + tag);
        }
        case 588: {
          if ("layout/item_preferential_title_0".equals(tag)) {
            return new ItemPreferentialTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_preferential_title is invalid. Received: " + tag);
        }
        case 589: {
          if ("layout/item_prelogin_card_0".equals(tag)) {
            return new ItemPreloginCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_prelogin_card is invalid. Received: " + tag);
        }
        case 590: {
          if ("layout/item_previously_used_recharge_0".equals(tag)) {
            return new ItemPreviouslyUsedRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_previously_used_recharge is invalid. Received: " + tag);
        }
        case 591: {
          if ("layout/item_product_menu_0".equals(tag)) {
            return new ItemProductMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_menu is invalid. Received: " + tag);
        }
        // The match is exact, not a prefix match. A view tagged for item_product_menu can never
        // satisfy this case for item_product_menu_loading, or the reverse, even though one name
        // starts with the other.
        case 592: {
          if ("layout/item_product_menu_loading_0".equals(tag)) {
            return new ItemProductMenuLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_menu_loading is invalid. Received: " + tag);
        }
        case 593: {
          if ("layout/item_profile_avatar_selection_0".equals(tag)) {
            return new ItemProfileAvatarSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_avatar_selection is invalid. Received: " + tag);
        }
        case 594: {
          if ("layout/item_qr_account_0".equals(tag)) {
            return new ItemQrAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_qr_account is invalid. Received: " + tag);
        }
        // Same rule as the pair above. The tags "layout/item_qr_account_0" and
        // "layout/item_qr_account_add_0" differ only by a suffix, and each is accepted solely by
        // its own index, 594 or 595.
        case 595: {
          if ("layout/item_qr_account_add_0".equals(tag)) {
            return new ItemQrAccountAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_qr_account_add is invalid. Received: " + tag);
        }
        case 596: {
          if ("layout/item_queue_branch_0".equals(tag)) {
            return new ItemQueueBranchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_queue_branch is invalid. Received: " + tag);
        }
        case 597: {
          if ("layout/item_receive_payment_business_0".equals(tag)) {
            return new ItemReceivePaymentBusinessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_payment_business is invalid. Received: " + tag);
        }
        case 598: {
          if ("layout/item_recharge_date_0".equals(tag)) {
            return new ItemRechargeDateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_date is invalid. Received: " + tag);
        }
        case 599: {
          if ("layout/item_requests_0".equals(tag)) {
            return new ItemRequestsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_requests is invalid. Received: " + tag);
        }
        case 600: {
          // This is the last index in the range covered by this method. Index 601 or above goes
          // past the switch and returns null, as does 550 or below.
          if ("layout/item_ria_order_0".equals(tag)) {
            return new ItemRiaOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ria_order is invalid. Received: " + tag);
        }
      }
    // Any index outside 551..600 ends here and yields null instead of an exception. A caller
    // therefore cannot tell "no binding for this index" apart from a valid index in another range,
    // and must treat null as "not handled here". A wrong tag never reaches this line, because
    // every case either returns or throws.
    return null;
  }

  // Builds the binding for layout ids 601 to 647 after checking the root view's tag.
  private final ViewDataBinding bindingForIds601To650(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case pairs one layout id with exactly one expected tag string and one binding class.
    // Adding, removing or renumbering a layout means keeping all three in step. If the id and tag
    // disagree, every view inflated for that id fails the check and throws.
    switch(layoutId) {
      // Every case has the same shape: compare the tag, construct the binding on a match,
      // otherwise throw with the layout name. Keep that shape so the null fall-through at the end
      // stays reserved for ids that match no case.
      case 601: {
        // The literal is the receiver of equals, so a null tag makes the comparison false instead
        // of throwing a NullPointerException. A root view without a tag therefore reaches the
        // IllegalArgumentException below, which reports "Received: null".
        if ("layout/item_ria_recent_transaction_0".equals(tag)) {
          // The component and view are passed through unchanged. Each binding class receives the
          // component given to this method, which may differ from call to call.
          return new ItemRiaRecentTransactionBindingImpl(component, view);
        }
        // Throwing here instead of returning null keeps a known layout id with a mismatched root
        // tag from passing as an unhandled id. Building the binding against the wrong view tree
        // would bind the wrong children, so the mismatch fails loudly and names the tag that
        // arrived.
        throw new IllegalArgumentException("The tag for item_ria_recent_transaction is invalid. Received: " + tag);
      }
      case 602: {
        // The "_0" suffix is part of the expected tag. A root view tagged with the same layout
        // name but a different suffix does not match and throws.
        if ("layout/item_select_from_contact_0".equals(tag)) {
          return new ItemSelectFromContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_from_contact is invalid. Received: " + tag);
      }
      case 603: {
        if ("layout/item_selected_contacts_0".equals(tag)) {
          return new ItemSelectedContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_contacts is invalid. Received: " + tag);
      }
      case 604: {
        if ("layout/item_selected_filter_0".equals(tag)) {
          return new ItemSelectedFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_filter is invalid. Received: " + tag);
      }
      case 605: {
        if ("layout/item_selected_member_0".equals(tag)) {
          return new ItemSelectedMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_member is invalid. Received: " + tag);
      }
      case 606: {
        if ("layout/item_shopping_list_0".equals(tag)) {
          return new ItemShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_list is invalid. Received: " + tag);
      }
      case 607: {
        if ("layout/item_shopping_product_0".equals(tag)) {
          return new ItemShoppingProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_product is invalid. Received: " + tag);
      }
      case 608: {
        if ("layout/item_smart_pos_0".equals(tag)) {
          return new ItemSmartPosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_pos is invalid. Received: " + tag);
      }
      case 609: {
        if ("layout/item_sms_withdrawal_0".equals(tag)) {
          return new ItemSmsWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sms_withdrawal is invalid. Received: " + tag);
      }
      case 610: {
        if ("layout/item_split_bill_participants_0".equals(tag)) {
          return new ItemSplitBillParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_split_bill_participants is invalid. Received: " + tag);
      }
      case 611: {
        if ("layout/item_statistics_detail_0".equals(tag)) {
          return new ItemStatisticsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_detail is invalid. Received: " + tag);
      }
      case 612: {
        if ("layout/item_ticket_0".equals(tag)) {
          return new ItemTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
      }
      case 613: {
        if ("layout/item_top_transaction_0".equals(tag)) {
          return new ItemTopTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_transaction is invalid. Received: " + tag);
      }
      case 614: {
        if ("layout/item_traffic_fine_0".equals(tag)) {
          return new ItemTrafficFineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_fine is invalid. Received: " + tag);
      }
      case 615: {
        if ("layout/item_traffic_fine_payment_0".equals(tag)) {
          return new ItemTrafficFinePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_fine_payment is invalid. Received: " + tag);
      }
      case 616: {
        if ("layout/item_traffic_fine_transaction_0".equals(tag)) {
          return new ItemTrafficFineTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_fine_transaction is invalid. Received: " + tag);
      }
      case 617: {
        // item_transaction, item_transaction_date_header and the other item_transaction_* tags
        // share a prefix. Only exact equality is used, so one never matches another's case.
        if ("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      case 618: {
        if ("layout/item_transaction_date_header_0".equals(tag)) {
          return new ItemTransactionDateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_date_header is invalid. Received: " + tag);
      }
      case 619: {
        if ("layout/item_transaction_detail_info_0".equals(tag)) {
          return new ItemTransactionDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_detail_info is invalid. Received: " + tag);
      }
      case 620: {
        if ("layout/item_transaction_double_line_0".equals(tag)) {
          return new ItemTransactionDoubleLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_double_line is invalid. Received: " + tag);
      }
      case 621: {
        if ("layout/item_transaction_filter_currency_0".equals(tag)) {
          return new ItemTransactionFilterCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_filter_currency is invalid. Received: " + tag);
      }
      case 622: {
        if ("layout/item_transaction_filter_status_0".equals(tag)) {
          return new ItemTransactionFilterStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_filter_status is invalid. Received: " + tag);
      }
      case 623: {
        if ("layout/item_transaction_filter_text_0".equals(tag)) {
          return new ItemTransactionFilterTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_filter_text is invalid. Received: " + tag);
      }
      case 624: {
        if ("layout/item_transaction_filter_type_0".equals(tag)) {
          return new ItemTransactionFilterTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_filter_type is invalid. Received: " + tag);
      }
      case 625: {
        if ("layout/item_transactions_filter_removable_0".equals(tag)) {
          return new ItemTransactionsFilterRemovableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transactions_filter_removable is invalid. Received: " + tag);
      }
      case 626: {
        if ("layout/item_transfer_0".equals(tag)) {
          return new ItemTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer is invalid. Received: " + tag);
      }
      case 627: {
        if ("layout/item_transfer_messages_0".equals(tag)) {
          return new ItemTransferMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_messages is invalid. Received: " + tag);
      }
      case 628: {
        if ("layout/item_treasury_institutions_0".equals(tag)) {
          return new ItemTreasuryInstitutionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_treasury_institutions is invalid. Received: " + tag);
      }
      case 629: {
        if ("layout/item_unpaid_bill_0".equals(tag)) {
          return new ItemUnpaidBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unpaid_bill is invalid. Received: " + tag);
      }
      case 630: {
        if ("layout/item_unpaid_liabilities_0".equals(tag)) {
          return new ItemUnpaidLiabilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unpaid_liabilities is invalid. Received: " + tag);
      }
      case 631: {
        if ("layout/item_unpaid_pending_liabilities_0".equals(tag)) {
          return new ItemUnpaidPendingLiabilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unpaid_pending_liabilities is invalid. Received: " + tag);
      }
      case 632: {
        if ("layout/item_user_right_0".equals(tag)) {
          return new ItemUserRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_right is invalid. Received: " + tag);
      }
      case 633: {
        if ("layout/item_user_right_monetary_0".equals(tag)) {
          return new ItemUserRightMonetaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_right_monetary is invalid. Received: " + tag);
      }
      case 634: {
        if ("layout/item_validation_card_type_0".equals(tag)) {
          return new ItemValidationCardTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_validation_card_type is invalid. Received: " + tag);
      }
      case 635: {
        if ("layout/item_validation_card_type_header_0".equals(tag)) {
          return new ItemValidationCardTypeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_validation_card_type_header is invalid. Received: " + tag);
      }
      case 636: {
        // The tag prefix is "layout/" even for layouts whose own names start with "layout_". The
        // expected string is therefore "layout/layout_base_transactions_0", with the word
        // repeated.
        if ("layout/layout_base_transactions_0".equals(tag)) {
          return new LayoutBaseTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_transactions is invalid. Received: " + tag);
      }
      case 637: {
        if ("layout/layout_branch_direction_details_0".equals(tag)) {
          return new LayoutBranchDirectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_branch_direction_details is invalid. Received: " + tag);
      }
      case 638: {
        if ("layout/layout_claim_items_0".equals(tag)) {
          return new LayoutClaimItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_claim_items is invalid. Received: " + tag);
      }
      case 639: {
        if ("layout/layout_debited_credited_amount_0".equals(tag)) {
          return new LayoutDebitedCreditedAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_debited_credited_amount is invalid. Received: " + tag);
      }
      case 640: {
        // This tag extends the one in case 639 by "_with_commission". Exact comparison keeps the
        // two layouts distinct, so a root tagged for 639 throws when it is given id 640.
        if ("layout/layout_debited_credited_amount_with_commission_0".equals(tag)) {
          return new LayoutDebitedCreditedAmountWithCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_debited_credited_amount_with_commission is invalid. Received: " + tag);
      }
      case 641: {
        if ("layout/layout_my_applications_customer_decision_0".equals(tag)) {
          return new LayoutMyApplicationsCustomerDecisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_applications_customer_decision is invalid. Received: " + tag);
      }
      case 642: {
        if ("layout/layout_smartpay_success_0".equals(tag)) {
          return new LayoutSmartpaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_smartpay_success is invalid. Received: " + tag);
      }
      case 643: {
        if ("layout/layout_vehicle_owner_information_0".equals(tag)) {
          return new LayoutVehicleOwnerInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_owner_information is invalid. Received: " + tag);
      }
      case 644: {
        if ("layout/layout_withdrawal_deposit_success_extra_info_0".equals(tag)) {
          return new LayoutWithdrawalDepositSuccessExtraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdrawal_deposit_success_extra_info is invalid. Received: " + tag);
      }
      case 645: {
        // The bottom-sheet layout and the two view_ layouts in cases 646 and 647 follow the same
        // tag rule as the item_ layouts. The prefix before the name is always "layout/", whatever
        // the file's own name starts with.
        if ("layout/offer_discount_bottom_sheet_0".equals(tag)) {
          return new OfferDiscountBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_discount_bottom_sheet is invalid. Received: " + tag);
      }
      case 646: {
        if ("layout/view_insurance_check_0".equals(tag)) {
          return new ViewInsuranceCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_insurance_check is invalid. Received: " + tag);
      }
      case 647: {
        if ("layout/view_insurance_input_0".equals(tag)) {
          return new ViewInsuranceInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_insurance_input is invalid. Received: " + tag);
      }
    }
    // Any layoutId outside 601 to 647 falls through the switch and gets null rather than an
    // exception. A caller can treat null as "not handled here" and try another range. For example,
    // 600 or 648 returns null, but 601 with a wrong tag throws.
    return null;
  }

  /**
   * Fills the table that maps each layout resource id (the key) to a small numeric id (the value).
   * It must run before any lookup. SparseIntArray.get returns 0 for a key it does not hold, and
   * numbering starts at 1, so a 0 result always means the layout is not registered here.
   */
  private static void populateLayoutIds() {
    // The resource name is used exactly as it is spelled in the layout file. The generated R field
    // only exists under that spelling, so changing the name here alone will not compile.
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.acitivity_treasury_payment, 1);
    // Entries 1 to 98 are the activity_ layouts, in name order.
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_account, 2);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_account_details, 3);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_account_settings, 4);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_account_statement_select_date, 5);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_account_statistics, 6);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_account_summary, 7);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_add_deposit, 8);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_assets_and_liabilities, 9);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_beneficiary, 10);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_beneficiary_details, 11);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_bills, 12);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_budget_planned_spending, 13);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_budget_settings, 14);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_budget_spendings_by_beneficiary, 15);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_budget_uncategorized_transactions, 16);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_business_profile_settings, 17);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_calculator, 18);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_calculator_result, 19);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_card_validation, 20);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_cardless, 21);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_claims, 22);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_claims_details, 23);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_contact_us, 24);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_create_customer_claim, 25);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_create_qr_account_specify_amount, 26);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_currency_rates, 27);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_current_deposits, 28);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_dashboard, 29);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_deep_link_handler, 30);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_digital_loan, 31);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_ealbania_payment, 32);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_emoney_details, 33);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_exchange, 34);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_faqs, 35);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_incoming_details, 36);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_init_nearest_bkt, 37);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_insurance, 38);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_insurance_information, 39);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_investment_close, 40);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_investment_fund, 41);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_investment_login_register, 42);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_investment_my_market, 43);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_investment_questionnaire, 44);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_investments, 45);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_investments_onboarding, 46);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_invoice_payment, 47);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_invoice_payment_settings, 48);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_loan, 49);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_money_request, 50);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_my_applications, 51);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_my_network, 52);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_my_pref_requests, 53);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_new_insurance, 54);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_new_transfer_domestic_international, 55);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_notification_messages, 56);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_notification_widget_configuration, 57);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_notifications, 58);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_notifications_messages_consents_menu, 59);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_overdraft_application, 60);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_password_change, 61);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_payment_transfer, 62);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_payments, 63);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_pending_approval, 64);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_pending_money_request, 65);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_pendingtransaction_list, 66);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_pension_details, 67);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_pre_login, 68);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_pre_login_lanralia, 69);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_profile_settings, 70);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_qr_account_details, 71);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_qr_bill_payment, 72);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_qr_deactivate, 73);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_qr_soft_otp, 74);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_queue_ticket, 75);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_request, 76);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_smart_invest, 77);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_smart_pay, 78);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_smart_pension_payment, 79);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_smart_pension_send_funds, 80);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_smart_pos, 81);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_smart_pos_onboarding, 82);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_smartpay_onboarding, 83);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_smartpay_profile_settings, 84);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_smartpay_qr_account_create, 85);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_smartpay_qr_account_settings, 86);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_smartpay_qr_scan_transfer_details, 87);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_soft_otp_prelogin, 88);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_splash, 89);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_split_bill, 90);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_stories, 91);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_tax_payments, 92);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_transaction_detail, 93);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_transfer_to_mobile_registration, 94);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_treasury, 95);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_update_available, 96);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_update_profile, 97);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.activity_user_registration_menu, 98);
    // Entries 99 to 112 are the bottom_sheet_ layouts. They continue the single sequence of
    // numbers rather than starting a new range, so each value is unique across all prefixes.
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.bottom_sheet_add_family_member, 99);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.bottom_sheet_beneficiary_image, 100);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.bottom_sheet_bkt_transfer_search, 101);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.bottom_sheet_change_profile_photo, 102);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.bottom_sheet_currency_exchange, 103);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.bottom_sheet_ealbania_new_payment, 104);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.bottom_sheet_edit_buttons, 105);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.bottom_sheet_fast_login_confirmation, 106);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.bottom_sheet_info_image, 107);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.bottom_sheet_invoice_payment_add_business, 108);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.bottom_sheet_logout_confirmation, 109);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.bottom_sheet_my_network_searcher, 110);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.bottom_sheet_pension_close_auto_deposit, 111);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.bottom_sheet_select_contact_number, 112);
    // Entries 113 to 124 are the dialog_ layouts.
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.dialog_deposit_transaction_filters, 113);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.dialog_insurance_offers_filters, 114);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.dialog_mobile_recharge_filters, 115);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.dialog_mobile_recharge_offer_filter, 116);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.dialog_nearest_list_filter, 117);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.dialog_next_payments_filters, 118);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.dialog_pension_offer_filter, 119);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.dialog_smart_pos_specify_amount, 120);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.dialog_smartpos_add_pos, 121);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.dialog_transaction_filters, 122);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.dialog_warning, 123);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.dialog_withdrawal_history_filter, 124);
    // Entries 125 to 445 are the fragment_ layouts. This is the largest block, so most future
    // insertions are likely to fall here. Renumbering inside it would shift every value after 445.
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_account_details, 125);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_account_settings, 126);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_account_statement_select_date, 127);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_account_statistics, 128);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_account_statistics_detail, 129);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_account_summary, 130);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_add_account_information, 131);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_add_account_savings_amount, 132);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_add_account_savings_summary, 133);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_add_beneficiary_iban, 134);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_add_deposit, 135);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_add_deposit_confirmation, 136);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_add_deposit_details, 137);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_add_funds, 138);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_add_funds_review, 139);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_add_pos_success, 140);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_all_insurance_list, 141);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_all_traffic_fine_list, 142);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_assets_and_liabilities, 143);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_atk_payment_bills, 144);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_atk_payment_detail, 145);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_atk_payment_reference_number, 146);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_atk_payment_summary, 147);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_bank_beneficiary_details, 148);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_beneficiary_address, 149);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_beneficiary_to_bank_details, 150);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_beneficiary_to_iban_bank_details, 151);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_beneficiary_transaction_detail, 152);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_bill_confirmation, 153);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_bill_detail, 154);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_biller_cancel, 155);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_biller_detail, 156);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_bills_listing, 157);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_budget, 158);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_budget_modify_planned_spending, 159);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_budget_onboarding, 160);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_budget_overview, 161);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_delete, 162);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_detail, 163);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_list_displaying, 164);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_summary, 165);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_budget_settings, 166);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_budget_settings_summary, 167);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_budget_spendings_by_beneficiary, 168);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_budget_transaction_split_by_category, 169);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_budget_uncategorized_transactions, 170);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_business_profile_settings, 171);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_buttons, 172);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_cardless_qr_transactions_start, 173);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_claims_details, 174);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_close_deposit, 175);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_company_user, 176);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_company_user_list, 177);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_contact_selection, 178);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_corp_deposit_history, 179);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_corp_deposit_landing, 180);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_create_customer_claim, 181);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_credit_card_application_status, 182);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_currency_exchange_confirmation, 183);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_currency_exchange_details, 184);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_currency_rates_calculate, 185);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_currency_rates_other, 186);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_currency_rates_to_all, 187);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_currency_selection_list, 188);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_customer_claims, 189);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_customer_insight_detail, 190);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_customs_amount, 191);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_customs_information, 192);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_customs_summary, 193);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_deeplinking_post_login, 194);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_deeplinking_pre_login, 195);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_delete_beneficiary_confirmation, 196);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_deposit_calculator, 197);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_deposit_detail, 198);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_deposit_information, 199);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_deposit_settings, 200);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_deposit_transaction, 201);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_digital_loan_application_details, 202);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_digital_loan_confirmation, 203);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_digital_loan_enter_info, 204);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_digital_loan_extra_info, 205);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_digital_loan_overview, 206);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_digital_loan_payment_plan, 207);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_e_albania_instructions, 208);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_e_money_withdraw, 209);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_ealbania_new_payment_detail, 210);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_ealbania_order_payments, 211);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_ealbania_payment_details, 212);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_ealbania_payment_history_detail, 213);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_ealbania_payment_summary, 214);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_edit_profile_email, 215);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_edit_profile_information, 216);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_education_payment_confirmation, 217);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_einvoice_detail, 218);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_einvoice_menu, 219);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_einvoice_summary, 220);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_einvoice_validation, 221);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_emoney_add_funds, 222);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_emoney_details, 223);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_emoney_review, 224);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_emoney_transaction_details, 225);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_enter_card_info, 226);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_exchange_menu, 227);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_faculty_selection, 228);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_faqs_category, 229);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_faqs_initial, 230);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_fine_details, 231);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_fine_payment, 232);
    // The _kosovo variants are separate layouts with their own resource ids. Each needs its own
    // entry, and none of them falls back to the base layout's number.
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_fine_payment_kosovo, 233);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_fine_result, 234);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_giro_payment_confirmation, 235);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_giro_payment_details, 236);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_giro_payment_reference_number, 237);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_incoming, 238);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_insurance_categories, 239);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_insurance_confirmation, 240);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_insurance_detail, 241);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_insurance_list, 242);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_insurance_missing_info, 243);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_insurance_offer_detail, 244);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_insurance_offers, 245);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_insurance_owner_information, 246);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_insurance_payment, 247);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_insurance_subcategory_selection, 248);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_investment_close, 249);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_investment_fund, 250);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_investment_fund_summary, 251);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_investment_login, 252);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_investment_login_register, 253);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_investment_my_market, 254);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_investment_questionnaire, 255);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_investment_register, 256);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_investment_register_kosovo, 257);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_investments_onboarding, 258);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_invoice_payment_confirmation, 259);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_invoice_payment_detail, 260);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_invoice_payment_information, 261);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_invoice_payment_settings, 262);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_invoice_payment_settings_onboarding, 263);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_loan_calculator, 264);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_loan_detail, 265);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_loan_next_payments, 266);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_map_view, 267);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_menu, 268);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_mobile_beneficiary_details, 269);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_mobile_recharge_details, 270);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_mobile_recharge_list, 271);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_mobile_recharge_phone_number, 272);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_mobile_recharge_review, 273);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_mobile_recharge_select_provider, 274);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_money_request, 275);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_money_request_beneficiary_list, 276);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_money_request_confirmation, 277);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_money_request_invitation_landing_page, 278);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_money_request_list, 279);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_money_request_select_contact, 280);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_money_request_settings, 281);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_my_applications, 282);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_my_finance, 283);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_my_finance_empty_state, 284);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_my_network_contact_list_invitation, 285);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_my_network_contact_selection, 286);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_my_network_menu, 287);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_my_pref_requests, 288);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_my_smart_pension_details, 289);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_nearest_bkt_directions, 290);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_nearest_bkt_list, 291);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_nearest_bkt_require_location, 292);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_nearest_bkt_viewpager, 293);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_new_cardless_deposit, 294);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_new_cardless_withdrawal, 295);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_new_transfer_international, 296);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_new_transfer_other_bank, 297);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_no_account, 298);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_notification_messages, 299);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_notifications, 300);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_offer_coverage, 301);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_offer_description, 302);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_offer_faq, 303);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_offline_bill_detail, 304);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_overdraft_application_faq, 305);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_overdraft_application_landing, 306);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_overdraft_application_landing_detail, 307);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_overdraft_application_landing_detail_child, 308);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_overdraft_application_order_confirmation, 309);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_overdraft_application_personal_information, 310);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_overdraft_application_settings, 311);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_overdraft_application_status, 312);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_overdraft_application_work_education_information, 313);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_overview, 314);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_payment_information, 315);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_payment_review, 316);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_payment_transfer_to_bank_account, 317);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_payment_transfer_to_bank_account_details, 318);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_payment_transfer_to_bank_account_review, 319);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_payments_transfers, 320);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_pending_approval_confirmation, 321);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_pending_approval_list, 322);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_pension_auto_deposit, 323);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_pension_customer_information, 324);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_pension_offer_detail, 325);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_pension_offers, 326);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_pension_payment, 327);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_pension_payment_confirmation, 328);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_police_code_validation, 329);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_police_payment_confirmation, 330);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_police_payment_detail, 331);
    // The public_ offer and insurance screens are distinct layouts from the non-public ones listed
    // above. Each pair has two different keys and two different values.
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_pre_login_lanralia, 332);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_preferential_rate_confirmation, 333);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_preferential_rate_details, 334);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_preferential_rate_information, 335);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_preferential_requests_history, 336);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_prelogin_smart_invest_login, 337);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_prelogin_smart_invest_register, 338);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_products, 339);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_profile_avatar_selection, 340);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_profile_settings, 341);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_property_insurance_information, 342);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_public_insurance_categories, 343);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_public_insurance_offer_detail, 344);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_public_insurance_offers, 345);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_public_insurance_subcategory_selection, 346);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_public_offer_coverage, 347);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_public_offer_description, 348);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_public_offer_faq, 349);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_qr_account_amount_confirmation, 350);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_qr_account_details, 351);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_qr_account_specify_amount, 352);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_qr_account_success_qr_generated, 353);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_qr_accounts, 354);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_qr_bill_confirmation, 355);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_qr_bill_detail, 356);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_qr_deactivate, 357);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_qr_fiscalization_transactions, 358);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_queue_branch_directions, 359);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_queue_branch_listing, 360);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_queue_selected_branch, 361);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_queue_selected_branch_review, 362);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_queue_ticket_listing, 363);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_receive_money, 364);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_register_biller_info, 365);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_register_biller_selection, 366);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_register_biller_setup, 367);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_register_biller_update_notify, 368);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_register_vehicle, 369);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_relationship_manager, 370);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_requests, 371);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_requests_details, 372);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_review_split, 373);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_ria_money_transfer, 374);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_ria_order_detail, 375);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_ria_receive_money, 376);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_ria_recent_transactions, 377);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_ria_summary, 378);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_ria_transfer_details, 379);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_robo_account, 380);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_scan_qr, 381);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_scan_to_validate, 382);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_send_money, 383);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_service_selection, 384);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_shopping_list, 385);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_show_more_bills, 386);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_smart_pension_send_funds_detail, 387);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_smart_pension_send_funds_summary, 388);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_smart_pos_detail, 389);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_smart_pos_list, 390);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_smart_pos_transactions, 391);
    // This resource name contains "fragment" twice. It is still one resource id and takes one
    // slot, 392.
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_smartpay_create_account_no_accounts_fragment, 392);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_smartpay_create_account_selection, 393);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_smartpay_create_account_summary, 394);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_smartpay_profile_settings, 395);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_smartpay_qr_account_settings, 396);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_smartpay_qr_scan_transfer_details, 397);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_smartpay_qr_scan_transfer_summary, 398);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_sms_withdrawal, 399);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_soft_otp_change_pin, 400);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_soft_otp_pin_confirm, 401);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_soft_otp_pin_reset_information, 402);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_soft_otp_prelogin, 403);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_soft_otp_settings, 404);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_split_transaction_list, 405);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_start_investing, 406);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_super_loan_application_status, 407);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_tax_information, 408);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_tax_information_confirm, 409);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_tax_information_details, 410);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_traffic_fine_confirmation_kosovo, 411);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_traffic_fine_delete_vehicle_confirmation, 412);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_traffic_fine_details_kosovo, 413);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_traffic_fine_list, 414);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_traffic_fine_list_kosovo, 415);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_traffic_fine_vehicle_configurations, 416);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_traffic_fines_vehicle_details, 417);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_transaction_detail, 418);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_transactions, 419);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_transfer_between_my_accounts, 420);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_transfer_between_my_accounts_review, 421);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_transfer_menu, 422);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_transfer_to_bank_account, 423);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_beneficiary_list, 424);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_details, 425);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_registration_landing_page, 426);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_review, 427);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_send_invitation, 428);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_treasury_detail, 429);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_treasury_institutions, 430);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_treasury_payment_details, 431);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_treasury_payment_liabilities, 432);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_treasury_payment_summary, 433);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_tv_contract_information_input, 434);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_tv_payment_confirmation, 435);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_tv_recharge_details, 436);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_tv_recharge_select_provider, 437);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_uniref_payment, 438);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_uniref_payment_confirmation, 439);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_uniref_payment_detail, 440);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_university_selection, 441);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_unpaid_bills_selection, 442);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_user_rights, 443);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_vehicle_insurance_information, 444);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.fragment_withdrawal_history, 445);
    // Entries 446 to 500 are the item_ layouts, which are row layouts. They are registered like
    // every other entry, with the same key-to-number rule.
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_active_insurance, 446);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_assets_and_liabilities_list, 447);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_atk_payments_bill, 448);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_authorization_institution, 449);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_auto_complete_text_drop_down, 450);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_balance_key_value, 451);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_beneficiary, 452);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_beneficiary_account, 453);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_beneficiary_mobile, 454);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_beneficiary_money_request, 455);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_beneficiary_multiple, 456);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_bill, 457);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_bill_customer, 458);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_biller, 459);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_biller_selection, 460);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_bottom_sheet_currency, 461);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_bottom_sheet_new_message, 462);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_budget_empty_information_card_view, 463);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_budget_overview_uncategorized_transaction, 464);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_budget_planned_spending, 465);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_budget_settings_selected_accounts, 466);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_budget_spendings_by_beneficiary, 467);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_budget_spendings_by_category, 468);
    // This name is used exactly as it is spelled, for the same reason as the first entry. Its
    // value, 469, only matters for being unique in the sequence.
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_budget_trancation_split_by_category, 469);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_car, 470);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_claim_title, 471);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_company_user, 472);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_contact_number, 473);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_contact_selection, 474);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_corp_cardless_deposit, 475);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_currency, 476);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_currency_rate_other, 477);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_currency_rate_to_all, 478);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_customer_account_selection, 479);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_customer_claim_message, 480);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_customer_search_account_selection, 481);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_deposit_accounting, 482);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_deposit_interest_rate, 483);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_drop_down_bkt_branch, 484);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_drop_down_key_value_w_icon, 485);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_ealbania_order_payment, 486);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_ealbania_payment_history, 487);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_economic_account, 488);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_education_selection, 489);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_emoney_transaction, 490);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_expandable_ealbania_order_liability, 491);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_expandable_shopping_items, 492);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_expandable_transaction, 493);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_expandable_transaction_header, 494);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_expandable_transaction_without_image, 495);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_expired_insurance, 496);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_family_member, 497);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_faq, 498);
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_faqs_categories, 499);
    // Value 500 is the highest assigned here. The next new layout should take 501, and the table
    // can hold up to 647 entries before it has to grow.
    layoutBindingIds.put(al.com.bkt.mobile.R.layout.item_faqs_header, 500);
  }

  /**
   * Binding ids must be unique and positive, because getDataBinder treats 0 as "unknown layout".
   * Each id also picks its helper block by (id - 1) / 50. For example, 501 and 550 both go to
   * block 10, and 551 goes to block 11.
   */
  private static void populateBindingIds() {
    layoutBindingIds.put(R.layout.item_faqs_question, 501);
    layoutBindingIds.put(R.layout.item_filter_company, 502);
    layoutBindingIds.put(R.layout.item_filter_removable, 503);
    layoutBindingIds.put(R.layout.item_header_and_separator, 504);
    layoutBindingIds.put(R.layout.item_illustration_placeholder, 505);
    layoutBindingIds.put(R.layout.item_insurance_category_menu, 506);
    layoutBindingIds.put(R.layout.item_insurance_date_picker, 507);
    layoutBindingIds.put(R.layout.item_insurance_dropdown, 508);
    layoutBindingIds.put(R.layout.item_insurance_family_member_info, 509);
    layoutBindingIds.put(R.layout.item_insurance_offer, 510);
    layoutBindingIds.put(R.layout.item_insurance_subcategory, 511);
    layoutBindingIds.put(R.layout.item_investment_enable, 512);
    layoutBindingIds.put(R.layout.item_investment_onboarding, 513);
    layoutBindingIds.put(R.layout.item_investment_position, 514);
    layoutBindingIds.put(R.layout.item_investment_questionnaire, 515);
    layoutBindingIds.put(R.layout.item_last_recharge, 516);
    layoutBindingIds.put(R.layout.item_linked_ips_account, 517);
    layoutBindingIds.put(R.layout.item_loading_state, 518);
    layoutBindingIds.put(R.layout.item_loan_next_payments, 519);
    layoutBindingIds.put(R.layout.item_marketing, 520);
    layoutBindingIds.put(R.layout.item_menu, 521);
    layoutBindingIds.put(R.layout.item_mobile_recharge_instutition, 522);
    layoutBindingIds.put(R.layout.item_mobile_recharge_offer, 523);
    layoutBindingIds.put(R.layout.item_money_request_select_contact, 524);
    layoutBindingIds.put(R.layout.item_money_request_settings, 525);
    layoutBindingIds.put(R.layout.item_money_requests, 526);
    layoutBindingIds.put(R.layout.item_my_application_add_card, 527);
    layoutBindingIds.put(R.layout.item_my_application_card, 528);
    layoutBindingIds.put(R.layout.item_my_application_empty, 529);
    layoutBindingIds.put(R.layout.item_my_application_error, 530);
    layoutBindingIds.put(R.layout.item_my_application_header, 531);
    layoutBindingIds.put(R.layout.item_my_application_loading, 532);
    layoutBindingIds.put(R.layout.item_my_network_contact_selection, 533);
    layoutBindingIds.put(R.layout.item_nearest_bkt, 534);
    layoutBindingIds.put(R.layout.item_nearest_bkt_filter_type, 535);
    layoutBindingIds.put(R.layout.item_notification, 536);
    layoutBindingIds.put(R.layout.item_notification_messages, 537);
    layoutBindingIds.put(R.layout.item_overview_account, 538);
    layoutBindingIds.put(R.layout.item_overview_add_account, 539);
    layoutBindingIds.put(R.layout.item_overview_add_credit_card, 540);
    layoutBindingIds.put(R.layout.item_overview_add_deposit, 541);
    layoutBindingIds.put(R.layout.item_overview_add_digital_loan, 542);
    layoutBindingIds.put(R.layout.item_overview_add_pension, 543);
    layoutBindingIds.put(R.layout.item_overview_balance_loading, 544);
    layoutBindingIds.put(R.layout.item_overview_credit_card, 545);
    layoutBindingIds.put(R.layout.item_overview_deposit, 546);
    layoutBindingIds.put(R.layout.item_overview_emoney, 547);
    layoutBindingIds.put(R.layout.item_overview_error, 548);
    layoutBindingIds.put(R.layout.item_overview_investment, 549);
    layoutBindingIds.put(R.layout.item_overview_loading, 550);
    layoutBindingIds.put(R.layout.item_overview_loan, 551);
    layoutBindingIds.put(R.layout.item_overview_loan_offer, 552);
    layoutBindingIds.put(R.layout.item_overview_message, 553);
    layoutBindingIds.put(R.layout.item_overview_pension, 554);
    layoutBindingIds.put(R.layout.item_overview_title, 555);
    layoutBindingIds.put(R.layout.item_overview_transactions_loading, 556);
    layoutBindingIds.put(R.layout.item_overview_treasury, 557);
    layoutBindingIds.put(R.layout.item_paginated_transaction, 558);
    layoutBindingIds.put(R.layout.item_payment_plan, 559);
    layoutBindingIds.put(R.layout.item_pending_approval, 560);
    layoutBindingIds.put(R.layout.item_pending_approval_amount, 561);
    layoutBindingIds.put(R.layout.item_pending_approval_car_info, 562);
    layoutBindingIds.put(R.layout.item_pending_approval_credit_card, 563);
    layoutBindingIds.put(R.layout.item_pending_approval_currency_info, 564);
    layoutBindingIds.put(R.layout.item_pending_approval_deposit_info, 565);
    layoutBindingIds.put(R.layout.item_pending_approval_deposit_product, 566);
    layoutBindingIds.put(R.layout.item_pending_approval_detail_from, 567);
    layoutBindingIds.put(R.layout.item_pending_approval_divider, 568);
    layoutBindingIds.put(R.layout.item_pending_approval_from, 569);
    layoutBindingIds.put(R.layout.item_pending_approval_generic, 570);
    layoutBindingIds.put(R.layout.item_pending_approval_horizontal_generic_item, 571);
    layoutBindingIds.put(R.layout.item_pending_approval_information_view, 572);
    layoutBindingIds.put(R.layout.item_pending_approval_international_beneficiary, 573);
    layoutBindingIds.put(R.layout.item_pending_approval_liabilities, 574);
    layoutBindingIds.put(R.layout.item_pending_approval_person, 575);
    layoutBindingIds.put(R.layout.item_pending_approval_seperator, 576);
    layoutBindingIds.put(R.layout.item_pending_approval_subtitle, 577);
    layoutBindingIds.put(R.layout.item_pending_approval_title, 578);
    layoutBindingIds.put(R.layout.item_pending_approval_to, 579);
    layoutBindingIds.put(R.layout.item_pending_invitation, 580);
    layoutBindingIds.put(R.layout.item_pending_payment, 581);
    layoutBindingIds.put(R.layout.item_pending_transaction, 582);
    layoutBindingIds.put(R.layout.item_pension_offer, 583);
    layoutBindingIds.put(R.layout.item_pension_summary, 584);
    layoutBindingIds.put(R.layout.item_placeholder_second_type, 585);
    layoutBindingIds.put(R.layout.item_pre_login_button, 586);
    layoutBindingIds.put(R.layout.item_preferential_rates, 587);
    layoutBindingIds.put(R.layout.item_preferential_title, 588);
    layoutBindingIds.put(R.layout.item_prelogin_card, 589);
    layoutBindingIds.put(R.layout.item_previously_used_recharge, 590);
    layoutBindingIds.put(R.layout.item_product_menu, 591);
    layoutBindingIds.put(R.layout.item_product_menu_loading, 592);
    layoutBindingIds.put(R.layout.item_profile_avatar_selection, 593);
    layoutBindingIds.put(R.layout.item_qr_account, 594);
    layoutBindingIds.put(R.layout.item_qr_account_add, 595);
    layoutBindingIds.put(R.layout.item_queue_branch, 596);
    layoutBindingIds.put(R.layout.item_receive_payment_business, 597);
    layoutBindingIds.put(R.layout.item_recharge_date, 598);
    layoutBindingIds.put(R.layout.item_requests, 599);
    layoutBindingIds.put(R.layout.item_ria_order, 600);
    layoutBindingIds.put(R.layout.item_ria_recent_transaction, 601);
    layoutBindingIds.put(R.layout.item_select_from_contact, 602);
    layoutBindingIds.put(R.layout.item_selected_contacts, 603);
    layoutBindingIds.put(R.layout.item_selected_filter, 604);
    layoutBindingIds.put(R.layout.item_selected_member, 605);
    layoutBindingIds.put(R.layout.item_shopping_list, 606);
    layoutBindingIds.put(R.layout.item_shopping_product, 607);
    layoutBindingIds.put(R.layout.item_smart_pos, 608);
    layoutBindingIds.put(R.layout.item_sms_withdrawal, 609);
    layoutBindingIds.put(R.layout.item_split_bill_participants, 610);
    layoutBindingIds.put(R.layout.item_statistics_detail, 611);
    layoutBindingIds.put(R.layout.item_ticket, 612);
    layoutBindingIds.put(R.layout.item_top_transaction, 613);
    layoutBindingIds.put(R.layout.item_traffic_fine, 614);
    layoutBindingIds.put(R.layout.item_traffic_fine_payment, 615);
    layoutBindingIds.put(R.layout.item_traffic_fine_transaction, 616);
    layoutBindingIds.put(R.layout.item_transaction, 617);
    layoutBindingIds.put(R.layout.item_transaction_date_header, 618);
    layoutBindingIds.put(R.layout.item_transaction_detail_info, 619);
    layoutBindingIds.put(R.layout.item_transaction_double_line, 620);
    layoutBindingIds.put(R.layout.item_transaction_filter_currency, 621);
    layoutBindingIds.put(R.layout.item_transaction_filter_status, 622);
    layoutBindingIds.put(R.layout.item_transaction_filter_text, 623);
    layoutBindingIds.put(R.layout.item_transaction_filter_type, 624);
    layoutBindingIds.put(R.layout.item_transactions_filter_removable, 625);
    layoutBindingIds.put(R.layout.item_transfer, 626);
    layoutBindingIds.put(R.layout.item_transfer_messages, 627);
    layoutBindingIds.put(R.layout.item_treasury_institutions, 628);
    layoutBindingIds.put(R.layout.item_unpaid_bill, 629);
    layoutBindingIds.put(R.layout.item_unpaid_liabilities, 630);
    layoutBindingIds.put(R.layout.item_unpaid_pending_liabilities, 631);
    layoutBindingIds.put(R.layout.item_user_right, 632);
    layoutBindingIds.put(R.layout.item_user_right_monetary, 633);
    layoutBindingIds.put(R.layout.item_validation_card_type, 634);
    layoutBindingIds.put(R.layout.item_validation_card_type_header, 635);
    layoutBindingIds.put(R.layout.layout_base_transactions, 636);
    layoutBindingIds.put(R.layout.layout_branch_direction_details, 637);
    layoutBindingIds.put(R.layout.layout_claim_items, 638);
    layoutBindingIds.put(R.layout.layout_debited_credited_amount, 639);
    layoutBindingIds.put(R.layout.layout_debited_credited_amount_with_commission, 640);
    layoutBindingIds.put(R.layout.layout_my_applications_customer_decision, 641);
    layoutBindingIds.put(R.layout.layout_smartpay_success, 642);
    layoutBindingIds.put(R.layout.layout_vehicle_owner_information, 643);
    layoutBindingIds.put(R.layout.layout_withdrawal_deposit_success_extra_info, 644);
    layoutBindingIds.put(R.layout.offer_discount_bottom_sheet, 645);
    layoutBindingIds.put(R.layout.view_insurance_check, 646);
    // 647 is the last id. Adding a layout past 650 also needs a new case in getDataBinder's
    // switch.
    layoutBindingIds.put(R.layout.view_insurance_input, 647);
  }

  /**
   * Lists the mappers of the modules this one depends on. Data binding consults these for layouts
   * and binding ids this class does not know about.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity 21 matches the number of mappers added below. Adding a module mapper
    // without raising it only costs a resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.auth.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.cards.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.bkteid.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.documentviewer.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.transaction.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.consent.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.digitalapplications.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.feature.digitalonboarding.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.feature.loyalty.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.feature.transfers.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.idnfcvalidation.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.appsecurity.DataBinderMapperImpl());
    result.add(new com.seldalia.core.DataBinderMapperImpl());
    result.add(new com.seldalia.localizeit.DataBinderMapperImpl());
    result.add(new com.seldalia.network.DataBinderMapperImpl());
    result.add(new com.seldalia.uicomponents.DataBinderMapperImpl());
    result.add(new eu.wellevex.sdk.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A BR id with no entry makes the map lookup return null, so the result is null rather than an
   * exception.
   */
  @Override
  public String convertBrIdToString(int id) {
    return (String) BrIdLookup.idToName.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id it does not hold, so 0 means "not a layout this
    // mapper binds". Binding ids start at 1, which keeps 0 free to mean absent.
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    // Layouts not in the table fall through to null rather than throwing. This lets a caller try
    // the next mapper for layouts owned by another module.
    if(localizedLayoutId > 0) {
      // The tag set at inflation identifies the layout variant. Without it no block helper can
      // choose a binding class, so a missing tag fails loudly instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 binding ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return bindingForIds1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindingForIds51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindingForIds101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindingForIds151To200(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return bindingForIds201To250(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return bindingForIds251To300(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return bindingForIds301To350(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return bindingForIds351To400(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return bindingForIds401To450(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return bindingForIds451To500(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return bindingForIds501To550(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return bindingForIds551To600(component, view, localizedLayoutId, tag);
        }
        case 12: {
          return bindingForIds601To650(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts not in layoutBindingIds and for ids outside every block.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its layout id. Both a null tag and an unknown tag
   * give 0, the same "not found" value getDataBinder uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an absent key. The ternary below keeps that from being unboxed
    // into a NullPointerException.
    Integer tmpVal = LayoutIdMap.INTEGER_MAP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose root is several views, such as a merge root. An empty or null array
   * cannot carry a tag, so it yields null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Even a known layout returns null after the tag check, so no layout in this module is bound
      // through the multi-view path.
      return null;
    }
    return null;
  }

  /**
   * Holding the tag-to-layout map in a nested class defers filling it until getLayoutId first
   * touches INTEGER_MAP. Class initialization runs the static block exactly once and is thread-safe
   * under the JVM's initialization rules.
   */
  private abstract static class LayoutIdMap {
    /**
     * The constructor argument is only an initial capacity for the table, not a limit on entries.
     * The map still resizes once its load factor is passed. Changing the number alters memory and
     * rehashing cost, not which keys can be stored. The map is static and shared, so it is filled
     * once per class load and read afterwards.
     */
    static final HashMap<String, Integer> INTEGER_MAP = new HashMap<String, Integer>(647);

    static {
      // Both helpers fill INTEGER_MAP in the static initializer, so the map is complete before any read.
      // Keys written later replace earlier ones, so a tag must appear in only one of the two.
      addLayoutKeys();
      addRemainingLayoutKeys();
    }

    /**
     * Fills the shared static map with one entry per layout. The map is not synchronized, so
     * this must finish before any other thread reads INTEGER_MAP. Calling it again only rewrites
     * identical pairs, because put replaces the value for a key that is already present.
     */
    private static void addLayoutKeys() {
      // Uses a local alias of the static field. Every put below writes into the one shared
      // map instance.
      HashMap<String, Integer> ids = INTEGER_MAP;
      // Every key follows the pattern "layout/<resource name>_0", and its value is
      // R.layout.<resource name>. The spelling must match the resource name exactly, as in
      // "acitivity_treasury_payment" here. If a key is respelled without renaming the
      // layout, lookups for that tag will miss. Entries are listed alphabetically only for
      // readability, since HashMap keeps no order. A repeated key would silently replace the
      // earlier value.
      ids.put("layout/acitivity_treasury_payment_0", R.layout.acitivity_treasury_payment);
      ids.put("layout/activity_account_0", R.layout.activity_account);
      ids.put("layout/activity_account_details_0", R.layout.activity_account_details);
      ids.put("layout/activity_account_settings_0", R.layout.activity_account_settings);
      ids.put("layout/activity_account_statement_select_date_0", R.layout.activity_account_statement_select_date);
      ids.put("layout/activity_account_statistics_0", R.layout.activity_account_statistics);
      ids.put("layout/activity_account_summary_0", R.layout.activity_account_summary);
      ids.put("layout/activity_add_deposit_0", R.layout.activity_add_deposit);
      ids.put("layout/activity_assets_and_liabilities_0", R.layout.activity_assets_and_liabilities);
      ids.put("layout/activity_beneficiary_0", R.layout.activity_beneficiary);
      ids.put("layout/activity_beneficiary_details_0", R.layout.activity_beneficiary_details);
      ids.put("layout/activity_bills_0", R.layout.activity_bills);
      ids.put("layout/activity_budget_planned_spending_0", R.layout.activity_budget_planned_spending);
      ids.put("layout/activity_budget_settings_0", R.layout.activity_budget_settings);
      ids.put("layout/activity_budget_spendings_by_beneficiary_0", R.layout.activity_budget_spendings_by_beneficiary);
      ids.put("layout/activity_budget_uncategorized_transactions_0", R.layout.activity_budget_uncategorized_transactions);
      ids.put("layout/activity_business_profile_settings_0", R.layout.activity_business_profile_settings);
      ids.put("layout/activity_calculator_0", R.layout.activity_calculator);
      ids.put("layout/activity_calculator_result_0", R.layout.activity_calculator_result);
      ids.put("layout/activity_card_validation_0", R.layout.activity_card_validation);
      ids.put("layout/activity_cardless_0", R.layout.activity_cardless);
      ids.put("layout/activity_claims_0", R.layout.activity_claims);
      ids.put("layout/activity_claims_details_0", R.layout.activity_claims_details);
      ids.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      ids.put("layout/activity_create_customer_claim_0", R.layout.activity_create_customer_claim);
      ids.put("layout/activity_create_qr_account_specify_amount_0", R.layout.activity_create_qr_account_specify_amount);
      ids.put("layout/activity_currency_rates_0", R.layout.activity_currency_rates);
      ids.put("layout/activity_current_deposits_0", R.layout.activity_current_deposits);
      ids.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      ids.put("layout/activity_deep_link_handler_0", R.layout.activity_deep_link_handler);
      ids.put("layout/activity_digital_loan_0", R.layout.activity_digital_loan);
      ids.put("layout/activity_ealbania_payment_0", R.layout.activity_ealbania_payment);
      ids.put("layout/activity_emoney_details_0", R.layout.activity_emoney_details);
      ids.put("layout/activity_exchange_0", R.layout.activity_exchange);
      ids.put("layout/activity_faqs_0", R.layout.activity_faqs);
      ids.put("layout/activity_incoming_details_0", R.layout.activity_incoming_details);
      ids.put("layout/activity_init_nearest_bkt_0", R.layout.activity_init_nearest_bkt);
      ids.put("layout/activity_insurance_0", R.layout.activity_insurance);
      ids.put("layout/activity_insurance_information_0", R.layout.activity_insurance_information);
      ids.put("layout/activity_investment_close_0", R.layout.activity_investment_close);
      ids.put("layout/activity_investment_fund_0", R.layout.activity_investment_fund);
      ids.put("layout/activity_investment_login_register_0", R.layout.activity_investment_login_register);
      ids.put("layout/activity_investment_my_market_0", R.layout.activity_investment_my_market);
      ids.put("layout/activity_investment_questionnaire_0", R.layout.activity_investment_questionnaire);
      ids.put("layout/activity_investments_0", R.layout.activity_investments);
      ids.put("layout/activity_investments_onboarding_0", R.layout.activity_investments_onboarding);
      ids.put("layout/activity_invoice_payment_0", R.layout.activity_invoice_payment);
      ids.put("layout/activity_invoice_payment_settings_0", R.layout.activity_invoice_payment_settings);
      ids.put("layout/activity_loan_0", R.layout.activity_loan);
      ids.put("layout/activity_money_request_0", R.layout.activity_money_request);
      ids.put("layout/activity_my_applications_0", R.layout.activity_my_applications);
      ids.put("layout/activity_my_network_0", R.layout.activity_my_network);
      ids.put("layout/activity_my_pref_requests_0", R.layout.activity_my_pref_requests);
      ids.put("layout/activity_new_insurance_0", R.layout.activity_new_insurance);
      ids.put("layout/activity_new_transfer_domestic_international_0", R.layout.activity_new_transfer_domestic_international);
      ids.put("layout/activity_notification_messages_0", R.layout.activity_notification_messages);
      ids.put("layout/activity_notification_widget_configuration_0", R.layout.activity_notification_widget_configuration);
      ids.put("layout/activity_notifications_0", R.layout.activity_notifications);
      ids.put("layout/activity_notifications_messages_consents_menu_0", R.layout.activity_notifications_messages_consents_menu);
      ids.put("layout/activity_overdraft_application_0", R.layout.activity_overdraft_application);
      ids.put("layout/activity_password_change_0", R.layout.activity_password_change);
      ids.put("layout/activity_payment_transfer_0", R.layout.activity_payment_transfer);
      ids.put("layout/activity_payments_0", R.layout.activity_payments);
      ids.put("layout/activity_pending_approval_0", R.layout.activity_pending_approval);
      ids.put("layout/activity_pending_money_request_0", R.layout.activity_pending_money_request);
      ids.put("layout/activity_pendingtransaction_list_0", R.layout.activity_pendingtransaction_list);
      ids.put("layout/activity_pension_details_0", R.layout.activity_pension_details);
      ids.put("layout/activity_pre_login_0", R.layout.activity_pre_login);
      ids.put("layout/activity_pre_login_lanralia_0", R.layout.activity_pre_login_lanralia);
      ids.put("layout/activity_profile_settings_0", R.layout.activity_profile_settings);
      ids.put("layout/activity_qr_account_details_0", R.layout.activity_qr_account_details);
      ids.put("layout/activity_qr_bill_payment_0", R.layout.activity_qr_bill_payment);
      ids.put("layout/activity_qr_deactivate_0", R.layout.activity_qr_deactivate);
      ids.put("layout/activity_qr_soft_otp_0", R.layout.activity_qr_soft_otp);
      ids.put("layout/activity_queue_ticket_0", R.layout.activity_queue_ticket);
      ids.put("layout/activity_request_0", R.layout.activity_request);
      ids.put("layout/activity_smart_invest_0", R.layout.activity_smart_invest);
      ids.put("layout/activity_smart_pay_0", R.layout.activity_smart_pay);
      ids.put("layout/activity_smart_pension_payment_0", R.layout.activity_smart_pension_payment);
      ids.put("layout/activity_smart_pension_send_funds_0", R.layout.activity_smart_pension_send_funds);
      ids.put("layout/activity_smart_pos_0", R.layout.activity_smart_pos);
      ids.put("layout/activity_smart_pos_onboarding_0", R.layout.activity_smart_pos_onboarding);
      ids.put("layout/activity_smartpay_onboarding_0", R.layout.activity_smartpay_onboarding);
      ids.put("layout/activity_smartpay_profile_settings_0", R.layout.activity_smartpay_profile_settings);
      ids.put("layout/activity_smartpay_qr_account_create_0", R.layout.activity_smartpay_qr_account_create);
      ids.put("layout/activity_smartpay_qr_account_settings_0", R.layout.activity_smartpay_qr_account_settings);
      ids.put("layout/activity_smartpay_qr_scan_transfer_details_0", R.layout.activity_smartpay_qr_scan_transfer_details);
      ids.put("layout/activity_soft_otp_prelogin_0", R.layout.activity_soft_otp_prelogin);
      ids.put("layout/activity_splash_0", R.layout.activity_splash);
      ids.put("layout/activity_split_bill_0", R.layout.activity_split_bill);
      ids.put("layout/activity_stories_0", R.layout.activity_stories);
      ids.put("layout/activity_tax_payments_0", R.layout.activity_tax_payments);
      ids.put("layout/activity_transaction_detail_0", R.layout.activity_transaction_detail);
      ids.put("layout/activity_transfer_to_mobile_registration_0", R.layout.activity_transfer_to_mobile_registration);
      ids.put("layout/activity_treasury_0", R.layout.activity_treasury);
      ids.put("layout/activity_update_available_0", R.layout.activity_update_available);
      ids.put("layout/activity_update_profile_0", R.layout.activity_update_profile);
      ids.put("layout/activity_user_registration_menu_0", R.layout.activity_user_registration_menu);
      // The bottom_sheet_ entries follow the same key pattern as the activity_ entries
      // above. Adding a layout means adding one line here with the matching tag.
      ids.put("layout/bottom_sheet_add_family_member_0", R.layout.bottom_sheet_add_family_member);
      ids.put("layout/bottom_sheet_beneficiary_image_0", R.layout.bottom_sheet_beneficiary_image);
      ids.put("layout/bottom_sheet_bkt_transfer_search_0", R.layout.bottom_sheet_bkt_transfer_search);
      ids.put("layout/bottom_sheet_change_profile_photo_0", R.layout.bottom_sheet_change_profile_photo);
      ids.put("layout/bottom_sheet_currency_exchange_0", R.layout.bottom_sheet_currency_exchange);
      ids.put("layout/bottom_sheet_ealbania_new_payment_0", R.layout.bottom_sheet_ealbania_new_payment);
      ids.put("layout/bottom_sheet_edit_buttons_0", R.layout.bottom_sheet_edit_buttons);
      ids.put("layout/bottom_sheet_fast_login_confirmation_0", R.layout.bottom_sheet_fast_login_confirmation);
      ids.put("layout/bottom_sheet_info_image_0", R.layout.bottom_sheet_info_image);
      ids.put("layout/bottom_sheet_invoice_payment_add_business_0", R.layout.bottom_sheet_invoice_payment_add_business);
      ids.put("layout/bottom_sheet_logout_confirmation_0", R.layout.bottom_sheet_logout_confirmation);
      ids.put("layout/bottom_sheet_my_network_searcher_0", R.layout.bottom_sheet_my_network_searcher);
      ids.put("layout/bottom_sheet_pension_close_auto_deposit_0", R.layout.bottom_sheet_pension_close_auto_deposit);
      ids.put("layout/bottom_sheet_select_contact_number_0", R.layout.bottom_sheet_select_contact_number);
      ids.put("layout/dialog_deposit_transaction_filters_0", R.layout.dialog_deposit_transaction_filters);
      ids.put("layout/dialog_insurance_offers_filters_0", R.layout.dialog_insurance_offers_filters);
      ids.put("layout/dialog_mobile_recharge_filters_0", R.layout.dialog_mobile_recharge_filters);
      ids.put("layout/dialog_mobile_recharge_offer_filter_0", R.layout.dialog_mobile_recharge_offer_filter);
      ids.put("layout/dialog_nearest_list_filter_0", R.layout.dialog_nearest_list_filter);
      ids.put("layout/dialog_next_payments_filters_0", R.layout.dialog_next_payments_filters);
      ids.put("layout/dialog_pension_offer_filter_0", R.layout.dialog_pension_offer_filter);
      ids.put("layout/dialog_smart_pos_specify_amount_0", R.layout.dialog_smart_pos_specify_amount);
      ids.put("layout/dialog_smartpos_add_pos_0", R.layout.dialog_smartpos_add_pos);
      ids.put("layout/dialog_transaction_filters_0", R.layout.dialog_transaction_filters);
      ids.put("layout/dialog_warning_0", R.layout.dialog_warning);
      ids.put("layout/dialog_withdrawal_history_filter_0", R.layout.dialog_withdrawal_history_filter);
      // The fragment_ entries are the largest group. Each resource name appears once, so no
      // entry overwrites another.
      ids.put("layout/fragment_account_details_0", R.layout.fragment_account_details);
      ids.put("layout/fragment_account_settings_0", R.layout.fragment_account_settings);
      ids.put("layout/fragment_account_statement_select_date_0", R.layout.fragment_account_statement_select_date);
      ids.put("layout/fragment_account_statistics_0", R.layout.fragment_account_statistics);
      ids.put("layout/fragment_account_statistics_detail_0", R.layout.fragment_account_statistics_detail);
      ids.put("layout/fragment_account_summary_0", R.layout.fragment_account_summary);
      ids.put("layout/fragment_add_account_information_0", R.layout.fragment_add_account_information);
      ids.put("layout/fragment_add_account_savings_amount_0", R.layout.fragment_add_account_savings_amount);
      ids.put("layout/fragment_add_account_savings_summary_0", R.layout.fragment_add_account_savings_summary);
      ids.put("layout/fragment_add_beneficiary_iban_0", R.layout.fragment_add_beneficiary_iban);
      ids.put("layout/fragment_add_deposit_0", R.layout.fragment_add_deposit);
      ids.put("layout/fragment_add_deposit_confirmation_0", R.layout.fragment_add_deposit_confirmation);
      ids.put("layout/fragment_add_deposit_details_0", R.layout.fragment_add_deposit_details);
      ids.put("layout/fragment_add_funds_0", R.layout.fragment_add_funds);
      ids.put("layout/fragment_add_funds_review_0", R.layout.fragment_add_funds_review);
      ids.put("layout/fragment_add_pos_success_0", R.layout.fragment_add_pos_success);
      ids.put("layout/fragment_all_insurance_list_0", R.layout.fragment_all_insurance_list);
      ids.put("layout/fragment_all_traffic_fine_list_0", R.layout.fragment_all_traffic_fine_list);
      ids.put("layout/fragment_assets_and_liabilities_0", R.layout.fragment_assets_and_liabilities);
      ids.put("layout/fragment_atk_payment_bills_0", R.layout.fragment_atk_payment_bills);
      ids.put("layout/fragment_atk_payment_detail_0", R.layout.fragment_atk_payment_detail);
      ids.put("layout/fragment_atk_payment_reference_number_0", R.layout.fragment_atk_payment_reference_number);
      ids.put("layout/fragment_atk_payment_summary_0", R.layout.fragment_atk_payment_summary);
      ids.put("layout/fragment_bank_beneficiary_details_0", R.layout.fragment_bank_beneficiary_details);
      ids.put("layout/fragment_beneficiary_address_0", R.layout.fragment_beneficiary_address);
      ids.put("layout/fragment_beneficiary_to_bank_details_0", R.layout.fragment_beneficiary_to_bank_details);
      ids.put("layout/fragment_beneficiary_to_iban_bank_details_0", R.layout.fragment_beneficiary_to_iban_bank_details);
      ids.put("layout/fragment_beneficiary_transaction_detail_0", R.layout.fragment_beneficiary_transaction_detail);
      ids.put("layout/fragment_bill_confirmation_0", R.layout.fragment_bill_confirmation);
      ids.put("layout/fragment_bill_detail_0", R.layout.fragment_bill_detail);
      ids.put("layout/fragment_biller_cancel_0", R.layout.fragment_biller_cancel);
      ids.put("layout/fragment_biller_detail_0", R.layout.fragment_biller_detail);
      ids.put("layout/fragment_bills_listing_0", R.layout.fragment_bills_listing);
      ids.put("layout/fragment_budget_0", R.layout.fragment_budget);
      ids.put("layout/fragment_budget_modify_planned_spending_0", R.layout.fragment_budget_modify_planned_spending);
      ids.put("layout/fragment_budget_onboarding_0", R.layout.fragment_budget_onboarding);
      ids.put("layout/fragment_budget_overview_0", R.layout.fragment_budget_overview);
      ids.put("layout/fragment_budget_planned_spending_delete_0", R.layout.fragment_budget_planned_spending_delete);
      ids.put("layout/fragment_budget_planned_spending_detail_0", R.layout.fragment_budget_planned_spending_detail);
      ids.put("layout/fragment_budget_planned_spending_list_displaying_0", R.layout.fragment_budget_planned_spending_list_displaying);
      ids.put("layout/fragment_budget_planned_spending_summary_0", R.layout.fragment_budget_planned_spending_summary);
      ids.put("layout/fragment_budget_settings_0", R.layout.fragment_budget_settings);
      ids.put("layout/fragment_budget_settings_summary_0", R.layout.fragment_budget_settings_summary);
      ids.put("layout/fragment_budget_spendings_by_beneficiary_0", R.layout.fragment_budget_spendings_by_beneficiary);
      ids.put("layout/fragment_budget_transaction_split_by_category_0", R.layout.fragment_budget_transaction_split_by_category);
      ids.put("layout/fragment_budget_uncategorized_transactions_0", R.layout.fragment_budget_uncategorized_transactions);
      ids.put("layout/fragment_business_profile_settings_0", R.layout.fragment_business_profile_settings);
      ids.put("layout/fragment_buttons_0", R.layout.fragment_buttons);
      ids.put("layout/fragment_cardless_qr_transactions_start_0", R.layout.fragment_cardless_qr_transactions_start);
      ids.put("layout/fragment_claims_details_0", R.layout.fragment_claims_details);
      ids.put("layout/fragment_close_deposit_0", R.layout.fragment_close_deposit);
      ids.put("layout/fragment_company_user_0", R.layout.fragment_company_user);
      ids.put("layout/fragment_company_user_list_0", R.layout.fragment_company_user_list);
      ids.put("layout/fragment_contact_selection_0", R.layout.fragment_contact_selection);
      ids.put("layout/fragment_corp_deposit_history_0", R.layout.fragment_corp_deposit_history);
      ids.put("layout/fragment_corp_deposit_landing_0", R.layout.fragment_corp_deposit_landing);
      ids.put("layout/fragment_create_customer_claim_0", R.layout.fragment_create_customer_claim);
      ids.put("layout/fragment_credit_card_application_status_0", R.layout.fragment_credit_card_application_status);
      ids.put("layout/fragment_currency_exchange_confirmation_0", R.layout.fragment_currency_exchange_confirmation);
      ids.put("layout/fragment_currency_exchange_details_0", R.layout.fragment_currency_exchange_details);
      ids.put("layout/fragment_currency_rates_calculate_0", R.layout.fragment_currency_rates_calculate);
      ids.put("layout/fragment_currency_rates_other_0", R.layout.fragment_currency_rates_other);
      ids.put("layout/fragment_currency_rates_to_all_0", R.layout.fragment_currency_rates_to_all);
      ids.put("layout/fragment_currency_selection_list_0", R.layout.fragment_currency_selection_list);
      ids.put("layout/fragment_customer_claims_0", R.layout.fragment_customer_claims);
      ids.put("layout/fragment_customer_insight_detail_0", R.layout.fragment_customer_insight_detail);
      ids.put("layout/fragment_customs_amount_0", R.layout.fragment_customs_amount);
      ids.put("layout/fragment_customs_information_0", R.layout.fragment_customs_information);
      ids.put("layout/fragment_customs_summary_0", R.layout.fragment_customs_summary);
      ids.put("layout/fragment_deeplinking_post_login_0", R.layout.fragment_deeplinking_post_login);
      ids.put("layout/fragment_deeplinking_pre_login_0", R.layout.fragment_deeplinking_pre_login);
      ids.put("layout/fragment_delete_beneficiary_confirmation_0", R.layout.fragment_delete_beneficiary_confirmation);
      ids.put("layout/fragment_deposit_calculator_0", R.layout.fragment_deposit_calculator);
      ids.put("layout/fragment_deposit_detail_0", R.layout.fragment_deposit_detail);
      ids.put("layout/fragment_deposit_information_0", R.layout.fragment_deposit_information);
      ids.put("layout/fragment_deposit_settings_0", R.layout.fragment_deposit_settings);
      ids.put("layout/fragment_deposit_transaction_0", R.layout.fragment_deposit_transaction);
      ids.put("layout/fragment_digital_loan_application_details_0", R.layout.fragment_digital_loan_application_details);
      ids.put("layout/fragment_digital_loan_confirmation_0", R.layout.fragment_digital_loan_confirmation);
      ids.put("layout/fragment_digital_loan_enter_info_0", R.layout.fragment_digital_loan_enter_info);
      ids.put("layout/fragment_digital_loan_extra_info_0", R.layout.fragment_digital_loan_extra_info);
      ids.put("layout/fragment_digital_loan_overview_0", R.layout.fragment_digital_loan_overview);
      ids.put("layout/fragment_digital_loan_payment_plan_0", R.layout.fragment_digital_loan_payment_plan);
      ids.put("layout/fragment_e_albania_instructions_0", R.layout.fragment_e_albania_instructions);
      ids.put("layout/fragment_e_money_withdraw_0", R.layout.fragment_e_money_withdraw);
      ids.put("layout/fragment_ealbania_new_payment_detail_0", R.layout.fragment_ealbania_new_payment_detail);
      ids.put("layout/fragment_ealbania_order_payments_0", R.layout.fragment_ealbania_order_payments);
      ids.put("layout/fragment_ealbania_payment_details_0", R.layout.fragment_ealbania_payment_details);
      ids.put("layout/fragment_ealbania_payment_history_detail_0", R.layout.fragment_ealbania_payment_history_detail);
      ids.put("layout/fragment_ealbania_payment_summary_0", R.layout.fragment_ealbania_payment_summary);
      ids.put("layout/fragment_edit_profile_email_0", R.layout.fragment_edit_profile_email);
      ids.put("layout/fragment_edit_profile_information_0", R.layout.fragment_edit_profile_information);
      ids.put("layout/fragment_education_payment_confirmation_0", R.layout.fragment_education_payment_confirmation);
      ids.put("layout/fragment_einvoice_detail_0", R.layout.fragment_einvoice_detail);
      ids.put("layout/fragment_einvoice_menu_0", R.layout.fragment_einvoice_menu);
      ids.put("layout/fragment_einvoice_summary_0", R.layout.fragment_einvoice_summary);
      ids.put("layout/fragment_einvoice_validation_0", R.layout.fragment_einvoice_validation);
      ids.put("layout/fragment_emoney_add_funds_0", R.layout.fragment_emoney_add_funds);
      ids.put("layout/fragment_emoney_details_0", R.layout.fragment_emoney_details);
      ids.put("layout/fragment_emoney_review_0", R.layout.fragment_emoney_review);
      ids.put("layout/fragment_emoney_transaction_details_0", R.layout.fragment_emoney_transaction_details);
      ids.put("layout/fragment_enter_card_info_0", R.layout.fragment_enter_card_info);
      ids.put("layout/fragment_exchange_menu_0", R.layout.fragment_exchange_menu);
      ids.put("layout/fragment_faculty_selection_0", R.layout.fragment_faculty_selection);
      ids.put("layout/fragment_faqs_category_0", R.layout.fragment_faqs_category);
      ids.put("layout/fragment_faqs_initial_0", R.layout.fragment_faqs_initial);
      ids.put("layout/fragment_fine_details_0", R.layout.fragment_fine_details);
      ids.put("layout/fragment_fine_payment_0", R.layout.fragment_fine_payment);
      ids.put("layout/fragment_fine_payment_kosovo_0", R.layout.fragment_fine_payment_kosovo);
      ids.put("layout/fragment_fine_result_0", R.layout.fragment_fine_result);
      ids.put("layout/fragment_giro_payment_confirmation_0", R.layout.fragment_giro_payment_confirmation);
      ids.put("layout/fragment_giro_payment_details_0", R.layout.fragment_giro_payment_details);
      ids.put("layout/fragment_giro_payment_reference_number_0", R.layout.fragment_giro_payment_reference_number);
      ids.put("layout/fragment_incoming_0", R.layout.fragment_incoming);
      ids.put("layout/fragment_insurance_categories_0", R.layout.fragment_insurance_categories);
      ids.put("layout/fragment_insurance_confirmation_0", R.layout.fragment_insurance_confirmation);
      ids.put("layout/fragment_insurance_detail_0", R.layout.fragment_insurance_detail);
      ids.put("layout/fragment_insurance_list_0", R.layout.fragment_insurance_list);
      ids.put("layout/fragment_insurance_missing_info_0", R.layout.fragment_insurance_missing_info);
      ids.put("layout/fragment_insurance_offer_detail_0", R.layout.fragment_insurance_offer_detail);
      ids.put("layout/fragment_insurance_offers_0", R.layout.fragment_insurance_offers);
      ids.put("layout/fragment_insurance_owner_information_0", R.layout.fragment_insurance_owner_information);
      ids.put("layout/fragment_insurance_payment_0", R.layout.fragment_insurance_payment);
      ids.put("layout/fragment_insurance_subcategory_selection_0", R.layout.fragment_insurance_subcategory_selection);
      ids.put("layout/fragment_investment_close_0", R.layout.fragment_investment_close);
      ids.put("layout/fragment_investment_fund_0", R.layout.fragment_investment_fund);
      ids.put("layout/fragment_investment_fund_summary_0", R.layout.fragment_investment_fund_summary);
      ids.put("layout/fragment_investment_login_0", R.layout.fragment_investment_login);
      ids.put("layout/fragment_investment_login_register_0", R.layout.fragment_investment_login_register);
      ids.put("layout/fragment_investment_my_market_0", R.layout.fragment_investment_my_market);
      ids.put("layout/fragment_investment_questionnaire_0", R.layout.fragment_investment_questionnaire);
      ids.put("layout/fragment_investment_register_0", R.layout.fragment_investment_register);
      ids.put("layout/fragment_investment_register_kosovo_0", R.layout.fragment_investment_register_kosovo);
      ids.put("layout/fragment_investments_onboarding_0", R.layout.fragment_investments_onboarding);
      ids.put("layout/fragment_invoice_payment_confirmation_0", R.layout.fragment_invoice_payment_confirmation);
      ids.put("layout/fragment_invoice_payment_detail_0", R.layout.fragment_invoice_payment_detail);
      ids.put("layout/fragment_invoice_payment_information_0", R.layout.fragment_invoice_payment_information);
      ids.put("layout/fragment_invoice_payment_settings_0", R.layout.fragment_invoice_payment_settings);
      ids.put("layout/fragment_invoice_payment_settings_onboarding_0", R.layout.fragment_invoice_payment_settings_onboarding);
      ids.put("layout/fragment_loan_calculator_0", R.layout.fragment_loan_calculator);
      ids.put("layout/fragment_loan_detail_0", R.layout.fragment_loan_detail);
      ids.put("layout/fragment_loan_next_payments_0", R.layout.fragment_loan_next_payments);
      ids.put("layout/fragment_map_view_0", R.layout.fragment_map_view);
      ids.put("layout/fragment_menu_0", R.layout.fragment_menu);
      ids.put("layout/fragment_mobile_beneficiary_details_0", R.layout.fragment_mobile_beneficiary_details);
      ids.put("layout/fragment_mobile_recharge_details_0", R.layout.fragment_mobile_recharge_details);
      ids.put("layout/fragment_mobile_recharge_list_0", R.layout.fragment_mobile_recharge_list);
      ids.put("layout/fragment_mobile_recharge_phone_number_0", R.layout.fragment_mobile_recharge_phone_number);
      ids.put("layout/fragment_mobile_recharge_review_0", R.layout.fragment_mobile_recharge_review);
      ids.put("layout/fragment_mobile_recharge_select_provider_0", R.layout.fragment_mobile_recharge_select_provider);
      ids.put("layout/fragment_money_request_0", R.layout.fragment_money_request);
      ids.put("layout/fragment_money_request_beneficiary_list_0", R.layout.fragment_money_request_beneficiary_list);
      ids.put("layout/fragment_money_request_confirmation_0", R.layout.fragment_money_request_confirmation);
      ids.put("layout/fragment_money_request_invitation_landing_page_0", R.layout.fragment_money_request_invitation_landing_page);
      ids.put("layout/fragment_money_request_list_0", R.layout.fragment_money_request_list);
      ids.put("layout/fragment_money_request_select_contact_0", R.layout.fragment_money_request_select_contact);
      ids.put("layout/fragment_money_request_settings_0", R.layout.fragment_money_request_settings);
      ids.put("layout/fragment_my_applications_0", R.layout.fragment_my_applications);
      ids.put("layout/fragment_my_finance_0", R.layout.fragment_my_finance);
      ids.put("layout/fragment_my_finance_empty_state_0", R.layout.fragment_my_finance_empty_state);
      ids.put("layout/fragment_my_network_contact_list_invitation_0", R.layout.fragment_my_network_contact_list_invitation);
      ids.put("layout/fragment_my_network_contact_selection_0", R.layout.fragment_my_network_contact_selection);
      ids.put("layout/fragment_my_network_menu_0", R.layout.fragment_my_network_menu);
      ids.put("layout/fragment_my_pref_requests_0", R.layout.fragment_my_pref_requests);
      ids.put("layout/fragment_my_smart_pension_details_0", R.layout.fragment_my_smart_pension_details);
      ids.put("layout/fragment_nearest_bkt_directions_0", R.layout.fragment_nearest_bkt_directions);
      ids.put("layout/fragment_nearest_bkt_list_0", R.layout.fragment_nearest_bkt_list);
      ids.put("layout/fragment_nearest_bkt_require_location_0", R.layout.fragment_nearest_bkt_require_location);
      ids.put("layout/fragment_nearest_bkt_viewpager_0", R.layout.fragment_nearest_bkt_viewpager);
      ids.put("layout/fragment_new_cardless_deposit_0", R.layout.fragment_new_cardless_deposit);
      ids.put("layout/fragment_new_cardless_withdrawal_0", R.layout.fragment_new_cardless_withdrawal);
      ids.put("layout/fragment_new_transfer_international_0", R.layout.fragment_new_transfer_international);
      ids.put("layout/fragment_new_transfer_other_bank_0", R.layout.fragment_new_transfer_other_bank);
      ids.put("layout/fragment_no_account_0", R.layout.fragment_no_account);
      ids.put("layout/fragment_notification_messages_0", R.layout.fragment_notification_messages);
      ids.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      ids.put("layout/fragment_offer_coverage_0", R.layout.fragment_offer_coverage);
      ids.put("layout/fragment_offer_description_0", R.layout.fragment_offer_description);
      ids.put("layout/fragment_offer_faq_0", R.layout.fragment_offer_faq);
      ids.put("layout/fragment_offline_bill_detail_0", R.layout.fragment_offline_bill_detail);
      ids.put("layout/fragment_overdraft_application_faq_0", R.layout.fragment_overdraft_application_faq);
      ids.put("layout/fragment_overdraft_application_landing_0", R.layout.fragment_overdraft_application_landing);
      ids.put("layout/fragment_overdraft_application_landing_detail_0", R.layout.fragment_overdraft_application_landing_detail);
      ids.put("layout/fragment_overdraft_application_landing_detail_child_0", R.layout.fragment_overdraft_application_landing_detail_child);
      ids.put("layout/fragment_overdraft_application_order_confirmation_0", R.layout.fragment_overdraft_application_order_confirmation);
      ids.put("layout/fragment_overdraft_application_personal_information_0", R.layout.fragment_overdraft_application_personal_information);
      ids.put("layout/fragment_overdraft_application_settings_0", R.layout.fragment_overdraft_application_settings);
      ids.put("layout/fragment_overdraft_application_status_0", R.layout.fragment_overdraft_application_status);
      ids.put("layout/fragment_overdraft_application_work_education_information_0", R.layout.fragment_overdraft_application_work_education_information);
      ids.put("layout/fragment_overview_0", R.layout.fragment_overview);
      ids.put("layout/fragment_payment_information_0", R.layout.fragment_payment_information);
      ids.put("layout/fragment_payment_review_0", R.layout.fragment_payment_review);
      ids.put("layout/fragment_payment_transfer_to_bank_account_0", R.layout.fragment_payment_transfer_to_bank_account);
      ids.put("layout/fragment_payment_transfer_to_bank_account_details_0", R.layout.fragment_payment_transfer_to_bank_account_details);
      ids.put("layout/fragment_payment_transfer_to_bank_account_review_0", R.layout.fragment_payment_transfer_to_bank_account_review);
      ids.put("layout/fragment_payments_transfers_0", R.layout.fragment_payments_transfers);
      ids.put("layout/fragment_pending_approval_confirmation_0", R.layout.fragment_pending_approval_confirmation);
      ids.put("layout/fragment_pending_approval_list_0", R.layout.fragment_pending_approval_list);
      ids.put("layout/fragment_pension_auto_deposit_0", R.layout.fragment_pension_auto_deposit);
      ids.put("layout/fragment_pension_customer_information_0", R.layout.fragment_pension_customer_information);
      ids.put("layout/fragment_pension_offer_detail_0", R.layout.fragment_pension_offer_detail);
      ids.put("layout/fragment_pension_offers_0", R.layout.fragment_pension_offers);
      ids.put("layout/fragment_pension_payment_0", R.layout.fragment_pension_payment);
      ids.put("layout/fragment_pension_payment_confirmation_0", R.layout.fragment_pension_payment_confirmation);
      ids.put("layout/fragment_police_code_validation_0", R.layout.fragment_police_code_validation);
      ids.put("layout/fragment_police_payment_confirmation_0", R.layout.fragment_police_payment_confirmation);
      ids.put("layout/fragment_police_payment_detail_0", R.layout.fragment_police_payment_detail);
      ids.put("layout/fragment_pre_login_lanralia_0", R.layout.fragment_pre_login_lanralia);
      ids.put("layout/fragment_preferential_rate_confirmation_0", R.layout.fragment_preferential_rate_confirmation);
      ids.put("layout/fragment_preferential_rate_details_0", R.layout.fragment_preferential_rate_details);
      ids.put("layout/fragment_preferential_rate_information_0", R.layout.fragment_preferential_rate_information);
      ids.put("layout/fragment_preferential_requests_history_0", R.layout.fragment_preferential_requests_history);
      ids.put("layout/fragment_prelogin_smart_invest_login_0", R.layout.fragment_prelogin_smart_invest_login);
      ids.put("layout/fragment_prelogin_smart_invest_register_0", R.layout.fragment_prelogin_smart_invest_register);
      ids.put("layout/fragment_products_0", R.layout.fragment_products);
      ids.put("layout/fragment_profile_avatar_selection_0", R.layout.fragment_profile_avatar_selection);
      ids.put("layout/fragment_profile_settings_0", R.layout.fragment_profile_settings);
      ids.put("layout/fragment_property_insurance_information_0", R.layout.fragment_property_insurance_information);
      ids.put("layout/fragment_public_insurance_categories_0", R.layout.fragment_public_insurance_categories);
      ids.put("layout/fragment_public_insurance_offer_detail_0", R.layout.fragment_public_insurance_offer_detail);
      ids.put("layout/fragment_public_insurance_offers_0", R.layout.fragment_public_insurance_offers);
      ids.put("layout/fragment_public_insurance_subcategory_selection_0", R.layout.fragment_public_insurance_subcategory_selection);
      ids.put("layout/fragment_public_offer_coverage_0", R.layout.fragment_public_offer_coverage);
      ids.put("layout/fragment_public_offer_description_0", R.layout.fragment_public_offer_description);
      ids.put("layout/fragment_public_offer_faq_0", R.layout.fragment_public_offer_faq);
      ids.put("layout/fragment_qr_account_amount_confirmation_0", R.layout.fragment_qr_account_amount_confirmation);
      ids.put("layout/fragment_qr_account_details_0", R.layout.fragment_qr_account_details);
      ids.put("layout/fragment_qr_account_specify_amount_0", R.layout.fragment_qr_account_specify_amount);
      ids.put("layout/fragment_qr_account_success_qr_generated_0", R.layout.fragment_qr_account_success_qr_generated);
      ids.put("layout/fragment_qr_accounts_0", R.layout.fragment_qr_accounts);
      ids.put("layout/fragment_qr_bill_confirmation_0", R.layout.fragment_qr_bill_confirmation);
      ids.put("layout/fragment_qr_bill_detail_0", R.layout.fragment_qr_bill_detail);
      ids.put("layout/fragment_qr_deactivate_0", R.layout.fragment_qr_deactivate);
      ids.put("layout/fragment_qr_fiscalization_transactions_0", R.layout.fragment_qr_fiscalization_transactions);
      ids.put("layout/fragment_queue_branch_directions_0", R.layout.fragment_queue_branch_directions);
      ids.put("layout/fragment_queue_branch_listing_0", R.layout.fragment_queue_branch_listing);
      ids.put("layout/fragment_queue_selected_branch_0", R.layout.fragment_queue_selected_branch);
      ids.put("layout/fragment_queue_selected_branch_review_0", R.layout.fragment_queue_selected_branch_review);
      ids.put("layout/fragment_queue_ticket_listing_0", R.layout.fragment_queue_ticket_listing);
      ids.put("layout/fragment_receive_money_0", R.layout.fragment_receive_money);
      ids.put("layout/fragment_register_biller_info_0", R.layout.fragment_register_biller_info);
      ids.put("layout/fragment_register_biller_selection_0", R.layout.fragment_register_biller_selection);
      ids.put("layout/fragment_register_biller_setup_0", R.layout.fragment_register_biller_setup);
      ids.put("layout/fragment_register_biller_update_notify_0", R.layout.fragment_register_biller_update_notify);
      ids.put("layout/fragment_register_vehicle_0", R.layout.fragment_register_vehicle);
      ids.put("layout/fragment_relationship_manager_0", R.layout.fragment_relationship_manager);
      ids.put("layout/fragment_requests_0", R.layout.fragment_requests);
      ids.put("layout/fragment_requests_details_0", R.layout.fragment_requests_details);
      ids.put("layout/fragment_review_split_0", R.layout.fragment_review_split);
      ids.put("layout/fragment_ria_money_transfer_0", R.layout.fragment_ria_money_transfer);
      ids.put("layout/fragment_ria_order_detail_0", R.layout.fragment_ria_order_detail);
      ids.put("layout/fragment_ria_receive_money_0", R.layout.fragment_ria_receive_money);
      ids.put("layout/fragment_ria_recent_transactions_0", R.layout.fragment_ria_recent_transactions);
      ids.put("layout/fragment_ria_summary_0", R.layout.fragment_ria_summary);
      ids.put("layout/fragment_ria_transfer_details_0", R.layout.fragment_ria_transfer_details);
      ids.put("layout/fragment_robo_account_0", R.layout.fragment_robo_account);
      ids.put("layout/fragment_scan_qr_0", R.layout.fragment_scan_qr);
      ids.put("layout/fragment_scan_to_validate_0", R.layout.fragment_scan_to_validate);
      ids.put("layout/fragment_send_money_0", R.layout.fragment_send_money);
      ids.put("layout/fragment_service_selection_0", R.layout.fragment_service_selection);
      ids.put("layout/fragment_shopping_list_0", R.layout.fragment_shopping_list);
      ids.put("layout/fragment_show_more_bills_0", R.layout.fragment_show_more_bills);
      ids.put("layout/fragment_smart_pension_send_funds_detail_0", R.layout.fragment_smart_pension_send_funds_detail);
      ids.put("layout/fragment_smart_pension_send_funds_summary_0", R.layout.fragment_smart_pension_send_funds_summary);
      ids.put("layout/fragment_smart_pos_detail_0", R.layout.fragment_smart_pos_detail);
      ids.put("layout/fragment_smart_pos_list_0", R.layout.fragment_smart_pos_list);
      ids.put("layout/fragment_smart_pos_transactions_0", R.layout.fragment_smart_pos_transactions);
      ids.put("layout/fragment_smartpay_create_account_no_accounts_fragment_0", R.layout.fragment_smartpay_create_account_no_accounts_fragment);
      ids.put("layout/fragment_smartpay_create_account_selection_0", R.layout.fragment_smartpay_create_account_selection);
      ids.put("layout/fragment_smartpay_create_account_summary_0", R.layout.fragment_smartpay_create_account_summary);
      ids.put("layout/fragment_smartpay_profile_settings_0", R.layout.fragment_smartpay_profile_settings);
      ids.put("layout/fragment_smartpay_qr_account_settings_0", R.layout.fragment_smartpay_qr_account_settings);
      ids.put("layout/fragment_smartpay_qr_scan_transfer_details_0", R.layout.fragment_smartpay_qr_scan_transfer_details);
      ids.put("layout/fragment_smartpay_qr_scan_transfer_summary_0", R.layout.fragment_smartpay_qr_scan_transfer_summary);
      ids.put("layout/fragment_sms_withdrawal_0", R.layout.fragment_sms_withdrawal);
      ids.put("layout/fragment_soft_otp_change_pin_0", R.layout.fragment_soft_otp_change_pin);
      ids.put("layout/fragment_soft_otp_pin_confirm_0", R.layout.fragment_soft_otp_pin_confirm);
      ids.put("layout/fragment_soft_otp_pin_reset_information_0", R.layout.fragment_soft_otp_pin_reset_information);
      ids.put("layout/fragment_soft_otp_prelogin_0", R.layout.fragment_soft_otp_prelogin);
      ids.put("layout/fragment_soft_otp_settings_0", R.layout.fragment_soft_otp_settings);
      ids.put("layout/fragment_split_transaction_list_0", R.layout.fragment_split_transaction_list);
      ids.put("layout/fragment_start_investing_0", R.layout.fragment_start_investing);
      ids.put("layout/fragment_super_loan_application_status_0", R.layout.fragment_super_loan_application_status);
      ids.put("layout/fragment_tax_information_0", R.layout.fragment_tax_information);
      ids.put("layout/fragment_tax_information_confirm_0", R.layout.fragment_tax_information_confirm);
      ids.put("layout/fragment_tax_information_details_0", R.layout.fragment_tax_information_details);
      ids.put("layout/fragment_traffic_fine_confirmation_kosovo_0", R.layout.fragment_traffic_fine_confirmation_kosovo);
      ids.put("layout/fragment_traffic_fine_delete_vehicle_confirmation_0", R.layout.fragment_traffic_fine_delete_vehicle_confirmation);
      ids.put("layout/fragment_traffic_fine_details_kosovo_0", R.layout.fragment_traffic_fine_details_kosovo);
      ids.put("layout/fragment_traffic_fine_list_0", R.layout.fragment_traffic_fine_list);
      ids.put("layout/fragment_traffic_fine_list_kosovo_0", R.layout.fragment_traffic_fine_list_kosovo);
      ids.put("layout/fragment_traffic_fine_vehicle_configurations_0", R.layout.fragment_traffic_fine_vehicle_configurations);
      ids.put("layout/fragment_traffic_fines_vehicle_details_0", R.layout.fragment_traffic_fines_vehicle_details);
      ids.put("layout/fragment_transaction_detail_0", R.layout.fragment_transaction_detail);
      ids.put("layout/fragment_transactions_0", R.layout.fragment_transactions);
      ids.put("layout/fragment_transfer_between_my_accounts_0", R.layout.fragment_transfer_between_my_accounts);
      ids.put("layout/fragment_transfer_between_my_accounts_review_0", R.layout.fragment_transfer_between_my_accounts_review);
      ids.put("layout/fragment_transfer_menu_0", R.layout.fragment_transfer_menu);
      ids.put("layout/fragment_transfer_to_bank_account_0", R.layout.fragment_transfer_to_bank_account);
      ids.put("layout/fragment_transfer_to_mobile_beneficiary_list_0", R.layout.fragment_transfer_to_mobile_beneficiary_list);
      ids.put("layout/fragment_transfer_to_mobile_details_0", R.layout.fragment_transfer_to_mobile_details);
      ids.put("layout/fragment_transfer_to_mobile_registration_landing_page_0", R.layout.fragment_transfer_to_mobile_registration_landing_page);
      ids.put("layout/fragment_transfer_to_mobile_review_0", R.layout.fragment_transfer_to_mobile_review);
      ids.put("layout/fragment_transfer_to_mobile_send_invitation_0", R.layout.fragment_transfer_to_mobile_send_invitation);
      ids.put("layout/fragment_treasury_detail_0", R.layout.fragment_treasury_detail);
      ids.put("layout/fragment_treasury_institutions_0", R.layout.fragment_treasury_institutions);
      ids.put("layout/fragment_treasury_payment_details_0", R.layout.fragment_treasury_payment_details);
      ids.put("layout/fragment_treasury_payment_liabilities_0", R.layout.fragment_treasury_payment_liabilities);
      ids.put("layout/fragment_treasury_payment_summary_0", R.layout.fragment_treasury_payment_summary);
      ids.put("layout/fragment_tv_contract_information_input_0", R.layout.fragment_tv_contract_information_input);
      ids.put("layout/fragment_tv_payment_confirmation_0", R.layout.fragment_tv_payment_confirmation);
      ids.put("layout/fragment_tv_recharge_details_0", R.layout.fragment_tv_recharge_details);
      ids.put("layout/fragment_tv_recharge_select_provider_0", R.layout.fragment_tv_recharge_select_provider);
      ids.put("layout/fragment_uniref_payment_0", R.layout.fragment_uniref_payment);
      ids.put("layout/fragment_uniref_payment_confirmation_0", R.layout.fragment_uniref_payment_confirmation);
      ids.put("layout/fragment_uniref_payment_detail_0", R.layout.fragment_uniref_payment_detail);
      ids.put("layout/fragment_university_selection_0", R.layout.fragment_university_selection);
      ids.put("layout/fragment_unpaid_bills_selection_0", R.layout.fragment_unpaid_bills_selection);
      ids.put("layout/fragment_user_rights_0", R.layout.fragment_user_rights);
      ids.put("layout/fragment_vehicle_insurance_information_0", R.layout.fragment_vehicle_insurance_information);
      ids.put("layout/fragment_withdrawal_history_0", R.layout.fragment_withdrawal_history);
      // The item_ entries end the list at 500 entries in total, which stays below the 768
      // limit set by the capacity above.
      ids.put("layout/item_active_insurance_0", R.layout.item_active_insurance);
      ids.put("layout/item_assets_and_liabilities_list_0", R.layout.item_assets_and_liabilities_list);
      ids.put("layout/item_atk_payments_bill_0", R.layout.item_atk_payments_bill);
      ids.put("layout/item_authorization_institution_0", R.layout.item_authorization_institution);
      ids.put("layout/item_auto_complete_text_drop_down_0", R.layout.item_auto_complete_text_drop_down);
      ids.put("layout/item_balance_key_value_0", R.layout.item_balance_key_value);
      ids.put("layout/item_beneficiary_0", R.layout.item_beneficiary);
      ids.put("layout/item_beneficiary_account_0", R.layout.item_beneficiary_account);
      ids.put("layout/item_beneficiary_mobile_0", R.layout.item_beneficiary_mobile);
      ids.put("layout/item_beneficiary_money_request_0", R.layout.item_beneficiary_money_request);
      ids.put("layout/item_beneficiary_multiple_0", R.layout.item_beneficiary_multiple);
      ids.put("layout/item_bill_0", R.layout.item_bill);
      ids.put("layout/item_bill_customer_0", R.layout.item_bill_customer);
      ids.put("layout/item_biller_0", R.layout.item_biller);
      ids.put("layout/item_biller_selection_0", R.layout.item_biller_selection);
      ids.put("layout/item_bottom_sheet_currency_0", R.layout.item_bottom_sheet_currency);
      ids.put("layout/item_bottom_sheet_new_message_0", R.layout.item_bottom_sheet_new_message);
      ids.put("layout/item_budget_empty_information_card_view_0", R.layout.item_budget_empty_information_card_view);
      ids.put("layout/item_budget_overview_uncategorized_transaction_0", R.layout.item_budget_overview_uncategorized_transaction);
      ids.put("layout/item_budget_planned_spending_0", R.layout.item_budget_planned_spending);
      ids.put("layout/item_budget_settings_selected_accounts_0", R.layout.item_budget_settings_selected_accounts);
      ids.put("layout/item_budget_spendings_by_beneficiary_0", R.layout.item_budget_spendings_by_beneficiary);
      ids.put("layout/item_budget_spendings_by_category_0", R.layout.item_budget_spendings_by_category);
      ids.put("layout/item_budget_trancation_split_by_category_0", R.layout.item_budget_trancation_split_by_category);
      ids.put("layout/item_car_0", R.layout.item_car);
      ids.put("layout/item_claim_title_0", R.layout.item_claim_title);
      ids.put("layout/item_company_user_0", R.layout.item_company_user);
      ids.put("layout/item_contact_number_0", R.layout.item_contact_number);
      ids.put("layout/item_contact_selection_0", R.layout.item_contact_selection);
      ids.put("layout/item_corp_cardless_deposit_0", R.layout.item_corp_cardless_deposit);
      ids.put("layout/item_currency_0", R.layout.item_currency);
      ids.put("layout/item_currency_rate_other_0", R.layout.item_currency_rate_other);
      ids.put("layout/item_currency_rate_to_all_0", R.layout.item_currency_rate_to_all);
      ids.put("layout/item_customer_account_selection_0", R.layout.item_customer_account_selection);
      ids.put("layout/item_customer_claim_message_0", R.layout.item_customer_claim_message);
      ids.put("layout/item_customer_search_account_selection_0", R.layout.item_customer_search_account_selection);
      ids.put("layout/item_deposit_accounting_0", R.layout.item_deposit_accounting);
      ids.put("layout/item_deposit_interest_rate_0", R.layout.item_deposit_interest_rate);
      ids.put("layout/item_drop_down_bkt_branch_0", R.layout.item_drop_down_bkt_branch);
      ids.put("layout/item_drop_down_key_value_w_icon_0", R.layout.item_drop_down_key_value_w_icon);
      ids.put("layout/item_ealbania_order_payment_0", R.layout.item_ealbania_order_payment);
      ids.put("layout/item_ealbania_payment_history_0", R.layout.item_ealbania_payment_history);
      ids.put("layout/item_economic_account_0", R.layout.item_economic_account);
      ids.put("layout/item_education_selection_0", R.layout.item_education_selection);
      ids.put("layout/item_emoney_transaction_0", R.layout.item_emoney_transaction);
      ids.put("layout/item_expandable_ealbania_order_liability_0", R.layout.item_expandable_ealbania_order_liability);
      ids.put("layout/item_expandable_shopping_items_0", R.layout.item_expandable_shopping_items);
      ids.put("layout/item_expandable_transaction_0", R.layout.item_expandable_transaction);
      ids.put("layout/item_expandable_transaction_header_0", R.layout.item_expandable_transaction_header);
      ids.put("layout/item_expandable_transaction_without_image_0", R.layout.item_expandable_transaction_without_image);
      ids.put("layout/item_expired_insurance_0", R.layout.item_expired_insurance);
      ids.put("layout/item_family_member_0", R.layout.item_family_member);
      ids.put("layout/item_faq_0", R.layout.item_faq);
      ids.put("layout/item_faqs_categories_0", R.layout.item_faqs_categories);
      ids.put("layout/item_faqs_header_0", R.layout.item_faqs_header);
    }

    // Maps layout tag keys to their layout resource ids.
    private static void addRemainingLayoutKeys() {
      // Every key is "layout/" plus the resource name plus "_0", so the string matches the tag
      // data binding writes on a bound layout's root view. A lookup with a tag that differs in any
      // character, or that comes from a layout without binding, gets null back from the HashMap
      // rather than an exception, so callers have to treat null as "not a bound layout".
      INTEGER_MAP.put("layout/item_faqs_question_0", R.layout.item_faqs_question);
      INTEGER_MAP.put("layout/item_filter_company_0", R.layout.item_filter_company);
      INTEGER_MAP.put("layout/item_filter_removable_0", R.layout.item_filter_removable);
      INTEGER_MAP.put("layout/item_header_and_separator_0", R.layout.item_header_and_separator);
      INTEGER_MAP.put("layout/item_illustration_placeholder_0", R.layout.item_illustration_placeholder);
      INTEGER_MAP.put("layout/item_insurance_category_menu_0", R.layout.item_insurance_category_menu);
      INTEGER_MAP.put("layout/item_insurance_date_picker_0", R.layout.item_insurance_date_picker);
      INTEGER_MAP.put("layout/item_insurance_dropdown_0", R.layout.item_insurance_dropdown);
      INTEGER_MAP.put("layout/item_insurance_family_member_info_0", R.layout.item_insurance_family_member_info);
      INTEGER_MAP.put("layout/item_insurance_offer_0", R.layout.item_insurance_offer);
      INTEGER_MAP.put("layout/item_insurance_subcategory_0", R.layout.item_insurance_subcategory);
      INTEGER_MAP.put("layout/item_investment_enable_0", R.layout.item_investment_enable);
      INTEGER_MAP.put("layout/item_investment_onboarding_0", R.layout.item_investment_onboarding);
      INTEGER_MAP.put("layout/item_investment_position_0", R.layout.item_investment_position);
      INTEGER_MAP.put("layout/item_investment_questionnaire_0", R.layout.item_investment_questionnaire);
      INTEGER_MAP.put("layout/item_last_recharge_0", R.layout.item_last_recharge);
      INTEGER_MAP.put("layout/item_linked_ips_account_0", R.layout.item_linked_ips_account);
      INTEGER_MAP.put("layout/item_loading_state_0", R.layout.item_loading_state);
      INTEGER_MAP.put("layout/item_loan_next_payments_0", R.layout.item_loan_next_payments);
      INTEGER_MAP.put("layout/item_marketing_0", R.layout.item_marketing);
      INTEGER_MAP.put("layout/item_menu_0", R.layout.item_menu);
      // The spelling "instutition" has to match the resource file name exactly. Correcting it in
      // only one of the key or the R reference breaks the match between the tag and the id.
      INTEGER_MAP.put("layout/item_mobile_recharge_instutition_0", R.layout.item_mobile_recharge_instutition);
      INTEGER_MAP.put("layout/item_mobile_recharge_offer_0", R.layout.item_mobile_recharge_offer);
      INTEGER_MAP.put("layout/item_money_request_select_contact_0", R.layout.item_money_request_select_contact);
      INTEGER_MAP.put("layout/item_money_request_settings_0", R.layout.item_money_request_settings);
      INTEGER_MAP.put("layout/item_money_requests_0", R.layout.item_money_requests);
      INTEGER_MAP.put("layout/item_my_application_add_card_0", R.layout.item_my_application_add_card);
      INTEGER_MAP.put("layout/item_my_application_card_0", R.layout.item_my_application_card);
      INTEGER_MAP.put("layout/item_my_application_empty_0", R.layout.item_my_application_empty);
      INTEGER_MAP.put("layout/item_my_application_error_0", R.layout.item_my_application_error);
      INTEGER_MAP.put("layout/item_my_application_header_0", R.layout.item_my_application_header);
      INTEGER_MAP.put("layout/item_my_application_loading_0", R.layout.item_my_application_loading);
      INTEGER_MAP.put("layout/item_my_network_contact_selection_0", R.layout.item_my_network_contact_selection);
      INTEGER_MAP.put("layout/item_nearest_bkt_0", R.layout.item_nearest_bkt);
      INTEGER_MAP.put("layout/item_nearest_bkt_filter_type_0", R.layout.item_nearest_bkt_filter_type);
      INTEGER_MAP.put("layout/item_notification_0", R.layout.item_notification);
      INTEGER_MAP.put("layout/item_notification_messages_0", R.layout.item_notification_messages);
      INTEGER_MAP.put("layout/item_overview_account_0", R.layout.item_overview_account);
      INTEGER_MAP.put("layout/item_overview_add_account_0", R.layout.item_overview_add_account);
      INTEGER_MAP.put("layout/item_overview_add_credit_card_0", R.layout.item_overview_add_credit_card);
      INTEGER_MAP.put("layout/item_overview_add_deposit_0", R.layout.item_overview_add_deposit);
      INTEGER_MAP.put("layout/item_overview_add_digital_loan_0", R.layout.item_overview_add_digital_loan);
      INTEGER_MAP.put("layout/item_overview_add_pension_0", R.layout.item_overview_add_pension);
      INTEGER_MAP.put("layout/item_overview_balance_loading_0", R.layout.item_overview_balance_loading);
      INTEGER_MAP.put("layout/item_overview_credit_card_0", R.layout.item_overview_credit_card);
      INTEGER_MAP.put("layout/item_overview_deposit_0", R.layout.item_overview_deposit);
      INTEGER_MAP.put("layout/item_overview_emoney_0", R.layout.item_overview_emoney);
      INTEGER_MAP.put("layout/item_overview_error_0", R.layout.item_overview_error);
      INTEGER_MAP.put("layout/item_overview_investment_0", R.layout.item_overview_investment);
      INTEGER_MAP.put("layout/item_overview_loading_0", R.layout.item_overview_loading);
      INTEGER_MAP.put("layout/item_overview_loan_0", R.layout.item_overview_loan);
      INTEGER_MAP.put("layout/item_overview_loan_offer_0", R.layout.item_overview_loan_offer);
      INTEGER_MAP.put("layout/item_overview_message_0", R.layout.item_overview_message);
      INTEGER_MAP.put("layout/item_overview_pension_0", R.layout.item_overview_pension);
      INTEGER_MAP.put("layout/item_overview_title_0", R.layout.item_overview_title);
      INTEGER_MAP.put("layout/item_overview_transactions_loading_0", R.layout.item_overview_transactions_loading);
      INTEGER_MAP.put("layout/item_overview_treasury_0", R.layout.item_overview_treasury);
      INTEGER_MAP.put("layout/item_paginated_transaction_0", R.layout.item_paginated_transaction);
      INTEGER_MAP.put("layout/item_payment_plan_0", R.layout.item_payment_plan);
      INTEGER_MAP.put("layout/item_pending_approval_0", R.layout.item_pending_approval);
      INTEGER_MAP.put("layout/item_pending_approval_amount_0", R.layout.item_pending_approval_amount);
      INTEGER_MAP.put("layout/item_pending_approval_car_info_0", R.layout.item_pending_approval_car_info);
      INTEGER_MAP.put("layout/item_pending_approval_credit_card_0", R.layout.item_pending_approval_credit_card);
      INTEGER_MAP.put("layout/item_pending_approval_currency_info_0", R.layout.item_pending_approval_currency_info);
      INTEGER_MAP.put("layout/item_pending_approval_deposit_info_0", R.layout.item_pending_approval_deposit_info);
      INTEGER_MAP.put("layout/item_pending_approval_deposit_product_0", R.layout.item_pending_approval_deposit_product);
      INTEGER_MAP.put("layout/item_pending_approval_detail_from_0", R.layout.item_pending_approval_detail_from);
      INTEGER_MAP.put("layout/item_pending_approval_divider_0", R.layout.item_pending_approval_divider);
      INTEGER_MAP.put("layout/item_pending_approval_from_0", R.layout.item_pending_approval_from);
      INTEGER_MAP.put("layout/item_pending_approval_generic_0", R.layout.item_pending_approval_generic);
      INTEGER_MAP.put("layout/item_pending_approval_horizontal_generic_item_0", R.layout.item_pending_approval_horizontal_generic_item);
      INTEGER_MAP.put("layout/item_pending_approval_information_view_0", R.layout.item_pending_approval_information_view);
      INTEGER_MAP.put("layout/item_pending_approval_international_beneficiary_0", R.layout.item_pending_approval_international_beneficiary);
      INTEGER_MAP.put("layout/item_pending_approval_liabilities_0", R.layout.item_pending_approval_liabilities);
      INTEGER_MAP.put("layout/item_pending_approval_person_0", R.layout.item_pending_approval_person);
      // "seperator" is written the same way in the key and in R.layout. Both must stay identical
      // to the XML file name for the lookup to succeed.
      INTEGER_MAP.put("layout/item_pending_approval_seperator_0", R.layout.item_pending_approval_seperator);
      INTEGER_MAP.put("layout/item_pending_approval_subtitle_0", R.layout.item_pending_approval_subtitle);
      INTEGER_MAP.put("layout/item_pending_approval_title_0", R.layout.item_pending_approval_title);
      INTEGER_MAP.put("layout/item_pending_approval_to_0", R.layout.item_pending_approval_to);
      INTEGER_MAP.put("layout/item_pending_invitation_0", R.layout.item_pending_invitation);
      INTEGER_MAP.put("layout/item_pending_payment_0", R.layout.item_pending_payment);
      INTEGER_MAP.put("layout/item_pending_transaction_0", R.layout.item_pending_transaction);
      INTEGER_MAP.put("layout/item_pension_offer_0", R.layout.item_pension_offer);
      INTEGER_MAP.put("layout/item_pension_summary_0", R.layout.item_pension_summary);
      INTEGER_MAP.put("layout/item_placeholder_second_type_0", R.layout.item_placeholder_second_type);
      INTEGER_MAP.put("layout/item_pre_login_button_0", R.layout.item_pre_login_button);
      INTEGER_MAP.put("layout/item_preferential_rates_0", R.layout.item_preferential_rates);
      INTEGER_MAP.put("layout/item_preferential_title_0", R.layout.item_preferential_title);
      INTEGER_MAP.put("layout/item_prelogin_card_0", R.layout.item_prelogin_card);
      INTEGER_MAP.put("layout/item_previously_used_recharge_0", R.layout.item_previously_used_recharge);
      INTEGER_MAP.put("layout/item_product_menu_0", R.layout.item_product_menu);
      INTEGER_MAP.put("layout/item_product_menu_loading_0", R.layout.item_product_menu_loading);
      INTEGER_MAP.put("layout/item_profile_avatar_selection_0", R.layout.item_profile_avatar_selection);
      INTEGER_MAP.put("layout/item_qr_account_0", R.layout.item_qr_account);
      INTEGER_MAP.put("layout/item_qr_account_add_0", R.layout.item_qr_account_add);
      INTEGER_MAP.put("layout/item_queue_branch_0", R.layout.item_queue_branch);
      INTEGER_MAP.put("layout/item_receive_payment_business_0", R.layout.item_receive_payment_business);
      INTEGER_MAP.put("layout/item_recharge_date_0", R.layout.item_recharge_date);
      INTEGER_MAP.put("layout/item_requests_0", R.layout.item_requests);
      INTEGER_MAP.put("layout/item_ria_order_0", R.layout.item_ria_order);
      INTEGER_MAP.put("layout/item_ria_recent_transaction_0", R.layout.item_ria_recent_transaction);
      INTEGER_MAP.put("layout/item_select_from_contact_0", R.layout.item_select_from_contact);
      INTEGER_MAP.put("layout/item_selected_contacts_0", R.layout.item_selected_contacts);
      INTEGER_MAP.put("layout/item_selected_filter_0", R.layout.item_selected_filter);
      INTEGER_MAP.put("layout/item_selected_member_0", R.layout.item_selected_member);
      INTEGER_MAP.put("layout/item_shopping_list_0", R.layout.item_shopping_list);
      INTEGER_MAP.put("layout/item_shopping_product_0", R.layout.item_shopping_product);
      INTEGER_MAP.put("layout/item_smart_pos_0", R.layout.item_smart_pos);
      INTEGER_MAP.put("layout/item_sms_withdrawal_0", R.layout.item_sms_withdrawal);
      INTEGER_MAP.put("layout/item_split_bill_participants_0", R.layout.item_split_bill_participants);
      INTEGER_MAP.put("layout/item_statistics_detail_0", R.layout.item_statistics_detail);
      INTEGER_MAP.put("layout/item_ticket_0", R.layout.item_ticket);
      INTEGER_MAP.put("layout/item_top_transaction_0", R.layout.item_top_transaction);
      INTEGER_MAP.put("layout/item_traffic_fine_0", R.layout.item_traffic_fine);
      INTEGER_MAP.put("layout/item_traffic_fine_payment_0", R.layout.item_traffic_fine_payment);
      INTEGER_MAP.put("layout/item_traffic_fine_transaction_0", R.layout.item_traffic_fine_transaction);
      INTEGER_MAP.put("layout/item_transaction_0", R.layout.item_transaction);
      INTEGER_MAP.put("layout/item_transaction_date_header_0", R.layout.item_transaction_date_header);
      INTEGER_MAP.put("layout/item_transaction_detail_info_0", R.layout.item_transaction_detail_info);
      INTEGER_MAP.put("layout/item_transaction_double_line_0", R.layout.item_transaction_double_line);
      INTEGER_MAP.put("layout/item_transaction_filter_currency_0", R.layout.item_transaction_filter_currency);
      INTEGER_MAP.put("layout/item_transaction_filter_status_0", R.layout.item_transaction_filter_status);
      INTEGER_MAP.put("layout/item_transaction_filter_text_0", R.layout.item_transaction_filter_text);
      INTEGER_MAP.put("layout/item_transaction_filter_type_0", R.layout.item_transaction_filter_type);
      INTEGER_MAP.put("layout/item_transactions_filter_removable_0", R.layout.item_transactions_filter_removable);
      INTEGER_MAP.put("layout/item_transfer_0", R.layout.item_transfer);
      INTEGER_MAP.put("layout/item_transfer_messages_0", R.layout.item_transfer_messages);
      INTEGER_MAP.put("layout/item_treasury_institutions_0", R.layout.item_treasury_institutions);
      INTEGER_MAP.put("layout/item_unpaid_bill_0", R.layout.item_unpaid_bill);
      INTEGER_MAP.put("layout/item_unpaid_liabilities_0", R.layout.item_unpaid_liabilities);
      INTEGER_MAP.put("layout/item_unpaid_pending_liabilities_0", R.layout.item_unpaid_pending_liabilities);
      INTEGER_MAP.put("layout/item_user_right_0", R.layout.item_user_right);
      INTEGER_MAP.put("layout/item_user_right_monetary_0", R.layout.item_user_right_monetary);
      INTEGER_MAP.put("layout/item_validation_card_type_0", R.layout.item_validation_card_type);
      INTEGER_MAP.put("layout/item_validation_card_type_header_0", R.layout.item_validation_card_type_header);
      // Entries from here on use the "layout_" prefix instead of "item_". The key is still the
      // full resource name plus "_0", so no prefix is removed when the tag is built.
      INTEGER_MAP.put("layout/layout_base_transactions_0", R.layout.layout_base_transactions);
      INTEGER_MAP.put("layout/layout_branch_direction_details_0", R.layout.layout_branch_direction_details);
      INTEGER_MAP.put("layout/layout_claim_items_0", R.layout.layout_claim_items);
      INTEGER_MAP.put("layout/layout_debited_credited_amount_0", R.layout.layout_debited_credited_amount);
      INTEGER_MAP.put("layout/layout_debited_credited_amount_with_commission_0", R.layout.layout_debited_credited_amount_with_commission);
      INTEGER_MAP.put("layout/layout_my_applications_customer_decision_0", R.layout.layout_my_applications_customer_decision);
      INTEGER_MAP.put("layout/layout_smartpay_success_0", R.layout.layout_smartpay_success);
      INTEGER_MAP.put("layout/layout_vehicle_owner_information_0", R.layout.layout_vehicle_owner_information);
      INTEGER_MAP.put("layout/layout_withdrawal_deposit_success_extra_info_0", R.layout.layout_withdrawal_deposit_success_extra_info);
      // This name has neither the item_ nor the layout_ prefix. The same "layout/" plus "_0"
      // pattern still applies, because the key depends only on the resource name.
      INTEGER_MAP.put("layout/offer_discount_bottom_sheet_0", R.layout.offer_discount_bottom_sheet);
      INTEGER_MAP.put("layout/view_insurance_check_0", R.layout.view_insurance_check);
      INTEGER_MAP.put("layout/view_insurance_input_0", R.layout.view_insurance_input);
    }
  }

  /**
   * Holder for the int-keyed name table. It is abstract and static, so it carries no instance
   * state, and the SparseArray is built lazily on the first access to this nested class.
   */
  private abstract static class InnerBrLookup {
    /**
     * The 270 passed here is an initial capacity for the SparseArray, not a bound on keys. The
     * array grows as entries are added. SparseArray keeps int keys sorted and uses binary search,
     * so lookups cost O(log n) and a missing key gives null from get.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(270);
  }

  // Maps binding ids to their variable names.
  private abstract static class BindingNames {
    /**
     * The capacity of 270 equals the number of entries put below (keys 0 through 269), so the
     * array is filled without growing. Adding an entry without raising this number still
     * works, but the array then grows once.
     */
    static final SparseArray names = new SparseArray<>(270);

    static {
      // Id 0 is the only name not in alphabetical order. Every other id follows the
      // alphabetical order of its name, so adding a variable in the middle moves the id of
      // every name after it.
      names.put(0, "_all");
      // The ids run densely from 1 upward with no gaps. A lookup of any id in 0 through 269
      // finds a name, and any other id finds none.
      names.put(1, "accModel");
      names.put(2, "account");
      names.put(3, "accountCurrency");
      names.put(4, "accountDetailErrorViewState");
      names.put(5, "accountDetails");
      names.put(6, "accountErrorViewState");
      names.put(7, "accountIconsErrorViewState");
      names.put(8, "accountInfoErrorState");
      names.put(9, "accountPickerErrorViewState");
      names.put(10, "accountSummary");
      names.put(11, "accountsErrorViewState");
      names.put(12, "allBeneficiariesErrorViewState");
      names.put(13, "allInstitutionsErrorViewState");
      names.put(14, "amountTitle");
      names.put(15, "approvementType");
      names.put(16, "availableBalance");
      names.put(17, "beneficiary");
      names.put(18, "beneficiaryItem");
      names.put(19, "bigTextMode");
      names.put(20, "billersErrorViewState");
      names.put(21, "billsErrorViewState");
      names.put(22, "bonusPoints");
      names.put(23, "branchCoordinateErrorViewState");
      names.put(24, "branchDetail");
      names.put(25, "branchDetailsErrorViewState");
      names.put(26, "branchesErrorViewState");
      names.put(27, "branchesLoadingState");
      names.put(28, "buttonActive");
      names.put(29, "buttonEnabled");
      names.put(30, "canGoToConsent");
      names.put(31, "canTakeTicket");
      names.put(32, "car");
      names.put(33, "card");
      names.put(34, "cardErrorViewState");
      names.put(35, "cardsErrorViewState");
      names.put(36, "categoriesErrorState");
      names.put(37, "categoriesErrorViewState");
      names.put(38, "category");
      names.put(39, "citiesErrorViewState");
      names.put(40, "citiesPickerErrorViewState");
      names.put(41, "civilStatusErrorViewState");
      names.put(42, "civilStatusLoadingState");
      names.put(43, "civilStatusesErrorViewState");
      names.put(44, "claimsDetailsErrorViewState");
      names.put(45, "commission");
      names.put(46, "companyDetailsErrorViewState");
      names.put(47, "companyUser");
      names.put(48, "confirmationData");
      names.put(49, "confirmationItem");
      names.put(50, "confirmationModel");
      names.put(51, "consentsErrorState");
      names.put(52, "contact");
      names.put(53, "contactsEmptyViewState");
      names.put(54, "contactsErrorViewState");
      names.put(55, "contactsLoadingViewState");
      names.put(56, "contributionsErrorViewState");
      names.put(57, "conversationMessage");
      names.put(58, "corporateUsersErrorViewState");
      names.put(59, "countryPickerErrorViewState");
      names.put(60, "coverage");
      names.put(61, "creditCardsOrAccountsErrorViewState");
      names.put(62, "currenciesErrorViewState");
      names.put(63, "currency");
      names.put(64, "currencyErrorViewState");
      names.put(65, "currencyInfo");
      names.put(66, "currencyStyle");
      names.put(67, "customAmountsErrorViewState");
      names.put(68, "customerClaimsErrorViewState");
      names.put(69, "customerDetailsErrorViewState");
      names.put(70, "customerNumber");
      names.put(71, "data");
      names.put(72, "date");
      names.put(73, "day");
      names.put(74, "debitAmount");
      names.put(75, "decision");
      names.put(76, "deposit");
      names.put(77, "depositItem");
      names.put(78, "description");
      names.put(79, "detail");
      names.put(80, "detailErrorViewState");
      names.put(81, "detailLoadingState");
      names.put(82, "details");
      names.put(83, "documentType");
      names.put(84, "drawableProvider");
      names.put(85, "easyAddress");
      names.put(86, "educationLevelErrorViewState");
      names.put(87, "educationLevelLoadingState");
      names.put(88, "educationLevelsErrorViewState");
      names.put(89, "error");
      names.put(90, "errorAccounts");
      names.put(91, "errorData");
      names.put(92, "errorLinkedAccounts");
      names.put(93, "errorMessage");
      names.put(94, "errorQrAccountsLiveData");
      names.put(95, "errorState");
      names.put(96, "errorTicketDetailsLiveData");
      names.put(97, "errorTicketsLiveData");
      names.put(98, "errorViewState");
      names.put(99, "eventErrorState");
      names.put(100, "faq");
      names.put(101, "faqErrorViewState");
      names.put(102, "faqLoadingState");
      names.put(103, "filter");
      names.put(104, "fine");
      names.put(105, "finesErrorViewState");
      names.put(106, "flow");
      names.put(107, "frequentBeneficiariesErrorViewState");
      names.put(108, "fromAccountErrorViewState");
      names.put(109, "fromErrorViewState");
      names.put(110, "genericItem");
      names.put(111, "header");
      names.put(112, "identityServerUp");
      names.put(113, "imageUrl");
      names.put(114, "infoDesc");
      names.put(115, "infoTitle");
      names.put(116, "installmentDateErrorViewState");
      names.put(117, "installmentDateLoadingState");
      names.put(118, "institution");
      names.put(119, "institutionsAndRechargesErrorViewState");
      names.put(120, "insurance");
      names.put(121, "insuranceType");
      names.put(122, "insurancesErrorViewState");
      names.put(123, "interestRateErrorViewState");
      names.put(124, "interestTypeErrorViewState");
      names.put(125, "interestTypeLoadingState");
      names.put(126, "internationalBeneficiary");
      names.put(127, "invitation");
      names.put(128, "isBusinessActive");
      names.put(129, "isBusinessIncomeVisible");
      names.put(130, "isFirst");
      names.put(131, "isFromTransferMobile");
      names.put(132, "isMonetary");
      names.put(133, "isNextButtonEnabled");
      names.put(134, "isQrCompanyCustomer");
      names.put(135, "isRentIncomeVisible");
      names.put(136, "isRetailActive");
      names.put(137, "item");
      names.put(138, "jobPositionsErrorViewState");
      names.put(139, "jobProfessionsErrorViewState");
      names.put(140, "jobSectorsErrorViewState");
      names.put(141, "jobTitleErrorViewState");
      names.put(142, "jobTitleLoadingState");
      names.put(143, "jobTitlesErrorViewState");
      names.put(144, "limitReview");
      names.put(145, "loadingCommission");
      names.put(146, "loadingState");
      names.put(147, "loan");
      // "nexEnabled" and "nextEnabled" are separate keys with separate ids. Each must stay
      // exactly as spelled to match its own binding variable.
      names.put(148, "loanErrorViewState");
      names.put(149, "loanPurposeErrorViewState");
      names.put(150, "loanPurposeLoadingState");
      names.put(151, "member");
      names.put(152, "menuItem");
      names.put(153, "message");
      names.put(154, "mobileBeneficiariesEmptyViewState");
      names.put(155, "mobileBeneficiariesErrorViewState");
      names.put(156, "mobileBeneficiariesLoadingViewState");
      names.put(157, "model");
      names.put(158, "moneyRequestSettingItem");
      names.put(159, "mostFrequentBeneficiariesErrorViewState");
      names.put(160, "mostFrequentErrorViewState");
      names.put(161, "myCarsErrorViewState");
      names.put(162, "name");
      names.put(163, "nexEnabled");
      names.put(164, "nextEnabled");
      names.put(165, "notificationConfigErrorViewState");
      names.put(166, "notificationsErrorViewState");
      names.put(167, "offer");
      names.put(168, "offersErrorViewState");
      names.put(169, "optionItem");
      names.put(170, "order");
      names.put(171, "otherCardPaymentOptionActive");
      names.put(172, "ownerName");
      names.put(173, "parametersErrorState");
      names.put(174, "participant");
      names.put(175, "paymentData");
      names.put(176, "paymentPlan");
      names.put(177, "pendingApprovalFromItem");
      names.put(178, "pendingCardsErrorViewState");
      names.put(179, "pendingTransactionsErrorViewState");
      names.put(180, "pensionPlan");
      names.put(181, "person");
      names.put(182, "placeholder");
      names.put(183, "policePaymentReview");
      names.put(184, "pos");
      names.put(185, "position");
      names.put(186, "previouslyUsedErrorViewState");
      names.put(187, "product");
      names.put(188, "productsErrorViewState");
      names.put(189, "profileErrorViewState");
      names.put(190, "progress");
      names.put(191, "qrAccount");
      names.put(192, "qrData");
      names.put(193, "quote");
      names.put(194, "recharge");
      names.put(195, "rechargeDetail");
      names.put(196, "rejectionReasonLoaded");
      names.put(197, "request");
      names.put(198, "requestsErrorViewState");
      names.put(199, "residentStatusesErrorViewState");
      names.put(200, "residentTypeErrorViewState");
      names.put(201, "residentTypeLoadingState");
      names.put(202, "residentialStatusesErrorViewState");
      names.put(203, "result");
      names.put(204, "resultState");
      names.put(205, "reviewItem");
      names.put(206, "reviewModel");
      names.put(207, "riaModel");
      names.put(208, "rm");
      names.put(209, "rvRequestsErrorViewState");
      names.put(210, "salaryCustomerLoadingState");
      names.put(211, "saleChannelErrorViewState");
      names.put(212, "saleChannelLoadingState");
      names.put(213, "searchAddress");
      names.put(214, "selectedAccountData");
      names.put(215, "selectedContact");
      names.put(216, "selectedCurrency");
      names.put(217, "selectedPlan");
      names.put(218, "selectedType");
      names.put(219, "selection");
      names.put(220, "servicesErrorViewState");
      names.put(221, "settings");
      names.put(222, "showStepView");
      names.put(223, "sm");
      names.put(224, "sourceType");
      names.put(225, "statement");
      names.put(226, "statementsErrorViewState");
      names.put(227, "style");
      names.put(228, "subtitle");
      names.put(229, "summary");
      names.put(230, "summaryErrorState");
      names.put(231, "summaryLoadingState");
      names.put(232, "summaryModel");
      names.put(233, "taxReviewModel");
      names.put(234, "ticket");
      names.put(235, "ticketsErrorViewState");
      names.put(236, "title");
      names.put(237, "toAccountEmptyState");
      names.put(238, "toAccountErrorViewState");
      names.put(239, "toErrorViewState");
      names.put(240, "toItem");
      names.put(241, "transaction");
      names.put(242, "transactionDetail");
      names.put(243, "transactionItem");
      names.put(244, "transactionsEmptyViewState");
      names.put(245, "transactionsErrorViewState");
      names.put(246, "transactionsLoadingViewState");
      names.put(247, "transactionsTypesErrorViewState");
      names.put(248, "transfer");
      names.put(249, "transferItem");
      names.put(250, "treasuryDetail");
      names.put(251, "treasuryPaymentDetails");
      names.put(252, "type");
      names.put(253, "unirefReview");
      names.put(254, "unpaidBill");
      names.put(255, "url");
      names.put(256, "user");
      names.put(257, "userRight");
      names.put(258, "userRightName");
      names.put(259, "userRightsErrorViewState");
      names.put(260, "validationItem");
      names.put(261, "vehicle");
      names.put(262, "viewModel");
      names.put(263, "vm");
      names.put(264, "withdrawalsErrorViewState");
      names.put(265, "workAlbanianCitiesErrorViewState");
      names.put(266, "workCountriesErrorViewState");
      names.put(267, "workingSectorErrorViewState");
      names.put(268, "workingSectorLoadingState");
      // This is the highest id, 269. Together with id 0 it makes 270 entries, which matches
      // the capacity set above.
      names.put(269, "workingSectorsErrorViewState");
    }
  }

  /**
   * The BR id to variable name table that convertBrIdToString reads. The names are the ones
   * BindingNames puts, so an id from 0 to 269 finds its name and any other id gives null.
   */
  private abstract static class BrIdLookup {
    static final SparseArray<String> idToName = BindingNames.names;
  }
}
