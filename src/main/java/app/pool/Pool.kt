package app.pool

/**
 * A pool of reusable instances.
 */
interface Pool<T : Any> {

	/**
	 * Acquires an instance from this pool.
	 * If the pool is empty, this method returns `null`.
	 * @return an instance of `T` or `null` if this pool is empty.
	 */
	fun acquire(): T?

	/**
	 * Releases an instance and pushes it into this pool.
	 * @param instance an instance of `T` that should be released.
	 * @return `true` if `instance` was inserted into this pool, `false` otherwise.
	 */
	fun release(instance: T): Boolean
}
