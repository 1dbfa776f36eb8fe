/*
 * Screenshot policy levels the secure activity checks at creation and pause.
 */
package com.seldalia.appsecurity.screenshot

enum class ScreenShotDeclineLevel {
    DECLINE_ALL,
    DECLINE_ONLY_BACKGROUND,
    DECLINE_NOTHING
}
