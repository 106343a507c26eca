/*
 * Adds a fixed gap below every RecyclerView item by setting each bottom offset to the pixel value
 * given at construction.
 */
package im.zego.roomkit.customjsonui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpace;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = mSpace;
    }

    public SpaceItemDecoration(int space) {
        mSpace = space;
    }
}
