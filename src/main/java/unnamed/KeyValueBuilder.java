package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public class KeyValueBuilder {
    public DuplicateEntry failure;
    public Object[] entries;
    public int count;

    public KeyValueBuilder(int i) {
        this.entries = new Object[i * 2];
        this.count = 0;
    }

    public final CompactImmutableMap build(boolean z) {
        if (z) {
            DuplicateEntry duplicate = this.failure;
            if (duplicate != null) {
                throw duplicate.exception();
            }
        }
        CompactImmutableMap b = CompactImmutableMap.create(this.count, this.entries, this);
        if (z) {
            DuplicateEntry duplicate2 = this.failure;
            if (duplicate2 != null) {
                throw duplicate2.exception();
            }
        }
        return b;
    }

    public final void put(Object obj, Object obj2) {
        int i = 2;
        int i2 = (this.count + 1) * i;
        Object[] objArr = this.entries;
        if (i2 > objArr.length) {
            this.entries = Arrays.copyOf(objArr, CapacityUtil.expandedCapacity(objArr.length, i2));
        }
        CollectionChecks.checkEntryNotNull(obj, obj2);
        Object[] objArr2 = this.entries;
        int i3 = this.count;
        int i4 = i3 * 2;
        objArr2[i4] = obj;
        objArr2[i4 + 1] = obj2;
        this.count = i3 + 1;
    }

    public final void putAll(Set set) {
        int i = 2;
        if (set != null) {
            int size = (set.size() + this.count) * i;
            Object[] objArr = this.entries;
            if (size > objArr.length) {
                this.entries = Arrays.copyOf(objArr, CapacityUtil.expandedCapacity(objArr.length, size));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public KeyValueBuilder() {
        this(4);
    }
}
