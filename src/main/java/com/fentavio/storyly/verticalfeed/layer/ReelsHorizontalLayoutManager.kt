/*
 * A left-to-right horizontal LinearLayoutManager that allows horizontal scrolling only while the
 * container's horizontalScrollActive flag is true, the flag HorizontalScrollLambda sets.
 */
package com.fentavio.storyly.verticalfeed.layer

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ReelsHorizontalLayoutManager(private val container: ReelsLayerContainerRecyclerView, context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean {
        return container.horizontalScrollActive
    }
}
