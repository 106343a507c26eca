/*
 * Fixed-size int ring buffer. add() writes to the next slot and wraps around to overwrite the
 * oldest one, and a sentinel marks slots not written since clear().
 */
package im.zego.roomkitcore.utils2;

public class IntRingBuffer {

    private int[] buffer;

    private int capacity;

    /**
     * Returns the live internal array in slot order, not in insertion order.
     */
    public int[] getBuffer() {
        return buffer;
    }

    public boolean isFull() {
        int[] arrays = buffer;
        boolean isFull = true;
        for (int item : arrays) {
            // A stored -99999 counts as empty here, so a buffer holding that value never reports
            // full.
            if (item == min) {
                isFull = false;
                break;
            }
        }
        return isFull;
    }

    // -99999 表示空位
    private int min = -99999;

    public void clear() {
        for (int i = 0; i < capacity; i++) {
            buffer[i] = min;
        }

        writeIndext = -1;
    }

    // 当前下标
    private int writeIndext;

    private IntRingBuffer() {
    }

    public IntRingBuffer(int cap) {
        this.capacity = cap;
        buffer = new int[cap];
        clear();
    }

    public void add(int i) {
        // After clear() writeIndext is -1, so with capacity 3 adds fill slots 0, 1 and 2, then
        // slot 0 again.
        int wi = (writeIndext + 1) % capacity;
        buffer[wi] = i;
        writeIndext = wi;
    }

}
