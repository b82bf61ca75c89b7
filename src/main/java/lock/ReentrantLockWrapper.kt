/*
 * Forwards lock and unlock to a given Lock, defaulting to a new ReentrantLock; subclasses cannot
 * override unlock.
 */
package lock

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class ReentrantLockWrapper constructor(private val lock: Lock) : Lockable {
    constructor() : this(ReentrantLock())

    override fun lock() {
        lock.lock()
    }

    final override fun unlock() {
        lock.unlock()
    }
}
