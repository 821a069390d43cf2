package com.belsatra.huoladuosiji.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

/**
 * Dictionary item (sys/dictItem/queryList, tmsDriver/queryDictItem). Option pickers show itemText.
 * A non-empty description marks a car type that needs a trailer.
 */
public class SelectBean implements IPickerViewData {

    @SerializedName("id")
    private String id;
    @SerializedName("itemText")
    private String itemText;
    @SerializedName("description")
    private String description;

    public SelectBean() {
    }

    public SelectBean(String itemText) {
        this.itemText = itemText;
    }

    public String getId() {
        return id;
    }

    public String getItemText() {
        return itemText;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String getPickerViewText() {
        return itemText;
    }
}
