package app.ui;

import java.util.List;

/**
 * The per-index lambda a grid's items(list) builds from the list. Kind 0 is the content type:
 * the file grid gives its items none, so every index maps to null.
 */
public final class ListIndexLambda implements kb.c_2 {
    public final List list;
    public final int kind;

    public ListIndexLambda(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object a(Object index) {
        return null;
    }
}
