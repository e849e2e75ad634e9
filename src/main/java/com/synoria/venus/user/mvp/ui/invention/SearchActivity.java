/*
 * Search screen with three tabs, a live hint list and a paged result list. Typing and tab events
 * go to listener objects that receive the activity. A search or refresh requests page 0 and
 * replaces the results, while load-more requests the next page and appends to them. The
 * presenter's reply comes back through handleMessage. There, 123 fills the hint list and any other
 * code is treated as a page of results. Both adapters wrap the activity's own lists, so those
 * lists are changed in place and never replaced. A ShowUserbook event closes the screen.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.BaseLoadMore;
import com.synoria.venus.user.mvp.model.entity.SearchEntity;
import com.synoria.venus.user.mvp.model.entity.TabEntity;
import com.synoria.venus.user.mvp.model.event.ShowUserbook;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.synoria.venus.user.mvp.ui.launch.LoginActivity;
import com.synoria.venus.user.widgets.ClearEditText;
import com.synoria.venus.user.widgets.RecycleViewDivider;

import app.invention.adapter.SearchHintAdapter;
import app.invention.adapter.SearchResultAdapter;
import app.invention.listener.SearchEditorActionListener;
import app.invention.listener.SearchFinishListener;
import app.invention.listener.SearchHintClickListener;
import app.invention.listener.SearchItemClickListener;
import app.invention.listener.SearchScanClickListener;
import app.invention.listener.SearchTabListener;
import app.invention.listener.SearchTextWatcher;
import app.ui.base.BaseActivity;
import app.ui.base.BaseRecyclerAdapter;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;

import org.simple.eventbus.Subscriber;
import me.jessyan.art.utils.ArtUtils;

public class SearchActivity extends BaseActivity<ApiPresenter> {
  /**
   * These three are not bound by Butter Knife. onResume fills them from a freshly inflated search
   * bar.
   */
  public QMUIAlphaTextView searchTextButton;
  public ClearEditText searchInput;
  public QMUIAlphaImageButton searchButton;

  /**
   * The same instance that resultAdapter displays. handleMessage clears and refills it instead of
   * reassigning it.
   */
  public List<SearchEntity> searchResults = new ArrayList<SearchEntity>();

  /**
   * The same instance that hintAdapter displays, refilled in place by the 123 branch.
   */
  public List<String> hintList = new ArrayList<>();

  public boolean isLoaded = true;
  @BindView(R.id.topbar)
  public QMUITopBarLayout topbar;
  @BindView(R.id.recyclerview)
  public RecyclerView recyclerview;
  @BindView(R.id.recyclerview_hint)
  public RecyclerView recyclerviewHint;
  @BindView(R.id.btn_add)
  public Button btnAdd;
  @BindView(R.id.tab_layout)
  public CommonTabLayout tabLayout;
  @BindView(R.id.layout_result)
  public LinearLayout layoutResult;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;

  /**
   * Sent with every search request and copied into whichever adapter is refreshed.
   */
  public String keyword = "";
  public String searchType = "book";
  /**
   * Starts at 0 for the first page, goes back to 0 on search or refresh, and goes up by one on
   * each load-more.
   */
  public int pageIndex = 0;
  /**
   * Tells handleMessage whether to append the incoming page (true) or replace the current results
   * (false).
   */
  public boolean isLoadingMore = false;

  public SearchResultAdapter resultAdapter;
  public SearchHintAdapter hintAdapter;
  public BaseLoadMore<SearchEntity> loadMoreResult;

  public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

  /** Requests the results for the current keyword, type and page. */
  public static void searchFrom(SearchActivity activity) {
    activity.isLoadingMore = false;
    activity.pageIndex = 0;
    activity.presenter.searchBooks(Message.obtain(activity, new Object()), activity.keyword, activity.searchType, activity.pageIndex);
  }

  public static void refreshFrom(SearchActivity activity) {
    activity.hideKeyboard();
  }

  public static void loginFrom(SearchActivity activity) {
    activity.goToLogin();
  }

  @Override
  public void handleMessage(@NonNull Message msg) {
    BaseRecyclerAdapter adapter;
    switch (msg.what){
      // A 123 message carries the hint strings. Showing them hides the result area.
      case 123:
        recyclerviewHint.setVisibility(View.VISIBLE);
        layoutResult.setVisibility(View.GONE);
        // A null or empty hint list leaves the hints empty rather than keeping the old ones.
        hintList.clear();
        List<String> hints = (List<String>) msg.obj;
        if (!ArtUtils.isEmpty(hints)) {
          hintList.addAll(hints);
        }
        adapter = hintAdapter;
        hintAdapter.keyword = keyword;
        break;
      // Any other code is cast to a page of search results, so obj must be a BaseLoadMore.
      default:
        isLoaded = true;
        // On a new search or refresh the old results go first. On load-more they stay: 20 shown
        // plus a 20-item page gives 40.
        if (!isLoadingMore) searchResults.clear();
        loadMoreResult = (BaseLoadMore<SearchEntity>) msg.obj;
        // A refresh response and a load-more response are finished differently; both then say
        // whether more pages exist.
        if (refreshLayout.getState() == RefreshState.Refreshing) refreshLayout.finishRefresh();
        else {
          refreshLayout.finishLoadMore();
        }
        // When the server says there are no more pages, further load-more is disabled. A refresh
        // that does find more turns it back on.
        refreshLayout.setNoMoreData(!loadMoreResult.isMore());
        List<SearchEntity> content = loadMoreResult.getContent();
        if (!ArtUtils.isEmpty(content)) {
          searchResults.addAll(content);
        }
        adapter = resultAdapter;
        resultAdapter.keyword = keyword;
    }
    // Only the adapter chosen in the branch above is told to redraw.
    adapter.notifyDataSetChanged();
  }

  /**
   * ScanResultActivity posts this event from its userbook button, so this search screen closes
   * along with it.
   */
  @Subscriber()
  private void showKnowledge(ShowUserbook showUserbook) {
    finish();
  }

  @Override
  public void onResume() {
    super.onResume();
    // All three areas are cleared before a new search bar is added, so repeated resumes don't
    // stack search bars. The three fields are then pointed at the new views.
    topbar.removeAllLeftViews();
    topbar.removeAllRightViews();
    topbar.removeCenterViewAndTitleView();
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    View searchLayout = LayoutInflater.from(this).inflate(R.layout.layout_searchbar, null);
    searchButton = searchLayout.findViewById(R.id.search_button);
    searchInput = searchLayout.findViewById(R.id.search_input);
    searchTextButton = searchLayout.findViewById(R.id.text_button);
    searchInput.addTextChangedListener(new SearchTextWatcher(this));
    searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
    searchTextButton.setOnClickListener(new SearchFinishListener(this));
    searchButton.setOnClickListener(new SearchScanClickListener(this));
    topbar.addLeftView(searchLayout, R.id.top_bar_title, layoutParams);
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    // The tab order follows this array: books, book lists, studies.
    String[] titles = new String[]{"图书", "书单", "书房"};
    for (String title : titles) {
      tabEntities.add(new TabEntity(title));
    }
    tabLayout.setTabData(tabEntities);
    tabLayout.setOnTabSelectListener(new SearchTabListener(this));

    // Both adapters take the activity's list instances directly, which is why handleMessage only
    // ever changes those lists in place.
    resultAdapter = new SearchResultAdapter(this, searchResults);
    resultAdapter.itemClickListener = new SearchItemClickListener(this);

    recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 4, getResources().getColor(R.color.actionBarDivider)));
    ArtUtils.configRecyclerView(recyclerview, new LinearLayoutManager(this));
    recyclerview.setAdapter(resultAdapter);
    hintAdapter = new SearchHintAdapter(this, hintList);
    hintAdapter.itemClickListener = new SearchHintClickListener(this);

    recyclerviewHint.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 4, getResources().getColor(R.color.actionBarDivider)));
    ArtUtils.configRecyclerView(recyclerviewHint, new LinearLayoutManager(this));
    recyclerviewHint.setAdapter(hintAdapter);
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        // A refresh is handled like a new search: page 0, with the results replaced.
        isLoadingMore = false;
        pageIndex = 0;
        presenter.searchBooks(Message.obtain(SearchActivity.this, new Object()), keyword, searchType, pageIndex);
      }

      @Override
      public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
        // The flag is set before the request, so the reply is appended. After page 0, the first
        // load-more asks for page 1.
        isLoadingMore = true;
        pageIndex++;
        presenter.searchBooks(Message.obtain(SearchActivity.this, new Object()), keyword, searchType, pageIndex);
      }
    });
  }

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_search;
  }

  @Nullable
  @Override
  public ApiPresenter obtainPresenter() {
    return new ApiPresenter(ArtUtils.obtainAppComponentFromContext(this));
  }

  /**
   * 进入书籍详情页
   */
  public final void openBookDetail(String bookId) {
    Intent intent = new Intent(this, BookDetailActivity.class);
    // The detail screen reads the id from the extra named "bookId".
    intent.putExtra("bookId", bookId);
    ArtUtils.startActivity(intent);
  }

  /**
   * 进入书单详情
   */
  public final void openPackDetail(String packId) {
    Intent intent = new Intent(this, PackDetailActivity.class);
    // The detail screen reads the id from the extra named "packId".
    intent.putExtra("packId", packId);
    ArtUtils.startActivity(intent);
  }

  @OnClick(R.id.btn_add)
  public void onClick() {showToast("功能设计中...");}

  /**
   * Finishing after starting login keeps this screen out of the back stack.
   */
  public final void goToLogin() {
    ArtUtils.startActivity(LoginActivity.class);
    finish();
  }
}
