package app.alerts

/** Same class as com.misavo.model.business.submodel.AlertBMImpl (stock alerts of the signed-in user). */
typealias StockAlertManager = com.misavo.model.business.submodel.AlertBMImpl
