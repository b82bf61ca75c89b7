package app.account

import app.di2.AppCoroutineContext
import app.di2.ComponentContract
import state.ConnectedConf

/** The order data source of an order screen. */
fun ComponentContract.createOrderRepository(scope: AppCoroutineContext, connectedConf: ConnectedConf): OrderDetailsModelImpl =
    createOrderDetailsModelImpl(scope, connectedConf)
