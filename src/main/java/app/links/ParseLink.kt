package app.links

import android.net.Uri

/**
 * A link of the shop's site: the country its first path segment names (".../fr" or
 * ".../fr-fr" give "FR"), and the path after it.
 */
class SiteLink(val isoCountry: String?, val path: String)

/** Reads [uri] (the parsed form of [url]) as a link of the shop's site. */
fun parseLink(uri: Uri, url: String): SiteLink {
    val segments = uri.pathSegments.orEmpty()
    val first = segments.firstOrNull()
    val country = first
        ?.substringAfterLast('-')
        ?.substringAfterLast('_')
        ?.takeIf { it.length == 2 && it.all(Char::isLetter) }
        ?.uppercase()
    val rest = if (country != null) segments.drop(1) else segments
    return SiteLink(country, rest.joinToString("/", prefix = "/").ifEmpty { url })
}
