/*
 * Side drawer that lists an Excel file's sheets so the user can switch the displayed sheet.
 * bindData fills the title and list from a ZegoShareFileModel and highlights its current sheet
 * index. Tapping another row writes the new index back into that same model, moves the highlight
 * and reports the change through ExcelListener. The close button only notifies the listener, while
 * tapping the shadow area hides the drawer itself. Both showing and hiding need a ViewInfoModel
 * set as the view's tag.
 */
package im.zego.roomkit.sharecontent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.zego.roomkit.R;
import im.zego.roomkit.customjsonui.CustomViewConstructor;
import im.zego.roomkit.customjsonui.IFullScreenPopupWindow;
import im.zego.roomkit.customjsonui.OnRecyclerViewItemTouchListener;
import im.zego.roomkit.customjsonui.RecycleViewDivider;
import im.zego.roomkit.customjsonui.ViewInfoModel;
import im.zego.roomkit.utils.Utils;
import im.zego.roomkitcore.share.model.ZegoShareFileModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExcelSheetView extends RelativeLayout implements View.OnClickListener, IFullScreenPopupWindow {
    private TextView titleTextView;
    private View mViewLayout;
    private RecyclerView recyclerView;
    private SheetListAdapter sheetListAdapter;
    private ExcelListener listener;
    private long lastClickTime;
    private ZegoShareFileModel fileModel;

    public ExcelSheetView(Context context) {
        this(context, null);
    }

    public ExcelSheetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExcelSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The layout is inflated with this view as parent, so its children attach directly to it and
     * are looked up through root.
     */
    private void initView() {
        View root = View.inflate(getContext(), R.layout.roomkit_layout_excel_sheet, this);
        root.findViewById(R.id.excel_sheet_close).setOnClickListener(this);
        mViewLayout = root.findViewById(R.id.view_layout);
        titleTextView = root.findViewById(R.id.excel_sheet_title);
        root.findViewById(R.id.drawer_view_shadow).setOnClickListener(v -> hideWithAnimation());
        recyclerView = root.findViewById(R.id.excel_sheet_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL,
                (int) (getResources().getDimension(R.dimen.roomkit_drawer_file_item_divider)),
                ContextCompat.getColor(getContext(), R.color.roomkit_color_gray_level7)));
        sheetListAdapter = new SheetListAdapter();
        recyclerView.setAdapter(sheetListAdapter);

        // Row taps arrive through a touch listener on the RecyclerView; the adapter binds no click
        // handlers of its own.
        recyclerView.addOnItemTouchListener(new OnRecyclerViewItemTouchListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                long currentClickTime = System.currentTimeMillis();
                // Rapid repeat taps are dropped by comparing against the last accepted tap time.
                // That time is recorded before the position checks, so a tap on a row being
                // removed still starts a new debounce window.
                if (!Utils.isValidClick(currentClickTime, lastClickTime)) {
                    return;
                }
                lastClickTime = currentClickTime;
                int position = vh.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Tapping the row that is already highlighted does nothing, so the listener only
                // hears about real changes.
                if (position == sheetListAdapter.selectedPosition) {
                    return;
                }
                // fileModel is read without a null check, so bindData must have run before any row
                // can be tapped. The model is updated first, so the listener receives it already
                // holding the new index.
                fileModel.setSheetIndex(position);
                sheetListAdapter.setSelectedItemPosition(position);
                if (listener != null) {
                    listener.onExcelSheetClick(fileModel, position);
                }
                sheetListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Closing is left to the listener; unlike the shadow tap, this view does not hide itself
        // here.
        if (v.getId() == R.id.excel_sheet_close) {
            if (listener != null) {
                listener.onCloseClick();
            }
        }
    }

    public void setListener(ExcelListener listener) {
        this.listener = listener;
    }

    private void setExcelSheetListNames(List<String> sheetNames) {
        sheetListAdapter.updateSheetNames(sheetNames);
        sheetListAdapter.notifyDataSetChanged();
    }

    private void setExcelSheetTitle(String title) {
        titleTextView.setText(title);
    }

    public void bindData(ZegoShareFileModel fileModel) {
        setExcelSheetTitle(fileModel.getTitle());
        // getSheetName returns an array, which is wrapped as a list here. The adapter copies the
        // names into its own list, so it keeps no link to the model's array.
        setExcelSheetListNames(Arrays.asList(fileModel.getSheetName()));
        this.fileModel = fileModel;
        // The model's stored sheet index becomes the highlighted row; it is not checked against
        // the number of names.
        sheetListAdapter.setSelectedItemPosition(fileModel.getSheetIndex());
        sheetListAdapter.notifyDataSetChanged();
    }

    /**
     * Selection lives in the adapter as a single index that onBindViewHolder compares with each
     * row's position, so callers must refresh the list after changing it.
     */
    private static class SheetListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<String> sheetNames = new ArrayList<>();
        /**
         * Starts at 0, so the first row is highlighted until setSelectedItemPosition is called.
         */
        private int selectedPosition;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.roomkit_item_opened_course, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView textView = holder.itemView.findViewById(R.id.item_opened_name);
            textView.setText(sheetNames.get(position));
            textView.setSelected(selectedPosition == position);
        }

        @Override
        public int getItemCount() {
            return sheetNames.size();
        }

        public void updateSheetNames(List<String> newSheetName) {
            sheetNames.clear();
            sheetNames.addAll(newSheetName);
            notifyDataSetChanged();
        }

        /**
         * Only stores the index; the caller must trigger a rebind for the highlight to move.
         */
        public void setSelectedItemPosition(int position) {
            this.selectedPosition = position;
        }
    }

    @Override
    public void setViewLayoutParameters(ViewGroup.LayoutParams params) {
        mViewLayout.setLayoutParams(params);
    }

    @Override
    public void showWithAnimation() {
        // Does nothing unless the tag holds a ViewInfoModel. Its push orientation is passed to
        // CustomViewConstructor together with the inner layout.
        if (getTag() == null) {
            return;
        }
        if (!(getTag() instanceof ViewInfoModel)) {
            return;
        }
        ViewInfoModel mViewInfoModel = (ViewInfoModel) getTag();
        int pushOrientation = mViewInfoModel.getPush_orientation();
        CustomViewConstructor.showWithAnimation(this, mViewLayout, pushOrientation);
    }

    @Override
    public void hideWithAnimation() {
        // Has the same tag requirement as showWithAnimation; without a ViewInfoModel tag, a shadow
        // tap leaves the drawer open.
        if (getTag() == null) {
            return;
        }
        if (!(getTag() instanceof ViewInfoModel)) {
            return;
        }
        ViewInfoModel mViewInfoModel = (ViewInfoModel) getTag();
        int pushOrientation = mViewInfoModel.getPush_orientation();
        CustomViewConstructor.hideWithAnimation(this, mViewLayout, pushOrientation);
    }

    public interface ExcelListener {
        void onCloseClick();

        void onExcelSheetClick(ZegoShareFileModel fileModel, int position);
    }

}
