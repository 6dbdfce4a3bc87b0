/*
 * A single shared function that writes each string it receives into AppSettings.storedValue;
 * INSTANCE is the shared copy.
 */
package activitycallbacks

import c6.AppSettings
import kotlin.jvm.internal.Lambda

class SetStoredValueLambda : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(value: String) {
        AppSettings.storedValue = value
    }

    companion object {
        @JvmField
        val INSTANCE = SetStoredValueLambda()
    }
}
