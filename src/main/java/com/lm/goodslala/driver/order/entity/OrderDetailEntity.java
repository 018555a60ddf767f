package com.lm.goodslala.driver.order.entity;

import com.lm.goodslala.driver.home.entity.AddressItemEntity;

import java.util.List;

/**
 * Reply of Dorder 1002 (own order) and Dorder 1010 (hall order before grabbing).
 */
public class OrderDetailEntity {

    private int is_urgent;
    private String distance;
    private String use_time;
    private String goods_type;
    private List<String> note;
    private String weight;
    private String spec;
    private String car_type;
    private String safe;
    private String extra_demand;
    private String money;
    /**
     * "1" for an order that asks for a specified car type.
     */
    private String is_specified;
    /**
     * Action button: 1 arrived at pickup, 2 loaded, 3 arrived at destination, 4 finish, 5 finished.
     */
    private int btn;
    private ContactPeopleBean contact_people;
    /**
     * Gson fills it with an ArrayList, which the callers cast for putParcelableArrayListExtra.
     */
    private List<AddressItemEntity> point;
    private List<StepBean> step;
    private List<MoneyListBean> money_list;
    private List<String> img_list;

    public int getIs_urgent() {
        return is_urgent;
    }

    public String getDistance() {
        return distance;
    }

    public String getUse_time() {
        return use_time;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public List<String> getNote() {
        return note;
    }

    public String getWeight() {
        return weight;
    }

    public String getSpec() {
        return spec;
    }

    public String getCar_type() {
        return car_type;
    }

    public String getSafe() {
        return safe;
    }

    public String getExtra_demand() {
        return extra_demand;
    }

    public String getMoney() {
        return money;
    }

    public String getIs_specified() {
        return is_specified;
    }

    public int getBtn() {
        return btn;
    }

    public ContactPeopleBean getContact_people() {
        return contact_people;
    }

    public List<AddressItemEntity> getPoint() {
        return point;
    }

    public List<StepBean> getStep() {
        return step;
    }

    public List<MoneyListBean> getMoney_list() {
        return money_list;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    /**
     * One entry of the progress timeline.
     */
    public static class StepBean {
        private String title;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * The shipper the driver deals with.
     */
    public static class ContactPeopleBean {
        private String avatar;
        private String nick_name;
        private String mobile;

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getMobile() {
            return mobile;
        }
    }

    /**
     * One fee line of the order.
     */
    public static class MoneyListBean {
        private String title;
        private String money;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }
    }
}
