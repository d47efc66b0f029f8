/*
 * Shows a grid of images loaded with Glide from string sources, and tapping one opens an
 * ImageViewDialog for that image. setData replaces the whole list and triggers a full rebind. A
 * single dialog field is shared by every row and is rebuilt for the tapped position before it is
 * shown.
 */
package com.prirozo.adapter.repair;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.utils.ImageViewDialog;

import java.util.ArrayList;
import java.util.List;

public class RepairImage1Adapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private List<String> split = new ArrayList<>();
    private Activity activity;
    /**
     * One dialog is shared by all rows, and each bind and each tap replaces it.
     */
    private ImageViewDialog dialog;
    public RepairImage1Adapter(Activity activity,Context context) {
        this.context = context;
        this.activity=activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = View.inflate(parent.getContext(), R.layout.repair_grid_view_item_layout, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Glide.with(context).load(split.get(position)).into(viewHolder.imageView);
        // Each bind builds a dialog for its own position, replacing whatever dialog was there
        // before.
        init(position);
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the shared dialog holds the last bound image, so rebuild it for this one
                init(position);
                dialog.show();
            }
        });
    }
    private void init(int position) {
         dialog = new ImageViewDialog(context,activity,split.get(position));
    }
    @Override
    public int getItemCount() {
        return split.size();
    }
    /**
     * Keeps the caller's list itself rather than a copy, and rebinds every visible row.
     */
    public void setData(List<String> split2) {
        split = split2;
        notifyDataSetChanged();
    }
    private  class  ViewHolder extends  RecyclerView.ViewHolder{
        ImageView  imageView;
        public ViewHolder(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.iv_img);
        }
    }
}
