// Stand-in for com.bytedance.sdk.dp.DPDrama of ByteDance's Pangle drama content SDK (not served): one drama of
// the catalog, with the public fields the app reads, writes and stores in Room.
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    /** 0 = finished, 1 = still being updated. */
    public int status;
    /** Number of episodes. */
    public int total;
    /** Current (last played) episode, 1-based. */
    public int index;
    public String type;
    public String desc;
    public String scriptName;
    public String scriptAuthor;
    public long createTime;

    public DPDrama() {
    }

    @Override
    public String toString() {
        return "DPDrama{id=" + id + ", title=" + title + ", index=" + index + ", total=" + total
                + ", status=" + status + ", type=" + type + ", createTime=" + createTime + "}";
    }
}
