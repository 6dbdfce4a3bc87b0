/*
 * Implements ten callback interfaces in one object, and each method casts the single constructor
 * argument to the type that callback needs. An instance therefore only works for the callback that
 * matches what it was built with, and a wrong pairing throws ClassCastException when the callback
 * fires. The methods cover swipe-to-refresh reload of a web view after a network check, capturing
 * window insets into two shared layout holders, a piecewise formula, forwarding a task result,
 * dispatching map clicks, handling a finished crash report task, and draining cursor rows into a
 * store.
 */
package activitycallbacks

import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import util.ScreenLayoutConfig
import com.appmysite.baselibrary.webview.AMSWebView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PointOfInterest
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import i8.InsetsStore
import io.sentry.m0_2
import io.sentry.s1_2
import io.sentry.t1_2
import kotlin.jvm.internal.Ref

/** One callback object for several listener types; [target] is what the active callback works on. */
class MultiListener(@JvmField val target: Any) :
    OnApplyWindowInsetsListener, GoogleMap.OnPoiClickListener,
    SwipeRefreshLayout.OnRefreshListener, y9.q_2.a_2<Cursor, Any?>,
    GoogleMap.OnMapLongClickListener, l1.i_2, OnCompleteListener<Any?>,
    Continuation<pc.y_2, Boolean>, GoogleMap.OnInfoWindowClickListener, t1_2 {

    /**
     * Target must be an m0_2, and it is passed unchanged to the scope's c.
     */
    override fun d(scope: s1_2) {
        scope.c(target as m0_2)
    }

    /**
     * The swipe gesture stays disabled during the check so a second pull cannot start mid-reload,
     * and the spinner is cleared at once. The gesture is re-enabled at the end whether or not a
     * context exists.
     */
    override fun onRefresh() {
        val webView = target as AMSWebView
        webView.swipeRefreshLayout?.isEnabled = false
        webView.swipeRefreshLayout?.isRefreshing = false
        val context = webView.hostContext
        // Without a host context there is no network check and no reload; only the swipe gesture
        // is restored.
        if (context != null) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork
            val capabilities = activeNetwork?.let { manager.getNetworkCapabilities(it) }
            // Only Wi-Fi or cellular transports count as connected. A network offering neither, or
            // no active network at all, takes the unavailable branch.
            val connected = capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            if (connected) {
                webView.onNetworkAvailable()
                webView.browser?.updateState(false)
                webView.browser?.reload()
            } else {
                webView.onNetworkUnavailable()
            }
        }
        webView.swipeRefreshLayout?.isEnabled = true
    }

    /**
     * Target must be a Ref.IntRef, which the caller reads after this runs; it receives the top
     * system-bar inset.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val titleBarHeight = target as Ref.IntRef
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        titleBarHeight.element = insets.top
        val bottom = insets.bottom
        // Top padding stays 0 because the top inset is published as the title bar height instead;
        // the sides and bottom are padded.
        view.setPadding(insets.left, 0, insets.right, bottom)
        // Fallback height when the system reports no top inset
        if (titleBarHeight.element == 0) {
            // For example, a reported top of 0 becomes 140 here, while a top of 63 stays 63.
            titleBarHeight.element = 140
        }
        // Both holders get the same height and bottom inset, so readers of either see matching
        // values.
        ScreenLayoutConfig.titleBarHeight = titleBarHeight.element
        InsetsStore.titleBarHeight = ScreenLayoutConfig.titleBarHeight
        ScreenLayoutConfig.bottomInset = bottom
        InsetsStore.bottomInset = bottom
        // Returning CONSUMED means child views receive no further system-bar insets from this
        // dispatch.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Chooses a branch by comparing x with e*d. At or above it, the result is (pow(x - f, 1/a) -
     * c) / b; below it, the result is the linear (x - g) / d. For example, with d = 2, e = 0.5 and
     * g = 0, x = 0.6 is below 1.0, so the result is 0.3.
     */
    override fun f(x: Double): Double {
        val params = target as l1.u_2
        val b = params.b
        val e = params.e
        val d = params.d
        return if (x >= e * d) (Math.pow(x - params.f, 1.0 / params.a) - params.c) / b else (x - params.g) / d
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        val callback = target as Function1<Task<Any?>, Any?>
        callback.invoke(task)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onInfoWindowClick(marker: Marker) {
        val applier = target as rd.y_2
        var onClick: Function1<Marker, Any?>? = null
        for (node in applier.e) {
            if (node is rd.l1_2) {
                if (node.b == marker) {
                    onClick = node.e
                    break
                }
            }
            if (node is rd.u_2) {
                onClick = node.f.value as Function1<Marker, Any?>
            }
        }
        onClick?.invoke(marker)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMapLongClick(latLng: LatLng) {
        val mapNode = target as rd.f0_2
        (mapNode.b.c_4.value as Function1<LatLng, Any?>).invoke(latLng)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPoiClick(pointOfInterest: PointOfInterest) {
        val mapNode = target as rd.f0_2
        (mapNode.b.g.value as Function1<PointOfInterest, Any?>).invoke(pointOfInterest)
    }

    /**
     * On success it deletes the report file and returns true even if the deletion fails, only
     * logging that. On failure it logs the task's exception and returns false.
     */
    override fun then(task: Task<pc.y_2>): Boolean {
        val successful: Boolean
        if (task.isSuccessful) {
            val result = task.result
            val logger = g9.f_2.o
            logger.k("Crashlytics report successfully enqueued to DataTransport: " + result.c())
            val file = result.b()
            if (file.delete()) {
                logger.k("Deleted report file: " + file.path)
            } else {
                logger.w("Crashlytics could not delete report file: " + file.path, null)
            }
            successful = true
        } else {
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                task.exception
            )
            successful = false
        }
        return successful
    }

    /**
     * Each row needs an int in column 0 and a string in column 1, and every row is passed to the
     * store's b with MESSAGE_TOO_OLD. An empty cursor makes no calls, and the result is always
     * null.
     */
    override fun apply(cursor: Cursor): Any? {
        val store = target as y9.q_2
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val logSource = cursor.getString(1)
            store.b(count.toLong(), u9.c_2.a_2.MESSAGE_TOO_OLD, logSource)
        }
        return null
    }
}
