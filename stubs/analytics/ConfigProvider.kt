// Stand-in for Crashlytics' AnalyticsEventLogger as analytics.ConfigProvider.
package analytics

import android.os.Bundle

interface ConfigProvider {
    fun logCrashlyticsSkip(bundle: Bundle)
}
