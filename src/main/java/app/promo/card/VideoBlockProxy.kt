package app.promo.card

/** The vertical video block's view proxy, as its screen names it. */
typealias VideoBlockProxy = VideoBlock
