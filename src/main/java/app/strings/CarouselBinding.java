/*
 * Final implementation of TabBarItems that adds no members of its own.
 */
package app.strings;

public final class CarouselBinding implements TabBarItems {
}
