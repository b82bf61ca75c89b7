package app.product.ui

import android.util.Patterns

/** What an e-mail address field accepts. */
val emailPattern: Regex = Regex(Patterns.EMAIL_ADDRESS.pattern())
