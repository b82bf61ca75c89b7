package commonitems

import returnitems.ReturnModeCallbacks

/** A link labelled [text] under a step; a tap runs [onClick]. */
class LinkItem(text: String, onClick: () -> Unit) : ReturnModeCallbacks(text, onClick)

/** A text button labelled [text] under a step (a reference to copy, a help link); a tap runs [onClick]. */
class TextButtonItem(text: String, onClick: () -> Unit) : ReturnModeCallbacks(text, onClick)
