package eans

/** The wishlist EAN source (v1/user/{userId}/state) is the OMS public client. */
typealias EanApi = oms.PublicClient
