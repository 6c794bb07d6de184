/*
 * Shows one Selection passed in the intent under the key "entity": its web page loads in a WebView
 * added as the list header, and related selections fetched from ChoicenessService fill the rows
 * below. initViews reads the entity before setupRecyclerView, which builds the adapter, adds the
 * header and starts the fetch, so every later step relies on selection being set. Tapping a row
 * opens another instance of this activity for that item, and the toolbar offers back and share
 * actions. Time from onResume to a back tap is measured, and visits over ten seconds are reported
 * to ChoicenessTimeService.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belraren.cloudclazzroom.R;
import com.belraren.cloudclazzroom.adapter.SelectionAdapter;
import com.belraren.cloudclazzroom.model.api.ChoicenessTimeService;
import com.belraren.cloudclazzroom.model.api.client.ChoicenessService;
import com.belraren.cloudclazzroom.model.api.client.RetrofitServiceFactory;
import com.belraren.cloudclazzroom.model.bean.SelectionBean;
import com.belraren.cloudclazzroom.model.entity.Selection;
import com.belraren.cloudclazzroom.util.log.Logger;

import java.util.List;

public class SelectionDetailActivity extends BaseActivity {

  @BindView(R.id.list)
  RecyclerView mRecyclerView;

  /**
   * Set once in initViews from the intent extra; the web header, fetch, alert title, share dialog
   * and visit report all read it.
   */
  Selection selection;
  private SelectionAdapter adapter;

  /**
   * Kept so onDestroy can unsubscribe the list fetch.
   */
  rx.Subscription subscription;
  private ChoicenessService selectionService;
  /**
   * Reset on every onResume, so a visit is measured from the latest return to the screen, not from
   * creation.
   */
  private long startTime;

  @Override protected int getLayoutId() {
    return R.layout.activity_recyclerview_toolbar;
  }

  @Override protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);

    // Must run before setupRecyclerView, which reads the selection's URL, id and tag.
    selection = (Selection) getIntent().getSerializableExtra("entity");

    setupRecyclerView();
  }

  private void setupRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The adapter has to exist before addWebHeader, which attaches the header to it.
    initAdapter();
    addWebHeader();
    mRecyclerView.setAdapter(adapter);
  }

  private void addWebHeader() {
    View header = View.inflate(this, R.layout.item_web, null);
    WebView webView = header.findViewById(R.id.webView);
    WebSettings mWebSettings = webView.getSettings();
    mWebSettings.setJavaScriptEnabled(true);
    mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    mWebSettings.setDomStorageEnabled(true);
    mWebSettings.setGeolocationEnabled(true);

    // Together these lay the page out at its own declared width and zoom out so it fits the
    // screen.
    mWebSettings.setUseWideViewPort(true);
    mWebSettings.setLoadWithOverviewMode(true);

    webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

    //阻止加载网络图片
    webView.getSettings().setBlockNetworkImage(true);

    //设置WebViewClient
    webView.setWebViewClient(new SelectionWebViewClient(this, webView));

    webView.requestFocus(View.FOCUS_DOWN);
    //设置字符集
    webView.getSettings().setDefaultTextEncodingName("UTF-8");

    //设置WebChromeClient，处理Javascript的弹出框
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // Replaces the WebView's built-in alert with a dialog titled by the selection and showing
        // the page's message.
        android.support.v7.app.AlertDialog.Builder builder =
            new android.support.v7.app.AlertDialog.Builder(SelectionDetailActivity.this).setTitle(selection.getTitle())
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                  @Override public void onClick(DialogInterface jsdialog, int whichButton) {
                    result.confirm();
                  }
                });
        // Not cancelable, so the only way to close it is the button, which calls confirm and lets
        // the page's script continue.
        builder.setCancelable(false);
        builder.create();
        builder.show();

        // Returning true tells the WebView the alert is handled here, so it shows no default
        // dialog.
        return true;
      }
    });
    // The page starts loading before the header is attached; it is added to the adapter on the
    // next step.
    webView.loadUrl(selection.getWeburl());

    adapter.addHeaderView(header);

    // The related-list fetch starts here, once the header exists.
    loadSelections();
  }

  private void initAdapter() {
    adapter = new SelectionAdapter(R.layout.item_selection_detail, this);
    adapter.openLoadAnimation();
    mRecyclerView.setAdapter(adapter);

    // Clicks are caught by a touch listener on the RecyclerView; each one opens a new
    // SelectionDetailActivity with the clicked item serialized under the same "entity" key this
    // screen reads.
    mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
      @Override public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent(SelectionDetailActivity.this, SelectionDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", (Selection) baseQuickAdapter.getData().get(position));
        intent.putExtras(bundle);
        startActivity(intent);
      }
    });
  }

  private void loadSelections() {
    selectionService =
        RetrofitServiceFactory.createService(this, ChoicenessService.class);

    // Requests with the current selection's id and tag; the work runs on the io scheduler and
    // results arrive on the main thread.
    subscription = selectionService.fetchChoiceness(selection.getId(), selection.getTag())
        .map(new rx.functions.Func1<SelectionBean, List<Selection>>() {
          @Override public List<Selection> call(SelectionBean selectionBean) {
            // When data is null the map emits null instead of a list, and showSelections passes
            // that null on to setNewData.
            if (selectionBean.getData() != null) {
              Logger.log("selectionBean.getData():" + selectionBean.getData().size());
              return selectionBean.getData();
            } else {
              Logger.log("null");
              return null;
            }
          }
        })
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new rx.functions.Action1<List<Selection>>() {
          @Override public void call(List<Selection> selections) {
            showSelections(selections);
          }
        }, new rx.functions.Action1<Throwable>() {
          // Any failure, including one thrown in the map step, shows the network error toast; the
          // list keeps whatever it held.
          @Override public void call(Throwable throwable) {
            com.blankj.utilcode.utils.ToastUtils.init(false);
            com.blankj.utilcode.utils.ToastUtils.showShortToast(R.string.network_error);
          }
        });
  }

  void showSelections(List<Selection> selections) {
    adapter.setNewData(selections);
  }

  @Override public void initToolbar() {
    super.initToolbar();

    toolbar.setTitle("精选");

    //设置导航栏的图标
    toolbar.setNavigationIcon(R.drawable.icon_back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackClicked(v);
      }
    });

    //设置分享按钮
    toolbar.inflateMenu(R.menu.menu_share);
    toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override public boolean onMenuItemClick(MenuItem item) {
        showShareDialog(SelectionDetailActivity.this, null, true);
        return true;
      }
    });
  }

  void onBackClicked(View v) {
    // Example: onResume at 1,000 ms and a tap at 13,000 ms gives 12,000, above the 10,000 limit,
    // so "12000" is sent; a tap at 9,000 gives 8,000 and only finishes.
    long visitTime = System.currentTimeMillis() - startTime;
    if (visitTime > 10000) {
      Logger.log(visitTime + "");
      RetrofitServiceFactory.createService(this, ChoicenessTimeService.class)
          .saveVisitTime(selection.getId(), String.valueOf(visitTime))
          .subscribeOn(rx.schedulers.Schedulers.io())
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new rx.functions.Action1<Object>() {
            @Override public void call(Object o) {

            }
          }, new rx.functions.Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
              throwable.printStackTrace();
            }
          });
      finish();
    } else {
      finish();
    }
  }

  public void showShareDialog(Context context, String platform, boolean silent) {
    final OnekeyShare oks = new OnekeyShare();
    // The menu passes true here, which reaches setSilent as false.
    oks.setSilent(!silent);
    if (platform != null) {
      oks.setPlatform(platform);
    }

    oks.setTheme(OnekeyShareTheme.CLASSIC);
    oks.setDialogMode();

    // 关闭sso授权
    oks.disableSSOWhenAuthorize();

    // Title link, page link and site link all use the selection's web URL, the text is its
    // abstraction, and the image is its image URL.
    oks.setTitle(selection.getTitle());
    oks.setTitleUrl(selection.getWeburl());
    oks.setText(selection.getAbstraction());
    oks.setImageUrl(selection.getImgurl());
    oks.setUrl(selection.getWeburl());
    oks.setSite(context.getString(R.string.app_name));
    oks.setSiteUrl(selection.getWeburl());
    oks.setVenueName(context.getString(R.string.app_name));
    oks.setVenueDescription("一所边玩边学的大学");

    // 启动分享GUI
    oks.show(context);
  }

  @Override protected void onResume() {
    super.onResume();
    startTime = System.currentTimeMillis();
  }

  @Override protected void onDestroy() {
    // Relies on loadSelections having run during initViews; without it subscription would still be
    // null here.
    subscription.unsubscribe();
    super.onDestroy();
  }
}
