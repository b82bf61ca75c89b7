package app.screens

import app.cms.blocks.CmsBlock

/** The home model as the home screen holds it. */
typealias HomeStore = HomeModel

/** The view contract of the home screen. */
typealias HomeState = HomeScreenView

/** A block carrying a sale entry (sale blocks, landing pages). */
typealias HasSaleEntry = CmsBlock.HasSaleEntry

/** The country context (same as state.CartContext). */
typealias CartContext = state.CartContext

/** A country configuration result (same as state.ConfigResult). */
typealias ConfigResult = state.ConfigResult
