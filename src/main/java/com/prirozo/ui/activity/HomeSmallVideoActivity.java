/*
 * Shows videos for the city code saved in shared preferences as a two-column grid of thumbnails.
 * initView sends the video request through the presenter and attaches the inner VideoAdapter.
 * getVideoSuccess passes the returned list to that adapter. The adapter loads each thumbnail with
 * Glide and, when an item is tapped, opens MyVideoViewActivity with that item's URL, title and id.
 * setVideoNumSuccess and requestFailed do nothing, so a failed request leaves the grid empty.
 */
package com.prirozo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.VideoBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.HomeSmallVideoPresenter;
import com.prirozo.mvp.view.HomeSmallVideoView;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.AmallToolBar;

import java.util.ArrayList;
import java.util.List;

public class HomeSmallVideoActivity extends BaseActivity<HomeSmallVideoView, HomeSmallVideoPresenter> implements HomeSmallVideoView {


    @Bind(R.id.home_video_toolbar)
    AmallToolBar homeVideoToolbar;
    @Bind(R.id.rlv_video)
    RecyclerView rlvVideo;
    private VideoAdapter videoAdapter;
    private HomeSmallVideoPresenter presenter;


    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // A local value, used only for this first request.
        String citycode = SPUtils.getInstance().getString("citycode");

        ImmUtils.setStatusBar(HomeSmallVideoActivity.this, true, false);
        presenter = getPresenter();
        presenter.getVideo(citycode);
        homeVideoToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        videoAdapter = new VideoAdapter(this);


        // With a span count of 2, items fill two columns, row by row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rlvVideo.setLayoutManager(manager);
        rlvVideo.setAdapter(videoAdapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_home_samll_video;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public HomeSmallVideoPresenter createPresenter() {
        return new HomeSmallVideoPresenter();
    }

    @Override
    public void getVideoSuccess(VideoBean videoBean) {
        List<VideoBean.ListBean> list = videoBean.getList();
        // The adapter keeps this list itself, not a copy, and redraws the whole grid.
        videoAdapter.setData(list);
    }

    @Override
    public void setVideoNumSuccess(publicBean publicBean) {

    }

    @Override
    public void requestFailed(Throwable e) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public class VideoAdapter extends RecyclerView.Adapter {

        /**
         * Holds only the most recently bound holder. Each onBindViewHolder overwrites it, so it is
         * meaningful only inside that call.
         */
        private ViewHolder viewHolder;
        /**
         * Starts empty, so the grid shows no items until setData is called.
         */
        private List<VideoBean.ListBean> list = new ArrayList<>();
        private int realPosition = 0;
        private Context context;

        public VideoAdapter( Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_all, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            viewHolder = (ViewHolder) holder;
            // The image URL is loaded into the thumbnail through the activity context given to the
            // constructor.
            Glide.with(context).load(list.get(position).getImage()).into(viewHolder.ivLog);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the item's video URL, title and id under the keys "url", "title" and
                    // "vid".
                    Intent intent=new Intent(context,MyVideoViewActivity.class);
                    intent.putExtra("url",list.get(position).getVideoUrl());
                    intent.putExtra("title",list.get(position).getTitle());
                    intent.putExtra("vid",list.get(position).getId());
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Swaps in the new list reference and redraws every item, with no per-item change notices.
         */
        public void setData(List<VideoBean.ListBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView ivLog;

            public ViewHolder(View itemView) {
                super(itemView);
                ivLog = itemView.findViewById(R.id.iv_log);
            }
        }
    }
}
