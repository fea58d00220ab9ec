/*
 * Binds a list of ShortVideoBean items into RecyclerView rows, each showing a cover image, a
 * title, a description and three action buttons. onCreateViewHolder inflates a row, and
 * MyViewHolder caches its views. onBindViewHolder fills those views, loads the cover through
 * loadCover, and wires clicks either to SearchActivity or to the ListViewItemListener given to
 * setItemListener. The backing list comes from setData, grows through addMoreData and changes one
 * item at a time through refreshData. The screen size read at construction drives how each cover
 * is sized.
 */
package com.privetia.app.videolist.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jsj.library.util.LogUtil;
import com.privetia.app.R;
import com.privetia.app.model.ShortVideoBean;
import com.privetia.app.ui.home.SearchActivity;
import com.privetia.app.utils.ListViewItemListener;
import com.privetia.app.videolist.image.ImageLoaderImpl;
import com.privetia.app.videolist.image.ImageLoaderOptions;
import com.privetia.app.videolist.image.ImageLoaderRequestListener;

import java.util.List;

public class AliyunRecyclerViewAdapter
    extends RecyclerView.Adapter<AliyunRecyclerViewAdapter.MyViewHolder> {

    /**
     * Pixel size of the display, read once in the constructor; loadCover compares its aspect ratio
     * with each cover's.
     */
    private final Point screenSize = new Point();

    /**
     * Null until setData is called, and getItemCount reports 0 in that state. setData keeps the
     * caller's list object, so addMoreData and refreshData change that same list.
     */
    private List<ShortVideoBean> videoList;
    private final Context context;
    private ListViewItemListener itemListener;

    /**
     * Holds the row's views, looked up once per inflated row, plus the last position bound to it.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgSave;

        public ImageView getImgSave() {
            return imgSave;
        }

        ImageView coverView;
        FrameLayout playerContainer;
        TextView titleView, descView, seeAllView;
        ImageView shareView;
        TextView castView, commentView;
        ViewGroup containerView;

        public MyViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.img_thumb);
            playerContainer = itemView.findViewById(R.id.list_player_root);
            containerView = itemView.findViewById(R.id.root_view);
            titleView = itemView.findViewById(shared.resources.module.R.id.titleTv);
            descView = itemView.findViewById(R.id.desTv);
            seeAllView = itemView.findViewById(R.id.seeAllLl);
            shareView = itemView.findViewById(R.id.tiktok_share);
            castView = itemView.findViewById(R.id.tiktok_cast);
            commentView = itemView.findViewById(R.id.tiktok_comment);
        }

        public ViewGroup getContainerView() {
            return containerView;
        }

        public ImageView getCoverView() {
            return coverView;
        }

        public ViewGroup getPlayerContainer() {
            return playerContainer;
        }

        /**
         * Set in onBindViewHolder so that onViewDetachedFromWindow can find the bound item.
         */
        public int mPosition;
    }

    public AliyunRecyclerViewAdapter(Context context) {
        this.context = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenSize.x = dm.widthPixels;
        screenSize.y = dm.heightPixels;
    }

    /**
     * Opens search with the item's title, but only once an item listener has been set.
     */
    private void openSearch(ShortVideoBean videoInfo, View view) {
        if (itemListener != null) {
            SearchActivity.Companion.startActivity(context, videoInfo.getTitle());
        }
    }

    /**
     * Forwards a button press to the listener with an action code, the item and its position. The
     * codes are 1 for share, 2 for cast and 3 for comment, as bound in onBindViewHolder, and the
     * last argument is always null.
     */
    private void dispatchItemClick(int action, ShortVideoBean videoInfo, int position) {
        if (itemListener != null) {
            itemListener.doPassActionListener(videoInfo, action,position,null);
        }
    }

    /**
     * Loads the cover into imageView as a bitmap and, once the bitmap arrives, resizes imageView
     * to match the bitmap's aspect ratio.
     */
    private void loadCover(MyViewHolder holder, String url,ImageView imageView) {
        ImageLoaderImpl loaderimpl = new ImageLoaderImpl();
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
            .asBitmap()
            .thumbnail(0.1f)
            .build();
        loaderimpl.loadImage(context, url, options).listener(
            new ImageLoaderRequestListener<Bitmap>() {

                @Override
                public boolean onLoadFailed(String errorMsg, boolean onlyRetryThumbnail) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, boolean onlyRetryThumbnail) {
                    float realWidth = resource.getWidth();
                    float realHeight = resource.getHeight();
                    float picWidthHeightRatio = realWidth / realHeight;
                    float screenWidthHeightRatio = (float) screenSize.x / (float) screenSize.y;

                    // A cover with a ratio from 0.5525 to 0.5725, shown on a screen with a ratio
                    // below 0.5525, keeps the container's height. Example: a 1080x1920 cover
                    // (0.5625) on a 1080x2400 screen (0.45) with a 2000 px container gets a width
                    // of 1080*2000/1920 = 1125 px.
                    if (picWidthHeightRatio <= 0.5725
                        && picWidthHeightRatio >= 0.5525
                        && screenWidthHeightRatio < 0.5525) {
                        ViewGroup container = holder.getContainerView();
                        float height = container.getHeight();
                        float width = resource.getWidth() * height / resource.getHeight();
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = (int) width;
                        layoutParams.height = (int) height;
                        imageView.setLayoutParams(layoutParams);
                    } else {
                        // In every other case the image fills the screen width and its height
                        // scales to match. A 1280x720 cover on a 1080 px wide screen gets a height
                        // of 720*1080/1280 = 607.5, truncated to 607.
                        float screenWidth = screenSize.x;
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        float height = resource.getHeight() * screenWidth / resource.getWidth();
                        layoutParams.width = (int) screenWidth;
                        layoutParams.height = (int) height;
                        imageView.setLayoutParams(layoutParams);
                    }
                    return false;
                }
            }).into(imageView);
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    public String getVideoUrl(int position) {
        // Returns null for any index outside the list instead of throwing.
        if (position >= 0 && position < videoList.size()) {
            return videoList.get(position).getPlay_addr();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int mPosition) {
        ShortVideoBean videoInfo = videoList.get(mPosition);
        String coverUrl = videoInfo.getCover();
        ImageView coverView = holder.getCoverView();

        // Cover loading is skipped when the context is not an Activity, or when its Activity is
        // finishing or destroyed.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                loadCover(holder,coverUrl,coverView);
            }
        }

        holder.titleView.setText(videoInfo.getTitle());
        holder.descView.setText(videoInfo.getDesc());

        // Each listener captures the item and position from this bind, and rebinding the holder
        // replaces them.
        holder.seeAllView.setOnClickListener(v -> openSearch(videoInfo, v));
        holder.shareView.setOnClickListener(v -> dispatchItemClick(1, videoInfo, mPosition));
        holder.castView.setOnClickListener(v -> dispatchItemClick(2, videoInfo, mPosition));
        holder.commentView.setOnClickListener(v -> dispatchItemClick(3, videoInfo, mPosition));

        holder.mPosition = mPosition;
        LogUtil.d("PreloadManager", "Preloading URL: " + videoInfo.getPlay_addr() +
            " at position: " + mPosition);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = layoutInflater.inflate(R.layout.layout_list_player_recyclerview_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Looks up the item only while the stored position is still within the list, and uses null
        // otherwise.
        ShortVideoBean videoInfo = holder.mPosition < videoList.size() ? videoList.get(holder.mPosition) : null;
        LogUtil.d("detach");
    }

    public void refreshData(ShortVideoBean info, int index) {
        // index must lie within the list, or List.set throws IndexOutOfBoundsException; only that
        // row is redrawn.
        videoList.set(index, info);
        notifyItemChanged(index);
    }

    public void setData(List<ShortVideoBean> videoList) {
        // Stores the reference only and makes no notify call, so the rows on screen are not
        // refreshed by this method.
        this.videoList = videoList;
    }

    public void addMoreData(List<ShortVideoBean> videoList) {
        this.videoList.addAll(videoList);
        int itemCount = this.videoList.size();
        // The inserted range starts at the old size. For example, 10 items plus 5 new ones gives a
        // size of 15, so rows 10 to 14 are announced.
        notifyItemRangeInserted(itemCount - videoList.size(), videoList.size());
    }

    public void setItemListener(ListViewItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
