// Stands in for firebase-encoders' ObjectEncoder (not served here) under its obfuscated name app.fields.d_2: only named as a type.
package app.fields;

public interface d_2 {}
