/*
 * Feeds an AdapterView with hot-goods entries through BaseAdapter, reusing row views by storing a
 * holder of their child views in each row's tag. Each getView fills the picture, title, price and
 * click count, then puts a type-flag icon at the start of the title as a compound drawable. It
 * also attaches a tap handler that opens ProDetailActivity for the entry's goods id. The entry
 * list is the one passed to the constructor and is read on every call.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.mvp.model.homefragment.HomeFragmentBean;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;

import java.util.List;

public class HomeHotRecyclerNewViewAdapter extends BaseAdapter {
    private Context context;
    private List<HomeFragmentBean.MapBean.HotGoodsBean> mHomeHotDatas;

    public HomeHotRecyclerNewViewAdapter(Context context, List<HomeFragmentBean.MapBean.HotGoodsBean> mHomeHotDatas) {
        super();
        this.context = context;
        this.mHomeHotDatas = mHomeHotDatas;
    }

    @Override
    public int getCount() {
        return mHomeHotDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mHomeHotDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift when entries are added or removed.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no row is available for reuse, so one is inflated and its
        // children are looked up once. Otherwise the holder saved in the tag gives the same views
        // without searching again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.homehotrecycler_item_new, parent, false);
            holder = new ViewHolder();
            holder.imgOriginal = (ImageView) convertView.findViewById(R.id.imgOriginal);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.goodsPrice = (TextView) convertView.findViewById(R.id.goodsPrice);
            holder.clickCount = (TextView) convertView.findViewById(R.id.clickCount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context)
                .load(mHomeHotDatas.get(position).getImgOriginal())
                .into(holder.imgOriginal);

        holder.title.setText(mHomeHotDatas.get(position).getTitle());
        holder.goodsPrice.setText(mHomeHotDatas.get(position).getGoodsPrice());
        // Unlike the other adapters' rows, the click count is set with no label in front.
        holder.clickCount.setText(mHomeHotDatas.get(position).getClickCount());
        String isTypeFlag = mHomeHotDatas.get(position).isTypeFlag;
        // A null flag, or one not handled below, leaves the title's icon as the previous bind of
        // this row view left it; "0" and "3" remove it.
        if (null != isTypeFlag) {
            if (isTypeFlag.equals("0") || isTypeFlag.equals("3")) {
                holder.title.setText(mHomeHotDatas.get(position).getTitle());
                holder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (isTypeFlag.equals("1") || isTypeFlag.equals("2")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.cx_icon);
                // Intrinsic bounds draws the icon at its own size to the left of the text.
                holder.title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                holder.title.setText(mHomeHotDatas.get(position).getTitle());
            } else if (isTypeFlag.equals("6")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.image_price_pin);
                holder.title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                holder.title.setText(mHomeHotDatas.get(position).getTitle());
            } else if (isTypeFlag.equals("4")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.return_icon);
                holder.title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                holder.title.setText(mHomeHotDatas.get(position).getTitle());
            }
        }


        // The listener is replaced on each call, so a reused row view opens the goods of the
        // position it was last bound to.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProDetailActivity.class);
                intent.putExtra("goodsId", "" + mHomeHotDatas.get(position).getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        ImageView imgOriginal;
        TextView title;
        TextView goodsPrice;
        TextView clickCount;

    }

}
