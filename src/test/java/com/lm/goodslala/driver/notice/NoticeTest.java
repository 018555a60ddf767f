/*
 * Drives the notice screens against the test server: the list loads a first page, a row click
 * starts the detail screen for that notice, and reading it lowers the unread count and clears the
 * row's badge after a refresh. A second test scrolls to the end of the list so the adapter asks
 * for the next page, and checks that paging stops after a short page. The helpers read the
 * adapter's data size, a laid-out row and a TextView's text, and unread() turns the asynchronous
 * count request into a plain return value.
 */
package com.lm.goodslala.driver.notice;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.goodslala.driver.AppTest;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.notice.entity.UnreadQuantityEntity;
import com.lm.goodslala.driver.notice.mvp.NoticeModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.callback.SimpleCallBack;

import org.junit.Test;

import host.Host;

import static org.junit.Assert.assertEquals;

public class NoticeTest extends AppTest {

    @Test
    public void readingANoticeMarksItRead() {
        loggedIn();
        NoticeActivity notices = open(NoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_list);
        await(() -> data(list) == 10);
        View first = row(list, 0);
        assertEquals("欢迎加入", text(first, R.id.tv_title));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_message_num).getVisibility());
        // Nothing has been opened yet, so all ten notices on the first page still count as unread.
        assertEquals(10, unread());

        first.performClick();
        Intent next = started();
        // The row click passes the notice's id as the notice_id extra, and the detail screen is
        // launched from that same intent so it loads this notice.
        assertEquals("11", next.getStringExtra("notice_id"));
        NoticeDetailActivity detail = Host.launch(next);
        await(() -> "欢迎加入".equals(text(detail.getWindow().getDecorView(), R.id.tv_title)));
        assertEquals("欢迎成为平台司机，祝您接单顺利。", text(detail.getWindow().getDecorView(), R.id.tv_content));
        // Opening the detail screen lowers the count from 10 to 9, so the count is checked only
        // after the detail text has loaded.
        assertEquals(9, unread());

        // Back on the list, a pull to refresh shows it read.
        ((SmartRefreshLayout) notices.findViewById(R.id.srl)).autoRefresh();
        await(() -> row(list, 0).findViewById(R.id.tv_message_num).getVisibility() == View.GONE);
    }

    @Test
    public void loadsMoreUpToTheLastPage() {
        loggedIn();
        NoticeActivity notices = open(NoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_list);
        await(() -> data(list) == 10);
        // Position 10 is just past the ten data rows, so showing it binds the adapter's footer
        // row, which asks for the next page.
        list.scrollToPosition(10);
        await(() -> data(list) == 11);
        settle();
        // Scrolling to the end a second time shows whether the footer would ask again.
        list.scrollToPosition(10);
        settle();
        // The short last page ends loading: no footer row and no further request.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(11, data(list));
        assertEquals("平台规则更新", text(row(list, 10), R.id.tv_title));
    }

    private static int unread() {
        // A one-element array lets the callback store the answer; -1 means no answer yet, and the
        // wait ends once a count of zero or more arrives.
        int[] num = {-1};
        NoticeModel.getInstance().getUnreadNotice(new SimpleCallBack<UnreadQuantityEntity>() {
            @Override
            public void onSuccess(UnreadQuantityEntity entity) {
                num[0] = entity.getNum();
            }
        });
        await(() -> num[0] >= 0);
        return num[0];
    }

    private static int data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // callers wait or scroll first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
