/*
 * Each shape holds four fractions, with top below bottom and left below right.
 */
package al.com.bkt.mobile.barcodescanner

enum class BarcodeShape(
    val topRatio: Float,
    val bottomRatio: Float,
    val leftRatio: Float,
    val rightRatio: Float
) {
    SQUARE(0.40f, 0.70f, 0.20f, 0.8f),
    RECTANGLE(0.40f, 0.6f, 0.05f, 0.95f)
}
