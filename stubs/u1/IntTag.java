// Stand-in for an int-tagged Compose UI constant as u1.IntTag.
package u1;

public final class IntTag {
    public final int value;

    public IntTag(int value) {
        this.value = value;
    }
}
