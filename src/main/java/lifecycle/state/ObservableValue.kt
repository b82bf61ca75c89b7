/*
 * Holds a versioned value and pushes each change to active observers. Each observer's lastVersion
 * keeps it from seeing one version twice, and subclasses decide activity through shouldBeActive.
 */
package lifecycle.state

abstract class ObservableValue<D>(var data: D) {
    val observers: MutableSet<ObserverWrapper> = mutableSetOf()
    var version: Int = 0

    init {
        dispatchValue(version, data)
    }

    /**
     * Notify only active observers.
     */
    fun dispatchValue(startedVersion: Int, value: D) {
        observers.forEach {
            if (it.active) {
                if (!it.shouldBeActive()) {
                    it.updateActive(false)
                } else {
                    // For example, after one setValue the version is 1, so an observer at
                    // lastVersion -1 gets the value and moves to 1.
                    if (it.lastVersion < startedVersion) {
                        it.onChanged(value)
                        it.lastVersion = startedVersion
                    }
                }
            }
        }
    }

    fun setValue(value: D) {
        // An equal value (by equals) changes nothing: there is no version bump and no dispatch.
        if (value != data) {
            data = value
            version++
            dispatchValue(version, value)
        }
    }

    inner abstract class ObserverWrapper(val onChanged: (D) -> Unit) {
        var active = false
        var lastVersion = -1

        fun updateActive(newActivity: Boolean) {
            active = newActivity
        }

        abstract fun shouldBeActive(): Boolean
    }
}
