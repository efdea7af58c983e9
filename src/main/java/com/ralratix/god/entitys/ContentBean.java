/*
 * One content line of a case as a serializable bean; its single String, ct, is what MessageAdapter
 * shows.
 */
package com.ralratix.god.entitys;

import java.io.Serializable;

public class ContentBean implements Serializable {
    private String ct;

    public String getCt() { return ct; }
    public void setCt(String ct) { this.ct = ct; }
}
