/*
 * Sort direction used by SortItemRequest.
 */
package al.com.bkt.mobile.data.model.dashboard

enum class SortDirectionRequest(val text: String) {
    ASCENDING("ascending"),
    DESCENDING("descending");

    override fun toString(): String {
        // Compares text, so ASCENDING prints ASC and DESCENDING prints DESC.
        return if (text == "ascending") "ASC" else "DESC"
    }
}
