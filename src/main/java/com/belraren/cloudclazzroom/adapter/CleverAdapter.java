/*
 * Feeds a RecyclerView with journal rows. Each row is inflated from item_journal, has its views
 * bound into ViewHolder, and is then filled from the Journal at that position. onCreateViewHolder
 * and onBindViewHolder only delegate to inflateViewHolder and bindJournal. Taps leave the adapter
 * two ways: ItemClickListener calls the registered OnItemClickListener2, and
 * ItemDetailClickListener calls back into openJournalDetail, which starts JournalDetailActivity.
 * The list is kept by reference, not copied.
 */
package com.belraren.cloudclazzroom.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belraren.cloudclazzroom.R;
import com.belraren.cloudclazzroom.util.ImageLoader;
import com.belraren.cloudclazzroom.model.entity.Journal;
import com.belraren.cloudclazzroom.ui.activity.JournalDetailActivity;

import java.util.List;

public class CleverAdapter extends RecyclerView.Adapter<CleverAdapter.ViewHolder> {

    private Activity activity;
    private List<Journal> journals;

    /**
     * Package-private so ItemClickListener can call it. It reaches only rows bound after it is
     * set, because bindJournal checks it at bind time.
     */
    OnItemClickListener2 listener;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        public ImageView mImage;

        @BindView(R.id.title)
        public TextView mTitle;

        @BindView(R.id.author)
        public TextView mAuthor;

        @BindView(R.id.content)
        public TextView mContent;

        @BindView(R.id.more)
        public ImageView more;


        @BindView(R.id.date)
        public TextView date;

        @BindView(R.id.date_n)
        public TextView date_n;



        /**
         * Journal last bound to this holder; openJournalDetail sends this object, so it is
         * whatever bindJournal stored most recently.
         */
        public Journal journal;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public CleverAdapter(Activity activity, List<Journal> journals) {
        this.activity = activity;
        this.journals = journals;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindJournal(holder, position);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent,
                                        int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_journal, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fills every view of the holder from journals.get(position), so the position must be within
     * the list size.
     */
    public void bindJournal(final ViewHolder holder, int position) {
        holder.journal = journals.get(position);
        ImageLoader.load(activity,holder.journal.getImgurl(),
                      holder.mImage);
        holder.mTitle.setText(holder.journal.getTitle());
        holder.mContent.setText(holder.journal.getAbstraction());
        holder.mAuthor.setText(holder.journal.getAuthor());

//          展示公历 date
        holder.date.setText(holder.journal.getSolarCalendar());
//          展示农历 date_n
          holder.date_n.setText(holder.journal.getLunarCalendar());

        // The detail icon shows only for a journal with non-empty content. A null or empty content
        // sets it GONE, so it takes no space. A fresh listener replaces whatever the reused holder
        // had before.
        if (!TextUtils.isEmpty(holder.journal.getContent())) {
            holder.more.setVisibility(View.VISIBLE);
            holder.more.setOnClickListener(ItemDetailClickListener.create(this, holder));
        } else {
            holder.more.setVisibility(View.GONE);
        }

        // The row click is set only when a listener is registered at this moment.
        if (listener != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        }

    }

    /**
     * Sends the holder's journal under the key "entity". The detail screen must read it with that
     * same key, and Journal must be Serializable.
     */
    void openJournalDetail(ViewHolder holder, View view) {
        Intent intent = new
                Intent(activity, JournalDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", holder.journal);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly; an empty list shows no rows.
        return journals.size();
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    /**
     * Row tap callback; position is the holder's layout position at tap time.
     */
    public interface OnItemClickListener2{
        void onItemClick(View view, int position);
    }

}
