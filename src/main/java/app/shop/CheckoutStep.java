package app.shop;

/**
 * The states have no equals override, so they compare by identity or instanceof.
 */
public abstract class CheckoutStep {

    // Nested static classes representing the different states of CheckoutStep

    public static final class Idle extends CheckoutStep {
        public static final Idle instance = new Idle();
    }

    public static final class Success extends CheckoutStep {
        public static final Success instance = new Success();
    }

    public static final class Failure extends CheckoutStep {
        public static final Failure instance = new Failure();
    }

    public static final class Empty extends CheckoutStep {
        public static final Empty instance = new Empty();
    }

    /**
     * The four states as values, so that CheckoutStep.Idle reads as the Idle instance (the nested
     * classes stay available as types and through their own instance fields).
     */
    public static final CheckoutStep Idle = CheckoutSteps.idle();

    public static final CheckoutStep Success = CheckoutSteps.success();

    public static final CheckoutStep Failure = CheckoutSteps.failure();

    public static final CheckoutStep Empty = CheckoutSteps.empty();
}
