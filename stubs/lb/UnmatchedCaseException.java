// Stand-in for kotlin.NoWhenBranchMatchedException under the renamed name lb.UnmatchedCaseException (int-argument constructor).
package lb;

import kotlin.NoWhenBranchMatchedException;

public final class UnmatchedCaseException extends NoWhenBranchMatchedException {
    public UnmatchedCaseException(int value) {
        super("No branch matched the value " + value);
    }
}
