/*
 * Shows tourist-visa questions and answers in a list. Each question is set as plain text, and each
 * answer is parsed as HTML, so formatting such as bold text or line breaks appears styled. The
 * adapter works on the caller's list directly, and delete() modifies that same list.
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
import com.zenrovik.usvisacoach.model.TouristVisaInfo;

import java.util.ArrayList;

public class TouristVisaQuestionAdapter extends RecyclerView.Adapter<TouristVisaQuestionAdapter.MyViewHolder> {

    ArrayList<TouristVisaInfo> items;
    Context mContext;

    public TouristVisaQuestionAdapter(ArrayList<TouristVisaInfo> items, FragmentActivity mContext) {

        this.items = items;
        this.mContext = mContext;

    }

    /**
     * Removing index 1 of 3 moves the last item to index 1; notifyItemRemoved tells the
     * RecyclerView that only that row changed.
     */
    public void delete(int position) {//removes the row
        items.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_touristvisa, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // The tag records the bind-time position.
        holder.itemView.setTag(position);

        final TouristVisaInfo tvInfo = items.get(position);
        // With the "" prefix, a null question shows as "null" rather than causing an exception.
        holder.tvQuestion.setText("" + tvInfo.getQuestion());
        holder.tvAnswer.setText(Html.fromHtml(tvInfo.getAnswer()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        protected TextView tvQuestion, tvAnswer;

        public MyViewHolder(View view) {
            super(view);

            tvQuestion = view.findViewById(R.id.tvQuestion);
            tvAnswer = view.findViewById(R.id.tvAnswer);
        }
    }
}
