/*
 * Update body: the name and items inherited from PlaylistCreateRequest, plus the id of the
 * playlist to change, written under the key id.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The new name and items of the playlist with this id.
 */
public class PlaylistUpdateRequest extends PlaylistCreateRequest {
    @SerializedName("id")
    public Integer id = null;

    public void setId(Integer id) {
        this.id = id;
    }
}
