package app.account

/** The signed-in settings data source (user e-mail, country site pages, token refresh). */
typealias AccountParametersModel = ParametersModel

/** The personal information data source (read and update the user). */
typealias AccountSource = PersonalInfosModel
