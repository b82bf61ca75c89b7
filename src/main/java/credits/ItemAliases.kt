package credits

/** The list row base under the names the credits and promo rows use. */
typealias CreditsItem = BaseItem

typealias CreditsListItem = BaseItem
