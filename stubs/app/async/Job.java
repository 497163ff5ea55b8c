// Stands in for kotlinx.coroutines.Job under the invented name app.async.Job.
package app.async;

public interface Job extends kotlinx.coroutines.Job {
}
