package app.io;

import android.os.Handler;
import android.os.Looper;

import flags.FlagsBuilder;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Set of listeners that each collect the flags of the events sent to them; message 0 on the
 * handler hands every listener's collected flags to the event sink (EventDispatchHandler).
 */
public final class ListenerRegistry {
    /**
     * The set is copy-on-write, so sendEvent can iterate while add runs without a
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArraySet<ListenerHolder> listeners = new CopyOnWriteArraySet<>();
    public final EventSink eventSink;
    public final HandlerWrapper handlerWrapper;

    public ListenerRegistry(Looper looper, EventSink eventSink) {
        this.eventSink = eventSink;
        // The handler is bound to the given looper, so every dispatch runs on that looper's
        // thread.
        this.handlerWrapper = new HandlerWrapper(new Handler(looper, new EventDispatchHandler(this)));
    }

    public void add(Object listener) {
        this.listeners.add(new ListenerHolder(listener));
    }

    // Runs the action on every listener that is not done, records the flag for it, then queues
    // message 0 unless it is queued already.
    public void sendEvent(int flag, Action action) {
        for (ListenerHolder listenerHolder : this.listeners) {
            if (!listenerHolder.done) {
                listenerHolder.result.add(flag);
                // Marks that this holder has flags waiting for the next dispatch.
                listenerHolder.ready = true;
                action.invoke(listenerHolder.key);
            }
        }
        Handler handler = this.handlerWrapper.handler;
        // One pending message 0 covers many events. Flags from later calls are collected and go
        // out together with it.
        if (!handler.hasMessages(0)) {
            handler.sendEmptyMessage(0);
        }
    }

    public static final class HandlerWrapper {
        public final Handler handler;

        public HandlerWrapper(Handler handler) {
            this.handler = handler;
        }
    }
}
