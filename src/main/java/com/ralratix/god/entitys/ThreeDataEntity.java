/*
 * A name and content pair; ThreeDataAdapter shows the name in tv_name and the content in
 * tv_content.
 */
package com.ralratix.god.entitys;

import java.io.Serializable;

public class ThreeDataEntity implements Serializable {
    private String name;
    private String content;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
