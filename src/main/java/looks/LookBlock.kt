package looks

/**
 * A look of the look book: a header (the look's image and title) followed by the products worn
 * in it.
 */
interface LookBlock {

    /** How the header shows the look's image. */
    enum class Layout {
        /** The image takes the whole width of the header, cropped to fill it. */
        FullWidth,

        /** The image keeps its own proportions, centred in the header. */
        Centered,
    }
}
