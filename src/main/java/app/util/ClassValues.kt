package app.util

internal object ClassValues {
    init {
        // Probes whether java.lang.ClassValue is available; the outcome is not used.
        runCatching { Class.forName("java.lang.ClassValue") }.map { true }.getOrDefault(false)
    }

    /**
     * compute receives the Java class and returns the value stored for that class.
     */
    fun <T : Any> createClassValue(
        compute: (Class<*>) -> T
    ): ClassValueCache<T> {
        return ClassValueCache(compute)
    }
}
