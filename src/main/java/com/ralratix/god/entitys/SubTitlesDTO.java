/*
 * One subtitle and its text inside a TalkEntity. SubTitlesAdapter shows both, and TalkAdapter2
 * shows only the subtitle and passes the whole object on when it is tapped.
 */
package com.ralratix.god.entitys;

import java.io.Serializable;

public class SubTitlesDTO implements Serializable {
    private String subTitle;
    private String content;

    public String getSubTitle() { return subTitle; }
    public void setSubTitle(String subTitle) { this.subTitle = subTitle; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
