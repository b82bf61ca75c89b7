package lock

/** A lock taken and released by its holder (ReentrantLockWrapper hands both to a java Lock). */
interface Lockable {
    fun lock()
    fun unlock()
}
