package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoRangeAudioEventHandler;
import im.zego.zegoexpress.constants.ZegoRangeAudioMode;

/**
 * Range audio class.
 *
 * Realizes real-time voice based on the location of the sound source and receiver.
 */
public abstract class ZegoRangeAudio {

    /**
     * Set the callback that the user needs to pay attention to.
     *
     * @param eventHandler The callback that needs attention.
     */
    public abstract void setEventHandler(IZegoRangeAudioEventHandler eventHandler);

    /**
     * Select the range audio mode.
     *
     * @param mode The range audio mode.
     */
    public abstract void setRangeAudioMode(ZegoRangeAudioMode mode);

    /**
     * Update the position and orientation of the user.
     *
     * @param position The position point, represented by a float array of length 3. The array index 0/1/2 represents the x/y/z coordinate.
     * @param forward The forward direction of the user, represented by a float array of length 3. The array index 0/1/2 represents the x/y/z coordinate.
     * @param right The right orientation of the user, represented by a float array of length 3. The array index 0/1/2 represents the x/y/z coordinate.
     * @param up The upward orientation of the user, represented by a float array of length 3. The array index 0/1/2 represents the x/y/z coordinate.
     */
    public abstract void updateSelfPosition(float[] position, float[] forward, float[] right, float[] up);

    /**
     * Update the position information of another sound source.
     *
     * @param streamID Stream ID
     * @param position The position point, represented by a float array of length 3. The array index 0/1/2 represents the x/y/z coordinate.
     */
    public abstract void updateAudioSource(String streamID, float[] position);

    /**
     * Set the team ID.
     *
     * @param teamID Team ID.
     */
    public abstract void setTeamID(String teamID);

    /**
     * Set the receivable sound reception range.
     *
     * @param range The voice range.
     */
    public abstract void setAudioReceiveRange(float range);

    /**
     * Turn on/off the spatializer.
     *
     * @param enable enable
     */
    public abstract void enableSpatializer(boolean enable);

    /**
     * Turn on/off the local speaker.
     *
     * @param enable enable
     */
    public abstract void enableSpeaker(boolean enable);

    /**
     * Turn on/off the local mic.
     *
     * @param enable enable
     */
    public abstract void enableMicrophone(boolean enable);
}
