/*
 * Maps an ICAO document format code to a fixed Float: TD1 and EULICENSE give 1.6, TD2 and TD3 give
 * 1.43, and any other string throws IllegalArgumentException.
 */
package eu.wellevex.sdk.modules.repository.model.mapper

import eu.wellevex.sdk.domain.model.mapper.Mapper

/**
 * Maps an ICAO document format to its radio
 */
class IcaoRadioMapper : Mapper<String, Float>() {

    override fun map(model: String): Float = when (model) {
        "TD1" -> 1.6f
        "TD2" -> 1.43f
        "TD3" -> 1.43f
        "EULICENSE" -> 1.6f
        else -> throw IllegalArgumentException("Unknown icao: $model")
    }

    override fun inverseMap(model: Float): String {
        TODO("Not yet implemented")
    }

}
