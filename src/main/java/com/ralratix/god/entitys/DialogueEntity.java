/*
 * Room row for one dialogue: three text lines, a type key and two flags, with plain accessors.
 * MainPresenter fills this table by parsing the dialogue.json asset with Gson, which matches JSON
 * keys to these field names, and DialogueAdapter shows the three lines in order.
 */
package com.ralratix.god.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DialogueEntity {
    /**
     * Null on new rows so Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private String ct1;
    private String ct2;
    private String ct3;
    /**
     * Grouping key; the tests look for rows of type KEY_DIALOGUE_01 or KEY_DIALOGUE_02.
     */
    private String type;
    private boolean isC;
    private boolean isY;

    public Long get_id() { return _id; }
    public void set_id(Long _id) { this._id = _id; }
    public String getCt1() { return ct1; }
    public void setCt1(String ct1) { this.ct1 = ct1; }
    public String getCt2() { return ct2; }
    public void setCt2(String ct2) { this.ct2 = ct2; }
    public String getCt3() { return ct3; }
    public void setCt3(String ct3) { this.ct3 = ct3; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public boolean isC() { return isC; }
    public void setC(boolean c) { isC = c; }
    public boolean isY() { return isY; }
    public void setY(boolean y) { isY = y; }
}
