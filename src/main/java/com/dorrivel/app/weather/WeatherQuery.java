/*
 * Holds one weather record that serves both as a fastjson-parsed object and as a row of the
 * base_weather table in the xUtils database. Each data field uses the same key in its @JSONField
 * and @Column annotations, so a parsed response can be stored without renaming. Current conditions
 * are held in the _now fields, and the _two fields repeat that set for a second day.
 */
package com.dorrivel.app.weather;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Describe: 天气查询
 */
@Table(name = "base_weather")
public class WeatherQuery extends BaseModel {
    @Column(name = "weatherId", isId = true)
    private String weatherId;


    /**
     * Each JSON key below matches its column name, so renaming either annotation alone splits the
     * parsed field from the stored column.
     */
    @JSONField(name = "city_name")
    @Column(name = "city_name")
    private String city_name; // 城市

    @JSONField(name = "temperature_now")
    @Column(name = "temperature_now")
    private String temperature_now; //城区当前温度

    @JSONField(name = "weather_now")
    @Column(name = "weather_now")
    private String weather_now; //城区天气

    @JSONField(name = "date")
    @Column(name = "date")
    private String date; //时间

    @JSONField(name = "week_now")
    @Column(name = "week_now")
    private String week_now; // 星期几

    /**
     * Kept as a string key for choosing an icon rather than as image data.
     */
    @JSONField(name = "weather_pic_now")
    @Column(name = "weather_pic_now")
    private String  weather_pic_now; // weatherpic对应图标


    /**
     * Same shape as the _now group, minus the city and date, which apply to both groups.
     */
    @JSONField(name = "week_two")
    @Column(name = "week_two")
    private String week_two; //星期

    @JSONField(name = "weather_two")
    @Column(name = "weather_two")
    private String weather_two; //天气

    @JSONField(name = "temperature_two")
    @Column(name = "temperature_two")
    private String temperature_two; //温度

    @JSONField(name = "weather_pic_two")
    @Column(name = "weather_pic_two")
    private String weather_pic_two; //图标



    public String getWeatherId() {
        return weatherId;
    }

    public void setWeatherId(String weatherId) {
        this.weatherId = weatherId;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getTemperature_now() {
        return temperature_now;
    }

    public void setTemperature_now(String temperature_now) {
        this.temperature_now = temperature_now;
    }

    public String getWeather_now() {
        return weather_now;
    }

    public void setWeather_now(String weather_now) {
        this.weather_now = weather_now;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek_now() {
        return week_now;
    }

    public void setWeek_now(String week_now) {
        this.week_now = week_now;
    }

    public String getWeather_pic_now() {
        return weather_pic_now;
    }

    public void setWeather_pic_now(String weather_pic_now) {
        this.weather_pic_now = weather_pic_now;
    }

    public String getWeek_two() {
        return week_two;
    }

    public void setWeek_two(String week_two) {
        this.week_two = week_two;
    }

    public String getWeather_two() {
        return weather_two;
    }

    public void setWeather_two(String weather_two) {
        this.weather_two = weather_two;
    }

    public String getTemperature_two() {
        return temperature_two;
    }

    public void setTemperature_two(String temperature_two) {
        this.temperature_two = temperature_two;
    }

    public String getWeather_pic_two() {
        return weather_pic_two;
    }

    public void setWeather_pic_two(String weather_pic_two) {
        this.weather_pic_two = weather_pic_two;
    }
}
