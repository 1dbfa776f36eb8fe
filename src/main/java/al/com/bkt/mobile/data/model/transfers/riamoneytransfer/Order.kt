/*
 * Holds one order record as an immutable value: a required id plus nullable amount, currency,
 * identity, address, date and status fields, with the bene- and cust-prefixed groups kept side by
 * side.
 */
package al.com.bkt.mobile.data.model.transfers.riamoneytransfer

/**
 * Only id is non-null, so callers must handle null for every other field; as a data class, equals,
 * hashCode and copy use all constructor properties, and dates and statuses stay plain strings.
 */
data class Order(
    val id: String,
    val beneAmount: Double?,
    val beneCurrency: String?,
    val riaOrderNo: String?,
    val pin: String?,
    val verifyOrderTransRefId: String?,
    val countryFrom: String?,
    val beneIBAN: String?,
    val beneNationality: String?,
    val beneDateOfBirth: String?,
    val beneIdExpirationDate: String?,
    val beneIdType: String?,
    val beneIdNumber: String?,
    val beneFullName: String?,
    val beneAddress: String?,
    val beneCity: String?,
    val beneCountry: String?,
    val beneIdIssuedByCountry: String?,
    val beneAccountNumber: String?,
    val bkt: Boolean?,
    val description: String?,
    val transferReason: String?,
    val orderDate: String?,
    val custIdNumber: String?,
    val custFullName: String?,
    val custAddress: String?,
    val custBeneRelationship: String?,
    val custIdType: String?,
    val custIdExpirationDate: String?,
    val custIdIssuedBy: String?,
    val custIdIssuedByCountry: String?,
    val custDateOfBirth: String?,
    val custNationality: String?,
    val processedStatus: String?,
    val embargoStatus: String?,
    val transactionStatus: String?,
    val branchCode: String?,
    val transferReferenceId: String?
)
