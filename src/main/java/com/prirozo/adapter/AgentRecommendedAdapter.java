/*
 * Shows a fixed number of rows inflated from agent_recommended_list, with no data attached to
 * them.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;

public class AgentRecommendedAdapter extends RecyclerView.Adapter {
   private Context context;


    public AgentRecommendedAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.agent_recommended_list,parent ,false));

    }

    @Override
    public int getItemCount() {
        // The count is constant, so the list always shows five rows whatever data exists.
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
