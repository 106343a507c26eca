/*
 * Process-wide mutable holder for the current city, area and coordinates, preset to fixed
 * defaults; any code may reassign them.
 */
package com.brivoro.sportsguide.entity

class CityDatas{
    companion object{
         var cityId="510100000000"
         var cityName:String?="成都市"
         var areaName:String?="武侯区"
         var normalLatitude="30.657401"
         var normalLongitude="104.065861"
         var latitude:Double?= 30.657401
         var longitude:Double?= 104.065861
         val NORMAL_CITY_ID="510100000000"
         /**
          * Unlike the preset coordinates above, these two constants are null.
          */
         val NORMAL_LATITUDE: Double? =null
         val NORMAL_LONGITUDE:Double?=null
         var hasLocationSucc=false
         var countryId:Long?=null
         var citydata:City?=null
    }

}
