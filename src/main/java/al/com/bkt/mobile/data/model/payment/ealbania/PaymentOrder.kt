package al.com.bkt.mobile.data.model.payment.ealbania

/**
 * Payment order details
 * @param id                            The ID of the payment order
 * @param externalID                    The external ID of the payment order
 * @param orderDate                     The date which the payment order was created
 * @param orderExpirationDate           The date which the payment order expires
 * @param orderStatus                   The status Cde and Name of the payment order
 * @param amount                        The amount and currency of the payment order
 * @param commissionAmount              The commission amount and currency of the payment order
 * @param totalAmountWithCommission     The total amount with commission and currency of the payment order
 * @param serviceCode                   The ID of the service related to the debt
 * @param serviceName                   The Name of the service related to the debt
 * @param description                   The description of the payment order
 * @param institutionCode               The code of the merchant
 * @param tdoCode                       The TDO code of the payment order
 * @param customerData                  The details of the end customer
 * @param organizationData              The invoice details of the payment order
 * @param paymentDetails                List of payable details
 * @param confirmationResult            The result of the life cycle action done on the payment
 */
data class PaymentOrder(
    val id: String?,
    val externalID: String?,
    val orderDate: String?,
    val orderExpirationDate: String?,
    val orderStatus: OrderStatus?,
    val amount: Amount?,
    val commissionAmount: Amount?,
    val totalAmountWithCommission: Amount?,
    val serviceCode: String?,
    val serviceName: String?,
    val description: String?,
    val institutionCode: String?,
    val tdoCode: String?,
    val customerData: CustomerData?,
    val organizationData: OrganizationData?,
    val paymentDetails: List<PaymentDetail>?,
    val confirmationResult: TransactionResult?
)
