/*
 * Paged list screen: initLayout finds views by the resource names "refreshLayout" and
 * "recyclerView" and installs an adapter built from the subclass's item layout and onBindData.
 * Pull-to-refresh and load-more both call getData, which updates the shared page counter and sends
 * page and pageSize through OkUtil.get to getURL. Each returned record is parsed again with Gson
 * into the subclass's first type argument and passed through modifyData; the results then replace
 * or extend the adapter data. After that, the refresh or load-more is ended, and the layout is
 * marked as out of data once page reaches the server's page count. If a load-more fails, the page
 * number is rolled back.
 */
package com.belsatra.huoladuosiji.other.base;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.ListBean;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *    desc   : 列表基类
 */
public abstract class ListActivity<T,K extends BaseViewHolder> extends AppActivity {
    /**
     * Number of items asked for per page, sent as the "number" parameter.
     */
    protected int pageSize = 10;
    /**
     * Counts from 1; a refresh resets it to 1, and it is increased before a load-more request goes
     * out.
     */
    protected int page = 1;
    protected RecyclerView.LayoutManager layoutManager;
    protected BaseQuickAdapter<T, K> mAdapter;
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;

    @Override
    protected void initLayout() {
        super.initLayout();
        // The refresh layout is optional: in this class every use of it is guarded by a null
        // check, while the RecyclerView must exist for initList.
        mRefreshLayout = findViewById(getResources().getIdentifier("refreshLayout","id",getPackageName()));
        mRecyclerView = findViewById(getResources().getIdentifier("recyclerView","id",getPackageName()));
        initList();
    }
    protected void initList(){
        layoutManager = getLayoutManager();
        // Built here because the adapter's constructor calls the subclass's getItemLayoutID.
        mAdapter = new MyAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) ->{
            onListItemClick(adapter, view, position);
        });
        if (mRefreshLayout != null) {
            // Allows load-more even when the items do not fill the screen, and triggers it
            // automatically on reaching the end.
            mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
            mRefreshLayout.setEnableAutoLoadMore(true);
            mRefreshLayout.setOnRefreshListener(refreshLayout -> onListRefresh());
            mRefreshLayout.setOnLoadMoreListener(refreshLayout -> onListLoadMore());
        }
    }
    /**
     * The page is changed before onLoadStart and the request, so getParamsMap sends the new value;
     * for example, page 3 plus a load-more sends 4.
     */
    protected void getData(boolean isLoadMore) {
        if (isLoadMore){
            page++;
        }else{
            page=1;
        }
        onLoadStart(isLoadMore);
        // Requires the direct superclass to be a parameterized ListActivity; a concrete class that
        // extends it through a non-generic intermediate fails this cast.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        OkUtil.get(getURL(), getParamsMap(new HashMap<>()), new JsonCallback<ResponseBean<ListBean<T>>>() {

            @Override
            public void onSuccess(ResponseBean<ListBean<T>> data) {
                // 按子类声明的实际条目类型重新解析每条记录
                Gson gson = new Gson();
                List<T> newRecord = new ArrayList<>();
                for (T record : data.getResult().getRecords()) {
                    // Gson cannot create T from a type variable, so each record is turned back
                    // into a JSON tree and read again as the concrete type.
                    JsonElement jsonElement = gson.toJsonTree(record);
                    newRecord.add(modifyData(gson.fromJson(jsonElement, type)));
                }

                if (isLoadMore) {
                    onLoadMoreFinish(newRecord);
                } else {
                    onRefreshFinish(newRecord);
                }

                if (mRefreshLayout != null) {
                    // With a page count of 5, page 5 marks the list as having no more data, while
                    // page 3 clears that flag so load-more works again.
                    if (page >= data.getResult().getPages()) {
                        loadNoMoreData();
                    } else {
                        mRefreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                if (isLoadMore) {
                    // Rolls back the increment so the next attempt asks for the same page; a
                    // failed load of page 4 leaves page at 3.
                    page--;
                    onLoadMoreError(e);
                } else {
                    onRefreshError(e);
                }
            }
        });
    }

    protected void onListItemClick(BaseQuickAdapter<T, K> adapter, View view, int position) {
    }

    protected void onLoadStart(boolean isLoadMore) {
    }

    /**
     * Hook applied to each parsed record; the returned object is the one stored, so an override
     * may substitute it.
     */
    protected T modifyData(T data) {
        return data;
    }


    protected void onListRefresh() {
        getData(false);
    }

    protected void onListLoadMore() {
        getData(true);
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }


    /**
     * Called with a new map for every request; overrides can add parameters and should keep page
     * and number.
     */
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        map.put("page", String.valueOf(page));
        map.put("number", String.valueOf(pageSize));
        return map;
    }

    protected void onLoadMoreFinish(List<T> data) {
        // Load-more appends to the existing items, whereas refresh below replaces them.
        mAdapter.addData(data);
        if(mRefreshLayout!=null)
            mRefreshLayout.finishLoadMore();
    }

    protected void onRefreshFinish(List<T> data) {
        mAdapter.setNewData(data);
        if(mRefreshLayout!=null)
            mRefreshLayout.finishRefresh();

    }

    protected void onLoadMoreError(Exception e) {
        if(mRefreshLayout!=null)
            mRefreshLayout.finishLoadMore(false);
    }

    protected void onRefreshError(Exception e) {
        if(mRefreshLayout!=null)
            mRefreshLayout.finishRefresh(false);
    }

    protected void loadNoMoreData() {
        mRefreshLayout.setNoMoreData(true);
    }
    /**
     * Read once, in the adapter's constructor, when initList runs.
     */
    protected abstract int getItemLayoutID();
    protected abstract String getURL();
    /**
     * Called by the adapter for each row it binds.
     */
    protected abstract void onBindData(K holder, T item);
    public class MyAdapter extends BaseQuickAdapter<T, K>{

        public MyAdapter(@Nullable List<T> data) {
            super(getItemLayoutID(), data);
        }

        @Override
        protected void convert(K holder, T item) {
            onBindData(holder,item);
        }
    }
}
