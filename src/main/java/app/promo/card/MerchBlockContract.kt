package app.promo.card

/**
 * A "merchandise" block
 */
interface MerchBlockContract
