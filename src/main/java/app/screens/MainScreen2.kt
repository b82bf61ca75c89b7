package app.screens

import app.returns.ReturnPeriodDelegate
import app.screens2.Navigator
import app.services.ServiceLocator

class MainScreen2() : MainScreenBase(0) {
    /**
     * The lambda reads navigator, which is assigned after this property. It works only because the
     * lambda runs later, since navigator is still null during construction.
     */
    override val pPresenter: ReturnPeriodDelegate = ReturnPeriodDelegate(
        configLabels = ServiceLocator.pService.returnLabels,
        navigatorFactory = { navigator.refresh() })
    override val navigator: Navigator =
        ServiceLocator.primaryService.createNavigator(this,
            pPresenter.delegate, ServiceLocator.pService.navigationLabels)

}
