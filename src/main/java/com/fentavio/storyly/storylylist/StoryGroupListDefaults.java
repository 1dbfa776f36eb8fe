/*
 * Holds fixed defaults for a story group list: the orientation, background color, ring colors for
 * seen and unseen groups, animation mode, accent colors and where a cover's title sits. Each value
 * is a public static final field, set once when the class loads.
 */
package com.fentavio.storyly.storylylist;

import android.graphics.Color;

import com.fentavio.storyly.StoryGroupAnimation;
import com.fentavio.storyly.StoryGroupListOrientation;
import com.fentavio.storyly.data.CoverPosition;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class StoryGroupListDefaults {
    @NotNull
    public static final StoryGroupListOrientation DEFAULT_ORIENTATION = StoryGroupListOrientation.Horizontal;
    public static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#F0F0F0");
    /**
     * Both entries of this list are the same color, while the unseen list below holds two
     * different colors.
     */
    @NotNull
    public static final List<Integer> DEFAULT_SEEN_RING_COLORS = CollectionsKt.listOf(Color.parseColor("#80DBDBDB"), Color.parseColor("#80DBDBDB"));
    @NotNull
    public static final List<Integer> DEFAULT_UNSEEN_RING_COLORS = CollectionsKt.listOf(Color.parseColor("#F8D247"), Color.parseColor("#E030AC"));
    @NotNull
    public static final StoryGroupAnimation DEFAULT_ANIMATION = StoryGroupAnimation.Disabled;
    public static final int DEFAULT_PINK_COLOR = Color.parseColor("#CC2D75");
    public static final int DEFAULT_ORANGE_COLOR = Color.parseColor("#F77923");
    public static final int DEFAULT_OFFWHITE_COLOR = Color.parseColor("#F9F8F8");
    /**
     * This field holds the same value as DEFAULT_ORANGE_COLOR, and DEFAULT_OFFWHITE_ACCENT_COLOR
     * matches DEFAULT_OFFWHITE_COLOR.
     */
    public static final int DEFAULT_ORANGE_ACCENT_COLOR = Color.parseColor("#F77923");
    public static final int DEFAULT_OFFWHITE_ACCENT_COLOR = Color.parseColor("#F9F8F8");
    @NotNull
    public static final CoverPosition DEFAULT_TITLE_POSITION = CoverPosition.Bottom;
}
