/*
 * Shows one notice's title, time and body, fetched by the id passed in the notice_id extra. It has
 * no presenter or view of its own: processLogic calls the NoticeModel singleton directly and fills
 * the three text views in the success callback.
 */
package com.lm.goodslala.driver.notice;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.notice.entity.NoticeDetailEntity;
import com.lm.goodslala.driver.notice.mvp.NoticeModel;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;

public class NoticeDetailActivity extends BaseMvpAcitivity {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void processLogic() {
        Intent intent = getIntent();
        String noticeId = intent.getStringExtra("notice_id");
        // Only onSuccess is overridden, so the text views keep their layout content unless the
        // request succeeds.
        NoticeModel.getInstance().getNoticeDetail(noticeId, new SimpleCallBack<NoticeDetailEntity>() {
            @Override
            public void onSuccess(NoticeDetailEntity noticeDetailEntity) {
                tvTitle.setText(noticeDetailEntity.getTitle());
                tvTime.setText(noticeDetailEntity.getCreate_time());
                tvContent.setText(noticeDetailEntity.getDetail());
            }
        });
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, data) -> {
            finish();
        });
    }

    /**
     * Both factory methods return null, since this screen talks to NoticeModel without a presenter
     * and view pair.
     */
    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.home_notice_detail_activity;
    }
}
