package app.account

import app.screens2.CoroutineLauncher

/** Function0<Unit> impl that launches [DeleteAccountCoroutine] for the view model. */
internal class SaveTapCallback(
    private val viewModel: PersonalInfosViewModel
) : Function0<Unit> {

    /**
     * Every invoke launches a new DeleteAccountCoroutine for the view model, with context and
     * start left null.
     */
    override fun invoke() {
        CoroutineLauncher.launch(
            launcher = viewModel,
            context = null,
            start = null,
            block = { viewModel.deleteAccount() }
        )
    }
}
