package core

/** The view of the create-return flow screen (action bar, loader, step stack, stepper). */
typealias CreateReturnView = app.returns.CreateReturnScreen
