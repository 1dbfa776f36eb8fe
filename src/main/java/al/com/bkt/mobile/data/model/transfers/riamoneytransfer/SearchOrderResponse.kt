/*
 * Holds the reply to an order search as one immutable value, covering order identifiers, sender
 * (cust) and beneficiary (bene) details, the sender's ID document, and the response code and text.
 * Every field is nullable, so readers must handle absent values.
 */
package al.com.bkt.mobile.data.model.transfers.riamoneytransfer

/**
 * As a data class, equality, hashCode and copy cover all 37 properties. Only beneAmount is
 * numeric, while orderFound and every date stay as unparsed strings.
 */
data class SearchOrderResponse(
    val transRefId: String?,
    val orderFound: String?,
    val pin: String?,
    val orderNo: String?,
    val seqIdRA: String?,
    val seqIdPA: String?,
    val orderDate: String?,
    val countryFrom: String?,
    val custNameFirst: String?,
    val custNameLast: String?,
    val custAddress: String?,
    val custCity: String?,
    val custState: String?,
    val custCountry: String?,
    val custTelNo: String?,
    val custBeneRelationship: String?,
    val beneNameFirst: String?,
    val beneNameMiddle: String?,
    val beneNameLast: String?,
    val beneAddress: String?,
    val beneCity: String?,
    val beneCountry: String?,
    val beneTelNo: String?,
    val beneCellNo: String?,
    val beneCurrency: String?,
    val beneAmount: Double?,
    val transferReason: String?,
    val custIdType: String?,
    val custIdExpirationDate: String?,
    val custIdIssuedBy: String?,
    val custIdIssuedByCountry: String?,
    val custCountryOfBirth: String?,
    val custDateOfBirth: String?,
    val custNationality: String?,
    val responseDateTimeUTC: String?,
    val responseCode: String?,
    val responseText: String?
)
