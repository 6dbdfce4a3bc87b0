package config

/**
 * Device and app values sent in the API headers; MainApplication sets udid, the chosen app sets
 * amsClientId.
 */
object DeviceConfig {
    /**
     * All three keep these defaults until assigned.
     */
    var udid: String = ""
    var amsClientId: String = ""
    var isDemo: Boolean = false
}
