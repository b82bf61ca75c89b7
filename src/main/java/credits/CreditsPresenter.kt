package credits

import app.screens2.Item2

/** View contract of the credits list (a list with its loader). */
interface CreditsPresenter : Item2
