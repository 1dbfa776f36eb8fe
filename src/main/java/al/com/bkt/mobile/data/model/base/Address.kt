/*
 * Holds a postal address whose fields are all `var`, so any of them can be reassigned after
 * construction.
 */
package al.com.bkt.mobile.data.model.base

class Address(
        var street: String,
        var city: String,
        var country: Country,
        var zipCode: String
)
