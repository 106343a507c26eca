/*
 * Shows a stream-quality debug overlay with two modes. In all-streams mode, a list built from
 * StreamLogHelper.queryStreamQualities is shown; in per-stream mode, a running log of quality
 * updates for one selected stream is shown. startDebug shows the view and registers the quality
 * listener; close clears the log, unregisters the listener and hides the view. Tapping a row in
 * the all-streams list selects that stream and switches to per-stream mode, and the switch button
 * returns to all-streams mode. Every update refreshes the all-streams list, but only updates for
 * the selected stream are appended to the log.
 */
package im.zego.roomkit.videostream;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.zego.roomkit.R;
import im.zego.roomkit.shareview.whiteboard.WhiteboardShareController;
import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.network.NetworkUtil;
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager;
import im.zego.roomkitcore.service.ZegoRoomService;
import im.zego.roomkitcore.stream.log.StreamLogHelper;
import im.zego.roomkitcore.stream.log.StreamQuality;

import java.util.ArrayList;

public class StreamDebugWindow extends ConstraintLayout {
    private static final String TAG = "StreamDebugWindow";
    private LogAdapter mAdapter;
    private RecyclerView mAllStreamView;
    private RecyclerView mCurStreamRecyclerView;
    /**
     * Holds only the selected stream's updates, in arrival order. It is emptied by clear, close,
     * the mode button and selecting a stream.
     */
    public ArrayList<StreamQuality> mStreamQualities;

    private TextView mTitle;
    /**
     * startDebug sets this to an empty string, so no update matches until a row is tapped. It is
     * null before startDebug, but the listener that reads it is only registered there.
     */
    private String mCurrentStreamId;

    public StreamDebugWindow(@NonNull Context context) {
        this(context, null);
    }

    public StreamDebugWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamDebugWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot set to true, the returned view is this layout, and the lookups search
        // the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.roomkit_layout_stream_debug_window, this, true);
        mTitle = view.findViewById(R.id.log_title);
        switchStreamMode = view.findViewById(R.id.switch_stream_mode);
        TextView clear = view.findViewById(R.id.clear);
        TextView close = view.findViewById(R.id.close);
        mStreamQualities = new ArrayList<>();
        mCurStreamRecyclerView = view.findViewById(R.id.log_recycler_view);
        mCurStreamRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LogAdapter();
        mCurStreamRecyclerView.setAdapter(mAdapter);

        mAllStreamView = view.findViewById(R.id.all_stream_log_view);
        mAllStreamView.setLayoutManager(new LinearLayoutManager(getContext()));
        streamLogAdapter = new StreamLogAdapter();
        mAllStreamView.setAdapter(streamLogAdapter);

        clear.setOnClickListener(v -> {
            mStreamQualities.clear();
            mAdapter.notifyDataSetChanged();
        });

        close.setOnClickListener(v -> {
            mStreamQualities.clear();
            mAdapter.notifyDataSetChanged();
            mTitle.setText("");
            StreamLogHelper.removeStreamQualityListener(mStreamQualityListener);
            setVisibility(GONE);
        });

        switchStreamMode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mStreamQualities.clear();
                mAdapter.notifyDataSetChanged();
                // Clearing first makes the per-stream list start empty whenever the mode is
                // entered.
                showAllStreamInfo = !showAllStreamInfo;
                updateMode();
            }
        });

        // showAllStreamInfo is already true here, because field initializers run before the
        // constructor body regardless of where they are written, so the window opens in
        // all-streams mode.
        updateMode();
    }

    private boolean showAllStreamInfo = true;
    private TextView switchStreamMode;
    private StreamLogAdapter streamLogAdapter;

    public void updateMode() {
        // In per-stream mode, the button reads "所有流" and leads back to the list. In all-streams
        // mode, the button is GONE, so the only way into per-stream mode is tapping a stream row.
        // INVISIBLE keeps the hidden list's space in the layout.
        if (!showAllStreamInfo) {
            switchStreamMode.setText("所有流");
            switchStreamMode.setVisibility(VISIBLE);
            mAllStreamView.setVisibility(INVISIBLE);
            mCurStreamRecyclerView.setVisibility(VISIBLE);
        } else {
            switchStreamMode.setText("当前流");
            switchStreamMode.setVisibility(GONE);
            mAllStreamView.setVisibility(VISIBLE);
            mCurStreamRecyclerView.setVisibility(INVISIBLE);
        }
    }

    public void startDebug() {
        // Clearing the selection stops updates for a previously chosen stream from being logged.
        mCurrentStreamId = "";
        setVisibility(VISIBLE);
        updateTitle();
        StreamLogHelper.addStreamQualityListener(mStreamQualityListener);
    }

    public void updateTitle() {
        // The network label is derived only from the mobile-connected flag: true shows cellular,
        // and anything else shows WiFi. The title color follows the same flag.
        boolean connected = NetworkUtil.isMobileConnected(getContext());
        boolean saveTrafficModeOn = ZegoRoomService.getRoomSettings().isSaveTrafficModeOn();
        String text = "房间ID：" + ZegoRoomKitCoreManager.roomService.roomInfo.roomID;
        text += "   " + "当前网络类型：" + (connected ? "移动蜂窝" : "WiFi");
        text += "   " + "省流开关:" + (saveTrafficModeOn ? "开" : "关");
        text += "\n" + "消息类型：" + ZegoRoomKitCoreManager.messageService.getIMType() + "";
        text += "\n" + "当前白板：" + WhiteboardShareController.Companion.getCurrentBigBoardViewInfo();
        Logger.i(TAG, "onQualityUpdate() text = " + text);
        int color = mTitle.getContext().getResources().getColor(connected ? R.color.roomkit_color_im_level2 : R.color.roomkit_color_gray_level26);
        mTitle.setTextColor(color);
        mTitle.setText(text);
    }

    private StreamLogHelper.StreamQualityListener mStreamQualityListener = streamQuality -> {
        Logger.i(TAG, "onQualityUpdate() called with: streamQuality = [" + streamQuality + "]");
        // The all-streams list is refreshed before the stream filter, so it stays current
        // whichever stream is selected.
        streamLogAdapter.notifyDataSetChanged();
        if (!mCurrentStreamId.equals(streamQuality.getStreamId())) {
            Logger.i(TAG, "onQualityUpdate() streamQuality.getStreamId() = " + streamQuality.getStreamId() + ", mCurrentStreamId = " + mCurrentStreamId);
            return;
        }

        updateTitle();
        // 获取是否最后一个 item 是完全显示出来的
        LinearLayoutManager layoutManager = (LinearLayoutManager) mCurStreamRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Both values are read before the new item is added, so the check means the user was
        // viewing the bottom. For example, with 10 items and index 9 fully visible, the view
        // scrolls to index 10. With an empty list, -1 equals 0 - 1, so it scrolls to 0. If the
        // user has scrolled up, the position is left alone.
        int position = layoutManager.findLastCompletelyVisibleItemPosition();
        int numItems = layoutManager.getItemCount();

        mStreamQualities.add(streamQuality);
        mAdapter.notifyDataSetChanged();

        if (position == numItems - 1) {
            mCurStreamRecyclerView.scrollToPosition(mStreamQualities.size() - 1);
        }
    };


    public class StreamLogAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView itemView = new TextView(parent.getContext());
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView itemView = (TextView) holder.itemView;
            // The list is fetched on every bind. Its size is also what getItemCount reports, so
            // position indexes the current list.
            ArrayList<String> streamList = StreamLogHelper.queryStreamQualities();
            itemView.setTextColor(Color.WHITE);

            Logger.i(TAG, "onBindViewHolder() " + streamList.get(position) + " " + position);
            itemView.setText(streamList.get(position));

            itemView.setOnClickListener(streamView -> {
                // position is captured at bind time and turned into a stream id by
                // StreamLogHelper. Rows are only visible in all-streams mode, so the toggle always
                // switches to per-stream mode.
                mCurrentStreamId = StreamLogHelper.getStreamId(position);
                showAllStreamInfo = !showAllStreamInfo;

                mStreamQualities.clear();
                mAdapter.notifyDataSetChanged();
                updateMode();
            });
        }

        @Override
        public int getItemCount() {
            int itemCount = StreamLogHelper.queryStreamQualities().size();
            Logger.i(TAG, "getItemCount() " + itemCount);
            return itemCount;
        }
    }

    public class LogAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView itemView = new TextView(parent.getContext());
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView itemView = (TextView) holder.itemView;
            StreamQuality quality = mStreamQualities.get(position);
            // Weak-quality entries are drawn in red and all others in white, both with the same
            // alpha.
            itemView.setTextColor(Color.parseColor(quality.isWeak() ? "#ecff0000" : "#ecffffff"));
            itemView.setText(quality.toString());
        }

        @Override
        public int getItemCount() {
            return mStreamQualities.size();
        }
    }
}
