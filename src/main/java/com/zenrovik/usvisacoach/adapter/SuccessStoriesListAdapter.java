/*
 * Binds success stories to rows showing the story text and the teller's name. The name is parsed
 * as HTML, so markup in it is rendered rather than shown as tags. The list passed in is held by
 * reference, and delete() removes items from it directly.
 */
package com.zenrovik.usvisacoach.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.usvisacoach.R;
import com.zenrovik.usvisacoach.model.SuccessStories;

import java.util.ArrayList;

public class SuccessStoriesListAdapter extends RecyclerView.Adapter<SuccessStoriesListAdapter.MyViewHolder> {

    ArrayList<SuccessStories> items;
    Context mContext;

    public SuccessStoriesListAdapter(ArrayList<SuccessStories> items, FragmentActivity mContext) {

        this.items = items;
        this.mContext = mContext;

    }

    /**
     * Later rows move up one index after the removal; notifyItemRemoved updates only the affected
     * range.
     */
    public void delete(int position) {//removes the row
        items.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_success_stories, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // The tag holds the position at bind time.
        holder.itemView.setTag(position);

        final SuccessStories story = items.get(position);
        // Concatenating with "" turns a null story into the text "null" instead of throwing.
        holder.tvStories.setText("" + story.getStory());
        // Only the name goes through Html.fromHtml; the story text is shown as plain characters.
        holder.tvName.setText(Html.fromHtml(story.getName()));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        protected TextView tvStories, tvName;

        public MyViewHolder(View view) {
            super(view);

            tvStories = view.findViewById(R.id.tvStories);
            tvName = view.findViewById(R.id.tvName);
        }
    }
}
