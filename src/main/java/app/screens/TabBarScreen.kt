package app.screens

/** The root tab screen shown once a country is chosen. */
typealias TabBarScreen = MainTabsScreen
