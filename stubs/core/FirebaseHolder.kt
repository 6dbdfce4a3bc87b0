// Stand-in for ML Kit's MlKitContext as core.FirebaseHolder: the registry that hands out one instance per component class.
package core

import models.TranslatorClient

class FirebaseHolder private constructor() {
    private val components = HashMap<Class<*>, Any>()

    /** The registered component of [type], created on first request. */
    @Synchronized
    fun <T> get(type: Class<T>): T = type.cast(components.getOrPut(type) { create(type) })

    private fun create(type: Class<*>): Any = when (type) {
        TranslatorClient::class.java -> TranslatorClient()
        vd.d_2::class.java -> vd.d_2()
        else -> throw IllegalArgumentException("No component registered for ${type.name}")
    }

    companion object {
        private val instance = FirebaseHolder()

        @JvmStatic
        fun getInstance(): FirebaseHolder = instance
    }
}
