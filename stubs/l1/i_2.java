// Stand-in for Compose's colorspace DoubleFunction as l1.i_2: f = invoke.
package l1;

public interface i_2 {
    double f(double x);
}
