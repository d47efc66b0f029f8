/*
 * Binds each ShigongListBean row: avatar, name, creation time, a stage label from jdStatus, either
 * an image grid or a video area, the text, the praise count and a nested list of PjListBean
 * entries. The row's buttons do no work themselves. Each one builds an EventBusUpLoadBean and
 * posts it on the default EventBus under a tag (add_praise, edit_click_listener, share_sgjl,
 * cancel_record), and subscribers elsewhere act on it. Values the handlers need are copied into
 * finals at bind time, because views are recycled and mShareUrl is overwritten on every bind.
 * Tapping an image opens LookImagesActivity with the whole image list and the tapped index.
 */
package com.prirozo.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.mvp.model.EventBusUpLoadBean;
import com.prirozo.mvp.model.order.TradeOrderBean;
import com.prirozo.ui.activity.LookImagesActivity;
import com.prirozo.utils.PicassoUtils;
import com.prirozo.utils.TimeUtils;
import com.prirozo.utils.ToastUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ShopProjectPlanAdapter extends BaseQuickAdapter<TradeOrderBean.ListBean.ShigongListBean, BaseViewHolder> {
    private HashMap<String, String> mvideoMap = new HashMap<>();

    /**
     * Holds the share URL of whichever row was bound last, not a per-row value.
     */
    String mShareUrl = "";

    public ShopProjectPlanAdapter(@LayoutRes int layoutResId, @Nullable List<TradeOrderBean.ListBean.ShigongListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TradeOrderBean.ListBean.ShigongListBean item) {
        // A null or empty share URL is normalised to "", so later reads never see null.
        String shareUrl = item.getShareUrl();
        if (null != shareUrl && !shareUrl.isEmpty()) {
            mShareUrl = shareUrl;
        } else {
            mShareUrl = "";
        }
        /**
         * 头像
         */
        if (item.getUserImg() != null && !item.getUserImg().isEmpty()) {
            PicassoUtils.loadFitImages(mContext, item.getUserImg(), (ImageView) helper.getView(R.id.touxiang_images));
        }
        /**
         * 名字
         */
        helper.setText(R.id.name_text, item.getUserName());
        /**
         * 时间
         */
        helper.setText(R.id.time_text, TimeUtils.millis2String(item.getCreateTime()));
        /**
         * 阶段
         */
        if (item.getJdStatus().equals("0")) {
            // jdStatus "0" through "6" each select a fixed stage label. Any other value sets no
            // text here, so a recycled row keeps the label it showed before.
            helper.setText(R.id.sgStatus_text, "待派工");
        } else if (item.getJdStatus().equals("1")) {
            helper.setText(R.id.sgStatus_text, "待进场");
        } else if (item.getJdStatus().equals("2")) {
            helper.setText(R.id.sgStatus_text, "安装内容");
        } else if (item.getJdStatus().equals("3")) {
            helper.setText(R.id.sgStatus_text, "进场施工");
        } else if (item.getJdStatus().equals("4")) {
            helper.setText(R.id.sgStatus_text, "施工记录");
        } else if (item.getJdStatus().equals("5")) {
            helper.setText(R.id.sgStatus_text, "调试移交");
        } else if (item.getJdStatus().equals("6")) {
            helper.setText(R.id.sgStatus_text, "已完工");
        }
        /**
         * 多张图片内容
         */
        if (item.getImages() != null && !item.getImages().isEmpty()) {
            // images is a comma-separated string, so "a.jpg,b.jpg" yields two cells. Images take
            // priority over video: the grid is shown and the video area hidden.
            List<String> ImageList = Arrays.asList(item.getImages().split(","));
            helper.getView(R.id.child_recycle).setVisibility(View.VISIBLE);
            helper.getView(R.id.relative_video).setVisibility(View.GONE);

            RecyclerView childRecycle = helper.getView(R.id.child_recycle);
            // The nested grid gets a three-column layout and a fresh child adapter on every bind,
            // which replaces whatever a recycled row held before.
            childRecycle.setLayoutManager(new GridLayoutManager(mContext,3));
            ShopProjectChildImageAdapter mChildAdapter = new ShopProjectChildImageAdapter(mContext, R.layout.shop_pro_childimages,
                    ImageList);
            childRecycle.setAdapter(mChildAdapter);

            // The list is copied into an ArrayList because Bundle.putStringArrayList needs that
            // type, and Arrays.asList returns a fixed-size List.
            final ArrayList<String> strings = new ArrayList<>();
            strings.addAll(ImageList);
            mChildAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(mContext, LookImagesActivity.class);
                    Bundle bundle = new Bundle();
                    // The viewer receives the tapped cell's index as currPosition and the full URL
                    // list as imgList.
                    bundle.putInt("currPosition", position);
                    bundle.putStringArrayList("imgList", strings);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
        } else if (item.getVideo() != null) {
            // This branch is reached only when images is null or empty and a video is present. It
            // hides the grid and shows the video area.
            helper.getView(R.id.child_recycle).setVisibility(View.GONE);
            helper.getView(R.id.relative_video).setVisibility(View.VISIBLE);
            ImageView videoImages = helper.getView(R.id.video_images);
            ImageView playVideo = helper.getView(R.id.play_video);
            String video = item.getVideo();
            videoImages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            playVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            // With neither images nor video, both areas are hidden so a recycled row shows no
            // stale media.
            helper.getView(R.id.child_recycle).setVisibility(View.GONE);
            helper.getView(R.id.relative_video).setVisibility(View.GONE);
        }


        /**
         * 施工内容文字
         */
        helper.setVisible(R.id.relative_ds, true);
        helper.setText(R.id.msnr_text, item.getContext());

        /**
         * 点赞
         */
        helper.setText(R.id.zan_text, item.getPraise());

        final String id = item.getId();
        final String userId = item.getUserId();
        // Keeps only the first image for sharing, so "a.jpg,b.jpg" gives "a.jpg"; with no images
        // it is "".
        final String images = item.getImages() != null && !item.getImages().isEmpty() ?
                Arrays.asList(item.getImages().split(",")).get(0) : "";

        // isPraise is fixed at bind time. Only the exact string "true" counts as already praised,
        // and any other non-null value allows a new praise.
        final String isPraise = item.getIsDz();
        final TextView mView = helper.getView(R.id.zan_text);
        // Re-enables the praise view on every bind, because a recycled view may still be disabled
        // by an earlier click in another row.
        mView.setEnabled(true);
        /**
         * 点赞
         */
        helper.getView(R.id.zan_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPraise.equals("true")) {
                    // Disables the view before posting, so repeated taps cannot post add_praise
                    // again until the row is rebound.
                    mView.setEnabled(false);
                    setEventBusAddZan(v, id);
                } else {
                    ToastUtils.getInstance().showToast("您已赞过");
                }
            }
        });
        /**
         * 留言
         */
        helper.getView(R.id.message_images).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEventBusUpLoadBean(v, id);
            }
        });
        /**
         * 分享
         */
        final String finalMShareUrl = mShareUrl;
        helper.getView(R.id.share_images).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUpLoadBean bean = new EventBusUpLoadBean();
                bean.setPid(id);
                bean.setShareUrl(finalMShareUrl);
                bean.setImages(images);
                EventBus.getDefault().post(bean, "share_sgjl");
            }
        });

        /**
         * 撤回
         */
        helper.getView(R.id.cancel_images).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This two-String overload posts under "cancel_record"; the View overload used for
                // messages posts under "edit_click_listener".
                setEventBusUpLoadBean(id, userId);
            }
        });
        /**
         * 按状态显示分享和撤回
         */

        if (item.getZjStatus().equals("0")) {
            // zjStatus "0" hides both share and cancel, "1" shows both, and any other value shows
            // only cancel.
            helper.setVisible(R.id.share_images, false);
            helper.setVisible(R.id.cancel_images, false);
        } else if (item.getZjStatus().equals("1")) {
            helper.setVisible(R.id.share_images, true);
            helper.setVisible(R.id.cancel_images, true);
        } else {
            helper.setVisible(R.id.share_images, false);
            helper.setVisible(R.id.cancel_images, true);
        }

        // Each row gets its own commit adapter over its pjList, so tapping a commit line posts
        // "cancel_commit" for that entry.
        List<TradeOrderBean.ListBean.ShigongListBean.PjListBean> PjList = item.getPjList();
        RecyclerView commitRecycle = helper.getView(R.id.commit_recycle);
        commitRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        ShopProjectChildCommitAdapter mCommitAdapter = new ShopProjectChildCommitAdapter(mContext, R.layout.shop_pro_childcommit, PjList);
        commitRecycle.setAdapter(mCommitAdapter);
    }

    public void setEventBusAddZan(View v, String pid) {
        EventBusUpLoadBean bean = new EventBusUpLoadBean();
        // The tapped view travels with the event alongside the record id.
        bean.setView(v);
        bean.setPid(pid);
        EventBus.getDefault().post(bean, "add_praise");
    }

    public void setEventBusUpLoadBean(View view, String pid) {
        EventBusUpLoadBean bean = new EventBusUpLoadBean();
        bean.setView(view);
        bean.setPid(pid);
        EventBus.getDefault().post(bean, "edit_click_listener");
    }

    public void setEventBusUpLoadBean(String pid, String userId) {
        EventBusUpLoadBean bean = new EventBusUpLoadBean();
        bean.setPid(pid);
        bean.setUserId(userId);
        EventBus.getDefault().post(bean, "cancel_record");
    }

    public void setEventBusShared(String pid, String images) {
        EventBusUpLoadBean bean = new EventBusUpLoadBean();
        bean.setPid(pid);
        // Unlike the share click handler, this reads the mShareUrl field when called, so it
        // carries the URL of the most recently bound row.
        bean.setShareUrl(mShareUrl);
        bean.setImages(images);
        EventBus.getDefault().post(bean, "share_sgjl");
    }


}
