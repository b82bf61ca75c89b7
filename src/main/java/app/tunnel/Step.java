/*
 * Immutable value that pairs a step index with a total count; equality, hashing and text all use
 * both fields.
 */
package app.tunnel;

public final class Step {

    public final int index;
    public final int total;

    public Step(int index, int total) {
        this.index = index;
        this.total = total;
    }

    /**
     * Copies total from step and replaces only the index, e.g. withIndex(Step(1, 4), 3) gives
     * Step(3, 4).
     */
    public static Step withIndex(Step step, int index) {
        return new Step(index, step.total);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Step)) {
            return false;
        }
        Step step = (Step) obj;

        int ownIndex = this.index;
        int otherIndex = step.index;
        if (ownIndex != otherIndex) {
            return false;
        }
        return this.total == step.total;
    }

    @Override
    public final int hashCode() {
        // Equal steps share both fields, so their hashes match; Step(2, 5) hashes to 2 * 31 + 5 =
        // 67.
        return (this.index * 31) + this.total;
    }

    @Override
    public final String toString() {
        // Step(2, 5) renders as Step(index=2, total=5).
        StringBuilder builder = new StringBuilder("Step(index=");
        builder.append(this.index);
        builder.append(", total=");
        return builder.append(this.total).append(')').toString();
    }

}
