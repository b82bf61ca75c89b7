/*
 * Holds a builder that DiContainer runs once per container and then caches.
 */
package app.di4

class SingleDefinition<C, D : Any>(val factory: (scope: C) -> D)
