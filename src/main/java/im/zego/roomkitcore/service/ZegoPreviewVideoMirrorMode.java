/*
 * Chooses whether the local preview is shown mirrored, coded 0 for off and 1 for left-right swap
 * so the mode can cross layers as a number.
 */
package im.zego.roomkitcore.service;

/**
 * 预览镜像模式
 */
public enum ZegoPreviewVideoMirrorMode {



    /**
     * <p>不开启镜像</p>
     */
    NONE(0),
    /**
     * <p>镜像模式，即视频的左半部分会显示在右侧，右半部分会显示在左侧</p>
     */
    LEFT_RIGHT_SWAP(1);
    private int value;
    ZegoPreviewVideoMirrorMode(int value){
        this.value = value;
    }

    /**
     * Any code other than 0 or 1 returns null, so callers must handle a missing mode.
     */
    public static ZegoPreviewVideoMirrorMode getZegoPreviewVideoMirrorMode(int value){
        try{
            if(NONE.value == value){
                return NONE;
            }
            if(LEFT_RIGHT_SWAP.value == value){
                return LEFT_RIGHT_SWAP;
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
