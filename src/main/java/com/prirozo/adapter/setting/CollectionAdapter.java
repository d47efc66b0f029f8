/*
 * Builds the favorites screen as exactly two rows of an outer RecyclerView. Position 0 is an
 * empty-state panel when the favorites list has no entries; otherwise it is a row holding a nested
 * list of favorites. Position 1 always holds a nested list of recommended goods. Each nested list
 * gets a fresh adapter on every bind, over the same list objects passed to the constructor. Cancel
 * taps in the favorites list pass the goods id out through TransCancelCollectionIdListener, and
 * row taps open the product detail screen.
 */
package com.prirozo.adapter.setting;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.RecommendGoodsAdapter;
import com.prirozo.mvp.model.AmallTJBean;
import com.prirozo.mvp.model.setting.CollectionListBean;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.utils.DipUtilsDp;

import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The three view-type values only need to differ from one another; getItemViewType returns
     * them and onCreateViewHolder switches on them.
     */
    private static final int Head_ITEM = 17;//头layout的位置
    private static final int FOTTER_ITEM = 18;//中间列表
    private static final int EMPTY_ITEM = 19;//空内容
    /**
     * Kept for the adapter's lifetime and used for the dp conversion, the nested layout managers,
     * RecommendGoodsAdapter and starting ProDetailActivity.
     */
    private Context context;
    /**
     * Held by reference, not copied. Its size decides which view type position 0 gets, and it
     * backs the nested CollectionHeadAdapter.
     */
    private List<CollectionListBean> collectionList;
    private List<AmallTJBean.ListBean> tjList;
    /**
     * Optional. While it is null, cancel taps in the favorites list do nothing.
     */
    private TransCancelCollectionIdListener transCancelCollectionIdListener;

    /**
     * Callback for the host; it receives the goods id of the favorite whose cancel control was
     * tapped.
     */
    public interface TransCancelCollectionIdListener {
        public void getTransCancelCollectionId(String goodsId);
    }

    /**
     * 设置进入条目监听的方法
     */
    public void setTransCancelCollectionIdListener(TransCancelCollectionIdListener transCancelCollectionIdListener) {
        this.transCancelCollectionIdListener = transCancelCollectionIdListener;
    }

    /**
     * Neither list is copied. collectionList must be non-null because getItemViewType calls size()
     * on it.
     */
    public CollectionAdapter(Context context, List<CollectionListBean> collectionList, List<AmallTJBean.ListBean> tjList) {
        this.context = context;
        this.tjList = tjList;
        this.collectionList = collectionList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate;

        if (viewType == EMPTY_ITEM) {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_ty_layout, parent, false);
            // The empty panel replaces the layout's own params with full parent width and a fixed
            // height of 193 dp converted to pixels.
            inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DipUtilsDp.dip2px(context, 193.0F)));
            return new CollectionEmptyHolder(inflate);
        } else if (viewType == Head_ITEM) {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_goods_layout, parent, false);
            return new CollectionHeadHolder(inflate);
        } else {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuijian_goods_layout, parent, false);
            return new CollectionFotterHolder(inflate);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This check is not chained with else to the next one, but a holder is an instance of at
        // most one of the three classes, so at most one branch runs.
        if (holder instanceof CollectionEmptyHolder) {
            CollectionEmptyHolder collectionEmptyHolder = (CollectionEmptyHolder) holder;
            collectionEmptyHolder.zhuTitlesText.setText("收藏夹中还没商品哦");
            collectionEmptyHolder.fuTitlesText.setText("快去挑选商品吧～");
        }
        if (holder instanceof CollectionHeadHolder) {
            CollectionHeadHolder collectionHeadHolder = (CollectionHeadHolder) holder;
            // A new nested adapter and layout manager are created on every bind, so each rebind of
            // position 0 rebuilds the favorites list from the current contents of collectionList.
            CollectionHeadAdapter collectionHeadAdapter = new CollectionHeadAdapter(R.layout.collection_child_layout, collectionList);
            collectionHeadHolder.collectionRecycle.setLayoutManager(new LinearLayoutManager(context));
            collectionHeadHolder.collectionRecycle.setAdapter(collectionHeadAdapter);
            collectionHeadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    //收藏夹
                    if (transCancelCollectionIdListener != null) {
                        // The id comes from the nested adapter's data at the clicked position. For
                        // example, tapping cancel on the third favorite passes the goods id at
                        // index 2.
                        transCancelCollectionIdListener.getTransCancelCollectionId(collectionHeadAdapter.getData().get(position).getGoodsId());
                        //传值给activity的方法，多态思想
                    }
                }
            });
            collectionHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A row tap opens ProDetailActivity with the tapped item's goods id under the
                    // "goodsId" extra.
                    Intent intent = new Intent(context, ProDetailActivity.class);
                    intent.putExtra("goodsId", collectionHeadAdapter.getData().get(position).getGoodsId());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof CollectionFotterHolder) {
            CollectionFotterHolder collectionFotterHolder = (CollectionFotterHolder) holder;
            RecommendGoodsAdapter recommendGoodsAdapter = new RecommendGoodsAdapter(context, tjList);
            collectionFotterHolder.recommendRecycle.setLayoutManager(new LinearLayoutManager(context));
            collectionFotterHolder.recommendRecycle.setAdapter(recommendGoodsAdapter);
            collectionFotterHolder.recommendRecycle.setFocusableInTouchMode(false);
            collectionFotterHolder.recommendRecycle.requestFocus();//获取焦点
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Trace: with no favorites, position 0 gets EMPTY_ITEM and position 1 gets FOTTER_ITEM;
        // with one or more favorites, position 0 gets Head_ITEM and position 1 gets FOTTER_ITEM.
        if (collectionList.size() == 0 && position == 0) {
            return EMPTY_ITEM;
        } else {
            if (position == 0) {
                return Head_ITEM;
            } else {
                return FOTTER_ITEM;
            }
        }

    }

    @Override
    public int getItemCount() {
        // The count is fixed at two whatever the list sizes, because each list is shown inside a
        // single nested RecyclerView rather than as rows of this adapter.
        return 2;
    }

    /**
     * Holder fields are package-private so ButterKnife's binder can assign them; ButterKnife.bind
     * in each constructor fills them from itemView.
     */
    public class CollectionHeadHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.collection_recycle)
        RecyclerView collectionRecycle;

        public CollectionHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CollectionFotterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.recommend_recycle)
        RecyclerView recommendRecycle;
        public CollectionFotterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the empty-state row; its two texts are set in onBindViewHolder, not taken from
     * the layout.
     */
    public class CollectionEmptyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.zhu_titles_text)
        TextView zhuTitlesText;
        @Bind(R.id.fu_titles_text)
        TextView fuTitlesText;

        public CollectionEmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
