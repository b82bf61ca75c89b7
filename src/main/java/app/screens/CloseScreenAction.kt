/*
 * Invoking it calls the model's removeFromStack with a null argument.
 */
package app.screens

class CloseScreenAction constructor(val model: WebPageModel) : Function0<Unit> {

    override fun invoke() {

        model.removeFromStack(null)

    }

}
