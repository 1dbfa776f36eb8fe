/*
 * Enumerates reference kinds and resolves them from their names.
 */
package al.com.bkt.mobile.bktutil.model

enum class ReferenceType {
    ONBOARDING,
    EVENT;



    companion object {
        /**
         * Matches the exact, case-sensitive constant name: "EVENT" gives EVENT, while "event"
         * throws IllegalStateException.
         */
        fun getReferenceTypeByName(name: String): ReferenceType {
            return ReferenceType.entries.find { it.name == name } ?: throw IllegalStateException("Reference type $name could not be found")
        }
    }
}
