/*
 * Displays one design case from a DesignerInfoBean.ListBean as an image, a title and a
 * description, and opens DesignCaseActivity for it on tap. The bean and a name must be handed in
 * through getDatas before the view is created, because onCreateView fills the views from listBean
 * at once. The name is only forwarded as an intent extra.
 */
package com.prirozo.ui.fragment.serveice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.mvp.model.serve.DesignerInfoBean;
import com.prirozo.ui.activity.service.DesignCaseActivity;
import com.prirozo.utils.GlideUtils;

public class DesignCaseFragment extends Fragment {

    @Bind(R.id.head_image)
    ImageView headImage;
    @Bind(R.id.name_text)
    TextView nameText;
    @Bind(R.id.info_text)
    TextView infoText;
    @Bind(R.id.scheme_linear)
    LinearLayout schemeLinear;
    private DesignerInfoBean.ListBean listBean;
    private String dName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with no parent drops the layout root's size, so MATCH_PARENT params are set by
        // hand to make the page fill its container.
        View v=inflater.inflate(R.layout.service_man_layout,null);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this,v);
        // Must follow the bind call because it writes into the bound views.
        doBusiness();
        return v;
    }

    private void doBusiness() {
           GlideUtils.loadingGoodsImages(getActivity(),listBean.getImages(),headImage);
           nameText.setText(listBean.getTitle());
           infoText.setText(listBean.getDescription());
    }
    /**
     * Stores the case and the name for doBusiness and the click handler.
     */
    public void getDatas(DesignerInfoBean.ListBean bean, String dName){
        this.listBean=bean;
        this.dName=dName;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.scheme_linear)
    public void onViewClicked() {
           // The case id and the name travel to the activity as the "id" and "dname" extras.
           Intent i=new Intent(getActivity(), DesignCaseActivity.class);
                i.putExtra("id",listBean.getId());
                i.putExtra("dname",dName);
                startActivity(i);
    }
}
