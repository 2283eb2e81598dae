package com.ralderio.android.net.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A zone name typed in by the user; id 0 lets the database assign one.
 */
@Entity(tableName = "custom_zone_names")
public class CustomZoneName {
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "custom_name")
    private String customName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }
}
