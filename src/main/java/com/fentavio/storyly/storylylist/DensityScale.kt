/*
 * Immutable pair of a size and a scaling ratio; toString labels it ViewParams.
 */
package com.fentavio.storyly.storylylist

internal data class DensityScale(
    val size: Size2,
    val ratio: Float
) {
    override fun toString(): String {
        return "ViewParams(size=$size, ratio=$ratio)"
    }
}
