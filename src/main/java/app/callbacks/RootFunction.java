/*
 * Takes the degree-th root as pow(x, 1/degree) after clamping negatives to zero: degree 2 and x =
 * 9 give 3.
 */
package app.callbacks;

public final class RootFunction implements DoubleFunction {
    public final double degree;

    public RootFunction(double degree) {
        this.degree = degree;
    }

    @Override
    public final double evaluate(double x) {
        double v = x < 0.0 ? 0.0 : x;
        return Math.pow(v, 1.0 / degree);
    }
}
