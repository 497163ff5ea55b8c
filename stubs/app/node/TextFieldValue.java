// Stands in for Compose UI's LayoutCoordinates under the invented name app.node.TextFieldValue, over the UI stand-in's w2.p_2 (a node's size).
package app.node;

public class TextFieldValue extends w2.p_2 {
    public TextFieldValue(int width, int height) {
        super(width, height);
    }
}
