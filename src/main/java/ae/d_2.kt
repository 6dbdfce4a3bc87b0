package ae

import config.DeviceConfig

// Demo-mode flag under its renamed name.
object d_2 {
    @JvmStatic
    val z: Boolean get() = DeviceConfig.isDemo
}
