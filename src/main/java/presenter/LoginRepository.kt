/*
 * Holds the ApiService used by this package's login extension functions and builds their request
 * headers. Each map gets fixed JSON, platform and version headers plus DeviceConfig identifiers;
 * the demo and token headers are added only when they apply.
 */
package presenter

import base.BasePresenter
import config.DeviceConfig
import network.ApiService

class LoginRepository(val apiInterface: ApiService) : BasePresenter() {
    fun buildHeaders(authorizationToken: String, masterToken: String): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("Content-Type", "application/json")
            put("Accept", "application/json")
            put("X-App-Device-Type", "android")

            try {
                put("X-App-Ver", "1.0.0")
            }catch (e:Exception){
                put("X-App-Ver", "1.0.0")
            }

            put("X-App-Code-Ver", "1.2.2")

            put("UDID", DeviceConfig.udid)

            put("AmsClientID", DeviceConfig.amsClientId)

            if(DeviceConfig.isDemo
            ){
                put("X-App-Demo-Token", "DEMO_TOKEN_PLACEHOLDER")
            }

            // An empty string means no token: callers pass "" to leave Authorization out entirely.
            if(authorizationToken.isNotEmpty()){
                put("Authorization",authorizationToken)
            }
            if (masterToken.isNotEmpty()){
                put("AmsMasterToken",masterToken)
            }

        }
    }
}
