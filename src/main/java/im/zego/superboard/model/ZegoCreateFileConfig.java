/*
 * A mutable holder with one public string field, fileID, set by callers.
 */
package im.zego.superboard.model;

public class ZegoCreateFileConfig {
    public String fileID;
}
