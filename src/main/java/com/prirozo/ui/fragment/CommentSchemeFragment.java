/*
 * Shows one recommended layout scheme as a card and opens its detail screen when the card is
 * tapped. A caller must pass in the scheme and the community name through getDatas before the view
 * is created, because onCreateView calls doBusiness at once and doBusiness reads listBean to load
 * the image and title. doBusiness also copies the scheme's id and name into fields. The click
 * handler sends those two values and the community name to SchemeInfoActivity.
 */
package com.prirozo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.mvp.model.findhome.CommentSchemeBean;
import com.prirozo.ui.activity.findhome.SchemeInfoActivity;
import com.prirozo.utils.GlideUtils;
import com.umeng.analytics.MobclickAgent;

public class CommentSchemeFragment extends Fragment {

    @Bind(R.id.scheme_image)
    ImageView schemeImage;
    @Bind(R.id.scheme_name_text)
    TextView schemeNameText;
    @Bind(R.id.look_scheme_text)
    TextView lookSchemeText;
    @Bind(R.id.scheme_linear)
    LinearLayout schemeLinear;
    private CommentSchemeBean.ListBean listBean;
    private String houseTypeId;
    private String houseName;
    private String communityName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so full-size layout params are set explicitly
        // rather than taken from the container.
        View convertView = inflater.inflate(R.layout.comment_scheme_layout, null);
        convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Binding has to run before doBusiness, which writes into the bound views.
        ButterKnife.bind(this, convertView);
        doBusiness();
        return convertView;
    }


    public void doBusiness() {
        GlideUtils.loadingGoodsImages(getActivity(), listBean.getHouseTypeImg(), schemeImage);
        schemeNameText.setText(listBean.getName());
        lookSchemeText.setText("获取更多方案>>");
        // These copies are what the click handler sends, so the extras match the scheme shown on
        // the card.
        houseTypeId = listBean.getId();
        houseName = listBean.getName();
    }

    public void getDatas(CommentSchemeBean.ListBean schemeBeans, String communityName) {
        this.listBean = schemeBeans;
        this.communityName = communityName;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Logs the findhome_check analytics event, then starts the detail activity with the values
     * captured in doBusiness and getDatas.
     */
    @OnClick(R.id.scheme_linear)
    public void onViewClicked() {
        MobclickAgent.onEvent(getActivity(), "findhome_check");
        Intent intent = new Intent(getActivity(), SchemeInfoActivity.class);
        intent.putExtra("houseTypeId", houseTypeId);
        intent.putExtra("houseName", houseName);
        intent.putExtra("communityName", communityName);
        startActivity(intent);
    }
}
