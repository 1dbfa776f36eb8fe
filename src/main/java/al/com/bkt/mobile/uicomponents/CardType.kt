package al.com.bkt.mobile.uicomponents

/**
 * The card scheme, which decides how a card number is grouped and which logo is shown.
 */
enum class CardType {
    Visa, MasterCard, AmericanExpress, Undefined;

    companion object {
        /**
         * Reads the scheme from the type the server sends, a scheme name or a card number (its
         * first digits); anything else is [Undefined].
         */
        fun byType(type: String?): CardType {
            // Null or blank input becomes "", which matches no rule below and gives Undefined.
            val value = type?.trim()?.uppercase().orEmpty()
            return when {
                // Scheme names are checked before the leading digits.
                value.contains("VISA") -> Visa
                value.contains("MASTER") -> MasterCard
                value.contains("AMEX") || value.contains("AMERICAN") -> AmericanExpress
                // AMEX prefixes start with 3, so they do not overlap the 4 check below.
                value.startsWith("34") || value.startsWith("37") -> AmericanExpress
                value.startsWith("4") -> Visa
                value.startsWith("5") || value.startsWith("2") -> MasterCard
                else -> Undefined
            }
        }
    }
}
