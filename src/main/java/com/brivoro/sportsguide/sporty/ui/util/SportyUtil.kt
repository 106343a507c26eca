/*
 * Turns a JSON array of objects holding "latitude" and "longitude" numbers into a list of map
 * LatLng points, in array order.
 */
package com.brivoro.sportsguide.sporty.ui.util

import com.amap.api.maps.model.LatLng

import org.json.JSONArray

class SportyUtil {

    companion object {
        fun readDataJson(defaultLatLongs: String?): java.util.ArrayList<LatLng> {
            val list = java.util.ArrayList<LatLng>()
            // Any parse failure is silently caught and the points read so far are returned. A
            // malformed string, a non-object element or a missing key therefore yields a partial
            // list. Null or "[]" yields an empty list, and '[{"latitude":30.5,"longitude":114.3}]'
            // yields one point.
            try {
                if (defaultLatLongs != null) {
                    val jsonArray = JSONArray(defaultLatLongs)
                    var i = 0
                    val length = jsonArray.length()
                    if (length > 0) {
                        do {
                            list.add(
                                LatLng(
                                    jsonArray.getJSONObject(i).getDouble("latitude"),
                                    jsonArray.getJSONObject(i).getDouble("longitude")
                                )
                            )
                            i++
                        } while (i < length)
                    }
                }
            } catch (e: Exception) {
            }
            return list
        }
    }
}
