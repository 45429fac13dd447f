/*
 * Request body for creating a playlist: Gson writes the two public fields under the JSON keys name
 * and items. PlaylistUpdateRequest reuses both fields and adds an id.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A new playlist: its name and its items in order.
 */
public class PlaylistCreateRequest {
    @SerializedName("name")
    public String name = null;
    @SerializedName("items")
    public List<PlaylistItem> items = null;

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(List<PlaylistItem> items) {
        this.items = items;
    }
}
