package app.returns

/** The period row view ReturnPeriodDelegate shows for a period text (view factory's lookupSku). */
typealias ReturnPeriodView = ReturnTimePeriodScreen
