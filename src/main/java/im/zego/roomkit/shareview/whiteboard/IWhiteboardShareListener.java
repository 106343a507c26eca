/*
 * Callbacks a whiteboard share view raises for scrolling, page-list requests, item clicks and
 * Excel sheet switching.
 */
package im.zego.roomkit.shareview.whiteboard;

public interface IWhiteboardShareListener {
    void onScrollChange(int scrollX, int scrollY);
    void onGetList(int page, int num);
    void onViewHolderClick();
    //excel 专用
    void onContentSwitch(boolean isExcel);
    void onExcelSheetChange();
}
