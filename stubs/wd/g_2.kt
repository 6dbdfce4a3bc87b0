// Stand-in for ML Kit's MlKitContext as wd.g_2 (c = getInstance, a = get): hands on to core.FirebaseHolder.
package wd

import core.FirebaseHolder

class g_2 private constructor() {
    fun <T> a(type: Class<T>): T = FirebaseHolder.getInstance().get(type)

    companion object {
        private val instance = g_2()

        @JvmStatic
        fun c(): g_2 = instance
    }
}
