package app.screens2

/** Hands a list's scroll requests to its view. */
class ScrollListener(private val presenter: ListPresenter) : (ListScreen.ScrollRequest) -> Unit {
    override fun invoke(request: ListScreen.ScrollRequest) {
        presenter.scrollTo(request.position, request.mode)
    }
}
