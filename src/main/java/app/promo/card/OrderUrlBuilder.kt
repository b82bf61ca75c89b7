package app.promo.card

import app.screens2.ScreenContract

/** View contract of the title video home block (player, title, caption and optional arrow). */
interface OrderUrlBuilder : ScreenContract
