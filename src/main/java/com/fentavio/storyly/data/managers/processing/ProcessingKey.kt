/*
 * Maps each group of the reels data through toItem, or gives null when the data or its groups are
 * missing.
 */
package com.fentavio.storyly.data.managers.processing

import com.fentavio.storyly.data.ReelsData

internal object ProcessingKey : (ReelsData?) -> List<Any?>? {

    override fun invoke(reelsData: ReelsData?): List<Any?>? = reelsData?.groups?.map {
        it.toItem()
    }
}
