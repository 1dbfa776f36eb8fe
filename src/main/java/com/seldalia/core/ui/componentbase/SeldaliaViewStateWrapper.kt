/*
 * Parcelize-generated pair of parent saved state and optional view state.
 */
package com.seldalia.core.ui.componentbase

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class SeldaliaViewStateWrapper(val superState: Parcelable?, val state: SeldaliaViewState?): Parcelable
