package app.callbacks;

/**
 * A function of one double (a colour-space transfer curve). Implementations override either
 * evaluate or invoke; each form hands on to the other.
 */
public interface DoubleFunction {
    /**
     * Override at least one of the two; with neither, a call recurses until StackOverflowError.
     */
    default double evaluate(double x) {
        return invoke(x);
    }

    default double invoke(double x) {
        return evaluate(x);
    }
}
