/*
 * Raises input to a fixed exponent after clamping negatives to zero: exponent 2 and x = 3 give 9.
 */
package app.callbacks;

public final class PowerFunction implements DoubleFunction {
    public final double exponent;

    public PowerFunction(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double evaluate(double x) {
        double v = x < 0.0 ? 0.0 : x;
        return Math.pow(v, exponent);
    }
}
