package lifecycle.state

import kotlin.reflect.KProperty

/**
 * A property delegate backed by an observable value: reading returns the current data,
 * writing updates it and notifies the observers.
 */
class LiveDataProperty<D>(initialValue: D) : ObservableLiveData<D>(initialValue) {
    operator fun getValue(thisObj: Any?, property: KProperty<*>): D {
        return data
    }

    /**
     * Routes through ObservableValue.setValue, so assigning an equal value notifies nobody.
     */
    operator fun setValue(thisObj: Any?, property: KProperty<*>, value: D) {
        setValue(value)
    }
}
