/*
 * Wraps a Parser with an optional predicate in filter, null until set.
 */
package app.parser

import kotlin.jvm.internal.DefaultConstructorMarker as ConstructorMarker

internal class FilteredFormatter<T>(val formatter: Parser<T>, extra: ConstructorMarker?): Parser<T> {

    var filter: ((T) -> Boolean)? = null

}
