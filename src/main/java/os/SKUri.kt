package os

data class SKUri(
    val scheme: String?,
    val host: String?,
    val pathSegments: List<String>,
    val parameters: Map<String, List<String>>,
    val url: String
) {
    /**
     * Hosts with three or more labels keep their last two, e.g. a.b.c.d gives c.d; shorter hosts
     * stay whole.
     */
    val domain by lazy { host?.split(".")?.let { if (it.size > 2) it.drop(it.size - 2).joinToString(".") else host } }

    private val path by lazy { pathSegments.joinToString(separator = "/", prefix = "/") }
}
