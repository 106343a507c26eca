/*
 * Actions a toolbar asks its host layout to perform; isCurrentExcel defaults to false unless
 * overridden.
 */
package im.zego.roomkit.toolbar;

public interface IToolBarLayoutInterface {
    default boolean isCurrentExcel() {
        return false;
    }

    void hideToolBars();

    void showSharedListView();

    void showLoadingDialog(int resId);

    void dismissLoadingDialog();

    void updateTitleBarVisibility();

    int getSharingSize();
    
}
