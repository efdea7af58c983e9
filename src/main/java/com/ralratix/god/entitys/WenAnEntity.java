/*
 * Room row holding one sentence; the tests expect one row per entry of the stub file
 * WENAN20001.json.
 */
package com.ralratix.god.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class WenAnEntity {
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private String sentence;

    public Long get_id() { return _id; }
    public void set_id(Long _id) { this._id = _id; }
    public String getSentence() { return sentence; }
    public void setSentence(String sentence) { this.sentence = sentence; }
}
