/*
 * Grants a scope if the token's scope contains its code, else false.
 */
package al.com.bkt.mobile.data.authentication

class ScopeManager(private val jwtUtil: JWTUtil) {
    fun hasRight(scope: Scope): Boolean {
        return jwtUtil.getTokenBody()?.scope?.contains(scope.scopeCode) ?: false
    }
}
