// Stand-in for Material's CutCornerTreatment under the renamed name bb.FastStrategy.
package bb;

public class FastStrategy extends CornerStrategy {
}
