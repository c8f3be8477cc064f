/*
 * Completion callback for a topic subscription task that only logs the outcome under the tag
 * TopicSubscribe. It logs at debug level on success and as a warning carrying the task's exception
 * on failure. It neither retries nor tells the user.
 */
package app.quicklaunch.support.messaging;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs whether the subscription to the topic succeeded.
 */
public class TopicSubscribeListener implements OnCompleteListener<Void> {

    public final String topic;
    public final Activity activity;

    public TopicSubscribeListener(String topic, Activity activity) {
        this.topic = topic;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Log.d("TopicSubscribe", "Subscribed to " + topic);
        } else {
            Log.w("TopicSubscribe", "Subscribing to " + topic + " failed", task.getException());
        }
    }
}
