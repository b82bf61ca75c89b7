package app.strings

/** Marker of the views listed as tab bar items (CarouselBinding, item delegates); no member. */
interface TabBarItems
