/*
 * Maps beauty-filter modes to fixed integer codes so a mode can be passed to other layers as a
 * number and read back.
 */
package im.zego.roomkitcore.service;

/**
 * 美颜模式
 */
public enum ZegoBeautifyMode  {
    /**
     * <p>无美颜</p>
     */
    ZEGO_BEAUTIFY_NONE(0),
    /**
     * <p>中等美颜</p>
     */
    ZEGO_BEAUTIFY_MEDIUM(1);
    private int value;
    ZegoBeautifyMode(int value){
        this.value = value;
    }

    /**
     * Compares the code with each constant in turn. Any other value, such as 2 or -1, returns
     * null, so callers must check for null.
     */
    public static ZegoBeautifyMode getZegoBeautifyMode(int value){
        try{
            if(ZEGO_BEAUTIFY_NONE.value == value){
                return ZEGO_BEAUTIFY_NONE;
            }
            if(ZEGO_BEAUTIFY_MEDIUM.value == value){
                return ZEGO_BEAUTIFY_MEDIUM;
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
