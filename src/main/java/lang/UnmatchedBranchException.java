package lang;

/** Thrown when no branch of an exhaustive choice matches the value (a subtype added but not handled). */
public final class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException() {
        super();
    }
}
