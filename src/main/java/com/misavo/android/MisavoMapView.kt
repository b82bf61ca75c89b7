package com.misavo.android

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.MapView

/**
 * The map of the store locator. It sits in a scrolling list, so while a finger is on the map the
 * parents may not take the gesture: the map pans instead of the list scrolling.
 */
class MisavoMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MapView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
