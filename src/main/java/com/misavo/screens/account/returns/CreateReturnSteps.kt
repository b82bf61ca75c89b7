package com.misavo.screens.account.returns

/*
 * The create-return flow's step screens and step callbacks, under the names CreateReturnScreen and
 * OpenFinalScreenCoroutine use for them (same constructors).
 */
internal typealias CreateReturnSelectOrderScreen = CreateReturnSelectOrderViewModel
typealias CreateReturnSelectItemsScreen = SelectProductsViewModel
typealias CreateReturnDetailsScreen = RefundModeViewModel
typealias CreateReturnDhlScreen = ReturnModeScreenModel
typealias OnItemsStepAction = ReturnItemsCheckLambda
typealias OnDetailsStepAction = ReturnCreatedLambda

/** The mode screen, under the name its label, confirm and provider-link handlers give it. */
typealias ReturnRepository = CreateReturnSelectReturnModeScreen
