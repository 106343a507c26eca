/*
 * Works out the API base URL from a value stored in preferences under the ENV key, which
 * changeEnvironment writes. If that value is empty, getApiUrl falls back to a built-in URL
 * instead.
 */
package com.brivoro.sportsguide.network.env

import com.brivoro.sportsguide.utils.PreUtil

object EnvironmentHelper {

    fun getApiUrl(): String {
        var localEnv = getEnvironment()
        if (localEnv.isNullOrEmpty()) {
            localEnv = "https://apiclient.example/"
        }
        var environment = matchEnv(localEnv)
        // Stored "dev" or "DEV" resolves to the api.url in dev/conf.properties. Any value that
        // names no environment is returned unchanged and used as the URL itself.
        return if (environment == null) {
            localEnv
        } else {
            PropertyHelper.getApiUrl(environment)
        }
    }

    fun changeEnvironment(envName: String) {
        PreUtil.setValue(EnvironmentHelper.KEY_ENV, envName)
    }

    private fun getEnvironment(): String = PreUtil.getValue(EnvironmentHelper.KEY_ENV, "") ?: ""

    private fun matchEnv(localEnv: String): Environment? {
        val tempEnv: String = localEnv
        return if (tempEnv.equals(Environment.DEV.name, ignoreCase = true)) {
            Environment.DEV
        } else if (tempEnv.equals(Environment.PROD.name, ignoreCase = true)) {
            Environment.PROD
        } else null
    }

    private const val KEY_ENV = "ENV";
}
