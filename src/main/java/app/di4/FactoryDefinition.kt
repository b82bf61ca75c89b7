/*
 * Holds a builder that DiContainer runs on every lookup, passing the container's scope.
 */
package app.di4

class FactoryDefinition<C, D : Any>(val factory: (scope: C) -> D)
