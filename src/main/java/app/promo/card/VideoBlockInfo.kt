package app.promo.card

import app.cms.blocks.CmsBlock

/** The vertical video block's info line: its title is shown left of the player title. */
internal val CmsBlock.CmsBlockVariant.VerticalVideoCmsBlock.infoTitle: String? get() = leftLabel

/** The vertical video block's info line: its text is shown right of the info title. */
internal val CmsBlock.CmsBlockVariant.VerticalVideoCmsBlock.infoText: String? get() = rightLabel
