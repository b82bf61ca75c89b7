package app.returns

/** Horizontal placement of a text row; LEFT and RIGHT follow the layout direction. */
enum class TextGravity { LEFT, CENTER, RIGHT }

/** The same placement under the name the gift-card rows use. */
typealias CustomGravity = TextGravity
