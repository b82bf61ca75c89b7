/*
 * Stores each submitted text as the owner's current user session.
 */
package app.account

class TextSubmitListener(private val owner: AccountViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        owner.userSession.currentSession = value
    }
}
