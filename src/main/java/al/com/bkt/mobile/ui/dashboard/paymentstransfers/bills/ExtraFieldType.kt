/*
 * Maps the single extra field kind to its source-type string.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

enum class ExtraFieldType(val sourceType: String) {
    NAME_FIELD("NAME");
}
