package di

/** The app's services under the name the return screens use. */
typealias Dependencies = app.di2.Services
