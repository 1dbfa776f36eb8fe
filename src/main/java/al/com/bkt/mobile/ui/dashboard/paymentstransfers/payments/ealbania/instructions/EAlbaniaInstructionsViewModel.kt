/*
 * Supplies the seven localized e-Albania instruction strings for the instructions screen,
 * resolving them through StringProvider once, when the view model is created.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.instructions

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.framework.BaseViewModel

/**
 * View Model to be used for the e-Albania Instructions Screen
 */
class EAlbaniaInstructionsViewModel(
    private val stringProvider: StringProvider,
) : BaseViewModel() {

    /**
     * The list order is the display order, because the fragment adds one row per entry in
     * sequence. Since this is a plain val evaluated at construction, a later language change shows
     * only in a newly created view model.
     */
    val instructionsList: List<String> =
        listOf(
        stringProvider.getLocalizedTextById(R.string.eAlbania_instruction_first),
        stringProvider.getLocalizedTextById(R.string.eAlbania_instruction_second),
        stringProvider.getLocalizedTextById(R.string.eAlbania_instruction_third),
        stringProvider.getLocalizedTextById(R.string.eAlbania_instruction_fourth),
        stringProvider.getLocalizedTextById(R.string.eAlbania_instruction_fifth),
        stringProvider.getLocalizedTextById(R.string.eAlbania_instruction_sixth),
        stringProvider.getLocalizedTextById(R.string.eAlbania_instruction_seventh),
    )
}
