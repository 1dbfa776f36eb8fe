package com.fentavio.storyly.verticalfeed

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep

import com.fentavio.storyly.verticalfeed.core.STRVerticalFeedView

/**
 * Public vertical feed view backed by [STRVerticalFeedView].
 */
@Keep
public class StorylyVerticalFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : STRVerticalFeedView(context, attrs, defStyleAttr)
