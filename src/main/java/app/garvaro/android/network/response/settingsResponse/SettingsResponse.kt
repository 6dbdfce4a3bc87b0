package app.garvaro.android.network.response.settingsResponse

// Gson models of the app settings JSON (only the sections the app reads).

class SettingsResponse(
    val cms_settings: CMSSettings? = null,
    val app_monetization: AppMonetization? = null,
    val billing: Billing? = null,
)

/**
 * Each colour object is optional, and its app_data may be null, so readers need a fallback colour.
 */
class CMSSettings(
    val layout: String? = null,
    val backgroundColorObject: ColorObject? = null,
    val textColorObject: ColorObject? = null,
    val tileBackColorObject: ColorObject? = null,
)

// app_data holds one colour ("#RRGGBB") or a gradient ("#RRGGBB,#RRGGBB").
class ColorObject(val app_data: String? = null)

/**
 * Only the android key of app_monetization is mapped, and Gson ignores the other keys.
 */
class AppMonetization(val android: AndroidMonetization? = null)

class AndroidMonetization(val pageListsToggle: Int? = null, val pageListsAds: List<AdUnit>? = null)

class AdUnit(val ad_unit_id: String? = null, val ad_position: String? = null)

class Billing(val subscription_add_ons: SubscriptionAddOns? = null)

class SubscriptionAddOns(val customer_support_modules: CustomerSupportModules? = null)

class CustomerSupportModules(val status: Int? = null, val data: List<SupportModule>? = null)

class SupportModule(val module_status: Int? = null)
