/*
 * Drives TopicSubscribeListener with one succeeded task and one failed task, and checks what it
 * logged under the TopicSubscribe tag, in call order.
 */
package com.renmebex.quickapplaunch;

import static org.junit.Assert.assertEquals;

import app.quicklaunch.support.messaging.TopicSubscribeListener;

import com.google.android.gms.tasks.Tasks;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class TopicSubscribeListenerTest extends Device {

    @Test
    public void logsWhetherTheSubscriptionSucceeded() {
        TopicSubscribeListener listener = new TopicSubscribeListener("launch_hourly", null);
        // Tasks.forResult and forException return tasks that are already complete, so onComplete
        // can be called directly without waiting.
        listener.onComplete(Tasks.forResult(null));
        listener.onComplete(Tasks.forException(new Exception("offline")));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TopicSubscribe");
        assertEquals("Subscribed to launch_hourly", logs.get(0).msg);
        assertEquals("Subscribing to launch_hourly failed", logs.get(1).msg);
        assertEquals("offline", logs.get(1).throwable.getMessage());
    }
}
