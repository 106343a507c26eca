package im.zego.superboard.enumType;

/**
 * 文件类型
 */
public enum ZegoSuperBoardFileType {
    // 未知文档
    Unknown(0),
    // ppt文档格式
    PPT(1),
    // doc文档格式
    DOC(2),
    // excel文档格式
    ELS(4),
    // pdf文档格式
    PDF(8),
    // 图片文档格式
    IMG(16),
    // txt文档格式
    TXT(32),
    // pdf+图片格式
    PDFAndImages(256),
    // 动态PPT格式
    DynamicPPTH5(512),
    // 自定义H5格式
    CustomH5(4096);

    /**
     * The values are powers of two, apart from 0 for Unknown, so they can be combined as bit
     * flags; for example PPT plus PDF gives 9.
     */
    private final int fileType;

    ZegoSuperBoardFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getFileType() {
        return this.fileType;
    }
}
