/*
 * Small behaviour checks: IntProgression's last element, iteration, equality and step checks
 * follow Kotlin's rules. GrowableAtomicArray grows while keeping stored slots, and
 * NullableStringCallback passes a label or null. The last test covers constants, a queue
 * singleton's exact class and InProgressState's equals, hashCode and toString.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

public class SmallFilesTest {
    @Test
    public void progressionsEndAndIterateAsKotlins() {
        // last is the final value actually reached: 1, 4, 7, 10 ends at 10, and 10, 7, 4, 1 ends
        // at 1.
        assertEquals(10, new IntProgression(1, 10, 3).last);
        assertEquals(1, new IntProgression(10, 1, -3).last);
        List<Object> items = new ArrayList<>();
        new IntProgression(1, 9, 3).forEach(items::add);
        // (10, 0, -4) yields 10, 6, 2 because -2 passes the end; (3, 1, 1) yields nothing because
        // a positive step cannot go down.
        new IntProgression(10, 0, -4).forEach(items::add);
        new IntProgression(3, 1, 1).forEach(items::add);
        assertEquals(Arrays.asList(1, 4, 7, 10, 6, 2), items);
        // Every empty progression equals EMPTY and hashes to -1, whatever its bounds.
        assertEquals(IntProgression.EMPTY, new IntProgression(5, 1, 1));
        assertEquals(-1, new IntProgression(5, 1, 1).hashCode());
        assertNotEquals(new IntProgression(1, 9, 2), new IntProgression(1, 9, 4));
        assertNotEquals(new IntProgression(5, 1, -1), new IntProgression(9, 0, -3));
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(1, 2, 0));
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(1, 2, Integer.MIN_VALUE));
    }

    @Test
    public void atomicArrayGrowsKeepingSlots() {
        GrowableAtomicArray array = new GrowableAtomicArray(4);
        Element first = new Element();
        Element second = new Element();
        array.put(1, first);
        array.put(5, second);
        // Index 5 in a 4-slot array grows it to 8 here, while index 20 jumps straight to 21, index
        // plus one.
        assertEquals(8, array.size());
        array.put(20, first);
        assertEquals(21, array.size());
        assertSame(first, array.getOrNull(1));
        assertSame(second, array.getOrNull(5));
        assertNull(array.getOrNull(21));
    }

    @Test
    public void callbackHandsOnTheLabelWhenAsked() {
        List<Object> got = new ArrayList<>();
        PluginModel model = new PluginModel("Camera");
        // With the flag true the model's label is passed on, with false null is passed; invoke
        // returns Kotlin's Unit.
        assertSame(Unit.INSTANCE, new NullableStringCallback(got::add, true, model).invoke());
        new NullableStringCallback(got::add, false, model).invoke();
        assertEquals(Arrays.asList("Camera", null), got);
    }

    @Test
    public void startupRunsInitializersAndStatesCompare() {
        assertEquals(0, DeviceConstants.NONE);
        assertEquals(WorkQueue.class, QueueHolder.QUEUE.getClass());
        GestureEvent event = new GestureEvent();
        InProgressState state = new InProgressState(event);
        assertEquals(state, new InProgressState(event));
        assertNotEquals(state, new InProgressState(new GestureEvent()));
        // With direction -1, the hash is expected to be the event's hash minus 31.
        assertEquals(event.hashCode() - 31, state.hashCode());
        assertEquals("InProgress(latestEvent=" + event + ", direction=-1)", state.toString());
    }
}
