/*
 * A string-to-string function that returns its argument unchanged, shared through one companion
 * instance.
 */
package app.screens

internal class IdentityStringFunction : (String) -> String {

    override fun invoke(it: String): String {
        return it
    }

    companion object {
        val IDENTITY: IdentityStringFunction = IdentityStringFunction()
    }

}
