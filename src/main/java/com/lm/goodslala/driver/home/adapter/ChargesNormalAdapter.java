/*
 * Groups three BaseQuickAdapter subclasses used by the charges screen. Each one maps a title and
 * money pair onto tv_title and tv_money of item_charges_child. AppointAdapter binds
 * AppointCarTypeEntity.ChildBean lines, and ExtraAdapter binds ChargesNormalEntity.ExtraBean
 * lines. NoAppointAdapter mixes header and charge rows in one list by giving each row a view type
 * and inflating a separate layout per type. The outer class holds no state.
 */
package com.lm.goodslala.driver.home.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.home.entity.AppointCarTypeEntity;
import com.lm.goodslala.driver.home.entity.ChargesNormalEntity;

import java.util.List;

/**
 * The three lists of the charges screen. Every charge line is a title and a money text on
 * item_charges_child.
 */
public class ChargesNormalAdapter {

    /**
     * Charge lines of the car type on the banner's current page.
     */
    public static class AppointAdapter extends BaseQuickAdapter<AppointCarTypeEntity.ChildBean, BaseViewHolder> {

        public AppointAdapter(@Nullable List<AppointCarTypeEntity.ChildBean> data) {
            super(R.layout.item_charges_child, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppointCarTypeEntity.ChildBean item) {
            helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_money, item.getMoney());
        }
    }

    /**
     * Sections of the no-appointment charges: header rows on item_charges_header, charge lines on
     * item_charges_child.
     */
    public static class NoAppointAdapter extends BaseQuickAdapter<ChargesNoAppointEntity, BaseViewHolder> {

        private static final int TYPE_HEADER = 1;
        private static final int TYPE_CHILD = 2;

        public NoAppointAdapter(@Nullable List<ChargesNoAppointEntity> data) {
            // The layout given here is not used for inflation, because onCreateDefViewHolder picks
            // the layout by view type.
            super(R.layout.item_charges_child, data);
        }

        @Override
        protected int getDefItemViewType(int position) {
            // The type comes from the data item at the same index. A header entry yields
            // TYPE_HEADER, and any other entry yields TYPE_CHILD.
            return getData().get(position).isHeader() ? TYPE_HEADER : TYPE_CHILD;
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // Header rows inflate item_charges_header, which has tv_head. All other rows inflate
            // item_charges_child.
            int layout = viewType == TYPE_HEADER ? R.layout.item_charges_header : R.layout.item_charges_child;
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        @Override
        protected void convert(BaseViewHolder helper, ChargesNoAppointEntity item) {
            // Header entries carry only header text. Charge entries carry only a child line, so
            // each branch reads its own field.
            if (item.isHeader()) {
                helper.setText(R.id.tv_head, item.getHeader());
            } else {
                helper.setText(R.id.tv_title, item.getChild().getTitle())
                        .setText(R.id.tv_money, item.getChild().getMoney());
            }
        }
    }

    /**
     * Extra charges.
     */
    public static class ExtraAdapter extends BaseQuickAdapter<ChargesNormalEntity.ExtraBean, BaseViewHolder> {

        public ExtraAdapter(@Nullable List<ChargesNormalEntity.ExtraBean> data) {
            super(R.layout.item_charges_child, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChargesNormalEntity.ExtraBean item) {
            helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_money, item.getMoney());
        }
    }
}
