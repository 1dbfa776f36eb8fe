/*
 * Maps integer ids to display modes; parse scans the values in order and returns null for an id no
 * mode has.
 */
package co.lanralia.feedback.data.helper

enum class ViewMode(val id: Int) {
    DEFAULT (0),
    BOTTOM_SHEET (1);

    companion object {

        @JvmStatic
        fun parse(id: Int): ViewMode? {
            var result: ViewMode? = null
            for (item in values()) {
                if (item.id == id) {
                    result = item
                    break
                }
            }
            return result
        }
    }
}
