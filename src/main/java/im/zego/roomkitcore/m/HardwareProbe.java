/*
 * Probes the camera and microphone by actually opening the hardware, as an indirect test of
 * whether access is allowed. Each method holds the device only briefly and releases it before
 * returning, so the probes can run one after another.
 */
package im.zego.roomkitcore.m;

import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.lang.reflect.Field;

public class HardwareProbe {
    public static boolean canOpenCamera() {
        Camera camera = null;
        boolean ok = true;
        try {
            // Any exception, including a null camera reaching getParameters, turns into false.
            // Reading and writing the parameters is part of the test.
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
        } catch (Exception e) {
            ok = false;
        }

        if (null != camera) {
            camera.release();
        }
        return ok;
    }

    public static boolean cameraHasPermission() {
        // Starts as true, so if the camera fails to open or the private field cannot be read, the
        // result is "granted". Only the field's own false value yields false.
        boolean hasPermission = true;

        Camera camera = null;
        try {
            camera = Camera.open();
            // 通过反射可以获取是否已获取权限
            Class<?> clazz = camera.getClass();
            Field field = clazz.getDeclaredField("mHasPermission");
            field.setAccessible(true);
            hasPermission = (boolean) field.get(camera);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != camera) {
            camera.release();
        }
        return hasPermission;
    }

    public static boolean canRecordAudio() {
        int sampleRateInHz = 44100;
        int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        // Minimum buffer size for 44.1 kHz stereo 16-bit PCM capture, the format the probe records
        // in.
        int bufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
        boolean ok = true;
        AudioRecord audioRecord = null;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    sampleRateInHz, channelConfig, audioFormat, bufferSize);
            audioRecord.startRecording();
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                ok = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (audioRecord != null) {
                // The state is checked again here because an exception skips the check inside try.
                // Only a session that is really recording is stopped before release.
                if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                    ok = false;
                } else {
                    audioRecord.stop();
                }
                audioRecord.release();
            }
        }
        return ok;
    }
}
