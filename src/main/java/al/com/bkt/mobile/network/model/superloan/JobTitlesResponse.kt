/*
 * Wraps the job title options as a non-null list of code-value pairs.
 */
package al.com.bkt.mobile.network.model.superloan

import al.com.bkt.mobile.network.model.CodeValue

data class JobTitlesResponse(
    val jobTitles: List<CodeValue>
)
