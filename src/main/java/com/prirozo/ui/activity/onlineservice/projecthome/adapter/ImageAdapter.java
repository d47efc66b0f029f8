/*
 * Shows a post's photos in a grid, loading each URL with Glide. Tapping a photo opens an
 * ImageViewDialog for that one URL. The list it receives is kept as is and never copied, and its
 * size sets the number of items shown.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.utils.ImageViewDialog;

import java.util.List;

/**
 * Package-private; built by CommentRecyclerAdapter for each post it binds.
 */
class ImageAdapter extends RecyclerView.Adapter {
    private List<String> imagesDatas;
    private Context context;
    private Activity activity;
    private ImageViewDialog dialog;

    //设置构造函数,用来获取当前实体类的数据对象和Activity
    //并实例化
    public ImageAdapter(Context context, Activity activity,List<String> data) {
        this.context = context;
        this.activity = activity;
        this.imagesDatas = data;
  }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建viewHolder,返回每一项的布局
         RecyclerView.ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.commentimage_item, null, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //绑定数据
      ViewHolder h = (ViewHolder) holder;
        // position is the adapter position at bind time, and the click listener below reuses it to
        // pick the same URL.
        Glide.with(context).load(imagesDatas.get(position)).into(h.imgage);
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示dialog
              dialog = new ImageViewDialog(context,activity, imagesDatas.get(position));
              dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null; CommentRecyclerAdapter always passes a list, empty when a
        // post has no images.
        return imagesDatas.size();
    }

    /**
     * Caches the row's image view so it is found only once per holder.
     */
    private class ViewHolder extends RecyclerView.ViewHolder
    {

        private ImageView imgage;

        public ViewHolder(View view) {
            super(view);
            imgage = (ImageView) view.findViewById(R.id.comment_image);
          }
    }
}
