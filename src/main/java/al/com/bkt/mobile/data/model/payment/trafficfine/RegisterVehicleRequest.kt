/*
 * All four fields are var, so hashCode changes whenever any field is reassigned.
 */
package al.com.bkt.mobile.data.model.payment.trafficfine

data class RegisterVehicleRequest constructor(
    var plate: String ,
    var chassis: String ,
    var owner: String ,
    var type: String
)
