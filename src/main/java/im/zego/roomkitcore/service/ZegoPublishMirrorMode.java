/*
 * Chooses whether the published stream is mirrored left to right, coded 0 for off and 1 for on.
 */
package im.zego.roomkitcore.service;

/**
 * 推流镜像模式
 */
public enum ZegoPublishMirrorMode {
    /**
     * <p Chinese> 不开启镜像 </p>
     */
    ZEGO_PUBLISH_MIRROR_NONE(0),
    /**
     * <p Chinese> 开启镜像 </p>
     */
    ZEGO_PUBLISH_MIRROR_LEFT_RIGHT_SWAP(1);

    private int value;
    ZegoPublishMirrorMode(int value){
        this.value = value;
    }

    /**
     * Compares the code with each constant in order. For example, 1 returns the swap mode, while 5
     * falls through and returns null.
     */
    public static ZegoPublishMirrorMode getZegoPublishMirrorMode(int value){
        try{
            if(ZEGO_PUBLISH_MIRROR_NONE.value == value){
                return ZEGO_PUBLISH_MIRROR_NONE;
            }
            if(ZEGO_PUBLISH_MIRROR_LEFT_RIGHT_SWAP.value == value){
                return ZEGO_PUBLISH_MIRROR_LEFT_RIGHT_SWAP;
            }


            return null;
        }catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value(){
        return this.value;
    }
}
