/*
 * Represents a city with Gson field names that can be passed between Android components as a
 * Parcelable. writeToParcel writes cityId then cityName, and the Parcel constructor reads them
 * back in that same order, so changing one side alone corrupts the data.
 */
package com.brivoro.sportsguide.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("cityId")
    var cityId:Long?=0,
    @SerializedName("cityName")
    var cityName : String?= "") : Parcelable {
    constructor(source: Parcel) : this(
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeValue records the value's type, so a null cityId survives the round trip.
        writeValue(cityId)
        writeString(cityName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<City> = object : Parcelable.Creator<City> {
            override fun createFromParcel(source: Parcel): City = City(source)
            override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
        }
    }
}
