/*
 * Four media kinds; reordering them changes each constant's ordinal.
 */
package app.ui;

public enum MediaKind {
    IMAGE,
    VIDEO,
    GIF,
    RAW
}
