// Stand-in for kotlin.NoWhenBranchMatchedException as lb.UnmatchedCaseException (int-argument constructor).
package lb;

import kotlin.NoWhenBranchMatchedException;

public final class UnmatchedCaseException extends NoWhenBranchMatchedException {
    public UnmatchedCaseException(int value) {
        super("No branch matched the value " + value);
    }
}
