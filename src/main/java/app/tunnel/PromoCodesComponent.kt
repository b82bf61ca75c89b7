package app.tunnel

import app.screens2.Item2

/**
 * View contract of the promo codes screen (action bar, list of codes and credits, loader). It
 * declares nothing beyond Item2.
 */
interface PromoCodesComponent : Item2
