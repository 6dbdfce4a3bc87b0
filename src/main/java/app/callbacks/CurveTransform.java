package app.callbacks;

/**
 * Parameters of a piecewise transfer curve: pow(scale * x + offset, gamma) + powerOffset from the
 * threshold up, linearSlope * x + linearOffset below it.
 */
public final class CurveTransform {
    public final double gamma;
    public final double scale;
    public final double offset;
    public final double linearSlope;
    public final double threshold;
    public final double powerOffset;
    public final double linearOffset;

    /**
     * Seven doubles in this fixed order, none checked or clamped; a swapped pair still compiles,
     * so call sites must follow the field order exactly.
     */
    public CurveTransform(double gamma, double scale, double offset, double linearSlope, double threshold,
            double powerOffset, double linearOffset) {
        this.gamma = gamma;
        this.scale = scale;
        this.offset = offset;
        this.linearSlope = linearSlope;
        this.threshold = threshold;
        this.powerOffset = powerOffset;
        this.linearOffset = linearOffset;
    }
}
