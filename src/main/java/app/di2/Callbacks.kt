/*
 * Names the callback shapes passed to view proxies: fifteen take no argument, two take a String
 * and one takes a Boolean.
 */
package app.di2

// Callback types of ReturnsService's view proxies, under the names ComponentFactory2 gives them.
typealias TapCallback = () -> Unit
typealias ClickCallback = () -> Unit
typealias CloseCallback = () -> Unit
typealias NavigationCallback = () -> Unit
typealias RefreshCallback = () -> Unit
typealias ConfirmCallback = () -> Unit
typealias LoadMoreCallback = () -> Unit
typealias ValidateCallback = () -> Unit
typealias TapAction = () -> Unit
/**
 * Kotlin treats aliases of the same function type as one type, so any of the no-argument names
 * accepts the same lambda.
 */
typealias TextChangeCallback = (String) -> Unit
typealias ToggleCallback = (Boolean) -> Unit
typealias LinkClickAction = (String) -> Unit
typealias ErrorCallback = () -> Unit
typealias SelectCallback = () -> Unit
typealias AmountCallback = () -> Unit
