/*
 * Pairs a MediaLoadTask with an int action code and formats both as multi-line text for logging.
 */
package media.load;


import com.bytedance.vcloud.preload.MediaLoadTask;

public final class MediaLoadAction {

    public MediaLoadTask task = null;
    public int action = 0;

    public MediaLoadAction(MediaLoadTask task, int action) {
        this.task = task;
        this.action = action;
    }

    @Override
    public final String toString() {
        StringBuilder info = new StringBuilder();
        info.append("\n MediaLoadAction: \n");
        // The task line is left out when there is no task, but the action line is always printed.
        if (this.task != null) {
            info.append("mTask: ").append(this.task.toString()).append("\n");
        }
        return info.append("mAction: ").append(this.action).append("\n").toString();
    }
}
