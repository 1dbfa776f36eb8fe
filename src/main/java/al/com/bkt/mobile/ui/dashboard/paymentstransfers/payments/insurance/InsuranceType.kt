/*
 * Lists the insurance products, each with a code string and a baseCategory of VEHICLE, HEALTH,
 * HOME or TRAVEL. The companion turns a code back into its entry and tests whether an entry is a
 * vehicle product.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

enum class InsuranceType(val code: String, val baseCategory: String) {
    GREEN_CARDBOARD(code = "Green Cardboard", baseCategory = "VEHICLE"),
    MINI_KASKO(code = "Mini Kasko", baseCategory = "VEHICLE"),
    TPL(code = "TPL", baseCategory = "VEHICLE"),
    FAMILY_PROTECTION(code = "Personal Accidents Insurance", baseCategory = "HEALTH"),
    HEALTH_CARE(code = "Health Care Insurance", baseCategory = "HEALTH"),
    TELE_HEALTH(code = "TeleHealth", baseCategory = "HEALTH"),
    HOME(code = "Home Insurance", baseCategory = "HOME"),
    TRAVEL_HEALTH(code = "Health in Travel", baseCategory = "TRAVEL"),
    AUTO_SOS(code = "AutoSOS", baseCategory = "VEHICLE"),
    STUDENT_ABROAD(code = "Student Insurance abroad", baseCategory = "HEALTH"),
    ANTI_TUMOR(code = "AntiTumor", baseCategory = "HEALTH");

    companion object {
        /**
         * This is an exact, case-sensitive match, so "TPL" gives TPL but "tpl", any unknown string
         * or null gives null. A new enum entry needs its own branch here.
         */
        fun getInsuranceTypeByCode(code: String?): InsuranceType? {
            return when (code) {
                HEALTH_CARE.code -> HEALTH_CARE
                TELE_HEALTH.code -> TELE_HEALTH
                FAMILY_PROTECTION.code -> FAMILY_PROTECTION
                GREEN_CARDBOARD.code -> GREEN_CARDBOARD
                MINI_KASKO.code -> MINI_KASKO
                TPL.code -> TPL
                HOME.code -> HOME
                TRAVEL_HEALTH.code -> TRAVEL_HEALTH
                AUTO_SOS.code -> AUTO_SOS
                STUDENT_ABROAD.code -> STUDENT_ABROAD
                ANTI_TUMOR.code -> ANTI_TUMOR
                else -> null
            }
        }

        /**
         * Returns true for GREEN_CARDBOARD, MINI_KASKO, TPL and AUTO_SOS. It is declared inside
         * the companion, so callers outside the enum import it from InsuranceType.Companion.
         */
        fun InsuranceType.isVehicleInsurance(): Boolean {
            return baseCategory == "VEHICLE"
        }
    }
}
