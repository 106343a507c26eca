package im.zego.roomkit.im;

/**
 * Chat dialog interface：Listener for data changes in RecyclerView
 */
public interface IZegoIMAdapterDataChangedListener {

    /**
     * Called from the adapter's data observer after any change, insert, removal or move of items,
     * including the footer.
     */
    void onDataChanged();
}
