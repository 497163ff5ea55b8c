/*
 * One method, d, pairs a Class with a d_2 encoder and returns a_2, which allows chained calls.
 */
package u9;

import app.fields.d_2;

public interface a_2 {
    a_2 d(Class type, d_2 encoder);
}
