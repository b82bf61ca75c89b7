package device.actions

/** Opens system or store pages for the app (notification settings, store page). */
interface SettingsNavigator {
    fun openNotificationSettings()
    fun openStorePage()
}
