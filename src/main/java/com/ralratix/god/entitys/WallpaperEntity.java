/*
 * Room row for one picture: a kind, a class within that kind, and an image URL. WallpaperAdapter
 * loads the URL with Glide, and the tests look rows up by kind and class.
 */
package com.ralratix.god.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class WallpaperEntity implements Serializable {
    /**
     * Null on new rows so Room assigns it.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private String kind;
    private String classes;
    private String url;

    public Long get_id() { return _id; }
    public void set_id(Long _id) { this._id = _id; }
    public String getKind() { return kind; }
    public void setKind(String kind) { this.kind = kind; }
    public String getClasses() { return classes; }
    public void setClasses(String classes) { this.classes = classes; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
