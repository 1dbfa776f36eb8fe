package al.com.bkt.mobile.analytics.data

// Analytics events. Each one carries the event name and an optional map of properties;
// the nested types here cover taxation payments, traffic fines and the transfer and tax menus.
sealed class Event(
    val name: String,
    val properties: MutableMap<String, Any>? = null
) {

    /**
     * Object events carry no properties, so properties stays null rather than an empty map.
     */
    data object ToBKTMenuOpenedEvent : Event("Internal Transfers Between BKT Customers Menu Opened")

    data object ToOtherBanksMenuOpenedEvent : Event("Domestic Transfers To Other Banks Menu Opened")

    data object ToInternationalMenuOpenedEvent : Event("International Transfers Menu Opened")

    data object ToPhoneNumberMenuOpenedEvent : Event("To Phone Number Menu Opened")

    data object TaxationMenuOpenedEvent : Event(name = "Taxation Payment Menu Opened")

    /**
     * Constructor values are private and copied into the properties map once at construction; the
     * map is mutable, so later changes to it are not reflected in these fields or in equals.
     */
    data class TrafficFineDetailsEvent(
        private val fineDate: String,
        private val fineAmount: Double,
        private val finePenaltyAmount: Double,
        private val fineCurrency: String,
        private val paymentDate: String
    ):
        Event(
            name = "Traffic Fine Details",
            properties = mutableMapOf(
                "Fine Date" to fineDate,
                "Fine Amount" to fineAmount,
                "Fine Penalty Amount" to finePenaltyAmount,
                "Fine Currency" to fineCurrency,
                "Payment Date" to paymentDate
            )
        )

    /**
     * The map lists "Fine Penalty Amount" before "Fine Discount Amount", the reverse of the
     * constructor order; mutableMapOf keeps insertion order, so consumers iterating the properties
     * see the map's order.
     */
    data class TrafficFineConfirmationEvent(
        private val fineDate: String,
        private val fromAccountType: String,
        private val fineAmount: Double,
        private val fineDiscountAmount: Double,
        private val finePenaltyAmount: Double,
        private val fineCurrency: String,
        private val paymentDate: String,
        private val totalDebitAmount: Double,
        private val totalCreditedAmount: Double
    ):
        Event(
            name = "Traffic Fine Confirmation",
            properties = mutableMapOf(
                "Fine Date" to fineDate,
                "From Account Type" to fromAccountType,
                "Fine Amount" to fineAmount,
                "Fine Penalty Amount" to finePenaltyAmount,
                "Fine Discount Amount" to fineDiscountAmount,
                "Fine Currency" to fineCurrency,
                "Payment Date" to paymentDate,
                "Total Debit Amount" to totalDebitAmount,
                "Total Credited Amount" to totalCreditedAmount
            )
        )

    data class TaxPaymentResultEvent(
        private val amount: Double,
        private val paymentDate: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) :
        Event(
            name = "Tax Payment Result",
            properties = mutableMapOf<String, Any>(
                "Amount" to amount,
                "Payment Date" to paymentDate
            ).apply {
                // The map is typed MutableMap<String, Any> with non-null values, so optional
                // fields are added only when present; a null failCode or failReason leaves its key
                // out rather than storing null.
                if (failCode != null) {
                    put("Fail Code", failCode)
                }
                if (failReason != null) {
                    put("Fail Reason", failReason)
                }
            }
        )

}
