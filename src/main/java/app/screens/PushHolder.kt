/*
 * Subscribes through Services with the push action's image URL and title, runs onClick on each
 * event, and returns that subscription as its contract.
 */
package app.screens

import app.home.HomeContent
import app.di2.Services
import app.screens2.ScreenContract

class PushHolder constructor(

    push: HomeContent.Action, onClick : Function0<Unit>

): PushHolderBase() {

    private val event = Services.subscribe(push.imageUrl, push.title) {

        onClick()

    }

    override fun contract(): ScreenContract = event

}
