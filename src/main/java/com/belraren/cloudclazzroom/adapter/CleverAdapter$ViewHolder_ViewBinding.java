/*
 * Wires the seven views of a journal row into the public fields of CleverAdapter.ViewHolder, and
 * later clears them again. The constructor looks up each view by id under the given root view and
 * stores it in the holder. unbind may run only once after that, because it nulls the target and a
 * second call then throws.
 */
package com.belraren.cloudclazzroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.cloudclazzroom.R;

public class CleverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CleverAdapter.ViewHolder target;

  public CleverAdapter$ViewHolder_ViewBinding(CleverAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so the row layout must contain all seven ids with matching view
    // classes, or construction fails with an error naming the field.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.date_n = Utils.findRequiredViewAsType(source, R.id.date_n, "field 'date_n'", TextView.class);
  }

  @Override
  public void unbind() {
    CleverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind hit the guard above.
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mAuthor = null;
    target.mContent = null;
    target.more = null;
    target.date = null;
    target.date_n = null;
  }
}
