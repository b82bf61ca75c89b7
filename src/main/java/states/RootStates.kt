package states

import app.di2.Services
import app.returns.ReturnScreenState
import app.screens2.BoxView

/** Builds the views a shop row model shows. */
object RootStates {

    /** The shop's detail view (address, name, opening days) showing [rows] as its days. */
    fun getRootState(rows: BoxView): ReturnScreenState = Services.primaryService.fetchCarrierOptions(rows)
}
