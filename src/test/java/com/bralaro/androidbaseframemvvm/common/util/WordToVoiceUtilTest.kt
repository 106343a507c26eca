package com.bralaro.androidbaseframemvvm.common.util

import android.os.Looper
import android.speech.tts.TextToSpeech
import com.brivoro.sportsguide.sporty.ui.activity.SportyStartBgActivity
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class WordToVoiceUtilTest {

    /** Lets the speech engine come up, as the device's does, and tells what it was asked to say. */
    private fun spoken(): String? {
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        return tts.lastSpokenText
    }

    @Test
    fun theCountdownIsSpokenWhenItsSoundIsMissing() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        Robolectric.buildActivity(SportyStartBgActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3", spoken())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("Go", spoken())
    }
}
