package app.utils

import app.text.StringFormat

/** Fills label templates ("%s", "%1\$s", "%d") with their arguments (see [StringFormat]). */
object TextFormat {
    @JvmStatic
    fun fill(template: String, vararg args: Any?): String = StringFormat.format(template, *args)

    @JvmStatic
    fun format(template: String, vararg args: Any?): String = StringFormat.format(template, *args)
}
