/*
 * Binds a modifier node to a text input session: attaching registers the node as the session's
 * only modifier, and detaching hands it back through release. Each value set on the node goes into
 * observable state so that readers of inputValue see updates.
 */
package app.input;

import app.coroutines.ProjectionHost;

import device.transport.ProjectionSource;

import app.node.DrawAware;
import app.node.LayoutAware;
import app.node.PointerAware;
import app.node.TextFieldValue;

import app.runtime.ComposeUtils;
import app.runtime.EmptyKey;
import app.runtime.MutableState;

import app.ui.ModifierNode;

public final class TextInputModifierNode extends ModifierNode implements LayoutAware, PointerAware, DrawAware {
    public final MutableState inputValue = ComposeUtils.createState(null, EmptyKey.DEFAULT);
    public ProjectionSource filter;
    public ProjectionHost textStyle;
    public TextInputSession state;

    public TextInputModifierNode(TextInputSession state, ProjectionHost textStyle, ProjectionSource filter) {
        this.state = state;
        this.textStyle = textStyle;
        this.filter = filter;
    }

    @Override
    public final void onDetach() {
        this.state.release(this);
    }

    @Override
    public final void setInputValue(TextFieldValue value) {
        this.inputValue.setValue(value);
    }

    @Override
    public final void onAttach() {
        TextInputSession session = this.state;
        // Only one node may be registered with a session at a time; a second attach before the
        // first node detaches throws.
        if (session.modifier == null) {
            session.modifier = this;
        } else {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
    }
}
