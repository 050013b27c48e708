/*
 * Binds Postcomment objects into comment rows showing the author, the creation text, the comment
 * body and a one-letter initial badge. A country flag drawable is looked up by a path built from
 * the comment's ISO code. The flag is hidden when CountryUtils returns no drawable for that path.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdebex.africa24tvtt.data.Postcomment;
import com.obdebex.africa24tvtt.utils.CountryUtils;

import java.util.ArrayList;

public class PostcommentAdapter extends RecyclerView.Adapter<PostcommentAdapter.PostcommentHolder> {
    Context context;
    ArrayList<Postcomment> listComment;
    public PostcommentAdapter(Context context, ArrayList<Postcomment> listComment){
        this.context = context;
        this.listComment = listComment;

    }
    @Override
    public PostcommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        return new PostcommentHolder(view);
    }

    @Override
    public void onBindViewHolder(PostcommentAdapter.PostcommentHolder holder, int position){

        Postcomment postcomment = listComment.get(position);
        holder.tvpostusername.setText(postcomment.gettAuthor());
        holder.tvpostdatetime.setText(postcomment.getCreated());
        holder.tvpostcontent.setText(postcomment.getComment());
        // The badge shows the first character of the trimmed author, nothing for a blank author.
        String author = postcomment.gettAuthor().trim();
        // Math.min keeps substring in range: an author "abc" gives "a", and a blank author gives
        // an empty badge.
        holder.comment_image.setText(author.substring(0, Math.min(1, author.length())));

        // The code is lower-cased and trimmed, so " SN " becomes "flags/flag_sn.png".
        String nameflag = "flags/flag_" + postcomment.getCountryIso().toLowerCase().trim() + ".png";

        Drawable drawable =  CountryUtils.getFlagDrawable(context,nameflag);

        if (drawable != null) {
            holder.flag_imv.setImageDrawable(drawable);
            // Set visible again because a recycled row may have hidden its flag on an earlier
            // bind.
            holder.flag_imv.setVisibility(View.VISIBLE);
        }else{
            // A missing flag hides the view rather than leaving the previous row's image.
            holder.flag_imv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return listComment.size();
    }

    /**
     * Caches the row's views, which are looked up once per inflated row.
     */
    class PostcommentHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvpostusername;
        TextView tvpostdatetime,tvpostcontent,comment_image;
        private ImageView flag_imv;

        public PostcommentHolder(View itemView) {
            super(itemView);
            tvpostusername = itemView.findViewById(R.id.post_user_name);
            tvpostdatetime =itemView.findViewById(R.id.post_datetime);
            tvpostcontent =itemView.findViewById(R.id.post_content);
            comment_image =itemView.findViewById(R.id.comment_image);
            flag_imv =itemView.findViewById(R.id.flag_imv);
        }
    }
}
