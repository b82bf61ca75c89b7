package app.returns

import app.di2.ReturnsService
import app.screens2.BoxView
import app.screens2.ItemDelegate
import app.screens2.ScreenContract
import app.ui.binding.TitleBinding3
import app.richtext.setSpannedText

/** The view contract of a return step page (its step card). */
typealias ContractService = ScreenContract

/**
 * A return step card (number, title, text) whose body shows the views of [contents], in order,
 * expanded or not.
 */
fun ReturnsService.createReturnStep(
    contents: List<ScreenContract>,
    isExpanded: Boolean,
    subtitle: String?,
    step: String,
    title: String
): ReturnStepCardItem = createReturnStep(BoxView(contents.map { it as ItemDelegate<*> }), isExpanded, subtitle, step, title)

/**
 * A text block (title, the text above it and the one below it), aligned as [alignment]; a null or
 * blank text is hidden.
 */
fun ReturnsService.buildPickupRequest(alignment: HeaderAlignment, text: String?, caption: String?, subtitle: String?): ReturnBannerView =
    ReturnHeaderItem(alignment, caption.orEmpty(), subtitle.orEmpty(), text.orEmpty())

/** A row showing [title] (styled spans), e.g. a title above a bold note. */
fun ReturnsService.createAddressItem(title: ArrayList<app.richtext.SKSpan>): ReturnAddressItem = ReturnAddressItem(title)

/** Shows [spans] as the row's title text. */
fun app.account.ItemHolder<TitleBinding3>.setTypes(spans: List<app.richtext.SKSpan>) {
    binding.title.setSpannedText(spans)
}
