// Stand-in for the city picker library's city entity. The app also reads it as a JSON reply
// (Utils 1006, hot cities), so Gson fills the fields "city" and "id".
package com.zaaach.citypicker.model;

public class CityEntity {
    private String city;
    private String id;

    public String getCity() {
        return city;
    }

    public String getId() {
        return id;
    }
}
