/*
 * Holds one page a list call returns; Gson fills it through the concrete subclasses, which fix the
 * item type.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list: the items of the page (30 at most) and the count of all that match.
 */
public class PaginatedList<T> {
    @SerializedName("pageIndex")
    public Integer pageIndex = null;
    @SerializedName("pageSize")
    public Integer pageSize = null;
    @SerializedName("totalCount")
    public Integer totalCount = null;
    @SerializedName("data")
    public List<T> data = new ArrayList<>();

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
