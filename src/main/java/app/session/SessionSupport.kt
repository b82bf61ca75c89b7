package app.session

/**
 * The opt-in screen asks the system for the notification permission: [onAccept] runs when it is
 * granted, [onDecline] when refused.
 */
internal fun MessageSink.showDialog(onAccept: () -> Unit, onDecline: () -> Unit) =
    showDialog(onOk = onAccept, onDecline = onDecline)
