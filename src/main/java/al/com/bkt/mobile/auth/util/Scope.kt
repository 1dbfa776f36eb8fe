package al.com.bkt.mobile.auth.util

/**
 * The Scope enumeration defines the different types of scopes or identifiers that are used
 * in the authentication flow.
 */
enum class Scope {
    /**
     * Represents a payment card as a scope.
     */
    PAYMENT_CARD,

    /**
     * Represents a unique code scope.
     */
    UNIQUE_CODE,

    /**
     * Represents an ID (identification) scope.
     */
    ID
}
