package app.account

/** The orders tab's paged orders (the name the orders coroutines use). */
val ReturnsListBase.orderPagination: OrdersFlow get() = returnsSource.orders()
