/*
 * Maps a station record both to JSON and to the xUtils table station under the same snake_case
 * names. Each field carries a @JSONField name for fastjson and a @Column name for the table. JSON
 * keys and columns are therefore pk_station, station_name and pk_crop, while Java code uses the
 * camelCase accessors.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "station")
public class Station extends BaseModel implements Serializable {

    /**
     * A fixed id keeps serialized instances readable across compatible class changes. Changing
     * this number makes earlier ones unreadable.
     */
    private static final long serialVersionUID = 3617777711787302003L;

    /**
     * The id column. Its JSON key and column share one name, so the same string joins both
     * mappings.
     */
    @JSONField(name = "pk_station")
    @Column(name = "pk_station", isId = true)
    private String pkStation;

    @JSONField(name = "station_name")
    @Column(name = "station_name")
    private String stationName;

    @JSONField(name = "pk_crop")
    @Column(name = "pk_crop")
    private String pkCrop;

    public String getPkStation() {
        return pkStation;
    }

    public void setPkStation(String pkStation) {
        this.pkStation = pkStation;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getPkCrop() {
        return pkCrop;
    }

    public void setPkCrop(String pkCrop) {
        this.pkCrop = pkCrop;
    }
}
