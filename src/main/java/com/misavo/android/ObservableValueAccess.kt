package com.misavo.android

import lifecycle.state.ObservableValue

/**
 * The current data of an observable as a property: reading returns it, writing goes through
 * setValue, so the observers are notified.
 */
internal var <D> ObservableValue<D>.value: D
    get() = data
    set(value) {
        setValue(value)
    }
