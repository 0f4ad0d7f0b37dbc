/*
 * Pairs a list, stored as returned by ImmutableList.copyOf, with an int array of indices that is
 * kept by reference, so later writes to the caller's array show through.
 */
package unnamed;

public final class ChannelMap {

    public final int[] indices;

    public final ImmutableList items;

    public ChannelMap(final ImmutableList list, final int[] indices, final int n) {
      // Every branch does the same work, so n has no effect on the stored fields.
      switch (n) {
         default: {
            this.items = ImmutableList.copyOf(list);
            this.indices = indices;
            break;
         }
         case 2: {
            this.items = ImmutableList.copyOf(list);
            this.indices = indices;
            break;
         }
         case 1: {
            this.items = ImmutableList.copyOf(list);
            this.indices = indices;
            break;
         }
      }
    }

}
