package app.text

import java.util.IllegalFormatException

/** Fills label templates ("%s", "%1\$s", "%d") with their arguments. */
object StringFormat {
    /** [template] with [args] filled in; a template that does not take them is returned as is. */
    @JvmStatic
    fun format(template: String, vararg args: Any?): String =
        try {
            String.format(template, *args)
        } catch (e: IllegalFormatException) {
            template
        }
}
