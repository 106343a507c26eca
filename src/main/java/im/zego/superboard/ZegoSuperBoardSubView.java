package im.zego.superboard;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import im.zego.superboard.callback.IZegoSuperBoardApiCalledCallback;
import im.zego.superboard.callback.IZegoSuperBoardCreateCallback;
import im.zego.superboard.callback.IZegoSuperBoardDestroyCallback;
import im.zego.superboard.callback.IZegoSuperBoardScaleChangedListener;
import im.zego.superboard.callback.IZegoSuperBoardScrollChangedListener;
import im.zego.superboard.callback.IZegoSuperBoardSizeChangedListener;
import im.zego.superboard.callback.IZegoSuperBoardSwitchCallback;
import im.zego.superboard.enumType.ZegoSuperBoardViewImageFitMode;
import im.zego.superboard.enumType.ZegoSuperBoardViewImageType;
import im.zego.superboard.model.ZegoSuperBoardSubViewModel;
import im.zego.zegowhiteboard.ZegoWhiteboardView;
import im.zego.zegowhiteboard.model.ZegoWhiteboardViewModel;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Thin wrapper that fills itself with a single impl view and forwards every call to it, so the
 * public API can stay fixed while the impl changes.
 */
public class ZegoSuperBoardSubView extends FrameLayout {

    private ZegoSuperBoardSubViewImpl mSubViewImpl;

    public ZegoSuperBoardSubView(Context context) {
        this(context, null);
    }

    public ZegoSuperBoardSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor path ends here, so the impl view exists before any setter or getter can be
     * reached.
     */
    public ZegoSuperBoardSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        // add impl view
        mSubViewImpl = new ZegoSuperBoardSubViewImpl(getContext());
        // The impl fills this frame and is centred, so its visible size follows the size given to
        // this wrapper.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(mSubViewImpl, layoutParams);
    }

    /**
     * Set the listening callback of board sub view scroll changed.
     *
     * @param listener scrollChangedListener callback
     */
    public void setScrollChangedListener(IZegoSuperBoardScrollChangedListener listener) {
        mSubViewImpl.setScrollChangedListener(listener);
    }

    /**
     * Set the listening callback of board sub view visible size changed.
     *
     * @param listener sizeChangedListener callback
     */
    public void setSizeChangedListener(IZegoSuperBoardSizeChangedListener listener) {
        mSubViewImpl.setSizeChangedListener(listener);
    }

    /**
     * Set the listening callback of board sub view scale changed.
     *
     * @param listener scaleChangedListener callback
     */
    public void setScaleChangedListener(IZegoSuperBoardScaleChangedListener listener) {
        mSubViewImpl.setScaleChangedListener(listener);
    }

    /**
     * Get the super board sub view zoom scale factor.
     *
     * @return The zoom scale factor of board sub view.
     */
    public float getScaleFactor() {
        return mSubViewImpl.getScaleFactor();
    }

    /**
     * Reset the zoom scale factor of board sub view.
     */
    public void resetScale() {
        mSubViewImpl.resetScale();
    }

    /**
     * Delete the self laser point of the board sub view.
     */
    public void deleteSelfLaser() {
        mSubViewImpl.deleteSelfLaser();
    }

    /**
     * Get the sheet name list of Excel.
     */
    public List<String> getExcelSheetNameList() {
        return mSubViewImpl.getExcelSheetNameList();
    }

    /**
     * Get the thumbnail url list of PPT slide pages.
     */
    public List<String> getThumbnailUrlList() {
        return mSubViewImpl.getThumbnailUrlList();
    }

    /**
     * Get the PPT notes content of the specified page.
     *
     * @param pageIndex The page index of PPT file.
     */
    public String getPPTNotes(int pageIndex) {
        return mSubViewImpl.getPPTNotes(pageIndex);
    }

    /**
     * Get super board sub view model object.
     *
     * @return ZegoSuperBoardSubViewModel
     */
    public ZegoSuperBoardSubViewModel getModel() {
        return mSubViewImpl.getModel();
    }

    /**
     * Switch text input operation mode.
     *
     * @param completedCallback The callback of switching operation mode.
     */
    public void inputText(IZegoSuperBoardApiCalledCallback completedCallback) {
        mSubViewImpl.inputText(completedCallback);
    }

    /**
     * Add text to the board sub view at the given position.
     *
     * @param text              The text content to be added.
     * @param positionX         The x position of text.
     * @param positionY         The y position of text.
     * @param completedCallback The callback of adding text.
     */
    public void addText(String text, int positionX, int positionY, IZegoSuperBoardApiCalledCallback completedCallback) {
        mSubViewImpl.addText(text, positionX, positionY, completedCallback);
    }

    /**
     * Undo operation
     */
    public void undo() {
        mSubViewImpl.undo();
    }

    /**
     * Redo operation
     */
    public void redo() {
        mSubViewImpl.redo();
    }

    /**
     * Clear the all content of current page
     */
    public void clearCurrentPage(IZegoSuperBoardApiCalledCallback callback) {
        mSubViewImpl.clearCurrentPage(callback);
    }

    /**
     * Set operation mode
     */
    public void setOperationMode(int mode) {
        mSubViewImpl.setOperationMode(mode);
    }

    /**
     * Clear the all content of all pages
     */
    public void clearAllPage(IZegoSuperBoardApiCalledCallback callback) {
        mSubViewImpl.clearAllPage(callback);
    }

    /**
     * Flip to the specified page in the super board
     *
     * @param pageIndex The index of the page to flip
     * @param callback  The callback of flipping book.
     */
    public void flipToPage(int pageIndex, IZegoSuperBoardApiCalledCallback callback) {
        mSubViewImpl.flipToPage(pageIndex, callback);
    }

    /**
     * Flip to the previous page of the current page in the super board.
     *
     * @param callback The callback of flipping book.
     */
    public void flipToPrePage(IZegoSuperBoardApiCalledCallback callback) {
        // The public name is flipToPrePage, but it forwards to flipToPrevPage on the impl.
        mSubViewImpl.flipToPrevPage(callback);
    }

    /**
     * Flip to the next page of the current page in the super board.
     *
     * @param callback The callback of flipping book.
     */
    public void flipToNextPage(IZegoSuperBoardApiCalledCallback callback) {
        mSubViewImpl.flipToNextPage(callback);
    }

    /**
     * Flip to the previous step of the current page in the super board.
     *
     * @param callback The callback of flipping book.
     */
    public void preStep(IZegoSuperBoardApiCalledCallback callback) {
        // The public name is preStep, but it forwards to previousStep on the impl.
        mSubViewImpl.previousStep(callback);
    }

    /**
     * Flip to the next step of the current page in the super board.
     *
     * @param callback The callback of flipping book.
     */
    public void nextStep(IZegoSuperBoardApiCalledCallback callback) {
        mSubViewImpl.nextStep(callback);
    }

    /**
     * Get the current page number in the super board sub view.
     */
    public int getCurrentPage() {
        return mSubViewImpl.getCurrentPage();
    }

    /**
     * Get the page count in the super board sub view.
     */
    public int getPageCount() {
        return mSubViewImpl.getPageCount();
    }

    /**
     * Switch the specified Excel sheet.
     *
     * @param index          The index of the specified excel sheet
     * @param completedBlock Operation completed callback.
     */
    public void switchExcelSheet(final int index, final IZegoSuperBoardSwitchCallback completedBlock) {
        mSubViewImpl.switchExcelSheet(index, completedBlock);
    }

    /**
     * Obtain the visible size of the current super board
     */
    public Size getVisibleSize() {
        return mSubViewImpl.getVisibleSize();
    }

    /**
     * Obtain the name of the current Sheet
     */
    public String getCurrentSheetName() {
        return mSubViewImpl.getCurrentSheetName();
    }

    /**
     * Add an image to the whiteboard.
     */
    public void addImage(ZegoSuperBoardViewImageType type, String path, int locationX, int locationY, IZegoSuperBoardApiCalledCallback callback) {
        mSubViewImpl.addImage(type, path, locationX, locationY, callback);
    }

    /**
     * @brief Add the uri image to the whiteboard.
     * @param fileUri    The uri of the image
     * @param locationX  x position
     * @param locationY  y position
     * @param completion callback
     */
    public void addImage(ZegoSuperBoardViewImageType type, Uri fileUri, int locationX, int locationY, IZegoSuperBoardApiCalledCallback completion) {
        mSubViewImpl.addImage(type, fileUri, locationX, locationY, completion);
    }

    // - Background image api.

    /**
     * Set the background image.
     *
     * @param path The file path of image
     */
    public void setBackgroundImage(final String path, final ZegoSuperBoardViewImageFitMode fileFitMode, IZegoSuperBoardApiCalledCallback callback) {
        mSubViewImpl.setBackgroundImage(path, fileFitMode, callback);
    }

    /**
     * Set the background image.
     *
     * @param fileUri The uri of image
     */
    public void setBackgroundImage(final Uri fileUri, final ZegoSuperBoardViewImageFitMode fit, IZegoSuperBoardApiCalledCallback callback) {
        mSubViewImpl.setBackgroundImage(fileUri, fit, callback);
    }

    public void clearBackgroundImage(IZegoSuperBoardApiCalledCallback callback) {
        mSubViewImpl.clearBackgroundImage(callback);
    }

    // - Whiteboard api.

    /**
     * @brief Cancel the selected state of the graphic and output the result in the callback.
     */
    public void clearSelected(IZegoSuperBoardApiCalledCallback callback) {
        mSubViewImpl.clearSelected(callback);
    }

    /**
     * @brief Stop playing video on PPT
     */
    public void stopPlayPPTVideo() {
        mSubViewImpl.stopPlayPPTVideo();
    }

    /**
     * @brief Set the background color of the whiteboard.
     * @param color Background color.
     */
    public void setWhiteboardBackgroundColor(int color) {
        mSubViewImpl.setWhiteboardBackgroundColor(color);
    }

    // - private method.

    void setDocsScaleEnable(boolean enable) {
        mSubViewImpl.setDocsScaleEnable(enable);
    }


    // - Getter.

    int getExcelIndexByWhiteboardID(long whiteboardID) {
        return mSubViewImpl.getExcelIndexByWhiteboardID(whiteboardID);
    }


    int getCurrentExcelIndex() {
        return mSubViewImpl.getCurrentExcelIndex();
    }

    boolean isDisplayedByWebView() {
        return mSubViewImpl.isDisplayedByWebView();
    }

    boolean isExcel() {
        return mSubViewImpl.isExcel();
    }

    void onReceivePureWhiteboardView(ZegoWhiteboardView view) {
        mSubViewImpl.onReceivePureWhiteboardView(view);
    }

    /**
     * The callback receives an Integer result from the impl once the file whiteboard has been
     * handled.
     */
    void onReceiveFileWhiteboard(ZegoWhiteboardView whiteboardView, final Function1<? super Integer, Unit> callback) {
        mSubViewImpl.onReceiveFileWhiteboard(whiteboardView, callback);
    }

    void setDocsViewAuthInfo(HashMap<String, Integer> authInfo) {
        mSubViewImpl.setDocsViewAuthInfo(authInfo);
    }

    void changeWhiteboardZorder(long whiteboardID, long zorder) {
        mSubViewImpl.changeWhiteboardZorder(whiteboardID, zorder);
    }

    boolean isLoadInfoFinish() {
        return mSubViewImpl.isLoadInfoFinish();
    }

    boolean checkIntegrity() {
        return mSubViewImpl.checkIntegrity();
    }

    boolean isReady() {
        return mSubViewImpl.isReady();
    }

    boolean hasWhiteboardID(long whiteboardID) {
        return mSubViewImpl.hasWhiteboardID(whiteboardID);
    }

    void createDocsAndWhiteBoardView(final String fileID, IZegoSuperBoardCreateCallback callbackZego) {
        mSubViewImpl.createDocsAndWhiteBoardView(fileID, callbackZego);
    }

    void destroyWhiteboardView(IZegoSuperBoardDestroyCallback callbackZego) {
        mSubViewImpl.destroyWhiteboardView(callbackZego);
    }

    /**
     * Unlike the neighbouring getters this one is public, so app code can read the whiteboard IDs
     * held by this sub view.
     */
    public List<String> getWhiteboardIDList() {
        return mSubViewImpl.getWhiteboardIDList();
    }

    ZegoWhiteboardViewModel getMaxZOrderWhiteboardModel() {
        return mSubViewImpl.getMaxZOrderWhiteboardModel();
    }

}
