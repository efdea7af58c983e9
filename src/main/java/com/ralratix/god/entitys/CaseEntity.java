/*
 * Room row for a case: a title, its list of ContentBean lines, a type tag and a view count, with
 * plain accessors. CaseAdapter shows the title and the count.
 */
package com.ralratix.god.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

@Entity
public class CaseEntity implements Serializable {
    /**
     * Boxed so a new row can leave it null and let Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private String title;
    /**
     * Held as a list of ContentBean objects, each carrying one line of text.
     */
    private List<ContentBean> content;
    private String type;
    private int count;

    public Long get_id() { return _id; }
    public void set_id(Long _id) { this._id = _id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<ContentBean> getContent() { return content; }
    public void setContent(List<ContentBean> content) { this.content = content; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
