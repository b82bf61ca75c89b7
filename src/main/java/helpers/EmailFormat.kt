package helpers

import app.text.StringFormat

/** This label with the e-mail address [email] filled in for its placeholder ("%s"). */
fun String.formatEmail(email: String): String = StringFormat.format(this, email)
