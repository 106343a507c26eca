package com.brivoro.sportsguide

import dagger.hilt.android.HiltAndroidApp

/**
 * The app's Application: the root of Hilt's components. Its Hilt_MyApplication base extends
 * BaseApplication, which runs the modules' start-up.
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication()
