/*
 * Bundles one insurance payment: the quote and amount, the account to charge, start date and
 * email, plus nullable detail blocks for each kind of insurance.
 */
package al.com.bkt.mobile.data.model.insurance

/**
 * As a data class, instances compare by value and support copy(); every instance needs a non-null
 * studentAbroadInformation, while the other detail blocks may be null, and three of them share the
 * TplInformation type.
 */
data class InsurancePaymentRequest(
    val insuranceType: String,
    val amount: Double,
    val currency: String,
    val quoteId: String,
    val company: String,
    val subcategoryId: String,
    val subcategoryName: String,
    val subcategoryCode: String,
    val accountNumber: String,
    val accountBranch: String,
    val accountCurrency: String,
    val startingDate: String,
    val email: String,
    val parameters: List<QuoteParameter>,
    val homeInformation: HomeInformation?,
    val homeOwner: HomeOwnerInformation?,
    val users: List<InsuranceUser>?,
    val tplInformation: TplInformation?,
    val miniKaskoInformation: MiniKaskoInformation?,
    val greenCardBoardInformation: TplInformation?,
    val borderPoliceInformation: BorderPoliceInformation?,
    val travelHealthInformation: TravelHealthInformation?,
    val familyProtectionInformation: FamilyProtectionInformation?,
    val autoSosInformation: TplInformation?,
    val studentAbroadInformation: InsuranceUser
)
