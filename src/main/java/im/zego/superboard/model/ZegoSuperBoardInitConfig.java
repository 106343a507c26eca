/*
 * Holds app ID, app sign and a test-environment flag, defaulting to 0, empty and false.
 */
package im.zego.superboard.model;

public class ZegoSuperBoardInitConfig {
    public long appID = 0;
    public String appSign = "";
    public boolean isTestEnv = false;
}
