/*
 * Wraps a raw string and a source code, converting on demand to string, long, double or boolean.
 * Source 0 short-circuits every conversion to a default: empty string, 0, 0.0 or false. Otherwise
 * the numeric and boolean conversions all start from the trimmed result of asString, and any
 * failure surfaces as IllegalArgumentException naming the offending text and the target type.
 */
package app.config;

import configapi.ConfigValue;

public final class ConfigValueImpl implements ConfigValue {
    public final int source;
    public final String rawValue;

    public ConfigValueImpl(String rawValue, int source) {
        this.rawValue = rawValue;
        this.source = source;
    }

    @Override // ConfigValue
    public final long asLong() {
        if (this.source == 0) {
            return 0L;
        }
        // Trimming first means " 42 " parses as 42, while a null raw value has already failed
        // inside asString before parsing starts.
        String string = asString().trim();
        try {
            return Long.valueOf(string).longValue();
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", string, "long"), e);
        }
    }

    @Override // ConfigValue
    public final double asDouble() {
        if (this.source == 0) {
            return 0.0d;
        }
        String string = asString().trim();
        try {
            return Double.valueOf(string).doubleValue();
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", string, "double"), e);
        }
    }

    @Override // ConfigValue
    public final String asString() {
        if (this.source == 0) {
            return "";
        }
        String str = this.rawValue;
        if (str != null) {
            return str;
        }
        // Reached only when the source is non-zero but no raw value was stored.
        throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
    }

    @Override // ConfigValue
    public final boolean asBoolean() {
        if (this.source == 0) {
            return false;
        }
        String string = asString().trim();
        // Text must match one of the two patterns; text matching neither is rejected instead of
        // defaulting to false.
        if (BooleanPatterns.truePattern.matcher(string).matches()) {
            return true;
        }
        if (BooleanPatterns.falsePattern.matcher(string).matches()) {
            return false;
        }
        throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", string, "boolean"));
    }

    @Override // ConfigValue
    public final int getSource() {
        return this.source;
    }
}
