/*
 * Whether the button group can collapse into rows or scrolls in one row.
 */
package al.com.bkt.mobile.uicomponents.expandablebuttongroup

enum class ExpandableButtonGroupMode {
    EXPANDABLE,
    NON_EXPANDABLE
}
