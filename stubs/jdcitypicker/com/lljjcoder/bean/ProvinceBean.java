// Stand-in for the province/city/district picker's province: a name and its cities, read by Gson
// from the bundled com/lljjcoder/city_data.json.
package com.lljjcoder.bean;

import java.util.List;

public class ProvinceBean {
    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }
}
