package ae

import config.DeviceConfig

// True when the app runs in demo mode.
object d_2 {
    @JvmStatic
    val z: Boolean get() = DeviceConfig.isDemo
}
