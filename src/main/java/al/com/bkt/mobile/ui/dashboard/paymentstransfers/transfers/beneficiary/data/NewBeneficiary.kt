package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data

import al.com.bkt.mobile.data.model.dashboard.BeneficiaryAccount
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Address
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a beneficiary can travel in a Bundle or Intent between screens; every property,
 * including the Address and BeneficiaryAccount list, must stay parcelable. Only nameSurname is
 * required; the nullable askToSave leaves "not asked" distinct from an explicit false.
 */
@Parcelize
data class NewBeneficiary(
    val oid: String? = null,
    var accountOrIban: String? = null,
    val customerNumber: String? = null,
    var nameSurname: String,
    var address: Address? = null,
    var mobileNumber: String? = null,
    var bankCountry: String? = null,
    var bankCountryName: String? = null,
    var bankName: String? = null,
    var bankSwiftCode: String? = null,
    var bankCode: String? = null,
    var bankAddress: String? = null,
    var bankCity: String? = null,
    var bankZipCode: String? = null,

    val bktAccountNumber: String? = null,
    val bktAccountBranch: String? = null,
    val bktAccountCurrency: String? = null,
    val accounts: List<BeneficiaryAccount> = emptyList(),
    val nickname: String? = null,

    val transferCategory: String? = null,
    val transferSubCategory: String? = null,
    val bankImagePath: String? = null,
    val askToSave: Boolean? = null

) : Parcelable
