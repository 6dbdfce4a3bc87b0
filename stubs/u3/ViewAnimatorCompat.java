// Stand-in for androidx.core's ViewPropertyAnimatorCompat as u3.ViewAnimatorCompat (value type of ViewCompat.animatorMap).
package u3;

public final class ViewAnimatorCompat {
}
