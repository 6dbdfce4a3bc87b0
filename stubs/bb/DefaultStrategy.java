// Stand-in for Material's RoundedCornerTreatment as bb.DefaultStrategy.
package bb;

public class DefaultStrategy extends CornerStrategy {
}
