package app.promo.card

/** The vertical video block's view proxy, as the block's model names it. */
typealias VideoBlockPresenter = VideoBlock
