package app.shop;

import app.shop.CheckoutStep.Empty;
import app.shop.CheckoutStep.Failure;
import app.shop.CheckoutStep.Idle;
import app.shop.CheckoutStep.Success;

/**
 * The single instance of each CheckoutStep state. Inside CheckoutStep the state names also name
 * its value fields, so the instances are read from here, where they only name the classes.
 */
final class CheckoutSteps {
    private CheckoutSteps() {
    }

    static CheckoutStep idle() {
        return Idle.instance;
    }

    static CheckoutStep success() {
        return Success.instance;
    }

    static CheckoutStep failure() {
        return Failure.instance;
    }

    static CheckoutStep empty() {
        return Empty.instance;
    }
}
