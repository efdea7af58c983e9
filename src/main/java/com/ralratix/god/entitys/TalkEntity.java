/*
 * A topic title with its list of SubTitlesDTO entries. TalkAdapter2 shows the title and builds one
 * tappable text per subtitle, and builds none when the list is null.
 */
package com.ralratix.god.entitys;

import java.io.Serializable;
import java.util.List;

public class TalkEntity implements Serializable {
    private String title;
    private List<SubTitlesDTO> subTitles;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<SubTitlesDTO> getSubTitles() { return subTitles; }
    public void setSubTitles(List<SubTitlesDTO> subTitles) { this.subTitles = subTitles; }
}
