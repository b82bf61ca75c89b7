package screens

import app.screens2.ScreenContract

/** The content a page section shows (a section's component, as CompositeSection pages through them). */
interface ContentItem : ScreenContract
