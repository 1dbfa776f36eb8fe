/*
 * Describes one ATM's identity, place and coordinates; every field is nullable and can be
 * reassigned after construction.
 */
package al.com.bkt.mobile.data.model.cardless

data class AtmDetail(
    var id: String?,
    var code: String?,
    var type: String?,
    var name: String?,
    var city: String?,
    var town: String?,
    var address: String?,
    var latitude: Double?,
    var longitude: Double?,
    var distance: Double?,
)
