package app.promocode

import app.screens2.ScreenContract

// View contracts of the promo-code screen rows. The rows declare no members beyond ScreenContract.

/** The "add a code" row: input field and apply button. */
interface ActionBarBinding : ScreenContract

/** A promo code or credit row, applied or not. */
interface AppliedCode : ScreenContract

/** The apply button row. */
interface ApplyButtonType : ScreenContract

/** The row shown when there is no credit. */
interface NoCreditType : ScreenContract

/** A section sub-header row. */
interface SubHeaderType : ScreenContract
