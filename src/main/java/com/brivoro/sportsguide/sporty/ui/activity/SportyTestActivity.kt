/*
 * Shows the sporty_activity_test layout in a plain AppCompatActivity with no view model, binding
 * or injection.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brivoro.sportsguide.sporty.R

class SportyTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sporty_activity_test)
    }
}
