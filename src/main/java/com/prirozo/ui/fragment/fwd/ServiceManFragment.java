/*
 * Shows one service person's picture, title and description, and opens ServiceManInfoActivity for
 * that entry when the scheme row is tapped. The caller must hand the entry over with getDatas
 * before the view is built. onCreateView then inflates the layout, binds the views and fills them
 * from the entry kept in the arguments, and onDestroyView releases the bindings.
 */
package com.prirozo.ui.fragment.fwd;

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
import com.prirozo.mvp.model.serve.ServiceListBean;
import com.prirozo.ui.activity.service.ServiceManInfoActivity;
import com.prirozo.utils.GlideUtils;

/**
 * description:服务人
 */
public class ServiceManFragment extends Fragment {
    /**
     * Set through getDatas, which also keeps it in the arguments, so that a fragment the system
     * recreates reads it back. The view and the click both read it.
     */
    private ServiceListBean.ListBean list;
    @Bind(R.id.head_image)
    ImageView headImage;
    @Bind(R.id.name_text)
    TextView nameText;
    @Bind(R.id.info_text)
    TextView infoText;
    @Bind(R.id.scheme_linear)
    LinearLayout schemeLinear;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_man_layout, null);
        // Inflating with a null parent leaves the root without layout params, so they are set here
        // to fill the parent in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, view);
        doBusiness();
        return view;
    }

    private void doBusiness() {
        // Reads the entry back from the arguments rather than trusting the field, so a recreated
        // fragment still has it; without an earlier getDatas call getArguments() is null here.
        list = (ServiceListBean.ListBean) getArguments().getSerializable("list");
        GlideUtils.loadingGoodsImages(getActivity(), list.getImage(), headImage);
        nameText.setText(list.getTitle());
        infoText.setText(list.getTtdesc());
    }

    public void getDatas(ServiceListBean.ListBean listBean) {
        this.list = listBean;
        Bundle arguments = new Bundle();
        arguments.putSerializable("list", listBean);
        setArguments(arguments);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.scheme_linear)
    public void onViewClicked() {
        Intent manIntent   = new Intent(getActivity(), ServiceManInfoActivity.class);
        // Only the entry's id travels to the detail screen, under the key "id".
        manIntent.putExtra("id", list.getId());
        startActivity(manIntent);
    }
}
