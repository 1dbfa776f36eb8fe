/*
 * Lists the vertical feed analytics event values as one internal enum, grouped by name prefix:
 * VerticalFeedGroup constants cover a whole group being opened, swiped, completed or closed, and
 * VerticalFeedItem constants cover single items and interactions with them.
 */
package com.fentavio.storyly.analytics

import androidx.annotation.Keep

/**
 * Possible vertical feed event values
 */
@Keep
internal enum class VerticalFeedEvent {
    /**
     * Group-level constants come first; inserting or reordering any constant shifts the ordinal of
     * every constant after it.
     */
    VerticalFeedGroupOpened,
    VerticalFeedGroupUserOpened,
    VerticalFeedGroupDeepLinkOpened,
    VerticalFeedGroupProgrammaticallyOpened,
    VerticalFeedGroupCompleted,
    VerticalFeedGroupPreviousSwiped,
    VerticalFeedGroupNextSwiped,
    VerticalFeedGroupClosed,
    /**
     * Item-level constants run from here to the end of the enum.
     */
    VerticalFeedItemImpression,
    VerticalFeedItemViewed,
    VerticalFeedItemCompleted,
    VerticalFeedItemPreviousClicked,
    VerticalFeedItemNextClicked,
    VerticalFeedItemPaused,
    VerticalFeedItemResumed,
    VerticalFeedItemShared,
    VerticalFeedItemLiked,
    VerticalFeedItemCTAClicked,
    VerticalFeedItemEmojiClicked,
    VerticalFeedItemPollAnswered,
    VerticalFeedItemQuizAnswered,
    VerticalFeedItemImageQuizAnswered,
    VerticalFeedItemCountdownReminderAdded,
    VerticalFeedItemCountdownReminderRemoved,
    VerticalFeedItemRated,
    VerticalFeedItemInteractiveImpression,
    VerticalFeedItemProductTagExpanded,
    VerticalFeedItemProductTagClicked,
    VerticalFeedItemProductCardClicked,
    VerticalFeedItemProductCatalogClicked,
    VerticalFeedItemPromoCodeCopied,
    VerticalFeedItemCommentSent,
    VerticalFeedItemCommentInputOpened,
    VerticalFeedItemCommentInputClosed,
    VerticalFeedItemSeeked,
    /**
     * Cart, product sheet and checkout events sit together at the end.
     */
    VerticalFeedItemProductCartAdded,
    VerticalFeedItemProductCartAddFailed,
    VerticalFeedItemProductSheetOpened,
    VerticalFeedItemProductAdded,
    VerticalFeedItemProductUpdated,
    VerticalFeedItemProductRemoved,
    VerticalFeedItemCheckoutButtonClicked,
    VerticalFeedItemCartButtonClicked,
    VerticalFeedItemCartViewClicked,
    VerticalFeedItemProductSelected,
}
