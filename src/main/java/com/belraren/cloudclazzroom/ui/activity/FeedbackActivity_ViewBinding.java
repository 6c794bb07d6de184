/*
 * Binds the four views that FeedbackActivity declares with @BindView. Each one is looked up by id
 * in the given source view and cast to the field's type. unbind clears those fields and its own
 * target reference, so a second call throws IllegalStateException.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.cloudclazzroom.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent from the layout or has another view type, and the
    // quoted field name appears in that error.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", Button.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any repeated unbind.
    this.target = null;

    target.mEtContent = null;
    target.mEtPhone = null;
    target.mSubmit = null;
    target.linearLayout = null;
  }
}
