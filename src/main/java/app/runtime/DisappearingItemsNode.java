/*
 * A draw modifier node that holds an animator a_2 and draws its content only after checking the
 * animator's list h. It calls the animator's c method on detach. Equality, hashing and the text
 * form all depend on the animator alone.
 */
package app.runtime;

import androidx.compose.foundation.lazy.layout.a_2;
import app.draw.ContentScope;
import app.draw.DrawNode;
import kotlin.jvm.internal.Intrinsics;
import app.video.overlay.ModifierNode;
import java.util.ArrayList;

public final class DisappearingItemsNode
    extends ModifierNode
    implements DrawNode {

    public a_2 animator;

    @Override
    public final void onDetach() {
        animator.c();
    }

    @Override
    public final void draw(ContentScope drawScope) {
        ArrayList items = this.animator.h;

        // When h holds any element, Casts.fail is called on the first one and drawing never
        // reaches drawContent. Only an empty list lets the content draw.
        if (items.size() > 0) {
            Casts.fail(items.get(0));
            throw null;
        }

        drawScope.drawContent();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DisappearingItemsNode)) {
            return false;
        } else {
            DisappearingItemsNode otherNode = (DisappearingItemsNode)other;
            // Two nodes are equal exactly when their animators are equal, which agrees with
            // hashCode using only the animator.
            if (!Intrinsics.areEqual(this.animator, otherNode.animator)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }

    @Override
    public final void onAttach() {
        // Only reads the animator and calls getClass on it, which throws NullPointerException if
        // the field is null.
        a_2 animator = this.animator;
        animator.getClass();
    }
}
