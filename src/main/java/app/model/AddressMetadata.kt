package app.model

/** How an address was entered (typed by hand or picked from the lookup). */
typealias AddressMetadata = com.misavo.models.delivery.InputType
