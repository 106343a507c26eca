/*
 * Render types for board documents, each tied to a fixed integer code returned by getRenderType.
 */
package im.zego.superboard.enumType;

public enum ZegoSuperBoardRenderType {
    Vector(1),
    IMG(2),
    /**
     * Its code 3 equals Vector (1) OR IMG (2).
     */
    VectorAndIMG(3),
    DynamicPPTH5(6),
    CustomH5(7);

    private final int renderType;

    ZegoSuperBoardRenderType(int renderType) {
        this.renderType = renderType;
    }

    public int getRenderType() {
        return this.renderType;
    }
}
