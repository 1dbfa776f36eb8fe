/*
 * Lists the two kinds of input a customer field can use: a dropdown or a text field.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

enum class CustomerFieldInputType {
    DropDown,
    TextField
}
