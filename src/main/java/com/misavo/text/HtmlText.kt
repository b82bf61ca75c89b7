package com.misavo.text

import app.returns.OnClickLinkListener
import app.screens2.ItemDelegate
import app.ui.ButtonField
import com.misavo.app.App
import com.misavo.components.Component
import text.HtmlTextItem

/**
 * A block of HTML text of a page ([state] is its view): either a text whose link taps go to
 * onLink (through an [OnClickLinkListener]), or, built with the second constructor, a button that
 * opens more text (at most [maxLines] lines of label; the label defaults to "behind the label").
 */
class HtmlText private constructor(
    val text: String?,
    val maxLines: Int,
    val state: ItemDelegate<*>,
) : Component {

    constructor(text: String, onLink: (String) -> Boolean) : this(text, Int.MAX_VALUE, HtmlTextItem(text, OnClickLinkListener(onLink)::accept))

    constructor(maxLines: Int, label: String?, hidden: Boolean, enabled: Boolean?, onTap: (() -> Unit)?) : this(
        null,
        maxLines,
        ButtonField(enabled, hidden, 500L, (label ?: App.strings.behindLabelTitle).lines().take(maxLines).joinToString("\n"), onTap),
    )

    override val view: ItemDelegate<*> get() = state

    /** Shows or hides the button form; a text block is shown with its accordion. */
    fun setHidden(hidden: Boolean) {
        (state as? ButtonField)?.hidden = hidden
    }
}
