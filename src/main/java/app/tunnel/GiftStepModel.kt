package app.tunnel

/** The gift step's model under the name the model factory builds (ComponentFactory). */
typealias GiftStepModel = StepGiftModel
