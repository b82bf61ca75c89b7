package logging

/**
 * Log tags for the payment components: "CO." followed by the simple name of the class that asks
 * for its tag (read from the call stack), as the payment SDK's own tags are built.
 */
object LogUtil {
    private const val TAG_PREFIX = "CO."

    /** Tags are cut to this length, the longest android.util.Log accepted on older devices. */
    private const val MAX_TAG_LENGTH = 23

    @JvmStatic
    fun getTag(): String {
        val callerClass = Thread.currentThread().stackTrace
            .map { it.className }
            .firstOrNull { it != LogUtil::class.java.name && !it.startsWith("java.lang.Thread") && !it.startsWith("dalvik.") }
        return tagFor(callerClass ?: "")
    }

    @JvmStatic
    fun createTag(): String = getTag()

    private fun tagFor(className: String): String {
        // Companion objects and nested classes report their enclosing class's simple name.
        val simpleName = className.substringAfterLast('.').substringBefore('$')
        return (TAG_PREFIX + simpleName).take(MAX_TAG_LENGTH)
    }
}
