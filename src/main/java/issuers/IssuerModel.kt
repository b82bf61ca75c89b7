/*
 * Holds an issuer's id, which is used to load its logo, and its display name.
 */
package issuers

data class IssuerModel(
    val id: String,
    val name: String
)
