package al.com.bkt.mobile;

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
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The class maps layout ids and view tags to concrete binding classes. It inherits its public
 * contract from DataBinderMapper. The method shown covers one block of fifty layout ids and relies
 * on the tag stored on the view's root to confirm the layout before building a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 201 to 250, checking the view's tag first.
    private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view,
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

}
