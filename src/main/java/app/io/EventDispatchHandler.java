package app.io;

import android.os.Handler;
import android.os.Message;

import flags.FlagsBuilder;

import java.util.Iterator;

/**
 * Handler callback that flushes pending flags from the registry's listeners.
 */
public final class EventDispatchHandler implements Handler.Callback {
    public final ListenerRegistry owner;

    public EventDispatchHandler(ListenerRegistry registry) {
        this.owner = registry;
    }

    // Delivers the collected flags to every ready listener; stops early once a new message is queued
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        ListenerRegistry registry = this.owner;
        Iterator<ListenerHolder> it = registry.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = it.next();
            // Listeners that are done, or have nothing pending, are skipped.
            if (!listenerHolder.done && listenerHolder.ready) {
                // The builder and the ready flag are reset before dispatch, so flags raised during
                // the dispatch go into the fresh builder.
                SparseBoolKeySet keys = listenerHolder.result.build();
                listenerHolder.result = new FlagsBuilder();
                listenerHolder.ready = false;
                registry.eventSink.dispatch(listenerHolder.key, keys);
            }
            // A queued message 0 will run this loop again, so leave now and let it handle the
            // remaining listeners.
            if (registry.handlerWrapper.handler.hasMessages(0)) {
                return true;
            }
        }
        return true;
    }
}
