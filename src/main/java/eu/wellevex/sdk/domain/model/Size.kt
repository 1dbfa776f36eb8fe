package eu.wellevex.sdk.domain.model

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * Width and height in pixels.
 */
data class Size(
    val width: Int,
    val height: Int
)

/**
 * Sets significant digits, not decimal places: 123.456 at precision 4 gives 123.5.
 */
fun BigDecimal.setPrecision(newPrecision: Int): BigDecimal {
    return BigDecimal(this.toPlainString(), MathContext(newPrecision, RoundingMode.HALF_UP))
}
