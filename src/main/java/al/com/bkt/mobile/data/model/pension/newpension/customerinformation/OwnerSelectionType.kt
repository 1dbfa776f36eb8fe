/*
 * Pairs each owner choice with a string code, and getByValue turns a code back into its constant.
 */
package al.com.bkt.mobile.data.model.pension.newpension.customerinformation

enum class OwnerSelectionType(val code: String) {
    OWNER("ME"),
    OTHER_PERSON("OTHER");

    companion object {
        /**
         * Needs an exact, case-sensitive match: any other string, such as "me", throws
         * IllegalStateException through error().
         */
        fun getByValue(code: String): OwnerSelectionType {
            return when (code) {
                OWNER.code -> OWNER
                OTHER_PERSON.code -> OTHER_PERSON
                else -> error("Value not defined")
            }
        }
    }
}
