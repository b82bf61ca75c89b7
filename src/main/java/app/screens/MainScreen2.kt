package app.screens

import app.strings.AndroidStringProvider
import app.screens2.StackScreen
import app.strings.LabelSet
import app.ui.ButtonField
import com.google.firebase.perf.util.a_2

/**
 * The blocked-app screen: forced update (message and an update button opening the store page),
 * or maintenance (message only).
 */
class MainScreen2(maintenance: Boolean = false) : StackScreen<BlockedScreen>() {
    private val labels = a_2.a!!.get(LabelSet::class) as AndroidStringProvider

    /**
     * The lambda reads navigator, which is assigned after this property. It works only because the
     * lambda runs later, since navigator is still null during construction.
     */
    val pPresenter: ButtonField = ButtonField(
        enabled = true, hidden = maintenance, delayMillis = 500L,
        label = labels.transverseMiseAJourCTA(),
        onTap = { navigator.onStart() })
    val navigator: BlockedScreen = BlockedScreen(this, pPresenter,
        if (maintenance) labels.transverseMaintenanceTexte() else labels.transverseMiseAJourDescription())

    override fun getScreen(): BlockedScreen = navigator
}
