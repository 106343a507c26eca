/*
 * Speaks Chinese text aloud with Android TextToSpeech, once or on repeat. speakCycleChinaLanguage
 * chooses between speaking once right away and starting a background thread. That thread posts
 * speakChina to the UI thread every given number of seconds until a count runs out or stopSpeak
 * clears the shared isNextSpeak flag. Each speakChina call shuts down the previous engine and
 * builds a new one, which speaks once its initialization succeeds.
 */
package com.bralaro.androidbaseframemvvm.common.util;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.king.zxing.util.LogUtils;

import java.util.Locale;

/**
 * description : 文字转语音工具类
 **/
public class WordToVoiceUtil {

    /**
     * Holds the engine from the latest speakChina call. It is replaced on every call.
     */
    private TextToSpeech mTextToSpeech;
    /**
     * The repeat loops check this flag before each utterance. It is cleared by stopSpeak or when
     * the repeat count runs out.
     */
    private boolean isNextSpeak = false;
    private Activity context;
    private static WordToVoiceUtil wordToVoiceUtil;

    public void stopSpeak(){
        // A loop that is sleeping finishes its sleep, then sees the cleared flag and exits without
        // speaking again.
        isNextSpeak=false;
    }
    public WordToVoiceUtil(Activity context) {
        this.context = context;
    }

    public static WordToVoiceUtil getInstance(Activity context) {
        // Builds a new instance on every call, so stopSpeak only affects a loop started on that
        // same instance.
        return new WordToVoiceUtil(context);
    }

    /**
     * repeatCount 1 speaks once right away; 0 repeats until stopSpeak(); any other value repeats
     * that many times.
     */
    public void speakCycleChinaLanguage(String content, int repeatCount, int second) {
        LogUtils.e("speakCycleChinaLanguage");
        if (repeatCount == 1) {
            speakChina(content);
        } else {
            startThreadSpeak(content, repeatCount, second);
        }

    }

    private void startThreadSpeak(final String content, int repeatCount, final int second) {
        isNextSpeak = true;
        // A count of 0 hands over to the loop with no count, which ends only through stopSpeak.
        if (repeatCount == 0) {
            alwaysThreadSpeak(content, second);
            return;
        }
        //由于匿名内部类需要final语义的变量，所以需要使用数组来解决这个问题
        final int[] remaining = {repeatCount};
        // Sleeping happens on this thread so the UI thread is never blocked. Each utterance is
        // posted back with runOnUiThread because speakChina builds the engine with the activity.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isNextSpeak) {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            speakChina(content);
                        }
                    });
                    // Example: repeatCount 3 speaks three times, after which the flag is cleared
                    // and the loop ends after one more sleep.
                    remaining[0]--;
                    // A negative repeatCount is already at or below zero after the first
                    // decrement, so it speaks once. For example, -2 becomes -3 and the loop ends.
                    if (remaining[0] <= 0) {
                        isNextSpeak = false;
                    }
                    try {
                        // The interval is given in seconds. For example, second = 3 sleeps 3000 ms
                        // between utterances, and 0 posts utterances back to back.
                        Thread.sleep(second * 1000);
                    } catch (InterruptedException e) {
                        // An interrupt only prints the trace; the loop goes on to its flag check.
                        e.printStackTrace();
                    }
                }
            }
        });
        thread.start();
    }

    private void alwaysThreadSpeak(final String content, final int second) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // There is no count here, so only stopSpeak clearing the flag ends this loop.
                while (isNextSpeak) {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            speakChina(content);
                        }
                    });
                    try {
                        Thread.sleep(second * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        thread.start();
    }

    public void speakChina(final String content) {
        if (mTextToSpeech != null) {
            // Shutting down the previous engine stops its speech and releases it before a
            // replacement is built. Without this, every repeat would leave another engine alive.
            mTextToSpeech.shutdown();
        }
        // The engine initializes asynchronously and speaking happens in onInit, so speakChina
        // returns before any sound is made.
        mTextToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // If initialization fails, nothing is spoken and no message is shown.
                if (status == TextToSpeech.SUCCESS) {
                    int result = mTextToSpeech.setLanguage(Locale.CHINA);
                    // An unsupported language only triggers a toast and a log entry; speak is
                    // still called afterwards.
                    if (result != TextToSpeech.LANG_AVAILABLE
                            && result != TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                        Toast.makeText(context, "不支持当前语言！", Toast.LENGTH_SHORT).show();
                        LogUtils.e("speakChina      不支持当前语言");
                    }
                    //第二个参数支持的模式有：
                    //TextToSpeech QUEUE_ADD:可以将新工作添加到要执行的语音合成工作队列中；
                    //TextToSpeech QUEUE_FLUSH:替换掉所有正在排队和正在合成的工作，以请求新工作；
                    mTextToSpeech.speak(content, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }
}
