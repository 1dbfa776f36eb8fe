/*
 * Wraps the education level options as a list declared non-nullable.
 */
package al.com.bkt.mobile.network.model.superloan

import al.com.bkt.mobile.network.model.CodeValue

data class EducationLevelsResponse(
    val educationLevels: List<CodeValue>
)
