/*
 * Reads and writes two custom font asset paths in a private SharedPreferences file, through a
 * Context stored by setApplicationContext. Until that call, the getters return an empty string and
 * the setter writes nothing.
 */
package im.zego.zegowhiteboard.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesUtil {
    companion object {
        private var context: Context? = null

        /**
         * Name of the preferences file that holds both font path keys.
         */
        private const val env = "ENV_SETTING"


        private fun getSharedPreferences(spFileName: String): SharedPreferences? {
            return context?.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
        }


        @JvmStatic
        fun getCustomBoldFontFromAsset(): String {
            return getSharedPreferences(env)?.getString("boldAssetPath", "") ?: ""
        }

        @JvmStatic
        fun getCustomRegularFontFromAsset(): String {
            return getSharedPreferences(env)?.getString("regularAssetPath", "") ?: ""
        }

        fun setApplicationContext(applicationContext: Context) {
            context = applicationContext
        }

        @JvmStatic
        fun setCustomFontFromAsset(regularAssetPath: String, boldAssetPath: String) {

            val sharedPreferences = getSharedPreferences(env)

            sharedPreferences?.edit()?.putString("regularAssetPath", regularAssetPath)?.apply()

            sharedPreferences?.edit()?.putString("boldAssetPath", boldAssetPath)?.apply()

        }
    }
}
