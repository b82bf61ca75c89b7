package topbar

/** The top bar of a flow screen: its title and back button ([app.account.TitleBarModel]). */
typealias Header = app.account.TitleBarModel
