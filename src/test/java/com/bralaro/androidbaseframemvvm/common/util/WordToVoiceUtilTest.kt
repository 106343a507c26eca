/*
 * Robolectric tests of WordToVoiceUtil.speakChina through the shadow text-to-speech engine. speak
 * asks for the text, then fires the engine's init callback with SUCCESS by hand. Each test then
 * reads what the engine spoke, the language set on it and any toast. Whether Chinese was
 * registered as available decides whether the 不支持当前语言！ toast appears, and in both cases the text
 * is still spoken.
 */
package com.bralaro.androidbaseframemvvm.common.util

import android.app.Activity
import android.speech.tts.TextToSpeech
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WordToVoiceUtilTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Says [text] as the running screen does, and lets the speech engine come up as the device's does. */
    private fun speak(text: String): ShadowTextToSpeech {
        WordToVoiceUtil.getInstance(activity).speakChina(text)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The shadow engine's init listener is called here by hand, and every assertion reads the
        // engine's state after this call.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        return tts
    }

    @Test
    fun theTextIsSpokenInChineseOnceTheEngineIsUp() {
        // Without this entry the shadow engine reports Chinese as unavailable, which is the case
        // the second test exercises.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE)
        val tts = speak("开始运动")
        assertEquals("开始运动", tts.lastSpokenText)
        assertEquals(Locale.CHINA, tts.currentLanguage)
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun aLanguageTheEngineLacksIsToldAndTheTextStillSpoken() {
        val tts = speak("运动已暂停")
        // No language was registered as available in this test, so the unsupported-language toast
        // is expected.
        assertEquals("不支持当前语言！", ShadowToast.getTextOfLatestToast())
        assertEquals("运动已暂停", tts.lastSpokenText)
    }
}
