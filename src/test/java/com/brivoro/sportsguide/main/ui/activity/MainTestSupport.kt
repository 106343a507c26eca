package com.brivoro.sportsguide.main.ui.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.Backend
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowLooper

/** Runs the backend stand-in for a test and points the app at it. */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend

    override fun before() {
        backend = Backend.start()
        // Set before any activity starts, so the app's requests reach this backend. Cleared after,
        // so no later test reaches a stopped server.
        System.setProperty("MAIN_URL", backend.url())
    }

    override fun after() {
        backend.stop()
        System.clearProperty("MAIN_URL")
    }
}

/** Lets the main looper run until [done] holds (the app's requests run on other threads). */
fun waitFor(done: () -> Boolean) {
    // Each wait gets ten seconds, after which check throws "timed out" instead of hanging the run.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper()
        // The sleep gives background request threads time to progress between looper passes.
        Thread.sleep(10)
    }
}

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
