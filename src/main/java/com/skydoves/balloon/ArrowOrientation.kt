/*
 * Four directions for a balloon arrow, plus a helper that swaps START and END for right-to-left
 * layouts and leaves TOP and BOTTOM unchanged.
 */
package com.skydoves.balloon

/**
 * Orientation of the balloon's arrow.
 */
enum class ArrowOrientation {
  BOTTOM,
  TOP,
  START,
  END;

  companion object {
    /**
     * For example, START with isRtlLayout true returns END, and with false the receiver is
     * returned unchanged.
     */
    internal fun ArrowOrientation.getRTLSupportOrientation(isRtlLayout: Boolean): ArrowOrientation {
      var orientation = this
      if (isRtlLayout) {
        when (orientation) {
          START -> orientation = END
          END -> orientation = START
          else -> {}
        }
      }
      return orientation
    }
  }
}
