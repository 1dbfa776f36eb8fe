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
) {
    /**
     * Width over height to three significant digits, so sizes of the same shape compare equal:
     * 1280x720 and 1920x1080 both give 1.78.
     */
    fun ratio(): BigDecimal =
        BigDecimal(width).divide(BigDecimal(height), MathContext.DECIMAL64).setPrecision(RATIO_PRECISION)

    private companion object {
        const val RATIO_PRECISION = 3
    }
}

/**
 * Sets significant digits, not decimal places: 123.456 at precision 4 gives 123.5.
 */
fun BigDecimal.setPrecision(newPrecision: Int): BigDecimal {
    return BigDecimal(this.toPlainString(), MathContext(newPrecision, RoundingMode.HALF_UP))
}
