package credits

import app.screens2.ScreenContract

/** View contract of one credit row. */
interface CreditRowContract : ScreenContract
