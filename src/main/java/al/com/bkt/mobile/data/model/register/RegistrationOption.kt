package al.com.bkt.mobile.data.model.register

/** One registration option, identified by [code] and described by [value]. */
data class RegistrationOption(
    val code: String,
    val value: String,
)
