package com.dalvedor.xing.beans;

/**
 * Download progress of an app update, in bytes.
 */
public class ProgressEvent {
    private boolean change;
    private int progress;
    private int total;

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
