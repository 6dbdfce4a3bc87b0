// Stand-in for Material's RoundedCornerTreatment under the renamed name bb.DefaultStrategy.
package bb;

public class DefaultStrategy extends CornerStrategy {
}
