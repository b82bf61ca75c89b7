/*
 * Makes a nullable callback always invocable; a null callback becomes a no-op.
 */
package app.shop

fun RunIfNotNull(callback: (() -> Unit)?): () -> Unit = { callback?.invoke() }
