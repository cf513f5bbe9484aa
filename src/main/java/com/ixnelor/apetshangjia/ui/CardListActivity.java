/*
 * Lists the user's bank cards page by page from the server, sending the session token and a page
 * request of ten rows. Requests run on an io thread and results reach the adapter on the main
 * thread. currentPage is the cursor shared by every load: it decides which page is sent and moves
 * forward only after a success. Returning from any started activity reloads page one, so a card
 * added or changed elsewhere replaces the old rows.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.CardListAdapter;
import com.ixnelor.apetshangjia.bean.CardListRep;
import com.ixnelor.apetshangjia.bean.CardListReq;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callback.CardListObserver;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Card list loaded 10 per page. Tapping an item opens AddCardActivity with that card, and the
 * footer calls startAddCard.
 */
public class CardListActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public SmartRefreshLayout srlCardList;
    public CardListAdapter adapter;
    /**
     * Starts at 1; a failed request leaves it unchanged, so the next call asks for the same page
     * again.
     */
    public int currentPage = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadCards(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);
        ButterKnife.bind(this);
        // Starts with no rows; the loadCards call at the end of onCreate fills them.
        adapter = new CardListAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        srlCardList.setEnableRefresh(false);
        srlCardList.setEnableLoadMore(true);
        // Inflated with no parent, so layout_ attributes on the footer's root view are ignored.
        View footView = LayoutInflater.from(this).inflate(R.layout.layout_card_list_footer, null);
        adapter.addFooterView(footView);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardListActivity.startAddCard(CardListActivity.this);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taken from the activity's adapter field rather than the callback argument, which
                // shadows it.
                CardListRep.ListBean cardInfo = CardListActivity.this.adapter.getItem(position);
                Intent intent = new Intent(CardListActivity.this, AddCardActivity.class);
                intent.putExtra("band_card", cardInfo);
                // onActivityResult reloads for any request code, so 23 is not checked on return.
                startActivityForResult(intent, 23);
            }
        });
        loadCards(false);
    }


    /**
     * Example: a first call with false sends page 1 and, on success, sets currentPage to 2; a call
     * with true then sends page 2, appends its rows and moves to 3; any call with false goes back
     * to page 1 and replaces the list.
     */
    public final void loadCards(boolean append) {
        // Each callback dismisses the loading view, so it is closed on success and on failure
        // alike.
        showLoading();
        if (!append) currentPage = 1;
        CardListReq cardListReq = new CardListReq();
        cardListReq.setLimit(10);
        cardListReq.setPage(currentPage);
        ApiClient.getInstance().getApiService()
                .listUserBanks(getToken(), toRequestBody(cardListReq))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback<CardListRep>(){
                    @Override
                    public void onFailure(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(HttpResponse<CardListRep> response) {
                        dismissLoading();
                        currentPage++;
                        if (append) {
                            // Appends the page; the other branch replaces the rows.
                            adapter.addData(response.getData().getList());
                        } else {
                            adapter.setNewInstance(response.getData().getList());
                        }
                    }
                });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * isPayPasswordSet sends only the token, with no card id. CardListObserver handles the response.
     */
    public static void startAddCard(CardListActivity activity) {
        // Static, so the activity is passed in; it supplies the token and the loading view, and is
        // handed to CardListObserver.
        activity.showLoading();
        ApiClient.getInstance().getApiService()
                .isPayPasswordSet(activity.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CardListObserver(activity));
    }

}
