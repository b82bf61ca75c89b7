package credits

import app.screens2.Item2

/** View contract of the credits page (action bar above the credits list). */
interface CreditsSingleContract : Item2
