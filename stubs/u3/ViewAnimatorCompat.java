// Stand-in for androidx.core's ViewPropertyAnimatorCompat under the renamed name u3.ViewAnimatorCompat (value type of ViewCompat.animatorMap).
package u3;

import android.view.View;
import java.lang.ref.WeakReference;

public final class ViewAnimatorCompat {
    public final WeakReference<View> view;

    public ViewAnimatorCompat(View view) {
        this.view = new WeakReference<>(view);
    }
}
