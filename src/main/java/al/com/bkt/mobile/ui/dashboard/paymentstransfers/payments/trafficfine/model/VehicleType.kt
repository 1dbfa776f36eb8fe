/*
 * Vehicle kinds, each with a display title and the plate length that identifies it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model

import al.com.bkt.localization.R

enum class VehicleType(val titleRes: Int, val plateLength: Int) {
    CAR(R.string.car, 7),
    MOTORCYCLE(R.string.motorcycle, 5);

    companion object {

        /**
         * Matches on ordinal, so 0 gives CAR and 1 gives MOTORCYCLE. Reordering the constants
         * changes this mapping, and any other value throws.
         */
        fun getEnumByValue(value: Int): VehicleType {
            return when (value) {
                CAR.ordinal -> CAR
                MOTORCYCLE.ordinal -> MOTORCYCLE
                else -> throw IllegalStateException("Unknown VehicleType")
            }
        }

        /**
         * A length of 7 gives CAR and 5 gives MOTORCYCLE; any other length throws
         * IllegalStateException.
         */
        fun getVehicleTypeByPlateLength(length: Int) = when (length) {
            CAR.plateLength -> CAR
            MOTORCYCLE.plateLength -> MOTORCYCLE
            else -> throw IllegalStateException("Unknown VehicleType")
        }
    }
}
