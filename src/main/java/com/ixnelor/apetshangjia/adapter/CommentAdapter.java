/*
 * Fills one adapter_shop_comment row per comment. The avatar is loaded through the hosting
 * activity's loadHeadImage, so the adapter's context must be a BaseActivity.
 */
package com.ixnelor.apetshangjia.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.CommentListRep;
import com.ixnelor.apetshangjia.ui.BaseActivity;

import java.util.List;

/**
 * 商户评论列表：用户头像、昵称、时间、评分、评论内容和商家回复（没有回复时隐藏）
 */
public class CommentAdapter extends BaseQuickAdapter<CommentListRep.ListBean, BaseViewHolder> {

    public CommentAdapter(List<CommentListRep.ListBean> data) {
        super(R.layout.adapter_shop_comment, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentListRep.ListBean item) {
        // A comment without user info shows an empty name and passes a null image url to
        // loadHeadImage.
        CommentListRep.ListBean.UserBaseInfoBean user = item.getUserBaseInfo();
        ((BaseActivity) getContext()).loadHeadImage(helper.getView(R.id.iv_comment_head), user == null ? null : user.getImageUrl());
        // Concatenating with "" turns any numeric score into text. The reply text is always set,
        // but the row hides it when the reply is null or empty, so a null reply never shows.
        helper.setText(R.id.tv_comment_name, user == null ? "" : user.getNickName())
                .setText(R.id.tv_comment_time, item.getCreateTime())
                .setText(R.id.tv_comment_score, "" + item.getTotalEva())
                .setText(R.id.tv_comment_content, item.getComment())
                .setText(R.id.tv_comment_reply, "商家回复：" + item.getReplyDetail())
                .setGone(R.id.tv_comment_reply, TextUtils.isEmpty(item.getReplyDetail()));
    }
}
