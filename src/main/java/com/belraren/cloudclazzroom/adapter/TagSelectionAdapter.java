/*
 * Fills featured-item rows like SelectionAdapter, adds a tag text, and fixes the layout to
 * item_selection. The list given to the constructor goes to the base adapter and is also held as
 * selections.
 */
package com.belraren.cloudclazzroom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.cloudclazzroom.R;
import com.belraren.cloudclazzroom.util.ImageLoader;
import com.belraren.cloudclazzroom.model.entity.Selection;

import java.util.List;

/**
 * 带标签的精选适配器
 */
public class TagSelectionAdapter extends
        BaseQuickAdapter<Selection, BaseViewHolder> {

    List<Selection> selections;

    private Context context;

    public TagSelectionAdapter(Context context, List<Selection> datas) {
        // Because the layout is fixed, item_selection must contain the title, content, tag, read
        // and image ids that bindSelection sets.
        super(R.layout.item_selection, datas);
        this.context = context;
        this.selections = datas;
    }

    @Override
    protected void
    convert(BaseViewHolder baseViewHolder, Selection selection) {
        bindSelection(baseViewHolder, selection);
    }

    protected void bindSelection(BaseViewHolder baseViewHolder,
                                 Selection selection) {
        baseViewHolder.setText(R.id.title, selection.getTitle())
                      .setText(R.id.content,
                              selection.getAbstraction())
                      .setText(R.id.tag, selection.getTag())
                      .setText(R.id.read, selection.getVisitnum());

        // The cast expects an ImageView under the image id; any other view type there fails when
        // the row is bound.
        ImageLoader.load(context, selection.getImgurl(),
                   (ImageView) baseViewHolder.getView(R.id.image));

    }

}
