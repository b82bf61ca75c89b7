package looks

/** Image of a look: its url and, when known, its width / height ratio. */
data class LookImage(val url: String, val ratio: Float? = null)
