/*
 * Binder that writes the given string into a TitleItem's title TextView.
 */
package app.product.ui


class TitleTextBinder(val holder: TitleItem) : Function1<String, Unit> {
    @Override
    override fun invoke(input: String) {
        (holder.binding).tvTitle.text = input
    }
}
