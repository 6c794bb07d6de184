/*
 * Feedback form that checks the content and phone fields, then posts both through a Retrofit-built
 * FeedbackService. initViews creates the service and the input manager after the base class has
 * bound the views, and sets a FeedbackSendClickListener on the submit button. The request runs on
 * the io scheduler. Its result comes back on the main thread, where success goes to a
 * FeedbackBeanConsumer built from this activity and errors go to onFeedbackResult(null). The
 * subscription is kept so onDestroy can cancel it.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belraren.cloudclazzroom.R;
import com.belraren.cloudclazzroom.model.api.FeedbackService;
import com.belraren.cloudclazzroom.model.api.client.RetrofitServiceFactory;
import com.belraren.cloudclazzroom.model.bean.FeedbackBean;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.submit)
    Button mSubmit;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    private FeedbackService feedbackModel;
    private InputMethodManager inputMethodManager;
    /**
     * Null until the first submit passes both checks; kept so onDestroy can cancel a request still
     * running when the screen closes.
     */
    rx.Subscription submitSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run first, because the base call binds mSubmit, which is used below.
        super.initViews(savedInstanceState);
        feedbackModel = RetrofitServiceFactory.createService(this,FeedbackService.class);
        inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        mSubmit.setOnClickListener(FeedbackSendClickListener.create(this));
    }

    void onSubmitClick(View v) {
        // Hides the keyboard before checking, so an error below can toggle it back into view.
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);
        submitFeedback();
    }

    private void submitFeedback() {
        // Clears the phone field's error left from an earlier try before checking again.
        mEtPhone.setError(null);
        String content = mEtContent.getText().toString();
        String phone = mEtPhone.getText().toString();

        boolean cancel = false;
        View focusView = null;


        // Both checks always run, so both errors can show at once. Focus goes to the last failing
        // field: with content and phone both empty, both errors are set, the keyboard is toggled
        // once, and the phone field gets focus.
        if (TextUtils.isEmpty(content)) {
            mEtContent.setError("内容不能为空");
            focusView = mEtContent;
            cancel = true;
            // toggleSoftInput flips the keyboard state; it was just hidden, so this shows it again
            // for correcting the field.
            inputMethodManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
        }

        if (TextUtils.isEmpty(phone)) {
            mEtPhone.setError("号码不能为空");
            focusView = mEtPhone;
            cancel = true;
            // With both fields empty, the content check has already shown the keyboard.
            if (!TextUtils.isEmpty(content)) {
                inputMethodManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        if (cancel) {
            // There was an error; don't submit and focus the form
            // field with an error.
            focusView.requestFocus();
        } else {
            // The request runs on io and the result arrives on the main thread, so the handlers
            // can touch views; any error becomes onFeedbackResult(null).
            submitSubscription = feedbackModel.submitFeedback(phone, content).subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(FeedbackBeanConsumer.create(this), throwable -> onFeedbackResult(null));
        }
    }

    /**
     * Only a status of exactly "200" counts as success. A null bean (a failed request gives one)
     * or any other status shows the same failure Snackbar and leaves the screen open.
     */
    void onFeedbackResult(FeedbackBean fb) {
        if (fb != null) {
            if (TextUtils.equals("200", fb.getStatus())) {
                setResult(RESULT_OK);
                finish();
            }else {
                Snackbar.make(linearLayout, "操作失败", Snackbar.LENGTH_LONG).show();
            }
        }else {
            Snackbar.make(linearLayout, "操作失败", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Sets the title directly on the toolbar that super.initToolbar has just found and
        // blanked.
        toolbar.setTitle("反馈");
        toolbar.setNavigationIcon(R.drawable.icon_back);
        toolbar.setNavigationOnClickListener(FeedbackClickListener.create(this));
    }

    void onNavigationClick(View v) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Null when no request was ever started.
        if (submitSubscription != null) {
            submitSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
