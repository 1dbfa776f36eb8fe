/*
 * A row for one application type's error, whose _id is the error code turned into a string.
 */
package al.com.bkt.mobile.ui.applications

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class MyApplicationErrorItem(
    val error: ErrorViewState,
    val applicationType: ApplicationType
): MyApplicationItem("${error.errorCode}", VIEW_TYPE_ERROR)
