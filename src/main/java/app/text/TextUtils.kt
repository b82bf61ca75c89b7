package app.text

/** The JSON char buffer's text copies, made by Kotlin's CharArray.concatToString. */
object TextUtils {
    @JvmStatic
    fun concatToString(chars: CharArray, startIndex: Int, endIndex: Int): String = chars.concatToString(startIndex, endIndex)
}
