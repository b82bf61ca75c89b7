/*
 * Singleton (String) -> String function returning its argument unchanged.
 */
package app.screens

@Suppress("ClassName")
object IdentityFunction : Function1<String, String> {

    override fun invoke(value: String): String {
        return value
    }
}
