// Stand-in for Compose's PointerInputChange as u1.NodeState: positions are packed Offsets.
package u1;

public final class NodeState {
    public boolean pressed;
    public boolean previousPressed;
    public long position;
    public long previousPosition;
    public int type;
    private boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }

    /** Marks the change as used by a handler, so later handlers skip it. */
    public void consume() {
        consumed = true;
    }
}
