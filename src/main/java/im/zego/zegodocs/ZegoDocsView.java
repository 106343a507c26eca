/*
 * An Android FrameLayout that wraps a single ZegoDocsViewImpl child and forwards each public call
 * to it unchanged, so document loading, paging, steps, scaling, scrolling and listeners are all
 * handled by the impl. Construction from code or XML funnels through the three-argument
 * constructor, which paints the frame white and adds the impl centered at wrap-content size. The
 * frame keeps no document state of its own. The impl field is assigned only in initView, so every
 * forwarded call reaches the same object.
 */
package im.zego.zegodocs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Gravity;
import android.widget.FrameLayout;

import im.zego.zegodocs.sdk.model.ZegoDocsViewPage;

import java.util.ArrayList;
import java.util.HashMap;

public class ZegoDocsView extends FrameLayout {
    /**
     * White fills the frame around the centered impl wherever the impl is smaller than the frame.
     */
    private static final int BACKGROUND_COLOR = Color.WHITE;

    /**
     * Passes a null AttributeSet down the chain, so every constructor ends in initView.
     */
    public ZegoDocsView(Context context) {
        this(context, null);
    }

    public ZegoDocsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so initView runs exactly once per instance, after FrameLayout
     * setup, and impl is non-null before any public method can be called.
     */
    public ZegoDocsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The only child view; every public method dereferences it, and the constructor chain sets it
     * before any of them can run.
     */
    private ZegoDocsViewImpl impl;

    private void initView() {
        setBackgroundColor(BACKGROUND_COLOR);

        // getContext is usable here because the super constructor has already run.
        impl = new ZegoDocsViewImpl(getContext());
        // WRAP_CONTENT with CENTER gravity lets the impl size itself and sit in the middle; with
        // MATCH_PARENT it would fill the frame and no white border would show.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(impl, layoutParams);
    }

    public void clearCache() {
        impl.clearCache();
    }

    /**
     * Of the two flipPage overloads, this one also passes currentStep through; the other omits it.
     */
    public void flipPage(int offset, int currentStep, IZegoDocsViewScrollCompleteListener listener) {
        impl.flipPage(offset,currentStep,listener);
    }

    public void flipPage(int offset, IZegoDocsViewScrollCompleteListener listener) {
        impl.flipPage(offset,listener);
    }

    /**
     * Getters from here down pass straight through to the impl with no caching in this class, so
     * each call reflects the impl's state at call time.
     */
    public float getAspectRatio() {
        return impl.getAspectRatio();
    }

    public long getAssociatedWhiteboardID() {
        return impl.getAssociatedWhiteboardID();
    }

    public Size getContentSize() {
        return impl.getContentSize();
    }

    public int getCurrentPage() {
        return impl.getCurrentPage();
    }

    public int getCurrentPageAtTop() {
        return impl.getCurrentPageAtTop();
    }

    public ZegoDocsViewPage getCurrentPageInfo() {
        return impl.getCurrentPageInfo();
    }
    public int getCurrentStep() {
        return impl.getCurrentStep();
    }

    public String getFileID() {
        return impl.getFileID();
    }

    public String getFileName() {
        return impl.getFileName();
    }

    public int getFileType() {
        return impl.getFileType();
    }

    public int getPageCount() {
        return impl.getPageCount();
    }

    /**
     * Index i is forwarded as is; this class does no range check.
     */
    public int getPageIndex(int i) {
        return impl.getPageIndex(i);
    }

    public String getPPTNotes(int currentPage) {
        return impl.getPPTNotes(currentPage);
    }

    public ArrayList<String> getSheetNameList() {
        return impl.getSheetNameList();
    }

    public ArrayList<String> getThumbnailUrlList() {
        return impl.getThumbnailUrlList();
    }

    public float getVerticalPercent() {
        return impl.getVerticalPercent();
    }   

    public Size getVisibleSize() {
        return impl.getVisibleSize();
    }

    public boolean isScaleEnable() {
        return impl.isScaleEnable();
    }

    /**
     * loadFile, reloadFile and switchSheet report results through the given listener; this wrapper
     * adds no null or argument checks before forwarding.
     */
    public void loadFile(String filePath, String fileID, IZegoDocsViewLoadListener callBack) {
        impl.loadFile(filePath, fileID, callBack);
    }

    public void nextStep(IZegoDocsViewScrollCompleteListener listener) {
        impl.nextStep(listener);
    }

    public void playAnimation(String extraInfo) {
        impl.playAnimation(extraInfo);
    }

    public void previousStep(IZegoDocsViewScrollCompleteListener listener) {
        impl.previousStep(listener);
    }

    public void reloadFile(IZegoDocsViewLoadListener callBack) {
        impl.reloadFile(callBack);
    }

    /**
     * Zoom and offsets pass through unmodified; whether scaling applies is left to the impl,
     * alongside setScaleEnable.
     */
    public void scaleDocsView(float zoom, float offsetX, float offsetY) {
        impl.scaleDocsView(zoom, offsetX, offsetY);
    }

    public void scrollTo(float percent, IZegoDocsViewScrollCompleteListener listener) {
        impl.scrollTo(percent, listener);
    }

    /**
     * Setters hand the listener or flag directly to the impl; a null argument is forwarded as
     * null.
     */
    public void setAnimationListener(IZegoDocsViewAnimationListener animationListener) {
        impl.setAnimationListener(animationListener);
    }

    public void setAssociatedWhiteboardID(long whiteBoardID) {
        impl.setAssociatedWhiteboardID(whiteBoardID);
    }

    public void setDocsViewListener(IZegoDocsViewListener docsViewListener) {
        impl.setDocsViewListener(docsViewListener);
    }

    public void setEstimatedSize(int width, int height) {
        impl.setEstimatedSize(width, height);
    }

    public void setManualScrollEnable(boolean enable) {
        impl.setManualScrollEnable(enable);
    }

    /**
     * The map is passed to the impl by reference and is not copied here.
     */
    public void setOperationAuth(HashMap<String, Integer> auth) {
        impl.setOperationAuth(auth);
    }

    public void setScaleEnable(boolean enable) {
        impl.setScaleEnable(enable);
    }

    public void setScrollCompleteListener(IZegoDocsViewScrollCompleteListener listener) {
        impl.setScrollCompleteListener(listener);
    }

    public void setStepChangeListener(IZegoDocsViewCurrentStepChangeListener stepChangeListener) {
        impl.setStepChangeListener(stepChangeListener);
    }

    public void setVisibleSizeChangedListener(IZegoDocsViewVisibleSizeChangedListener visibleSizeChangedListener) {
        impl.setVisibleSizeChangedListener(visibleSizeChangedListener);
    }    

    public void stopPlay(int step) {
        impl.stopPlay(step);
    }

    public void switchSheet(int currentPage, IZegoDocsViewLoadListener listener) {
        impl.switchSheet(currentPage, listener);
    }

    /**
     * Only the impl is told to unload; it stays attached as this frame's child.
     */
    public void unloadFile() {
        impl.unloadFile();
    }
}
