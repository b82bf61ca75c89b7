package app.pool

/**
 * A bounded pool.
 */
open class BoundedPool<T : Any>(maxSize: Int) : Pool<T> {
    
    /** The number of element in the pool that we manage. */
    private var size: Int = 0

    /** The items stored in this pool. */
    private val items: Array<Any?>

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }

        items = arrayOfNulls(maxSize)
    }


    /**
     * Acquires a T from this pool.
     * If the pool is empty, this method returns `null`.
     */
    override fun acquire(): T? = if (size > 0) { // if there are one or more element, get them
        // Last in, first out: the most recently released instance comes back first.
        size--
        val instance = items[size]
        // Clearing the slot stops the pool from keeping a handed-out instance reachable.
        items[size] = null
        instance as T
    } else null

    /**
     * Releases an instance, and pushes this `instance` into this pool.
     * @param instance an instance of `T`
     * @return `true` if the pushes succeeded.
     */
    override fun release(instance: T): Boolean {
        // the check isn't on equality but on reference.
		if ((0 until size).any { items[it] === instance }) error("Already in the pool!")
		
        // When full, the instance is dropped and false is returned.
        val return_ = size < items.size
        if (return_) {
            items[size] = instance
            size++
        }

        return return_
    }
}
