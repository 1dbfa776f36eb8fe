/*
 * Marker for view state that Android can save as Parcelable.
 */
package com.seldalia.core.ui.componentbase

import android.os.Parcelable

interface SeldaliaViewState : Parcelable
