/*
 * Carries a task's outcome to its listener as a status, an optional single payload object and a
 * list of items.
 */
package com.alvotra.livefootball.model;

import java.util.ArrayList;
import java.util.List;

public class TaskResult {
    private ResultStatus status;
    private Object payload;
    /**
     * Starts as an empty list, so getItems never returns null; setItems ignores null and keeps the
     * current list.
     */
    private List items = new ArrayList();

    public ResultStatus getStatus() {
        return status;
    }

    public void setStatus(ResultStatus status) {
        this.status = status;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setItems(List items) {
        if (items != null) {
            this.items = items;
        }
    }

    public List getItems() {
        return items;
    }

    public Object getPayload() {
        return payload;
    }
}
