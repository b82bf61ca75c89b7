/*
 * A macro function that takes no arguments and returns the device brand, read once from
 * Build.BRAND at construction, as a string value.
 */
package app.analytics2;

import android.os.Build;

import fb.Preconditions;

public final class BrandFunction implements MacroFunction {

    public final String brand;

    public BrandFunction() {
        brand = Build.BRAND;
    }

    @Override
    public final RuntimeValue evaluate(Evaluator evaluator, RuntimeValue... rawArguments) {
        Preconditions.checkArgument(rawArguments != null);
        Preconditions.checkArgument(rawArguments.length == 0);
        return new StringValue(brand);
    }

}
