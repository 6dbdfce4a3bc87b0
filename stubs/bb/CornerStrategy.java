// Stand-in for Material's CornerTreatment under the renamed package bb: the common type of DefaultStrategy and FastStrategy.
package bb;

public abstract class CornerStrategy {
}
