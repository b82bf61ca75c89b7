package injection

/** The app's services, under the name the search bar controller reads them by. */
typealias ServiceLocator = app.di2.Services
