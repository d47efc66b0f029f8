/*
 * Lists the entries of one bill, each with its signature state, above a grid of photos. initView
 * reads the token and tid, asks the presenter for the list and builds the photo list, and
 * requestSuccess feeds the fetched entries into ProjectDjAdapter. Tapping an entry opens
 * SgdjH5Activity with its markup, title and id; a save there comes back here as a modifyDJ event,
 * which refetches the same list. Every fetch is keyed by the token and tid held in fields, so both
 * must be set before any refresh.
 */
package com.prirozo.ui.activity.bill;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.AddDJ;
import com.prirozo.mvp.model.BilsListBean;
import com.prirozo.mvp.model.DjSureBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.SureBillActivityPresenter;
import com.prirozo.mvp.view.SureBillActivityView;
import com.prirozo.utils.ImageViewDialog;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class SureBillActivity extends BaseActivity<SureBillActivityView, SureBillActivityPresenter> implements SureBillActivityView {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @Bind(R.id.rlv_project_dj)
    RecyclerView rlvProjectDj;
    @Bind(R.id.rlv_photo)
    RecyclerView rlvPhoto;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    /**
     * Set in initView from getPresenter and used by every fetch and save on this screen.
     */
    private SureBillActivityPresenter mPresenter;
    private List<BilsListBean.ListBean> projectDjList = new ArrayList<>();
    private List<BilsListBean.ListBean> allList = new ArrayList<>();
    private ProjectDjAdapter projectDjAdapter;
    private PhotoAdapter photoAdapter;
    private Intent intent;
    private Dialog dialog;
    /**
     * Source of the photo grid: initView splits it on commas into url, one image per piece, and a
     * string with no comma gives a single entry.
     */
    String photoUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1586324891837&di=f44c82c248ad79a9903921d6cfa3d5da&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fitbbs%2F2003%2F05%2Fc4%2F195593837_1583372967744_1024x1024it.jpg";

    /**
     * Request code checked in onActivityResult; a result is read only when it carries this code
     * and RESULT_OK.
     */
    private static int REQUEST_CODE_CERTIFICATE = 1000;
    private List<String> url;
    private String tid;
    private String token;
    private String userGrade;
    private String serviceUserType;
    private String canModifyDj = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_sure_bill;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mPresenter = this.getPresenter();
        ImmUtils.setStatusBar(this, true, false);
        // Token and tid are kept in fields because the later refreshes in requestModifySuccess and
        // modifyDJ reuse them.
        token = SPUtils.getInstance().getString("appToken");
        tid = getIntent().getStringExtra("tid");
        String title = getIntent().getStringExtra("title");
        mPresenter.getData(token, tid);
        // For example, the string a,b,c gives url [a, b, c] and three photo cells.
        String[] strings = photoUrl.split(",");
        url = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            url.add(strings[i]);
        }
        tvGoodsTitle.setText(title);
        initRlv();
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    private void initRlv() {
        projectDjAdapter = new ProjectDjAdapter(this);
        photoAdapter = new PhotoAdapter(this);
        // Both grids use three columns, so seven items fill two full rows and one cell of a third.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        final GridLayoutManager photolm = new GridLayoutManager(
                this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        photolm.setOrientation(RecyclerView.VERTICAL);
        rlvProjectDj.setLayoutManager(gridLayoutManager);
        rlvPhoto.setLayoutManager(photolm);
        rlvProjectDj.setAdapter(projectDjAdapter);
        rlvPhoto.setAdapter(photoAdapter);
    }

    @Override
    public SureBillActivityPresenter createPresenter() {
        return new SureBillActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Replaces the adapter's list with the fetched one; setData keeps that reference rather than
     * copying it.
     */
    @Override
    public void requestSuccess(DjSureBean bean) {
        List<DjSureBean.ListBean> list = bean.getList();
        projectDjAdapter.setData(list);
    }

    /**
     * After a save, fetches the list again with the same token and tid so the signature states
     * shown are current.
     */
    @Override
    public void requestModifySuccess(publicBean bean) {
        mPresenter.getData(token, tid);
    }

    /**
     * Runs for AddDJ events posted under the modifyDJ tag, such as the one SgdjH5Activity posts
     * after a successful save, and reloads the list.
     */
    @Subscriber(tag = "modifyDJ")
    public void modifyDJ(AddDJ dj) {
        mPresenter.getData(token, tid);
    }

    /**
     * Sends an entry's id and markup to the presenter together with the saved token.
     */
    private void modifyDj(AddDJ addDJ) {
        mPresenter.modifyDj(token, addDJ.getId(), addDJ.getBilsNodes());
    }


    @Override
    public void requestFailes(Throwable throwable) {

    }

    /**
     * Both bound views share this handler and the view id picks the case; the back icon closes the
     * screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                break;
        }
    }

    /**
     * Adapter for the entry grid; it starts with an empty list and shows nothing until setData
     * supplies the fetched entries.
     */
    private class ProjectDjAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<DjSureBean.ListBean> list = new ArrayList<>();

        public ProjectDjAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates item_sgdj with no parent, so the RecyclerView supplies the row's layout
            // params instead of the XML root.
            return new ProjectDjViewHolder(LayoutInflater.from(SureBillActivity.this).inflate(R.layout.item_sgdj, null, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ProjectDjViewHolder h = (ProjectDjViewHolder) holder;
            h.tvTitle.setText(list.get(position).getBilsName());
            // An IsSignature of "1" shows 已签字 (signed) in green #00B693; any other value shows 待签字
            // (awaiting signature) in red #F23030.
            if (list.get(position).getIsSignature().equals("1")) {
                h.tvStatus.setText("已签字");
                h.tvStatus.setTextColor(Color.parseColor("#00B693"));
            } else {
                h.tvStatus.setText("待签字");
                h.tvStatus.setTextColor(Color.parseColor("#F23030"));
            }
            // A tap opens SgdjH5Activity with the entry's markup as url, its name as title, its id
            // and this bill's tid, using the position captured when the row was bound.
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SgdjH5Activity.class);
                    intent.putExtra("url", list.get(position).getBilsNodes());
                    intent.putExtra("tid", tid);
                    intent.putExtra("title", list.get(position).getBilsName());
                    intent.putExtra("id", list.get(position).getId());
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Takes the given list reference and redraws every row.
         */
        public void setData(List<DjSureBean.ListBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        /**
         * Holds the row's views so that binding doesn't repeat the findViewById lookups.
         */
        private class ProjectDjViewHolder extends RecyclerView.ViewHolder {
            private final RelativeLayout rlHavaDj;
            private final TextView tvTitle;
            private final ImageView ivClose;
            private final TextView tvStatus;

            public ProjectDjViewHolder(View itemView) {
                super(itemView);
                rlHavaDj = itemView.findViewById(R.id.rl_hava_dj);
                tvTitle = itemView.findViewById(R.id.tv_title);
                ivClose = itemView.findViewById(R.id.iv_close);
                tvStatus = itemView.findViewById(R.id.tv_status);
            }
        }
    }

    /**
     * Adapter for the photo grid; both the cell count and each cell's image come straight from
     * url.
     */
    private class PhotoAdapter extends RecyclerView.Adapter {
        private Context context;

        public PhotoAdapter(Context context) {
            this.context = context;
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PhotoViewHolder(LayoutInflater.from(SureBillActivity.this).inflate(R.layout.item_photo, null, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PhotoViewHolder h = (PhotoViewHolder) holder;
            // Glide loads the image for this position in the background and puts it into the
            // cell's ImageView.
            Glide.with(context)
                    .load(url.get(position))
                    .into(h.ivAdd);
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a new ImageViewDialog for the tapped image, replacing the
                    // one held in dialog, and then shows it.
                    init(position);
                    dialog.show();
                }
            });
        }

        private void init(int position) {
            dialog = new ImageViewDialog(context, SureBillActivity.this, url.get(position));
        }

        @Override
        public int getItemCount() {
            return url.size();
        }
    }

    /**
     * Holds the cell's iv_center_image view, which Glide fills.
     */
    private class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivAdd;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivAdd = itemView.findViewById(R.id.iv_center_image);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matisse.obtainResult reads the list of picked content URIs from the returned intent.
        if (requestCode == REQUEST_CODE_CERTIFICATE && resultCode == RESULT_OK) {
            Matisse.obtainResult(data);
        }
    }


}
