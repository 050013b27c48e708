/*
 * Shows replay categories as a vertical list. Each row holds a header and a horizontal child
 * RecyclerView that ChildReplayViewAdapter fills with that category's ChildReplayModel items. The
 * same ReplayViewtAdapterListener is passed down to every child adapter, so taps on child items
 * and on a row's "view all" icon reach one handler.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdebex.africa24tvtt.data.ChildReplayModel;
import com.obdebex.africa24tvtt.data.ParentReplayModel;

import java.util.ArrayList;

public class ParentReplayViewAdapter extends RecyclerView.Adapter<ParentReplayViewAdapter.MyViewHolder> {

    public Context cxt;
    private  ArrayList<ParentReplayModel> parentModelArrayList;

    private ReplayViewtAdapterListener listener;

    /**
     * The list is kept as passed; later changes to it show only after the adapter is notified.
     */
    public ParentReplayViewAdapter(ArrayList<ParentReplayModel> parentModelArrayList,Context cxt,ReplayViewtAdapterListener listener) {
        this.parentModelArrayList = parentModelArrayList;
        this.cxt=cxt;
        this.listener=listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_replay_items, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public int getItemCount() {
        return parentModelArrayList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final ParentReplayModel currentItem = parentModelArrayList.get(position);
        // A new horizontal layout manager is created on every bind, as a recycled row's child list
        // needs one of its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(cxt, LinearLayoutManager.HORIZONTAL, false);

        holder.childRecyclerView.setLayoutManager(layoutManager);
        // Reset for recycling: the view-all icon starts hidden and the header visible, and only
        // see-more rows change them.
        holder.imgviewall.setVisibility(View.GONE);
        holder.Layout_category.setVisibility(View.VISIBLE);


        // Each branch below hides txtdirect, so neither an empty category nor the live-streaming
        // flag changes what is shown.
        if(currentItem.getReplayCategory().equals("")){
            holder.txtdirect.setVisibility(View.GONE);
        }else
        {

            if(currentItem.getIsLiveStreaming()){
                holder.txtdirect.setVisibility(View.GONE);
            }else
            {
                holder.txtdirect.setVisibility(View.GONE);
            }


        }



        holder.category.setText(currentItem.getReplayCategory());
        if(currentItem.getIsSeeMore()){
            holder.imgviewall.setVisibility(View.VISIBLE);
            holder.imgviewall.setClickable(true);
            holder.imgviewall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the category id, action code 5, the first child's replay id and false.
                    // This requires a non-empty child list; an empty one throws
                    // IndexOutOfBoundsException.
                    listener.onItemClick(currentItem.getId(), 5, currentItem.getReplaysModalArrayList().get(0).getReplayID(), false);
                }
            });

            // The header is hidden only for see-more rows without a category name; other rows keep
            // it even when the name is empty.
            if(currentItem.getReplayCategory().equals("")){
                holder.Layout_category.setVisibility(View.GONE);
            }

        }


        ArrayList<ChildReplayModel> arrayListTemp = new ArrayList<>();

        arrayListTemp = currentItem.getReplaysModalArrayList();

        // The child adapter gets the inner list's context and the shared listener.
        ChildReplayViewAdapter childRecyclerViewAdapter = new ChildReplayViewAdapter(arrayListTemp, holder.childRecyclerView.getContext(),listener);
        holder.childRecyclerView.setAdapter(childRecyclerViewAdapter);
    }



    /**
     * Static, so a holder keeps no reference to the adapter; it caches the header views and the
     * inner list.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtdirect;
        public ImageView imgviewall;
        public TextView category;
        public RelativeLayout Layout_category;
        public RecyclerView childRecyclerView;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtdirect=(TextView)itemView.findViewById(R.id.Replay_direct);
            imgviewall=(ImageView)itemView.findViewById(R.id.Replay_view_all);
            category=(TextView)itemView.findViewById(R.id.Replay_category);

            Layout_category=(RelativeLayout)itemView.findViewById(R.id.Layout_category);
            childRecyclerView = itemView.findViewById(R.id.Child_RV);

        }

    }

}
