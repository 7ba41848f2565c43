package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import flags.FlagsBuilder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerRegistryTest {
    private final List<String> log = new ArrayList<>();
    private ListenerRegistry registry;

    private String flags(SparseBoolKeySet keys) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.keys.size(); i++) {
            sb.append(i == 0 ? "" : ",").append(keys.getKey(i));
        }
        return sb.toString();
    }

    @Test
    public void flagsOfEachEventReachTheSinkOncePerListener() {
        registry = new ListenerRegistry(Looper.getMainLooper(), (key, keys) -> log.add(key + ":" + flags(keys)));
        registry.add("a");
        registry.add("b");
        registry.sendEvent(5, key -> log.add("event5 " + key));
        registry.sendEvent(3, key -> log.add("event3 " + key));
        // Each event's callback runs for every listener first; the sink then gets one call per
        // listener holding all flags sent before the looper ran.
        shadowOf(Looper.getMainLooper()).idle();
        // "3,5" after sending 5 then 3 shows the keys are listed in ascending order, not sending
        // order.
        assertEquals(List.of("event5 a", "event5 b", "event3 a", "event3 b", "a:3,5", "b:3,5"), log);

        // A done listener is skipped; the others get a fresh set with only the new flag.
        log.clear();
        registry.sendEvent(7, key -> { });
        // The first listener is marked done after the event is queued but before the looper runs,
        // so done is checked at delivery time.
        registry.listeners.iterator().next().done = true;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("b:7"), log);
    }

    @Test
    public void anEventSentDuringDispatchIsDeliveredBeforeTheRemainingListeners() {
        registry = new ListenerRegistry(Looper.getMainLooper(), (key, keys) -> {
            log.add(key + ":" + flags(keys));
            // Only the first sink call sends 9.
            if (log.size() == 1) {
                registry.sendEvent(9, k -> { });
            }
        });
        registry.add("a");
        registry.add("b");
        registry.sendEvent(1, key -> { });
        shadowOf(Looper.getMainLooper()).idle();
        // The listener being served gets 9 at once as its own call; b, not yet reached, gets 1 and
        // 9 together.
        assertEquals(List.of("a:1", "a:9", "b:1,9"), log);
    }

    private static SparseBoolKeySet build(int... flags) {
        FlagsBuilder builder = new FlagsBuilder();
        for (int flag : flags) {
            builder.add(flag);
        }
        return builder.build();
    }

    @Test
    public void flagSetsCompareByContentAndCheckTheKeyIndex() {
        assertEquals(build(2, 4), build(2, 4));
        assertEquals(build(2, 4).hashCode(), build(2, 4).hashCode());
        assertNotEquals(build(2, 4), build(2));
        // A one-key set has only index 0.
        assertThrows(IndexOutOfBoundsException.class, () -> build(4).getKey(1));
    }
}
