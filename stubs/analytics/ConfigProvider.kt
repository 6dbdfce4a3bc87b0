// Stand-in for Crashlytics' AnalyticsEventLogger under the renamed name analytics.ConfigProvider.
package analytics

import android.os.Bundle

interface ConfigProvider {
    fun logCrashlyticsSkip(bundle: Bundle)
}
