/*
 * Builds each post in a construction feed from a queryShigongNRBean.ListBean: author badge, time,
 * grade label, text, like state and count, plus three nested lists for photos, bill items and
 * follow-up comments. Each bind creates fresh nested adapters for that row. Taps on the like,
 * comment and share icons are registered as child clicks for whoever listens to this adapter. A
 * tap on a follow-up comment opens a confirm dialog that asks the owning ProjectHomeActivity to
 * delete it.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.adapter.DjAdapter;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.queryShigongNRBean;
import com.prirozo.utils.TimeUtil;
import com.prirozo.view.CircleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The two Activity references play different roles: activity is passed to the nested adapters, and
 * mProjectHomeActivity receives delete requests.
 */
public class CommentRecyclerAdapter extends BaseQuickAdapter<queryShigongNRBean.ListBean, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it only ever holds the most recently bound row's photo list.
     */
    private List<String> imagesDatas = new ArrayList<>();
    private Activity activity;
    /**
     * Picked by row position in turn, so badges repeat every seven rows.
     */
    int[] colors={R.color.color_1D2E4B, R.color.drop_down_selected, R.color.colorAccent,R.color.color_FB7600,R.color.color_9ddffb,R.color.color_df6154,R.color.color_3fa2e5};
    private CommentImageRecycleAdapter mCommentImageRecycleAdapter;
    private ProjectHomeActivity mProjectHomeActivity;


    public CommentRecyclerAdapter(int layoutResId, @Nullable List<queryShigongNRBean.ListBean> data,Activity activity,ProjectHomeActivity mProjectHomeActivity) {
        super(layoutResId, data);
        this.activity = activity;
        this.mProjectHomeActivity =mProjectHomeActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, queryShigongNRBean.ListBean item) {
        // Captured per bind and made final so the delete dialog can report which outer row the
        // comment belongs to.
        final   int position=helper.getPosition();
        final CircleView worker_name=helper.getView(R.id.worker_name);
        TextView userName=helper.getView(R.id.userName);
        TextView createTime=helper.getView(R.id.createTime);
        TextView grade=helper.getView(R.id.grade);
        RecyclerView iamge_recyclerView=helper.getView(R.id.iamge_recyclerView);
        RecyclerView dj_recyclerView=helper.getView(R.id.dj_recyclerView);
        TextView contextText=helper.getView(R.id.context);
        ImageView isDz_iamge=helper.getView(R.id.isDz_iamge);
        RecyclerView comment_recyclerView=helper.getView(R.id.comment_recyclerView);
        TextView praise_num=helper.getView(R.id.praise_num);
        // These icons only register child-click ids; the actions run in a listener set on this
        // adapter from outside.
        helper.addOnClickListener(R.id.isDz_iamge);
        helper.addOnClickListener(R.id.my_comment_image);
        helper.addOnClickListener(R.id.share_comment_image);


        worker_name.setText(item.getUserName());
        // The index wraps with the remainder: row 9 uses 9 % 7 = 2, the third entry.
        worker_name.setBackgroundColor(colors[position % colors.length]);
        userName.setText(item.getUserName());
        createTime.setText(TimeUtil.getTimeFormatText(item.getCreateTime()));

        // A null grade hides the label; codes "0" to "6" map to level names, and any other code
        // shows an empty label.
        if(item.getGrade() !=null)
        {
            grade.setVisibility(View.VISIBLE);
            String gradeText= item.getGrade();
            String gradeTextString="";
            if(gradeText.equals("0"))
            {
                gradeTextString="未考试";

            }else if(gradeText.equals("1"))
            {
                gradeTextString="初级技工";

            }else if(gradeText.equals("2"))
            {
                gradeTextString="中级技工";

            }else if(gradeText.equals("3"))
            {
                gradeTextString="高级技工";

            }else if(gradeText.equals("4"))
            {
                gradeTextString="技师";

            }else if(gradeText.equals("5"))
            {
                gradeTextString="高级技师";

            }else if(gradeText.equals("6"))
            {
                gradeTextString="项目经理";

            }
            grade.setText(gradeTextString);
        }else {
            grade.setVisibility(View.GONE);
        }


        // The images field is one comma-separated string, so "a.jpg,b.jpg" becomes two entries;
        // the list from Arrays.asList cannot grow or shrink.
        String imagesString=item.getImages();
        if(imagesString!=null)
        {
            String[] strings = imagesString.split(",");
            imagesDatas = Arrays.asList(strings);

        }else {
            imagesDatas = new ArrayList<>();
        }
        ImageAdapter mImageAdapter=new ImageAdapter(mContext,activity,imagesDatas);
        // Without bill items the adapter is cleared, so a recycled row does not keep showing the
        // previous post's bills.
        if(item.getBilsList()!=null)
        {
            DjAdapter mDjAdapter=new DjAdapter(mContext,activity,item.getBilsList());
            dj_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            dj_recyclerView.setAdapter(mDjAdapter);
        }else {
            dj_recyclerView.setAdapter(null);
        }

        // Photos are laid out in a grid three columns wide.
        iamge_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        iamge_recyclerView.setAdapter(mImageAdapter);

        String contextString=item.getContext();
        // Null or empty text hides the view.
        if(contextString!=null){
            if(contextString.isEmpty())
            {
                contextText.setVisibility(View.GONE);
            }else{
                contextText.setVisibility(View.VISIBLE);
                contextText.setText(item.getContext());
            }
        }else {
            contextText.setVisibility(View.GONE);
        }

        //点赞状态

        String iamgeIS_DZ_String=item.getIsDz();
        // "is" shows the liked icon and "no" the plain one. Any other value, null too, keeps the
        // current icon.
        if("is".equals(iamgeIS_DZ_String))
        {
            isDz_iamge.setImageResource(R.mipmap.praise_selecter);
        }else if("no".equals(iamgeIS_DZ_String))
        {
            isDz_iamge.setImageResource(R.mipmap.praise_nomal);
        }


        // Final so the dialog callback can look up the tapped comment after this bind returns.
        final List<queryShigongNRBean.ListBean.PjListBean> pjList = item.getPjList();
        CommentsRecycleAdapter mCommentsAdapter=new CommentsRecycleAdapter(R.layout.comments_item,pjList);
        comment_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        comment_recyclerView.setAdapter(mCommentsAdapter);


        // Prefixing the empty string makes the count text, so setText takes it as characters and
        // not as a resource id.
        praise_num.setText("" +item.getPraise());

        // Delete passes three things to the activity: the comment id as a string, the comment's
        // index in this post's list, and the post's row position from bind time.
        mCommentsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int deleterPosition) {
                AlertDialog dialog = new AlertDialog.Builder(mContext)
                        .setTitle("删除提示")
                        .setMessage("确定要删除您的评论吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                queryShigongNRBean.ListBean.PjListBean pjListBean=pjList.get(deleterPosition);
                                int pjID=pjListBean.getId();
                                mProjectHomeActivity.delShigongNRPingLun(pjID+"",deleterPosition,position);

                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                // The buttons can only be recoloured after show(), because AlertDialog creates
                // them at that point.
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.color_1C2F49));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));

            }
        });// 设置列表的点击事件


    }


}
