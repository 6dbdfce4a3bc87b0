// Stand-in for Material's CornerTreatment in the package bb: the common type of DefaultStrategy and FastStrategy.
package bb;

public abstract class CornerStrategy {
}
