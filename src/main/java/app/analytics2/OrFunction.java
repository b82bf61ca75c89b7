/*
 * A two-argument macro function with short-circuit OR semantics. It evaluates the first argument
 * and returns it if truthy; otherwise it evaluates and returns the second.
 */
package app.analytics2;

import fb.Preconditions;

public final class OrFunction implements MacroFunction {

    @Override
    public final RuntimeValue evaluate(Evaluator evaluator, RuntimeValue... rawArguments) {
        Preconditions.checkArgument(rawArguments != null);
        Preconditions.checkArgument(rawArguments.length == 2);
        RuntimeValue result = ValueEvaluator.evaluate(evaluator, rawArguments[0]);
        // The second argument is evaluated only here, so it is skipped when the first is truthy.
        if (!ValueUtils.isTruthy(result)) {
            result = ValueEvaluator.evaluate(evaluator, rawArguments[1]);
        }
        return result;
    }

}
