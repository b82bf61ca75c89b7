/*
 * Plugin contract: report whether it is enabled, bind to an analytics instance, receive events,
 * flush and reset.
 */
package analytics;

import com.segment.analytics.kotlin.core.BaseEvent;

public interface AnalyticsPlugin {

    boolean isEnabled();

    void attach(com.segment.analytics.kotlin.core.Analytics analytics);

    void track(BaseEvent event);

    void flush();

    void reset();

}
