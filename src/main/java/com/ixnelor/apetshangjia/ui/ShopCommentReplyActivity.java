/*
 * Lets the merchant write and submit a reply to one comment. onCreate reads the comment from the
 * "comment" intent extra; the submit button sends its index, the merchant id and the trimmed reply
 * text, and on success returns RESULT_OK and closes. ShopCommentActivity answers a RESULT_OK for
 * request code 23 by reloading its list and counts. Back just closes.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.CommReplyReq;
import com.ixnelor.apetshangjia.bean.CommentListRep;
import com.ixnelor.apetshangjia.bean.HttpResponse;

import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShopCommentReplyActivity extends BaseActivity {
    public EditText edtCommentReply;

    /**
     * Taken from the "comment" extra; submit reads its index, so whoever starts this screen must
     * put it there.
     */
    public CommentListRep.ListBean comment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_comment_reply);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_00ffffff), 0);
        comment = getIntent().getParcelableExtra("comment");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // 返回
                finish();
                break;
            case R.id.btn_comment_reply_submit:
                // 提交
                String replyDetail = edtCommentReply.getText().toString().trim();
                if (!TextUtils.isEmpty(replyDetail)) {
                    CommReplyReq commReplyReq = new CommReplyReq();
                    commReplyReq.setIndex(comment.getIndex());
                    commReplyReq.setMerchId(getMerchId());
                    commReplyReq.setReplyDetail(replyDetail);

                    showLoading();
                    // observeOn sits before subscribeOn here, but subscribeOn still moves the call
                    // itself to io while the callbacks run on the main thread.
                    ApiClient.getInstance().getApiService().replyMerchComment(getToken(), toRequestBody(commReplyReq))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new ResultCallback<String>() {
                                @Override
                                public void onFailure(String errorMsg) {
                                    showToast(errorMsg);
                                    dismissLoading();
                                }

                                @Override
                                public void onSuccess(HttpResponse<String> httpResponse) {
                                    dismissLoading();

                                    showToast("提交成功！");

                                    // RESULT_OK is set only here; leaving by back or after a
                                    // failure gives the caller no OK result, so it does not
                                    // reload.
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });
                } else {
                    showToast("请输入回复内容！");
                }

                break;
        }
    }
}
