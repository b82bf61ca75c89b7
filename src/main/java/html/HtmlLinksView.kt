package html

/** An HTML text view whose links are reported to a callback (view factory's formatLocale). */
typealias HtmlLinksView = text.HtmlTextItem
