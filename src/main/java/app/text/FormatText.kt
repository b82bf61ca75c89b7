package app.text

/** [template] with [args] filled in (see [StringFormat.format]). */
fun formatText(template: String, vararg args: Any?): String = StringFormat.format(template, *args)
