/*
 * Plain mutable holder describing one stream: publish state, stream id, owning user and a
 * timestamp.
 */
package im.zego.roomkitcore.common;

/**
 * <pre>
 *      流信息
 * </pre>
 */
public class InitConfig {
    public boolean isPublishing;
    public String streamId;
    public String streamUserId;
    public String streamUserName;
    public long timestamp;//时间戳
}
