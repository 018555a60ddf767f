// Stand-in for the city picker library's hot city: a city listed under "hot cities".
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
