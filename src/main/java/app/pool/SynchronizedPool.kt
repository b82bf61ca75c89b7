/*
 * Wraps every acquire and release of the bounded pool in one lock, so their steps run without
 * interleaving across threads.
 */
package app.pool

/**
 * A thread-safe version of [BoundedPool].
 */
class SynchronizedPool<T : Any>(
    maxSize: Int
) : BoundedPool<T>(maxSize) {
    private val lock = Any()

	override fun release(instance: T): Boolean = synchronized(lock) {
		super.release(instance)
	}
	
    override fun acquire(): T? = synchronized(lock) {
        super.acquire()
    }

}
