// Stand-in for androidx.collection's ScatterSet view whose iterator scans the slots (collection is only on the run-time class path here), under the invented name app.velvevio.SlotOwner: table is the set, ctrl its metadata, slots its elements.
package app.velvevio;

public final class SlotOwner {
    public final Table table;

    public SlotOwner(Table table) {
        this.table = table;
    }

    public static final class Table {
        public final long[] ctrl;
        public final Object[] slots;

        public Table(long[] ctrl, Object[] slots) {
            this.ctrl = ctrl;
            this.slots = slots;
        }
    }
}
