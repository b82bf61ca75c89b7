package app.tunnel

/**
 * What the checkout route is decided from (CartStatusImpl): the delivery kinds of the cart lines,
 * its packaging and its gift operations.
 */
typealias TunnelModel = PackagingOptions
