package app.checkout.ui

import app.di2.Services

/** The row showing a checkout step's [label]. */
fun Services.createStepLabel(label: String): StepLabelContract = primaryService.fetchCustomerRecord(label)
