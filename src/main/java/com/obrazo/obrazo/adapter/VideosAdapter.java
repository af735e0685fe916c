/*
 * Shows a list of video items as thumbnails in a RecyclerView. Each row's image is loaded by Glide
 * from a YouTube thumbnail URL built from the item's link. Taps are passed as adapter positions to
 * an optional listener set through setItemClickListener. The row layout is fixed for the whole
 * adapter by the view type given to the constructor.
 */
package com.obrazo.obrazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.appUtils.AppLogger;
import com.obrazo.obrazo.appUtils.YouTubeHelper;
import com.obrazo.obrazo.models.home.video.VideoItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.ViewHolder> {
    private final Context context;
    private final List<VideoItem> videoItems;
    /**
     * One of the VIEW_TYPE_ constants; it picks the row layout for every holder this adapter
     * creates.
     */
    private final int viewType;

    private OnItemClickListener onItemClickListener;


    public VideosAdapter(Context context, List<VideoItem> videoItems, int viewType) {
        this.context = context;
        this.videoItems = videoItems;
        this.viewType = viewType;

    }


    /**
     * Inner (non-static), so onClick reads the enclosing adapter's current listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.brandImage)
        ImageView brandImage;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is being
                // removed or an update is pending, and the listener receives that value unchanged.
                onItemClickListener.onItemClick(getAdapterPosition());
            }

        }
    }

            @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewTypeItem) {
            View view = null;
            if (viewType==VIEW_TYPE_HORIZONTAL){
                view = LayoutInflater.from(context).inflate(R.layout.video_view, parent, false);

            }else if(viewType==VIEW_TYPE_VERTICAL){
                view = LayoutInflater.from(context).inflate(R.layout.video_view_vertical, parent, false);

            }else if(viewType==VIEW_TYPE_GRID){
            view = LayoutInflater.from(context).inflate(R.layout.video_view_vertical, parent, false);

        }

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String[] splited = videoItems.get(position).getYtube().split("v=");
        // The video id comes from YouTubeHelper applied to the item's link and is placed into the
        // img.youtube.com path; the built URL is logged before loading.
        String url = "https://img.youtube.com/vi/"+ YouTubeHelper.extractVideoIdFromUrl(videoItems.get(position).getYtube())+"/0.jpg";
        AppLogger.e("URL ",url);
        // The placeholder shows while loading and again on error, and dontAnimate skips the
        // fade-in transition.
        Glide.with(context).load(url)
                .priority(Priority.HIGH)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .dontAnimate())
                .into(holder.brandImage);
    }

    @Override
    public int getItemCount() {
        return videoItems.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * onClick reads the field on each tap, so a new listener applies from the next tap, and null
     * turns click handling off.
     */
    public void setItemClickListener(OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    public static final int VIEW_TYPE_GRID = 3;
    public static final int VIEW_TYPE_HORIZONTAL = 1;
    public static final int VIEW_TYPE_VERTICAL = 2;
}
