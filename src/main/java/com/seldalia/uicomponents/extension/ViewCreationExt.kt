/*
 * Reads a view's styled attributes through a block and recycles the TypedArray once the block
 * returns or throws.
 */
package com.seldalia.uicomponents.extension

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

fun Context.getStyledAttributes(
    attributeSet: AttributeSet?,
    styleArray: IntArray,
    block: (TypedArray) -> Unit
) = obtainStyledAttributes(attributeSet, styleArray, 0, 0).use(block)

fun TypedArray.use(block: (TypedArray) -> Unit) = try {
    block(this)
} finally {
    recycle()
}
