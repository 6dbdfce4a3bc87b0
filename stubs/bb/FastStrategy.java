// Stand-in for Material's CutCornerTreatment as bb.FastStrategy.
package bb;

public class FastStrategy extends CornerStrategy {
}
