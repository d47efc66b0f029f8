/*
 * Generic ListView adapter over a list of items. getView inflates getItemlayout() only for rows
 * that are not being recycled, keeps a BaseHolder in the row's tag, and passes the holder, the
 * item and its position to bindData. Subclasses supply the layout and the binding.
 */
package com.prirozo.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用的适配器
 *
 */

public abstract class BaseAmallAdapter<T> extends BaseAdapter {

    public Context mContext;
    public List<T> datas;

    //初始化
    public BaseAmallAdapter(List<T> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;
    }

    //返回多少条Item
    @Override
    public int getCount() {
        // An empty list gives 0; a null list throws here.
        return datas.size() > 0 ? datas.size() : 0;
    }

    //通过当前索引返回当前索引对应Item信息
    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    //返回当前条目id
    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow the position rather than the item.
        return i;
    }

    //返回条目信息 i:当前索引
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BaseHolder holder ;
        if(view==null){
            // Inflating with the parent but without attaching gives the row the parent's layout
            // params, and the ListView adds it itself.
            view = LayoutInflater.from(mContext).inflate(getItemlayout(),viewGroup,false);
          holder = new BaseHolder(view);
          view.setTag(holder);
        }else{
          // A recycled row carries the holder stored in its tag when it was first inflated.
          holder = (BaseHolder) view.getTag();
        }

        //绑定数据
        bindData(holder,datas.get(i),i);

        return view;
    }
    //绑定数据
    public abstract void bindData(BaseHolder holder, T data, int position);

    //获取条目的布局资源id
    public abstract int getItemlayout();

    //主要就是用来缓存的
    public class BaseHolder{

        View rootView;//当前条目的布局

        Map<Integer,View> mapView;

        public BaseHolder(View view) {
            rootView = view;

            mapView = new HashMap<>();
        }
        /**
         * Looks up the id in mapView and falls back to findViewById on the row root. It returns
         * null when the row has no view with that id.
         */
        public View getView(int id) {
            View view = mapView.get(id);
            if(view == null){
                view = rootView.findViewById(id);
            }
            return view;
        }
    }
}
