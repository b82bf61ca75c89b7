package app.basket

/** The header view of a delivery section (icon, title spans and the font callback). */
typealias DeliveryModeHeaderRow = DeliveryModeHeaderSection
