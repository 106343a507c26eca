/*
 * Adapter for the list of shared items (documents, whiteboards, media) that also supports a
 * multi-select edit mode. Selection state is kept on each ZegoShareModel itself, and
 * canModelBeSelected decides which items take part: whiteboards are skipped unless
 * setWhiteBoardCanSelected(true) was called. onBindViewHolder reads the current share from
 * ZegoRoomKitCoreManager.shareService to highlight the item now being shown. The select and count
 * helpers walk the same list the adapter displays.
 */
package im.zego.roomkit.sharecontent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.zego.roomkit.R;
import im.zego.roomkit.utils.ImageUtils;
import im.zego.roomkit.utils.ScreenUtils;
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager;
import im.zego.roomkitcore.share.model.ZegoFileMetaData;
import im.zego.roomkitcore.share.model.ZegoShareModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SharingContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so the list's owner and this adapter both see changes to the list,
     * including the selection flags set here.
     */
    List<ZegoShareModel> shareModels;
    private boolean isEditMode;
    private boolean mIsWhiteBoardCanSelected;

    public void setWhiteBoardCanSelected(boolean whiteBoardCanSelected) {
        mIsWhiteBoardCanSelected = whiteBoardCanSelected;
    }

    public SharingContentAdapter(List<ZegoShareModel> shareModels) {
        this.shareModels = shareModels;
    }

    /**
     * Only swaps the list; the caller must call a notify method for the RecyclerView to redraw.
     */
    public void setShareModels(List<ZegoShareModel> shareModels) {
        this.shareModels = shareModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.roomkit_item_file_list, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView fileTypeView = holder.itemView.findViewById(R.id.file_type_imageview);
        TextView fileTitle = holder.itemView.findViewById(R.id.file_name_textview);
        // The time, size, cache, state and progress views are hidden on every bind because this
        // adapter never fills them.
        holder.itemView.findViewById(R.id.file_time).setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.file_size).setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.file_cache).setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.file_state).setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.file_progress).setVisibility(View.GONE);
        ImageView oldFileMoreView = holder.itemView.findViewById(R.id.checkbox_tips);
        CheckBox fileCheckBox = holder.itemView.findViewById(R.id.file_checkbox);

        ZegoShareModel shareModel = shareModels.get(position);
        switch (shareModel.getType()) {
            case DOCS:
            case PLACE_DOCS:
                // Document items carry file metadata whose file type picks the icon; the
                // inspection suppression assumes the metadata is non-null for these types.
                ZegoFileMetaData fileMetaData = shareModel.getFileMetaData();
                //noinspection ConstantConditions
                fileTypeView.setImageResource(ImageUtils.getFileIcon(fileMetaData.getType()));
                break;
            case WHITE_BOARD:
                fileTypeView.setImageResource(R.drawable.roomkit_sharing_whiteboard2);
                break;
            case MEDIA:
                fileTypeView.setImageResource(R.drawable.roomkit_sharing_video2);
                break;
            default:
                // do nothing
                break;
        }


        // Non-selectable items show neither the checkbox nor the more icon. Selectable items show
        // the checkbox in edit mode and the more icon otherwise, so exactly one of the two is
        // visible.
        if (!canModelBeSelected(shareModel)) {
            fileCheckBox.setVisibility(View.GONE);
            oldFileMoreView.setVisibility(View.GONE);
        } else {
            fileCheckBox.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            fileCheckBox.setChecked(shareModel.isSelected());
            oldFileMoreView.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        }

        fileTitle.setText(shareModel.getTitle());
        boolean isCheckingOut = false;
        ZegoShareModel shareModelOut = ZegoRoomKitCoreManager.shareService.getCurrentShare();
        // Ids are compared with Objects.equals, so a null id matches only another null id. The
        // matching item's title is drawn in its selected state.
        if (shareModelOut != null && Objects.equals(shareModel.getId(), shareModelOut.getId())) {
            isCheckingOut = true;
        }
        fileTitle.setSelected(isCheckingOut);
        fileTitle.setCompoundDrawablePadding(ScreenUtils.dip2px(fileTitle.getContext(), 4));
        // A sound-wave end drawable marks media that is currently playing. Passing 0 clears any
        // drawable left over from a recycled row.
        fileTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, shareModel.getType().isMedia() && shareModel.getVideoPlayState().isPlaying() ? R.drawable.roomkit_share_soundwave2 : 0, 0);
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        // Leaving edit mode clears every model's selection, whiteboards included. It does not
        // notify, so the caller must refresh the list.
        if (!editMode) {
            for (int i = 0; i < shareModels.size(); i++) {
                //自动取消选中
                shareModels.get(i).setSelected(false);
            }
        }
    }

    /**
     * 已选中的数量
     */
    public int getSelectedModuleCount() {
        // Counts every selected model, whether or not it is currently selectable.
        int rst = 0;
        for (int i = 0; i < shareModels.size(); i++) {
            if (shareModels.get(i).isSelected()) {
                rst++;
            }
        }
        return rst;
    }

    public void selectAll() {
        for (int i = 0; i < shareModels.size(); i++) {
            ZegoShareModel model = shareModels.get(i);
            // Example: with a whiteboard, a document and a video, and whiteboard selection off,
            // only the document and the video become selected. getSelectedModuleCount then returns
            // 2 and getCount returns 2, while getItemCount returns 3.
            if (canModelBeSelected(model)) {
                model.setSelected(true);
            }
        }
        notifyDataSetChanged();
    }

    public void unSelectAll() {
        for (int i = 0; i < shareModels.size(); i++) {
            shareModels.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 已选中的集合
     */
    public List<ZegoShareModel> getSelectedModules() {
        List<ZegoShareModel> rst = new ArrayList<>();
        for (int i = 0; i < shareModels.size(); i++) {
            if (shareModels.get(i).isSelected()) {
                rst.add(shareModels.get(i));
            }
        }
        return rst;
    }

    @Override
    public int getItemCount() {
        return shareModels.size();
    }

    /**
     * Counts only the items that can be selected, which may be fewer than getItemCount when
     * whiteboards are excluded.
     */
    public int getCount() {
        int rst = 0;
        for (int i = 0; i < shareModels.size(); i++) {
            if (canModelBeSelected(shareModels.get(i))) {
                rst++;
            }
        }

        return rst;
    }

    public ZegoShareModel getData(int position) {
        return shareModels.get(position);
    }

    /**
     * True for every non-whiteboard item, and for whiteboards only when mIsWhiteBoardCanSelected
     * is set.
     */
    private boolean canModelBeSelected(ZegoShareModel shareModel) {
        return mIsWhiteBoardCanSelected || !shareModel.getType().isWhiteboard();
    }
}
