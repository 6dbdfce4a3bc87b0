// Stand-in for androidx.core's ViewCompat as u3.ViewCompat.
package u3;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap<View, ViewAnimatorCompat> animatorMap = new WeakHashMap<>();

    private ViewCompat() {
    }

    public static final class Provider {
        private Provider() {
        }

        public static float getElevation(View view) {
            return view.getElevation();
        }
    }
}
